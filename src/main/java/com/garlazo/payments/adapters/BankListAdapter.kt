/*
 * Lists banks with their logos and names and lets only enabled banks be tapped. onCreateViewHolder
 * gives each holder the adapter's clickAction. onBindViewHolder binds the bank at that position in
 * banks. bind loads the logo, sets the name and switches the row between an enabled look and a
 * disabled look.
 */
package com.garlazo.payments.adapters

import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.database.entity.Bank
import com.garlazo.databinding.ItemListBankBinding
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide
import com.zoho.livechat.android.R

class BankListAdapter(private val clickAction: (Bank) -> Unit) :
    RecyclerView.Adapter<BankListAdapter.BankViewHolder>() {
    /**
     * The class is nested rather than inner, so the callback is passed in explicitly.
     */
    class BankViewHolder(
        private val _binding: ItemListBankBinding,
        private val clickAction: (Bank) -> Unit
    ) :
        RecyclerView.ViewHolder(_binding.root) {

        internal fun handleItemClick(bank: Bank, view: View) {
            clickAction(bank)
        }

        fun bind(bank: Bank) {
            _binding.apply {
                val context = rootLayout.context
                Glide.with(context)
                    .load(bank.logo).placeholder(com.garlazo.R.drawable.ic_dummy_transaction)
                    .error(com.garlazo.R.drawable.ic_dummy_transaction).into(logoImage)
                secondText.text = bank.bankName
                // isDisabled == true treats null as enabled. A disabled row gets the fillColor
                // background, shows bank.message and loses its click listener. An enabled row gets
                // a white background, hides the message and forwards taps to clickAction through
                // handleItemClick. Both paths set every view they change because holders are
                // recycled.
                if (bank.isDisabled == true) {
                    contentLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            com.garlazo.R.color.fillColor
                        )
                    )
                    firstText.text = bank.message
                    firstText.setVisible()
                    rootLayout.setOnClickListener(null)
                } else {
                    rootLayout.setOnClickListener { handleItemClick(bank, it) }
                    contentLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    firstText.setGone()
                }
            }
        }
    }

    /**
     * The property has a default setter, so replacing the list does not notify the RecyclerView by
     * itself.
     */
    var banks = listOf<Bank>()

    override fun getItemCount() = banks.size

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        holder.bind(banks[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val binding = ItemListBankBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BankViewHolder(
            binding,
            clickAction
        )
    }
}
