/*
 * Compound button that inflates its own layout into this LinearLayout and forwards clicks on that
 * root to the onClick lambda. Callers tint the image and set the label text and color through the
 * setters.
 */
package id.lanvira.privypass_merchant_core.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import id.lanvira.privypass_merchant_core.databinding.MerchantCoreButtonCustomColorBinding

class ButtonCustomColor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val binding: MerchantCoreButtonCustomColorBinding
    /**
     * Read at click time, so it can be set or replaced after construction; when null, clicks do
     * nothing.
     */
    var onClick: (() -> Unit)? = null

    init {
        binding = MerchantCoreButtonCustomColorBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root.setOnClickListener {
            onClick?.invoke()
        }
    }

    fun setBackground(colorInt: Int) {
        // SRC_IN keeps the image's shape and alpha but replaces its colors with colorInt.
        binding.ivButton.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
    }

    fun setText(text: String) {
        binding.tvButton.text = text
    }

    fun setTextColor(colorInt: Int) {
        binding.tvButton.setTextColor(colorInt)
    }

    companion object {
        const val DEFAULT_COLOR = 0
    }
}
