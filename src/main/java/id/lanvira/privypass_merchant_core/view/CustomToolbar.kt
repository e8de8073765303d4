/*
 * A toolbar row with a title and a back icon. Tapping the icon runs onBackPressed if it is set,
 * and otherwise the hosting Activity's back handling.
 */
package id.lanvira.privypass_merchant_core.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import id.lanvira.privypass_merchant_core.databinding.MerchantCoreViewCustomToolbarBinding

class CustomToolbar : LinearLayout {
    var onBackPressed: (() -> Unit)? = null
    /**
     * Only the XML constructor sets this, so setTitle and the back icon work only on views
     * inflated from a layout.
     */
    private lateinit var binding: MerchantCoreViewCustomToolbarBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding = MerchantCoreViewCustomToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivBack.setOnClickListener {
            if (onBackPressed != null) onBackPressed?.invoke()
            else (context as Activity).onBackPressed()
        }
    }

    fun setTitle(title: String) {
        binding.tvToolbar.text = title
    }
}
