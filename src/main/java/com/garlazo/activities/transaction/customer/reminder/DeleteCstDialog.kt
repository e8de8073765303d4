/*
 * Confirmation prompt for deleting a customer: a cancellable, non-full-width BasePromptDialog
 * whose title and message come from string resources in onCreate, with onPromptClicked handed to
 * the base class.
 */
package com.garlazo.activities.transaction.customer.reminder

import android.content.Context
import android.os.Bundle
import com.garlazo.R
import com.garlazo.dialogs.base.BasePromptDialog

class DeleteCstDialog(context: Context, onPromptClicked: (Boolean) -> Unit) :
    BasePromptDialog(context, 12, false, onPromptClicked) {

    init {
        setUseFullWidth(false)
        setCancellable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(context.resources.getString(R.string.delete_customer_title))
        setContent(context.resources.getString(R.string.delete_customer_message))
    }
}
