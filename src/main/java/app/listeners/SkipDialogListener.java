/*
 * Stateless dialog button handler that only cancels the clicked dialog, so one shared instance is
 * enough.
 */
package app.listeners;

import android.content.DialogInterface;

public final class SkipDialogListener implements DialogInterface.OnClickListener {

    public static final SkipDialogListener instance = new SkipDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
