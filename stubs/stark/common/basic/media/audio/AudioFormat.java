/** Stand-in for the maker's framework class (not served): AudioFormat. */
package stark.common.basic.media.audio;

/**
 * The audio formats an extraction can produce (the code uses it as a type only).
 */
public enum AudioFormat {
    MP3,
    AAC,
    WAV
}
