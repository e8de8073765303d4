/*
 * Shows a cancellable, non-full-width prompt asking the user to confirm deleting a product. The
 * user's answer reaches the caller as a Boolean through onPromptClicked, which is handed to
 * BasePromptDialog.
 */
package com.garlazo.activities.inventory.dialog

import android.content.Context
import android.os.Bundle

import com.garlazo.R
import com.garlazo.dialogs.base.BasePromptDialog

class DeleteProductDialog(context: Context, onPromptClicked: (Boolean) -> Unit) :
    BasePromptDialog(context, onPromptClicked, false) {

    init {
        setUseFullWidth(false)
        setCancellable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Title and message come from string resources and are set after super.onCreate has run.
        setTitle(context.resources.getString(R.string.delete_confirmation_for_product))
        setContent(context.resources.getString(R.string.delete_dialog_message))
    }
}
