/*
 * Rejects any edit whose resulting text would not match the pattern. Returning "" drops the edit,
 * and returning null keeps it.
 */
package com.garlazo.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DigitsInputFilter : InputFilter {
    private val decimalDigits = 2
    private val digits = 4
    internal val mPattern: Pattern
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned,
        dstart: Int, dend: Int
    ): CharSequence? {
        // handle secondary decimal places
        val matcher = mPattern.matcher(
            dest.subSequence(0, dstart).toString() + source.subSequence(start, end) +
                dest.subSequence(dend, dest.length)
        )
        return if (!matcher.matches()) "" else null
    }

    init {
        // Accepts up to 4 digits, then an optional comma with up to 2 decimals, so "1234,56"
        // matches. An empty string or a lone comma also matches.
        mPattern = Pattern.compile("[0-9]{0,$digits}+((\\,[0-9]{0,$decimalDigits})?)||(\\,)?")
    }
}
