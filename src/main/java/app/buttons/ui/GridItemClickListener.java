/*
 * Item-click handler for the dialog's app grid: the tapped position indexes the activity's
 * appPackages array, and that package's store page opens through openStorePage.
 */
package app.buttons.ui;

import android.view.View;
import android.widget.AdapterView;

import com.wellafen.ButtonsActivity;

public class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final ButtonsActivity activity;

    public GridItemClickListener(ButtonsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        activity.openStorePage(activity.appPackages[position]);
    }
}
