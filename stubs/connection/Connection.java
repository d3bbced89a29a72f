/** Stand-in for folded-in outside library code (HTTP client library, not served): a pooled connection. */
package connection;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/** A connection's socket, users and idle time. */
public class Connection {
    public long idleAtNanos;
    public Socket socket;
    public final List<Object> allocations = new ArrayList<>();
    public boolean evicted;
}
