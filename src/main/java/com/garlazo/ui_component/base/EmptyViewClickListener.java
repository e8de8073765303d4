/*
 * Forwards a click to a static BaseEmptyView handler chosen by the kind code fixed at
 * construction: 0 reaches onCtaClick and every other value reaches onMessageClick, each given the
 * stored callback and the clicked view.
 */
package com.garlazo.ui_component.base;

import android.view.View;

public final class EmptyViewClickListener implements View.OnClickListener {
    // Selects which BaseEmptyView handler receives the click.
    public final int kind;
    public final BaseEmptyView.Callback callback;

    public EmptyViewClickListener(BaseEmptyView.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        switch(kind) {
            case 0:
                BaseEmptyView.onCtaClick(this.callback, it);
                break;
            default:
                BaseEmptyView.onMessageClick(this.callback, it);
                break;
        }

    }
}
