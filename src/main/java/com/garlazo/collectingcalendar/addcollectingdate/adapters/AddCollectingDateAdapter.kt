/*
 * Supplies the rows of the add-collecting-date list, one date-picker card per item. Each holder
 * gets the list size as it stood when the holder was created, plus the callback that the card
 * calls with a customer id and the picked ISO date.
 */
package com.garlazo.collectingcalendar.addcollectingdate.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.baseui.DefaultRVAdapter
import com.garlazo.baseui.DefaultRVViewHolder
import com.garlazo.collectingcalendar.addcollectingdate.models.NewCollectingDate
import com.garlazo.databinding.CollectingDatePickerItemBinding

class AddCollectingDateAdapter(
                private val saveCallback: (customerId: String,
                                        newCollectingDate: String) -> Unit)
    : DefaultRVAdapter<NewCollectingDate>() {

    /**
     * Every view type gets the same holder, because all rows share one date-picker layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultRVViewHolder<NewCollectingDate> {
        val collectingDatePickerBinding = CollectingDatePickerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        // The count is read once per holder and never refreshed, so a null results list gives 0,
        // and a holder keeps the size it was made with.
        return AddCollectingDateViewHolder(collectingDatePickerBinding, results?.size?: 0,
                saveCallback)
    }
}
