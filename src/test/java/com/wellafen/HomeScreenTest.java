/*
 * Robolectric tests of the home screen ButtonsActivity, each on its own freshly set-up instance.
 * Its buttons and privacy link start the expected intents. Unresolvable intents are skipped or
 * retried. Back opens an exit dialog with an app grid and three buttons, and the ad banner follows
 * the activity lifecycle.
 */
package com.wellafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * JUnit makes a new instance per test, so these initialisers give every test its own created,
     * started and resumed activity.
     */
    private final ActivityController<ButtonsActivity> controller =
            Robolectric.buildActivity(ButtonsActivity.class).setup();
    private final ButtonsActivity home = controller.get();

    /**
     * Takes the oldest started intent not yet read, so reads must follow the click order; null
     * means nothing was started.
     */
    private Intent next() {
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void splashscreenOpensHome() {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        assertEquals(ButtonsActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void controlsStartTheirIntents() {
        home.findViewById(R.id.settings).performClick();
        assertEquals(SettingsActivity.class.getName(), next().getComponent().getClassName());
        home.findViewById(R.id.setas).performClick();
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, next().getAction());
        home.findViewById(R.id.more).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=exampledeveloper",
                next().getDataString());
        // Clicking the first URL span directly acts as a tap on the link and opens its address.
        TextView privacy = home.findViewById(R.id.sampleText);
        ((Spanned) privacy.getText()).getSpans(0, privacy.length(), URLSpan.class)[0].onClick(privacy);
        assertEquals("http://privacy-policy.example/", next().getDataString());
    }

    @Test
    public void setAsWithoutChooserIsIgnored() {
        // With checkActivities on, starting an intent no activity resolves throws. The click must
        // swallow that without starting or finishing anything.
        shadowOf(home.getApplication()).checkActivities(true);
        home.findViewById(R.id.setas).performClick();
        assertNull(next());
        assertFalse(home.isFinishing());
    }

    @Test
    public void storePageFallsBackToHttpsWhenMarketCannotOpen() {
        // Only the https store address is registered as resolvable, so any other form fails and
        // openStorePage must retry with this one.
        shadowOf(home.getApplication()).checkActivities(true);
        Intent https = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.omclock"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(https, browser);
        home.openStorePage("com.omclock");
        assertEquals(https.getData(), next().getData());
    }

    /**
     * Each back press must show a fresh exit dialog, taken as the latest one shown.
     */
    private Dialog back() {
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void exitDialogListsAppsAndOpensTheirPages() {
        GridView grid = back().findViewById(R.id.grid);
        // populateItems lays the adapter rows out as children without a layout pass; four rows are
        // expected, one per appNames entry.
        shadowOf(grid).populateItems();
        assertEquals(4, grid.getChildCount());
        for (int i = 0; i < 4; i++) {
            TextView label = grid.getChildAt(i).findViewById(R.id.grid_text);
            assertEquals(home.appNames[i], label.getText().toString());
        }
        grid.performItemClick(grid.getChildAt(2), 2, 0);
        assertEquals("market://details?id=com.omclock", next().getDataString());
    }

    @Test
    public void exitDialogButtons() {
        // Rate opens the app's own market page and closes the dialog. Cancel only closes it. Exit
        // closes it and finishes the home screen.
        Dialog dialog = back();
        dialog.findViewById(R.id.rateme).performClick();
        assertEquals("market://details?id=com.wellafen", next().getDataString());
        assertFalse(dialog.isShowing());

        dialog = back();
        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        dialog = back();
        dialog.findViewById(R.id.exitBtn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void adBannerFollowsTheScreen() {
        // The banner keeps the request it was handed, whose set d must hold both listed ids. The
        // controller's pause, resume and destroy must each reach the banner.
        AdView ad = home.findViewById(R.id.ad_view);
        assertTrue(ad.request.d.contains("B3EEABB8EE11C2BE770B684D95219ECB"));
        assertTrue(ad.request.d.contains("5454AD1A74621262CCBA7A54D71E0406"));
        controller.pause();
        assertTrue(ad.paused);
        controller.resume();
        assertFalse(ad.paused);
        controller.pause().stop().destroy();
        assertTrue(ad.destroyed);
    }
}
