/*
 * Configures an empty-state view from XML, where the empty_view_type attribute picks one
 * EmptyStateType preset. The preset fills or hides the title, message, call-to-action button and
 * icon held in BaseEmptyView's binding. Fixed presets use set string and drawable resources, while
 * CUSTOM reads each part from its own attribute and hides any part whose attribute is absent. All
 * of this runs once in init, so any later change has to go through the base setters.
 */
package com.garlazo.ui_component.component.empty_view

import android.content.Context
import android.util.AttributeSet

import com.garlazo.ui_component.R
import com.garlazo.ui_component.base.BaseEmptyView
import com.garlazo.ui_component.base.BaseEmptyView.Companion.EmptyStateType
import com.garlazo.ui_component.utils.hideView

class BukuEmptyView(context: Context, attributeSet: AttributeSet?) :
    BaseEmptyView(context, attributeSet) {
    init {
        // The attributes are resolved against the theme with no default style attribute or style
        // resource, so only the tag's own attributes and the theme apply.
        val array = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.BukuEmptyView,
            0,
            0
        )

        val typeIndex = R.styleable.BukuEmptyView_empty_view_type
        // Without a type attribute no preset runs, and the base class's state is left as it is.
        if (array.hasValue(typeIndex)) {
            // The attribute's integer is used as an ordinal into values(), so the attribute's
            // values must follow the enum order. For example, 1 selects the second constant, and a
            // value outside the enum's range throws.
            val type = EmptyStateType.values()[array.getInt(
                typeIndex,
                -1
            )]
            when (type) {
                // Unlike the other fixed presets, this one keeps the button and hides the title
                // instead.
                EmptyStateType.SET_PRICE -> {
                    binding.tvEmptyTitle.hideView()
                    setMessage(context.getString(R.string.empty_price_message))
                    setCtaText(context.getString(R.string.set_price))
                    setEmptyIcon(R.drawable.ic_empty_box)
                }

                EmptyStateType.CONNECTION_ERROR -> {
                    setTitle(context.getString(R.string.connection_error_default_title))
                    setMessage(context.getString(R.string.check_connection_try_again))
                    binding.btnEmptyCta.hideView()
                    setEmptyIcon(R.drawable.ic_connection_error)
                }

                EmptyStateType.NO_STOCK_RUNNING_LOW -> {
                    setTitle(context.getString(R.string.empty_low_stock_title))
                    setMessage(context.getString(R.string.empty_low_stock_message))
                    binding.btnEmptyCta.hideView()
                    setEmptyIcon(R.drawable.ic_empty_box)
                }

                EmptyStateType.ADD_STOCK -> {
                    setTitle(context.getString(R.string.empty_stock_title))
                    setMessage(context.getString(R.string.empty_stock_message))
                    binding.btnEmptyCta.hideView()
                    setEmptyIcon(R.drawable.ic_empty_box)
                }
                EmptyStateType.CREATE_NOTE_REMINDER -> {
                    setTitle(context.getString(R.string.empty_reminder_title))
                    setMessage(context.getString(R.string.empty_reminder_message))
                    binding.btnEmptyCta.hideView()
                    setEmptyIcon(R.drawable.ic_empty_clock)
                }
                EmptyStateType.REFERRAL_NOT_USED -> {
                    setTitle(context.getString(R.string.empty_referral_title))
                    setMessage(context.getString(R.string.empty_referral_message))
                    binding.btnEmptyCta.hideView()
                    setEmptyIcon(R.drawable.ic_empty_referral)
                }

                // Each of the four parts is shown only when its attribute is set. For example, a
                // tag with only a message attribute leaves the title, button and icon hidden.
                EmptyStateType.CUSTOM -> {
                    val titleIndex = R.styleable.BukuEmptyView_empty_view_title
                    if (array.hasValue(titleIndex)) {
                        setTitle(array.getString(titleIndex))
                    } else {
                        binding.tvEmptyTitle.hideView()
                    }

                    val messageIndex = R.styleable.BukuEmptyView_empty_view_message
                    if (array.hasValue(messageIndex)) {
                        setMessage(array.getString(messageIndex))
                    } else {
                        binding.tvEmptyMessage.hideView()
                    }

                    val ctaTextIndex = R.styleable.BukuEmptyView_empty_view_cta_text
                    if (array.hasValue(ctaTextIndex)) {
                        setCtaText(array.getString(ctaTextIndex))
                    } else {
                        binding.btnEmptyCta.hideView()
                    }

                    val iconIndex = R.styleable.BukuEmptyView_empty_view_icon
                    if (array.hasValue(iconIndex)) {
                        // The box drawable is only a fallback for getResourceId, because hasValue
                        // has already confirmed that the attribute exists.
                        setEmptyIcon(array.getResourceId(iconIndex, R.drawable.ic_empty_box))
                    } else {
                        binding.ivEmptyIcon.hideView()
                    }
                }
            }
        }
        // The array is recycled only after every read, including those in the CUSTOM branch,
        // because a recycled TypedArray must not be read again.
        array.recycle()
    }
}
