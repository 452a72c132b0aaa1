// Stand-in for the Android-PickerView library (com.bigkoo.pickerview.view): a one-list option picker with a 取消/确定 title bar; 确定 hands the chosen index to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {
    private final WheelView wheel;
    private final TextView btnSubmit;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initViews();
        float density = context.getResources().getDisplayMetrics().density;
        int barPadding = (int) (16 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        FrameLayout topBar = new FrameLayout(context);
        topBar.setBackgroundColor(mPickerOptions.bgColorTitle);
        TextView btnCancel = barButton("取消", mPickerOptions.textColorCancel, Gravity.START | Gravity.CENTER_VERTICAL, barPadding);
        btnCancel.setTag("cancel");
        btnCancel.setOnClickListener(this);
        btnSubmit = barButton("确定", mPickerOptions.textColorConfirm, Gravity.END | Gravity.CENTER_VERTICAL, barPadding);
        btnSubmit.setTag("submit");
        btnSubmit.setOnClickListener(this);
        TextView tvTitle = barButton("", mPickerOptions.textColorTitle, Gravity.CENTER, 0);
        topBar.addView(btnCancel);
        topBar.addView(tvTitle);
        topBar.addView(btnSubmit);
        layout.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        // Only one wheel is built here. The library's OptionsPickerView has up to three linked
        // wheels, filled through its two- and three-list setPicker overloads.
        wheel = new WheelView(context);
        wheel.setBackgroundColor(mPickerOptions.bgColorWheel);
        wheel.setCyclic(false);
        wheel.setIsOptions(true);
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.isCenterLabel(mPickerOptions.isCenterLabel);
        layout.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentContainer.addView(layout);
    }

    private TextView barButton(String text, int color, int gravity, int padding) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(padding, 0, padding, 0);
        tv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return tv;
    }

    /** The items, showing the setSelectOptions item first. */
    public void setPicker(List<T> optionsItems) {
        wheel.setAdapter(new ArrayWheelAdapter<>(optionsItems));
        wheel.setCurrentItem(mPickerOptions.option1);
    }

    @Override
    public void onClick(View v) {
        if ("submit".equals(v.getTag())) {
            returnData();
        }
        dismiss();
    }

    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The second and third indexes are always 0 here, because there is only one wheel. The
            // library reports the position of each of its linked wheels.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, btnSubmit);
        }
    }
}
