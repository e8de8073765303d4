/*
 * Adapts a one-argument callback that carries a response object to one of HomeFragment's change
 * handlers, chosen by kind: 0 EDC order detail, 1 saldo, 2 game data, and any other value
 * leaderboard whitelist. The argument is cast to that kind's response class, and the handler's
 * return value is passed back to the caller.
 */
package com.garlazo.activities.homepage.view;

import com.garlazo.activities.edc.orderdetail.model.EdcOrderDetailResponse;
import com.garlazo.game.model.GameData;
import com.garlazo.game.model.LeaderboardWhitelistedResponse;
import com.garlazo.payments.data.model.SaldoResponse;

import kotlin.jvm.functions.Function1;

public final class HomeFragmentResponseFunction implements Function1 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentResponseFunction(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object response) {
        switch (this.kind) {
            case 0:
                return HomeFragment.onEdcOrderDetailChanged(this.fragment, (EdcOrderDetailResponse) response);
            case 1:
                return HomeFragment.onSaldoResponseChanged(this.fragment, (SaldoResponse) response);
            case 2:
                return HomeFragment.onGameDataChanged(this.fragment, (GameData) response);
            default:
                return HomeFragment.onLeaderboardWhitelistChanged(this.fragment, (LeaderboardWhitelistedResponse) response);
        }
    }
}
