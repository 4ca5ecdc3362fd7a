// Stand-in for the ad SDK's start-up listener (the SDK is not served here).
package app.ads.sdk.core.mobile.init;

public interface AdListener {
    void onAdEvent(AdEvent adEvent);
}
