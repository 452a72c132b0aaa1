// Stand-in for the MPAndroidChart library (com.github.mikephil.charting.components): the legend (a colour box and label per slice) under a chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private boolean wordWrapEnabled;

    /** Wraps the legend onto more lines when it is wider than the chart. */
    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }
}
