/** Stand-in for folded-in outside library code (media player library, not served): decoder counters. */
package decoder;

/** Type only. */
public class DecoderCounters {
}
