// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.ChartData (not served): the data sets of a chart; its value-text setters apply to each set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<D extends DataSet<?>> {
    protected final List<D> mDataSets;

    @SafeVarargs
    protected ChartData(D... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<D> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public void setValueFormatter(IValueFormatter formatter) {
        for (D set : mDataSets) {
            set.setValueFormatter(formatter);
        }
    }

    public void setValueTextSize(float size) {
        for (D set : mDataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setValueTextColor(int color) {
        for (D set : mDataSets) {
            set.setValueTextColor(color);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (D set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }

    /**
     * Starts at 0, so data with only negative values reports 0 here, and getYMin likewise never
     * rises above 0. MPAndroidChart reports the real extremes.
     */
    public float getYMax() {
        float max = 0f;
        for (D set : mDataSets) {
            max = Math.max(max, set.getYMax());
        }
        return max;
    }

    public float getYMin() {
        float min = 0f;
        for (D set : mDataSets) {
            min = Math.min(min, set.getYMin());
        }
        return min;
    }
}
