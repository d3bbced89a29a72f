package task;

/**
 * Carries a video filter run from the filter screen to VideoFilterRunnable: the screen (host) and,
 * once the engine is done, the filtered file (resultPath).
 */
public class CrashDbHolder {

    public Object host;
    public Object resultPath;

    public CrashDbHolder(Object host) {
        this.host = host;
    }
}
