package com.wellafen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on its Robolectric host (not part of the test run): launches Splashscreen as
 * the launcher does, follows its intent into the home screen and saves that screen as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Same action, category and component the launcher sends, so Splashscreen starts as on a
        // real launch.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.wellafen", Splashscreen.class.getName());
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class, launch).setup().get();
        Intent home = shadowOf(splash).getNextStartedActivity();
        // visible() attaches the window so the decor view gets a size; with width or height 0,
        // createBitmap throws.
        View screen = Robolectric.buildActivity(ButtonsActivity.class, home).setup().visible()
                .get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Relative to the working directory; if target does not exist, opening the stream throws.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen saved to " + png.getAbsolutePath());
    }
}
