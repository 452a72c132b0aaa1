/*
 * Configures one MPAndroidChart PieChart in four styles: a solid pie with percentage labels
 * outside the slices, and three donut variants that differ in hole size, padding, value labels and
 * tap behaviour. The constructor applies shared defaults once. Each show method then builds a new
 * PieDataSet from the caller's entries, sets it on the chart and calls invalidate to redraw.
 * Chart-level settings stay on the chart between calls, so each method sets the options its style
 * needs, and the three ring methods first call clear() to drop the earlier data. setMarkView
 * attaches a marker to the same chart.
 */
package com.dornevo.opPlatform.common.tools.chart;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.talrator.merchant.library.MyApplication;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.dornevo.opPlatform.common.R;
import com.dornevo.opPlatform.common.tools.ColorUtil;

import java.util.ArrayList;
import java.util.List;

public class PieChartManager {
    /**
     * This is the single chart that every method styles. It is public, so callers can change it
     * directly as well.
     */
    public PieChart pieChart;

    public PieChartManager(PieChart mPieChart) {
        this.pieChart = mPieChart;
        // Must run after pieChart is assigned, since initPieChart configures that field.
        initPieChart();
    }

    /**
     * 初始化
     */
    private void initPieChart() {
        //环中画圆
        pieChart.setDrawHoleEnabled(false);
        //设置描述
        pieChart.getDescription().setEnabled(false);
        pieChart.setEntryLabelTextSize(11);
        // Slice values are shown as a share of the total. For example, a slice of 30 out of 120 is
        // drawn as 25.
        pieChart.setUsePercentValues(true);
        Legend mLegend = pieChart.getLegend(); //设置比例图
        mLegend.setWordWrapEnabled(true);
        // The legend is hidden, so the word-wrap setting above only matters if the legend is
        // turned back on.
        mLegend.setEnabled(false);
    }

    /**
     * 设置饼状图的值
     *
     * @param pieEntryList 饼图数据
     */
    public void showSolidPieChart(List<PieEntry> pieEntryList) {

        // One random color is made per entry, so colors can differ on every call and there are
        // exactly as many colors as slices.
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < pieEntryList.size(); i++) {
            colors.add(ColorUtil.Companion.getRandomColor());
        }

        //创建数据源
        PieDataSet pieDataSet = new PieDataSet(pieEntryList, "");

        //设置间隔或者颜色
        pieDataSet.setColors(colors);
        pieDataSet.setDrawValues(true);

        //显示百分比
        pieDataSet.setValueTextSize(12);
        pieDataSet.setValueTextColor(Color.RED);
        pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);

        //饼外面与中心的直线颜色、midlength、finallength
        pieDataSet.setValueLinePart1Length(0.5f);
        pieDataSet.setValueLinePart2Length(0.4f);
        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        pieDataSet.setValueLineColor(Color.parseColor("#a1a1a1"));

        // Values are drawn outside their slices and joined to them by lines. The two part lengths
        // and the 80% offset set where these lines bend and start.
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        pieDataSet.setUsingSliceColorAsValueLineColor(false);
        //设置间隔
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(5f);
        PieData mPieData = new PieData(pieDataSet);
        // Unlike the ring methods, there is no clear() here; the hole and entry labels are reset
        // so an earlier ring call does not leave them in effect.
        pieChart.setDrawHoleEnabled(false);
        pieChart.setDrawEntryLabels(true);
        pieChart.setData(mPieData);
        pieChart.invalidate();
    }

    /**
     * 显示内饼图
     */
    public void showRingPieChart(List<PieEntry> pieEntryList, List<Integer> colors,String describe) {

        // Removes the previous data before restyling the chart, so no old slices or highlights
        // carry into the donut.
        pieChart.clear();

        pieChart.setExtraOffsets(0,0,0,0);

        pieChart.setDrawHoleEnabled(true);
        // The hole radius is a percentage of the pie radius, which leaves a ring 44% of the radius
        // thick.
        pieChart.setHoleRadius(56);
        // A zero radius, together with the transparent color and alpha below, hides the
        // translucent circle drawn around the hole.
        pieChart.setTransparentCircleRadius(0);

        pieChart.setTransparentCircleColor(Color.TRANSPARENT);
        pieChart.setTransparentCircleAlpha(0);

        pieChart.setDrawCenterText(true);
        pieChart.setCenterText(describe);

        pieChart.setCenterTextOffset(0, 0);

        // Replays a 1.2 second animation on both axes every time the chart is shown.
        pieChart.animateXY(1200, 1200);
        pieChart.setDrawEntryLabels(false);

        //创建数据源
        PieDataSet pieDataSet = new PieDataSet(pieEntryList,"");

        //设置间隔或者颜色
        pieDataSet.setColors(colors);
        // No value labels are drawn on the ring. A slice's label appears only through the toast
        // shown when the slice is tapped.
        pieDataSet.setDrawValues(false);

        pieDataSet.setValueTextSize(10);
        pieDataSet.setValueTextColor(Color.RED);
        pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        pieDataSet.setSelectionShift(5f);

        //实例化饼状数据
        PieData mPieData = new PieData(pieDataSet);
        pieChart.setData(mPieData);

        // Replaces any previous selection listener. Tapping a slice shows that entry's label in a
        // short toast through the application context.
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Guards against a selection event that carries no entry.
                if (e == null) {
                    return;
                }
                // The cast holds because the data set here is built only from PieEntry items.
                PieEntry entry = (PieEntry) e;
                Toast.makeText(MyApplication.getInstance(), entry.getLabel(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNothingSelected() {

            }
        });

        pieChart.invalidate();
    }


    /**
     * 显示内饼图
     */
    public void showRingPieChartForIndicator(List<PieEntry> pieEntryList, List<Integer> colors,String describe) {

        pieChart.clear();
        pieChart.setDrawHoleEnabled(true);
        // A larger hole and 10-unit extra offsets on every side leave room for the value labels
        // and lines outside the ring.
        pieChart.setHoleRadius(70);

        pieChart.setDrawCenterText(true);
        pieChart.setCenterText(describe);

        pieChart.setCenterTextOffset(0, 0);

        pieChart.setExtraOffsets(10,10,10,10);
        pieChart.animateXY(1200, 1200);
        pieChart.setDrawEntryLabels(false);
        // Rotation is turned off so the outside labels and their lines stay in place.
        pieChart.setRotationEnabled(false);

        //创建数据源
        PieDataSet pieDataSet = new PieDataSet(pieEntryList,"");

        //设置间隔或者颜色
        pieDataSet.setColors(colors);
        pieDataSet.setDrawValues(true);

        //显示百分比
        pieDataSet.setValueTextSize(10);
        // Value text and line colors come from app resources through the chart's context rather
        // than fixed colors.
        pieDataSet.setValueTextColor(ContextCompat.getColor(pieChart.getContext(), R.color.color_162458));
        pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);

        //饼外面与中心的直线颜色、midlength、finallength
        pieDataSet.setValueLinePart1Length(0.4f);
        pieDataSet.setValueLinePart2Length(0.2f);
        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        pieDataSet.setValueLineColor(ContextCompat.getColor(pieChart.getContext(), R.color.color_999999));

        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        pieDataSet.setUsingSliceColorAsValueLineColor(false);
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(5f);

        //实例化饼状数据
        PieData mPieData = new PieData(pieDataSet);
        // Labels come from PieValueFormatter, which reads each entry's data as text. Entries whose
        // data is not a String therefore fail when their labels are drawn.
        mPieData.setValueFormatter(new PieValueFormatter());
        pieChart.setData(mPieData);
        pieChart.invalidate();
    }


    /**
     * 显示内饼图
     */
    public void showRingPieChartNoIndicator(List<PieEntry> pieEntryList, List<Integer> colors,String describe) {

        pieChart.clear();

        pieChart.setExtraOffsets(0,0,0,0);

        pieChart.setDrawHoleEnabled(true);
        // Uses the smallest hole of the ring styles, with no value labels and no tap toast set
        // here.
        pieChart.setHoleRadius(50);
        pieChart.setTransparentCircleRadius(0);

        pieChart.setTransparentCircleColor(Color.TRANSPARENT);
        pieChart.setTransparentCircleAlpha(0);

        pieChart.setDrawCenterText(true);
        pieChart.setCenterText(describe);

        pieChart.setCenterTextOffset(0, 0);

        pieChart.animateXY(1200, 1200);
        pieChart.setDrawEntryLabels(false);
        // Rotation is off here as well, so the ring cannot be spun by touch.
        pieChart.setRotationEnabled(false);

        //创建数据源
        PieDataSet pieDataSet = new PieDataSet(pieEntryList,"");

        //设置间隔或者颜色
        pieDataSet.setColors(colors);
        pieDataSet.setDrawValues(false);

        pieDataSet.setValueTextSize(10);
        pieDataSet.setValueTextColor(Color.RED);
        pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        pieDataSet.setSelectionShift(5f);

        //实例化饼状数据
        PieData mPieData = new PieData(pieDataSet);
        pieChart.setData(mPieData);
        pieChart.invalidate();
    }


    public void setMarkView(MarkerView markView){
        // 设置点击marker
        markView.setChartView(pieChart);
        pieChart.setMarker(markView);
    }


}
