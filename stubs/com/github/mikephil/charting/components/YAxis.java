// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (not served): a vertical axis; its range scales the bars.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
