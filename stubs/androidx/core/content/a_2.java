/** Stand-in for a shortened androidx.core helper a_2 (not in core 1.12.0): joins a number and a text. */
package androidx.core.content;

/** String joining. */
public final class a_2 {

    /** The number followed by the text, for example 42 and "%" give "42%". */
    public static String i(int value, String text) {
        return value + text;
    }
}
