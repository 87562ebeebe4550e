// Stand-in for Anko's default doAsync exception handler: prints what the task threw.
package m.a.a;

public final class b$a implements a.u.b.l_2<Throwable, a.p> {
    public static final b$a c = new b$a();

    @Override
    public a.p e(Throwable thrown) {
        thrown.printStackTrace();
        return a.p.a;
    }
}
