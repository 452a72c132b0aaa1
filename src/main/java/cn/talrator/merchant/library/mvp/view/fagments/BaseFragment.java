/*
 * Base for ViewBinding-backed fragments acting as MVP views, turning lifecycle callbacks into a
 * fixed sequence of hooks. onAttach stores the activity, onCreateView inflates the binding and
 * passes the saved state to getBundle, and onActivityCreated optionally registers with EventBus
 * and then calls init. onResume and onPause drive the lazy-load and visibility hooks, and
 * onDestroyView undoes all of this so a recreated view starts over. Progress dialogs and toasts
 * back the MvpView methods.
 */
package cn.talrator.merchant.library.mvp.view.fagments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import cn.talrator.merchant.library.R;
import cn.talrator.merchant.library.mvp.view.MvpView;
import cn.talrator.utils.app.ToastUtils;

import org.simple.eventbus.EventBus;

/**
 * Fragment 基类，约束公共行为
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment implements MvpView {
    /**
     * 标志 Fragment 是否第一次可见
     */
    private boolean mIsFirstVisible = true;
    /**
     * 标志当前 Fragment 是否可见
     */
    private boolean currentVisibleState = false;

    private Dialog tipDialog;

    public Activity mActivity;

    protected View mRootView;

    private B mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclasses must return a non-null binding here; its root becomes the fragment's view,
        // and getBinding returns it until onDestroyView.
        mBinding = onCreateBinding(inflater, container);
        mRootView = mBinding.getRoot();
        getBundle(savedInstanceState);
        return mRootView;
    }

    protected abstract B onCreateBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * 加载对话框显示的文字
     */
    public String setDialogTipWord() {
        return getResources().getString(R.string.loading);
    }

    /**
     * 获取bundle数据
     *
     * @param savedInstanceState
     */
    protected void getBundle(Bundle savedInstanceState) {

    }


    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This registration is paired with the unregistration in onDestroyView, so useEventBus
        // must return the same value both times.
        if (useEventBus()) //如果要使用eventbus请将此方法返回true
        {
            EventBus.getDefault().register(this);//注册到事件主线
        }
        init();
    }

    protected boolean useEventBus() {
        return false;
    }

    protected abstract void init();


    /**
     * 首次可见时调用，用于懒加载
     */
    public void setLazyLoad() {
    }

    /**
     * 当前 Fragment 对用户可见时调用
     */
    public void onVisible() {
    }

    /**
     * 当前 Fragment 对用户不可见时调用
     */
    public void onInvisible() {
    }


    @Override
    public void onResume() {
        super.onResume();

        // 标志位标志已经可见
        currentVisibleState = true;
        // 是否第一次可见
        if (mIsFirstVisible) {
            mIsFirstVisible = false;
            setLazyLoad();
        }

        onVisible();

    }


    @Override
    public void onPause() {
        super.onPause();
        // 当界面不可见时改变标志位
        currentVisibleState = false;
        // 回调不可见方法
        onInvisible();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other context makes this cast throw.
        mActivity = (Activity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (useEventBus()) //如果要使用eventbus请将此方法返回true
        {
            EventBus.getDefault().unregister(this);//从事件主线注销
        }
        closeProgress();
        this.tipDialog = null;
        // Reset so that a view rebuilt from the back stack or by a pager gets its lazy load again.
        this.mIsFirstVisible = true;
        this.currentVisibleState = false;

        this.mBinding = null;
        this.mRootView = null;
        this.mActivity = null;
    }


    public Activity getAct() {
        // Falls back to the activity stored in onAttach while getActivity is null; onDestroyView
        // clears that copy as well.
        if (getActivity() == null)
            return mActivity;
        return requireActivity();
    }

    public B getBinding() {
        return mBinding;
    }

    public boolean isCurrentVisible() {
        return currentVisibleState;
    }

    @Override
    public Context getContext() {
        return getAct();
    }

    @Override
    public Lifecycle bindLifeCycle() {
        return getLifecycle();
    }

    @Override
    public void showProgress() {
        // The dialog is built once, on first use; with the default setDialog returning null,
        // nothing is shown and the call does nothing.
        if (tipDialog == null)
            tipDialog = setDialog();
        if (tipDialog != null && !tipDialog.isShowing())
            tipDialog.show();
    }

    /**
     * 重写此方法，设置自定义加载框
     */
    public Dialog setDialog() {
        return null;
    }

    @Override
    public void closeProgress() {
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

    @Override
    public void login() {
    }
}
