// Stand-in for the ad SDK's full-screen callback (the SDK is not served here).
package c.b.b.b.a;

public abstract class k {
}
