/*
 * Screen whose only job is routing an incoming link. It hands the intent's data Uri to
 * RoutingPresenterImpl, which calls back one of the show methods or close. Each show method starts
 * the target screen and then finishes this activity, so it does not stay on the back stack.
 */
package com.altarel.mobile.android.activity;

import android.os.Bundle;

import com.altarel.mobile.R;
import com.altarel.mobile.android.activity.contract.RoutingContract;
import com.altarel.mobile.infrastructure.mvp.MvpActivity;

public class RoutingActivity extends MvpActivity<RoutingContract.View, RoutingContract.Presenter> implements RoutingContract.View {

    @Override
    protected RoutingContract.Presenter instantiatePresenter() {
        return new RoutingPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getData returns null when the intent carries no Uri.
        getPresenter().onIntentReady(getIntent().getData());
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showHorseActivity(String showId, String eventId, String horseId, String rank, Float score, String title, String showSlug, String eventSlug) {
        HorseActivity.startHorseActivity(this, showId, eventId, horseId, rank, score, title, showSlug, eventSlug);
        // Finishing after the start means that pressing Back from the horse screen skips this one.
        close();
    }

    @Override
    public void showEvent(String showId, String eventId, String showSlug) {
        RankingActivity.startRankingActivity(this, showId, eventId, showSlug);
        close();
    }

    @Override
    public void showShow(String showId, boolean isLivestreamLive) {
        DetailActivity.startDetailActivity(this, showId, isLivestreamLive);
        close();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_center;
    }

    @Override
    protected RoutingContract.View getMvpView() {
        return this;
    }
}
