package app.atm;

import f.d.b.b.a.c0.c;

/**
 * Every callback is overridden with an empty body, so each event is ignored.
 */
public final class SilentCallback extends c {
    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c(f.d.b.b.a.c0.a_2 details) {
    }
}
