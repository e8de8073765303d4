// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ViewPortHandler (not served): the rectangle a chart draws its content in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
