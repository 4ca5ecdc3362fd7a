package app.quran.list;

import c.b.b.b.a.k;

/**
 * Holds the load callback it was built for and adds nothing else here.
 */
public class InterstitialCallback extends k {
    public final AyahAdapter.InterstitialLoadCallback loadCallback;

    public InterstitialCallback(AyahAdapter.InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }
}
