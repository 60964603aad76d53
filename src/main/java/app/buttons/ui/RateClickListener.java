/*
 * Click handler that opens the store page for this app's own package name through the activity's
 * openStorePage, then dismisses the dialog it was shown in.
 */
package app.buttons.ui;

import android.app.Dialog;
import android.view.View;

import com.wellafen.ButtonsActivity;

public class RateClickListener implements View.OnClickListener {
    public final ButtonsActivity activity;
    public final Dialog dialog;

    public RateClickListener(ButtonsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
            activity.openStorePage(activity.getPackageName());
            dialog.dismiss();
    }
}
