/*
 * Robolectric test of SettingActivity's two menu items. Like opens the Facebook page, first
 * through the fb: address and then, once only choosers resolve, through a chooser for the web
 * page. Subscrive offers the YouTube channel through a chooser.
 */
package com.prisario.subject_wise_quran;

import static com.prisario.subject_wise_quran.Screens.assertViews;
import static com.prisario.subject_wise_quran.Screens.chosen;
import static com.prisario.subject_wise_quran.Screens.onlyChoosersResolve;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void likeOpensFacebookAndSubscriveOffersTheChannel() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        shadowOf(activity).clickMenuItem(R.id.like);
        assertViews(activity, "fb://page/000000000000000");
        shadowOf(activity).clickMenuItem(R.id.subscrive);
        assertEquals("https://www.youtube.com/channel/UC0000000000000000000000", chosen(activity).getDataString());

        onlyChoosersResolve(activity);
        shadowOf(activity).clickMenuItem(R.id.like);
        assertEquals("https://www.facebook.com/000000000000000", chosen(activity).getDataString());
    }
}
