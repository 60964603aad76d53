// Stand-in for the support library's theme-wrapping context, handed on to the framework's
// ContextThemeWrapper; a is the theme it was made with.
package b.b.g;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class b_2 extends ContextThemeWrapper {
    public final int a;

    public b_2(Context base, int themeResId) {
        super(base, themeResId);
        a = themeResId;
    }
}
