/*
 * Settings click handler that mirrors muhiCheckBox's checked state into showMuhiTranslation.
 */
package app.listeners;

import android.view.View;

import com.prisario.subject_wise_quran.SettingActivity;

public final class FourthSwitchListener implements View.OnClickListener {

    public final SettingActivity activity;

    public FourthSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Only the in-memory flag changes here. This handler neither saves nor redraws anything.
        activity.showMuhiTranslation = activity.muhiCheckBox.isChecked();
    }
}
