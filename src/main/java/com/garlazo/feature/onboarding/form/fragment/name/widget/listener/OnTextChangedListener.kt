/*
 * Adapts TextWatcher to one callback: only afterTextChanged does work, handing action the whole
 * current text, with a null Editable sent as an empty string.
 */
package com.garlazo.feature.onboarding.form.fragment.name.widget.listener

import android.text.Editable
import android.text.TextWatcher

class OnTextChangedListener(
    private val action: (String) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editor: Editable?) {
        val input: String = editor?.toString() ?: ""
        action.invoke(input)
    }
}
