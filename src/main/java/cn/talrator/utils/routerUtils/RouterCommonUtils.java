/*
 * Wraps ARouter navigation: each method builds a Postcard for a route path and navigates,
 * optionally with a Bundle or a callback. toLogin reads the login route path from application
 * meta-data and navigates to it without parameters.
 */
package cn.talrator.utils.routerUtils;

import android.app.Activity;
import android.os.Bundle;

import cn.talrator.utils.BaseApplication;
import cn.talrator.utils.app.StringUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class RouterCommonUtils {

    public static void toLogin() {
        // Any exception thrown while reading the meta-data or navigating is caught and ignored, in
        // which case toLogin does nothing.
        try {
            String login_path_key = "com.weilu.base.login.path";
            String login_path_value=StringUtils.getMetaValue(BaseApplication.getInstance(),login_path_key);
            startNoParameterActivity(login_path_value);
        } catch (Exception e) {

        }
    }

    /**
     * 适用于不需要传递参数跳转
     *
     * @param routerKey
     */
    public static void startNoParameterActivity(String routerKey) {
        getARouter(routerKey).navigation();
    }


    /**
     * Returns a new Postcard for the path, which callers can extend before calling navigation().
     */
    public static Postcard getARouter(String routerKey) {
        return ARouter.getInstance().build(routerKey);
    }

    /**
     * 跳转到目标界面并传递Bundle参数
     *
     * @param routerKey
     */
    public static void startParamsActivity(String routerKey, Bundle bundle) {
        getARouter(routerKey).with(bundle).navigation();
    }

    /**
     * 适用于不需要传递参数，跳转过去后，当前界面finish
     *
     * @param routerKey
     */
    public static void startActivityCallBackFinish(String routerKey, Activity activity) {
        // The current activity is finished only in onArrival, so if the route is lost or
        // interrupted it stays open.
        getARouter(routerKey).navigation(activity, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {

            }

            @Override
            public void onLost(Postcard postcard) {

            }

            @Override
            public void onArrival(Postcard postcard) {
                activity.finish();
            }

            @Override
            public void onInterrupt(Postcard postcard) {

            }
        });
    }
}
