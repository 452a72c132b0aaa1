/*
 * Builds and posts a notification with the framework Notification.Builder, without any channel,
 * using the manager, PendingIntent and ID supplied by the caller. The large icon is decoded from
 * bigId on each call. Posting again with the same notifyId replaces the earlier notification that
 * has that ID.
 */
package cn.talrator.utils.permission.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

class NotificationCompat16 {
    static void sendNormal(@NonNull Context context, @NonNull NotificationManager nm, @NonNull PendingIntent pi,
                           int notifyId, int smallId, int bigId, @NonNull String ticker, @NonNull String title, @NonNull String content,
                           boolean autoCancel) {
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(smallId)
                .setContentIntent(pi)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), bigId))
                .setWhen(System.currentTimeMillis())
                .setTicker(ticker)
                .setAutoCancel(autoCancel)
                .setContentTitle(title)
                .setContentText(content);
        Notification notify = builder.build();
        nm.notify(notifyId, notify);
    }
}
