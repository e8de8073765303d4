/*
 * Runs one of three top-up screen actions, chosen by the code fixed at construction. Code 0 asks
 * the view model to check out with true. Code 1 opens the account verification page in
 * WebviewActivity and closes this screen. Every other code only closes the screen. Each branch
 * returns Unit.
 */
package com.garlazo.payments.saldo;

import com.garlazo.activities.WebviewActivity;
import com.garlazo.utils.RemoteConfigUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopupSaldoAction implements Function0 {
    public final int action$1;
    public final TopupSaldoActivity activity;

    public TopupSaldoAction(TopupSaldoActivity topupSaldoActivity, int action) {
        this.action$1 = action;
        this.activity = topupSaldoActivity;
    }

    @Override
    public final Object invoke() {
        int action = this.action$1;
        TopupSaldoActivity topupSaldoActivity = this.activity;
        switch (action) {
            case 0:
                topupSaldoActivity.getViewModel().checkout(true);
                return Unit.INSTANCE;
            case 1: {
                // The query "?from=Payment" is appended directly to the URL from remote config.
                String url = RemoteConfigUtils.getPaymentConfig().getAccountVerificationUrl() + "?from=Payment";
                // The empty string is passed as the third argument to createIntent.
                topupSaldoActivity.startActivity(WebviewActivity.Companion.createIntent(topupSaldoActivity, url, ""));
                // The top-up screen finishes right after the web view starts, so leaving the web
                // view does not come back to it.
                topupSaldoActivity.finish();
                return Unit.INSTANCE;
            }
            default:
                topupSaldoActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
