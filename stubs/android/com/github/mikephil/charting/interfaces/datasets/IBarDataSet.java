// Stand-in for MPAndroidChart's IBarDataSet (not served): the type BarData takes its data sets as.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
