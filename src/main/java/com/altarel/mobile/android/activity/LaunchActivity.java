/*
 * Routes app start either straight to LandActivity or, on first run, through a one-time import of
 * archived shows. A boolean in default shared preferences records that the import finished; while
 * it is false, onCreate asks the presenter to parse and store the archive. The presenter calls
 * back openLandingPage on success, which sets the flag and then navigates.
 */
package com.altarel.mobile.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.altarel.mobile.AhrApplication;
import com.altarel.mobile.R;
import com.altarel.mobile.android.activity.contract.LaunchActivityContract;
import com.altarel.mobile.infrastructure.archive.ArchiveParser;
import com.altarel.mobile.infrastructure.mvp.MvpActivity;

public class LaunchActivity extends MvpActivity<LaunchActivityContract.LaunchActivityView, LaunchActivityContract.LaunchActivityPresenter> implements LaunchActivityContract.LaunchActivityView
{
    /**
     * Preference key whose value stays false until an import reaches openLandingPage, so a failed
     * or interrupted import is tried again on the next launch.
     */
    private static final String ARCHIVES_UNPACK_KEY = "LaunchActivity;ARCHIVES_UNPACK_KEY";
    @Override
    protected LaunchActivityContract.LaunchActivityPresenter instantiatePresenter()
    {
        return new LaunchPresenterImpl(AhrApplication.getEventDataManager(), new ArchiveParser(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (wasArchiveUnpacked())
        {
            goToLandingPage();
        }
        else
        {
            getPresenter().onArchivesShowsNotUnpacked();
        }
    }

    @Override
    public void openLandingPage()
    {
        // The flag is written before navigating so that later launches skip the import.
        onArchivedUnpacked();
        goToLandingPage();
    }

    @Override
    public void showError() {

    }

    private boolean wasArchiveUnpacked()
    {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(ARCHIVES_UNPACK_KEY, false);
    }

    private void onArchivedUnpacked()
    {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(ARCHIVES_UNPACK_KEY, true).apply();
    }

    private void goToLandingPage()
    {
        startActivity(new Intent(this, LandActivity.class));
        close();
    }

    private void close()
    {
        finish();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_main;
    }

    @Override
    protected LaunchActivityContract.LaunchActivityView getMvpView()
    {
        return this;
    }
}
