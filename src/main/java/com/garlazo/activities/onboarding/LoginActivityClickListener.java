/*
 * Forwards a click to one of three static LoginActivity handlers, passing the stored activity and
 * the clicked view. Index 0 goes to the general view handler, 1 to the WhatsApp OTP handler, and
 * any other value to the guest login handler.
 */
package com.garlazo.activities.onboarding;

import android.view.View;

/** Routes clicks to the LoginActivity handler selected by index. */
public final class LoginActivityClickListener implements android.view.View.OnClickListener {
    public final int index;
    /**
     * Kept by reference for as long as the view holds this listener.
     */
    public final LoginActivity activity;

    public LoginActivityClickListener(LoginActivity loginActivity, int index) {
        this.index = index;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                LoginActivity.handleViewClick(this.activity, view);
                return;
            case 1:
                LoginActivity.onWhatsAppOtpClicked(this.activity, view);
                return;
            default:
                LoginActivity.onGuestLoginClicked(this.activity, view);
                return;
        }
    }
}
