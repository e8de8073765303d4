/*
 * Tells a plain click on a product apart from an edit action.
 */
package com.garlazo.activities.pos.viewmodel

enum class PosClickAction {
    CLICK,
    EDIT;
}
