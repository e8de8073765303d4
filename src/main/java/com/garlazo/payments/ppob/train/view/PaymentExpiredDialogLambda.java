/*
 * Packs two no-argument callbacks for the payment-expired dialog into one Function0, picked by
 * lambdaId. Id 0 runs the dialog's onExpired callback and then dismisses the dialog. Any other id
 * inflates the dialog layout and hands its root view to setupViewBinding.
 */
package com.garlazo.payments.ppob.train.view;

import com.garlazo.databinding.PaymentExpiredDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentExpiredDialogLambda implements Function0 {
    // Selects which of the bundled callbacks runs
    public final int lambdaId;
    public final PaymentExpiredDialog dialog;

    public PaymentExpiredDialogLambda(PaymentExpiredDialog paymentExpiredDialog, int lambdaId) {
        this.lambdaId = lambdaId;
        this.dialog = paymentExpiredDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PaymentExpiredDialog paymentExpiredDialog = this.dialog;
        switch (this.lambdaId) {
            case 0:
                paymentExpiredDialog.onExpired.invoke();
                paymentExpiredDialog.dismiss();
                return Unit.INSTANCE;
            // Every id other than 0 lands here, and this branch returns the binding itself rather
            // than Unit, so a caller of this id must expect a PaymentExpiredDialogBinding.
            default:
                PaymentExpiredDialogBinding binding = PaymentExpiredDialogBinding.inflate(paymentExpiredDialog.getLayoutInflater());
                paymentExpiredDialog.setupViewBinding(binding.rootLayout);
                return binding;
        }
    }
}
