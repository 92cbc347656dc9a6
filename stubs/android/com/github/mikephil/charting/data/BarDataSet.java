// Stand-in for MPAndroidChart's BarDataSet (not served): keeps its bars and colours (nothing is drawn, so the other styling has no effect).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {

    private final List<BarEntry> entries;
    private int color = Color.rgb(140, 234, 255);
    private int valueTextColor = Color.BLACK;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setValueTextSize(float size) {
    }

    public void setDrawValues(boolean enabled) {
    }
}
