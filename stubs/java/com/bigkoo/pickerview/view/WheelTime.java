// Stand-in for the Android-PickerView library (com.bigkoo.pickerview.view): drives the year/month/day/hour/minute/second wheels of a time picker, keeping months and days within the range and the month's length.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * There is no lunar-calendar mode here. The library's WheelTime can show and return lunar dates.
 */
public class WheelTime {
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHours;
    private final WheelView wvMinutes;
    private final WheelView wvSeconds;
    private int startYear = 1900;
    private int endYear = 2100;
    private int startMonth = 1;
    private int endMonth = 12;
    private int startDay = 1;
    private int endDay = 31;
    private Runnable selectChangeCallback;

    public WheelTime(View view, boolean[] type, int textSize) {
        wvYear = view.findViewById(com.bigkoo.pickerview.R.id.year);
        wvMonth = view.findViewById(com.bigkoo.pickerview.R.id.month);
        wvDay = view.findViewById(com.bigkoo.pickerview.R.id.day);
        wvHours = view.findViewById(com.bigkoo.pickerview.R.id.hour);
        wvMinutes = view.findViewById(com.bigkoo.pickerview.R.id.min);
        wvSeconds = view.findViewById(com.bigkoo.pickerview.R.id.second);
        WheelView[] wheels = wheels();
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setTextSize(textSize);
            // The wheels never loop here. The library takes their looping from the picker's cyclic
            // setting.
            wheels[i].setCyclic(false);
        }
    }

    private WheelView[] wheels() {
        return new WheelView[]{wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds};
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
            startMonth = startDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
            endMonth = endDate.get(Calendar.MONTH) + 1;
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    /** month is 0-based, like java.util.Calendar. */
    public void setPicker(int year, final int month, int day, int h, int m, int s) {
        wvYear.setAdapter(new NumericWheelAdapter(startYear, endYear));
        // A year outside startYear..endYear is pulled to the nearest end; for example, with a
        // start of 2000, the year 1990 gives item 0. The library sets year - startYear with no
        // bound.
        wvYear.setCurrentItem(Math.max(0, Math.min(year, endYear) - startYear));
        refreshMonth(month + 1);
        refreshDay(day);
        wvHours.setAdapter(new NumericWheelAdapter(0, 23));
        wvHours.setCurrentItem(h);
        wvMinutes.setAdapter(new NumericWheelAdapter(0, 59));
        wvMinutes.setCurrentItem(m);
        wvSeconds.setAdapter(new NumericWheelAdapter(0, 59));
        wvSeconds.setCurrentItem(s);

        wvYear.setOnItemSelectedListener(index -> {
            refreshMonth(value(wvMonth));
            refreshDay(value(wvDay));
            changed();
        });
        wvMonth.setOnItemSelectedListener(index -> {
            refreshDay(value(wvDay));
            changed();
        });
        wvDay.setOnItemSelectedListener(index -> changed());
        wvHours.setOnItemSelectedListener(index -> changed());
        wvMinutes.setOnItemSelectedListener(index -> changed());
        wvSeconds.setOnItemSelectedListener(index -> changed());
    }

    private void refreshMonth(int wanted) {
        int year = value(wvYear);
        int min = year == startYear ? startMonth : 1;
        int max = year == endYear ? endMonth : 12;
        wvMonth.setAdapter(new NumericWheelAdapter(min, max));
        wvMonth.setCurrentItem(Math.max(min, Math.min(max, wanted)) - min);
    }

    private void refreshDay(int wanted) {
        int year = value(wvYear);
        int month = value(wvMonth);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int min = year == startYear && month == startMonth ? startDay : 1;
        if (year == endYear && month == endMonth) {
            max = Math.min(max, endDay);
        }
        wvDay.setAdapter(new NumericWheelAdapter(min, max));
        wvDay.setCurrentItem(Math.max(min, Math.min(max, wanted)) - min);
    }

    private static int value(WheelView wheel) {
        return (Integer) wheel.getAdapter().getItem(wheel.getCurrentItem());
    }

    private void changed() {
        if (selectChangeCallback != null) {
            selectChangeCallback.run();
        }
    }

    public void setSelectChangeCallback(Runnable callback) {
        selectChangeCallback = callback;
    }

    /** Labels drawn with the wheels; null gives the default 年 月 日 时 分 秒. */
    public void setLabels(String year, String month, String day, String hours, String minutes, String seconds) {
        String[] labels = {year, month, day, hours, minutes, seconds};
        String[] defaults = {"年", "月", "日", "时", "分", "秒"};
        WheelView[] wheels = wheels();
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setLabel(labels[i] != null ? labels[i] : defaults[i]);
        }
    }

    public void setStyle(int textColorCenter, int textColorOut, int dividerColor, float lineSpacingMultiplier, boolean isCenterLabel) {
        for (WheelView wheel : wheels()) {
            wheel.setTextColorCenter(textColorCenter);
            wheel.setTextColorOut(textColorOut);
            wheel.setDividerColor(dividerColor);
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
            wheel.isCenterLabel(isCenterLabel);
        }
    }

    /** "year-month-day hours:minutes:seconds" of the wheels. */
    public String getTime() {
        return value(wvYear) + "-" + value(wvMonth) + "-" + value(wvDay) + " "
                + value(wvHours) + ":" + value(wvMinutes) + ":" + value(wvSeconds);
    }
}
