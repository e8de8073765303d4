/*
 * Confirmation prompt for deleting a category that shows how many transactions it has. The user's
 * choice goes to onPromptClicked.
 */
package com.garlazo.activities.categorydetail.dialog

import android.content.Context
import android.os.Bundle
import com.garlazo.R
import com.garlazo.dialogs.base.BasePromptDialog

class DeleteCatDialog(context: Context, private val trxCount: Int, onPromptClicked: (Boolean) -> Unit) :
   BasePromptDialog(context, 12, false, onPromptClicked) {
    init {
        setUseFullWidth(false)
        setCancellable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(context.resources.getString(R.string.delete_category))
        // trxCount fills the format argument of delete_cat_msg. Text is set after super.onCreate
        // has built the dialog.
        setContent(context.resources.getString(R.string.delete_cat_msg, trxCount))
    }
}
