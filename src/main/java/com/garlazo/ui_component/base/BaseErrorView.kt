package com.garlazo.ui_component.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlazo.ui_component.databinding.ErrorViewBinding
import com.garlazo.ui_component.utils.textHTML

/**
 * Base class for Error View/Screen.
 */
open class BaseErrorView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated and attached to this view on construction.
     */
    val binding = ErrorViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var callback: Callback? = null

    /**
     * Starts as CUSTOM until a caller sets it.
     */
    var type: ErrorType = ErrorType.CUSTOM

    companion object {
        enum class ErrorType {

            SERVER_UNREACHABLE,
            SERVER_ERROR,
            CONNECTION_ERROR,
            CUSTOM
        }

        const val TYPE_LOADING = 0
    }

    /**
     * Texts a show call puts on the view; a null one leaves the current text.
     */
    data class Config(val title: String? = null, val message: String? = null)

    /**
     * Shows the view with the texts of the config. The type names the state; TYPE_LOADING is the only one.
     */
    fun show(type: Int, config: Config) {
        config.title?.let { setTitle(it) }
        config.message?.let { setMessage(it) }
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    /**
     * Replaces any earlier callback. The CTA button and the message text each call their own
     * method on the callback passed here.
     */
    fun addCallback(callback: Callback) {
        this.callback = callback
        binding.apply {
            btnErrorCta.setOnClickListener { callback.ctaClicked() }
            tvErrorMessage.setOnClickListener { callback.messageClicked() }
        }
    }

    fun setCtaText(buttonText: String?) {
        binding.apply {
            btnErrorCta.text = buttonText
        }
    }

    /**
     * Title and message go through textHTML rather than being set as plain text.
     */
    fun setTitle(title: String?) {
        binding.apply {
            tvErrorTitle.textHTML(title)
        }
    }

    fun setMessage(message: String?) {
        binding.apply {
            tvErrorMessage.textHTML(message)
        }
    }

    /**
     * Records the kind of error; a title or message given replaces the shown one.
     */
    fun setErrorType(errorType: ErrorType, title: String? = null, message: String? = null) {
        type = errorType
        if (title != null) setTitle(title)
        if (message != null) setMessage(message)
    }

    /**
     * Takes a drawable resource id.
     */
    fun setErrorIcon(iconRes: Int) {
        binding.apply {
            ivErrorIcon.setImageResource(iconRes)
        }
    }

    interface Callback {
        fun ctaClicked()
        fun messageClicked()
    }
}
