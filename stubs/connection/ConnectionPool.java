/** Stand-in for folded-in outside library code (HTTP client library, not served): a connection pool. */
package connection;

import java.util.ArrayDeque;
import java.util.Deque;

/** The pooled connections and their keep-alive. */
public class ConnectionPool {
    public final Deque<Connection> connections = new ArrayDeque<>();
    public long keepAliveDurationNs;
    public boolean cleanupRunning;

    public int allocationCount(Connection connection, long now) {
        return connection.allocations.size();
    }
}
