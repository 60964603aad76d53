/*
 * Robolectric tests of the clock and background pickers, each opened from its settings button.
 * Tapping a gallery item shows it in the preview, and scrolling updates the preview. Tapping the
 * preview stores the shown position in the clockprefs preferences, shows a toast and finishes.
 */
package com.wellafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    /**
     * Checks the started intent names the expected picker, then builds the picker from that
     * intent. Idling the main looper runs work posted during setup before views are read.
     */
    private <T extends Activity> T openFromSettings(int buttonId, Class<T> picker) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(buttonId).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(picker.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(picker, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int shownResource(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Reading with default -1 makes a missing save fail against any real position instead of
     * matching 0.
     */
    private static void assertSaved(Activity picker, String key, int position, String toast) {
        assertEquals(position,
                picker.getSharedPreferences("clockprefs", Context.MODE_PRIVATE).getInt(key, -1));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void clockPickerSavesTheSelectedClock() {
        ClockActivity picker = openFromSettings(R.id.clock, ClockActivity.class);
        Gallery gallery = picker.findViewById(R.id.mygallery1);
        // Position 2 maps to the third image, clock3; after setSelection(3) the preview shows
        // clock4, and 3 is what clockpos must hold.
        gallery.performItemClick(null, 2, 2);
        ImageView preview = picker.findViewById(R.id.viewsavedimg1);
        assertEquals(R.drawable.clock3, shownResource(preview));
        // Scrolling on after the tap: what is saved is still what the preview shows.
        gallery.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.clock4, shownResource(preview));
        preview.performClick();
        assertSaved(picker, "clockpos", 3, "Clock selected");
    }

    @Test
    public void backgroundPickerSavesTheShownBackground() {
        BackgroundActivity picker = openFromSettings(R.id.background, BackgroundActivity.class);
        Gallery gallery = picker.findViewById(R.id.mygallery);
        // Same flow under bgpos: position 5 shows bg6, scrolling to 1 shows bg2, and 1 is saved.
        gallery.performItemClick(null, 5, 5);
        ImageView preview = picker.findViewById(R.id.viewsavedimg);
        assertEquals(R.drawable.bg6, shownResource(preview));
        gallery.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.bg2, shownResource(preview));
        preview.performClick();
        assertSaved(picker, "bgpos", 1, "Background selected.");
    }
}
