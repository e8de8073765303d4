/*
 * Routes a tap on the PIN screen keys to the activity's view model, and the key is chosen by the
 * index given at construction. Index 0 sends digit 0 and index 1 sends a delete. Indices 2 to 10
 * send digit index minus one, so index 5 adds digit 4. Any other index closes the activity.
 */
package com.garlazo.payments.pin;

import android.view.View;

public final class PinKeyClickListener implements View.OnClickListener {
    /**
     * The index is a key position, not the digit itself, so the digit a key sends comes only from
     * the switch below.
     */
    public final int index;
    public final NewPaymentPinActivity activity;

    public PinKeyClickListener(NewPaymentPinActivity newPaymentPinActivity, int index) {
        this.index = index;
        this.activity = newPaymentPinActivity;
    }

    @Override
    public final void onClick(View view) {
        NewPaymentPinActivity newPaymentPinActivity = this.activity;
        switch (this.index) {
            case 0: {
                newPaymentPinActivity.getViewModel().onEventReceived(new PaymentPinIntent.AddDigit(0));
                return;
            }
            // Index 1 is the delete key, which is why the digit values after it are shifted down
            // by one.
            case 1: {
                newPaymentPinActivity.getViewModel().onEventReceived(PaymentPinIntent.DeleteDigit.INSTANCE);
                return;
            }
            case 2: {
                newPaymentPinActivity.getViewModel().onEventReceived(new PaymentPinIntent.AddDigit(1));
                return;
            }
            case 3: {
                newPaymentPinActivity.getViewModel().onEventReceived(new PaymentPinIntent.AddDigit(2));
                return;
            }
            case 4: {
                newPaymentPinActivity.getViewModel().onEventReceived(new PaymentPinIntent.AddDigit(3));
                return;
            }
            case 5: {
                newPaymentPinActivity.getViewModel().onEventReceived(new PaymentPinIntent.AddDigit(4));
                return;
            }
            case 6: {
                newPaymentPinActivity.getViewModel().onEventReceived(new PaymentPinIntent.AddDigit(5));
                return;
            }
            case 7: {
                newPaymentPinActivity.getViewModel().onEventReceived(new PaymentPinIntent.AddDigit(6));
                return;
            }
            case 8: {
                newPaymentPinActivity.getViewModel().onEventReceived(new PaymentPinIntent.AddDigit(7));
                return;
            }
            case 9: {
                newPaymentPinActivity.getViewModel().onEventReceived(new PaymentPinIntent.AddDigit(8));
                return;
            }
            case 10: {
                newPaymentPinActivity.getViewModel().onEventReceived(new PaymentPinIntent.AddDigit(9));
                return;
            }
            // Any index outside 0 to 10, for example 11 or a negative value, finishes the activity
            // instead of sending an event.
            default: {
                newPaymentPinActivity.finish();
                return;
            }
        }
    }
}
