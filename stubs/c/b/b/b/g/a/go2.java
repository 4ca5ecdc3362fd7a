// Stand-in for the ad SDK's banner manager (the SDK is not served here).
package c.b.b.b.g.a;

public class go2 {
    public nm2 h;
}
