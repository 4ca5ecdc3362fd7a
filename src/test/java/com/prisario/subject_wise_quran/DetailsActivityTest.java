/*
 * Robolectric tests for DetailsActivity, which receives Category and FileName extras and lists
 * that category's verses from a JSON asset. Each test builds the screen through details, which
 * idles the main looper so that work posted during setup has run. Rows are read through
 * Screens.laidOut, because an unlaid RecyclerView has no children. The tests cover default sizes
 * and fonts, an empty screen for a bad key or asset, copying and sharing a row, and the round trip
 * to SettingActivity. Its choices must reach the list through the result and must also survive
 * into a new screen.
 */
package com.prisario.subject_wise_quran;

import static com.prisario.subject_wise_quran.Screens.chosen;
import static com.prisario.subject_wise_quran.Screens.laidOut;
import static com.prisario.subject_wise_quran.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    /**
     * Must match a key in salat.json exactly; the key "নেই" in another test finds nothing.
     */
    private static final String SALAT = "নামাজ (Salat)";

    /**
     * Starts the screen with the same two extras a tap on a category row passes.
     */
    private static ActivityController<DetailsActivity> details(String category, String fileName) {
        Intent intent = new Intent().putExtra("Category", category).putExtra("FileName", fileName);
        ActivityController<DetailsActivity> controller =
                Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        // Runs tasks posted to the main thread during create, so the adapter and rows exist before
        // anything is read.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static View row(DetailsActivity activity, int position) {
        // The position counts laid-out children, so it equals the list position only while every
        // row fits the height laidOut uses.
        return laidOut(activity.recyclerView).getChildAt(position);
    }

    @Test
    public void versesShowTheAssetWithDefaultSettings() {
        DetailsActivity activity = details(SALAT, "salat.json").get();

        // The title is the category with a leading space and a fixed suffix.
        assertEquals(" " + SALAT + " সংক্রান্ত আয়াত", activity.getSupportActionBar().getTitle());
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        View second = row(activity, 1);
        // Numbers count from one in Bengali digits, so position 1 shows ২.
        assertEquals("২", text(second, R.id.Number));
        assertEquals("আল-আনকাবুত ২৯:৪৫", text(second, R.id.Source));
        TextView arabic = second.findViewById(R.id.Arabic);
        assertEquals("إِنَّ الصَّلَاةَ تَنْهَىٰ عَنِ الْفَحْشَاءِ وَالْمُنكَرِ", arabic.getText().toString());
        // These are the defaults: 20 for Arabic, 18 for Bengali and 17 for English, the same
        // values SettingActivity shows before any change.
        assertEquals(20f, arabic.getTextSize(), 0f);
        // assertSame relies on ResourcesCompat handing back the same cached Typeface for a font
        // resource.
        assertSame(ResourcesCompat.getFont(activity, R.font.arabic_font), arabic.getTypeface());
        assertEquals("ইন্নাস সালা-তা তানহা- 'আনিল ফাহশা-ই ওয়াল মুনকার", text(second, R.id.Pronounces));
        assertEquals("নিশ্চয় নামায অশ্লীল ও মন্দ কাজ থেকে বিরত রাখে।", text(second, R.id.Muhiuddin_Khan));
        assertEquals("সালাত অবশ্যই অশ্লীল ও অন্যায় কাজ থেকে বিরত রাখে।", text(second, R.id.Taisirul_Quran));
        TextView sahih = second.findViewById(R.id.Sahih_International);
        assertEquals("Indeed, prayer keeps one from immorality and wrongdoing.", sahih.getText().toString());
        assertEquals(18f, ((TextView) second.findViewById(R.id.Taisirul_Quran)).getTextSize(), 0f);
        assertEquals(17f, sahih.getTextSize(), 0f);
        assertSame(ResourcesCompat.getFont(activity, R.font.english_font), sahih.getTypeface());
        assertSame(ResourcesCompat.getFont(activity, R.font.translation_font),
                ((TextView) second.findViewById(R.id.translationOne)).getTypeface());

        // Back closes this screen at once, with no dialog like the one on the main screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingKeyOrAssetLeavesTheListEmpty() {
        // An unknown key and an absent asset both leave the list with no adapter at all, rather
        // than an empty one.
        assertNull(details("নেই", "salat.json").get().recyclerView.getAdapter());
        assertNull(details(SALAT, "missing.json").get().recyclerView.getAdapter());
    }

    /**
     * The exact text that copy and share produce for the second row. The Arabic comes first, then
     * the pronunciation and the three translations, each after its label, then the source and the
     * store link, with blank lines between the parts.
     */
    private static final String SECOND_VERSE_TEXT = "إِنَّ الصَّلَاةَ تَنْهَىٰ عَنِ الْفَحْشَاءِ وَالْمُنكَرِ\n\n"
            + "উচ্চারনঃ ইন্নাস সালা-তা তানহা- 'আনিল ফাহশা-ই ওয়াল মুনকার\n\n"
            + "মুহিউদ্দিন খানঃ নিশ্চয় নামায অশ্লীল ও মন্দ কাজ থেকে বিরত রাখে।\n\n"
            + "তাইসিরুল কুরআনঃ সালাত অবশ্যই অশ্লীল ও অন্যায় কাজ থেকে বিরত রাখে।\n\n"
            + "সহিহ ইন্টারন্যাশনালঃ Indeed, prayer keeps one from immorality and wrongdoing.\n\n"
            + "-- সূরাঃ আল-আনকাবুত ২৯:৪৫\n\n"
            + "এই বিষয়ে আরো আয়াত পেতে প্লে-স্টোর থেকে এখনি অ্যাপসটি ইনস্টল করুনঃ "
            + "http://play.google.com/store/apps/details?id=com.prisario.subject_wise_quran";

    @Test
    public void copyPutsTheRowsTextOnTheClipboard() {
        DetailsActivity activity = details(SALAT, "salat.json").get();

        // Each row's Copy button acts only on that row's verse.
        row(activity, 1).findViewById(R.id.Copy).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(SECOND_VERSE_TEXT, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // ShadowToast records the text of the last toast, which confirms the copy.
        assertEquals("আয়াতটি ক্লিপবোর্ডে কপি করা হয়েছে।", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheRowsText() {
        DetailsActivity activity = details(SALAT, "salat.json").get();

        row(activity, 1).findViewById(R.id.Share).performClick();

        // Share wraps an ACTION_SEND intent in a chooser and sends the same text that Copy puts on
        // the clipboard.
        Intent send = chosen(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(SECOND_VERSE_TEXT, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void displaySettingsGoBackToTheVersesAndStay() {
        ActivityController<DetailsActivity> controller = details(SALAT, "salat.json");
        // The settings item starts SettingActivity for a result, but Robolectric only records the
        // intent, so the test builds that screen from it by hand.
        shadowOf(controller.get()).clickMenuItem(R.id.settings);
        Intent settingsIntent = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(SettingActivity.class.getName(), settingsIntent.getComponent().getClassName());

        // Before any change, SettingActivity shows Arabic 20, Bengali 18 and every box checked.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, settingsIntent).setup().get();
        assertEquals("20", settings.arabicText.getText().toString());
        assertEquals(18, ((SeekBar) settings.findViewById(R.id.banglaFont)).getProgress());
        assertTrue(settings.arabicCheckBox.isChecked());
        ((SeekBar) settings.findViewById(R.id.arabicFont)).setProgress(30);
        assertEquals("30", settings.arabicText.getText().toString());
        settings.pronunciationCheckBox.performClick();
        // Unchecking translation hides the area that holds the three translation boxes, and
        // checking it again shows the area; the three boxes are then unchecked one by one.
        settings.translationCheckBox.performClick();
        assertEquals(View.GONE, settings.findViewById(R.id.showTranslationArea).getVisibility());
        settings.translationCheckBox.performClick();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.showTranslationArea).getVisibility());
        settings.muhiCheckBox.performClick();
        settings.taiCheckBox.performClick();
        settings.sahiCheckBox.performClick();
        // Back is what hands the choices over: the screen finishes with RESULT_OK.
        settings.onBackPressed();

        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // Delivers that result to DetailsActivity as if SettingActivity had returned, then idles
        // so any rebinding posted by the result runs.
        shadowOf(controller.get()).receiveResult(settingsIntent, Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertFollowsTheNewSettings(controller.get());

        // After the first screen is destroyed, a new DetailsActivity and a reopened
        // SettingActivity must still show Arabic 30 with only the Arabic box checked, so the
        // choices must outlast the result intent.
        controller.pause().stop().destroy();
        assertFollowsTheNewSettings(details(SALAT, "salat.json").get());
        SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class, settingsIntent).setup().get();
        assertEquals("30", reopened.arabicText.getText().toString());
        assertTrue(reopened.arabicCheckBox.isChecked());
        for (CheckBox box : new CheckBox[] {reopened.pronunciationCheckBox, reopened.muhiCheckBox,
                reopened.taiCheckBox, reopened.sahiCheckBox}) {
            assertFalse(box.isChecked());
        }
    }

    /**
     * Checks only the first row: its Arabic is 30 and the pronunciation and the three translation
     * areas are gone.
     */
    private static void assertFollowsTheNewSettings(DetailsActivity activity) {
        View first = row(activity, 0);
        assertEquals(30f, ((TextView) first.findViewById(R.id.Arabic)).getTextSize(), 0f);
        for (int id : new int[] {R.id.Pronounces, R.id.Muhiuddin_Khan_Area, R.id.Taisirul_Quran_Area,
                R.id.Sahih_International_Area}) {
            assertEquals(View.GONE, first.findViewById(id).getVisibility());
        }
    }

    @Test
    public void aSettingsResultOtherThanOkChangesNothing() {
        ActivityController<DetailsActivity> controller = details(SALAT, "salat.json");
        DetailsActivity activity = controller.get();
        shadowOf(activity).clickMenuItem(R.id.settings);
        Intent settingsIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // These values differ from the defaults, so the test would notice if they were applied
        // despite the non-OK code.
        Intent changed = new Intent().putExtra("arabicFontSize", "40").putExtra("banglaFontSize", "18")
                .putExtra("englishFontSize", "17").putExtra("sat", false);

        shadowOf(activity).receiveResult(settingsIntent, Activity.RESULT_CANCELED, changed);
        ShadowLooper.idleMainLooper();

        // The screen is neither recreated nor updated: the Arabic size stays 20 and the Arabic
        // text stays visible.
        assertSame(activity, controller.get());
        assertEquals(20, activity.arabicFontSize);
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.Arabic).getVisibility());
    }
}
