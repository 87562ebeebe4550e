// Stand-in for the Kotlin runtime's Lambda base class, made with the function's arity.
package a.u.c;

public abstract class i_2 {
    public i_2(int arity) {
    }
}
