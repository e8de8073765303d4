package com.garlazo.ui_component.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.garlazo.ui_component.databinding.InputViewBinding

/**
 * Input field of the ui_component library: R.layout.input_view (title, title hint, the EditText
 * and a bottom text) inflated into this view. Written from BukuInputView and the screens that
 * use it, in the style of BaseSearchView. The left and right drawables are the EditText's
 * compound drawables; a right drawable with a listener runs it when the drawable is tapped.
 */
open class BaseInputView(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    val binding: InputViewBinding = InputViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var textWatcher: TextWatcher? = null

    /** The typed text; never null, an empty field reads as "". */
    var text: String
        get() = binding.etNumber.text?.toString().orEmpty()
        set(value) = binding.etNumber.setText(value)

    var title: String?
        get() = binding.tvTitle.text?.toString()
        set(value) {
            binding.tvTitle.text = value
            binding.tvTitle.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var titleHint: String?
        get() = binding.tvTitleHint.text?.toString()
        set(value) {
            binding.tvTitleHint.text = value
            binding.tvTitleHint.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var hint: String?
        get() = binding.etNumber.hint?.toString()
        set(value) {
            binding.etNumber.hint = value
        }

    var bottomText: String?
        get() = binding.tvBottomText.text?.toString()
        set(value) {
            binding.tvBottomText.text = value
            binding.tvBottomText.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var inputTextColor: Int
        get() = binding.etNumber.currentTextColor
        set(value) = binding.etNumber.setTextColor(value)

    var bottomTextColor: Int
        get() = binding.tvBottomText.currentTextColor
        set(value) = binding.tvBottomText.setTextColor(value)

    var leftDrawable: Drawable?
        get() = binding.etNumber.compoundDrawablesRelative[0]
        set(value) {
            val drawables = binding.etNumber.compoundDrawablesRelative
            binding.etNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(value, drawables[1], drawables[2], drawables[3])
        }

    /** Setting a drawable this way drops any tap listener set with setRightDrawableWithListener. */
    var rightDrawable: Drawable?
        get() = binding.etNumber.compoundDrawablesRelative[2]
        set(value) {
            val drawables = binding.etNumber.compoundDrawablesRelative
            binding.etNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], value, drawables[3])
            binding.etNumber.setOnTouchListener(null)
        }

    fun setRightDrawableWithListener(drawable: Drawable?, action: () -> Unit) {
        rightDrawable = drawable
        binding.etNumber.setOnTouchListener { view, event ->
            val end = binding.etNumber.compoundDrawablesRelative[2]
            // A tap that ends inside the drawable's width at the end of the field runs the action.
            if (end != null && event.action == MotionEvent.ACTION_UP &&
                event.x >= view.width - view.paddingRight - end.bounds.width()
            ) {
                action()
                true
            } else {
                false
            }
        }
    }

    @JvmName("setTextOrNull")
    fun setText(value: String?) {
        binding.etNumber.setText(value)
    }

    /** Puts the cursor at the end of the text. */
    fun setSelection() {
        binding.etNumber.setSelection(binding.etNumber.text?.length ?: 0)
    }

    fun setFocus() {
        binding.etNumber.requestFocus()
        setSelection()
    }

    fun setInputType(type: Int) {
        binding.etNumber.inputType = type
    }

    @JvmName("setBottomTextValue")
    fun setBottomText(value: String?) {
        bottomText = value
    }

    @JvmName("setTitleHintValue")
    fun setTitleHint(value: String?) {
        titleHint = value
    }

    fun isEmpty(): Boolean = text.isBlank()

    /** Shows the bottom text as an error while the field is empty, and clears it otherwise. */
    fun showErrorMessage() {
        binding.tvBottomText.visibility = if (isEmpty()) View.VISIBLE else View.GONE
    }

    /** Calls listener with the new text after each change; one listener at a time. */
    fun onTextChanged(listener: (String) -> Unit) {
        removeTextChanged()
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                listener(s?.toString().orEmpty())
            }
        }
        textWatcher = watcher
        binding.etNumber.addTextChangedListener(watcher)
    }

    /** Runs the three actions at the watcher's three steps of each change; shares onTextChanged's one watcher. */
    fun onTextChangeActionListeners(beforeAction: () -> Unit, onAction: () -> Unit, afterAction: () -> Unit) {
        removeTextChanged()
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = beforeAction()
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onAction()
            override fun afterTextChanged(s: Editable?) = afterAction()
        }
        textWatcher = watcher
        binding.etNumber.addTextChangedListener(watcher)
    }

    fun removeTextChanged() {
        textWatcher?.let { binding.etNumber.removeTextChangedListener(it) }
        textWatcher = null
    }
}
