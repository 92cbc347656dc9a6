// Stand-in for MPAndroidChart's ViewPortHandler (not served): passed to value formatters; nothing here reads it.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
