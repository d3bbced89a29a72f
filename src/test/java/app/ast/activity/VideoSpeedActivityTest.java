/*
 * Opens the speed tool as type 9; saving before applying a speed only shows the tip toast. A touch
 * at 60 % of the seek bar must show a factor near 2.5. Applying that factor and saving must then
 * give the two-second source's duration divided by the shown factor.
 */
package app.ast.activity;

import static app.ast.activity.VideoSpliceActivityTest.open;
import static app.ast.activity.VideoSpliceActivityTest.probe;
import static app.ast.activity.VideoSpliceActivityTest.save;
import static app.ast.activity.VideoSpliceActivityTest.toast;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.Host;
import flc.ast.R;

/** Speed: the video is written again played faster, as chosen on the seek bar, and saved. */
@RunWith(RobolectricTestRunner.class)
public class VideoSpeedActivityTest {

    @Test
    public void speedsUpAndSaves() throws Exception {
        Host.setUp();
        VideoSpeedActivity speed = open(9, "input.mp4", VideoSpeedActivity.class);
        speed.mDataBinding.tvSpeedSave.performClick();
        assertEquals(speed.getString(R.string.save_select_effect_btn_tips), toast());

        // The user drags the bar to 60 % (2.5 times).
        SeekBar bar = speed.mDataBinding.sbSpeed;
        // The point sits 60 % of the way along the bar's track between its paddings. With width
        // 300 and paddings of 20 each, x = 20 + 0.6 × 260 = 176.
        float x = bar.getPaddingLeft() + 0.6f * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long t = SystemClock.uptimeMillis();
        // Down, move and up all land at the same point and time, so only the position decides the
        // value.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, bar.getHeight() / 2f, 0));
        }
        // The shown label is parsed, so the duration check below uses the factor the screen
        // displayed rather than exactly 2.5.
        float times = Float.parseFloat(speed.mDataBinding.speedText.getText().toString());
        assertEquals(2.5f, times, 0.1f);
        speed.mDataBinding.ivSpeed.performClick();
        Host.await(() -> !VideoSpeedActivity.getSavePath(speed).isEmpty(), 60);

        // 2 s divided by 2.5 gives 0.8 s, accepted within 0.1 s.
        assertEquals(2 / times, probe("format=duration", save(speed, speed.mDataBinding.tvSpeedSave)), 0.1);
    }
}
