/*
 * Answers whether the app may request package installs. Below Android 8.0 it always returns true.
 * From 8.0 on, apps targeting 8.0 or later ask PackageManager. Apps with older targets read the
 * install app-op through a hidden checkOpNoThrow(int, int, String), called by reflection on a
 * lazily fetched AppOpsManager.
 */
package cn.talrator.utils.permission.install;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.lang.reflect.Method;

public class InstallUtils {
    private Context mContext;
    private AppOpsManager mAppOpsManager;
    /**
     * Op code passed to the reflective checkOpNoThrow call.
     */
    private static final int OP_REQUEST_INSTALL_PACKAGES = 66;
    private int mTargetSdkVersion;

    public InstallUtils(Context context) {
        this.mContext = context;
    }

    public final boolean canRequestPackageInstalls() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //判断targetVersion
            if (getTargetSdkVersion() < Build.VERSION_CODES.O) {
                // Starts as true, so if the reflective lookup, the call or the cast throws, the
                // exception is ignored and the result reports installs as allowed.
                boolean isRequestInstalls = true;
                try {
                    Method method = AppOpsManager.class.getDeclaredMethod("checkOpNoThrow",
                            int.class, int.class, String.class);
                    Object result = method.invoke(getAppOpsManager(), OP_REQUEST_INSTALL_PACKAGES, Process.myUid(), mContext.getPackageName());
                    isRequestInstalls = (int) result == AppOpsManager.MODE_ALLOWED;
                } catch (Exception ignore) {
                }
                return isRequestInstalls;
            } else {
                return mContext.getPackageManager().canRequestPackageInstalls();
            }
        } else {
            return true;
        }
    }

    private int getTargetSdkVersion() {
        // Caches the target SDK. A stored value below ICE_CREAM_SANDWICH, including the initial 0,
        // triggers a fresh read from ApplicationInfo.
        if (mTargetSdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            mTargetSdkVersion = mContext.getApplicationInfo().targetSdkVersion;
        }
        return mTargetSdkVersion;
    }

    private AppOpsManager getAppOpsManager() {
        // Created lazily and only on KITKAT or later; below that it stays null.
        if (mAppOpsManager == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mAppOpsManager = (AppOpsManager) mContext.getSystemService(Context.APP_OPS_SERVICE);
        }
        return mAppOpsManager;
    }
}
