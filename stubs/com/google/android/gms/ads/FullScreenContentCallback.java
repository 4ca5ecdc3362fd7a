// Stand-in for the ad SDK's full-screen callback (no ad service is reached here).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
}
