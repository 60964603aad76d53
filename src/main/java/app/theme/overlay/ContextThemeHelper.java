package app.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import b.b.g.b_2;

import com.wellafen.R;

public class ContextThemeHelper {
    /**
     * The view's own theme attributes: index 0 is android:theme, index 1 is app:theme; the reads
     * below depend on this order.
     */
    public static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = new int[]{R.attr.materialThemeOverlay};


    public static Context createThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr,
                defStyleRes);
        // Zero means no overlay is set, so the context is returned unchanged.
        int themeOverlayId = a.getResourceId(0, 0);
        a.recycle();

        // Only wrap when a theme overlay is set. If the context is already wrapped
        // with the same overlay, the existing context is used instead.

        boolean alreadyWrapped = context instanceof b_2
                && ((b_2) context).a == themeOverlayId;

        // Skipping when the context already carries this overlay keeps nested views from wrapping
        // the same theme again.
        if (themeOverlayId != 0 && !alreadyWrapped) {
            // Wrap the given context with the theme overlay.
            b_2 wrappedContext = new b_2(context, themeOverlayId);

            // Read the theme given to the view itself (android:theme, then app:theme).
            a = context.obtainStyledAttributes(attrs, themeAttrs);

            int androidThemeId = a.getResourceId(0, 0);
            int appCompatThemeId = a.getResourceId(1, 0);
            a.recycle();

            // Apply the view's theme on top of the overlay; android:theme wins over app:theme.
            int overlayThemeId = androidThemeId;
            if (overlayThemeId == 0) {
                overlayThemeId = appCompatThemeId;
            }

            if (overlayThemeId != 0) {
                // Applied with force=true, so the view's own theme overrides values set by the
                // overlay.
                wrappedContext.getTheme().applyStyle(overlayThemeId, true);
            }
            return wrappedContext;
        }
        return context;
    }
}
