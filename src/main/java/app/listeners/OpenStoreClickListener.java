/*
 * Dialog button handler that opens this app's own Play Store listing in whichever app handles the
 * web link.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.prisario.subject_wise_quran.MainActivity;

import app.support.text.builder.TextBuilders;

public final class OpenStoreClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public OpenStoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The link is the store details address with the running package name as the id. For
        // example, package a.b gives ...details?id=a.b. The MainActivity stays open behind the
        // store page.
        activity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(TextBuilders.newBuilder("https://play.google.com/store/apps/details?id=")
                        .append(activity.getPackageName()).toString())));
    }
}
