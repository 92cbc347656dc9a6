// Stand-in for MPAndroidChart's Entry (not served): one (x, y) point; its y is the value that is shown.
package com.github.mikephil.charting.data;

public class Entry {

    private final float y;

    public Entry(float x, float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
