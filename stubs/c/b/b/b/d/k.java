// Stand-in for the ad SDK's logger (the SDK is not served here).
package c.b.b.b.d;

import android.util.Log;

public final class k {

    public static void o2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
