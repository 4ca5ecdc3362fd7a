// Stand-in for the ad SDK's banner manager (no ad service is reached here).
package c.b.b.b.g.a;

public class go2 {
    public nm2 h;
}
