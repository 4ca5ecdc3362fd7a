/*
 * Stateless dialog button handler whose only action is to cancel the clicked dialog.
 */
package app.listeners;

import android.content.DialogInterface;

public final class NoopDismissListener implements DialogInterface.OnClickListener {

    public static final NoopDismissListener instance = new NoopDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
