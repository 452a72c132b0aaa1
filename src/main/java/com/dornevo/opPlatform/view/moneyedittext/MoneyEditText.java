/*
 * Keeps an amount field in shape with a TextWatcher that edits the text after each change, and
 * parses the result with getAmount. Each pass makes at most one correction and then returns. The
 * edit it makes fires afterTextChanged again, so repeated passes keep correcting until the text
 * passes every check.
 */
package com.dornevo.opPlatform.view.moneyedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 金额输入框：只能输入数字和小数点，最多两位小数，不以多余的0开头
 */
public class MoneyEditText extends AppCompatEditText {

    public MoneyEditText(@NonNull Context context) {
        this(context, null);
    }

    public MoneyEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MoneyEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The numeric decimal input type limits the keyboard to digits and the decimal point.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                int position = str.indexOf(".");
                if (position == 0) {
                    // 开头的小数点去除
                    s.replace(0, 1, "");
                    return;
                }
                // position != 1 keeps one zero before the point, so 0.5 stays, 05 becomes 5, and
                // 007 becomes 7 over two passes.
                if (str.length() > 1 && str.startsWith("0") && position != 1) {
                    // 多余的0去除
                    s.replace(0, 1, "");
                    return;
                }
                // Digits after the point number length - position - 1; for 1.2345 that is 4, so
                // everything from index 4 on is deleted, leaving 1.23.
                if (position > 0 && str.length() - position - 1 > 2) {
                    // 小数位超过两位
                    s.delete(position + 3, str.length());
                }
            }
        });
    }

    /**
     * 输入的金额，未输入时为null
     */
    @Nullable
    public Double getAmount() {
        // Text that is blank or only whitespace gives null, and so does text that Double.valueOf
        // cannot parse.
        String str = getText() == null ? "" : getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return Double.valueOf(str);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
