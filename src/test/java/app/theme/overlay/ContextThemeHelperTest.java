/*
 * Robolectric checks of createThemedContext through view attributes. When an overlay is named, the
 * context is expected to be wrapped in a b_2 carrying it, with the view's android or app theme
 * layered on top and deciding lightness. Without an overlay, or when the context is already a b_2,
 * the same context should come back.
 */
package app.theme.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import b.b.g.b_2;

import com.wellafen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;

@RunWith(RobolectricTestRunner.class)
public class ContextThemeHelperTest {
    private static final String DARK = "@android:style/ThemeOverlay.Material.Dark";
    private static final String LIGHT = "@android:style/ThemeOverlay.Material.Light";
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets only the non-null arguments, so each case can leave out the overlay, the android theme
     * or the app theme.
     */
    private static AttributeSet attrs(String overlay, String androidTheme, String appTheme) {
        AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        if (overlay != null) builder.addAttribute(R.attr.materialThemeOverlay, overlay);
        if (androidTheme != null) builder.addAttribute(android.R.attr.theme, androidTheme);
        if (appTheme != null) builder.addAttribute(R.attr.theme, appTheme);
        return builder.build();
    }

    /** Light overlays draw a dark foreground. */
    private static boolean isLight(Context themed) {
        TypedValue value = new TypedValue();
        themed.getTheme().resolveAttribute(android.R.attr.colorForeground, value, true);
        return Color.luminance(value.data) < 0.5f;
    }

    @Test
    public void wrapsInOverlayWithTheViewThemeOnTop() {
        Context plain = ContextThemeHelper.createThemedContext(context, attrs(DARK, null, null), 0, 0);
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((b_2) plain).a);
        assertFalse(isLight(plain));

        // The android theme LIGHT wins over the app theme DARK; with no android theme the app
        // theme LIGHT applies. In both cases it sits above the DARK overlay.
        assertTrue(isLight(ContextThemeHelper.createThemedContext(
                context, attrs(DARK, LIGHT, DARK), 0, 0)));
        assertTrue(isLight(ContextThemeHelper.createThemedContext(
                context, attrs(DARK, null, LIGHT), 0, 0)));
    }

    @Test
    public void leavesContextWithoutOverlayOrAlreadyWrappedAsIs() {
        assertSame(context, ContextThemeHelper.createThemedContext(context, attrs(null, LIGHT, null), 0, 0));
        Context wrapped = new b_2(context, android.R.style.ThemeOverlay_Material_Dark);
        assertSame(wrapped, ContextThemeHelper.createThemedContext(wrapped, attrs(DARK, LIGHT, null), 0, 0));
    }
}
