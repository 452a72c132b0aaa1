/*
 * Posts a notification on a channel whose ID and name are both the app's package name, creating
 * that channel before every post. The caller supplies the manager, the PendingIntent and the ID,
 * and posting with an existing ID replaces that notification.
 */
package cn.talrator.utils.permission.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

class NotificationCompat26 {
    static void sendNormal(@NonNull Context context, @NonNull NotificationManager nm, @NonNull PendingIntent pi,
                           int notifyId, int smallId, int bigId, @NonNull String ticker, @NonNull String title, @NonNull String content,
                           boolean autoCancel) {
        // Android 8.0 上可以对渠道划分等级，常用的有 IMPORTANCE_HIGH （可以引起通知栏横幅）、IMPORTANCE_DEFAULT（可以引起通知）、IMPORTANCE_MIN（通知图标收起到不显眼处）
        // 渠道ID，渠道名，渠道等级
        // 包名作为 channelid
        String packageName = context.getPackageName();
        // The channel ID must equal the one given to the builder below. Calling
        // createNotificationChannel for a channel that already exists does not reset settings the
        // user may have changed, such as its importance.
        NotificationChannel notificationChannel = new NotificationChannel(packageName,
                packageName,
                NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.setShowBadge(true);
        nm.createNotificationChannel(notificationChannel);
        // 生成通知实例
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context,
                packageName);
        // setNumber sets the badge count to 5 on every post, for launchers that display it.
        builder.setSmallIcon(smallId)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pi)
                .setTicker(ticker)
                .setAutoCancel(autoCancel)
                .setNumber(5);
        Notification notify = builder.build();
        nm.notify(notifyId, notify);
    }
}
