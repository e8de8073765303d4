/*
 * A TextView for one referral prize line. Assigning contentText appends the value to the text
 * already shown, then bolds everything before the first period. Only the one-argument constructor
 * calls init, so only that path sets the margin, color and size.
 */
package com.garlazo.activities.referral.main_referral.components

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import com.garlazo.ui_component.R

class ReferralPrize : TextView {

    /**
     * The initializer does not run the custom setter, so this default is stored but not shown.
     */
    var contentText: String? = resources.getString(com.garlazo.R.string.client_id_not_found)
    set(value) {
        field = value
        // This appends rather than replaces, so assigning twice shows both values in a row.
        text = "$text$value"
        try {
            // Bold the text up to the first period
            val headingLength = text.split(".").first().length
            val spannableEvent =
                SpannableStringBuilder(text.toString()).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        headingLength,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            text = spannableEvent
        } catch (e: Exception) {
            Log.e("ReferralPrize", "Something Happened", e)
        }

    }

    var index = 0

    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )

    private fun init() {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // LayoutParams margins are in pixels, not dp.
            topMargin = 16
        }
        setTextColor(resources.getColor(R.color.black))
        textSize = 14f
    }
}
