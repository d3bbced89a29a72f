/** Stand-in for folded-in outside library code (media player library, not served): decoded tag metadata. */
package meta;

/** Type only. */
public class TagMetadata {
}
