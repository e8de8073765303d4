/*
 * Custom ConstraintLayout that shows a title with an arrow or a loading bar. Callers pass an
 * AccordionTextData to setView, which stores it and redraws every child from it. Assigning data
 * directly does not redraw anything.
 */
package com.garlazo.payments.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garlazo.R
import com.garlazo.databinding.LayoutAccordionTextBinding
import com.garlazo.utils.visibilityOf

/**
 * Accordion text
 * |---------------------------------|
 * | <message> ^                     |
 * |---------------------------------|
 * on tap:
 * |---------------------------------|
 * | <message>                       |
 * ---------------------------------|
 * result text
 * ...
 * |---------------------------------|
 *
 */
class AccordionText(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflating with attach set to true places the layout's children directly inside this view at
     * construction.
     */
    val binding = LayoutAccordionTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Immutable snapshot of the view state, so each change needs a new instance passed to setView.
     */
    data class AccordionTextData(
        val expandedStateLabel: String,
        val collapsedStateLabel: String,
        val loading: Boolean,
        val expandedState: Boolean
    )

    /**
     * This initial state is stored but never drawn, so the children keep their layout-file values
     * until setView runs.
     */
    var data = AccordionTextData(
        context.getString(R.string.main_loading_message),
        context.getString(R.string.cash_supply_accordion_hide_message),
        loading = false,
        expandedState = false
    )

    fun setView(data: AccordionTextData) {
        this.data = data

        // The bar gets loading and the arrow gets its negation, so the two never receive the same
        // visibilityOf input.
        binding.loadingBar.visibility = data.loading.visibilityOf()
        binding.arrowImage.visibility = (!data.loading).visibilityOf()

        // For example, expandedState true shows ic_arrow_drop_up with expandedStateLabel, and
        // false shows ic_arrow_drop_down with collapsedStateLabel.
        if (data.expandedState) {
            binding.arrowImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_arrow_drop_up
                )
            )
            binding.titleText.text = data.expandedStateLabel
        } else {
            binding.arrowImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_arrow_drop_down
                )
            )
            binding.titleText.text = data.collapsedStateLabel
        }
        // The two labels can differ in length, so layout is requested again after the text is
        // swapped.
        binding.titleText.requestLayout()
    }
}
