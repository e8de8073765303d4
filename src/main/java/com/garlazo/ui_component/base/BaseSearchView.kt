package com.garlazo.ui_component.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.garlazo.ui_component.databinding.SearchViewBinding
import com.google.android.material.textfield.TextInputLayout

/**
 * Search field of the ui_component library: R.layout.search_view (a TextInputLayout around a
 * TextInputEditText) inflated into this view. text and hint go to the field; the left and right
 * icons are the layout's start and end icons, each running its action on a click.
 */
open class BaseSearchView(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    val binding: SearchViewBinding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String?
        get() = binding.tietSearch.text?.toString()
        set(value) = binding.tietSearch.setText(value)

    var hint: String?
        get() = binding.tilSearch.hint?.toString()
        set(value) {
            binding.tilSearch.hint = value
        }

    fun setLeftDrawable(drawable: Drawable, action: () -> Unit) {
        binding.tilSearch.startIconDrawable = drawable
        binding.tilSearch.setStartIconOnClickListener { onLeftIconClick(it, action) }
    }

    fun setRightDrawable(drawable: Drawable, action: () -> Unit) {
        binding.tilSearch.endIconMode = TextInputLayout.END_ICON_CUSTOM
        binding.tilSearch.endIconDrawable = drawable
        binding.tilSearch.setEndIconOnClickListener { onRightIconClick(it, action) }
    }

    fun setFocus() {
        binding.tietSearch.requestFocus()
        binding.tietSearch.setSelection(binding.tietSearch.text?.length ?: 0)
    }

    fun setInputType(type: Int) {
        binding.tietSearch.inputType = type
    }

    /** A change to a non-empty text runs [onTextChanged], to an empty one [onTextRemoved]; the keyboard's action key hands the text to [onEditorAction]. */
    fun onTextChangeActionListeners(
        onTextChanged: () -> Any?,
        onEditorAction: (CharSequence?) -> Boolean,
        onTextRemoved: () -> Any?
    ) {
        binding.tietSearch.doAfterTextChanged { if (it.isNullOrEmpty()) onTextRemoved() else onTextChanged() }
        binding.tietSearch.setOnEditorActionListener { view, _, _ -> onEditorAction(view.text) }
    }

    /** The same listeners, handing on the text and the action id. */
    fun onTextChangeActionListeners(
        onTextChange: (String) -> Unit,
        onAction: (TextView?, Int) -> Unit,
        onTextClear: () -> Unit
    ) {
        binding.tietSearch.doAfterTextChanged { if (it.isNullOrEmpty()) onTextClear() else onTextChange(it.toString()) }
        binding.tietSearch.setOnEditorActionListener { view, actionId, _ -> onAction(view, actionId); true }
    }

    companion object {
        @JvmStatic
        fun onLeftIconClick(view: View, action: () -> Unit) = action()

        @JvmStatic
        fun onRightIconClick(view: View, action: () -> Unit) = action()
    }
}
