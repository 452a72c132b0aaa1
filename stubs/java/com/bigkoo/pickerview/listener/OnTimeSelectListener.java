// Stand-in for the Android-PickerView library (com.bigkoo.pickerview.listener): receives the date the user confirmed in a time picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
