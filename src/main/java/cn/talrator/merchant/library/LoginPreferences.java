/*
 * Reads and writes the login tokens in the private "login" SharedPreferences through one lazily
 * built, process-wide instance. That instance takes its Context from MyApplication.getInstance(),
 * which is null until the application's onCreate has run, so getPreferences needs onCreate to have
 * run first.
 */
package cn.talrator.merchant.library;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录令牌的持久化，与登录页写入的 SharedPreferences "login" 相同
 */
public class LoginPreferences {

    private static final String SP_NAME = "login";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String REFRESH_TOKEN = "refresh_token";

    /**
     * Created on the first getPreferences call; the method is synchronized so that concurrent
     * first calls build only one instance.
     */
    private static LoginPreferences sPreferences;

    private final SharedPreferences mPreferences;

    private LoginPreferences(Context context) {
        mPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized LoginPreferences getPreferences() {
        if (sPreferences == null) {
            sPreferences = new LoginPreferences(MyApplication.getInstance());
        }
        return sPreferences;
    }

    public String getAccessToken() {
        // A missing key gives an empty string, not null, so callers test for emptiness.
        return mPreferences.getString(ACCESS_TOKEN, "");
    }

    public void setAccessToken(String accessToken) {
        // apply writes to disk in the background, but getAccessToken sees the new value at once
        // from memory.
        mPreferences.edit().putString(ACCESS_TOKEN, accessToken).apply();
    }

    public String getRefreshToken() {
        return mPreferences.getString(REFRESH_TOKEN, "");
    }
}
