package edit;

/**
 * The one callback of an engine edit: progress in percent, then the result file or a failure.
 * The engine helper calls it on the main thread.
 */
public interface EditListener {

    void onSuccess(String outPath);

    void onFailure();

    /** Share done, 0 to 100. */
    void onProgress(int progress);
}
