/*
 * Tracks the app's Activities through lifecycle callbacks. Each created Activity is added to a
 * list and removed when it is destroyed. A counter goes up on each start and down on each stop to
 * tell whether any Activity is visible. killAll and appExit finish Activities while iterating a
 * copy of that list, because destruction removes entries from it. MyApplication.onCreate registers
 * the single instance.
 */
package cn.talrator.merchant.library.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理应用中存活的 Activity；由 Application 注册的生命周期回调维护
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Created eagerly; this one object is both the accessor's result and the registered callbacks.
     */
    private static final AppManager INSTANCE = new AppManager();

    /**
     * Kept in creation order; the contains check in onActivityCreated stores each Activity once.
     */
    private final List<Activity> activities = new ArrayList<>();

    /**
     * Activities between onStart and onStop.
     */
    private int startedCount;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * 应用是否在前台
     */
    public boolean isForeground() {
        // The next Activity starts before the previous one stops, so switching screens keeps the
        // count above zero; it drops to zero only when nothing is visible.
        return startedCount > 0;
    }

    /**
     * 关闭除 keepClassName 以外的所有 Activity
     */
    public void killAll(String keepClassName) {
        // Iterates a copy so that removals by onActivityDestroyed cannot disturb the loop. The
        // comparison uses the fully qualified class name, so a simple name such as "MainActivity"
        // matches nothing and every Activity is finished.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().getName().equals(keepClassName)) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用：关闭所有 Activity
     */
    public void appExit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Guards against adding the same Activity twice.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing an Activity that is not in the list does nothing.
        activities.remove(activity);
    }
}
