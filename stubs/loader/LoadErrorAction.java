/** Stand-in for folded-in outside library code (media player library, not served): what a loader does after an error. */
package loader;

/** Type only. */
public class LoadErrorAction {
}
