/*
 * Hands a click to one of two static BaseErrorView handlers according to the constructor's kind
 * code, passing along the stored callback and the clicked view; 0 selects onCtaClick and any other
 * code selects onMessageClick.
 */
package com.garlazo.ui_component.base;

import android.view.View;

public final class ErrorViewClickListener implements View.OnClickListener {
    // Selects which BaseErrorView handler receives the click.
    public final int kind;
    public final BaseErrorView.Callback callback;

    public ErrorViewClickListener(BaseErrorView.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        switch(kind) {
            case 0:
                BaseErrorView.onCtaClick(this.callback, it);
                break;
            default:
                BaseErrorView.onMessageClick(this.callback, it);
                break;
        }
    }
}
