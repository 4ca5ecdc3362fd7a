package app.listeners;

import android.view.View;

import com.prisario.subject_wise_quran.SettingActivity;

public final class SecondSwitchListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SecondSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Mirrors arabicCheckBox into showArabic on each click; nothing else changes here.
        activity.showArabic = activity.arabicCheckBox.isChecked();
    }
}
