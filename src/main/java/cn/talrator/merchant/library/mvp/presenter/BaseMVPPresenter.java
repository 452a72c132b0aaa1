package cn.talrator.merchant.library.mvp.presenter;

import cn.talrator.merchant.library.mvp.view.MvpView;

/**
 * Presenter 基类，持有 View 层的引用
 */
public class BaseMVPPresenter<V extends MvpView> {

    /**
     * Null before attachView and after detachView.
     */
    protected V mMvpView;

    /**
     * Takes any MvpView, since fragments and dialogs attach themselves; it is stored as V unchecked.
     */
    @SuppressWarnings("unchecked")
    public void attachView(MvpView view) {
        mMvpView = (V) view;
    }

    public void detachView() {
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public V getView() {
        return mMvpView;
    }
}
