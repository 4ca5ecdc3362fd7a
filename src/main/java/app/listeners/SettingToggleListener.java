/*
 * Settings click handler that keeps showTranslation, and whether translationArea is shown, in step
 * with translationCheckBox.
 */
package app.listeners;

import android.view.View;

import com.prisario.subject_wise_quran.SettingActivity;

public final class SettingToggleListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Store the switch state and show the container only while it is on.
        if (activity.translationCheckBox.isChecked()) {
            activity.showTranslation = true;
            activity.translationArea.setVisibility(View.VISIBLE);
        } else {
            activity.showTranslation = false;
            // GONE rather than INVISIBLE, so the hidden area also gives up its layout space until
            // the box is checked again.
            activity.translationArea.setVisibility(View.GONE);
        }
    }
}
