package com.garlazo.activities.inventory.dialog

import android.content.Context
import android.os.Bundle

import com.garlazo.R
import com.garlazo.dialogs.base.BasePromptDialog

class DeleteProductDialog(context: Context, onPromptClicked: (Boolean) -> Unit) :
    BasePromptDialog(context, 12, false, onPromptClicked) {

    init {
        setUseFullWidth(false)
        setCancellable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Strings are resolved when the dialog is created, after the base setup, so they follow
        // the current locale.
        title = context.resources.getString(R.string.delete_confirmation_for_product)
        content = context.resources.getString(R.string.delete_dialog_message)
    }
}
