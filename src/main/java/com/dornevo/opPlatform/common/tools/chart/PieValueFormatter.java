/*
 * Turns each pie slice value into a label made of the entry's data text followed by the percentage
 * with two decimals and thousands grouping.
 */
package com.dornevo.opPlatform.common.tools.chart;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 修改饼状图上对应的数字
 */

public class PieValueFormatter extends ValueFormatter {

    /**
     * For example, the value 12.5 formats as "12.50" and 1234.5 as "1,234.50".
     */
    public DecimalFormat mFormat = new DecimalFormat("###,###,##0.00");

    public PieValueFormatter() {

    }

    private PieChart pieChart;

    public PieValueFormatter(PieChart pieChart) {
        this();
        this.pieChart = pieChart;
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {

        // Entry data is cast to String, so non-String data throws ClassCastException. With data
        // "Open" and value 12.5 the label is "Open 12.50 %".
        return (String) pieEntry.getData() + " " + mFormat.format(value) + " %";
    }
}
