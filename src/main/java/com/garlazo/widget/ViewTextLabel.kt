/*
 * Draws a colored label card whose text, text color and background color come from
 * customViewThemeAttrs in XML.
 */
package com.garlazo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.garlazo.R
import com.garlazo.databinding.ViewTextLabelBinding

class ViewTextLabel : FrameLayout {

    /**
     * When no AttributeSet is given, the binding is inflated but nothing is set, so the layout's
     * own defaults stay.
     */
    @JvmOverloads
    constructor(
        context: Context,
        set: AttributeSet? = null
    ) : super(context, set, 0) {
        val binding = ViewTextLabelBinding.inflate(LayoutInflater.from(context), this, true)
        set?.let {
            context.obtainStyledAttributes(set, R.styleable.customViewThemeAttrs, 0, 0).apply {
                val labelText = this.getString(R.styleable.customViewThemeAttrs_view_text) ?: ""
                // getResourceId takes only a color resource reference. If the attribute is absent
                // or not a resource, the white color from the other package's R is used instead.
                val textColor = ContextCompat.getColor(
                    context,
                    this.getResourceId(
                        R.styleable.customViewThemeAttrs_view_text_color,
                        com.zoho.livechat.android.R.color.white
                    )
                )
                // The background falls back to color_boldest_dark under the same rule.
                val backgroundColor = ContextCompat.getColor(
                    context,
                    this.getResourceId(
                        R.styleable.customViewThemeAttrs_view_background_color,
                        R.color.color_boldest_dark
                    )
                )
                with(binding) {
                    this.labelText.text = labelText
                    this.labelText.setTextColor(textColor)
                    labelCard.setCardBackgroundColor(backgroundColor)
                }
                // The values are all read into locals before recycle, so recycling here does not
                // affect the binding calls above.
                recycle()
            }
        }
    }
}
