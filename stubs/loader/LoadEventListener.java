/** Stand-in for folded-in outside library code (media player library, not served): a loaded stream's parser. */
package loader;

import android.net.Uri;

import java.io.IOException;

/** Parses a loaded stream. */
public interface LoadEventListener {
    Object parse(Uri uri, XmlSource xmlSource) throws IOException;
}
