/*
 * Settings click handler that mirrors taiCheckBox's checked state into showTaiTranslation.
 */
package app.listeners;

import android.view.View;

import com.prisario.subject_wise_quran.SettingActivity;

public final class FirstSwitchListener implements View.OnClickListener {

    public final SettingActivity activity;

    public FirstSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Only the in-memory flag changes here. This handler neither saves nor redraws anything.
        activity.showTaiTranslation = activity.taiCheckBox.isChecked();
    }
}
