/*
 * Builds a search field whose initial text, hint and side drawables come from XML attributes and
 * are applied through the base search view. It exposes the inner EditText and its text without
 * spaces. It can regroup the text into blocks of four characters, and it can make the field a
 * debounced tap-only button.
 */
package com.garlazo.ui_component.component.inputview

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import com.garlazo.ui_component.R
import com.garlazo.ui_component.base.BaseSearchView
import com.garlazo.ui_component.utils.setSingleClickListener

class BukuSearchView(
    context: Context,
    attributeSet: AttributeSet?
) : BaseSearchView(context, attributeSet) {

    /**
     * Nullable because the input layout's editText may not be attached.
     */
    val editText: EditText?
        get() = binding.tilSearch.editText

    val textByRemovingSpaces: String
        get() {
            // Only plain space characters are stripped, so "1234 5678" becomes "12345678".
            return binding.tilSearch.editText?.text.toString().replace(" ", "")
        }

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.BukuSearchView, 0, 0).apply {
            val sEditText = R.styleable.BukuSearchView_editText
            val sHint = R.styleable.BukuSearchView_editTextHint
            val sLeftDrawable = R.styleable.BukuSearchView_editTextLeftDrawable
            val sRightDrawable = R.styleable.BukuSearchView_editTextRightDrawable

            if (hasValue(sEditText))
                text = getString(sEditText)

            if (hasValue(sHint))
                hint = getString(sHint)

            if (hasValue(sLeftDrawable)) {
                getDrawable(sLeftDrawable)?.let {
                    // Drawables from XML get empty click actions, so tapping them does nothing.
                    setLeftDrawable(it) {}
                }
            }

            if (hasValue(sRightDrawable)) {
                getDrawable(sRightDrawable)?.let {
                    setRightDrawable(it) {}
                }
            }

            recycle()
        }
    }

    fun isErrorEnabled(bool: Boolean) {
        binding.tilSearch.isErrorEnabled = bool
    }

    /**
     * Spaces are removed first and then reinserted before indices 4, 8 and so on, so "12345678 9"
     * becomes "1234 5678 9".
     */
    fun addSpaceAfterEveryFourCharacter() {
        val sb = StringBuilder()
        val textString = textByRemovingSpaces
        for (i in textString.indices) {
            if (i != 0 && i % 4 == 0) {
                sb.append(" ")
            }
            sb.append(textString[i])
        }

        // Text already spaced is left alone, so a text-change listener that calls this stops.
        if (text == sb.toString()) return
        text = sb.toString()
        // Replacing the text resets the cursor, so it is moved back to the end.
        binding.tilSearch.editText?.setSelection(binding.tilSearch.editText?.length() ?: 0)
    }

    fun setSearchClick(action: () -> Unit) {
        // Turning off touch focus on both the layout and the inner field lets the first tap reach
        // the click listener instead of focusing the field.
        binding.tilSearch.isFocusableInTouchMode = false
        binding.tietSearch.isFocusableInTouchMode = false
        // Uses the default 500 ms debounce.
        binding.tilSearch.editText?.setSingleClickListener(
            action = {
                action()
            }
        )
    }
}
