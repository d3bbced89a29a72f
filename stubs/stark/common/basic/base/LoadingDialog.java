/** Stand-in for the maker's framework (not served): the loading dialog behind showDialog. */
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small non-cancelable dialog with a spinner and a line of text, built in code.
 */
public class LoadingDialog extends Dialog {

    private final TextView mText;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(0xCC000000);
        box.addView(new ProgressBar(context));
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setGravity(Gravity.CENTER);
        box.addView(mText);
        setContentView(box);
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setText(String text) {
        mText.setText(text);
    }
}
