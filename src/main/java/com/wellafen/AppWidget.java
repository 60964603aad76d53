/*
 * Home-screen widget provider: on each update it builds one RemoteViews from the widget layout,
 * makes its image open Splashscreen when tapped, and pushes that same view to every widget id
 * passed in.
 */
package com.wellafen;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class AppWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget);

        Intent intentClick= new Intent(context, Splashscreen.class);
        // A PendingIntent lets the home screen start Splashscreen on this app's behalf, since
        // RemoteViews cannot carry ordinary click listeners.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentClick, 0);
        views.setOnClickPendingIntent(R.id.image, pendingIntent);

        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }
}
