// Stand-in for the JPush SDK (cn.jpush.android.api): registration id, alias, tags and badge kept in memory; alias/tag results and notification taps reach the app's receivers as the SDK's broadcasts.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import cn.jiguang.api.utils.JCollectionAuth;

public final class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** Action of the broadcast that carries alias/tag results to JPushMessageReceiver. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    /** Extras of the RECEIVE_MESSAGE broadcast (read by JPushMessageReceiver). */
    public static final String EXTRA_OPERATION = "cn.jpush.android.stub.OPERATION";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.stub.SEQUENCE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.stub.ALIAS";
    public static final String EXTRA_TAGS = "cn.jpush.android.stub.TAGS";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.stub.ERROR_CODE";
    public static final String OPERATION_ALIAS = "alias";
    public static final String OPERATION_TAG = "tag";

    private static volatile String sRegistrationId = "";
    private static volatile String sAlias;
    private static final Set<String> sTags = new LinkedHashSet<>();
    private static volatile int sBadgeNumber;
    private static int sMsgId = 1000;

    private JPushInterface() {
    }

    /** Registers the device (once) unless data collection was refused through JCollectionAuth. */
    public static void init(Context context) {
        if (JCollectionAuth.stubIsAuth() && sRegistrationId.isEmpty()) {
            sRegistrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        }
    }

    /** Empty until init has registered the device. */
    public static String getRegistrationID(Context context) {
        return sRegistrationId;
    }

    public static void setBadgeNumber(Context context, int number) {
        sBadgeNumber = number;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
        sendOperationResult(context, OPERATION_ALIAS, sequence);
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
        sendOperationResult(context, OPERATION_ALIAS, sequence);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        synchronized (sTags) {
            sTags.clear();
            if (tags != null) {
                sTags.addAll(tags);
            }
        }
        sendOperationResult(context, OPERATION_TAG, sequence);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        synchronized (sTags) {
            if (tags != null) {
                sTags.removeAll(tags);
            }
        }
        sendOperationResult(context, OPERATION_TAG, sequence);
    }

    /** Like the SDK, the result reaches the app's JPushMessageReceiver later, by broadcast. */
    private static void sendOperationResult(Context context, String operation, int sequence) {
        Intent intent = sdkIntent(context, ACTION_RECEIVE_MESSAGE);
        intent.putExtra(EXTRA_OPERATION, operation);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ALIAS, sAlias);
        intent.putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(stubTags()));
        intent.putExtra(EXTRA_ERROR_CODE, 0);
        context.sendBroadcast(intent);
    }

    private static Intent sdkIntent(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.addCategory(context.getPackageName());
        return intent;
    }

    /** Stand-in only: the alias set last, null if none or deleted. */
    public static String stubAlias() {
        return sAlias;
    }

    /** Stand-in only: the tags now set. */
    public static Set<String> stubTags() {
        synchronized (sTags) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(sTags));
        }
    }

    /** Stand-in only: the badge number set last. */
    public static int stubBadgeNumber() {
        return sBadgeNumber;
    }

    /**
     * Stand-in only: what the SDK does when the user taps a pushed notification: it broadcasts
     * ACTION_NOTIFICATION_OPENED to the app's receiver with the notification's bundle.
     */
    public static void stubOpenNotification(Context context, String title, String alert, String extrasJson) {
        Intent intent = sdkIntent(context, ACTION_NOTIFICATION_OPENED);
        int msgId;
        synchronized (JPushInterface.class) {
            msgId = ++sMsgId;
        }
        intent.putExtra(EXTRA_MSG_ID, String.valueOf(msgId));
        intent.putExtra(EXTRA_NOTIFICATION_ID, msgId);
        intent.putExtra(EXTRA_NOTIFICATION_TITLE, title);
        intent.putExtra(EXTRA_ALERT, alert);
        intent.putExtra(EXTRA_EXTRA, extrasJson);
        context.sendBroadcast(intent);
    }
}
