/*
 * Handles the confirm button of the delete dialog. It asks the add-transaction screen to update
 * the transaction with flag 1, shows a deletion toast, closes the screen and dismisses the dialog.
 */
package com.garlazo.activities.transaction.customer.add;

import com.garlazo.R;
import android.app.Dialog;
import android.view.View;

import com.garlazo.utils.NotificationUtils;

public final class DeleteTransactionHandler implements View.OnClickListener {
    final AddTransactionActivity activity;
    final Dialog deleteDlg;

    public DeleteTransactionHandler(AddTransactionActivity activity, Dialog deleteDlg) {
        this.activity = activity;
        this.deleteDlg = deleteDlg;
    }

    @Override
    public final void onClick(View view) {
        activity.updateTransaction(1);
        NotificationUtils.showToast(activity.getString(R.string.delete_transaction_toast));
        // The screen is finished before the dialog is dismissed. Both happen right after the
        // update call, without waiting for any result from it.
        activity.finish();
        deleteDlg.dismiss();
    }
}
