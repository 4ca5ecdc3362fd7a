// Stand-in for the ad SDK's start-up listener (the SDK is not served here).
package c.b.b.b.a.y;

public interface c_2 {
    void a(b_2 status);
}
