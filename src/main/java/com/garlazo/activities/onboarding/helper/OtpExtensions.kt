package com.garlazo.activities.onboarding.helper

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.garlazo.R
import com.garlazo.utils.InputUtils

private fun setupAutoMove(
    editText: EditText, // Current EditText
    previousField: EditText?, // Previous EditText (null for first)
    nextField: EditText?, // Next EditText (null for last)
    afterChanged: () -> Unit // Called after text change
) {
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val text = s.toString()
            // Move to next field if text is not empty
            when (editText.id) {
                R.id.digit1, R.id.digit2, R.id.digit3 -> {
                    if (text.isNotEmpty()) {
                        nextField?.isEnabled = true
                        nextField?.requestFocus()
                    }
                }
            }

            afterChanged() // Call this lambda function after the text change is complete
        }
    })

    // OnKeyListener for backspace functionality
    editText.setOnKeyListener { _, keyCode, event ->
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && editText.id != R.id.digit1 && editText.text.isEmpty()) {
            // Clear previous field's text and move to it
            previousField?.setText(null)
            previousField?.requestFocus()
            InputUtils.forceShowKeyboard(editText.context)
            editText.isEnabled = false
            true // Consume the event, so the backspace behavior doesn't do anything else
        } else {
            false // Pass the event to be handled by the text field
        }
    }

    editText.onFocusChangeListener =
        View.OnFocusChangeListener { view, hasFocus -> onFocusChanged(editText, view, hasFocus) }
}

internal fun onFocusChanged(editText: EditText, view: View, hasFocus: Boolean) {
    if (!hasFocus && editText.text.length == 0) {
        editText.isEnabled = false
    }
}

private fun getAllOtpText(texts: Array<EditText>) =
    texts.joinToString("", transform = { it.text.toString() })

// Extension function to simplify setting up auto move for each EditText
fun Array<EditText>.setupAutoMove(onOtpInputted: (String) -> Unit) {
    for (i in indices) {
        // Call auto move setup for each EditText
        when (i) {
            0 -> setupAutoMove(this[i], null, this[i + 1]) {
                onOtpInputted(getAllOtpText(this))
            }

            3 -> setupAutoMove(this[i], this[i - 1], null) {
                onOtpInputted(getAllOtpText(this))
            }

            else -> setupAutoMove(this[i], this[i - 1], this[i + 1]) {
                onOtpInputted(getAllOtpText(this))
            }
        }
    }
}
