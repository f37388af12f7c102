/*
 * Forwards page lifecycle calls to every presenter held by a PresenterProviders, in list order.
 * create attaches the view and detach detaches it. onCreate and onSaveInstanceState pass the
 * Bundle on, and destroy calls onDestroy. Nothing here enforces the order of these calls. The
 * delegate keeps no list of its own, so each loop sees any presenter the providers hold at that
 * moment.
 */
package com.albeza.common.lib.core.mvp.presenter;

import android.content.Context;
import android.os.Bundle;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 把页面的生命周期转给它的 Presenter：创建时绑定 View，销毁时解绑。
 */
public class MvpDelegate {

    private final PresenterProviders presenterProviders;

    public MvpDelegate(PresenterProviders presenterProviders) {
        this.presenterProviders = presenterProviders;
    }

    @SuppressWarnings("unchecked")
    public void create(BaseView view, Context context) {
        for (BasePresenter presenter : presenterProviders.getPresenters()) {
            presenter.attachView(view);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        for (BasePresenter presenter : presenterProviders.getPresenters()) {
            presenter.onCreate(savedInstanceState);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        for (BasePresenter presenter : presenterProviders.getPresenters()) {
            presenter.onSaveInstanceState(outState);
        }
    }

    public void destroy() {
        for (BasePresenter presenter : presenterProviders.getPresenters()) {
            presenter.onDestroy();
        }
    }

    public void detach() {
        for (BasePresenter presenter : presenterProviders.getPresenters()) {
            presenter.detachView();
        }
    }
}
