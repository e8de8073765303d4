/*
 * Lists recent PPOB transactions with two row kinds chosen by each ProfilesItem's viewType: 0
 * makes a detail row, and any other value makes a "see all" row. The constructor callbacks are
 * passed into the holders, which wire them to the favourite icon, the row and the label. items and
 * showOnBoarding are read at bind time, so a caller that changes them must notify the adapter to
 * redraw.
 */
package com.garlazo.payments.ppob.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.databinding.LayoutRecentFavItemNewBinding
import com.garlazo.databinding.LayoutRecentLoadMoreBinding
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setSingleClickListener
import com.bumptech.glide.Glide

class RecentItemAdapterNew(
    private val itemClickAction: (ProfilesItem) -> Unit,
    private val seeAllClickAction: () -> Unit,
    private val addFavouriteAction: (String) -> Unit,
    private val deleteFavouriteAction: (ProfilesItem) -> Unit,
    private val onBoardingAction: (View) -> Unit,

    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each item's viewType decides its row kind, so a "see all" entry must sit in this same list
     * as its own item.
     */
    var items: List<ProfilesItem> = listOf()
    var showOnBoarding = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only viewType 0 inflates a detail row; every other value inflates the load-more layout.
        return if (viewType == 0) {
            PaymentHistoryViewHolder(
                LayoutRecentFavItemNewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), itemClickAction, addFavouriteAction, deleteFavouriteAction, onBoardingAction
            )
        } else {
            LoadMorePaymentHistoryViewHolder(
                LayoutRecentLoadMoreBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), seeAllClickAction
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * The holder's class, fixed by onCreateViewHolder from the viewType, selects which bind runs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PaymentHistoryViewHolder -> {
                holder.bind(items[position], showOnBoarding, position)
            }

            is LoadMorePaymentHistoryViewHolder -> {
                holder.bind()
            }
        }
    }

    companion object {}

    class PaymentHistoryViewHolder(
        private val binding: LayoutRecentFavItemNewBinding,
        private val clickAction: (ProfilesItem) -> Unit,
        private val clickAddFavourite: (String) -> Unit,
        private val clickDeleteFavourite: (ProfilesItem) -> Unit,
        private val showOnBoardingView: (View) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProfilesItem, showOnBoarding: Boolean, position: Int) {
            // The favourite icon of the first row is handed to onBoardingAction as the anchor
            // view; this fires on every bind of position 0 while the flag stays true.
            if (showOnBoarding && position == 0) {
                showOnBoardingView.invoke(binding.favouriteIcon)
            }
            binding.dateText.context.getString(
                R.string.transaction_on_date,
                item.recentTransaction?.formattedDate()
            ).let { binding.dateText.text = it }

            binding.amountText.text =
                Utility.formatCurrencyOrZero(item.recentTransaction?.amount)

            (if (item.favorite == true && item.alias.isNotNullOrEmpty())
                item.alias else item.details?.accountNumber).let {
                // The alias appears only for favourites with a non-empty alias; any other row
                // shows the account number, which may be null.
                binding.aliasText.text = it
            }

            // A filled icon removes the favourite using the whole item, and an outlined icon adds
            // one by orderId, falling back to an empty string when there is no recent transaction.
            if (item.favorite == true) {
                binding.favouriteIcon.setImageResource(R.drawable.ic_favourite)
                binding.favouriteIcon.setSingleClickListener(500L) {
                    clickDeleteFavourite(item)
                }
            } else {
                binding.favouriteIcon.setImageResource(R.drawable.ic_favorite_outlined)
                binding.favouriteIcon.setSingleClickListener(500L) {
                    clickAddFavourite(item.recentTransaction?.orderId ?: "")
                }
            }

            // Tapping anywhere on the row passes the full item to the click callback, with the
            // same 500 ms guard as the icon.
            binding.containerLayout.setSingleClickListener(500L) {
                clickAction(item)
            }

            // Both the placeholder and the fallback come from the category banner map, with orZero
            // when the category has no entry; the fallback shows when the biller icon is null.
            Glide.with(binding.providerIcon.context).load(
                item.biller?.icon
            ).placeholder(
                PpobConst.categoryBannerResIds[item.category].orZero()
            ).fallback(
                PpobConst.categoryBannerResIds[item.category].orZero()
            ).into(binding.providerIcon)
        }
    }

    class LoadMorePaymentHistoryViewHolder(
        private val binding: LayoutRecentLoadMoreBinding,
        private val seeAllClickAction: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set again on every bind, so a recycled holder always calls this holder's
         * seeAllClickAction.
         */
        fun bind() {
            binding.label.setOnClickListener {
                onSeeAllClicked()
            }
        }

        internal fun onSeeAllClicked() {
            seeAllClickAction()
        }
    }
}
