/*
 * Abstract Activity that builds its content from a ViewBinding, colours the status bar and can
 * join EventBus. It implements MvpView with a lazily created loading dialog and toasts. Subclasses
 * supply the binding and init, and may override ready, statusBarColor, useEventBus and setDialog.
 * useEventBus is read in both onCreate and onDestroy to pair register with unregister, so it must
 * return the same value for the Activity's whole life.
 */
package cn.talrator.merchant.library.mvp.view.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import cn.talrator.merchant.library.R;
import cn.talrator.merchant.library.mvp.view.MvpView;
import cn.talrator.utils.app.ToastUtils;

import org.simple.eventbus.EventBus;

/**
 * Activity 基类，约束公共行为
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity implements MvpView {

    /**
     * Comes from setDialog on the first showProgress call; onDestroy drops it.
     */
    private Dialog tipDialog;

    /**
     * Null until onCreate has called onCreateBinding.
     */
    private B mBinding;

    /**
     * Order: ready, super.onCreate, content view from onCreateBinding, status bar colour, EventBus,
     * then init.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ready();
        super.onCreate(savedInstanceState);
        // The binding must not be null, because its root becomes the content view on the next
        // line.
        mBinding = onCreateBinding(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // statusBarColor returns a colour resource id, not a colour value; ContextCompat resolves
        // it to the actual colour.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, statusBarColor()));
        if (useEventBus()) //如果要使用eventbus请将此方法返回true
        {
            EventBus.getDefault().register(this);//注册到事件主线
        }
        // Called last, so the binding, content view and EventBus registration are all in place
        // when subclass setup runs.
        init(savedInstanceState);
    }

    /**
     * Must return a non-null binding inflated with the given inflater.
     */
    protected abstract B onCreateBinding(LayoutInflater inflater);

    protected abstract void init(Bundle savedInstanceState);

    /**
     * 在 super.onCreate 和加载布局之前调用
     */
    protected void ready() {
    }

    /**
     * 状态栏颜色，返回颜色资源 id
     */
    protected int statusBarColor() {
        return android.R.color.black;
    }

    /**
     * Returning true also requires the subclass to have methods EventBus can deliver events to.
     */
    protected boolean useEventBus() {
        return false;
    }

    public B getBinding() {
        return mBinding;
    }

    /**
     * 加载对话框显示的文字
     */
    public String setDialogTipWord() {
        return getResources().getString(R.string.loading);
    }

    /**
     * 重写此方法，设置自定义加载框
     */
    public Dialog setDialog() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, and the reference is released
        // afterwards.
        closeProgress();
        tipDialog = null;
        if (useEventBus()) {
            // Mirrors the registration in onCreate, decided by the same useEventBus call.
            EventBus.getDefault().unregister(this);//从事件主线注销
        }
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Lifecycle bindLifeCycle() {
        return getLifecycle();
    }

    /**
     * The dialog comes from setDialog() once; the default null means nothing is shown.
     */
    @Override
    public void showProgress() {
        if (tipDialog == null)
            tipDialog = setDialog();
        // The isShowing check keeps repeated calls from showing the dialog again.
        if (tipDialog != null && !tipDialog.isShowing())
            tipDialog.show();
    }

    @Override
    public void closeProgress() {
        // Does nothing when no dialog has been created or it is already hidden.
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.makeTextShort(msg);
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.makeTextShort(resId);
    }

    /**
     * Does nothing by default; subclasses override it to react to an expired token.
     */
    @Override
    public void login() {
    }
}
