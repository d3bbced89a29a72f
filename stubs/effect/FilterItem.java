/** Stand-in for folded-in outside library code (maker's video-editor library, not served): a filter entry. */
package effect;

/** Type only. */
public class FilterItem {
}
