/** Stand-in for folded-in outside library code (media player library, not served): a loaded XML stream. */
package loader;

import java.io.InputStream;

/** The stream an XML parser reads. */
public abstract class XmlSource extends InputStream {
}
