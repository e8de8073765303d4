/*
 * Zero-argument Kotlin function that forwards to one PaymentDetailView.Callback method, picked by
 * the type code, and then returns Unit. Type 0 reports a fee info click, 1 the secondary action
 * and 2 the primary action. Any other value, negative ones included, asks to change the bank
 * account.
 */
package app.dispatch3;

import com.garlazo.activities.superclasses.BaseActivity;
import com.garlazo.payments.widget.PaymentDetailView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentCallbackInvoker implements Function0 {
    public final int type;
    public final BaseActivity callback;

    public PaymentCallbackInvoker(PaymentDetailView.Callback callback, int i) {
        this.type = i;
        // The callback object must also be a BaseActivity, or this cast throws ClassCastException
        // when the invoker is built. Each branch of invoke casts it back to the Callback
        // interface.
        this.callback = (BaseActivity) callback;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE, because the Kotlin function type needs a value even
        // though the callbacks return nothing.
        Unit unit = Unit.INSTANCE;
        BaseActivity baseActivity = this.callback;
        switch (this.type) {
            case 0:
                int i = PaymentDetailView.CLASS_INIT;
                ((PaymentDetailView.Callback) baseActivity).onFeeInfoClick();
                return unit;
            case 1:
                int i2 = PaymentDetailView.CLASS_INIT;
                ((PaymentDetailView.Callback) baseActivity).onSecondaryAction();
                return unit;
            case 2:
                int i3 = PaymentDetailView.CLASS_INIT;
                ((PaymentDetailView.Callback) baseActivity).onPrimaryAction();
                return unit;
            default:
                int i4 = PaymentDetailView.CLASS_INIT;
                ((PaymentDetailView.Callback) baseActivity).onChangeBankAccount();
                return unit;
        }
    }
}
