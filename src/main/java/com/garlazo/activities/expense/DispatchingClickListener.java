/*
 * Routes a view click to one of three static handlers chosen by kind: the minus or plus action of
 * a NumberStepper, or the filter click of a ProductListActivity. The clicked view is passed
 * through.
 */
package com.garlazo.activities.expense;

// Click listener that forwards to the handler selected by kind.
public final class DispatchingClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final android.view.KeyEvent.Callback target;

    public DispatchingClickListener(android.view.KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                NumberStepper.onMinusClicked((NumberStepper) target, view);
                return;
            case 1:
                NumberStepper.onPlusClicked((NumberStepper) target, view);
                return;
            // Kinds 0 and 1 need target to be a NumberStepper, and any other kind needs a
            // ProductListActivity; a mismatch throws ClassCastException at click time.
            default:
                ProductListActivity.onFilterClick((ProductListActivity) target, view);
                return;
        }
    }
}
