/*
 * Bottom sheet that shows the product filters for the active tab of the shared
 * OrderHistoryViewModel, grouped in sections. Once the view exists, it ticks each filter whose key
 * is in that tab's saved typeFilters. It then hands the sections to FilterSectionAdapter, which
 * reports changes back through onFilterChanged.
 */
package com.garlazo.payments.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.edc.cardhistory.ui.BottomSheetOnShowListener
import com.garlazo.databinding.BottomsheetOrderFiltersBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductFilterBottomSheet() : Hilt_ProductFilterBottomSheet(), FilterAdapter.Callback {

    private lateinit var binding: BottomsheetOrderFiltersBinding

    companion object {
    }

    /**
     * Scoped to the activity, so this sheet reads the same filter data and per-tab state as the
     * screen that opened it.
     */
    val viewModel: OrderHistoryViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(orig: LayoutInflater, container: ViewGroup?, objInflater: Bundle?): View? {
        // The binding must be set here because onViewCreated and onFilterChanged both read it.
        binding = BottomsheetOrderFiltersBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, objInflater: Bundle?) {
        super.onViewCreated(view, objInflater)
        dialog?.setOnShowListener(BottomSheetOnShowListener(14))
        binding.titleText.text = getString(R.string.product_colon)
        binding.closeButton.setOnClickListener(ProductFilterClickListener(this, 0))
        binding.applyButton.setOnClickListener(ProductFilterClickListener(this, 1))
        val filterValues = viewModel.getApplicableFilters()
        var filters = filterValues?.products
        // The lookup is by activeTab, so only the current tab's saved selection is used, and a tab
        // with no entry gives null.
        val filterState = viewModel.filtersState[viewModel.activeTab]
        val selectedFilters = filterState?.typeFilters
        // If either the product sections or the saved state is missing, no layout manager or
        // adapter is set and the list shows nothing.
        if (filters != null && selectedFilters != null) {
            for (f in filters) {
                for (filter in f.filters) {
                    // With typeFilters holding "A", the filter keyed "A" starts ticked and every
                    // other filter is cleared.
                    filter.isChecked = selectedFilters.contains(filter.key)
                }
            }
            var layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = FilterSectionAdapter(filters, this)
        }
    }

    override fun onFilterChanged() {
        // Any change reported by the adapter enables applying; nothing in this class disables the
        // button again.
        binding.applyButton.isEnabled = true
    }

}
