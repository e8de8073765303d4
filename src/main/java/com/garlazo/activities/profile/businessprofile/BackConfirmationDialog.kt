/*
 * A yes/no prompt built on BasePromptDialog that takes its title, body and button labels from the
 * constructor and sets them once the dialog is created. The choice goes to onPromptClicked, and
 * the dialog can be cancelled and is not full width.
 */
package com.garlazo.activities.profile.businessprofile

import android.content.Context
import android.os.Bundle
import com.garlazo.dialogs.base.BasePromptDialog

class BackConfirmationDialog(
    context: Context,
    private val textTitle: String,
    private val content: String,
    private val positiveText: String,
    private val negativeText: String,
    onPromptClicked: (Boolean) -> Unit
) : BasePromptDialog(context, onPromptClicked, false) {

    init {
        setUseFullWidth(false)
        setCancellable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(textTitle)
        setContent(content)
        setNegativeText(negativeText)
        setPositiveText(positiveText)
    }
}
