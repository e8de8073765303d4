package com.garlazo.activities.settings

import android.widget.CompoundButton
import com.garlazo.dialogs.categoryselector.CategorySelectorDialog

/**
 * Check listener of a delete confirmation's checkbox, written from its one caller: kind 1 is the
 * category delete of the category selector, whose box sets the shared flag that the confirmed
 * delete passes on to its task.
 */
class CancelDeleteListener(@JvmField val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        CategorySelectorDialog.deleteInProgress = isChecked
    }
}
