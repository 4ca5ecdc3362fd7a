/*
 * Runnable that leaves the splash screen. It launches MainActivity, then finishes the splash
 * activity so that Back does not return to it.
 */
package app.listeners;

import android.content.Intent;

import com.prisario.subject_wise_quran.MainActivity;
import com.prisario.subject_wise_quran.SplashActivity;

public final class SplashRunnable implements Runnable {

    public final SplashActivity activity;

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }
}
