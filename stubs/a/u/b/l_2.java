// Stand-in for the Kotlin runtime's Function1: a function of one parameter.
package a.u.b;

public interface l_2<P, R> {
    R e(P p);
}
