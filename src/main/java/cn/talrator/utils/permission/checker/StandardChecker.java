/*
 * Decides whether every listed permission is held by checking the normal grant and, where the
 * permission maps to an app-op, that op's mode as well. The first failing permission returns
 * false. Below Android 6.0, and for an empty list, the answer is true.
 */
package cn.talrator.utils.permission.checker;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public final class StandardChecker implements PermissionChecker {

    /**
     * Mode value accepted alongside MODE_ALLOWED in the app-op check below.
     */
    private static final int MODE_ASK = 4;

    @Override
    public boolean hasPermission(Context context, String... permissions) {
        return hasPermission(context, Arrays.asList(permissions));
    }

    @Override
    public boolean hasPermission(Context context, List<String> permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        AppOpsManager ops = null;
        for (String permission : permissions) {
            // 通过 Context.checkPermission 判断权限是否被授予
            if (context.checkPermission(permission, Process.myPid(), Process.myUid())
                    == PackageManager.PERMISSION_DENIED) {
                return false;
            }
            // Permissions with no app-op mapping are judged on the grant check alone.
            String op = AppOpsManager.permissionToOp(permission);
            // 如果这个权限对应的 op 不存在，则视为检测通过
            if (TextUtils.isEmpty(op)) {
                continue;
            }
            // The AppOpsManager is fetched only once, when the first permission with an op is
            // reached.
            if (ops == null) {
                ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            }
            int opMode = ops.checkOpNoThrow(op, Process.myUid(), context.getPackageName());
            // 只有允许或者询问的状态才视为检测通过
            if (opMode != AppOpsManager.MODE_ALLOWED && opMode != MODE_ASK) {
                return false;
            }
        }
        return true;
    }
}
