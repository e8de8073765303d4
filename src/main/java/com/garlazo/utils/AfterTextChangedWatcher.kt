/*
 * Adapts a lambda to TextWatcher: after each edit the callback gets the field's whole current text
 * as a String, and the other two callbacks do nothing.
 */
package com.garlazo.utils

import android.text.Editable
import android.text.TextWatcher

class AfterTextChangedWatcher(private val callback: (text: String) -> Unit) : TextWatcher {
  override fun afterTextChanged(editable: Editable?) {
    val text = editable.toString()
    callback.invoke(text)
  }

  override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
}
