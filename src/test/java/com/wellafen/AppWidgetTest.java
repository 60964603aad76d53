/*
 * Robolectric test that tapping the image of the home-screen widget built from the appwidget
 * layout starts Splashscreen.
 */
package com.wellafen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class AppWidgetTest {
    @Test
    public void widgetImageOpensSplashscreen() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(AppWidget.class, R.layout.appwidget);
        // getViewFor yields a real view of the widget's layout, so performClick fires whatever
        // intent the provider attached to the image. The application shadow then records the
        // activity it started.
        View widget = widgets.getViewFor(id);
        widget.findViewById(R.id.image).performClick();
        assertEquals(Splashscreen.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
