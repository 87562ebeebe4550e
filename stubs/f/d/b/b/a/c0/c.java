// Stand-in for the ad service's obfuscated rewarded-ad callback (an ad service, not rebuilt).
package f.d.b.b.a.c0;

public abstract class c {
    public abstract void a();

    public abstract void b();

    public abstract void c(a_2 details);
}
