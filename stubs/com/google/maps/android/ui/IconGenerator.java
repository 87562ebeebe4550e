// Stand-in for the Maps utility IconGenerator: keeps the colour and style it is given.
package com.google.maps.android.ui;

import android.content.Context;

public final class IconGenerator {
    public static final int STYLE_GREEN = 5;
    public static final int STYLE_ORANGE = 7;

    public int color;
    public int style;

    public IconGenerator(Context context) {
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
