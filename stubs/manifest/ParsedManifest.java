/** Stand-in for folded-in outside library code (media player library, not served): a parsed streaming manifest. */
package manifest;

/** Type only. */
public class ParsedManifest {
}
