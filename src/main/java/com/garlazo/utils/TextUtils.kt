/*
 * Builds a styled copy of a string by applying spans to the first occurrence of each key in a
 * decoration map. For each key it finds, it adds the requested colour, bold, underline and
 * strikethrough spans, plus a ClickableSpan when onClick is set. TextDecorations holds these
 * options, and all of them are off by default.
 */
package com.garlazo.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

object TextUtils {
    fun decorateText(text: String, decorationMap: HashMap<String, TextDecorations>) : SpannableStringBuilder {
        val spannableString = SpannableStringBuilder()
        spannableString.append(text)
        // HashMap order is unspecified, so spans for overlapping keys are added in no fixed order,
        // though all of them still apply.
        decorationMap.forEach { (str, textDecorations) ->

            if (str.isNotNullOrBlank()) {
                // indexOf is case-sensitive and finds only the first match. In "Pay now, pay
                // later" the key "pay" covers 9 to 12, and "Pay" is left plain.
                val start = text.indexOf(str)
                val end = start + str.length

                // A key that is absent gives -1 and is skipped.
                if (start >= 0 && end > 0) {
                    textDecorations.textColor?.let {
                        spannableString.setSpan(
                            ForegroundColorSpan(it), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    if (textDecorations.bold) {
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    if (textDecorations.underline) {
                        spannableString.setSpan(
                            UnderlineSpan(), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    if (textDecorations.strikethrough) {
                        spannableString.setSpan(
                                StrikethroughSpan(), start, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    // Clicks reach this span only when the TextView has a movement method such as
                    // LinkMovementMethod. The span uses inclusive flags, so text inserted at its
                    // edges joins the clickable range.
                    textDecorations.onClick?.let {
                        spannableString.setSpan(object : ClickableSpan() {
                            override fun onClick(view: View) {
                                it(view)
                            }

                            // Replaces the default link look. The colour changes only when
                            // textColor is set, and the text is underlined only when underline is
                            // true.
                            override fun updateDrawState(ds: TextPaint) {
                                textDecorations.textColor?.let { color ->
                                    ds.color = color
                                }
                                if (textDecorations.bold) {
                                    ds.typeface = Typeface.DEFAULT_BOLD
                                }
                                ds.isUnderlineText = textDecorations.underline
                            }

                        }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
            }
        }

        return spannableString
    }

    /**
     * textColor is a colour value passed straight to the spans, not a resource id.
     */
    data class TextDecorations(
        val textColor: Int? = null,
        val bold: Boolean = false,
        val underline: Boolean = false,
        val onClick: ((View) -> Unit)? = null,
        val strikethrough: Boolean = false
    )
}
