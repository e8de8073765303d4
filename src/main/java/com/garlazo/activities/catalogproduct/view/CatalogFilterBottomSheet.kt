/*
 * Shows a bottom sheet that lists catalog filter options of one type and passes the picked option
 * back through a callback. The base dialog calls getBinding, which inflates the layout and then
 * runs setupView to wire the close button, the title and the option list. A tap in the adapter
 * goes to onItemSelected, which closes the sheet before it calls onItemClick. The runtime type of
 * the first element decides the title and whether dividers are drawn.
 */
package com.garlazo.activities.catalogproduct.view

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.garlazo.R
import com.garlazo.activities.catalogproduct.adapter.CatalogFilterAdapter
import com.garlazo.activities.catalogproduct.data.model.CatalogCategory
import com.garlazo.activities.catalogproduct.data.model.CatalogFilterType
import com.garlazo.activities.catalogproduct.data.model.CatalogSubCategory
import com.garlazo.databinding.CatalogFilterBSLayoutBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialog

class CatalogFilterBottomSheet<T : CatalogFilterType>(
    context: Context,
    private val data: List<T>,
    private val selectedItem: String? = null,
    private val onItemClick: (item: T) -> Unit
) : BaseBottomSheetDialog(context) {
    private lateinit var binding: CatalogFilterBSLayoutBinding

    private fun setupView() {
        // An empty list leaves the sheet with no title, no close handler and no adapter; data[0]
        // below would throw without this guard.
        if(data.isEmpty()) return
        binding.closeImage.setOnClickListener {
            dismiss()
        }

        // Only a CatalogCategory first element gets the category label. Any other
        // CatalogFilterType subtype gets the sub-category label.
        binding.titleText.text = if(data[0] is CatalogCategory) context.getString(R.string.label_category) else context.getString(R.string.label_sub_category)

        binding.optionList.let { rv ->
            rv.itemAnimator = DefaultItemAnimator()
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = CatalogFilterAdapter<T>(
                selectedItem,
                onCLick = { item -> onItemSelected(item) }
            ).apply {
                setData(data)
            }
            // Dividers are added only for sub-category lists.
            if(data[0] is CatalogSubCategory) rv.addItemDecoration(DividerItemDecoration(rv.context, DividerItemDecoration.VERTICAL))
        }
    }

    internal fun onItemSelected(item: CatalogFilterType) {
                    dismiss()
                    // The sheet is dismissed before the callback runs, so the caller's handler
                    // sees it already closed.
                    onItemClick(item as T)
    }

    override fun getResId(): Int {
        return 0
    }

    override fun getBinding(): ViewBinding {
        // setupView reads the lateinit binding, so it must run after inflation and not before.
        binding = CatalogFilterBSLayoutBinding.inflate(LayoutInflater.from(context))
        setupView()
        return binding
    }
}
