// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieEntry (not served): one slice's value.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }

    public PieEntry(float value, Drawable icon) {
        super(0f, value, icon);
    }

    public float getValue() {
        return getY();
    }
}
