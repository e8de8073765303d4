/*
 * Shows a list of filter groups in a dialog, reports the picked position and item through
 * onFilterSelected, and then closes. onCreate sizes the dialog, sets up a vertical list and builds
 * the adapter whose click callback refreshes, reports and dismisses.
 */
package com.garlazo.payments.ppob.catalog.view

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.databinding.DialogCatalogFilterBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.payments.data.model.ppob.FilterGroupsItem
import com.garlazo.payments.ppob.catalog.adapter.PromoFilterDialogAdapter

class PromoFilterDialog(
    context: Context,
    private val filterGroups: List<FilterGroupsItem>,
    private val onFilterSelected: (position: Int, item: FilterGroupsItem?) -> Unit
) : BaseDialog(context) {


    lateinit var adapter: PromoFilterDialogAdapter

    private val binding: DialogCatalogFilterBinding by lazy {
        DialogCatalogFilterBinding.inflate(layoutInflater).also { setupViewBinding(it.root) }
    }

    override fun getResId(): Int {
        return 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)
        // The minimum width is 90% of the screen width, so a 1080 px wide screen gives 972 px.
        setMinWidth((context.resources.displayMetrics.widthPixels * 0.9).toInt())
        super.onCreate(savedInstanceState)
        with(binding) {
            listView.layoutManager = LinearLayoutManager(context)
            // The lambda reads the lateinit adapter only when an item is clicked, and by then the
            // assignment below has finished.
            adapter = PromoFilterDialogAdapter({ position: Int, item: FilterGroupsItem? ->
                adapter.notifyDataSetChanged()
                onFilterSelected(position, item)
                dismiss()
            }, filterGroups)
            listView.adapter = adapter
        }
    }
}
