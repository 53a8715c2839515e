// Stand-in for MPAndroidChart's Legend (not served): whether the stand-in PieChart draws its
// colour key (right of the chart), and the spacing of the key's entries (in dp).
package com.github.mikephil.charting.components;

public class Legend {
    /**
     * Only RIGHT_OF_CHART exists here. MPAndroidChart also offers positions below and beside the
     * chart.
     */
    public enum LegendPosition { RIGHT_OF_CHART }

    private boolean enabled = true;
    private float xEntrySpace = 6f;
    private float yEntrySpace = 0f;

    /** The stand-in PieChart draws the legend right of the chart, the one position offered. */
    public void setPosition(LegendPosition position) {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }
}
