/*
 * Creates the app's notification channel and posts expandable text notifications. setChannel and
 * createNotificationChannel both register CHANNEL_ID on API 26 and later, with different names and
 * importance. notifyBigText posts to that same id, so on those versions one of the channel methods
 * should run before the first notification. Below API 26 no channel is used.
 */
package com.dornevo.opPlatform.service.tools

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.dornevo.opPlatform.R

class NotificationUtil {

    /**
     * Shared by every method here, so all notifications land in one channel.
     */
    val CHANNEL_ID = "1-1"
    val channelName = "数智运营通知"

    fun setChannel(context: Context, handler: Handler) {
        // On API 26+ the builder is tied to CHANNEL_ID; below that it has no channel and priority
        // is set directly.
        val builder = if (android.os.Build.VERSION.SDK_INT >=android.os.Build.VERSION_CODES.O) {
            NotificationCompat.Builder(context, CHANNEL_ID)
        } else {
            NotificationCompat.Builder(context).apply {
                if (android.os.Build.VERSION.SDK_INT >=android.os.Build.VERSION_CODES.N) {
                    setPriority(NotificationManager.IMPORTANCE_HIGH)
                } else {
                    setPriority(NotificationCompat.PRIORITY_HIGH)
                }
            }
        }

        // Registers CHANNEL_ID under the name "echoTest通知" at high importance.
        if (android.os.Build.VERSION.SDK_INT >=android.os.Build.VERSION_CODES.O) {
            // 创建 Channel
            val channel = NotificationChannel(
                CHANNEL_ID,
                "echoTest通知",
                NotificationManager.IMPORTANCE_HIGH
            )
            val managerCompat=NotificationManagerCompat.from(context)
            managerCompat.createNotificationChannel(channel)
        }
        // 设置优先级
        if (android.os.Build.VERSION.SDK_INT >=android.os.Build.VERSION_CODES.N) {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        } else {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        }
    }

    // channelId 等同于广播的 id 在 Android8.0(api26)以上的渠道 id
    // channelName 等同于广播的频道名称
    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

             // Same id as setChannel, but with the name channelName, a description and default
             // importance.
             val channel =
                  NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
                     description = "数智运营的通知"
                      }
                 val notificationManager: NotificationManager =
                  context. getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
             notificationManager.createNotificationChannel(channel)
             }
             }

    /** 大文本通知 */
    fun notifyBigText(context: Context, notifyId: Int, notifyContent: String, title: String) {
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.notify_icon) //设置图标
            .setContentTitle(title) //设置通知标题
            .setContentText(notifyContent) //消息内容
            .setStyle(NotificationCompat.BigTextStyle().bigText(notifyContent))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT) //默认优先级
        // Posting again with the same notifyId replaces the earlier notification instead of adding
        // one.
        NotificationManagerCompat.from(context).notify(notifyId, builder.build())
    }


}
