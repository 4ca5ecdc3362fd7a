/*
 * Builds the about screen. The action bar gets a logo and a title, the Mobile Ads SDK is
 * initialized, and a banner is loaded into adView. A fixed version label is shown, and the email
 * and Facebook icons get their click listeners. The banner is released in onDestroy.
 */
package com.prisario.subject_wise_quran;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AboutAdListener;
import app.listeners.EmailClickListener;
import app.listeners.FacebookClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Objects;

public class AboutActivity extends AppCompatActivity {

    public AdView adView;

    /**
     * Lint's SetTextI18n check is suppressed for the hard-coded version label passed to setText
     * below.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);

        // requireNonNull throws if getSupportActionBar() returns null; the next calls rely on that
        // same check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setLogo(R.drawable.ic_baseline_blur_on_24);
        getSupportActionBar().setTitle(" অ্যাপস সম্পর্কিত কিছু কথা");

        MobileAds.initialize(this, AboutAdListener.instance);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        ((TextView) findViewById(R.id.versionCode)).setText("বর্তমান অ্যাপস ভার্সনঃ 4.3.4");

        ((ImageView) findViewById(R.id.email)).setOnClickListener(new EmailClickListener(this));
        ((ImageView) findViewById(R.id.facebook)).setOnClickListener(new FacebookClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Destroying the banner before super.onDestroy releases it while the activity still
        // exists; the null check covers adView never having been assigned.
        if (adView != null) adView.destroy();

        super.onDestroy();
    }
}
