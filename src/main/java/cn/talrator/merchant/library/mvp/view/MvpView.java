package cn.talrator.merchant.library.mvp.view;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

/**
 * MVP 中 View 层的公共行为，由 Activity、Fragment 和 Dialog 实现
 */
public interface MvpView {

    Context getContext();

    /**
     * 绑定的生命周期，实现方可返回 null
     */
    Lifecycle bindLifeCycle();

    /**
     * 显示加载框
     */
    void showProgress();

    /**
     * 关闭加载框
     */
    void closeProgress();

    void showToast(String msg);

    void showToast(int resId);

    /**
     * 令牌过期 重新登录
     */
    void login();
}
