package progress;

import VideoHandle.OnEditorListener;

import edit.EditListener;
import helper.VideoReverseHelper;

/**
 * Hands the engine's reports on to an EditListener on the main thread: the share done as a
 * percentage, then the output path on success, or the failure.
 */
public class ReverseProgressListener implements OnEditorListener {

    public final String outPath;
    public final VideoReverseHelper helper;
    public final EditListener listener;

    public ReverseProgressListener(int kind, String outPath, VideoReverseHelper helper, EditListener listener) {
        this.outPath = outPath;
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        helper.runOnMain(() -> listener.onSuccess(outPath));
    }

    @Override
    public void onFailure() {
        helper.runOnMain(listener::onFailure);
    }

    @Override
    public void onProgress(float progress) {
        int percent = (int) (progress * 100);
        helper.runOnMain(() -> listener.onProgress(percent));
    }
}
