/** Stand-in for folded-in outside library code (media player library, not served): a media format. */
package player;

/** Type only. */
public class Format {
}
