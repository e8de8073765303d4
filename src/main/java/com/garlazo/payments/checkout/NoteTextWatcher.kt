/*
 * Sends every edit of the note field to the checkout view model and closes the suggestion dropdown
 * once the field contains text.
 */
package com.garlazo.payments.checkout

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class NoteTextWatcher(private val dropdownView: AppCompatAutoCompleteTextView,
                      private val activity: PaymentCheckoutActivity): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val textValue = s.toString()
        // Empty text leaves the dropdown as it is, but the empty value is still passed to
        // onNoteChanged.
        if (textValue.isNotEmpty()) dropdownView.dismissDropDown()
        activity.checkoutViewModel.onNoteChanged(textValue)
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
