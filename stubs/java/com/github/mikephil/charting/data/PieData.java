// Stand-in for the MPAndroidChart library (com.github.mikephil.charting.data): the data of a pie chart, one data set and its value formatter.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class PieData {
    private final PieDataSet dataSet;
    private ValueFormatter valueFormatter;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** null: the chart's default (one decimal). */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** The sum of the slice values. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : dataSet.getEntries()) {
            sum += Math.abs(e.getValue());
        }
        return sum;
    }
}
