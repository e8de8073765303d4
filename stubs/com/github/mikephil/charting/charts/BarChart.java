// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart (not served): draws each entry as a bar in its colour, scaled to the left axis range, with x-axis labels and value texts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.text.DecimalFormat;

public class BarChart extends Chart<BarData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mScaleEnabled = true;
    private boolean mAutoScaleMinMax;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Only stores the flag and nothing here reads it, since this stub has no touch handling; in
     * MPAndroidChart it turns pinch-zoom scaling of both axes on or off.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /**
     * Stored but never read here; in MPAndroidChart it makes the y-axis range follow the visible
     * entries while scrolling.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMax = enabled;
    }

    /** Sets both y axes to the data's range with each axis's top space, keeping a minimum the app set. */
    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
                float min = axis.mAxisMinimum;
                float max = mData.getYMax();
                if (!axis.isAxisMinCustom()) {
                    min = Math.min(0f, mData.getYMin());
                    axis.mAxisMinimum = min;
                }
                axis.mAxisMaximum = max + (max - min) * axis.getSpaceTop() / 100f;
            }
        }
        super.notifyDataSetChanged();
    }

    /**
     * Draws only bars, value texts, x labels and the x-axis line. Unlike MPAndroidChart, it draws
     * no y-axis labels on either side, no grid lines, and no highlight for highlighted entries.
     */
    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        float labelSize = dp(mXAxis.getTextSize());
        RectF plot = new RectF(content);
        if (mXAxis.isEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                plot.top += labelSize * 1.5f;
            } else {
                plot.bottom -= labelSize * 1.5f;
            }
        }
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
            }
        }
        // A negative bar width (as the app sets) draws a bar of the same absolute width.
        float barWidth = Math.abs(mData.getBarWidth());
        float left = xMin - 0.5f;
        float span = Math.max(1f, xMax - xMin + 1f);
        float yMin = mAxisLeft.mAxisMinimum;
        float yMax = mAxisLeft.mAxisMaximum > yMin ? mAxisLeft.mAxisMaximum : yMin + 1f;
        float xScale = plot.width() / span;
        float yScale = plot.height() / (yMax - yMin);
        float valueSpace = 0f;
        DecimalFormat plain = new DecimalFormat("###,###,##0.#");
        for (BarDataSet set : mData.getDataSets()) {
            valueSpace = Math.max(valueSpace, set.isDrawValuesEnabled() ? dp(set.getValueTextSize()) * 1.3f : 0f);
        }
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntries().get(i);
                float cx = plot.left + (e.getX() - left) * xScale;
                float top = plot.bottom - (Math.min(e.getY(), yMax) - yMin) * yScale * mPhaseY;
                top = Math.max(top, plot.top + valueSpace);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(cx - barWidth * xScale / 2f * mPhaseX, top, cx + barWidth * xScale / 2f * mPhaseX, plot.bottom, mPaint);
                if (set.isDrawValuesEnabled()) {
                    String text = set.getValueFormatter() != null
                            ? set.getValueFormatter().getFormattedValue(e.getY(), e, 0, mViewPortHandler)
                            : plain.format(e.getY());
                    mPaint.setColor(set.getValueTextColor());
                    mPaint.setTextSize(dp(set.getValueTextSize()));
                    mPaint.setTypeface(set.getValueTypeface());
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, cx, top - dp(4), mPaint);
                }
            }
        }
        if (mXAxis.isEnabled()) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(labelSize);
            mPaint.setTypeface(null);
            mPaint.setTextAlign(Paint.Align.CENTER);
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top + labelSize : content.bottom - labelSize * 0.25f;
            for (float x = (float) Math.ceil(xMin); x <= xMax; x += Math.max(1f, mXAxis.getGranularity())) {
                canvas.drawText(mXAxis.getFormattedLabel(x), plot.left + (x - left) * xScale, y, mPaint);
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, mPaint);
            }
        }
    }
}
