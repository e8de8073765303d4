/*
 * Confirms deleting a transaction with a cancellable prompt that is not full width, handing
 * onPromptClicked and request code 12 to BasePromptDialog.
 */
package com.garlazo.activities.expense.dialog

import android.content.Context
import android.os.Bundle
import com.garlazo.R
import com.garlazo.dialogs.base.BasePromptDialog

/**
 * Confirmation dialog for deleting a transaction
 * */

class DeleteTrxDialog(
    context: Context,
    onPromptClicked: (Boolean) -> Unit
) :
    BasePromptDialog(
        context = context,
        requestCode = 12,
        isNonPromptRequest = false,
        onPromptClicked = onPromptClicked
    ) {

    init {
        setUseFullWidth(false)
        setCancellable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Title and warning text come from the context's resources each time onCreate runs, after
        // the base setup in super.onCreate.
        setTitle(context.resources.getString(R.string.delete_transaction))
        setContent(context.resources.getString(R.string.delete_trx_warning))
    }
}
