/*
 * A spinner that wraps its string list in a BaseDropdownAdapter; a null list leaves no adapter, so
 * setInitialTexts does nothing and getSelected returns an empty string.
 */
package com.garlazo.ui_component.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

open class BaseDropDown (
     context : Context,
     attributeSet: AttributeSet?,
     val itemList : List<String>?) : AppCompatSpinner(context,attributeSet) {

    var baseAdapter : BaseDropdownAdapter? = null


    init {
        baseAdapter = itemList?.let {
            BaseDropdownAdapter(context,it)
        }

        adapter= baseAdapter
    }

    fun setInitialTexts(selectText : String,labelText : String?,badgeText : String?) {
        baseAdapter?.setTopTexts(selectText,labelText,badgeText)
    }

    fun getSelected()  : String {

            return baseAdapter?.selectedPos?.let { position ->
                val text = itemList?.getOrNull(position - 1)
                text ?: ""
            } ?:""
    }
}
