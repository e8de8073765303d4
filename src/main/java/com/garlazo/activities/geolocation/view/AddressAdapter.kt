/*
 * Shows address suggestions in a RecyclerView. updateData replaces the list it holds, each row is
 * inflated from the item layout, and AddressViewHolder passes the tapped address to the callback.
 */
package com.garlazo.activities.geolocation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.geolocation.data.model.Address
import com.garlazo.databinding.ItemAddressLayoutBinding

internal class AddressAdapter(
  private val callback: (Address) -> Unit
) : RecyclerView.Adapter<AddressViewHolder>() {

  /**
   * This list belongs to the adapter, and updateData copies elements into it. Later changes to the
   * caller's list are therefore not shown until the next update.
   */
  private val data: MutableList<Address> = ArrayList()

  override fun getItemCount(): Int {
    return data.size
  }

  override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
    holder.bind(data[position], callback)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val binding: ItemAddressLayoutBinding =
      ItemAddressLayoutBinding.inflate(layoutInflater, parent, false)
    return AddressViewHolder(binding)
  }

  fun updateData(_data: List<Address>) {
    data.clear()
    data.addAll(_data)
    // The whole list is redrawn, because no per-item difference is computed.
    notifyDataSetChanged()
  }
}
