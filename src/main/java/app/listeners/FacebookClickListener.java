/*
 * Click handler on the about screen that opens a fixed Facebook page. It tries the installed app
 * first and falls back to a web chooser.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prisario.subject_wise_quran.AboutActivity;

public final class FacebookClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public FacebookClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        try {
            // The fb scheme resolves only if some installed app registers it; otherwise
            // startActivity throws ActivityNotFoundException.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/123456789012345")));
        } catch (ActivityNotFoundException e) {
            // No Facebook app installed: let the user pick a browser.
            activity.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://www.facebook.com/123456789012345")), "Open Facebook fage with"));
        } catch (Exception e) {
            // Other exceptions from the first start are printed and swallowed here. An exception
            // raised by the fallback start inside the catch above is not caught by this clause.
            e.printStackTrace();
        }
    }
}
