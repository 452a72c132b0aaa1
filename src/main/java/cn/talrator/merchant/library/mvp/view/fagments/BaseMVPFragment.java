/*
 * Adds a presenter to BaseFragment, tying its attach and detach to the view lifecycle.
 */
package cn.talrator.merchant.library.mvp.view.fagments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.talrator.merchant.library.mvp.presenter.BaseMVPPresenter;
import cn.talrator.merchant.library.mvp.view.MvpView;

/**
 * Fragment，继承MVP相关组件，使用presenter的适合使用此基类
 */
public abstract class BaseMVPFragment<B extends ViewBinding, V extends MvpView, T extends BaseMVPPresenter<V>> extends BaseFragment<B> implements MvpView {

    public T mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is created and attached before the binding exists, so onCreateBinding,
        // getBundle and init can all use it; createPresenter must not return null.
        mPresenter = createPresenter();
        mPresenter.attachView(BaseMVPFragment.this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detaching first stops the presenter from reaching the view before the base class clears
        // the binding; a fresh presenter is made if the view is rebuilt.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroyView();

    }


    protected abstract T createPresenter();


}
