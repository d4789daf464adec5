package com.altarel.mobile.infrastructure.mvp.view;

/**
 * Marker interface for views that are bound to an
 * {@link com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter}
 */
public interface MvpView { /* Empty */ }
