/*
 * Forwards clicks on the OTP verification screen to one of six static VerifyOtpActivity handlers,
 * passing the stored activity and the clicked view. Index 0 resends the OTP, 1 goes back, 2 opens
 * WhatsApp help, 3 retries, and 4 handles the WhatsApp code option. Any other value, including
 * negatives, starts the guest session handler.
 */
package com.garlazo.activities.onboarding;

import android.view.View;

/** Routes clicks to the VerifyOtpActivity handler selected by index. */
public final class VerifyOtpClickListener implements android.view.View.OnClickListener {
    public final int index;
    /**
     * The activity every handler acts on, fixed at construction.
     */
    public final VerifyOtpActivity activity;

    public VerifyOtpClickListener(VerifyOtpActivity verifyOtpActivity, int index) {
        this.index = index;
        this.activity = verifyOtpActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                VerifyOtpActivity.onResendOtpClick(this.activity, view);
                return;
            case 1:
                VerifyOtpActivity.onBackClick(this.activity, view);
                return;
            case 2:
                VerifyOtpActivity.onWaHelpClick(this.activity, view);
                return;
            case 3:
                VerifyOtpActivity.onRetryClick(this.activity, view);
                return;
            case 4:
                VerifyOtpActivity.onWhatsappCodeClick(this.activity, view);
                return;
            default:
                VerifyOtpActivity.onGuestSessionClick(this.activity, view);
                return;
        }
    }
}
