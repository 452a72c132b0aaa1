// Stand-in for the CalendarView library (com.haibin.calendarview): a month grid with a week bar; tap a day to select it (unless intercepted or out of range), swipe or scrollToPre/Next to change month (which selects that month's first day, or today), scheme days marked with a dot.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF2873F8;
    private static final int SCHEME_COLOR = 0xFFFF6F00;

    private final Calendar today;
    private Calendar minRange = Calendar.of(1971, 1, 1);
    private Calendar maxRange = Calendar.of(2055, 12, 31);
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null) {
                    onDayClick(day);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    if (velocityX < 0) {
                        scrollToNext(true);
                    } else {
                        scrollToPre(true);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    /** The selected day; an empty Calendar (year 0) after clearSingleSelect. */
    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Only days from min to max can be selected; a selection outside moves to min. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minRange = Calendar.of(minYear, minYearMonth, minYearDay);
        maxRange = Calendar.of(maxYear, maxYearMonth, maxYearDay);
        if (!isInRange(selected)) {
            selected = minRange;
        }
        if (monthIndex(shownYear, shownMonth) < monthIndex(minRange.getYear(), minRange.getMonth())) {
            shownYear = minRange.getYear();
            shownMonth = minRange.getMonth();
        } else if (monthIndex(shownYear, shownMonth) > monthIndex(maxRange.getYear(), maxRange.getMonth())) {
            shownYear = maxRange.getYear();
            shownMonth = maxRange.getMonth();
        }
        invalidate();
    }

    public void clearSingleSelect() {
        selected = new Calendar();
        invalidate();
    }

    /**
     * smoothScroll is ignored here and in scrollToNext; the month changes at once, while the
     * library animates its month pager when smoothScroll is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        int index = monthIndex(shownYear, shownMonth) - 1;
        if (index >= monthIndex(minRange.getYear(), minRange.getMonth())) {
            showMonth(index);
        }
    }

    public void scrollToNext(boolean smoothScroll) {
        int index = monthIndex(shownYear, shownMonth) + 1;
        if (index <= monthIndex(maxRange.getYear(), maxRange.getMonth())) {
            showMonth(index);
        }
    }

    /** Shows and selects the day (if valid, in range and not intercepted) and reports it as not clicked. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = Calendar.of(year, month, day);
        if (month < 1 || month > 12 || day < 1 || day > daysInMonth(year, month) || !isInRange(c)) {
            return;
        }
        if (interceptListener != null && interceptListener.onCalendarIntercept(c)) {
            interceptListener.onCalendarInterceptClick(c, false);
            return;
        }
        selected = c;
        boolean monthChanged = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        invalidate();
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(c, false);
        }
    }

    private void showMonth(int index) {
        shownYear = index / 12;
        shownMonth = index % 12 + 1;
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
        Calendar first = shownYear == today.getYear() && shownMonth == today.getMonth()
                ? today : Calendar.of(shownYear, shownMonth, 1);
        if (first.compareTo(minRange) < 0) {
            first = minRange;
        } else if (first.compareTo(maxRange) > 0) {
            first = maxRange;
        }
        selected = first;
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    private void onDayClick(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (!isInRange(day)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        selected = day;
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, true);
        }
    }

    private boolean isInRange(Calendar c) {
        return c.compareTo(minRange) >= 0 && c.compareTo(maxRange) <= 0;
    }

    private static int monthIndex(int year, int month) {
        return year * 12 + month - 1;
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** 0 = Sunday. */
    private static int firstWeekday(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private float weekBarHeight() {
        return 40 * getResources().getDisplayMetrics().density;
    }

    private float rowHeight() {
        return 48 * getResources().getDisplayMetrics().density;
    }

    private Calendar dayAt(float x, float y) {
        float top = y - weekBarHeight();
        if (top < 0 || getWidth() <= 0) {
            return null;
        }
        int col = (int) (x / (getWidth() / 7f));
        int row = (int) (top / rowHeight());
        int day = row * 7 + col - firstWeekday(shownYear, shownMonth) + 1;
        // Cells before the first day or after the last day of the shown month stay empty, and taps
        // on them do nothing. The library's default month grid fills these cells with days of the
        // neighbouring months, and tapping one switches to that month.
        if (col > 6 || day < 1 || day > daysInMonth(shownYear, shownMonth)) {
            return null;
        }
        return Calendar.of(shownYear, shownMonth, day);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (weekBarHeight() + rowHeight() * 6);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float cellWidth = getWidth() / 7f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(13 * density);
        textPaint.setColor(0xFF333333);
        float baseline = weekBarHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * i + cellWidth / 2f, baseline, textPaint);
        }
        int offset = firstWeekday(shownYear, shownMonth);
        int days = daysInMonth(shownYear, shownMonth);
        textPaint.setTextSize(15 * density);
        for (int day = 1; day <= days; day++) {
            int cell = offset + day - 1;
            float cx = cellWidth * (cell % 7) + cellWidth / 2f;
            float cy = weekBarHeight() + rowHeight() * (cell / 7) + rowHeight() / 2f;
            Calendar c = Calendar.of(shownYear, shownMonth, day);
            boolean isSelected = c.equals(selected);
            if (isSelected) {
                fillPaint.setColor(SELECTED_COLOR);
                canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight()) * 0.4f, fillPaint);
            }
            if (isSelected) {
                textPaint.setColor(Color.WHITE);
            } else if (!isInRange(c)) {
                textPaint.setColor(0xFFCCCCCC);
            } else if (c.equals(today)) {
                textPaint.setColor(SELECTED_COLOR);
            } else {
                textPaint.setColor(0xFF333333);
            }
            canvas.drawText(String.valueOf(day), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            if (schemes.containsKey(c.toString())) {
                fillPaint.setColor(isSelected ? Color.WHITE : SCHEME_COLOR);
                canvas.drawCircle(cx, cy + rowHeight() * 0.28f, 2.5f * density, fillPaint);
            }
        }
    }
}
