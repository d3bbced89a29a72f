/*
 * Maps a SeekBar position to a doodle stroke size. Type 0 sets the pen size and any other type
 * sets the eraser size, each computed as progress * 2 + 5. The stored size is then pushed into the
 * activity's doodle view. Touch start and touch stop do nothing.
 */
package app.ast.activity;

import android.widget.SeekBar;

/**
 * 图片涂鸦 - 画笔大小 SeekBar 监听器
 */
public final class PicDoodleSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int type;
    public final PicDoodleActivity activity;

    public PicDoodleSeekBarListener(PicDoodleActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (type) {
            case 0:
                // Progress 0 gives 5 rather than 0, and progress 10 gives 25.
                PicDoodleActivity.setPenSize(activity, (progress * 2) + 5);
                PicDoodleActivity.getDoodleView(activity).setSize(PicDoodleActivity.getPenSize(activity));
                break;
            default:
                PicDoodleActivity.setEraserSize(activity, (progress * 2) + 5);
                // Pen and eraser share one doodle view, so this call replaces whatever size the
                // pen last set on it.
                PicDoodleActivity.getDoodleView(activity).setSize(PicDoodleActivity.getEraserSize(activity));
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    private void handleSeekBarB(SeekBar seekBar) {}
    private void handleSeekBarA(SeekBar seekBar) {}
    private void handleSeekBarC(SeekBar seekBar) {}
    private void handleSeekBarD(SeekBar seekBar) {}
}
