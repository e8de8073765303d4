/*
 * Tells ListAdapter that two categories are the same row when their ids match and unchanged only
 * when they are equal, so a renamed category with the same id is rebound in place.
 */
package com.garlazo.feature.onboarding.form.fragment.adapter

import androidx.recyclerview.widget.DiffUtil
import com.garlazo.data.onboarding.api.model.OnBoardingCategory

class OnBoardingCategoryDiffCallback : DiffUtil.ItemCallback<OnBoardingCategory>() {

    override fun areItemsTheSame(
        oldItem: OnBoardingCategory,
        newItem: OnBoardingCategory
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: OnBoardingCategory,
        newItem: OnBoardingCategory
    ) = oldItem == newItem
}
