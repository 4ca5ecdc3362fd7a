/*
 * Static helpers the screen tests share. They force a layout so that RecyclerView rows exist, read
 * a TextView's text by id, and take the next started intent, either as a VIEW or from inside a
 * chooser. They can also make Robolectric resolve only chooser intents.
 */
package com.prisario.subject_wise_quran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

/** Small helpers shared by the screen tests. */
final class Screens {

    /** Measures and lays out a view at a fixed size, so that a RecyclerView makes its rows. */
    static <T extends View> T laidOut(T view) {
        // At 480 by 4000 pixels, every row the tests read fits, so none is left unbound.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
        return view;
    }

    static String text(View parent, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if no
        // view has the id.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The next activity the screen started, checked to be a VIEW of the given address. */
    static Intent assertViews(Activity activity, String uri) {
        // Each call consumes one started intent in order; if none was started, the next line
        // throws NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
        return intent;
    }

    /** The intent inside the chooser the screen started next. */
    static Intent chosen(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Intent.createChooser stores the wrapped intent under EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** From here on only a chooser finds an activity, as on a phone without the page's app. */
    static void onlyChoosersResolve(Activity activity) {
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, as on a real device.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "ChooserActivity";
        // Registers a resolver only for ACTION_CHOOSER, so the fallback chooser can still start.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
    }
}
