/*
 * Shows an error state using BaseErrorView's title, message, call-to-action button and icon. One
 * ErrorType is chosen either from XML in init or at runtime through setErrorType. Each non-custom
 * type maps to a private preset that fills all four parts from fixed resources, while CUSTOM goes
 * through setCustomError, which hides any text part that is null or empty. Both paths store the
 * chosen type in the inherited type property before applying it.
 */
package com.garlazo.ui_component.component.error_view

import android.content.Context
import android.util.AttributeSet

import com.garlazo.ui_component.R
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.ui_component.base.BaseErrorView.Companion.ErrorType
import com.garlazo.ui_component.utils.hideView
import com.garlazo.ui_component.utils.isNotNullOrEmpty

class BukuErrorView(context: Context, attributeSet: AttributeSet?) :
    BaseErrorView(context, attributeSet) {
    init {
        val array = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.BukuErrorView,
            0,
            0
        )

        // When the attribute is missing, no preset is applied and the inherited type is left
        // unchanged.
        val typeIndex = R.styleable.BukuErrorView_error_view_type
        if (array.hasValue(typeIndex)) {
            // The attribute integer indexes values() by ordinal, so the attribute's values must
            // match the enum order, and an out-of-range value throws.
            type = ErrorType.values()[array.getInt(typeIndex, 0)]
            when (type) {
                ErrorType.SERVER_UNREACHABLE -> {
                    setServerUnreachable()
                }
                ErrorType.SERVER_ERROR -> {
                    setServerError()
                }
                ErrorType.CONNECTION_ERROR -> {
                    setConnectionError()
                }
                ErrorType.CUSTOM -> {
                    // Absent attributes become null, so setCustomError hides the matching view.
                    val title =
                        if (array.hasValue(R.styleable.BukuErrorView_error_view_title))
                            array.getString(R.styleable.BukuErrorView_error_view_title)
                        else null
                    val message =
                        if (array.hasValue(R.styleable.BukuErrorView_error_view_message))
                            array.getString(R.styleable.BukuErrorView_error_view_message)
                        else null
                    val ctaText =
                        if (array.hasValue(R.styleable.BukuErrorView_error_view_cta_text))
                            array.getString(R.styleable.BukuErrorView_error_view_cta_text)
                        else null
                    // Without an icon attribute the server-error drawable is used, so a CUSTOM
                    // icon is never hidden.
                    val iconRes =
                        if (array.hasValue(R.styleable.BukuErrorView_error_view_icon))
                            array.getResourceId(
                                R.styleable.BukuErrorView_error_view_icon,
                                R.drawable.ic_server_error
                            )
                        else
                            R.drawable.ic_server_error
                    setCustomError(title, message, ctaText, iconRes)
                }
            }
        }
        array.recycle()
    }

    private fun setConnectionError() {
        setTitle(context.getString(R.string.connection_error_default_title))
        setMessage(context.getString(R.string.connection_error_default_message))
        setCtaText(context.getString(R.string.go_back))
        setErrorIcon(R.drawable.ic_connection_error)
    }

    /**
     * Text parts that are null or empty are hidden rather than set. The icon is always set,
     * falling back to the server-error drawable when iconRes is null.
     */
    private fun setCustomError(
        title: String?,
        message: String?,
        ctaText: String?,
        iconRes: Int?
    ) {
        if (title.isNullOrEmpty()) {
            binding.tvErrorTitle.hideView()
        } else {
            setTitle(title)
        }

        if (message.isNullOrEmpty()) {
            binding.tvErrorMessage.hideView()
        } else {
            setMessage(message)
        }

        if (ctaText.isNullOrEmpty()) {
            binding.btnErrorCta.hideView()
        } else {
            setCtaText(ctaText)
        }
        if (iconRes == null) {
            setErrorIcon(R.drawable.ic_server_error)
        } else {
            setErrorIcon(iconRes)
        }
    }

    private fun setServerError() {
        setTitle(context.getString(R.string.server_error_default_title))
        setMessage(context.getString(R.string.server_error_default_message))
        setCtaText(context.getString(R.string.try_again))
        setErrorIcon(R.drawable.ic_server_error)
    }

    private fun setServerUnreachable() {
        setTitle(context.getString(R.string.server_unreachable_default_title))
        setMessage(context.getString(R.string.server_unreachable_default_message))
        setCtaText(context.getString(R.string.go_back))
        setErrorIcon(R.drawable.ic_server_unreachable)
    }

    /**
     * Applies the type's preset, then lets any non-empty title, message or CTA text and any
     * non-null icon override it. For example, setErrorType(SERVER_ERROR, title = "X") keeps the
     * server-error message, button text and icon but shows "X" as the title.
     */
    fun setErrorType(
        type: ErrorType,
        title: String? = null,
        message: String? = null,
        ctaText: String? = null,
        iconRes: Int? = null
    ) {
        this.type = type
        when (type) {
            ErrorType.SERVER_UNREACHABLE -> {
                setServerUnreachable()
            }
            ErrorType.SERVER_ERROR -> {
                setServerError()
            }
            ErrorType.CONNECTION_ERROR -> {
                setConnectionError()
            }
            ErrorType.CUSTOM -> {
                setCustomError(title, message, ctaText, iconRes)
            }
        }
        // For CUSTOM these overrides repeat what setCustomError has already set, while for the
        // fixed presets they replace the resources set just above.
        if (title.isNotNullOrEmpty()) {
            setTitle(title)
        }
        if (message.isNotNullOrEmpty()) {
            setMessage(message)
        }
        if (ctaText.isNotNullOrEmpty()) {
            setCtaText(ctaText)
        }
        iconRes?.let {
            setErrorIcon(it)
        }
    }
}
