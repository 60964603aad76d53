/*
 * Works like BackgroundActivity but for clock faces: a gallery of four clock images and a large
 * preview. Tapping the preview saves the static selectedIndex under "clockpos" in the shared
 * "clockprefs" file, shows a toast and closes the screen. The AdView receives a request built in
 * onCreate and is called again on pause, resume and destroy when present.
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

public class ClockActivity extends Activity {

	// Selectable clock images
	public static Integer[] clockImages = {
			R.drawable.clock1, R.drawable.clock2,
			R.drawable.clock3, R.drawable.clock4 };
	public SharedPreferences prefs;

	/**
	 * Static, so it keeps the last selected position across instances of this activity; it is a
	 * separate field from BackgroundActivity.selectedIndex.
	 */
	public static int selectedIndex=0;
	public ImageView previewImage ;
	public int screenWidth;

	public e adRequest;
	public AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.clock);

		// Same preferences file as BackgroundActivity, so both choices live in one file under
		// different keys.
		prefs = getSharedPreferences("clockprefs", Context.MODE_PRIVATE);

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

		previewImage = findViewById(R.id.viewsavedimg1);

		Gallery gallery = findViewById(R.id.mygallery1);
		// Set after screenWidth is read, because getView sizes every thumbnail from it.
		gallery.setAdapter(new ClockGalleryAdapter(this));

		// A tap changes the preview. The saved index comes from the selection listener below,
		// which moves the preview with it.
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {

				previewImage.setImageResource(clockImages[position]);
			}
		});

		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Positions come from ClockGalleryAdapter, whose count is clockImages.length, so
				// the index stays within 0 to 3.
				selectedIndex = position;
				previewImage.setImageResource(clockImages[position]);
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		previewImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = prefs.edit();
				// Saves the last selected position, the image the preview shows.
				editor.putInt("clockpos", selectedIndex);
				// commit writes synchronously, so the value is stored before finish() closes the
				// activity.
				editor.commit();
				Toast.makeText(getBaseContext(), "Clock selected", Toast.LENGTH_SHORT).show();
				finish();
			}
		});
	}

	/**
	 * Adapter over clockImages where the position serves as both item and id; each call builds a
	 * new square ImageView sized from screenWidth with the themed item background.
	 */
	public class ClockGalleryAdapter extends BaseAdapter {
		public int itemBackground;
		public Context context;

		public ClockGalleryAdapter(Context c) {
			context = c;

			// Resolved against the activity's theme through the outer class; an unset attribute
			// gives 0, which leaves items without a background.
			TypedArray a = obtainStyledAttributes(GalleryStyleable.attrs);
			// gets the resource id of the item background attr
			itemBackground = a.getResourceId(0, 0);
			// cleanup
			a.recycle();
		}

		@Override
		public int getCount() {
			return clockImages.length;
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
			image.setImageResource(clockImages[position]);
			// The side is screenWidth / 4 in whole pixels, for example 720 / 4 = 180, so four
			// thumbnails add up to the screen width.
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
