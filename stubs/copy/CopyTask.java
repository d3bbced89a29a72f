/** Stand-in for folded-in outside library code (video cache library, not served): a source-to-cache copy. */
package copy;

import java.util.concurrent.atomic.AtomicInteger;

/** The copy's ends, lock and progress; reports go nowhere. */
public class CopyTask {
    public Sink sink;
    public Source source;
    public final Object lock = new Object();
    public boolean canceled;
    public int progress;
    public final AtomicInteger errorCount = new AtomicInteger();

    public void notifyProgress(long copied, long total) {
    }

    public void publishProgress(int percent) {
    }

    public void closeStreams() {
    }

    public static void logError(Throwable throwable) {
    }

    /** Where the bytes go. */
    public interface Sink {
        long length();

        void write(byte[] data, int length);

        void complete();
    }

    /** Where the bytes come from. */
    public interface Source {
        void seek(long offset);

        long length();

        int read(byte[] buffer);
    }
}
