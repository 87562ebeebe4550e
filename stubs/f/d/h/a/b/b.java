// Stand-in for the Maps utility IconGenerator: keeps the colour (a) and style (b) it is given.
package f.d.h.a.b;

import android.content.Context;

public final class b {
    public int color;
    public int style;

    public b(Context context) {
    }

    public void a(int color) {
        this.color = color;
    }

    public void b(int style) {
        this.style = style;
    }
}
