/*
 * Settings click handler that mirrors pronunciationCheckBox's checked state into
 * showPronunciation.
 */
package app.listeners;

import android.view.View;

import com.prisario.subject_wise_quran.SettingActivity;

public final class ThirdSwitchListener implements View.OnClickListener {

    public final SettingActivity activity;

    public ThirdSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Only the in-memory flag changes here. This handler neither saves nor redraws anything.
        activity.showPronunciation = activity.pronunciationCheckBox.isChecked();
    }
}
