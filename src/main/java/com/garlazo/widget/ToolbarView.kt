/*
 * Toolbar that inflates its own layout with a title text and a back icon. It takes an initial
 * title and a hide-back-icon flag from XML attributes and exposes setters for code.
 */
package com.garlazo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.garlazo.R
import com.garlazo.databinding.WidgetToolbarBinding

class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    /**
     * A null or blank value hides the title view instead of showing empty text. The getter still
     * returns whatever text the view last held.
     */
    var title: String
        get() {
            return binding.titleText.text.toString()
        }
        set(value) {
            if (!value.isNullOrBlank()) {
                binding.titleText.apply {
                    visibility = View.VISIBLE
                    text = value
                }
            } else {
                binding.titleText.visibility = View.GONE
            }
        }

    fun setBackButtonResource(drawableRes: Int) {
        binding.iconImage.setImageResource(drawableRes)
    }

    fun setBackButtonVisibility(visibility: Int) {
        binding.iconImage.visibility = visibility
    }

    // region View Binding Boilerplate
    private val binding: WidgetToolbarBinding
        get() = WidgetToolbarBinding.bind(this)
    // endregion

    init {
        // The layout must be inflated before the attributes below, because title and
        // setBackButtonVisibility go through binding.
        View.inflate(context, R.layout.widget_toolbar, this)
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs,
                R.styleable.ToolbarView
            )
            try {
                val toolbarViewTitle = a.getString(R.styleable.ToolbarView_toolbar_view_title)
                // The title is assigned only when the attribute is non-empty, so the layout's own
                // title text and visibility stay otherwise.
                if (toolbarViewTitle.isNullOrEmpty().not()) {
                    title = toolbarViewTitle ?: ""
                }
                val toolbarViewHideBackIcon =
                    a.getBoolean(R.styleable.ToolbarView_toolbar_view_hide_back_icon, false)
                // The back icon is shown unless the attribute is true. Without attrs, its layout
                // default stays.
                setBackButtonVisibility(if (toolbarViewHideBackIcon) GONE else VISIBLE)
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                a.recycle()
            }
        }
    }

}
