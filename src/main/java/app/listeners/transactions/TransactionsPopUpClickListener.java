/*
 * Connects the two buttons of the transactions pop-up to its callbacks. Action 0 runs the first
 * callback and any other action runs the second, after which the pop-up is dismissed.
 */
package app.listeners.transactions;

import android.view.View;

import com.garlazo.dialogs.transactions_pop_up_dialog.TransactionsPopUpDialog;

public final class TransactionsPopUpClickListener implements View.OnClickListener {
    public final int actionId;
    public final TransactionsPopUpDialog dialog;

    public TransactionsPopUpClickListener(TransactionsPopUpDialog transactionsPopUpDialog, int i) {
        this.actionId = i;
        this.dialog = transactionsPopUpDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                TransactionsPopUpDialog transactionsPopUpDialog = this.dialog;
                // The callback field is read directly with no null check, so whichever callback a
                // button uses must be set before that button is clicked.
                transactionsPopUpDialog.firstCallback.invoke();
                transactionsPopUpDialog.dismiss();
                return;
            default:
                TransactionsPopUpDialog transactionsPopUpDialog2 = this.dialog;
                transactionsPopUpDialog2.secondCallback.invoke();
                transactionsPopUpDialog2.dismiss();
                return;
        }
    }
}
