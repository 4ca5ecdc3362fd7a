/*
 * Lets the user pick three font sizes and six on/off display options, and reports the choices back
 * to whichever screen started this one. onCreate restores each value from this activity's private
 * preferences into a slider or check box, then attaches listeners. The sliders copy their progress
 * into the matching text views, and the check boxes get listener objects that are handed this
 * activity. On back press, onBackPressed reads the text views and the public boolean fields, saves
 * them to preferences, and returns them as result extras.
 */
package com.prisario.subject_wise_quran;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.FifthSwitchListener;
import app.listeners.FirstSwitchListener;
import app.listeners.FourthSwitchListener;
import app.listeners.SecondSwitchListener;
import app.listeners.SettingAdListener;
import app.listeners.SettingToggleListener;
import app.listeners.ThirdSwitchListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Objects;

public class SettingActivity extends AppCompatActivity {

    /**
     * These text views hold the current font sizes as digit strings; onBackPressed saves and
     * returns this text, not the slider positions.
     */
    public TextView arabicText, banglaText, englishText;
    public CheckBox arabicCheckBox, pronunciationCheckBox;
    /**
     * These flags are seeded in onCreate and written out in onBackPressed; they are public, and
     * the click listeners are constructed with this activity.
     */
    public boolean showArabic,showPronunciation, showTranslation, showMuhiTranslation,showTaiTranslation,showSahiTranslation;
    public LinearLayout translationArea;
    public CheckBox translationCheckBox, muhiCheckBox, taiCheckBox, sahiCheckBox;

    /**
     * getPreferences with this mode gives a store private to the app and named after this
     * activity, so these keys are not shared with other activities' getPreferences stores.
     */
    public static final int PREFERENCE_MODE  = Context.MODE_PRIVATE;
    public AdView adView;

    @Override
    public void onBackPressed()
    {
        // Saves under short keys such as "afs" and "sat", which onCreate reads back on the next
        // visit; apply() writes to disk in the background.
        SharedPreferences setting = getPreferences(PREFERENCE_MODE);
        SharedPreferences.Editor editor = setting.edit();
        editor.putString("afs",arabicText.getText().toString());
        editor.putString("bfs",banglaText.getText().toString());
        editor.putString("efs",englishText.getText().toString());
        editor.putBoolean("sat", showArabic);
        editor.putBoolean("spt", showPronunciation);
        editor.putBoolean("stt", showTranslation);
        editor.putBoolean("stmt", showMuhiTranslation);
        editor.putBoolean("sttt", showTaiTranslation);
        editor.putBoolean("stst", showSahiTranslation);
        editor.apply();

        // Font sizes go out under the longer keys such as "arabicFontSize", while the booleans
        // reuse the same keys as the preferences, so the caller must read them by these exact
        // names.
        Intent intent = new Intent();
        intent.putExtra("arabicFontSize",arabicText.getText().toString());
        intent.putExtra("banglaFontSize",banglaText.getText().toString());
        intent.putExtra("englishFontSize",englishText.getText().toString());
        intent.putExtra("sat", showArabic);
        intent.putExtra("spt", showPronunciation);
        intent.putExtra("stt", showTranslation);
        intent.putExtra("stmt", showMuhiTranslation);
        intent.putExtra("sttt", showTaiTranslation);
        intent.putExtra("stst", showSahiTranslation);
        // setResult has to come before super.onBackPressed, because that call finishes the
        // activity and a result set afterwards would not be delivered.
        setResult(RESULT_OK,intent);
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // requireNonNull throws if the theme gives no action bar; the calls that follow rely on
        // this check having passed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setLogo(R.drawable.ic_baseline_blur_on_24);
        getSupportActionBar().setTitle(" \u09ac\u09bf\u09b7\u09df\u09ad\u09bf\u09a4\u09cd\u09a4\u09bf\u0995 \u0995\u09c1\u09b0\u0986\u09a8\u09c7\u09b0 \u0986\u09df\u09be\u09a4");



        // The listener passed here is the initialization completion callback of the Mobile Ads
        // SDK.
        MobileAds.initialize(this, SettingAdListener.instance);


        AdRequest adRequest = new AdRequest.Builder().build();


        adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(adRequest);


        arabicText = (TextView)findViewById(R.id.arabic);
        banglaText = (TextView)findViewById(R.id.bangla);
        englishText = (TextView)findViewById(R.id.english);
        SeekBar arabicSlider = (SeekBar)findViewById(R.id.arabicFont);
        SeekBar banglaSlider = (SeekBar)findViewById(R.id.banglaFont);
        SeekBar englishSlider = (SeekBar)findViewById(R.id.englishFont);
        arabicCheckBox = (CheckBox) findViewById(R.id.showArabic);
        pronunciationCheckBox = (CheckBox) findViewById(R.id.showPronounces);
        translationCheckBox = (CheckBox) findViewById(R.id.showTranslation);
        muhiCheckBox = (CheckBox) findViewById(R.id.tra_muhi);
        taiCheckBox = (CheckBox) findViewById(R.id.tra_tai);
        sahiCheckBox = (CheckBox) findViewById(R.id.tra_sahi);
        translationArea = (LinearLayout) findViewById(R.id.showTranslationArea);

        // On first launch, with nothing saved, "afs" falls back to "20", so the Arabic slider is
        // set to 20 and its label shows "20". Dragging the slider to 24 later changes the label to
        // "24", which is what onBackPressed stores. Each stored value is parsed with
        // Integer.parseInt, so it must be a decimal integer string.
        SharedPreferences setting = getPreferences(PREFERENCE_MODE);
        String value = setting.getString("afs","20");
        // The slider listeners are attached only further down, so this setProgress fires no
        // callback; the label is set directly on the next line instead.
        arabicSlider.setProgress(Integer.parseInt(value));
        arabicText.setText(value);
        value = setting.getString("bfs","18");
        banglaSlider.setProgress(Integer.parseInt(value));
        banglaText.setText(value);
        value = setting.getString("efs","17");
        englishSlider.setProgress(Integer.parseInt(value));
        englishText.setText(value);

        showArabic = setting.getBoolean("sat", true);
        arabicCheckBox.setChecked(showArabic);
        showPronunciation = setting.getBoolean("spt", true);
        pronunciationCheckBox.setChecked(showPronunciation);

        showTranslation = setting.getBoolean("stt", true);
        // When the flag is false, the per-translation area is hidden; when it is true, the area
        // keeps whatever visibility the layout gives it.
        if (showTranslation) {
            translationCheckBox.setChecked(true);
        }
        else {
            translationCheckBox.setChecked(false);
            translationArea.setVisibility(View.GONE);
        }

        showMuhiTranslation = setting.getBoolean("stmt", true);
        muhiCheckBox.setChecked(showMuhiTranslation);

        showTaiTranslation = setting.getBoolean("sttt", true);
        taiCheckBox.setChecked(showTaiTranslation);

        showSahiTranslation = setting.getBoolean("stst", true);
        sahiCheckBox.setChecked(showSahiTranslation);



        // Click listeners are attached after every box has been set from preferences, and
        // setChecked does not fire an OnClickListener, so restoring the state triggers none of
        // them.
        arabicCheckBox.setOnClickListener(new SecondSwitchListener(this));
        pronunciationCheckBox.setOnClickListener(new ThirdSwitchListener(this));
        translationCheckBox.setOnClickListener(new SettingToggleListener(this));
        muhiCheckBox.setOnClickListener(new FourthSwitchListener(this));
        taiCheckBox.setOnClickListener(new FirstSwitchListener(this));
        sahiCheckBox.setOnClickListener(new FifthSwitchListener(this));

        // Only onProgressChanged matters here: it keeps the label equal to the progress for both
        // user drags and programmatic changes. The start and stop tracking callbacks are
        // intentionally empty.
        arabicSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                arabicText.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        banglaSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                banglaText.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        englishSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                englishText.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Adds the "like" and "subscribe" items handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.promote, menu);

        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public void onDestroy() {
        // adView can still be null if onCreate stopped before the view was looked up. Destroying
        // it before super releases the ad's resources while the activity still exists.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The app-specific URI scheme opens the page in the installed app. If no activity can
        // handle it, ActivityNotFoundException is caught and the web address is offered through a
        // chooser instead.
        if (item.getItemId() == R.id.like)
        {
            try
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
                startActivity(intent);
            }
            catch (ActivityNotFoundException e)
            {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse("https://www.facebook.com/000000000000000"));
                startActivity(Intent.createChooser(shareIntent, "Select Facebook"));
            }
        }
        // The two ids are checked one after the other without else, but they are distinct, so at
        // most one branch runs for a given item.
        if (item.getItemId() == R.id.subscrive)
        {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000"));
            startActivity(Intent.createChooser(shareIntent, "Select YouTube"));
        }

        // Both branches fall through to the superclass, so its return value is used even when an
        // item was handled here.
        return super.onOptionsItemSelected(item);


    }

}
