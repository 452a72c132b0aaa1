/*
 * Static string helpers: an emptiness test, parsing to int, double or long with a default on any
 * failure, number formatting with up to two decimals, and reading manifest meta-data.
 */
package cn.talrator.utils.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.text.DecimalFormat;

/**
 * 字符串工具
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * null 或长度为 0 时为空
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static int toInt(String str, int defValue) {
        try {
            // trim accepts " 42 ". A null string throws in trim and an out-of-range value such as
            // "3000000000" throws in parseInt; both are caught and give defValue.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    public static double toDouble(String str, double defValue) {
        try {
            // Any exception, including from a null string, yields defValue.
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    public static long toLong(String str, long defValue) {
        try {
            // Values beyond the long range throw NumberFormatException and yield defValue.
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * 最多保留两位小数，去掉末尾的 0，如 12.50 为 "12.5"，3.0 为 "3"
     */
    public static String formatNum(double num) {
        // A new DecimalFormat is made per call because instances are not thread-safe. It rounds
        // HALF_EVEN, so 0.125 gives "0.12", and it uses the default locale's decimal separator.
        return new DecimalFormat("0.##").format(num);
    }

    /**
     * 读取 AndroidManifest 中 application 的 meta-data，没有时返回 null
     */
    public static String getMetaValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString returns null when the value is not a string, for example numeric
            // meta-data, which is stored as an Integer.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
