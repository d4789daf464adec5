package com.altarel.mobile.infrastructure.mvp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.altarel.mobile.R;
import com.altarel.mobile.android.util.UiUtils;
import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;
import com.altarel.mobile.infrastructure.sharedpreferencessaver.SharedPreferencesSaver;

/**
 * Creates its presenter in onCreate and drives it through start, stop and destroy.
 */
public abstract class MvpActivity<VIEW extends MvpView, PRESENTER extends MvpPresenter<VIEW>> extends AppCompatActivity {

    // Fields

    private PRESENTER mPresenter;

    // Methods

    /**
     * @return the Layout ID of this activity, please set this ID to this method's implementation,
     * and it will be used to set the activity content view accordingly
     */
    protected abstract int getLayoutId();

    /**
     * Specify the implementation to retrieve the MVP View that will be bound to the
     * MVP presenter, this method should just return the instance of this activity only.
     * Try to implement the presenter in such a way that it has no coupling with
     * the android framework.
     */
    protected abstract VIEW getMvpView();

    protected abstract PRESENTER instantiatePresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        // Runs after the layout is set but before the presenter exists, so getPresenter() returns
        // null inside this hook.
        onPrePresenterCreation(savedInstanceState);

        // A new presenter is built on every onCreate, including when the activity is recreated.
        mPresenter = instantiatePresenter();
        mPresenter.bind(getMvpView());
        mPresenter.onViewReady();

        Intent intent = getIntent();
        String action = intent.getAction();

        // Registration confirmation link: the intent must carry the filter action and its URI must
        // contain the confirm path. When it does, show a toast and store the registered status.
        if (action != null && action.equals(getString(R.string.filter_action))) {
            Uri data = intent.getData();
            // Both sides are lowercased, so the match ignores case.
            String url = data.toString().toLowerCase();
            if (url.contains(getString(R.string.filter_confirm_registration_uri).toLowerCase()))  {
                UiUtils.showToastWithImage(this, getString(R.string.toast_confirm_registration));
                SharedPreferencesSaver.setRegisterStatus(this, getString(R.string.STATUS_REGISTERED));
            }
        }
    }

    protected void onPrePresenterCreation(Bundle savedInstanceState) { /* Empty */ }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onDeactivate in onStop, so the presenter is active only between start and
        // stop.
        mPresenter.onActivate();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.onDeactivate();
    }

    @Override
    protected void onDestroy() {
        // The presenter is told and unbound before super.onDestroy, so it drops the view while the
        // activity is still valid.
        mPresenter.onDestroyView();
        mPresenter.unBind();
        super.onDestroy();
    }

    /**
     * Use it to access the Presenter directly in a case when this Activity was not able to satisfy
     * your requirement
     */
    protected PRESENTER getPresenter() {
        return mPresenter;
    }
}
