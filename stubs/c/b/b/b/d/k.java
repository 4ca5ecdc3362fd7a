// Stand-in for the ad SDK's logger (no ad service is reached here).
package c.b.b.b.d;

import android.util.Log;

public final class k {

    public static void o2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
