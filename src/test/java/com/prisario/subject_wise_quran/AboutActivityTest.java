/*
 * Robolectric test that builds AboutActivity, checks its title and version text, then clicks the
 * email and Facebook buttons and inspects the intents they start. Facebook is clicked twice: first
 * while Robolectric resolves any intent, which should give a direct VIEW of the fb: address, then
 * after onlyChoosersResolve, when a chooser for the web page is expected instead.
 */
package com.prisario.subject_wise_quran;

import static com.prisario.subject_wise_quran.Screens.assertViews;
import static com.prisario.subject_wise_quran.Screens.chosen;
import static com.prisario.subject_wise_quran.Screens.onlyChoosersResolve;
import static com.prisario.subject_wise_quran.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsTheVersionAndOpensMailAndFacebook() {
        // setup runs create, start and resume, so the views and action bar exist before the
        // assertions.
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity activity = controller.get();

        assertEquals(" অ্যাপস সম্পর্কিত কিছু কথা", activity.getSupportActionBar().getTitle());
        assertEquals("বর্তমান অ্যাপস ভার্সনঃ 4.3.4", text(activity.getWindow().getDecorView(), R.id.versionCode));
        activity.findViewById(R.id.email).performClick();
        Intent mail = chosen(activity);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("contact@mail.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Enter your subject.....", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Enter your complain.....", mail.getStringExtra(Intent.EXTRA_TEXT));
        activity.findViewById(R.id.facebook).performClick();
        // While every intent resolves, the app page opens directly with no chooser.
        assertViews(activity, "fb://page/123456789012345");

        // From here on nothing handles the fb: address, so the screen must fall back to the web
        // page.
        onlyChoosersResolve(activity);
        activity.findViewById(R.id.facebook).performClick();
        assertEquals("https://www.facebook.com/123456789012345", chosen(activity).getDataString());
        // Taking the screen through pause, stop and destroy checks that teardown throws nothing.
        controller.pause().stop().destroy();
    }
}
