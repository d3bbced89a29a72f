/*
 * Handles playback completion for the audio player and the video-editing screens, using the mode
 * given at construction to pick which activity type the stored activity is cast to. Audio playback
 * rewinds to the start and reports a stopped state. Most video screens reset their play icon and
 * seek just past the start. The splice screen instead steps through its list of clips. Pairing a
 * mode with a different activity type fails with a ClassCastException at completion time.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.valtaza.ve.audio.AudioPlayerActivity;

import app.ast.activity.VideoAudioActivity;
import app.ast.activity.VideoCompressActivity;
import app.ast.activity.VideoCutActivity;
import app.ast.activity.VideoFilterActivity;
import app.ast.activity.VideoFormatActivity;
import app.ast.activity.VideoRotateActivity;
import app.ast.activity.VideoSpeedActivity;
import app.ast.activity.VideoSpliceActivity;
import app.ast.activity.VideoTailorActivity;
import app.ast.activity.VideoUpendActivity;
import flc.ast.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.MediaUtil;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {

    public final int mode;
    public final BaseNoModelActivity activity;

    public MediaCompletionListener(BaseNoModelActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (this.mode) {
            case 0:
                // Rewinding to 0 and marking the state as not playing leaves the audio ready for
                // the next play press.
                mp.seekTo(0);
                AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) this.activity;
                audioPlayerActivity.playStateChange(false);
                return;
            case 1:
                ((VideoAudioActivity) this.activity).mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                // Seeking to 1 ms rather than 0 leaves the first frame on screen after playback
                // ends.
                mp.seekTo(1);
                return;
            case 2:
                ((VideoCompressActivity) this.activity).mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mp.seekTo(1);
                return;
            case 3:
                ((VideoCutActivity) this.activity).mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mp.seekTo(1);
                return;
            case 4:
                ((VideoFilterActivity) this.activity).mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mp.seekTo(1);
                return;
            case 5:
                ((VideoFormatActivity) this.activity).mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mp.seekTo(1);
                return;
            case 6:
                ((VideoRotateActivity) this.activity).mDataBinding.ivBeginVideo.setImageResource(R.drawable.ic_video_play);
                mp.seekTo(1);
                return;
            case 7:
                ((VideoSpeedActivity) this.activity).mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mp.seekTo(1);
                return;
            case 8:
                VideoSpliceActivity videoSpliceActivity = (VideoSpliceActivity) this.activity;
                // The play index advances before it is checked. For example, with three clips and
                // index 2, it becomes 3, which is not below 3, so the code skips to startPlayer.
                int playNum = VideoSpliceActivity.getPlayNum(videoSpliceActivity);
                VideoSpliceActivity.setPlayNum(videoSpliceActivity, playNum + 1);
                if (VideoSpliceActivity.getPlayNum(videoSpliceActivity) < VideoSpliceActivity.listPath.size()) {
                    // Setting lastPosition and refreshing the adapter moves the highlight to the
                    // clip now playing.
                    VideoSpliceActivity.getSplitAdapter(videoSpliceActivity).lastPosition = VideoSpliceActivity.getPlayNum(videoSpliceActivity);
                    VideoSpliceActivity.getSplitAdapter(videoSpliceActivity).notifyDataSetChanged();
                    // The stored video length is updated before the new path loads, so it matches
                    // the clip about to start.
                    VideoSpliceActivity.setVideoLength(videoSpliceActivity, MediaUtil.getDuration(VideoSpliceActivity.listPath.get(VideoSpliceActivity.getPlayNum(videoSpliceActivity))));
                    videoSpliceActivity.mDataBinding.videoView.setVideoPath(VideoSpliceActivity.listPath.get(VideoSpliceActivity.getPlayNum(videoSpliceActivity)));
                    videoSpliceActivity.mDataBinding.videoView.seekTo(1);
                    videoSpliceActivity.mDataBinding.videoView.start();
                    return;
                }
                // Reached once every clip has played; what happens then is left to startPlayer.
                VideoSpliceActivity.startPlayer(videoSpliceActivity);
                return;
            case 9:
                ((VideoTailorActivity) this.activity).mDataBinding.ivBeginVideo.setImageResource(R.drawable.ic_video_play);
                mp.seekTo(1);
                return;
            // Every mode not matched above, including 10, is treated as the reverse-playback
            // screen.
            default:
                ((VideoUpendActivity) this.activity).mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mp.seekTo(1);
                return;
        }
    }
}
