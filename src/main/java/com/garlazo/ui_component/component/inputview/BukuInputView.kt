/*
 * Builds an input field that reads its title, title hint, hint, bottom text and left and right
 * drawables from XML attributes when it is constructed. It applies them through the base class's
 * properties. It also offers helpers that turn the right drawable into a clear button or a
 * dropdown arrow, and that recolor the text for error and success states. Each helper changes
 * shared base properties, so a later call overrides what an earlier one set.
 */
package com.garlazo.ui_component.component.inputview

import android.content.Context
import android.util.AttributeSet
import com.garlazo.ui_component.R
import com.garlazo.ui_component.base.BaseInputView
import com.garlazo.ui_component.utils.getColorCompat
import com.garlazo.ui_component.utils.getDrawableCompat

class BukuInputView(
    context: Context,
    attributeSet: AttributeSet?
) : BaseInputView(context, attributeSet) {

    init {
        // Each attribute is copied only when hasValue is true, so an attribute left out of the XML
        // keeps whatever value the base class already holds.
        context.obtainStyledAttributes(attributeSet, R.styleable.BukuInputView, 0, 0).apply {
            val sTitle = R.styleable.BukuInputView_title
            val sHintTitle = R.styleable.BukuInputView_titleHint
            val sHint = R.styleable.BukuInputView_hint
            val sBottomText = R.styleable.BukuInputView_bottomText
            val sRightDrawable = R.styleable.BukuInputView_rightDrawable
            val sLeftDrawable = R.styleable.BukuInputView_leftDrawable

            if (hasValue(sTitle))
                title = getString(sTitle)

            if (hasValue(sHintTitle))
                titleHint = getString(sHintTitle)

            if (hasValue(sHint))
                hint = getString(sHint)

            if (hasValue(sBottomText))
                bottomText = getString(sBottomText)

            if (hasValue(sRightDrawable)) {
                // getDrawable can still return null (for example with @null), and then the
                // existing drawable stays in place.
                getDrawable(sRightDrawable)?.let {
                    rightDrawable = it
                }
            }

            if (hasValue(sLeftDrawable)) {
                getDrawable(sLeftDrawable)?.let {
                    leftDrawable = it
                }
            }

            // Recycling must come after every read; reading the typed array after this point is
            // not allowed.
            recycle()
        }
    }

    /**
     * Text is checked once per call, so the icon only matches the text at that moment; blank text
     * such as "  " removes the right drawable instead of showing the clear icon.
     */
    fun setClearDrawable() {
        if (text.isNotBlank()) {
            val drawable = context.getDrawableCompat(R.drawable.ic_clear)
            setRightDrawableWithListener(
                drawable
            ) {
                setText(null)
            }
        } else {
            rightDrawable = null
        }
    }

    /**
     *  Below code is for dropdown action on right drawable
     */
    fun setDropDownDrawable(action: () -> Unit) {
        context.getDrawableCompat(R.drawable.ic_down)?.let { rightDrawable = it }
        binding.etNumber.setOnClickListener {
            action()
        }
        // With no key listener and no focus, the field acts as a read-only tap target, so a tap
        // runs the action instead of opening the keyboard.
        binding.etNumber.keyListener = null
        binding.etNumber.isFocusable = false
    }

    /**
     * Error and success differ only in color: both replace the bottom text and set the same color
     * on the input and the bottom text.
     */
    fun setErrorMessage(message: String) {
        bottomText = message
        inputTextColor = context.getColorCompat(R.color.red_60)
        bottomTextColor = context.getColorCompat(R.color.red_60)
    }

    fun setSuccessState(message: String) {
        bottomText = message
        bottomTextColor = context.getColorCompat(R.color.black80)
        inputTextColor = context.getColorCompat(R.color.black80)
    }
}
