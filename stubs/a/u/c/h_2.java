// Stand-in for the Kotlin runtime's Intrinsics: null-safe equality and the null check failure.
package a.u.c;

public final class h_2 {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void e() {
        throw new NullPointerException();
    }
}
