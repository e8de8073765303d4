/*
 * Bottom sheet that lists sort options for the active tab of the activity-scoped
 * OrderHistoryViewModel. After the view is created, it checks the option whose key equals that
 * tab's saved sorting value. It then hands the list to SortingAdapter, which applies a tapped
 * option and dismisses this sheet itself.
 */
package com.garlazo.payments.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.edc.cardhistory.ui.BottomSheetOnShowListener
import com.garlazo.databinding.BottomsheetOrderSortingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SortingBottomSheet() : Hilt_SortingBottomSheet(), SortingAdapter.Callback {

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding : BottomsheetOrderSortingBinding

    companion object {
    }

    /**
     * Public so SortingAdapter can call applySorting through it.
     */
    val viewModel: OrderHistoryViewModel by activityViewModels()


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(orig: LayoutInflater, container: ViewGroup?, objInflater: Bundle?): View? {
        binding = BottomsheetOrderSortingBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, objInflater: Bundle?) {
        super.onViewCreated(view, objInflater)
        dialog?.setOnShowListener(BottomSheetOnShowListener(15))
        binding.closeButton.setOnClickListener(HistoryClickListener(this, 1))
        var filters = viewModel.getApplicableFilters()?.sort
        val filterState = viewModel.filtersState[viewModel.activeTab]
        val sortFilter = filterState?.sorting
        // If the tab has no saved sorting or there are no options, no adapter is set and the list
        // stays empty.
        if (filters != null && sortFilter != null) {
            for (f in filters) {
                // With keys A, B and C and a saved sorting of B, only B is checked; a value that
                // matches no key leaves all of them unchecked.
                f.isChecked = f.key == sortFilter
            }
            var layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.layoutManager = layoutManager
            // The adapter receives this sheet so that a row tap can reach viewModel and dismiss
            // it.
            binding.recyclerView.adapter = SortingAdapter(filters, this)
        }
    }

}
