/*
 * Checks whether this app may post notifications and whether it may start activities from the
 * background, and builds Intents for the matching settings pages. The background check and the
 * permission-editor intent both branch on isMiui, which looks only at the device manufacturer.
 * Pages without a dedicated action fall back to the app-details screen from appDetails.
 */
package cn.talrator.utils.permission.notification;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Method;

/**
 * 通知权限与“后台弹出界面”权限的检查和设置页
 */
public class NotificationCheck {

    /**
     * MIUI 的“后台弹出界面”权限在 AppOps 中的编号
     */
    private static final int OP_BACKGROUND_START_ACTIVITY = 10021;

    private NotificationCheck() {
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 本应用的通知设置页
     */
    public static Intent intentNotifications(Context context) {
        Intent intent;
        // ACTION_APP_NOTIFICATION_SETTINGS exists from API 26 (O); older versions get the general
        // app-details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = appDetails(context);
        }
        return intent;
    }

    /**
     * Only MIUI has this permission; elsewhere background starts count as allowed.
     */
    public static boolean canBackgroundStart(Context context) {
        if (!isMiui()) {
            return true;
        }
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // The int-op overload of checkOpNoThrow is reached by reflection; the public overload
            // takes a String op name.
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Object mode = method.invoke(ops, OP_BACKGROUND_START_ACTIVITY, Process.myUid(), context.getPackageName());
            // Any mode other than MODE_ALLOWED, such as ignored or default, counts as not allowed.
            return (int) mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            // If the method is missing or the call fails, the result is true, the same answer
            // other devices get.
            return true;
        }
    }

    /**
     * MIUI 的应用权限编辑页，其他系统为应用详情页
     */
    public static Intent obtainSettingIntent(Context context) {
        if (isMiui()) {
            // The explicit component must exist on the device; otherwise starting this intent
            // throws ActivityNotFoundException.
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
            return intent;
        }
        return appDetails(context);
    }

    private static Intent appDetails(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }

    private static boolean isMiui() {
        // Compares Build.MANUFACTURER ignoring case, so any capitalisation of the literal matches.
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
