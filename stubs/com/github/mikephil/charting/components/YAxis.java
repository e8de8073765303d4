// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (not served): a vertical axis; its range scales the bars.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** Room above the largest value, in percent of the axis range. */
    protected float mSpacePercentTop = 10f;

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceTop() {
        return mSpacePercentTop;
    }
}
