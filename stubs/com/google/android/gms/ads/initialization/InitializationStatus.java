// Stand-in for the ad SDK's start-up status (no ad service is reached here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
