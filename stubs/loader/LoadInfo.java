/** Stand-in for folded-in outside library code (media player library, not served): a load's description. */
package loader;

/** Type only. */
public class LoadInfo {
}
