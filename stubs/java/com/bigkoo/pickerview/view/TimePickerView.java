// Stand-in for the Android-PickerView library (com.bigkoo.pickerview.view): a date/time picker on the app's own layout; returnData() hands the wheels' date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private WheelTime wheelTime;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initView();
    }

    private void initView() {
        initViews();
        // Without a custom layout and listener, this throws. The library instead inflates its own
        // default time-picker layout.
        if (mPickerOptions.customListener == null || mPickerOptions.layoutRes == 0) {
            throw new IllegalStateException("TimePickerView needs setLayoutRes(layout, listener)");
        }
        LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer);
        mPickerOptions.customListener.customLayout(contentContainer);
        LinearLayout timePickerView = (LinearLayout) findViewById(com.bigkoo.pickerview.R.id.timepicker);
        timePickerView.setBackgroundColor(mPickerOptions.bgColorWheel);

        wheelTime = new WheelTime(timePickerView, mPickerOptions.type, mPickerOptions.textSizeContent);
        if (mPickerOptions.timeSelectChangeListener != null) {
            wheelTime.setSelectChangeCallback(() -> {
                try {
                    Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            });
        }
        // PickerOptions.startYear and endYear are never read here, so without startDate and
        // endDate the years stay 1900 to 2100. The library applies those year bounds when they are
        // set.
        wheelTime.setRangDate(mPickerOptions.startDate, mPickerOptions.endDate);
        initDefaultSelectedDate();
        setTime();
        wheelTime.setLabels(mPickerOptions.labelYear, mPickerOptions.labelMonth, mPickerOptions.labelDay,
                mPickerOptions.labelHours, mPickerOptions.labelMinutes, mPickerOptions.labelSeconds);
        wheelTime.setStyle(mPickerOptions.textColorCenter, mPickerOptions.textColorOut, mPickerOptions.dividerColor,
                mPickerOptions.lineSpacingMultiplier, mPickerOptions.isCenterLabel);
    }

    /** Outside the range (or unset with a range) the range start is shown. */
    private void initDefaultSelectedDate() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        Calendar date = mPickerOptions.date;
        if (start != null && end != null) {
            if (date == null || date.getTimeInMillis() < start.getTimeInMillis()
                    || date.getTimeInMillis() > end.getTimeInMillis()) {
                mPickerOptions.date = start;
            }
        } else if (start != null) {
            mPickerOptions.date = start;
        } else if (end != null) {
            mPickerOptions.date = end;
        }
    }

    private void setTime() {
        Calendar calendar = Calendar.getInstance();
        if (mPickerOptions.date != null) {
            calendar.setTimeInMillis(mPickerOptions.date.getTimeInMillis());
        }
        wheelTime.setPicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
    }

    /** Hands the date on the wheels to the OnTimeSelectListener (the picker stays open). */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            try {
                Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
                mPickerOptions.timeSelectListener.onTimeSelect(date, null);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
