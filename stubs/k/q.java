// Stand-in for okhttp's Headers: hands the work on to okhttp3.Headers.
package k;

public final class q {
    public final okhttp3.Headers a;

    public q(a_2 builder) {
        a = builder.a.build();
    }

    public int d() {
        return a.size();
    }

    public String b(int i) {
        return a.name(i);
    }

    public String e(int i) {
        return a.value(i);
    }

    public static final class a_2 {
        final okhttp3.Headers.Builder a = new okhttp3.Headers.Builder();

        public void b(String line) {
            a.add(line);
        }

        public a_2 a(String name, String value) {
            a.add(name, value);
            return this;
        }

        public String e(String name) {
            return a.get(name);
        }

        public void f(String name) {
            a.removeAll(name);
        }
    }
}
