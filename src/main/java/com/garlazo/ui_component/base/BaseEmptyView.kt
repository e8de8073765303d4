/*
 * A ConstraintLayout that inflates the empty-state layout into itself through view binding. It
 * exposes setters for the title, message, icon and button text, and passes taps on the button and
 * the message to a Callback.
 */
package com.garlazo.ui_component.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlazo.ui_component.databinding.EmptyViewBinding
import com.garlazo.ui_component.utils.textHTML

/**
 * Base class for Empty view
 */
open class BaseEmptyView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) :
    ConstraintLayout(context, attributeSet) {

    /**
     * The binding is attached to this view at construction, so its children are already in place
     * when any setter runs.
     */
    val binding = EmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var callback: Callback? = null

    companion object {
        enum class EmptyStateType {
            SET_PRICE, CONNECTION_ERROR, NO_STOCK_RUNNING_LOW, ADD_STOCK, CREATE_NOTE_REMINDER, REFERRAL_NOT_USED, CUSTOM
        }
    }

    fun addCallback(callback: Callback) {
        this.callback = callback
        binding.apply {
            // Each call replaces both listeners, so only the most recent callback receives taps.
            btnEmptyCta.setOnClickListener { callback.ctaClicked() }
            tvEmptyMessage.setOnClickListener { callback.messageClicked() }
        }
    }

    fun setCtaText(buttonText: String?) {
        binding.apply {
            btnEmptyCta.text = buttonText
        }
    }

    fun setTitle(title: String?) {
        binding.apply {
            tvEmptyTitle.textHTML(title)
        }
    }

    fun setMessage(message: String?) {
        binding.apply {
            tvEmptyMessage.textHTML(message)
        }
    }

    fun setEmptyIcon(iconRes: Int) {
        binding.apply {
            ivEmptyIcon.setImageResource(iconRes)
        }
    }

    interface Callback {
        fun ctaClicked()
        fun messageClicked()
    }
}
