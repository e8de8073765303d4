/*
 * Shows payment methods as titled groups in a RecyclerView, one row per
 * FinproGetPaymentMethodsResponse, and each row nests its own PaymentMethodsAdapter over that
 * group's channels. The outer adapter only stores the click and saldo callbacks and the flags.
 * onCreateViewHolder hands them to each view holder, and bind passes them on unchanged into the
 * nested adapter, so every channel row reports back to the same callers. updateHiddenList hides or
 * shows all groups at once by changing the item count.
 */
package com.garlazo.payments.ppob.confirmation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.LayoutOtherPaymentMethodsBinding
import com.garlazo.payments.data.model.FinproGetPaymentMethodsResponse
import com.garlazo.payments.data.model.FinproPaymentMethod
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.visibilityOf

class OtherPaymentMethodsAdapter(
    private val list: List<FinproGetPaymentMethodsResponse>,
    private val clickAction: (FinproPaymentMethod) -> Unit,
    private val clickSaldoRecharge: () -> Unit,
    private val clickDeeplink: (String) -> Unit,
    private val useSaldoBonus: Boolean,
    private val changeUseSaldoReward: (Boolean) -> Unit,
    private val clickSaldoFreezeErrorMessage: () -> Unit,
) : RecyclerView.Adapter<OtherPaymentMethodsAdapter.OtherPaymentMethodsItemViewHolder>() {
    /**
     * Always true here, and forwarded as the otherPaymentMethods flag of every nested
     * PaymentMethodsAdapter.
     */
    private val otherPaymentMethods = true

    /** False collapses the groups (no rows); true shows every group again. */
    private var showAllChannels = true

    fun updateHiddenList(showAllChannels: Boolean) {
        this.showAllChannels = showAllChannels
        // A full refresh is used because the count jumps between zero and list.size, for example
        // from 3 rows to 0, rather than changing single positions.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (showAllChannels) list.size else 0
    }

    override fun onBindViewHolder(holder: OtherPaymentMethodsItemViewHolder, position: Int) {
        // position is always below list.size, because the count is zero whenever the groups are
        // hidden.
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OtherPaymentMethodsItemViewHolder {
        val binding = LayoutOtherPaymentMethodsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return OtherPaymentMethodsItemViewHolder(
            binding,
            clickAction,
            clickSaldoRecharge,
            clickDeeplink,
            useSaldoBonus,
            changeUseSaldoReward,
            otherPaymentMethods,
            clickSaldoFreezeErrorMessage
        )
    }

    class OtherPaymentMethodsItemViewHolder(
        private val binding: LayoutOtherPaymentMethodsBinding,
        private val clickAction: (FinproPaymentMethod) -> Unit,
        private val clickSaldoRecharge: () -> Unit,
        private val clickDeeplink: (String) -> Unit,
        private val useSaldoBonus: Boolean,
        private val changeUseSaldoReward: (Boolean) -> Unit,
        private val otherPaymentMethods: Boolean,
        private val clickSaldoFreezeErrorMessage: () -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The nested adapter is rebuilt on every bind, so a recycled holder never keeps channels
         * from its previous group. descriptionText shows the group's title and titleText shows its
         * subtext. Each view's visibility comes from whether its value is not null or blank.
         */
        fun bind(item: FinproGetPaymentMethodsResponse) {
            binding.descriptionText.apply {
                text = item.title
                visibility = item.title.isNotNullOrBlank().visibilityOf()
            }

            binding.titleText.apply {
                text = item.subtext
                visibility = item.subtext.isNotNullOrBlank().visibilityOf()
            }

            binding.methodsList.adapter =
                PaymentMethodsAdapter(
                    item.channels,
                    clickAction,
                    clickSaldoRecharge,
                    clickDeeplink,
                    useSaldoBonus,
                    changeUseSaldoReward,
                    otherPaymentMethods,
                    clickSaldoFreezeErrorMessage
                )
        }
    }
}
