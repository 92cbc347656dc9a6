// Stand-in for MPAndroidChart's BarData (not served): the data a chart is given; nothing is drawn, so nothing here is read.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarData {

    public BarData(IBarDataSet... dataSets) {
    }

    public void setValueFormatter(IValueFormatter formatter) {
    }
}
