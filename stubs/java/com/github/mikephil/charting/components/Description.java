// Stand-in for the MPAndroidChart library (com.github.mikephil.charting.components): the description text drawn in a chart's bottom-right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private final String text = "Description Label";

    public String getText() {
        return text;
    }
}
