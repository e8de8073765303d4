/*
 * Click listener reused across screens for dialog buttons. The actionId set at construction picks
 * one static handler: in the bulk-transaction adapter or activity, the cash-transaction detail,
 * settings, category transactions, or the change-category bottom sheet. That handler then receives
 * the dialog and the clicked view.
 */
package com.garlazo.activities.bulktransaction.adapter;

import android.app.Dialog;
import android.view.View;

import com.garlazo.activities.bulktransaction.view.BulkTransactionActivity;
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity;
import com.garlazo.activities.settings.SettingsActivity;
import com.garlazo.activities.transaction.ChangeTransactionCategoryBottomSheet;
import com.garlazo.activities.transaction.category.CategoryTransactionsActivity;

public final class DialogButtonClickListener implements View.OnClickListener {

    /**
     * 0 and 1 go to the bulk adapter's and the bulk activity's dismissDialog, 2 to
     * onImageDialogClick, 3 to dismissLanguageDialog, 4 to
     * CategoryTransactionsActivity.dismissDialog, and any other value to cancelDialog.
     */
    public final int actionId;
    public final Dialog dialog;

    public DialogButtonClickListener(Dialog dialog,int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }
    /*
     * Forwards the click to the dialog handler selected by actionId.
     * */
    @Override
    public final void onClick(View view) {
        switch (actionId){
            case 0:
                BulkTransactionAdapter.dismissDialog(dialog,view);
                return;
            case 1:
                BulkTransactionActivity.dismissDialog(dialog,view);
                return;
            case 2:
                CashTransactionDetailActivity.onImageDialogClick(dialog,view);
                return;
            case 3:
                SettingsActivity.dismissLanguageDialog(dialog,view);
                return;
            case 4:
                CategoryTransactionsActivity.dismissDialog(dialog,view);
                return;
            default:
                ChangeTransactionCategoryBottomSheet.cancelDialog(dialog,view);
                return;
        }
    }

}
