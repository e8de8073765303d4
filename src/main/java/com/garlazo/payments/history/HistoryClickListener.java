package com.garlazo.payments.history;

import android.view.View;

/** Click listener shared by the order history adapter and the sorting bottom sheet, chosen by type. */
public final class HistoryClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public HistoryClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 expects an OrderHistoryAdapter target and loads more. Any other type casts the
        // target to SortingBottomSheet and dismisses it, so a mismatched target throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                ((OrderHistoryAdapter) this.target).onLoadMoreClick();
                return;
            default:
                ((SortingBottomSheet) this.target).dismiss();
                return;
        }
    }
}
