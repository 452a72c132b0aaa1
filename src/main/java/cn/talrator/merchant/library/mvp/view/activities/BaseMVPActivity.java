package cn.talrator.merchant.library.mvp.view.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.talrator.merchant.library.mvp.presenter.BaseMVPPresenter;
import cn.talrator.merchant.library.mvp.view.MvpView;

/**
 * Activity，继承MVP相关组件，使用presenter的适合使用此基类
 */
public abstract class BaseMVPActivity<B extends ViewBinding, V extends MvpView, T extends BaseMVPPresenter<V>> extends BaseActivity<B> implements MvpView {

    public T mPresenter;

    /**
     * As in BaseMVPFragment, the presenter is attached before super.onCreate, so ready, the binding
     * and init can already use mPresenter. createPresenter must not return null.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = createPresenter();
        mPresenter.attachView(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroy();
    }

    protected abstract T createPresenter();
}
