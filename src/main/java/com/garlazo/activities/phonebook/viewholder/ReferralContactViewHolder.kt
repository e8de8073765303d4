/*
 * Binds one referral contact row to its views and sends taps on the secondary action back to the
 * caller with that row's contact.
 */
package com.garlazo.activities.phonebook.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.databinding.ReferralContactItemLayoutBinding
import com.garlazo.utils.ProfileIconHelper

class ReferralContactViewHolder(private val binding: ReferralContactItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(contact: Contact, callback: (Contact) -> Unit) {
        // The listener is replaced on every bind, so a recycled holder reports its current contact
        // rather than an earlier one.
        binding.contactSecondaryAction.setOnClickListener {
            callback(contact)
        }
        // The contact's name and photo go to ProfileIconHelper, which fills both the icon image
        // and the status text.
        ProfileIconHelper.setProfileIcon(
            binding.root.context,
            binding.iconImage,
            binding.statusText,
            contact.name,
            contact.photo
        )
        binding.subtitleText.text = contact.name
        binding.phoneText.text = contact.mobile
    }
}
