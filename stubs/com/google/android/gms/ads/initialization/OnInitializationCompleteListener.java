// Stand-in for the ad SDK's start-up listener (no ad service is reached here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
