/*
 * Adapts CategoryDataHolder entries for a spinner, turning each entry's action into a row label:
 * the category name, an "all" label or an "add new category" label. getView reuses or inflates the
 * row layout, reads the entry through the bounds-checked getItem, then sets the tvName text and
 * color.
 */
package com.garlazo.activities.productcategory.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlazo.ui_component.R

class CategoryAdapter(context: Context, private val layoutRes: Int = R.layout.layout_simple_spinner_item) :
    ArrayAdapter<CategoryDataHolder>(context, layoutRes) {

    override fun getItem(position: Int): CategoryDataHolder? {
        // Positions at or past count return null instead of delegating, so getView shows blank
        // text.
        return if (position < count) {
            super.getItem(position)
        } else {
            null
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflated against parent without attaching, as the adapter view contract requires.
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutRes, parent, false)
        val data = getItem(position)

        view.findViewById<TextView>(R.id.tvName).also {
            it!!.text = when (data?.action) {
                CategoryAction.NORMAL -> data.category?.name ?: ""
                CategoryAction.ALL -> context.getString(R.string.all)
                CategoryAction.ADD -> context.getString(R.string.add_new_category)
                else -> ""
            }
            it!!.setTextColor(
                ContextCompat.getColor(
                    context,
                    when (data?.action) {
                        // Only ADD rows use the primary color; every other row, including a null
                        // entry, uses black_80.
                        CategoryAction.ADD -> R.color.colorPrimary
                        else -> R.color.black_80
                    }
                )
            )
        }

        return view
    }

}
