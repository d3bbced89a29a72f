/** Stand-in for folded-in outside library code (media player library, not served): a parse failure. */
package parsing;

import java.io.IOException;

/** Wraps the parser's cause. */
public class ParserException extends IOException {
    public ParserException(Throwable cause) {
        super(cause);
    }
}
