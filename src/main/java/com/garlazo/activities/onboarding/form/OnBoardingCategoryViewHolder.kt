/*
 * Binds one CategoryOption to a row. It shows the name, loads imageUrl into checkIcon, shows
 * endIcon only while selected, and puts a checked or unchecked checkbox drawable in startIcon. A
 * row click flips the option's isSelected and hands it to onClick.
 */
package com.garlazo.activities.onboarding.form

import android.content.Context
import android.view.View
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.databinding.CategoryOptionItemBinding
import com.garlazo.utils.visibilityOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class OnBoardingCategoryViewHolder(
    val context: Context,
    val binding: CategoryOptionItemBinding,
    val onClick: (CategoryOption) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This toggles the adapter's own list object, since bind receives data[position]. The adapter
     * then sets the final state, so clicking a selected row leaves it selected.
     */
    internal fun onClickItem(categoryOption: CategoryOption, view: View) {
        categoryOption.isSelected = !categoryOption.isSelected
        this@OnBoardingCategoryViewHolder.onClick(categoryOption)
    }

    fun bind(categoryOption: CategoryOption) {
        binding.apply {
            labelText.text = categoryOption.name
            Glide.with(context)
                .load(categoryOption.imageUrl)
                .into(checkIcon)


            endIcon.visibility = visibilityOf(categoryOption.isSelected)

            // An already resolved Drawable is passed to Glide with disk caching turned off.
            Glide.with(context)
                .`as`(Drawable::class.java)
                .load(
                    if (categoryOption.isSelected) ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_pick_checked_checkbox
                    ) else ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_pick_unchecked_checkbox
                    )
                )
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(startIcon)

            // Recycled rows are rebound to other options, so the listener is replaced on each bind
            // to capture the current option.
            root.setOnClickListener { onClickItem(categoryOption, it) }
        }
    }
}
