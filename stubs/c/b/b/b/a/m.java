// Stand-in for the ad SDK's load error (the SDK is not served here).
package c.b.b.b.a;

public class m {
}
