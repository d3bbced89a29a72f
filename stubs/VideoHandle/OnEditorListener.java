/** Stand-in for EpMedia's VideoHandle.OnEditorListener (not served): the engine's listener. */
package VideoHandle;

/** Told how an engine call goes; called on the engine's background thread. */
public interface OnEditorListener {

    void onSuccess();

    void onFailure();

    /** Share of the work done, 0 to 1. */
    void onProgress(float progress);
}
