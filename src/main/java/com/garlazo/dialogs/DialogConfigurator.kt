package com.garlazo.dialogs

/**
 * Sets the texts, image and buttons of a [GenericConfirmationDialog] through its builder.
 */
interface DialogConfigurator {
    fun configure(builder: GenericConfirmationDialog.Builder)
}
