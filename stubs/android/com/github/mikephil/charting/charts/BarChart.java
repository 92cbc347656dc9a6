// Stand-in for MPAndroidChart's BarChart (not served): a plain view that keeps the data, components and settings it is given; it draws
// the first data set's bars plainly (value above each bar, x label below), without axes or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View {

    private Description description = new Description();
    private final Legend legend = new Legend();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private BarData data;
    private boolean fitBars;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean drawBorders;
    private boolean drawValueAboveBar = true;
    private int animationMillisX;
    private int animationMillisY;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    /** Nothing is drawn, so there is nothing to animate; the durations are kept. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        this.animationMillisX = durationMillisX;
        this.animationMillisY = durationMillisY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        BarDataSet set = (BarDataSet) data.getDataSetByIndex(0);
        int n = set.getEntryCount();
        float max = 1f;
        for (int i = 0; i < n; i++) max = Math.max(max, set.getEntryForIndex(i).getY());
        float textSize = 11 * getResources().getDisplayMetrics().density;
        float slot = getWidth() / (float) Math.max(n, 1);
        float bottom = getHeight() - textSize * 1.5f;
        float room = bottom - textSize * 1.5f;
        Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
        bar.setColor(set.getColor());
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(set.getValueTextColor());
        text.setTextSize(textSize);
        text.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            BarEntry e = set.getEntryForIndex(i);
            float x = slot * (i + 0.5f);
            float top = bottom - room * e.getY() / max;
            canvas.drawRect(x - slot * 0.35f, top, x + slot * 0.35f, bottom, bar);
            String value = data.getValueFormatter() == null ? String.valueOf(e.getY())
                    : data.getValueFormatter().getFormattedValue(e.getY(), e, 0, new ViewPortHandler());
            canvas.drawText(value, x, top - textSize * 0.3f, text);
            if (xAxis.getValueFormatter() != null)
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(e.getX(), xAxis), x, getHeight() - textSize * 0.3f, text);
        }
    }
}
