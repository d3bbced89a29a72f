/** Stand-in for folded-in outside library code (HTTP client library, not served): its socket helper. */
package netutil;

import java.io.IOException;
import java.net.Socket;

/** Closes a socket, ignoring failures. */
public final class Util {
    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
