/*
 * Adapts one MainReferralPresenter to three callback interfaces at once: rank data and referral
 * code results from ReferralRepository, and Flowable subscription from RxJava. Each callback
 * forwards its argument, plus the held presenter, to a static presenter method, so this object is
 * what gets registered while the presenter holds the logic.
 */
package com.garlazo.activities.referral.main_referral;

import com.garlazo.database.entity.referral.UserRank;
import com.garlazo.database.repository.ReferralRepository;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public final class MainReferralPresenterCallbacks implements ReferralRepository.OnUserRankDataCallback, ReferralRepository.OnUserReferralCodeCallback, FlowableOnSubscribe {
    public final MainReferralPresenter presenter;

    public MainReferralPresenterCallbacks(MainReferralPresenter mainReferralPresenter) {
        this.presenter = mainReferralPresenter;
    }

    @Override
    public void subscribe(FlowableEmitter flowableEmitter) {
        MainReferralPresenter.subscribeReferralData(this.presenter, flowableEmitter);
    }

    @Override
    public void onUserRankDataLoaded(UserRank userRank) {
        MainReferralPresenter.onUserRankLoaded(this.presenter, userRank);
    }

    @Override
    public void onUserReferralCodeLoaded(String str) {
        MainReferralPresenter.onReferralCodeLoaded(this.presenter, str);
    }
}
