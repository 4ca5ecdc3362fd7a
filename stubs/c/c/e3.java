// Stand-in for the push SDK (the SDK is not served here): it keeps the context and app id it is
// given and sends nothing.
package c.c;

import android.content.Context;

public final class e3 {
    public static Context context;
    public static String appId;

    public static void A(Context context) {
        e3.context = context;
    }

    public static void P(String appId) {
        e3.appId = appId;
    }
}
