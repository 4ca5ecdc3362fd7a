/*
 * Dialog button handler that opens the Play Store listing of a package chosen by the caller, which
 * need not be this app.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.prisario.subject_wise_quran.MainActivity;

public final class StoreLinkClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final String packageName;

    public StoreLinkClickListener(MainActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
}
