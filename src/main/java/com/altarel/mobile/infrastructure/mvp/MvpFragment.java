package com.altarel.mobile.infrastructure.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

/**
 * The presenter follows the fragment's view, not the fragment. It is created in onViewCreated and
 * released in onDestroyView, so each recreated view gets a new presenter.
 */
public abstract class MvpFragment<VIEW extends MvpView, PRESENTER extends MvpPresenter<VIEW>> extends Fragment {

    // Fields

    private PRESENTER mPresenter;

    // Methods

    protected abstract View getFragmentView(LayoutInflater inflater, ViewGroup container);

    protected abstract PRESENTER instantiatePresenter();

    protected abstract VIEW getMvpView();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getFragmentView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before instantiatePresenter(). On first creation getPresenter() is still null here,
        // and after a view recreation it still holds the previous, unbound presenter.
        onPrePresenterCreation(view, savedInstanceState);
        mPresenter = instantiatePresenter();
        mPresenter.bind(getMvpView());
        mPresenter.onViewReady();
    }

    /**
     * Use it to prepare to setup anything before the triggering of the data loading AND
     * before the {@link #instantiatePresenter()} operation.
     */
    protected void onPrePresenterCreation(View view, Bundle savedInstanceState) { /* Empty */ }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onActivate();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onDeactivate();
    }

    @Override
    public void onDestroyView() {
        // Unbinds before super.onDestroyView so the presenter lets go of the view before it is
        // torn down.
        mPresenter.onDestroyView();
        mPresenter.unBind();
        super.onDestroyView();
    }

    /**
     * Use it to access the Presenter directly in a case when this Fragment was not able to satisfy
     * your requirement
     */
    protected PRESENTER getPresenter() {
        return mPresenter;
    }
}
