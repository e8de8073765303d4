package com.garlazo.ui_component.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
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

    companion object {
        @JvmStatic
        fun onLeftIconClick(view: View, action: () -> Unit) = action()

        @JvmStatic
        fun onRightIconClick(view: View, action: () -> Unit) = action()
    }
}
