/*
 * Robolectric test that the grid adapter reuses a row view handed back to it and rebinds both its
 * label and its icon to the new position.
 */
package app.buttons.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellafen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridIconAdapterTest {
    @Test
    public void recycledRowShowsItsNewPosition() {
        GridIconAdapter adapter = new GridIconAdapter(RuntimeEnvironment.getApplication(),
                new String[]{"One", "Two"}, new int[]{R.drawable.app1, R.drawable.app2});
        // A null convertView forces a fresh row for position 0; handing that row back for position
        // 1 must return the same instance, not a new inflation.
        View row = adapter.getView(0, null, null);
        assertEquals(row, adapter.getView(1, row, null));
        assertEquals("Two", ((TextView) row.findViewById(R.id.grid_text)).getText().toString());
        ImageView logo = row.findViewById(R.id.logo);
        assertEquals(R.drawable.app2, shadowOf(logo.getDrawable()).getCreatedFromResId());
    }
}
