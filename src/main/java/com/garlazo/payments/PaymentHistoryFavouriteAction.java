/*
 * Adds or removes the shown beneficiary as a favourite on the payment history details screen,
 * through the activity's detail view model. Code 0 deletes the favourite. Any other code adds it
 * when the payment goes out. For other payments it instead opens the contact screen for the
 * invoice through bankListLauncher, without saving anything directly.
 */
package com.garlazo.payments;

import android.content.Intent;

import com.garlazo.payments.data.model.FinproBeneficiary;
import com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentHistoryFavouriteAction
implements Function0<Unit> {
    public final int type;
    public final PaymentHistoryDetailsActivity activity;
    public final FinproBeneficiary beneficiary;

    public PaymentHistoryFavouriteAction(PaymentHistoryDetailsActivity paymentHistoryDetailsActivity, FinproBeneficiary finproBeneficiary, int type) {
        this.type = type;
        this.activity = paymentHistoryDetailsActivity;
        this.beneficiary = finproBeneficiary;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        String empty = "";
        String beneficiaryId = null;
        // The beneficiary may be null; both view-model calls then receive the empty string, as
        // they do when the beneficiary has no id.
        FinproBeneficiary finproBeneficiary = this.beneficiary;
        PaymentHistoryDetailsActivity paymentHistoryDetailsActivity = this.activity;
        switch (this.type) {
            case 0: {
                PaymentHistoryDetailViewModel paymentHistoryDetailViewModel = paymentHistoryDetailsActivity.getDetailViewModel();
                if (finproBeneficiary != null) {
                    beneficiaryId = finproBeneficiary.getId();
                }
                paymentHistoryDetailViewModel.deleteFavourite(beneficiaryId != null ? beneficiaryId : empty);
                return unit;
            }
            default: {
                if (paymentHistoryDetailsActivity.getDetailViewModel().isPaymentOut()) {
                    PaymentHistoryDetailViewModel paymentHistoryDetailViewModel = paymentHistoryDetailsActivity.getDetailViewModel();
                    if (finproBeneficiary != null) {
                        beneficiaryId = finproBeneficiary.getId();
                    }
                    paymentHistoryDetailViewModel.addFavourite(beneficiaryId != null ? beneficiaryId : empty);
                } else {
                    // The contact screen gets the invoice number and the "payment_details" entry
                    // point, and is started through bankListLauncher rather than startActivity.
                    Intent intent = PaymentContactActivity.Companion.createIntent(paymentHistoryDetailsActivity, paymentHistoryDetailsActivity.getInvoiceNumber(), "payment_details");
                    paymentHistoryDetailsActivity.bankListLauncher.launch(intent);
                }
                return unit;
            }
        }
    }
}
