/*
 * Handles the two buttons of the stock tab warning popup. Action 0 runs the popup's confirm
 * callback, and any other action runs its dismiss callback; in both cases the popup is dismissed
 * afterwards.
 */
package app.listeners.stocktab;

import android.view.View;

import com.garlazo.dialogs.stocktab.StockTabWarningPopup;

public final class StockTabWarningClickListener implements View.OnClickListener {
    public final int actionId;
    public final StockTabWarningPopup dialog;

    public StockTabWarningClickListener(StockTabWarningPopup stockTabWarningPopup, int actionId) {
        this.actionId = actionId;
        this.dialog = stockTabWarningPopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                StockTabWarningPopup stockTabWarningPopup = this.dialog;
                // The callback is invoked before dismiss. If it throws, dismiss is never reached
                // and the popup stays open.
                stockTabWarningPopup.getOnConfirmAction().invoke();
                stockTabWarningPopup.dismiss();
                return;
            default:
                StockTabWarningPopup stockTabWarningPopup2 = this.dialog;
                stockTabWarningPopup2.getOnDismissAction().invoke();
                stockTabWarningPopup2.dismiss();
                return;
        }
    }
}
