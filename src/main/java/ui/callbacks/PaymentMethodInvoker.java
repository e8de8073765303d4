/*
 * Kotlin no-argument function bound to a view holder and a payment method at construction. invoke
 * passes both to one of seven static handlers chosen by kind and returns whatever that handler
 * returns.
 */
package ui.callbacks;

import com.garlazo.payments.data.model.FinproPaymentMethod;
import com.garlazo.payments.ppob.confirmation.adapter.PaymentMethodsAdapter;

public final class PaymentMethodInvoker implements kotlin.jvm.functions.Function0 {
    public final PaymentMethodsAdapter.PaymentMethodsItemViewHolder holder;
    public final int kind;
    /**
     * Fixed when the invoker is created, so a later change to the holder's bound item does not
     * change which method is passed.
     */
    public final FinproPaymentMethod method;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return PaymentMethodsAdapter.PaymentMethodsItemViewHolder.handleMethodKind0(holder, method);
            case 1:
                return PaymentMethodsAdapter.PaymentMethodsItemViewHolder.handleMethodKind1(holder, method);
            case 2:
                return PaymentMethodsAdapter.PaymentMethodsItemViewHolder.handleMethodKind2(holder, method);
            case 3:
                return PaymentMethodsAdapter.PaymentMethodsItemViewHolder.handleMethodKind3(holder, method);
            case 4:
                return PaymentMethodsAdapter.PaymentMethodsItemViewHolder.handleMethodKind4(holder, method);
            case 5:
                return PaymentMethodsAdapter.PaymentMethodsItemViewHolder.handleMethodKind5(holder, method);
            // Covers 6 and above and negative kinds.
            default:
                return PaymentMethodsAdapter.PaymentMethodsItemViewHolder.handleMethodDefault(holder, method);
        }
    }

    /**
     * Kind comes last here, after both the holder and the method it is paired with.
     */
    public PaymentMethodInvoker(PaymentMethodsAdapter.PaymentMethodsItemViewHolder holder, FinproPaymentMethod method, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.method = method;
    }
}
