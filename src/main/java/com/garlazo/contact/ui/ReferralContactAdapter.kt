/*
 * Feeds a list of Contact items into a RecyclerView, inflating one
 * ReferralContactItemLayoutBinding per row. Each holder gets its contact together with the one
 * shared callback. setContactData replaces the whole list and redraws every row.
 */
package com.garlazo.contact.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.activities.phonebook.viewholder.ReferralContactViewHolder
import com.garlazo.databinding.ReferralContactItemLayoutBinding

class ReferralContactAdapter(private val callback: (Contact) -> Unit) : RecyclerView.Adapter<ReferralContactViewHolder>() {
    /**
     * Changed only through setContactData, which copies the passed elements in rather than keeping
     * the caller's list.
     */
    private val contacts: MutableList<Contact> = mutableListOf()

    override fun getItemCount(): Int {
        return contacts.size
    }

    fun setContactData(data: List<Contact>) {
        contacts.clear()
        contacts.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ReferralContactViewHolder, position: Int) {
        holder.bind(contacts[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralContactViewHolder {
        val binding = ReferralContactItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReferralContactViewHolder(binding)
    }
}
