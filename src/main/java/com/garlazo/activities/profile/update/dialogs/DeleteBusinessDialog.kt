/*
 * Shows a yes/no prompt asking the user to confirm deleting a business, built on BasePromptDialog,
 * which hands the chosen answer to onPromptClicked. The init block makes the dialog cancellable
 * and not full width. onCreate then fills in the title, body and button texts from string
 * resources.
 */
package com.garlazo.activities.profile.update.dialogs

import android.content.Context
import android.os.Bundle
import com.garlazo.R
import com.garlazo.dialogs.base.BasePromptDialog

class DeleteBusinessDialog(
    context: Context,
    val businessName: String?,
    onPromptClicked: (Boolean) -> Unit
) : BasePromptDialog(context, onPromptClicked, false) {
    init {
        setUseFullWidth(false)
        setCancellable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(context.resources.getString(R.string.delete_business))
        setContent(context.resources.getString(R.string.delete_business_content))
        setPositiveText(context.resources.getString(R.string.yes_delete_business))
        setNegativeText(context.resources.getString(R.string.no_cancel))
    }

}
