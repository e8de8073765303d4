/*
 * Builds a string dropdown on BaseDropDown. It reads the select, label and badge texts from XML
 * attributes once at construction and passes them to setInitialTexts, while getSelectedString
 * returns the base class's selected value.
 */
package com.garlazo.ui_component.component.dropdown

import android.content.Context
import android.util.AttributeSet

import com.garlazo.ui_component.R
import com.garlazo.ui_component.base.BaseDropDown

class BukuDropdown(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    itemList: List<String>
) : BaseDropDown(context, attributeSet, itemList) {
    init {
        initView(context, attributeSet, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) {
        // A view created from code with no attributes skips styling and sets no initial texts.
        attrs ?: return
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.BukuDropdown, defStyleAttr, 0
        )
        // A missing select text becomes an empty string, while the label and badge texts may stay
        // null.
        val selectText = array.getString(R.styleable.BukuDropdown_selectText).orEmpty()
        val labelText = array.getString(R.styleable.BukuDropdown_labelText)
        val badgeText = array.getString(R.styleable.BukuDropdown_badgeText)
        setInitialTexts(selectText, labelText, badgeText)
        array.recycle()
    }

    fun getSelectedString(): String = selected
}
