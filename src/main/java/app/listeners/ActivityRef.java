/*
 * Keeps a fixed MainActivity reference so that the activity can be passed wherever an
 * ActivityAware is expected.
 */
package app.listeners;

import com.prisario.subject_wise_quran.MainActivity;

import app.support.tasks.callback.ActivityAware;

public final class ActivityRef implements ActivityAware {

    public final MainActivity activity;

    public ActivityRef(MainActivity activity) {
        this.activity = activity;
    }
}
