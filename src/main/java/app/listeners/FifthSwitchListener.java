/*
 * Settings click handler that keeps one SettingActivity flag in step with one checkbox.
 */
package app.listeners;

import android.view.View;

import com.prisario.subject_wise_quran.SettingActivity;

public final class FifthSwitchListener implements View.OnClickListener {

    /**
     * Both the checkbox read and the field written live on this activity. Each click reads the
     * checkbox again.
     */
    public final SettingActivity activity;

    public FifthSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Copies sahiCheckBox's checked state into showSahiTranslation; no other effect.
        activity.showSahiTranslation = activity.sahiCheckBox.isChecked();
    }
}
