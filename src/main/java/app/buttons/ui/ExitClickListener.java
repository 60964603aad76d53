/*
 * Click handler for the back-press dialog's exit button: it dismisses the dialog first and then
 * finishes the activity, so both close on one tap.
 */
package app.buttons.ui;

import android.app.Dialog;
import android.view.View;

import com.wellafen.ButtonsActivity;

public class ExitClickListener implements View.OnClickListener {
    public final ButtonsActivity activity;
    public final Dialog dialog;

    public ExitClickListener(ButtonsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
            dialog.dismiss();
            activity.finish();
    }
}
