/*
 * Posts one notification that opens the given Intent as an Activity when tapped. On Android 8.0
 * and later it first creates a channel group and a channel inside it. It then builds the
 * notification with androidx NotificationCompat.Builder on that channel ID, which older versions
 * ignore. Each call takes a new notification ID from a static counter.
 */
package cn.talrator.utils.permission.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class NotificationCompat {
    /**
     * Pre-incremented before use, so the first notification gets ID 2 and each later call the next
     * integer; distinct IDs make notifications accumulate instead of replacing one another.
     */
    private static int notifyId = 1;

    /**
     * 普通的通知
     *
     * @param smallId    小图标
     * @param bigId      大图标
     * @param ticker     提示语句
     * @param title      标题
     * @param content    正文内容
     * @param autoCancel 是否自动取消通知
     * @param intent     点击事件
     */
    public static void sendNormal(@NonNull Context context, @NonNull Intent intent,
                                  @DrawableRes int smallId,
                                  @DrawableRes int bigId,
                                  @NonNull String ticker,
                                  @NonNull String title,
                                  @NonNull String content,
                                  boolean autoCancel) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8.0 （API 26）上显示通知，需要设置渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0 上可以对渠道划分等级，常用的有 NotificationManager.IMPORTANCE_HIGH （可以引起通知栏横幅）、NotificationManager.IMPORTANCE_DEFAULT（可以引起通知）、NotificationManager.IMPORTANCE_MIN（通知图标收起到不显眼处）
            // 创建一个组
            NotificationChannelGroup group = new NotificationChannelGroup(
                    "group_001",
                    "推送");
            // Group and channel are created on every call with fixed IDs. The channel ID must
            // match the one passed to the builder, or the notification is not shown on 8.0 and
            // later.
            notificationManager.createNotificationChannelGroup(group);
            // 创建组内的渠道，渠道ID，渠道名，渠道等级
            NotificationChannel notificationChannel = new NotificationChannel("channel_001",
                    "订单推送",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setDescription("新订单消息推送");
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.setGroup("group_001");
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // 生成通知实例
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context,
                "channel_001");
        // 点击通知的事件
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // The PendingIntent above always uses request code 0 with FLAG_UPDATE_CURRENT, so each
        // call updates the extras of that same PendingIntent. The large icon is decoded from bigId
        // into a Bitmap on every call, and setNumber(1) sets the badge count.
        builder.setSmallIcon(smallId)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        bigId))
                .setTicker(ticker)
                .setAutoCancel(autoCancel)
                .setNumber(1);
        Notification notify = builder.build();
        notificationManager.notify(++notifyId, notify);
    }
}
