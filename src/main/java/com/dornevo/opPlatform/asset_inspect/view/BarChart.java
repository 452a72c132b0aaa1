/*
 * Draws a bar chart of engineer performance with a dashed horizontal grid and value labels painted
 * by this view, bars supplied by a horizontal RecyclerView laid over the grid, and a small scroll
 * indicator along the bottom. setRawData hands the list to the adapter and invalidates; the next
 * onDraw computes the scale, label sizes and line spacing once through initData, because those
 * need the measured height. The RecyclerView's padding is then set so its bars line up with the
 * first grid line and start right of the labels. Taps on a bar are turned into a point at the
 * bar's top centre and passed to the OnChartClickListener.
 */
package com.dornevo.opPlatform.asset_inspect.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrator.utils.app.StringUtils;

import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager;
import com.dornevo.opPlatform.asset_inspect.R;
import com.dornevo.opPlatform.asset_inspect.adapter.BarChartAdapter;
import com.dornevo.opPlatform.asset_inspect.bean.EngineerPerformance;
import com.dornevo.opPlatform.common.tools.chart.ChartUtils;
import com.dornevo.opPlatform.common.tools.chart.OnChartClickListener;

import java.util.ArrayList;

/**
 * 自定义图表控件
 */

public class BarChart extends FrameLayout {
    /**
     * Number of gaps between grid lines; mLines + 1 lines are drawn.
     */
    private final int mLines = 4;
    private BarChartAdapter mAdapter;
    private final DisplayMetrics dm;
    /**
     * Pixel width of the widest scale label; the grid and the bars start this far right of the
     * left padding.
     */
    private int mTextMaxWidth;
    /**
     * Vertical distance in pixels between neighbouring grid lines.
     */
    private float mDy;
    private int mTextHeight;
    private Paint mHorizontalPaint, mTextPaint;
    private Paint.FontMetrics mFontMetrics;
    private OnChartClickListener mOnclickListener;
    /**
     * Despite its name, true means initData has already run for the current data; setRawData
     * resets it to false.
     */
    private boolean isFirst = false;
    private final float mLeftPadding, mBottomPadding, mTopPadding;
    private ArrayList<EngineerPerformance> mYData;
    /**
     * Value of the top grid line; each line below it steps down by a quarter of this.
     */
    private double maxValue;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Display metrics are read once here and drive every dip2px conversion in the view.
        windowManager.getDefaultDisplay().getMetrics(dm);
        mLeftPadding = dip2px(11f);
        mBottomPadding = dip2px(34);
        mTopPadding = dip2px(8);
        initPaint();

        // Indicator track, 26dp by 2dp, pinned to the bottom centre; it stays invisible until the
        // bars can scroll.
        RelativeLayout relativeLayout = new RelativeLayout(context);
        LayoutParams layoutParams = new LayoutParams((int) dip2px(26), (int) dip2px(2));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.setBackgroundResource(R.drawable.inspect_chart_indicator);

        View viewIndicator = new View(context);
        viewIndicator.setBackgroundResource(R.drawable.item_tag);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams((int) dip2px(12), (int) dip2px(2));
        viewIndicator.setLayoutParams(layoutParams1);
        relativeLayout.addView(viewIndicator);

        final FrameLayout view = this;
        // The track goes in at index 0 and the RecyclerView at index 1; initData reaches the
        // RecyclerView through getChildAt(1), so this order must hold.
        view.addView(relativeLayout, 0);

        relativeLayout.setVisibility(View.INVISIBLE);
        final FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setLayoutParams(layoutParams2);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new BarChartAdapter(context);
        recyclerView.setAdapter(mAdapter);
        view.addView(recyclerView, 1);

        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnclickListener != null) {
                    // Height of the empty part above the stacked bar: for a 200px progress bar,
                    // max 40, values 10 and 20, this gives 200 × 10 / 40 = 50px.
                    double ceil = (view.findViewById(R.id.progressBar)).getHeight() * (mAdapter.getMax() - (mYData.get(position)).getEInsEquDay() - (mYData.get(position)).getAInsEquDay()) / mAdapter.getMax();
                    // x is the centre of the tapped item and y adds mTopPadding to the empty
                    // height, giving the bar's top edge in chart coordinates.
                    mOnclickListener.click((int) (view.getX() + (view.getWidth() / 2)), (int) (ceil + mTopPadding), (mYData.get(position)).getEInsEquDay() + "", (mYData.get(position)).getAInsEquDay());
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int computeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange();
                int computeHorizontalScrollExtent = recyclerView.computeHorizontalScrollExtent();
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                float translationX;
                float horizontalScrollLength = computeHorizontalScrollRange - computeHorizontalScrollExtent;
                // When all bars fit in the view there is nothing to scroll, so the indicator is
                // hidden.
                if (horizontalScrollLength == 0) {
                    relativeLayout.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    relativeLayout.setVisibility(View.VISIBLE);
                }
                // Moves the 12dp indicator across the 26dp track, a 14dp range, in proportion to
                // the scroll. With range 1000, extent 400 and offset 300, the ratio is 300 / 600 =
                // 0.5, so at density 2 the shift is 0.5 × 28 = 14px.
                translationX = (computeHorizontalScrollOffset * 1.0f / horizontalScrollLength) * (int) dip2px(14);
                viewIndicator.setTranslationX(translationX);
            }

        });
        // FrameLayout skips onDraw by default; without this the grid and labels would never be
        // painted.
        BarChart.this.setWillNotDraw(false);
    }

    private void initData() {
        double max = 0;
        // The scale is based on the largest stacked total, EInsEquDay plus AInsEquDay, of any
        // single item; an empty list leaves max at 0.
        for (EngineerPerformance bean : mYData) {
            if ((bean.getEInsEquDay() + bean.getAInsEquDay()) > max) {
                max = bean.getEInsEquDay() + bean.getAInsEquDay();
            }
        }
        double computeMaxValue = maxValue = ChartUtils.computeMaxValue(max, mLines);
        mAdapter.setMaxValue(computeMaxValue);
        Rect rect = new Rect();
        mTextMaxWidth = 0;
        // Measures all five labels to find the widest one; mTextHeight ends up as the height of
        // the last one measured, the top value's label.
        for (int i = 0; i < mLines + 1; i++) {
            String str = StringUtils.formatNum(maxValue / 4 * i);
            mTextPaint.getTextBounds(str, 0, str.length(), rect);
            if (mTextMaxWidth < rect.width()) {
                mTextMaxWidth = rect.width();
            }
        }
        mTextHeight = rect.height();
        // 平均每根线之间的距离
        mDy = (getHeight() - getPaddingTop() - getPaddingBottom() - mTopPadding - mBottomPadding - (mTextHeight / 2)) / (float) mLines;

        // Left padding puts the first bar after the labels. Top padding puts the bar area's top on
        // the top grid line, which sits mTextHeight / 2 below the label baseline offset.
        getChildAt(1).setPadding(mTextMaxWidth + (int) mLeftPadding, (int) (mTopPadding + (mTextHeight / 2)), 0, (int) dip2px(9));
        ((RecyclerView) getChildAt(1)).scrollToPosition(0);
    }

    private void initPaint() {
        mHorizontalPaint = new Paint();
        mHorizontalPaint.setAntiAlias(true);
        mHorizontalPaint.setStrokeWidth(dip2px(1));
        mHorizontalPaint.setPathEffect(new DashPathEffect(new float[]{dip2px(6), dip2px(5)}, 0));
        mHorizontalPaint.setColor(Color.parseColor("#EAECF0"));

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(dip2px(9));
        mTextPaint.setColor(Color.parseColor("#CCCDD2"));
        mFontMetrics = mTextPaint.getFontMetrics();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn for the grid until setRawData has supplied a list.
        if (mYData != null) {
            if (!isFirst) {
                initData();
                isFirst = true;
            }
            drawAllXLine(canvas);
        }
        super.onDraw(canvas);
    }

    private void drawAllXLine(Canvas canvas) {
        // 绘制X轴方向的虚线和刻度,总共绘制 mLines + 1 根线
        for (int i = 0; i < mLines + 1; i++) {
            // i = 0 is the top line with label maxValue; i = 4 is the bottom line with label 0.
            String yLabel = StringUtils.formatNum(maxValue / 4 * (4 - i));
            Rect rect = new Rect();
            mTextPaint.getTextBounds(yLabel, 0, yLabel.length(), rect);
            // The baseline is placed one label height below the line's slot, so the label's top
            // touches it.
            float gh = getPaddingTop() + mDy * i + rect.height();
            float actualHeight = gh + mTopPadding;
            canvas.drawText(yLabel, getPaddingLeft(), actualHeight, mTextPaint);
            // The dashed line runs from just right of the widest label to the right padding,
            // vertically through the middle of its label.
            canvas.drawLine(mTextMaxWidth + getPaddingLeft() + mLeftPadding, actualHeight - (mTextHeight / 2f), getWidth() - getPaddingRight(), actualHeight - (mTextHeight / 2f), mHorizontalPaint);
        }
    }


    public void setRawData(ArrayList<EngineerPerformance> yRawData) {
        // Passing null stops the grid from being drawn but leaves the adapter's previous bars in
        // place.
        mYData = yRawData;
        if (mYData != null) {
            // Forces the scale and spacing to be recomputed from the new list on the next draw.
            isFirst = false;
            invalidate();
            mAdapter.insertData(mYData, true);
        }
    }

    private float dip2px(float dp) {
        return dp * dm.density;
    }

    public void setOnChartClickListener(OnChartClickListener onclickListener) {
        mOnclickListener = onclickListener;
    }
}
