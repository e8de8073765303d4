/*
 * Kotlin no-argument function that calls one of two static handlers on a payment-method view
 * holder and returns that handler's result.
 */
package ui.callbacks;

import com.garlazo.payments.ppob.confirmation.adapter.PaymentMethodsAdapter;

public final class HolderInvoker implements kotlin.jvm.functions.Function0 {
    public final PaymentMethodsAdapter.PaymentMethodsItemViewHolder holder;
    public final int kind;

    @Override
    public final Object invoke() {
        // Kind 0 picks handleHolderKind0; every other value, negatives included, picks
        // handleHolderDefault.
        switch (kind) {
            case 0:
                return PaymentMethodsAdapter.PaymentMethodsItemViewHolder.handleHolderKind0(holder);
            default:
                return PaymentMethodsAdapter.PaymentMethodsItemViewHolder.handleHolderDefault(holder);
        }
    }

    public HolderInvoker(PaymentMethodsAdapter.PaymentMethodsItemViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }
}
