/*
 * Shows a "powered by" line whose HTML comes from remote config and hides the text view when that
 * value is null or empty. The constructor applies the default success text color with no
 * background, and callers may call setFooterStyle again to restyle it.
 */
package com.garlazo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garlazo.R
import com.garlazo.databinding.PoweredByFooterViewBinding
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.setGone
import com.garlazo.utils.setHtmlText

/**
 * The AttributeSet is non-null, so this view can only be built by layout inflation.
 */
class PoweredByFooterView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding = PoweredByFooterViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setFooterStyle(textColorRes = R.color.text_success_boldest)
    }

    /**
     * The config is re-read on every call. When it is empty, the text is gone and both colors are
     * ignored. The background is changed only when backgroundColorRes is given and the footer is
     * non-empty.
     */
    fun setFooterStyle(textColorRes: Int, backgroundColorRes: Int? = null) {
        val footer = RemoteConfigUtils.getFooterConfig().poweredByFooter
        if (footer.isNullOrEmpty()) {
            binding.poweredByText.setGone()
        } else {
            binding.poweredByText.setHtmlText(footer)
            binding.poweredByText.setTextColor(ContextCompat.getColor(binding.poweredByText.context, textColorRes))
            backgroundColorRes?.let {
                val backgroundColor = ContextCompat.getColor(context, it)
                binding.footerLayout.setBackgroundColor(backgroundColor)
            }
        }
    }

}
