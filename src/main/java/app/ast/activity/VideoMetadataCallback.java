/*
 * Reads the width, height and bitrate of the video at VideoCompressActivity.videoPath and stores
 * them on the activity. doBackground emits the metadata once, and accept saves the three values
 * and fills both resolution labels. VideoCompressSeekListener scales the stored width and height,
 * so its resolution preview is only right after this has run.
 */
package app.ast.activity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoMetadataCallback implements RxUtil.Callback<MediaMetadataInfo> {

    public final VideoCompressActivity activity;

    public VideoMetadataCallback(VideoCompressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter) {
        MediaMetadataInfo mediaMetadataInfo = MediaUtil.getMediaMetadataInfo(VideoCompressActivity.videoPath);
        emitter.onNext(mediaMetadataInfo);
    }

    @Override
    public void accept(MediaMetadataInfo mediaMetadataInfo) {
        // When there is no metadata, the stored values and both labels stay unchanged.
        if (mediaMetadataInfo != null) {
            VideoCompressActivity.setWidth(activity, mediaMetadataInfo.getWidth());
            VideoCompressActivity.setHeight(activity, mediaMetadataInfo.getHeight());
            VideoCompressActivity.setBitrate(activity, mediaMetadataInfo.getBitrate());
            activity.mDataBinding.originalResolutionText.setText(activity.getString(R.string.video_define) + VideoCompressActivity.getWidth(activity) + "*" + VideoCompressActivity.getHeight(activity));
            // The target resolution label starts at the original size until the seek bar rescales
            // it.
            activity.mDataBinding.resolutionText.setText(activity.getString(R.string.video_define) + VideoCompressActivity.getWidth(activity) + "*" + VideoCompressActivity.getHeight(activity));
        }
    }
}
