/*
 * The three dialog kinds from which BaseDialog chooses its theme, window background and height;
 * FULL_SCREEN fills the screen.
 */
package com.garlazo.dialogs.base;

public enum BaseDialogType {
    FULL_SCREEN, POPUP, POPUP_ROUND_CORNERED;
}
