/*
 * Dialog button handler that opens the Play Store listing for the running app's own package.
 * MainActivity is left open.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.prisario.subject_wise_quran.MainActivity;

import app.support.text.builder.TextBuilders;

public final class StoreOpenClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public StoreOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The package name comes from the activity at click time and is appended as the id. For
        // example, package a.b yields ...details?id=a.b.
        activity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(TextBuilders.newBuilder("https://play.google.com/store/apps/details?id=")
                        .append(activity.getPackageName()).toString())));
    }
}
