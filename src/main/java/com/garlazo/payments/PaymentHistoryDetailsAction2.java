/*
 * Runs one of three actions on the payment history details screen for a given order response,
 * chosen by the type code. Code 0 copies the transaction id to the clipboard. Code 1 asks the
 * detail view model to retry a QRIS payment for the order. Any other code logs a refund-bank click
 * and opens the add-bank-account screen through the activity's paymentPinLauncher.
 */
package com.garlazo.payments;

import android.content.Intent;

import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.analytics.AppAnalytics;
import com.garlazo.payments.addbank.AddBankAccountActivity;
import com.garlazo.payments.data.model.FinproOrderResponse;
import com.garlazo.payments.data.model.PpobProductDetail;
import com.garlazo.session.SessionManager;
import com.garlazo.utils.Utility;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PaymentHistoryDetailsAction2
implements Function0<Unit> {
    public final int type;
    public final PaymentHistoryDetailsActivity activity;
    public final FinproOrderResponse response;

    /**
     * This constructor fixes the type at 2, which no case names, so invoke takes the default
     * refund-bank branch.
     */
    public PaymentHistoryDetailsAction2(PaymentHistoryDetailsActivity paymentHistoryDetailsActivity, FinproOrderResponse finproOrderResponse) {
        this.type = 2;
        this.activity = paymentHistoryDetailsActivity;
        this.response = finproOrderResponse;
    }

    /**
     * Takes the same fields with a caller-chosen type; the response comes before the activity
     * here, the reverse of the other constructor.
     */
    public PaymentHistoryDetailsAction2(FinproOrderResponse finproOrderResponse, PaymentHistoryDetailsActivity paymentHistoryDetailsActivity, int n10) {
        this.type = n10;
        this.response = finproOrderResponse;
        this.activity = paymentHistoryDetailsActivity;
    }

    @Override
    public Unit invoke() {
        PaymentHistoryDetailsActivity paymentHistoryDetailsActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        FinproOrderResponse finproOrderResponse = this.response;
        switch (this.type) {
            default: {
                AppAnalytics.PropBuilder propBuilder = AnalyticsHelper.propsOf("entry_point", "payments_detail_failed_state");
                List<PpobProductDetail> items = finproOrderResponse.getItems();
                PpobProductDetail firstItem;
                String string3;
                // The product name is the first item's name. It is null when the items list is
                // null or empty, or when its first element is null, since firstOrNull returns null
                // for an empty list.
                if (items != null && (firstItem = (PpobProductDetail) CollectionsKt.firstOrNull(items)) != null) {
                    string3 = firstItem.getName();
                } else {
                    string3 = null;
                }
                propBuilder.putValue("payment_product", string3);
                propBuilder.putValue("transaction_id", finproOrderResponse.getTransactionId());
                AppAnalytics.logEventWithProps("payment_refund_bank_set_clicked", propBuilder, true, true);
                String businessId = SessionManager.getInstance().getBusinessId();
                Double d10 = finproOrderResponse.getAmount();
                String productName = null;
                List<PpobProductDetail> object = finproOrderResponse.getItems();
                if (object != null) {
                    PpobProductDetail item = (PpobProductDetail) CollectionsKt.firstOrNull(object);
                    if (item != null) {
                        productName = item.getName();
                    }
                }
                String transactionId = finproOrderResponse.getTransactionId();
                // The order's amount, the product name and the transaction id are handed to the
                // bank screen together with the current session's business id. A null amount or
                // name is passed on unchanged.
                Intent intent = AddBankAccountActivity.Companion.createIntent(paymentHistoryDetailsActivity, "4", businessId, "payment_details_cta", null, "false", "false", false, false, null, d10, false, productName, transactionId, null, 19344);
                paymentHistoryDetailsActivity.paymentPinLauncher.launch(intent);
                return unit;
            }
            case 1: {
                String string4 = finproOrderResponse.getOrderId();
                // Without an order id there is nothing to retry, so the call does nothing.
                if (string4 != null) {
                    paymentHistoryDetailsActivity.getDetailViewModel().retryQrisPayment(string4);
                }
                return unit;
            }
            // Code 0 leaves the switch and reaches the clipboard copy below.
            case 0: 
        }
        String string2 = paymentHistoryDetailsActivity.getString(2131955036);
        Utility.copyToClipboard(paymentHistoryDetailsActivity, finproOrderResponse.getTransactionId(), string2);
        return unit;
    }
}
