/*
 * Pages a user's saved favourite profiles into a list, and each row shows an alias, an account
 * number and a biller icon. PagingDataAdapter diffs incoming pages with the callback in the
 * companion. Each bind wires two separate callbacks, one on the check icon and one on the action
 * area. getItem may return null for a row whose page is not loaded yet, so every field access
 * tolerates null.
 */
package com.garlazo.payments.ppob.base.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.databinding.LayoutRecentFavItemNewBinding
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.bumptech.glide.Glide

class FavouriteItemAdapterNew(
    private val onItemSelected: (ProfilesItem?) -> Unit,
    private val onItemAction: (ProfilesItem?) -> Unit,
) :
    PagingDataAdapter<ProfilesItem, FavouriteItemAdapterNew.FavouriteProductViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ProfilesItem>() {
            // Rows with the same id are treated as one item that may have moved or changed.
            override fun areItemsTheSame(oldItem: ProfilesItem, newItem: ProfilesItem): Boolean =
                oldItem.id == newItem.id

            // Uses ProfilesItem's equals. A row with a matching id is rebound only when this
            // returns false.
            override fun areContentsTheSame(oldItem: ProfilesItem, newItem: ProfilesItem): Boolean =
                oldItem == newItem
        }
    }


    override fun onBindViewHolder(holder: FavouriteProductViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavouriteProductViewHolder {
        return FavouriteProductViewHolder(
            LayoutRecentFavItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Inner, so bind can reach the adapter's two callbacks without taking them as parameters.
     */
    inner class FavouriteProductViewHolder(
        private val binding: LayoutRecentFavItemNewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        fun bind(product: ProfilesItem?) {
            binding.run {
                aliasText.text = product?.alias
                accountNumberText.text = product?.details?.accountNumber
                // Every row gets the filled blue circle and a hidden badge, whatever the item.
                checkIcon.setImageResource(R.drawable.ic_circle_filled_blue)
                badgeView.setGone()
                // Both callbacks receive the item exactly as bound, which can be null.
                checkIcon.setSingleClickListener(500L) { onItemSelected.invoke(product) }
                actionLayout.setSingleClickListener(500L) { onItemAction.invoke(product) }
                // The placeholder and the error image are both the banner resource mapped to the
                // item's category in PpobConst.categoryBannerResIds, passed through orZero.
                Glide.with(iconImage.context).load(product?.biller?.icon)
                    .placeholder((PpobConst.categoryBannerResIds[product?.category]).orZero())
                    .error((PpobConst.categoryBannerResIds[product?.category]).orZero()).into(iconImage)
            }
        }
    }
}
