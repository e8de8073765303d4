// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieDataSet (not served): the slices of a pie, with the gap between them.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float mSliceSpace = 0f;
    private float mShift = 18f;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSliceSpace(float spaceDp) {
        mSliceSpace = Math.max(0f, Math.min(spaceDp, 20f));
    }

    public float getSelectionShift() {
        return mShift;
    }

    public void setSelectionShift(float shift) {
        mShift = shift;
    }
}
