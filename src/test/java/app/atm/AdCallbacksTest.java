package app.atm;

import f.d.b.b.a.c0.a_2;
import f.d.b.b.a.c0.c;

import org.junit.Test;

public class AdCallbacksTest {

    @Test
    public void everyAdEventIsReceivedAndIgnored() {
        for (c callback : new c[] {new EmptyCallback(), new IdleCallback(), new NoOpCallback(), new SilentCallback()}) {
            callback.a();
            callback.b();
            callback.c(new a_2());
        }
    }
}
