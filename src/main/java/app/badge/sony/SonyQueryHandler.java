/*
 * AsyncQueryHandler subclass that only passes the ContentResolver on to its superclass, which runs
 * the queries asynchronously.
 */
package app.badge.sony;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

public class SonyQueryHandler extends AsyncQueryHandler {
    // The badger argument is not used.
    public SonyQueryHandler(SonyHomeBadger badger, ContentResolver cr) {
        super(cr);
    }
}
