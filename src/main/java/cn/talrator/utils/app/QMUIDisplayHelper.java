/*
 * Reads screen size and density from the context's DisplayMetrics and converts between dp, sp and
 * px, rounding to the nearest integer. Status bar and navigation bar heights are looked up as
 * system dimension resources by name.
 */
package cn.talrator.utils.app;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与单位换算
 */
public class QMUIDisplayHelper {

    private QMUIDisplayHelper() {
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static float getDensity(Context context) {
        return getDisplayMetrics(context).density;
    }

    /**
     * 状态栏高度，系统未提供时为 0
     */
    public static int getStatusBarHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    /**
     * 底部导航栏高度，系统未提供时为 0
     */
    public static int getNavMenuHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    private static int getSystemDimen(Context context, String name) {
        // getIdentifier returns 0 when the platform defines no such dimension, which leads to the
        // 0 result.
        int resId = context.getResources().getIdentifier(name, "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before truncating rounds half up for positive values: 10 dp at density 2.75
        // gives 27.5 + 0.5, which becomes 28.
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static int sp2px(Context context, int sp) {
        // scaledDensity includes the user's font scale, so the same sp value gives more pixels
        // when larger text is chosen.
        return (int) (sp * getDisplayMetrics(context).scaledDensity + 0.5f);
    }

    public static int px2dp(Context context, int px) {
        // For example, 100 px at density 3 gives 33.33 + 0.5, which becomes 33.
        return (int) (px / getDensity(context) + 0.5f);
    }

    public static int px2sp(Context context, int px) {
        return (int) (px / getDisplayMetrics(context).scaledDensity + 0.5f);
    }
}
