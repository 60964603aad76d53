// Stand-in for the ad service's banner view: the ad service is not rebuilt. It keeps the request
// it was given and whether it is paused or destroyed, and shows as a plain grey placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import c.b.b.a.a.e;

public class AdView extends View {
    public e request;
    public boolean paused;
    public boolean destroyed;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    /** Loads an ad for the request. */
    public void b(e request) {
        // Stores only; the real banner fetches an ad.
        this.request = request;
    }

    /** Pauses the banner. */
    public void c() {
        paused = true;
    }

    /** Resumes the banner. */
    public void d() {
        paused = false;
    }

    /** Destroys the banner. */
    public void a() {
        destroyed = true;
    }
}
