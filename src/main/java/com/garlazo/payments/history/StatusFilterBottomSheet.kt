/*
 * A bottom sheet that lists the status filters for the active order history tab, marks the ones
 * already applied, and lets the user apply or discard changes. It shares OrderHistoryViewModel
 * with its host activity, so the applied filters live there and outlast the sheet. The items'
 * checked flags are rebuilt from the tab's applied status keys each time the view is created, and
 * the adapter reports edits back through onFilterChanged.
 */
package com.garlazo.payments.history

import android.app.Dialog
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

/**
 * A status-filter bottomsheet
 */
@AndroidEntryPoint
class StatusFilterBottomSheet : Hilt_StatusFilterBottomSheet(), FilterAdapter.Callback {

    companion object {
    }

    /**
     * activityViewModels scopes the view model to the host activity, so this is the same instance
     * the history screen uses.
     */
    val viewModel: OrderHistoryViewModel by activityViewModels()
    private lateinit var binding: BottomsheetOrderFiltersBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetOrderFiltersBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setOnShowListener(BottomSheetOnShowListener(16))

        binding.titleText.text = getString(R.string.filter_header_status)

        // Clear only dismisses the sheet. It calls nothing on the view model, so the applied
        // filters stay as they were.
        binding.clearButton.setOnClickListener { dismissAllowingStateLoss() }

        binding.applyButton.setOnClickListener {
            // The filters are applied on the view model before the sheet is dismissed.
            // dismissAllowingStateLoss lets the sheet close even after its state has been saved.
            viewModel.applyStatusFilters()
            dismissAllowingStateLoss()
        }

        val filtersStateList = viewModel.filtersState
        val applicableFiltersList = viewModel.getApplicableFilters()
        val statusList = applicableFiltersList?.status
        val filtersState = filtersStateList[viewModel.activeTab]
        val appliedStatus = filtersState?.statusFilters

        // If the applicable filters or the active tab's state are missing, the method returns
        // before the layout manager and adapter are set, which leaves the list empty.
        if (statusList == null || appliedStatus == null) return

        // mark the filters that are already applied on the active tab
        statusList.forEach {
            // Every item's flag is reassigned, not only set. If the tab's applied keys hold a
            // single key, only items with that key end up checked, and any check left from an
            // earlier opening is cleared.
            it.filters.forEach { status ->
                status.isChecked = appliedStatus.contains(status.key)
            }
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        val adapter = FilterSectionAdapter(statusList, this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Any edit reported by the adapter enables the apply button, and nothing in this class
     * disables it again.
     */
    override fun onFilterChanged() {
        binding.applyButton.isEnabled = true
    }
}
