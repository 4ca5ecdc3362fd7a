// Stand-in for the ad SDK's interstitial load callback (the SDK is not served here).
package c.b.b.b.a.a0;

import c.b.b.b.a.m;

public abstract class b_2 {
    public abstract void a(m loadAdError);

    public abstract void b(Object interstitialAd);
}
