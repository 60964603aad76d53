/*
 * Pass-through launch screen: it starts the home screen at creation and finishes itself, so back
 * never returns here.
 */
package com.wellafen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splashscreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ButtonsActivity.class));
        finish();
    }
}
