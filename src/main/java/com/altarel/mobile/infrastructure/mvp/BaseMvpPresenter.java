/*
 * Base presenter that keeps the single bound view reference and leaves every lifecycle callback
 * empty, so subclasses override only the callbacks they need.
 */
package com.altarel.mobile.infrastructure.mvp;

import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

public abstract class BaseMvpPresenter<VIEW extends MvpView> implements MvpPresenter<VIEW> {

    // Fields

    private VIEW mView;

    // Methods

    @Override
    public void bind(VIEW view) {
        mView = view;
    }

    @Override
    public void unBind() {
        mView = null;
    }

    /**
     * Returns null before bind and after unBind, so subclass code that runs after the view is gone
     * must check it.
     */
    protected VIEW getView() {
        return mView;
    }

    @Override
    public void onViewReady() { /* Empty */ }

    @Override
    public void onActivate() { /* Empty */ }

    @Override
    public void onDeactivate() { /* Empty */ }

    @Override
    public void onDestroyView() { /* Empty */ }

}
