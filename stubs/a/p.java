// Stand-in for the Kotlin runtime's Unit: the one value of a function that returns nothing.
package a;

public final class p {
    public static final p a = new p();

    private p() {
    }
}
