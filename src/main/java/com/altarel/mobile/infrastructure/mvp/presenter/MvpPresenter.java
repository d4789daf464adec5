package com.altarel.mobile.infrastructure.mvp.presenter;

import com.altarel.mobile.infrastructure.mvp.view.MvpView;

/**
 * Basic configuration of a Model View Presenter abstraction.
 */
public interface MvpPresenter<VIEW extends MvpView> {

    // Methods

    /**
     * Describes a linking of the {@link VIEW} instance to this {@link MvpPresenter}
     * This instance has both sides referenced, so be cautious of the view being destroyed while
     * in this state. Which might lead to leakage.
     *
     * Call {@link #unBind()} whenever your View is destroyed, as it will make the {@link VIEW} being
     * garbage collected
     */
    void bind(VIEW view);

    /**
     * Let go of the {@link VIEW} reference
     */
    void unBind();

    /**
     * Called when all views are fully available
     */
    void onViewReady();

    /**
     * Called when the View is in the foreground
     * Ex: fragment is attached to visible activity
     */
    void onActivate();

    /**
     * Called when the View is no longer on the foreground
     * Ex: Fragment detached to visible activity
     */
    void onDeactivate();

    /**
     * Called when the View has been fully destroyed, and is about to be removed from memory
     */
    void onDestroyView();
}
