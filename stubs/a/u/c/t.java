// Stand-in for the Kotlin runtime's Ref.ObjectRef: a variable that a closure can change.
package a.u.c;

public final class t {
    public Object c;
}
