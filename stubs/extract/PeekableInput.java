/** Stand-in for folded-in outside library code (media player library, not served): a peekable input. */
package extract;

/** Peeks nothing. */
public class PeekableInput {
    public int peekPosition;

    public void peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
    }

    public void advancePeekPosition(int length, boolean allowEndOfInput) {
    }
}
