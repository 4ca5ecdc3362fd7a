/*
 * Full-screen callback attached to each loaded interstitial. It keeps the load callback that
 * created it and overrides no events.
 */
package app.quran.list;

import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialCallback extends FullScreenContentCallback {
    public final AyahAdapter.InterstitialLoadCallback loadCallback;

    public InterstitialCallback(AyahAdapter.InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }
}
