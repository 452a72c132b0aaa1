package cn.talrator.utils;

import android.app.Application;
import android.content.Context;

import cn.talrator.utils.glide.GlideAppliesOptions;

import com.bumptech.glide.GlideBuilder;

/**
 * 应用基类：提供全局实例，并让应用在 Glide 创建前调整其配置（见 MyGlideModule）
 */
public class BaseApplication extends Application implements GlideAppliesOptions {

    private static BaseApplication sInstance;

    /**
     * Null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    /**
     * 子类重写以修改 Glide 配置，默认保持 Glide 的默认设置
     */
    @Override
    public void applyGlideOptions(Context context, GlideBuilder builder) {
    }
}
