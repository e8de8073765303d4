/*
 * Chooses which optional parts of BaseBasicDialog stay visible: the image, the second action
 * button and the text input.
 */
package com.garlazo.ui_component.base.BaseBasicDialog

enum class BasicDialogType {
    DIALOG_WITH_ONE_ACTION,
    DIALOG_WITH_TWO_ACTIONS,
    DIALOG_WITH_EDIT_TEXT,
    DIALOG_WITH_EDIT_TEXT_2_ACTIONS,
    DIALOG_WITH_IMAGE_AND_ONE_ACTION,
    DIALOG_WITH_IMAGE_AND_TWO_ACTION
}
