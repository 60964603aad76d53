/*
 * Lets the user pick a background image from a horizontal gallery and stores the choice. Scrolling
 * or tapping a gallery item records its position in the static selectedIndex and shows that image
 * in a large preview. Tapping the preview writes the index under "bgpos" in the "clockprefs"
 * preferences file, shows a toast and closes the screen. ClockActivity writes its own choice to
 * the same file under another key. The AdView from the layout receives a request built in onCreate
 * and is called again from onPause, onResume and onDestroy when present.
 */
package com.wellafen;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import app.buttons.ui.GalleryStyleable;

import c.b.b.a.a.e;

import com.google.android.gms.ads.AdView;

public class BackgroundActivity extends Activity {

    // Selectable background images
    public static Integer[] backgroundImages = {R.drawable.bg1,
            R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5,
            R.drawable.bg6, R.drawable.bg7, R.drawable.bg8};
    public SharedPreferences prefs;
    /**
     * Static, so the value outlives this activity instance and still holds the position picked on
     * an earlier visit; positions come from the gallery adapter, whose count is
     * backgroundImages.length, so it stays within 0 to 7.
     */
    public static int selectedIndex=0;
    public ImageView previewImage ;
    /**
     * Display width in pixels, read in onCreate and used by the adapter to size each thumbnail.
     */
    public int screenWidth;
    public e adRequest;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.background);

        adView = findViewById(R.id.ad_view);
        e.a_2 adBuilder = new e.a_2();
        adBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        adBuilder.a.d.add("5454AD1A74621262CCBA7A54D71E0406");
        adBuilder.a.d.add("");
        adBuilder.a.d.add("");
        adRequest = adBuilder.b();
        adView.b(adRequest);

        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;

        previewImage = findViewById(R.id.viewsavedimg);

        Gallery gallery = findViewById(R.id.mygallery);
        // The adapter is attached only after screenWidth is set, because its getView sizes every
        // thumbnail from that width.
        gallery.setAdapter(new BackgroundGalleryAdapter(this));
        prefs = getSharedPreferences("clockprefs", Context.MODE_PRIVATE);

        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                selectedIndex = position;
                previewImage.setImageResource(backgroundImages[position]);
            }
        });

        gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Scrolling the gallery also changes the stored index, and the preview with it.
                selectedIndex = position;
                previewImage.setImageResource(backgroundImages[position]);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        previewImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = prefs.edit();
                // Only the position is stored, not the drawable id, so reordering backgroundImages
                // changes which image an already-saved value points to.
                editor.putInt("bgpos", selectedIndex);
                // commit writes the preference synchronously, so the value is stored before
                // finish() closes the screen.
                editor.commit();
                Toast.makeText(getBaseContext(), "Background selected.", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Gallery adapter over backgroundImages: the array position serves as both item and id, and
     * each view is a square thumbnail with the theme's gallery item background.
     */
    public class BackgroundGalleryAdapter extends BaseAdapter {
        public int itemBackground;
        public Context context;

        public BackgroundGalleryAdapter(Context c) {
            context = c;

            // This is the outer activity's obtainStyledAttributes, so GalleryStyleable.attrs is
            // resolved against the activity theme; an unset attribute gives 0, and
            // setBackgroundResource(0) then leaves items without a background.
            TypedArray a = obtainStyledAttributes(GalleryStyleable.attrs);
            // gets the resource id of the item background attr
            itemBackground = a.getResourceId(0, 0);
            // cleanup
            a.recycle();
        }

        @Override
        public int getCount() {
            return backgroundImages.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Get a View to display image data
            ImageView image = new ImageView(context);
            image.setImageResource(backgroundImages[position]);
            // Each thumbnail is a square a quarter of the screen width: on a 1080-pixel display
            // 1080 / 4 = 270 pixels per side, and integer division drops any remainder, so 1083
            // also gives 270.
            image.setLayoutParams(new Gallery.LayoutParams(screenWidth / 4,
                    screenWidth / 4));
            image.setBackgroundResource(itemBackground);

            return image;
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.d();
        }
    }
}
