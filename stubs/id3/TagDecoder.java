/** Stand-in for folded-in outside library code (media player library, not served): a tag decoder. */
package id3;

import frames.FrameFilter;
import meta.TagMetadata;

/** Decodes nothing. */
public class TagDecoder {
    public TagDecoder(FrameFilter frameFilter) {
    }

    public TagMetadata decode(byte[] data, int size) {
        return null;
    }
}
