/*
 * Routes clicks in the audio rename dialog to cancel, confirm or clear, chosen by the mode passed
 * at construction.
 */
package app.ui.listeners;

import android.view.View;

import com.valtaza.ve.audio.AudioRenameDialog;

public final class RenameDialogClickListener
        implements View.OnClickListener {

    public final int mode;
    public final AudioRenameDialog dialog;

    public RenameDialogClickListener(AudioRenameDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 cancels and 1 confirms; any other value clears the input.
        switch (this.mode) {
            case 0:
                AudioRenameDialog.onCancelClick(dialog, view);
                return;
            case 1:
                AudioRenameDialog.onConfirmClick(dialog, view);
                return;
            default:
                AudioRenameDialog.onClearClick(dialog, view);
                return;
        }
    }
}
