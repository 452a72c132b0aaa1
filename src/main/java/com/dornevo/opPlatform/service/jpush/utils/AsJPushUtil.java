/*
 * Fans out push-notification events to every registered JPushLike handler, in the order they were
 * added. Handlers go into one static list through addJPushChild, and each dispatch method loops
 * over that list, passing its arguments unchanged to the matching handler method.
 */
package com.dornevo.opPlatform.service.jpush.utils;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 极光推送的工具类
 * <p>与{@link JPushLike}搭配使用,在该应用领域内对极光推送进行二次封装
 */
public class AsJPushUtil {
    /**
     * Duplicates are kept, so a handler added twice is called twice per event; with no handlers,
     * each dispatch does nothing.
     */
    private static List<JPushLike> mChildJPushList = new ArrayList<>();

    /**
     * A null handler is ignored and never stored.
     */
    public static void addJPushChild(JPushLike childJPush) {
        if (childJPush != null) {
            mChildJPushList.add(childJPush);
        }
    }

    public static void openNotification(Context context, Bundle bundle) {
        for (JPushLike childJPush : mChildJPushList) {
            if (childJPush != null) {
                childJPush.openNotification(context, bundle);
            }
        }
    }

    public static void receivedNotification(Context context, Bundle bundle) {
        for (JPushLike childJPush : mChildJPushList) {
            if (childJPush != null) {
                childJPush.receivedNotification(context, bundle);
            }
        }
    }

    public static void customMessageNotification(Context context, Bundle bundle) {
        for (JPushLike childJPush : mChildJPushList) {
            if (childJPush != null) {
                childJPush.customMessageNotification(context, bundle);
            }
        }
    }

    /**
     * Unlike the other dispatchers, this one passes only the message string, with no Context or
     * Bundle.
     */
    public static void receivedProxyNotification(String message) {
        for (JPushLike childJPush : mChildJPushList) {
            if (childJPush != null) {
                childJPush.receivedProxyNotification(message);
            }
        }
    }
}
