package cn.talrator.merchant.library;

import android.content.pm.ApplicationInfo;

import cn.talrator.merchant.library.app.AppManager;
import cn.talrator.merchant.library.network.RepositoryManager;
import cn.talrator.utils.BaseApplication;

/**
 * 库的应用基类：全局实例、网络仓库，以及为 AppManager 记录 Activity
 */
public class MyApplication extends BaseApplication {

    private static MyApplication sInstance;

    private RepositoryManager mRepositoryManager;

    /**
     * Null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Every Activity, whatever its base class, is tracked for AppManager.
        registerActivityLifecycleCallbacks(AppManager.getAppManager());
    }

    /**
     * 网络仓库，创建一次后复用；应用子类重写以提供自己的地址和 OkHttpClient
     */
    public RepositoryManager getRepositoryManager() {
        if (mRepositoryManager == null) {
            mRepositoryManager = new RepositoryManager();
        }
        return mRepositoryManager;
    }

    /**
     * 是否调试包，取自应用的 debuggable 标志
     */
    public boolean isDeBug() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
