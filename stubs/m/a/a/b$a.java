// Stand-in for Anko's default doAsync exception handler: prints what the task threw.
package m.a.a;

import kotlin.jvm.functions.Function1;

public final class b$a implements Function1<Throwable, kotlin.Unit> {
    public static final b$a c = new b$a();

    @Override
    public kotlin.Unit invoke(Throwable thrown) {
        thrown.printStackTrace();
        return kotlin.Unit.INSTANCE;
    }
}
