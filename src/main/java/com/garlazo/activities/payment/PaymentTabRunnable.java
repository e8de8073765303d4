/*
 * Packs the fragment and a fixed index into a Runnable so one class can post any of three deferred
 * fragment tasks. run takes no input and calls the chosen static task with the stored fragment.
 */
package com.garlazo.activities.payment;

public final class PaymentTabRunnable implements Runnable {
    public final int which;
    public final PaymentTabFragment fragment;

    public PaymentTabRunnable(PaymentTabFragment paymentTabFragment, int which) {
        this.which = which;
        this.fragment = paymentTabFragment;
    }

    // Runs one of the fragment's deferred tasks, chosen by the index given at construction.
    @Override // java.lang.Runnable
    public final void run() {
        // Indexes 0 and 1 pick the first and second task; every other value, including 2, runs the
        // third.
        switch (this.which) {
            case 0:
                PaymentTabFragment.runFirstDeferredTask(this.fragment);
                return;
            case 1:
                PaymentTabFragment.runSecondDeferredTask(this.fragment);
                return;
            default:
                PaymentTabFragment.runThirdDeferredTask(this.fragment);
                return;
        }
    }
}
