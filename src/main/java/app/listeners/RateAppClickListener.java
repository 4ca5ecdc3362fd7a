/*
 * Dialog button handler that sends the user to this app's Play Store listing and then closes the
 * held MainActivity.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.prisario.subject_wise_quran.MainActivity;

import app.support.text.builder.TextBuilders;

public final class RateAppClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public RateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(TextBuilders.newBuilder("https://play.google.com/store/apps/details?id=")
                        .append(activity.getPackageName()).toString())));
        // Finishing right after starting the store page means MainActivity is removed rather than
        // left waiting under the store page, so returning from the store does not land on it.
        activity.finish();
    }
}
