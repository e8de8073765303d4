/*
 * A LinearLayout that inflates a step item into itself. It shows text in the title view and index,
 * as a string, in the description view.
 */
package com.garlazo.activities.referral.main_referral.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garlazo.R
import com.garlazo.databinding.ReferralStepItemBinding

class ReferralStep : LinearLayout {

    var text: String? = resources.getString(R.string.client_id_not_found)
    set(value) {
        field = value
        binding.titleText.text="$value"
    }

    var index = 0
    set(value) {
        field = value
        binding.descriptionText.text="$value"
    }

    /**
     * Inflated on first access and attached to this view. The one-argument constructor touches it
     * so the layout exists at once, while the other constructors inflate on the first property
     * set.
     */
    private val binding: ReferralStepItemBinding by lazy {
        ReferralStepItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : this(context, null){
        binding
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
