/*
 * Runs one of three permission flows, chosen when a PermissionUtil is built through Builder: a
 * runtime permission request, an APK install that first secures storage permissions and the
 * unknown-sources setting, or a check of the notification and background-start settings. The
 * constructor starts the flow itself, so build() both validates the inputs and kicks off the work;
 * there is no separate start call. Most outcomes are reported through the RequestPermission
 * callback, often from the buttons of a non-cancelable dialog. The RxPermissions subscription is
 * kept in mDisposable so that dispose(), or ON_DESTROY once the instance is observing a Lifecycle,
 * can end it.
 */
package cn.talrator.utils.permission;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.talrator.utils.permission.install.InstallUtils;
import cn.talrator.utils.permission.notification.NotificationCheck;
import cn.talrator.utils.permission.provider.FileProvider7;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PermissionUtil implements LifecycleObserver {
    /**
     * Selects the flow: 0 (the Builder default) requests the given runtime permissions, 1 installs
     * a file, and any other value, which notificationCheck() sets to 2, runs the notification
     * check.
     */
    private final int requestType;
    private final Context context;
    private final RequestPermission mRequestPermission;
    private final RxPermissions mRxPermissions;
    private final String[] permissions;
    private final File file;
    /**
     * Message for the first dialog of each flow. When the Builder hint is null or empty, it falls
     * back to a default text for that request type.
     */
    private final String hint;
    /**
     * Assigned only in startRequest, so it stays null for the notification flow.
     */
    private Disposable mDisposable;

    private PermissionUtil(Builder builder) {
        this.context = builder.context;
        this.permissions = builder.permissions;
        this.mRxPermissions = builder.mRxPermissions;
        this.mRequestPermission = builder.callbacks;
        this.requestType = builder.requestType;
        this.file = builder.file;
        // Types 0 and 1 both pass through startRequest(true). For type 1, that method requests
        // storage permissions and ignores the builder's permission list.
        if (requestType == 0) {
            if (TextUtils.isEmpty(builder.hint)) {
                hint = "当前应用缺少必要权限。请点击\"设置\"-\"权限\"，打开所需权限。";
            } else {
                hint = builder.hint;
            }
            startRequest(true);
        } else if (requestType == 1) {
            if (TextUtils.isEmpty(builder.hint)) {
                hint = "应用安装需打开未知来源选项，请点击设置开启。";
            } else {
                hint = builder.hint;
            }
            startRequest(true);
        } else {
            if (TextUtils.isEmpty(builder.hint)) {
                hint = "检测到您接收通知的权限为关闭状态，建议您开启，否则无法获取推送信息。";
            } else {
                hint = builder.hint;
            }
            checkNotifications();
        }
    }


    /**
     * On API 26 and later, the install only proceeds once the app may request package installs;
     * otherwise a dialog is shown. Its settings button reports nothing and does not retry, so
     * nothing here resumes the install after the user returns from that screen.
     */
    private void installCheck(final File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final InstallUtils instance = new InstallUtils(context);
            if (instance.canRequestPackageInstalls()) {
                install(file);
            } else {
                AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage(hint)
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mRequestPermission.onRequestPermissionFailure();
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    dialog.dismiss();
                                }
                            }
                        })
                        .show();
                // Set after show() so that neither the back key nor an outside touch closes the
                // dialog; only its two buttons can.
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
            }
        } else {
            install(file);
        }
    }

    /**
     * The success callback runs in finally, so it fires whether or not the installer activity
     * actually started.
     */
    private void install(File file) {
        try {
            final Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            // Needed because the context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            FileProvider7.setIntentDataAndType(context, intent, "application/vnd.android.package-archive", file, false);

            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mRequestPermission.onRequestPermissionSuccess();
        }
    }

    /**
     * First step of the notification flow. Success is reported only after both this check and
     * checkBackgroundStart pass.
     */
    private void checkNotifications() {
        boolean enabled = NotificationCheck.areNotificationsEnabled(context);
        //检测权限是否开启
        if (!enabled) {
            AlertDialog alertDialog = new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage(hint)
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mRequestPermission.onRequestPermissionFailure();
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                Intent intent = NotificationCheck.intentNotifications(context);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Failure is reported even after the settings screen opens,
                                // because the setting has not changed at the moment the callback
                                // runs.
                                mRequestPermission.onRequestPermissionFailure();
                                dialog.dismiss();
                            }
                        }
                    })
                    .show();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
        } else {
            checkBackgroundStart();
        }
    }

    /**
     * Second step of the notification flow. Its dialog uses a fixed message instead of hint.
     */
    private void checkBackgroundStart() {
        boolean canBackgroundStart = NotificationCheck.canBackgroundStart(context);
        if (!canBackgroundStart) {
            AlertDialog alertDialog = new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("检测到您的“后台弹出界面”权限为关闭状态，建议您开启，否则点击推送信息无法跳转。")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mRequestPermission.onRequestPermissionFailure();
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                Intent intent = NotificationCheck.obtainSettingIntent(context);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                mRequestPermission.onRequestPermissionFailure();
                                dialog.dismiss();
                            }
                        }
                    })
                    .show();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
        } else {
            mRequestPermission.onRequestPermissionSuccess();
        }
    }

    /**
     * The parameter shadows the field of the same name; the caller passes that field.
     */
    private boolean checkSettingPermission(Context context) {
        boolean permission = true;
        // Only API 23 and later are checked. Earlier versions treat the write-settings permission
        // as already held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permission = Settings.System.canWrite(context);
        }
        return permission;
    }

    /**
     * permissionPause is true on the first pass. It is false on the retry from
     * showSettingPermissionDialog, made when the system settings screen cannot open; that retry
     * skips WRITE_SETTINGS and requests the rest.
     */
    private void startRequest(boolean permissionPause) {
        final List<String> permissionList = new ArrayList<>();
        if (requestType == 1) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            boolean settingPermission = checkSettingPermission(context);
            // WRITE_SETTINGS is never put in the runtime request; it is checked through
            // Settings.System.canWrite instead. For example, {CAMERA, WRITE_SETTINGS} with
            // canWrite false and permissionPause true shows the settings dialog and requests
            // nothing in this pass. With canWrite true, only [CAMERA] is requested.
            for (String permission : permissions) {
                if (permission.equals(Manifest.permission.WRITE_SETTINGS)) {
                    if (!settingPermission && permissionPause) {
                        showSettingPermissionDialog();
                        // Returning here skips the request entirely, so mDisposable is not
                        // assigned on this path.
                        return;
                    }
                } else {
                    permissionList.add(permission);
                }
            }
        }


        mDisposable = mRxPermissions.request(permissionList.toArray(new String[permissionList.size()]))
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> list) {
                        // An empty emitted list is taken to mean nothing is missing. For type 1,
                        // the flow moves on to the unknown-sources check and the install.
                        if (list.isEmpty()) {
                            if (requestType == 1) {
                                installCheck(file);
                            } else {
                                mRequestPermission.onRequestPermissionSuccess();
                            }
                        } else {
                            StringBuilder stringBuilder = new StringBuilder();
                            // The emitted permission names become readable texts, one per line and
                            // each prefixed with a bullet. Two texts A and B give "◎ A\n◎ B", with
                            // no newline after the last one.
                            List<String> texts = Permission.transformText(context, list);
                            int size = texts.size();
                            for (int i = 0; i < size; i++) {
                                stringBuilder.append("◎ " + texts.get(i));
                                if (i != size - 1) stringBuilder.append('\n');
                            }
                            showMissingPermissionDialog(stringBuilder.toString());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On error, no permission list is available, so the dialog shows only
                        // hint.
                        showMissingPermissionDialog("");
                    }
                });
    }


    /**
     * 取消订阅请求
     */
    public void dispose() {
        // The guard makes the call do nothing before any request has run, and on repeated calls.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Asks the user to grant WRITE_SETTINGS on the system settings screen. Opening that screen
     * reports nothing through the callback. If the screen cannot be opened, startRequest(false)
     * requests the remaining permissions instead.
     */
    private void showSettingPermissionDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("当前应用缺少必要权限。\n\n请点击\"设置\"-\"允许修改系统设置")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mRequestPermission.onRequestPermissionFailure();
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // As noted at checkSettingPermission, this dialog only appears on API 23
                        // and later, so this check passes whenever the button is shown.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            try {
                                Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, packageURI);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                startRequest(false);
                            }
                        }
                        dialog.dismiss();
                    }
                })
                .show();

        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
    }

    /**
     * The list of missing permissions is added after a blank line below hint. An empty message
     * leaves hint alone.
     */
    private void showMissingPermissionDialog(String message) {
        String endHint = hint;
        if (!TextUtils.isEmpty(message)) {
            endHint = hint + "\n\n" + message;
        }

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(endHint)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mRequestPermission.onRequestPermissionFailure();
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // No callback fires on this path; control passes to
                        // PermissionSetting.execute with the context.
                        PermissionSetting setting = new PermissionSetting();
                        setting.execute(context);
                        dialog.dismiss();
                    }
                })
                .show();

        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
    }


    /**
     * Runs only if the caller has added this instance as an observer of a Lifecycle; nothing in
     * this class registers it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dispose();
    }


    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Collects inputs for PermissionUtil. Of install() and notificationCheck(), the one called
     * last sets requestType; if neither is called, the type stays 0.
     */
    public static class Builder {
        private final Context context;
        private RequestPermission callbacks;
        private RxPermissions mRxPermissions;
        private String[] permissions;
        private String hint;
        private int requestType;
        private File file;

        private Builder(Context context) {
            this.context = context;
        }


        /**
         * Stores the file and switches to the install flow. Any permissions given through
         * request() are then ignored.
         */
        public Builder install(File file) {
            this.file = file;
            requestType = 1;
            return this;
        }

        public Builder notificationCheck() {
            requestType = 2;
            return this;
        }


        /**
         * Needed by types 0 and 1, which run their requests through this object.
         */
        public Builder setRxPermissions(RxPermissions mRxPermissions) {
            this.mRxPermissions = mRxPermissions;
            return this;
        }


        /**
         * The array is stored as given, and startRequest iterates it.
         */
        public Builder request(String... permissions) {
            this.permissions = permissions;
            return this;
        }


        public Builder callBack(RequestPermission callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }


        /**
         * Required inputs depend on the type. Type 0 needs RxPermissions and permissions, type 1
         * needs RxPermissions and a file, and the notification flow needs only the context and
         * callbacks. The returned object has already started its flow and may already be showing a
         * dialog.
         */
        public PermissionUtil build() {
            if (context == null)
                throw new IllegalArgumentException("Context must not be null.");
            if (requestType == 0) {
                if (mRxPermissions == null)
                    throw new IllegalStateException("RxPermissions needs to be set!");
                if (permissions == null)
                    throw new IllegalStateException("permissions needs to be set!");
            }


            if (requestType == 1) {
                if (mRxPermissions == null)
                    throw new IllegalStateException("RxPermissions needs to be set!");
                if (file == null)
                    throw new IllegalStateException("file needs to be set!");
            }

            if (callbacks == null)
                throw new IllegalArgumentException("callbacks must not be null.");
            return new PermissionUtil(this);
        }
    }

    public interface RequestPermission {
        /**
         * 被授予
         */
        void onRequestPermissionSuccess();

        /**
         * 被拒绝
         */
        void onRequestPermissionFailure();

    }
}
