/*
 * Binds one category row: the title from name, a badge image loaded by Glide from imageUrl, and
 * selection shown as a primary or neutral dot behind the icon plus a green thumbnail shown only
 * when selected. render sets every part on each bind, so a recycled view carries nothing over from
 * its previous item.
 */
package com.garlazo.feature.onboarding.form.fragment.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.data.onboarding.api.model.OnBoardingCategory
import com.garlazo.databinding.ItemOnBoardingCategoryBinding
import com.bumptech.glide.Glide

class OnBoardingCategoryViewHolder(
    private val context: Context,
    private val viewBinding: ItemOnBoardingCategoryBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Swapped on every bind, because a recycled row may still hold the other dot.
     */
    private fun renderBackgroundImage(isItemSelected: Boolean) {
        val backgroundDrawableResource = if (isItemSelected)
            R.drawable.onboarding_category_primary_dot else
                R.drawable.onboarding_category_neutral_dot
        viewBinding.icon.background = ContextCompat.getDrawable(context, backgroundDrawableResource)
    }

    /**
     * The green drawable is set each time; only visibility follows selection, and GONE frees the
     * thumbnail's space when unselected.
     */
    private fun renderSelectedBackgroundImage(isItemSelected: Boolean) {
        viewBinding.thumbnail.apply {
            background = ContextCompat.getDrawable(this@OnBoardingCategoryViewHolder.context, R.drawable.onboarding_category_green)
            visibility = if (isItemSelected) View.VISIBLE else View.GONE
        }
    }

    private fun renderCategoryImage(item: OnBoardingCategory) {
        // Glide clears any earlier request on the same badge, so a recycled row does not show the
        // previous item's image.
        Glide.with(context).load(item.imageUrl).into(viewBinding.badge)
    }

    private fun renderCategoryLabel(item: OnBoardingCategory) {
        viewBinding.title.text = item.name
    }

    private fun renderRoot(onClickListener: () -> Unit) {
        // The listener is replaced on each bind, so a click runs the callback from the latest
        // render.
        viewBinding.root.setOnClickListener { clickRoot(onClickListener, it) }
    }

    /**
     * The steps touch separate views, so their order does not matter.
     */
    fun render(item: OnBoardingCategory, isItemSelected: Boolean, onClickListener: () -> Unit) {
        renderRoot(onClickListener)
        renderBackgroundImage(isItemSelected)
        renderSelectedBackgroundImage(isItemSelected)
        renderCategoryImage(item)
        renderCategoryLabel(item)
    }

    companion object {

        private fun clickRoot(onClickListener: () -> Unit, it: View) {
            onClickListener.invoke()
        }

    }

}
