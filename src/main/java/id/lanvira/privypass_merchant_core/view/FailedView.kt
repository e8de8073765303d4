/*
 * A row that inflates its failure layout into itself and lets callers set the message and show or
 * hide it.
 */
package id.lanvira.privypass_merchant_core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import id.lanvira.privypass_merchant_core.databinding.MerchantCoreViewFailedBinding
import id.lanvira.privypass_merchant_core.utils.gone
import id.lanvira.privypass_merchant_core.utils.visible

class FailedView : LinearLayout {
    /**
     * Only the AttributeSet constructor sets this, so on a view built with the Context-only
     * constructor, setText and visibleText throw because binding was never initialized.
     */
    private lateinit var binding: MerchantCoreViewFailedBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding = MerchantCoreViewFailedBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setText(text: String) {
        binding.tvFailed.text = text
    }

    /**
     * With no argument the message is shown.
     */
    fun visibleText(isVisible: Boolean = true) {
        if (isVisible) binding.tvFailed.visible()
        else binding.tvFailed.gone()
    }
}
