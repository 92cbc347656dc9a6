// Stand-in for MPAndroidChart's YAxis (not served): a plain axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
