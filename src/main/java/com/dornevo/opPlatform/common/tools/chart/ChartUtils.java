/*
 * Rounds a chart's Y-axis maximum up so that the value of each of mLines steps is a round number
 * rather than a fraction.
 */
package com.dornevo.opPlatform.common.tools.chart;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class ChartUtils {
    /**
     * 计算Y轴坐标，防止显示的小数
     */
    public static double computeMaxValue(final double max, int mLines) {
        // When max is below mLines, the axis simply goes up to mLines.
        if (max >= mLines) {
            double resultInt = max / mLines;
            double result = resultInt;
            int startLength = new DecimalFormat("#").format(resultInt).length() - 1;
            double tenOfTimes = Math.pow(10, startLength * 1.0);

            if (!(max % mLines == 0 && resultInt % tenOfTimes == 0)) {
                if (startLength > 2) {

                    result = (new BigDecimal(resultInt / tenOfTimes)).setScale(1, BigDecimal.ROUND_UP).doubleValue() * tenOfTimes;

                } else {
                    // With max 237 and mLines 5, the step is 47.4 and its magnitude is 10, so the
                    // step becomes (4+1)·10 = 50 and the result is 250.
                    result = ((int) (resultInt / tenOfTimes) + 1) * tenOfTimes;
                }
            }
            result *= mLines;
            return result;
        } else
            return mLines;
    }
}
