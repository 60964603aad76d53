/*
 * Settings screen with two buttons, each wired through open to start its own picker activity when
 * clicked: one the clock picker, the other the background picker.
 */
package com.wellafen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/** Opens the clock picker and the background picker. */
public class SettingsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        open(R.id.clock, ClockActivity.class);
        open(R.id.background, BackgroundActivity.class);
    }

    /**
     * The screen class is final so the anonymous listener can capture it; the id must exist in the
     * layout set just before, or findViewById gives null.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, screen));
            }
        });
    }
}
