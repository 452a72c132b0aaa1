// Stand-in for the JCore SDK (cn.jiguang.api.utils): records whether the user allowed the push SDK to collect data.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static volatile boolean sAuth = true;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        sAuth = auth;
    }

    /** Stand-in only: false after setAuth(ctx, false); JPushInterface.init then registers nothing. */
    public static boolean stubIsAuth() {
        return sAuth;
    }
}
