/*
 * Opens a nested payment-history details screen for one ledger entry when a view is clicked, using
 * the order id and ledger transaction detail captured at construction. The type code picks the
 * transaction kind: 0 opens the entry as SALDO_OUT and any other code as CASHBACK_OUT. Both
 * branches pass "payments_history" and the entry's ledger account id to the same intent factory.
 */
package com.garlazo.payments;

import android.view.View;

import com.garlazo.payments.data.model.LedgerTrxDetail;

public final class LedgerTrxDetailClickListener
implements View.OnClickListener {
    public final int type;
    public final PaymentHistoryDetailsActivity activity;
    public final String orderId;
    public final LedgerTrxDetail ledgerTrxDetail;

    public LedgerTrxDetailClickListener(PaymentHistoryDetailsActivity paymentHistoryDetailsActivity, String string2, LedgerTrxDetail ledgerTrxDetail, int n10) {
        this.type = n10;
        this.activity = paymentHistoryDetailsActivity;
        this.orderId = string2;
        this.ledgerTrxDetail = ledgerTrxDetail;
    }

    @Override
    public final void onClick(View view) {
        // ledgerTrxDetail is dereferenced in both branches, so it must not be null when a click
        // arrives.
        LedgerTrxDetail detail = this.ledgerTrxDetail;
        PaymentHistoryDetailsActivity paymentHistoryDetailsActivity = this.activity;
        switch (this.type) {
            case 0: {
                String ledgerAccountId = detail.getLedgerAccountId();
                paymentHistoryDetailsActivity.startActivity(PaymentHistoryDetailsActivity.Companion.createIntentWithDefaults(paymentHistoryDetailsActivity, null, this.orderId, "SALDO_OUT", null, false, false, "payments_history", null, ledgerAccountId, 722));
                return;
            }
            default: {
                String ledgerAccountId = detail.getLedgerAccountId();
                paymentHistoryDetailsActivity.startActivity(PaymentHistoryDetailsActivity.Companion.createIntentWithDefaults(paymentHistoryDetailsActivity, null, this.orderId, "CASHBACK_OUT", null, false, false, "payments_history", null, ledgerAccountId, 722));
                return;
            }
        }
    }
}
