/*
 * Main screen with settings, live-wallpaper and more-apps buttons, a clickable privacy-policy link
 * and an AdView. Pressing back does not leave directly. Instead it builds a dialog with a grid of
 * other apps plus exit, cancel and rate buttons, each wired to a listener class that holds this
 * activity and the dialog. The grid and rate listeners call back into openStorePage, which tries
 * the market scheme and falls back to the web store page when that launch throws.
 */
package com.wellafen;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.buttons.ui.CancelClickListener;
import app.buttons.ui.ExitClickListener;
import app.buttons.ui.GridIconAdapter;
import app.buttons.ui.GridItemClickListener;
import app.buttons.ui.RateClickListener;

import c.b.b.a.a.e;

import com.google.android.gms.ads.AdView;

public class ButtonsActivity extends Activity {
	public AdView adView;
	public e adRequest;

	public ImageView settingsButton;
	public ImageView setAsButton;
	public ImageView moreButton;
	public TextView privacyText;
	/**
	 * appNames, appIcons and appPackages are parallel arrays: the grid shows labels and icons by
	 * position, and a tap opens appPackages at that same position, so all three must keep the same
	 * length and order.
	 */
	public String[] appNames = {"Balaji Clock","Shiva Clock","Om Clock","India Clock"};
	public int[] appIcons = {R.drawable.app1, R.drawable.app2, R.drawable.app3, R.drawable.app4};
	public String[] appPackages = {"com.venkateshwara.clock", "com.shivaclock", "com.omclock", "com.indiaclock"};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.buttons);

		settingsButton = findViewById(R.id.settings);
		setAsButton = findViewById(R.id.setas);
		moreButton = findViewById(R.id.more);
		privacyText = findViewById(R.id.sampleText);

		// Without this movement method the anchor in the HTML text would only display and not
		// respond to taps.
		privacyText.setMovementMethod(LinkMovementMethod.getInstance());
		String text = "<a href='http://privacy-policy.example/'> Privacy Policy </a>";
		privacyText.setText(Html.fromHtml(text));

		privacyText.setLinkTextColor(Color.WHITE);

		adView = findViewById(R.id.ad_view);
		e.a_2 adBuilder = new e.a_2();
		adBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
		adBuilder.a.d.add("5454AD1A74621262CCBA7A54D71E0406");
		adBuilder.a.d.add("");
		adBuilder.a.d.add("");
		adRequest = adBuilder.b();
		adView.b(adRequest);

		settingsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
				startActivity(intent);
			}
		});
		setAsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // The try covers devices with no handler for the live wallpaper chooser action,
                // where startActivity throws; the error is only logged and the screen stays.
                try {
                    Intent intent = new Intent();
                    intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
			}
		});
		moreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri
						.parse("https://play.google.com/store/apps/developer?id=exampledeveloper");
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(uri);
				startActivity(intent);
			}
		});


	}

	/**
	 * Overrides back without calling super, so back never closes the screen directly; only the
	 * dialog's exit button finishes the activity.
	 */
	@Override public void onBackPressed() {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The content view must be set before the findViewById calls below, which search the
		// dialog's own layout.
		dialog.setContentView(R.layout.pop_up);
		GridView gridview = dialog.findViewById(R.id.grid);
		GridIconAdapter imageAdapter = new GridIconAdapter(this, appNames, appIcons);
		gridview.setOnItemClickListener(new GridItemClickListener(this));
		gridview.setAdapter(imageAdapter);
		Button exitButton = dialog.findViewById(R.id.exitBtn);
		exitButton.setOnClickListener(new ExitClickListener(ButtonsActivity.this, dialog));
		Button cancelButton = dialog.findViewById(R.id.cancelBtn);
		cancelButton.setOnClickListener(new CancelClickListener(ButtonsActivity.this, dialog));
		Button rateButton = dialog.findViewById(R.id.rateme);
		rateButton.setOnClickListener(new RateClickListener(ButtonsActivity.this, dialog));
		dialog.show();
	}


	public void openStorePage(String packageName) {
		try {
			String url = "market://details?id=" + packageName;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		} catch (Exception e) {
			final String webUrl = "https://play.google.com/store/apps/details?id=" + packageName;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(webUrl));
			startActivity(i);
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
