// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieData (not served): the one data set a pie chart draws.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }

    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : getDataSet().getEntries()) {
            sum += e.getY();
        }
        return sum;
    }
}
