/*
 * Shows the verses of one category. The starting intent names an asset file and a JSON key; each
 * array element becomes an Ayah, and an AyahAdapter renders them with three font sizes and six
 * visibility flags. Those settings live in fields that onCreate loads from activity preferences
 * and onDestroy writes back. The settings screen returns new values through onActivityResult,
 * which stores them in the fields and recreates the activity so the save-then-load cycle applies
 * them. A banner and an interstitial ad are also loaded, and the interstitial is shown on back if
 * one has arrived.
 */
package com.prisario.subject_wise_quran;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import c.b.b.b.d.k;
import c.b.b.b.g.a.go2;
import c.b.b.b.g.a.nm2;

import app.listeners.DetailsAdListener;
import app.data.Ayah;
import app.quran.list.AyahAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailsActivity extends AppCompatActivity {
    public AdView adView;
    public List<Ayah> verses;
    public RecyclerView recyclerView;
    public AyahAdapter verseAdapter;
    
    public String categoryName;

    /**
     * Null until the load callback in onCreate delivers an ad, and set back to null if loading
     * fails; onBackPressed reads it.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // If no interstitial has loaded, back simply leaves; otherwise the ad is shown and the
        // activity still finishes through super.onBackPressed.
        if (interstitialAd != null) interstitialAd.show(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_details);

        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setLogo(R.drawable.ic_baseline_blur_on_24);

        // DetailsAdListener.instance is passed as the initialization listener; the banner request
        // below is issued right after, without waiting for it.
        MobileAds.initialize(this, DetailsAdListener.instance);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        // The same AdRequest serves both the banner and the interstitial.
        String adUnitId = getString(R.string.adMobInterstitial);
        InterstitialAd.load(this,
                adUnitId,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitial) {
                        interstitialAd = interstitial;
                    }
                });

        // These defaults match the field initializers, so the first launch uses sizes 20, 18 and
        // 17 with every section shown; the keys must stay identical to those written in onDestroy.
        arabicFontSize = getPreferences(MODE_PRIVATE).getInt("afs", 20);
        banglaFontSize = getPreferences(MODE_PRIVATE).getInt("bfs", 18);
        englishFontSize = getPreferences(MODE_PRIVATE).getInt("efs", 17);
        showArabic = getPreferences(MODE_PRIVATE).getBoolean("sat", true);
        showPronunciation = getPreferences(MODE_PRIVATE).getBoolean("spt", true);
        showTranslation = getPreferences(MODE_PRIVATE).getBoolean("stt", true);
        showMeaning = getPreferences(MODE_PRIVATE).getBoolean("stmt", true);
        showTafsir = getPreferences(MODE_PRIVATE).getBoolean("sttt", true);
        showStatement = getPreferences(MODE_PRIVATE).getBoolean("stst", true);

        recyclerView = findViewById(R.id.RecyclerViewId);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The starting intent must carry a Category extra, used both in the title and as the JSON
        // key, and a FileName extra naming the asset to open.
        categoryName = getIntent().getExtras().getString("Category");
        Objects.requireNonNull(getSupportActionBar()).setTitle(" " + categoryName + " সংক্রান্ত আয়াত");

        verses = new ArrayList<>();

        // A missing asset leaves this empty, so the parse below fails with a JSONException.
        String jsonFileString = "";
        try {
            InputStream inputStream = getAssets().open(getIntent().getExtras().getString("FileName"));
            // The buffer is sized from available() and filled by one read, then decoded as UTF-8.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            jsonFileString = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonFileString);
            // The asset is one object keyed by category name: with a Category extra of "X", the
            // verses must sit in an array under "X".
            JSONArray jsonArray = jsonObject.getJSONArray(categoryName);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectList = jsonArray.getJSONObject(i);
                // All six keys are required; getString throws JSONException on any absent one,
                // which ends the loop and leaves the list without an adapter.
                String source = jsonObjectList.getString("Source");
                String arabic = jsonObjectList.getString("Arabic");
                String pronounces = jsonObjectList.getString("Pronounces");
                String muhiuddinKhan = jsonObjectList.getString("Muhiuddin_Khan");
                String taisirulQuran = jsonObjectList.getString("Taisirul_Quran");
                String sahihInternational = jsonObjectList.getString("Sahih_International");

                Ayah verse = new Ayah(source,
                        arabic,
                        pronounces,
                        muhiuddinKhan,
                        taisirulQuran,
                        sahihInternational);
                verses.add(verse);
            }

            // The adapter receives the settings as plain values, so later changes to the fields
            // reach the list only when the activity is recreated.
            verseAdapter = new AyahAdapter(this,
                    verses,
                    arabicFontSize,
                    banglaFontSize,
                    englishFontSize,
                    showArabic,
                    showPronunciation,
                    showTranslation,
                    showMeaning,
                    showTafsir,
                    showStatement);
            recyclerView.setAdapter(verseAdapter);
            verseAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Field defaults only matter before onCreate reads preferences; the six show flags start false
     * here but are overwritten with stored values that default to true.
     */
    public int arabicFontSize = 20;
    public int banglaFontSize = 18;
    public int englishFontSize = 17;
    public boolean showArabic, showPronunciation, showTranslation, showMeaning, showTafsir, showStatement;

    @Override
    public void onPause() {
        // pause the banner ad
        AdView banner = adView;
        // adView is assigned in onCreate; the null checks and the RemoteException catch let
        // super.onPause run even when the banner call cannot be made.
        if (banner != null) {
            go2 adManager = banner.b;
            try {
                nm2 adDelegate = adManager.h;
                if (adDelegate != null) {
                    adDelegate.m();
                }
            } catch (RemoteException e) {
                k.o2("#007 Could not call remote method.", e);
            }
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        // resume the banner ad
        AdView banner = adView;
        // Mirrors onPause: the banner is resumed before super.onResume, and a RemoteException is
        // logged rather than propagated.
        if (banner != null) {
            go2 adManager = banner.b;
            try {
                nm2 adDelegate = adManager.h;
                if (adDelegate != null) {
                    adDelegate.B();
                }
            } catch (RemoteException e) {
                k.o2("#007 Could not call remote method.", e);
            }
        }

        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 ties this result to the startActivityForResult call in
        // onOptionsItemSelected; a cancelled settings screen changes nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Font sizes arrive as string extras; a missing or non-numeric value makes
            // Integer.parseInt throw NumberFormatException.
            arabicFontSize = Integer.parseInt(data.getStringExtra("arabicFontSize"));
            banglaFontSize = Integer.parseInt(data.getStringExtra("banglaFontSize"));
            englishFontSize = Integer.parseInt(data.getStringExtra("englishFontSize"));
            // An absent boolean extra falls back to true, so that section becomes visible.
            showArabic = data.getBooleanExtra("sat", true);
            showPronunciation = data.getBooleanExtra("spt", true);
            showTranslation = data.getBooleanExtra("stt", true);
            showMeaning = data.getBooleanExtra("stmt", true);
            showTafsir = data.getBooleanExtra("sttt", true);
            showStatement = data.getBooleanExtra("stst", true);

            // recreate() destroys this instance, whose onDestroy saves the new values; the new
            // instance's onCreate reads them back and builds the adapter with them.
            this.recreate();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // getPreferences is private to this activity class. apply() updates the in-memory
        // preferences at once and writes to disk in the background, so the recreated instance
        // already sees the saved values.
        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
        editor.putInt("afs", arabicFontSize);
        editor.putInt("bfs", banglaFontSize);
        editor.putInt("efs", englishFontSize);
        editor.putBoolean("sat", showArabic);
        editor.putBoolean("spt", showPronunciation);
        editor.putBoolean("stt", showTranslation);
        editor.putBoolean("stmt", showMeaning);
        editor.putBoolean("sttt", showTafsir);
        editor.putBoolean("stst", showStatement);
        editor.apply();

        if (adView != null) adView.destroy();

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.settings) {
            Intent intent = new Intent(this, SettingActivity.class);
            startActivityForResult(intent, 100);
        }
        return super.onOptionsItemSelected(item);
    }
}
