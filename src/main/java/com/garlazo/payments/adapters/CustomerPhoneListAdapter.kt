/*
 * Lists customers as tappable phonebook rows and passes the tapped customer's phone to
 * phoneSelectListener. updateAll swaps the whole list and redraws every row. Each holder fills in
 * text and avatar and routes its click through onItemClick.
 */
package com.garlazo.payments.adapters

import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.databinding.PhonebookContactItemBinding
import com.garlazo.payments.PaymentCallback
import com.garlazo.utils.ProfileIconHelper
import com.garlazo.utils.Utility

class CustomerPhoneListAdapter(
    val phoneSelectListener: PaymentCallback
) : RecyclerView.Adapter<CustomerPhoneListAdapter.ContactViewHolder>() {

    var contacts : List<CustomerEntity> = emptyList()

    override fun getItemCount() = contacts.size

    /**
     * Replaces the list reference outright and calls notifyDataSetChanged, so every visible row
     * rebinds; no per-item diff is done.
     */
    fun updateAll(customers: List<CustomerEntity>) {
        contacts = customers
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: ContactViewHolder,
        position: Int
    ) {
        holder.bind(contacts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = PhonebookContactItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ContactViewHolder(binding)
    }

    internal fun onItemClick(customer: CustomerEntity, view: View) {
        phoneSelectListener.invoke(customer.phone)
    }

    inner class ContactViewHolder(private val binding: PhonebookContactItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(customer: CustomerEntity) {
            binding.phoneText.text = customer.name
            // The phone passes through Utility.normalizePhoneNumber for display only; onItemClick
            // still hands on the raw customer.phone.
            binding.nameText.text = Utility.normalizePhoneNumber(customer.phone)
            // The listener is reattached on every bind, so a recycled holder reports the customer
            // it now shows.
            binding.root.setOnClickListener { onItemClick(customer, it) }

            ProfileIconHelper.setProfileIcon(
                binding.avatarImage.context,
                binding.avatarImage,
                binding.balanceText,
                customer.name,
                customer.image
            )
        }
    }
}
