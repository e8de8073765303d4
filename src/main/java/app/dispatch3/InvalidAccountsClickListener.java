/*
 * Click listener that passes the invalid disbursable accounts of a FinproOrderResponse to the
 * showBankList method of the held activity object. Both objects are fixed at construction, and the
 * accounts are read from the response again on each click, so they reflect the response's state at
 * click time.
 */
package app.dispatch3;

import android.view.View;

import com.garlazo.payments.PaymentHistoryDetailsActivity$handleOrderData$1$10;
import com.garlazo.payments.data.model.FinproOrderResponse;
import com.garlazo.payments.widget.DisbursalBankView;

public final class InvalidAccountsClickListener implements View.OnClickListener {
    public final int type;
    public final PaymentHistoryDetailsActivity$handleOrderData$1$10 activity;
    public final FinproOrderResponse response;

    public InvalidAccountsClickListener(PaymentHistoryDetailsActivity$handleOrderData$1$10 paymentHistoryDetailsActivity$handleOrderData$1$10, FinproOrderResponse finproOrderResponse, int i) {
        this.type = i;
        this.activity = paymentHistoryDetailsActivity$handleOrderData$1$10;
        this.response = finproOrderResponse;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        PaymentHistoryDetailsActivity$handleOrderData$1$10 paymentHistoryDetailsActivity$handleOrderData$1$10 = this.activity;
        FinproOrderResponse finproOrderResponse = this.response;
        // The two branches make the same call, so the type value never changes what a click does.
        switch (i) {
            case 0:
                int i2 = DisbursalBankView.CLASS_INIT;
                paymentHistoryDetailsActivity$handleOrderData$1$10.showBankList(finproOrderResponse.getInvalidDisburableAccounts());
                return;
            default:
                int i3 = DisbursalBankView.CLASS_INIT;
                paymentHistoryDetailsActivity$handleOrderData$1$10.showBankList(finproOrderResponse.getInvalidDisburableAccounts());
                return;
        }
    }
}
