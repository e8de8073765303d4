/*
 * Click handler for two buttons on QrisDetailsFragment, each opening the QRIS web flow in
 * WebviewActivity. The intent is built with the button's context and an empty third argument.
 * Branch 0 appends the onlyKyb=true query to the flag-dependent QRIS web address; any other branch
 * opens that address unchanged.
 */
package com.garlazo.payments.qris;

import android.content.Context;
import android.view.View;

import com.garlazo.activities.WebviewActivity;
import com.garlazo.payments.utils.PaymentUtils;
import com.google.android.material.button.MaterialButton;

public final class QrisDetailsClickListener implements View.OnClickListener {
    public final int branch;
    public final QrisDetailsFragment fragment;
    public final MaterialButton button;

    public QrisDetailsClickListener(QrisDetailsFragment qrisDetailsFragment, MaterialButton materialButton, int branch) {
        this.branch = branch;
        this.fragment = qrisDetailsFragment;
        this.button = materialButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QrisDetailsFragment qrisDetailsFragment = this.fragment;
        MaterialButton materialButton = this.button;
        switch (this.branch) {
            case 0:
                PaymentUtils paymentUtils = PaymentUtils.INSTANCE;
                // The address is built by plain string concatenation: a base ending in /qris
                // yields /qris?onlyKyb=true, and that query is the only difference from the other
                // branch.
                qrisDetailsFragment.startActivity(WebviewActivity.Companion.createIntent(materialButton.getContext(), PaymentUtils.getQrisWebUrlForFlags() + "?onlyKyb=true", ""));
                return;
            default:
                WebviewActivity.Companion companion = WebviewActivity.Companion;
                Context context = materialButton.getContext();
                PaymentUtils paymentUtils2 = PaymentUtils.INSTANCE;
                qrisDetailsFragment.startActivity(companion.createIntent(context, PaymentUtils.getQrisWebUrlForFlags(), ""));
                return;
        }
    }
}
