/*
 * Drives the countdown label on PicTakeActivity. Each tick shows tvDelayNumber with the activity's
 * current number and then decrements it, and finishing hides the label.
 */
package app.ast.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public final class PicTakeCountdownTimer extends CountDownTimer {

    public final PicTakeActivity activity;

    /**
     * Ticks every 1000 ms for millisInFuture milliseconds. Each tick makes the view VISIBLE, and
     * finishing makes it GONE.
     */
    public PicTakeCountdownTimer(PicTakeActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.mDataBinding.tvDelayNumber.setVisibility(View.GONE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        activity.mDataBinding.tvDelayNumber.setVisibility(View.VISIBLE);
        TextView textView = activity.mDataBinding.tvDelayNumber;
        // The number is read before it is decremented and is not reset here. A count starting at 3
        // therefore shows 3, then 2, on successive ticks.
        int number = PicTakeActivity.getNumber(activity);
        PicTakeActivity.setNumber(activity, number - 1);
        textView.setText(String.valueOf(number));
    }
}
