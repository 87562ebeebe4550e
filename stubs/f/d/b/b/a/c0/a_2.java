// Stand-in for the ad service's obfuscated ad error details handed to a rewarded-ad callback.
package f.d.b.b.a.c0;

public final class a_2 {
}
