/*
 * Draws one category as a chip whose text weight, colors, stroke and background change with the
 * selected flag. A click hands back only the plain category, not the selection wrapper.
 */
package com.garlazo.feature.transaction.record.fragment.adapter

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlazo.data.transaction.api.model.TransactionCategory
import com.garlazo.databinding.ItemTransactionCategoryBinding
import com.garlazo.feature.transaction.record.screen.SelectedTransactionCategory
import com.garlazo.ui_component.R

class TransactionCategoryViewHolder(
    private val context: Context,
    private val viewBinding: ItemTransactionCategoryBinding
) : RecyclerView.ViewHolder(viewBinding.rootView) {

    fun render(item: SelectedTransactionCategory, onClickListener: (TransactionCategory) -> Unit) {
        val category = item.category
        val selected = item.isSelected
        with(viewBinding.rootView) {
            // Every property is set on both the selected and unselected branch, so a recycled chip
            // never keeps the look of the row it showed before.
            text = category.name
            // Passing null as the typeface gives the default font family in the chosen style.
            setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            setTextColor(
                ContextCompat.getColor(
                    this@TransactionCategoryViewHolder.context,
                    if (selected) R.color.gray4 else R.color.black100
                )
            )
            setChipStrokeColorResource(if (selected) R.color.gray4 else R.color.black10)
            setChipBackgroundColorResource(if (selected) R.color.blue100 else R.color.gray1)
            // The callback gets the category without its isSelected flag, so the caller decides
            // what a click does.
            setOnClickListener { onClickListener(category) }
        }
    }
}
