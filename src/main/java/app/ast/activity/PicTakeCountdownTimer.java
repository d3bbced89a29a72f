package app.ast.activity;

import android.os.CountDownTimer;
import android.widget.TextView;

import flc.ast.databinding.ActivityPicTakeBinding;

public final class PicTakeCountdownTimer extends CountDownTimer {

    public final PicTakeActivity activity;

    /**
     * Ticks every 1000 ms for j milliseconds. Each tick makes the view VISIBLE (0), and finishing
     * makes it GONE (8).
     */
    public PicTakeCountdownTimer(PicTakeActivity picTakeActivity, long j) {
        super(j, 1000L);
        this.activity = picTakeActivity;
    }

    @Override
    public final void onFinish() {
        PicTakeActivity picTakeActivity = this.activity;
        ((ActivityPicTakeBinding) picTakeActivity.mDataBinding).tvDelayNumber.setVisibility(8);
    }

    @Override
    public final void onTick(long j) {
        PicTakeActivity picTakeActivity = this.activity;
        ((ActivityPicTakeBinding) picTakeActivity.mDataBinding).tvDelayNumber.setVisibility(0);
        TextView textView = ((ActivityPicTakeBinding) picTakeActivity.mDataBinding).tvDelayNumber;
        // The text shows the number before the decrement. Starting at 3, the first tick shows 3
        // and stores 2.
        int i = PicTakeActivity.getNumber(picTakeActivity);
        PicTakeActivity.setNumber(picTakeActivity, i - 1);
        textView.setText(String.valueOf(i));
    }
}
