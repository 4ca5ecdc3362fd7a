/*
 * Contract for a badger: it sets the badge count on a launcher icon and reports which package
 * names it handles.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface BadgerInterface {
    void applyBadgeCount(Context context, ComponentName componentName, int badgeIcon) throws BadgeException;

    List<String> getPackageNames();
}
