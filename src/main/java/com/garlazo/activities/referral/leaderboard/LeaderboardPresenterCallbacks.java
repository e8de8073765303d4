/*
 * Lets one presenter-bound object serve as the repository's user-rank and leaderboard callbacks
 * and as a Flowable source. Each callback forwards its data, unchanged, to a static
 * LeaderboardPresenter method together with the held presenter, so all results reach the same
 * presenter instance.
 */
package com.garlazo.activities.referral.leaderboard;

import com.garlazo.database.entity.referral.UserRank;
import com.garlazo.database.repository.ReferralRepository;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

public final class LeaderboardPresenterCallbacks implements ReferralRepository.OnUserRankDataCallback, ReferralRepository.OnLeaderBoardCallback, FlowableOnSubscribe {
    public final LeaderboardPresenter presenter;

    public LeaderboardPresenterCallbacks(LeaderboardPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Called when a Flowable created from this object gets a subscriber; the emitter is handed to
     * the presenter so it can push items later.
     */
    @Override
    public final void subscribe(FlowableEmitter flowableEmitter) {
        LeaderboardPresenter.bindEmitter(this.presenter, flowableEmitter);
    }

    @Override
    public final void onLeaderBoardLoaded(List list) {
        LeaderboardPresenter.onLeaderboardLoaded(this.presenter, list);
    }

    @Override
    public final void onUserRankDataLoaded(UserRank userRank) {
        LeaderboardPresenter.onUserRankLoaded(this.presenter, userRank);
    }
}
