// Stand-in for the MPAndroidChart library (com.github.mikephil.charting.charts): a pie/ring chart that draws its slices, hole, centre text, values and legend; a tap selects the slice under it (shifted out, marker drawn) and tells the listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.List;

public class PieChart extends Chart {
    private PieData data;
    private float entryLabelTextSize = 13f;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private final PointF centerTextOffset = new PointF();
    private boolean drawEntryLabels = true;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private int highlightedIndex = -1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBox = new RectF();
    private final GestureDetector gestureDetector;
    private float lastTouchAngle = Float.NaN;
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
        private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

        @Override
        public String getFormattedValue(float value) {
            return format.format(value);
        }
    };

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                selectAt(e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setData(PieData data) {
        this.data = data;
        highlightedIndex = -1;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /** Drops the data and the selection; the chart draws empty. */
    public void clear() {
        data = null;
        highlightedIndex = -1;
        invalidate();
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = Math.max(6f, Math.min(24f, size));
    }

    /** Values are drawn (and formatted) as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** In percent of the radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** In percent of the radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    /** In dp. */
    public void setCenterTextOffset(float x, float y) {
        centerTextOffset.set(x, y);
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    /** Lets the user turn the pie by dragging it. */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        if (rotationEnabled) {
            float angle = angleForPoint(event.getX(), event.getY());
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !Float.isNaN(lastTouchAngle)) {
                // The turn stops as soon as the finger lifts, whereas the library by default keeps
                // the pie spinning and slows it down (drag deceleration).
                rotationAngle = (rotationAngle + angle - lastTouchAngle + 360f) % 360f;
                invalidate();
            }
            lastTouchAngle = event.getActionMasked() == MotionEvent.ACTION_UP
                    || event.getActionMasked() == MotionEvent.ACTION_CANCEL ? Float.NaN : angle;
        }
        return gestureDetector.onTouchEvent(event);
    }

    /** A tap on a slice selects it (a second tap on it clears); outside the pie clears. */
    private void selectAt(float x, float y) {
        computeCircleBox();
        float radius = circleBox.width() / 2f;
        int index = -1;
        if (distanceToCenter(x, y) <= radius) {
            index = indexForAngle(angleForPoint(x, y));
        }
        if (index < 0 || index == highlightedIndex) {
            highlightedIndex = -1;
            invalidate();
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
            return;
        }
        highlightedIndex = index;
        invalidate();
        if (selectionListener != null) {
            PieEntry entry = data.getDataSet().getEntries().get(index);
            selectionListener.onValueSelected(entry, new Highlight(index, entry.getValue(), 0));
        }
    }

    private float distanceToCenter(float x, float y) {
        float dx = x - circleBox.centerX();
        float dy = y - circleBox.centerY();
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** 0 = right, clockwise, in degrees. */
    private float angleForPoint(float x, float y) {
        computeCircleBox();
        double angle = Math.toDegrees(Math.atan2(y - circleBox.centerY(), x - circleBox.centerX()));
        return (float) ((angle + 360) % 360);
    }

    private int indexForAngle(float angle) {
        if (data == null) {
            return -1;
        }
        float sum = data.getYValueSum();
        if (sum <= 0f) {
            return -1;
        }
        float a = ((angle - rotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        List<PieEntry> entries = data.getDataSet().getEntries();
        for (int i = 0; i < entries.size(); i++) {
            start += Math.abs(entries.get(i).getValue()) / sum * 360f;
            if (a < start) {
                return i;
            }
        }
        return -1;
    }

    private void computeCircleBox() {
        float left = getPaddingLeft() + dp(extraOffsets[0]);
        float top = getPaddingTop() + dp(extraOffsets[1]);
        float right = getWidth() - getPaddingRight() - dp(extraOffsets[2]);
        float bottom = getHeight() - getPaddingBottom() - dp(extraOffsets[3]);
        if (legend.isEnabled() && data != null) {
            bottom -= dp(entryLabelTextSize) * 2f;
        }
        float shift = data == null ? 0f : dp(data.getDataSet().getSelectionShift());
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - shift);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        circleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        computeCircleBox();
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float sum = data.getYValueSum();
        float radius = circleBox.width() / 2f;
        float cx = circleBox.centerX();
        float cy = circleBox.centerY();
        float shift = dp(set.getSelectionShift());

        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < entries.size() && sum > 0f; i++) {
            float sliceAngle = Math.abs(entries.get(i).getValue()) / sum * 360f;
            float sweep = sliceAngle * phaseY;
            paint.setColor(set.getColor(i));
            if (i == highlightedIndex) {
                double mid = Math.toRadians(angle + sliceAngle / 2f);
                float dx = (float) Math.cos(mid) * shift;
                float dy = (float) Math.sin(mid) * shift;
                canvas.drawArc(new RectF(circleBox.left + dx, circleBox.top + dy, circleBox.right + dx, circleBox.bottom + dy),
                        angle, sweep, true, paint);
            } else {
                canvas.drawArc(circleBox, angle, sweep, true, paint);
            }
            angle += sliceAngle * phaseX;
        }
        // The gaps are painted as white lines from the centre, so they show white on any
        // background. The library instead leaves the space out of each slice, so the background
        // shows through.
        if (set.getSliceSpace() > 0f && entries.size() > 1) {
            drawSliceGaps(canvas, entries, sum, radius + shift, dp(set.getSliceSpace()));
        }

        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }

        drawValuesAndLabels(canvas, set, entries, sum, radius);

        if (drawCenterText && centerText.length() > 0) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dp(12));
            textPaint.setTypeface(null);
            textPaint.setTextAlign(Paint.Align.CENTER);
            String[] lines = centerText.toString().split("\n");
            float lineHeight = textPaint.getFontSpacing();
            float y = cy + dp(centerTextOffset.y) - lineHeight * (lines.length - 1) / 2f
                    - (textPaint.ascent() + textPaint.descent()) / 2f;
            for (String line : lines) {
                canvas.drawText(line, cx + dp(centerTextOffset.x), y, textPaint);
                y += lineHeight;
            }
        }

        if (legend.isEnabled()) {
            drawLegend(canvas, set, entries);
        }
        if (description.isEnabled()) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dp(8));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(5), getHeight() - getPaddingBottom() - dp(5), textPaint);
        }

        if (marker != null && highlightedIndex >= 0 && highlightedIndex < entries.size()) {
            float start = rotationAngle;
            for (int i = 0; i < highlightedIndex; i++) {
                start += Math.abs(entries.get(i).getValue()) / sum * 360f;
            }
            float mid = start + Math.abs(entries.get(highlightedIndex).getValue()) / sum * 180f;
            float off = drawHole ? (radius - radius * holeRadius / 100f) / 2f : radius / 10f * 3.6f;
            float r = radius - off;
            float mx = cx + (float) Math.cos(Math.toRadians(mid)) * r;
            float my = cy + (float) Math.sin(Math.toRadians(mid)) * r;
            PieEntry entry = entries.get(highlightedIndex);
            marker.refreshContent(entry, new Highlight(highlightedIndex, entry.getValue(), 0));
            marker.draw(canvas, mx, my);
        }
    }

    private void drawSliceGaps(Canvas canvas, List<PieEntry> entries, float sum, float radius, float space) {
        Paint gap = new Paint(Paint.ANTI_ALIAS_FLAG);
        gap.setColor(Color.WHITE);
        gap.setStrokeWidth(space);
        float cx = circleBox.centerX();
        float cy = circleBox.centerY();
        float angle = rotationAngle;
        for (PieEntry e : entries) {
            double a = Math.toRadians(angle);
            canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * radius, cy + (float) Math.sin(a) * radius, gap);
            angle += Math.abs(e.getValue()) / sum * 360f * phaseX;
        }
    }

    private void drawValuesAndLabels(Canvas canvas, PieDataSet set, List<PieEntry> entries, float sum, float radius) {
        if (!set.isDrawValuesEnabled() && !drawEntryLabels) {
            return;
        }
        ValueFormatter formatter = data.getValueFormatter() == null ? DEFAULT_FORMATTER : data.getValueFormatter();
        float cx = circleBox.centerX();
        float cy = circleBox.centerY();
        float labelRadius = drawHole ? (radius + radius * holeRadius / 100f) / 2f : radius * 0.6f;
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1));
        float angle = rotationAngle;
        for (int i = 0; i < entries.size() && sum > 0f; i++) {
            PieEntry entry = entries.get(i);
            float sliceAngle = Math.abs(entry.getValue()) / sum * 360f;
            double mid = Math.toRadians(angle + sliceAngle * phaseY / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float value = usePercentValues ? entry.getValue() / sum * 100f : entry.getValue();
            String valueText = set.isDrawValuesEnabled() ? formatter.getPieLabel(value, entry) : null;
            String label = drawEntryLabels ? entry.getLabel() : null;

            textPaint.setTypeface(set.getValueTypeface());
            if (outside && valueText != null) {
                float startR = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float line1 = radius * set.getValueLinePart1Length();
                float line2 = radius * set.getValueLinePart2Length();
                float x1 = cx + cos * startR;
                float y1 = cy + sin * startR;
                float x2 = cx + cos * (radius + line1);
                float y2 = cy + sin * (radius + line1);
                float x3 = cos >= 0 ? x2 + line2 : x2 - line2;
                linePaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueLineColor());
                Path path = new Path();
                path.moveTo(x1, y1);
                path.lineTo(x2, y2);
                path.lineTo(x3, y2);
                canvas.drawPath(path, linePaint);
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float tx = cos >= 0 ? x3 + dp(2) : x3 - dp(2);
                canvas.drawText(valueText, tx, y2 - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
                valueText = null;
            }
            float x = cx + cos * labelRadius;
            float y = cy + sin * labelRadius;
            textPaint.setTextAlign(Paint.Align.CENTER);
            if (valueText != null) {
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTextSize(dp(set.getValueTextSize()));
                canvas.drawText(valueText, x, y, textPaint);
                y += textPaint.getFontSpacing();
            }
            if (label != null) {
                textPaint.setTypeface(null);
                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(label, x, y, textPaint);
            }
            angle += sliceAngle * phaseX;
        }
    }

    private void drawLegend(Canvas canvas, PieDataSet set, List<PieEntry> entries) {
        float formSize = dp(8);
        float textSize = dp(10);
        textPaint.setTypeface(null);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float left = getPaddingLeft() + dp(5);
        float right = getWidth() - getPaddingRight() - dp(5);
        float lineHeight = Math.max(formSize, textPaint.getFontSpacing());
        float x = left;
        float y = getHeight() - getPaddingBottom() - dp(5) - lineHeight;
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
            float width = formSize + dp(3) + textPaint.measureText(label) + dp(8);
            if (legend.isWordWrapEnabled() && x > left && x + width > right) {
                x = left;
                y -= lineHeight;
            }
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y + (lineHeight - formSize) / 2f, x + formSize, y + (lineHeight + formSize) / 2f, paint);
            canvas.drawText(label, x + formSize + dp(3), y + lineHeight / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            x += width;
        }
    }
}
