/** Stand-in for folded-in outside library code (media player library, not served): a streaming manifest parser. */
package manifest;

import org.xmlpull.v1.XmlPullParser;

/** Parses nothing. */
public class ManifestParser {
    public ManifestParser(String uri) {
    }

    public ParsedManifest parse(XmlPullParser parser) {
        return null;
    }
}
