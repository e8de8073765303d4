/*
 * Lists payment wallets as rows that can be selected, each with a remote icon and a radio button.
 * The selection is held as a number and matched against each wallet's order field, not its list
 * position. setPaymentWallet stores that number and redraws every row, and setData swaps the list
 * the same way. A tap on a row or its radio button only reports the wallet through clickAction, so
 * the highlight moves only when the caller passes the new order to setPaymentWallet.
 */
package com.garlazo.activities.pos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.activities.pos.model.PosPaymentWallet
import com.garlazo.databinding.ItemPosPaymentWalletBinding
import com.bumptech.glide.Glide

class PosPaymentWalletAdapter(
    private val clickAction: (PosPaymentWallet) -> Unit
) : RecyclerView.Adapter<PosPaymentWalletAdapter.PosPaymentWalletViewHolder>() {
    private var list: List<PosPaymentWallet> = listOf()
    /**
     * This is compared with PosPaymentWallet.order. Because it starts at 0, the wallet whose order
     * is 0 is highlighted before any call to setPaymentWallet.
     */
    private var selectedPaymentWallet: Int = 0
    override fun getItemCount() = list.size

    fun setData(list: List<PosPaymentWallet>) {
        // Keeps the caller's list reference instead of copying it.
        this.list = list
        notifyDataSetChanged()
    }

    fun setPaymentWallet(paymentWallet: Int) {
        this.selectedPaymentWallet = paymentWallet
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PosPaymentWalletViewHolder, position: Int) {
        holder.bind(list[position], selectedPaymentWallet)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosPaymentWalletViewHolder {
        val view =
            ItemPosPaymentWalletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PosPaymentWalletViewHolder(view, clickAction)
    }

    class PosPaymentWalletViewHolder(
        private val binding: ItemPosPaymentWalletBinding,
        private val clickAction: (PosPaymentWallet) -> Unit
    ) : RecyclerView.ViewHolder(binding.rootView) {
        fun bind(paymentWallet: PosPaymentWallet, selectedPaymentWallet: Int) {
            val context = binding.rootView.context
            // Glide shows the same fallback icon while the image loads and when the URL fails to
            // load.
            Glide.with(context)
                .load(paymentWallet.imageUrl)
                .placeholder(R.drawable.ic_other_wallet_pos)
                .error(R.drawable.ic_other_wallet_pos)
                .into(binding.iconView)

            binding.rootView.setOnClickListener {
                clickAction.invoke(paymentWallet)
            }
            // The radio button gets its own listener, so a tap on it also reaches clickAction.
            binding.radioButton.setOnClickListener {
                clickAction.invoke(paymentWallet)
            }

            if (selectedPaymentWallet == paymentWallet.order) {
                binding.walletContainer.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_rounded_border_blue)
                binding.radioButton.isChecked = true
            } else {
                binding.walletContainer.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_rounded_border_grey)
                binding.radioButton.isChecked = false
            }
        }
    }
}
