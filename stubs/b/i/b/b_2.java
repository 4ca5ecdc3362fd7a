// Stand-in for the ad SDK's start call (the SDK is not served here): it starts nothing and
// reports completion at once.
package b.i.b;

import android.content.Context;

import app.ads.sdk.core.mobile.init.AdEvent;
import app.ads.sdk.core.mobile.init.AdListener;

import c.b.b.b.a.y.c_2;

public final class b_2 {

    public static void I(Context context, AdListener listener) {
        listener.onAdEvent(new AdEvent());
    }

    public static void I(Context context, c_2 listener) {
        listener.a(new c.b.b.b.a.y.b_2());
    }
}
