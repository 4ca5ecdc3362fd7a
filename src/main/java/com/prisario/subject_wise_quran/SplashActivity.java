/*
 * Shows the splash layout, then schedules the hand-over on the main thread after a fixed delay.
 */
package com.prisario.subject_wise_quran;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SplashRunnable;

/**
 * The launcher screen: shows the app's name, then SplashRunnable opens MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * MainActivityTest and StartApp idle the main looper by exactly this much, so those tests
     * follow any change to it.
     */
    public static final long DELAY_MILLIS = 1500;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // A Handler on the main looper runs the runnable on the UI thread once the delay has
        // passed.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this), DELAY_MILLIS);
    }
}
