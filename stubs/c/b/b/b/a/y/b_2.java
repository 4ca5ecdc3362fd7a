// Stand-in for the ad SDK's start-up status (the SDK is not served here).
package c.b.b.b.a.y;

public class b_2 {
}
