/*
 * Handles a tap on a preset amount by calling the activity's selectSuggestion with one fixed view
 * from the binding and one fixed amount. The activity, the binding and the action code are
 * captured at construction and never change. The amounts do not rise with the code: codes 0 to 3
 * give 250000, 500000, 750000 and 1000000, code 4 gives 50000, and every other code gives 100000.
 */
package com.garlazo.payments.saldo;

import android.view.View;

import com.garlazo.databinding.ActivityTopupSaldoBinding;

/**
 * Preset top-up button handler; each action code pairs one amount view with the value passed to
 * selectSuggestion.
 */
public final class TopupAmountClickListener implements View.OnClickListener {
    public final int action$1;
    public final ActivityTopupSaldoBinding binding$1;
    public final TopupSaldoActivity activity;

    public TopupAmountClickListener(TopupSaldoActivity topupSaldoActivity, ActivityTopupSaldoBinding activityTopupSaldoBinding, int action) {
        this.action$1 = action;
        this.activity = topupSaldoActivity;
        this.binding$1 = activityTopupSaldoBinding;
    }

    @Override
    public final void onClick(View view) {
        TopupSaldoActivity topupSaldoActivity = this.activity;
        ActivityTopupSaldoBinding activityTopupSaldoBinding = this.binding$1;
        // For example, a listener built with action 2 calls selectSuggestion(statusText,
        // 750000.0).
        switch (this.action$1) {
            case 0:
                topupSaldoActivity.selectSuggestion(activityTopupSaldoBinding.valueText, 250000.0);
                return;
            case 1:
                topupSaldoActivity.selectSuggestion(activityTopupSaldoBinding.amountText, 500000.0);
                return;
            case 2:
                topupSaldoActivity.selectSuggestion(activityTopupSaldoBinding.statusText, 750000.0);
                return;
            case 3:
                // 1E06 equals 1,000,000, the amount for subtitleText.
                topupSaldoActivity.selectSuggestion(activityTopupSaldoBinding.subtitleText, 1E06);
                return;
            case 4:
                topupSaldoActivity.selectSuggestion(activityTopupSaldoBinding.dateText, 50000.0);
                return;
            // Any code not matched above, including a negative one, selects labelText with
            // 100000.0.
            default:
                topupSaldoActivity.selectSuggestion(activityTopupSaldoBinding.labelText, 100000.0);
                return;
        }
    }
}
