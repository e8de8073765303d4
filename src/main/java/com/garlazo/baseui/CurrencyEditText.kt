/*
 * Text field that shows an amount as a currency prefix followed by grouped digits in the
 * Indonesian locale. While the field has focus, CurrencyTextWatcher handles each edit: it strips
 * non-digits, parses them, reformats the text through setAmountInEditText, puts the cursor back at
 * the same distance from the end, and reports the number to the action set by
 * setNumberChangedAction. Focus changes attach or detach the watcher and insert or clear a bare
 * prefix. digitsString and numberValue read the amount back from the current text. A styled
 * attribute can colour the text that follows the prefix.
 */
package com.garlazo.baseui

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.garlazo.ui_component.R
import com.google.android.material.textfield.TextInputEditText
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class CurrencyEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    private val locale = Locale("ID", "id")
    /**
     * Used both to format amounts with grouping separators and to parse the extracted digit
     * strings.
     */
    val decimalFormat = NumberFormat.getNumberInstance(locale) as DecimalFormat
    private val currencySymbolPrefix = NumberFormat.getCurrencyInstance(locale).currency.getSymbol(locale)
    val textWatcher = CurrencyTextWatcher(this)
    /**
     * Defaults to a no-op, so the watcher can call it before any listener is set.
     */
    private var numberChangedAction: (parsedNumber: Long?, stringNumber: String) -> Unit = { _, _ -> }
    var prefixColor = ContextCompat.getColor(context, R.color.black_80)
    val useColoredPrefix: Boolean

    init {

        val arr = this.context.theme.obtainStyledAttributes(
            attrs,
            com.garlazo.R.styleable.customViewAttrs,
            0, 0
        )
        try {
            // prefixColor is read from the attributes only when useColoredPrefix is true;
            // otherwise it keeps the black_80 resource colour.
            useColoredPrefix = arr.getBoolean(com.garlazo.R.styleable.customViewAttrs_useColoredPrefix, false)
            if (useColoredPrefix) {
                prefixColor = arr.getColor(
                    com.garlazo.R.styleable.customViewAttrs_prefixColor,
                    prefixColor
                )
            }
        } finally {
            // The recycle call sits in finally, so the TypedArray is recycled even if reading an
            // attribute throws.
            arr.recycle()
        }
    }

    /**
     * Keeps only digit characters, dropping the prefix, the space and the grouping dots; for
     * example, "<prefix> 1.500" gives "1500".
     */
    val digitsString: String
        get() {
            val builder = StringBuilder()
            text.toString().forEach {
                if (it.isDigit()) {
                    builder.append(it)
                }
            }
            return builder.toString()
        }

    val numberValue: Long
        get() {
            val numString = digitsString
            // Text with no digits yields 0 rather than failing to parse.
            return if (numString.isEmpty()) 0 else decimalFormat.parse(numString)!!.toLong()
        }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        val currencySymbolPrefix = currencySymbolPrefix
        val textWatcher = textWatcher

        if (focused) {
            // Removing the watcher before adding it keeps it registered only once when focus is
            // gained repeatedly.
            removeTextChangedListener(textWatcher)
            addTextChangedListener(textWatcher)
            if (text.toString().isEmpty()) {
                setText(currencySymbolPrefix)
            }
        } else {
            // Once focus is lost the watcher is detached, so later setText calls are not
            // reformatted until focus returns.
            removeTextChangedListener(textWatcher)
            // A field that holds only the prefix goes back to empty, so an untouched field does
            // not keep a bare symbol.
            if (text.toString() == currencySymbolPrefix) {
                setText("")
            }
        }
    }

    inner class CurrencyTextWatcher(private val editText: CurrencyEditText) : TextWatcher {

        private var parsedValue: Long? = null

        override fun afterTextChanged(editable: Editable?) {
            var string = editable.toString()

            // Only the local string is prefixed, and the editable is left unchanged; blank text
            // and the exact strings "0" and "R" are not prefixed.
            if (string.isNotBlank() && string != "0" && string != "R") {
                if (!string.startsWith(currencySymbolPrefix)) {
                    string = currencySymbolPrefix + string
                }
            }

            // Text shorter than the prefix is reset to the prefix with the cursor after it; the
            // watcher is still attached here, so that setText calls this method again.
            if (string.length < currencySymbolPrefix.length) {
                editText.setText(currencySymbolPrefix)
                editText.setSelection(currencySymbolPrefix.length)
                return
            } else {
                val numString = string.filter { it.isDigit() }

                // With no digits the text is left as it is, and the action receives null together
                // with the raw text.
                if (numString.isEmpty()) {
                    parsedValue = null
                    numberChangedAction.invoke(null, editText.text.toString())
                } else {
                    // The watcher is detached so its own setText does not trigger it recursively;
                    // it is re-added below, even after an exception.
                    editText.removeTextChangedListener(this)

                    try {
                        val initLength: Int? = editText.text?.length

                        val selection = editText.selectionStart
                        val parsedNumber = decimalFormat.parse(numString)!!.toLong()

                        parsedValue = parsedNumber
                        setAmountInEditText(parsedNumber)

                        val endLength = editText.text?.length
                        // diff is the length before formatting minus the length after. For
                        // example, typing 4 at the end of "<prefix> 123" becomes "<prefix> 1.234",
                        // one character longer, so diff is -1 and the cursor moves one step right
                        // to the new end.
                        val diff = initLength!! - endLength!!

                        val currentPosition = selection - diff
                        // If the adjusted position is not in 1..length, the cursor falls back to
                        // one before the end.
                        if (currentPosition > 0 && currentPosition <= editText.text!!.length) {
                            editText.setSelection(currentPosition)
                        } else {
                            editText.setSelection(editText.text!!.length - 1)
                        }

                        numberChangedAction.invoke(parsedValue, editText.text.toString())
                    } catch (e: Exception) {
                        // A failure, for example from parsing, is printed and swallowed, and the
                        // watcher is still re-added afterwards.
                        e.printStackTrace()
                    }

                    editText.addTextChangedListener(this)
                }
            }
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Writes the prefix, a space and the grouped number. When colouring is on, the span runs from
     * the end of the prefix to the end of the text, covering the space and the digits. The cursor
     * is then put at the end.
     */
    fun setAmountInEditText(parsedNumber: Long) {
        if (useColoredPrefix) {
            val prefixedString = SpannableString(currencySymbolPrefix + " " + decimalFormat.format(parsedNumber))
            prefixedString.setSpan(
                ForegroundColorSpan(prefixColor),
                currencySymbolPrefix.length,
                prefixedString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setText(prefixedString)
        } else {
            setText("$currencySymbolPrefix " + decimalFormat.format(parsedNumber))
        }
        setSelection(this.length())
    }

    /**
     * Replaces any earlier action, so only one listener receives the parsed numbers.
     */
    fun setNumberChangedAction(action: (parsedNumber: Long?, stringNumber: String) -> Unit) {
        this.numberChangedAction = action
    }
}

/**
 * Invokes [listener] with the current text after every change of this [CurrencyEditText].
 */
internal fun CurrencyEditText.onNumberChanged(listener: (stringValue: String) -> Unit) {
    // This watcher stays attached regardless of focus and fires for the reformatting setText calls
    // too; no reference to it is kept, so it cannot be removed.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            listener.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}
