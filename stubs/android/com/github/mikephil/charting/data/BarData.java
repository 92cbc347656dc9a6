// Stand-in for MPAndroidChart's BarData (not served): keeps the data sets and the value formatter.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

public class BarData {

    private final List<IBarDataSet> dataSets;
    private IValueFormatter valueFormatter;

    public BarData(IBarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public IBarDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public void setValueFormatter(IValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
