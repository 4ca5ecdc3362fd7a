/*
 * Click handler on the about screen that opens a chooser of email apps. The recipient, subject and
 * body placeholder are already filled in.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prisario.subject_wise_quran.AboutActivity;

public final class EmailClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public EmailClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        try {
            // Using SENDTO with a mailto URI limits the matching apps to those that handle email.
            Intent intent = new Intent("android.intent.action.SENDTO",
                    Uri.fromParts("mailto", "contact@mail.example", null));
            intent.putExtra("android.intent.extra.EMAIL", "contact@mail.example");
            intent.putExtra("android.intent.extra.SUBJECT", "Enter your subject.....");
            intent.putExtra("android.intent.extra.TEXT", "Enter your complain.....");
            // The chooser lets the user pick an app on each click. Any exception thrown while
            // building or starting the intent is printed and swallowed, so the click cannot crash
            // the screen.
            activity.startActivity(Intent.createChooser(intent, "Send email with..."));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
