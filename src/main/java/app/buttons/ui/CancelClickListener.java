/*
 * Click handler that only dismisses the dialog given to its constructor; the activity that showed
 * the dialog stays open.
 */
package app.buttons.ui;

import android.app.Dialog;
import android.view.View;

import com.wellafen.ButtonsActivity;

public class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelClickListener(ButtonsActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
            dialog.dismiss();
    }
}
