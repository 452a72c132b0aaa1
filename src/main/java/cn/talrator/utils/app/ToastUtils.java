/*
 * Shows short toasts using the application context from BaseApplication, which is null until that
 * class's onCreate has run.
 */
package cn.talrator.utils.app;

import android.widget.Toast;

import cn.talrator.utils.BaseApplication;

/**
 * 短时 Toast，使用应用的 Context
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void makeTextShort(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void makeTextShort(int resId) {
        // resId must be a string resource; Toast.makeText resolves it to text.
        Toast.makeText(BaseApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
