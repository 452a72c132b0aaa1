/*
 * Callback for a click on a chart, with a type, two numbers and a chart name.
 */
package com.dornevo.opPlatform.common.tools.chart;

public interface OnChartClickListener {
    void click(int type, int p1, String chartName, double p3);
}
