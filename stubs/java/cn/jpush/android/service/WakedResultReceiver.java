// Stand-in for the JPush SDK (cn.jpush.android.service): receiver told when the SDK woke the app up.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakedResultReceiver extends BroadcastReceiver {
    /** Extra of the wake broadcast holding the wake type. */
    public static final String EXTRA_WAKE_TYPE = "1";

    @Override
    public void onReceive(Context context, Intent intent) {
        onWake(context, intent == null ? 0 : intent.getIntExtra(EXTRA_WAKE_TYPE, 0));
    }

    public void onWake(Context context, int wakeType) {
        onWake(wakeType);
    }

    public void onWake(int wakeType) {
    }
}
