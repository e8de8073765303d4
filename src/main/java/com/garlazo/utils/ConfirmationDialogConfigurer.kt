/*
 * Acts as a function that fills a GenericConfirmationDialog.Builder with the title, message and
 * button label resource IDs and click callbacks fixed at construction, so it can be passed
 * wherever a builder-configuring lambda is expected.
 */
package com.garlazo.utils

import com.garlazo.dialogs.GenericConfirmationDialog

class ConfirmationDialogConfigurer(
    private val titleRes: Int,
    private val messageRes: Int,
    private val positiveLabelRes: Int,
    private val negativeLabelRes: Int,
    private val onPositive: () -> Unit,
    private val onNegative: () -> Unit
) : (GenericConfirmationDialog.Builder) -> Unit {

    override fun invoke(builder: GenericConfirmationDialog.Builder) {
        builder.titleResId = titleRes
        builder.messageResId = messageRes
        builder.secondButtonTextResId = positiveLabelRes
        builder.firstButtonTextResId = negativeLabelRes

        builder.onFirstClick = { onPositive() }
        builder.onSecondClick = { onNegative() }
    }
}
