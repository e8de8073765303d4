/*
 * One click-handler type serves several controls on the order form, which it tells apart by kind.
 * It can go back, choose a payment method, or open the saldo top-up screen, each time acting on
 * the activity and its order view model.
 */
package com.garlazo.payments.ppob.confirmation.view;

import android.view.View;

import com.garlazo.analytics.AppAnalytics;
import com.garlazo.utils.InputUtils;

public final class PpobOrderFormClickListener implements View.OnClickListener {
    public final PpobOrderFormActivity activity;
    /**
     * 0 means back, 1 means payment method, and 2 or any higher value means top-up.
     */
    public final int kind;

    public PpobOrderFormClickListener(PpobOrderFormActivity ppobOrderFormActivity, int kind) {
        this.kind = kind;
        this.activity = ppobOrderFormActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PpobOrderFormActivity ppobOrderFormActivity = this.activity;
        switch (this.kind) {
            case 0:
                int backDefault = PpobOrderFormActivity.defaultValue;
                // The keyboard is hidden before leaving so that it does not stay open over the
                // previous screen.
                InputUtils.hideSoftKeyboard(ppobOrderFormActivity);
                ppobOrderFormActivity.onBackPressed();
                return;
            case 1:
                int methodDefault = PpobOrderFormActivity.defaultValue;
                // The event records the category name and the current saldo bonus total from the
                // order view model, then the bank-account sheet is shown.
                AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
                propBuilder.putValue("ppob_type", ppobOrderFormActivity.getOrderViewModel().getCategoryName());
                propBuilder.putValue("current_saldo_bonus_balance", ppobOrderFormActivity.getOrderViewModel().getTotalSaldoBonus());
                AppAnalytics.logEventWithProps("ppob_payment_method_selected", propBuilder, true, true);
                ppobOrderFormActivity.getOrderViewModel().showPpobBankAccountsBs();
                return;
            case 2:
                int topUpDefault = PpobOrderFormActivity.defaultValue;
                // Kind 2 and every value above it both reach openSaldoTopUp, so they behave the
                // same.
                ppobOrderFormActivity.openSaldoTopUp();
                return;
            default:
                int otherDefault = PpobOrderFormActivity.defaultValue;
                ppobOrderFormActivity.openSaldoTopUp();
                return;
        }
    }
}
