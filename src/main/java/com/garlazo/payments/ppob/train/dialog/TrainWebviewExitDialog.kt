/*
 * A non-cancellable, non-full-width confirmation prompt with a cross button, asking whether to
 * cancel the train transaction; what each answer does is left to the onPositive and onNegative
 * lambdas.
 */
package com.garlazo.payments.ppob.train.dialog

import android.content.Context
import android.os.Bundle

import com.garlazo.R
import com.garlazo.dialogs.base.BasePromptDialog

class TrainWebviewExitDialog(
    context: Context,
    onPositive: (positive: Boolean) -> Unit,
    onNegative: () -> Unit
) : BasePromptDialog(
    context,
    onPositive,
    true,
    onNegative
) {
    init {
        setUseFullWidth(false)
        setCancellable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(context.getString(R.string.cancel_transaction_question))
        setContent(context.getString(R.string.train_transaction_cancel_warning))
        // The negative button carries the cancel-transaction label and the positive one the wait
        // label.
        setNegativeText(
            context.getString(
                R.string.cancel_transaction
            )
        )
        setPositiveText(
            context.getString(
                R.string.wait
            )
        )
        showCrossBtn()
    }
}
