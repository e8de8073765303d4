/*
 * A FrameLayout that inflates a step indicator layout into itself and switches that layout's
 * background between an orange shadow drawable and a plain one, depending on whether the step is
 * enabled.
 */
package com.garlazo.activities.onboarding.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.garlazo.R
import com.garlazo.databinding.StepIndicatorViewBinding

class StepIndicator : FrameLayout  {

    constructor(context: Context):super(context)

    constructor(context: Context, attributeSet: AttributeSet?):super(context, attributeSet)

    /**
     * The initializer runs after either constructor calls super and attaches the inflated layout
     * as a child.
     */
    private val binding = StepIndicatorViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var isIndicatorEnabled:Boolean = false

    /**
     * The background changes only when this is called, so the layout's own background shows until
     * then.
     */
    fun setIndicatorEnabled(isEnabled:Boolean) {
        this.isIndicatorEnabled = isEnabled
        binding.stepIndicatorView.background = ContextCompat.getDrawable(
            context,
            if (isIndicatorEnabled) {R.drawable.shadow_bottom_orange} else { R.drawable.shadow_bottom }
        )

    }
}
