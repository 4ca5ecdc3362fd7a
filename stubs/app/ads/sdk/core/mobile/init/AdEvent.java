// Stand-in for the ad SDK's start-up event (the SDK is not served here).
package app.ads.sdk.core.mobile.init;

public class AdEvent {
}
