/*
 * Dialog button handler that closes the held MainActivity, whichever button index is passed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.prisario.subject_wise_quran.MainActivity;

public final class FinishClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public FinishClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Ends the whole activity, not just the dialog.
        this.activity.finish();
    }
}
