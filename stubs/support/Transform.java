/** Stand-in for folded-in outside library code (not served): a transform. */
package support;

/** Type only. */
public class Transform {
}
