/*
 * Lets one view use several presenters. It keeps a list of child presenters and forwards every
 * attach and detach to each of them. The constructor attaches the view first. Children passed to
 * requestPresenter later are therefore attached at once and share the composite's view.
 */
package cn.talrator.merchant.library.mvp.presenter;

import cn.talrator.merchant.library.mvp.view.MvpView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 组合多个 Presenter，attachView/detachView 转发给每个子 Presenter
 */
public class PowerPresenter extends BaseMVPPresenter<MvpView> {

    /**
     * Duplicates are not filtered, so a presenter added twice is attached and detached twice.
     */
    private final List<BaseMVPPresenter<?>> presenters = new ArrayList<>();

    public PowerPresenter(MvpView view) {
        // Field initialisers have run by this point, so the list exists but is empty and only the
        // composite itself is attached.
        attachView(view);
    }

    /**
     * Presenters added while a view is attached are attached to it at once.
     */
    public void requestPresenter(BaseMVPPresenter<?>... presenters) {
        Collections.addAll(this.presenters, presenters);
        // Only the newly passed presenters are attached here, since those already in the list were
        // attached earlier.
        if (isViewAttached()) {
            for (BaseMVPPresenter<?> presenter : presenters) {
                presenter.attachView(mMvpView);
            }
        }
    }

    @Override
    public void attachView(MvpView view) {
        super.attachView(view);
        for (BaseMVPPresenter<?> presenter : presenters) {
            presenter.attachView(view);
        }
    }

    @Override
    public void detachView() {
        // The composite is detached first, then each child in the order it was added.
        super.detachView();
        for (BaseMVPPresenter<?> presenter : presenters) {
            presenter.detachView();
        }
    }
}
