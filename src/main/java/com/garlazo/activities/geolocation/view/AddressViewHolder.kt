/*
 * Shows one address name in a row and reports a tap on that row with its address.
 */
package com.garlazo.activities.geolocation.view

import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.geolocation.data.model.Address
import com.garlazo.databinding.ItemAddressLayoutBinding

internal class AddressViewHolder(
  private val binding: ItemAddressLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(address: Address, callback: (Address) -> Unit) {
    binding.addressText.text = address.name
    // The listener is replaced on every bind, so a recycled row reports only the address it was
    // last bound to.
    binding.root.setOnClickListener {
      callback(address)
    }
  }
}
