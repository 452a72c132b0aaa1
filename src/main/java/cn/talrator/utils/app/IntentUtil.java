/*
 * Opens the dialer with a phone number filled in.
 */
package cn.talrator.utils.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 常用 Intent
 */
public class IntentUtil {

    private IntentUtil() {
    }

    /**
     * 打开拨号界面并填入号码
     */
    public static void actionDial(Context context, String phone) {
        // ACTION_DIAL only pre-fills the number and places no call, so no CALL_PHONE permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }
}
