// Stand-in for the ad SDK's interstitial (the SDK is not served here): a load hands a blank
// interstitial to the callback on the main looper, and showing it puts nothing on screen.
package c.b.b.b.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.b.b.a.e_2;
import c.b.b.b.a.k;

public class a_2 {
    public k callback;

    public static void a(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void b(k callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
    }
}
