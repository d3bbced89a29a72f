/** Stand-in for folded-in outside library code (media player library, not served): a loader's callback. */
package loader;

import java.io.IOException;

/** Told when a load is canceled, completes or fails. */
public interface LoadCallback {
    void onLoadCanceled(LoadInfo loadInfo, long elapsedTime, long loadDuration, boolean released);

    void onLoadCompleted(LoadInfo loadInfo, long elapsedTime, long loadDuration);

    LoadErrorAction onLoadError(LoadInfo loadInfo, long elapsedTime, long loadDuration, IOException exception, int errorCount);
}
