package app.buttons.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellafen.R;

/**
 * labels and icons are parallel arrays; getCount uses labels, so icons must be at least as long.
 */
public class GridIconAdapter extends BaseAdapter {
    public final int[] icons;
    public final String[] labels;
    public Context context;

    public GridIconAdapter(Context context, String[] labels, int[] icons) {
        this.context = context;
        this.icons = icons;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // inflate a grid item with label and icon for each new row
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater li = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled convertView is reused, and every row gets this position's label and icon.
        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            convertView = li.inflate(R.layout.grid_item, null);
        }
        TextView text = convertView.findViewById(R.id.grid_text);
        ImageView image = convertView.findViewById(R.id.logo);
        text.setText(labels[position]);
        // The 20px bottom padding leaves a gap under the label.
        text.setPadding(0, 0, 0, 20);
        image.setImageResource(icons[position]);
        return convertView;
    }
}
