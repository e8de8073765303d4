/*
 * Shows a bottom sheet of grouped reminder filters for one tab and sends the chosen filter ids to
 * a view model shared with the activity. The starting groups come from the fragment arguments when
 * present, and otherwise from a view-model request. Adapter toggles go through
 * RemoveOrAddFilterAction, which edits selectedFilterIds and filtersGroup on this sheet. Reset
 * clears every selection, and apply passes the ids to the view model and then dismisses the sheet.
 */
package com.garlazo.payments.ppob.reminders.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.databinding.BottomSheetReminderFilterBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.data.model.ppob.FiltersGroupItem
import com.garlazo.payments.data.model.ppob.ReminderFilterResponse
import com.garlazo.payments.ppob.reminders.adapter.ReminderFilterGroupItemAdapter
import com.garlazo.payments.ppob.reminders.viewmodel.ReminderFilterViewModel
import com.garlazo.utils.setSingleClickListener

class ReminderFilterBottomSheet :
    BaseBottomSheetDialogFragment(),
    PaymentDownBottomSheet.PaymentDownBsListener {

    /**
     * Non-null only between onCreateView and onDestroyView, and every binding!! here and in
     * RemoveOrAddFilterAction depends on that window.
     */
    var binding: BottomSheetReminderFilterBinding? = null
    /**
     * Scoped to the host activity, so other screens of that activity see the same filter state.
     */
    val viewModel: ReminderFilterViewModel by activityViewModels()
    private val tabSelected by lazy { arguments?.getString(KEY_TAB_SELECTED) }

    companion object {
        private const val KEY_TAB_SELECTED = "tab_selected"
        private const val KEY_FILTER_RESPONSE = "filter_object"
        /**
         * A null response is allowed, and onViewCreated then asks the view model for the filters
         * instead.
         */
        fun newInstance(response: ReminderFilterResponse?, tabSelected: String?): ReminderFilterBottomSheet =
            ReminderFilterBottomSheet().apply {
                val bundle = Bundle().apply {
                    putParcelable(KEY_FILTER_RESPONSE, response)
                    putString(KEY_TAB_SELECTED, tabSelected)
                }
                arguments = bundle
            }
    }

    val reminderBottomSheetAdapter by lazy {
        // A filter without an id can't be selected.
        val removeOrAddFilter = RemoveOrAddFilterAction(this@ReminderFilterBottomSheet)
        // The adapter reports a filter id together with its new checked state.
        ReminderFilterGroupItemAdapter { id, isSelected -> id?.let { removeOrAddFilter(it, isSelected) } }
    }

    /**
     * Set only from the arguments. When the filters come from getFilter instead, it stays null
     * here.
     */
    var filtersGroup: List<FiltersGroupItem>? = null

    /**
     * The source of truth for the selection, since RemoveOrAddFilterAction rebuilds every filter's
     * isSelected flag from it.
     */
    val selectedFilterIds = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = BottomSheetReminderFilterBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val response = arguments?.getParcelable<ReminderFilterResponse>(KEY_FILTER_RESPONSE)
        binding!!.apply {
            recyclerView.layoutManager = LinearLayoutManager(
                context
            )
            recyclerView.adapter = reminderBottomSheetAdapter
            // Filters passed in are shown as they are and also handed to the view model, so reset
            // and apply work on the same list.
            response?.filtersGroup?.let {
                viewModel.setFilterResponse(it)
                filtersGroup = it
                reminderBottomSheetAdapter.items = it
                reminderBottomSheetAdapter.notifyDataSetChanged()
            } ?: run {
                // Falls back to BILLS_LIST when no tab was passed in.
                viewModel.getFilter(tabSelected ?: "BILLS_LIST")
            }
        }
        // Seeds the selection from filters already marked selected. For example, selected filters
        // "a" and "b" in two groups give [a, b].
        response?.filtersGroup?.let {
            it.forEach { groupItem ->
                groupItem.filters?.forEach { filter ->
                    if (filter.isSelected) {
                        (filter.id)?.let { item -> selectedFilterIds.add(item) }
                    }
                }
            }
        }
        binding!!.apply {
            imageView.setOnClickListener {
                viewModel.logResetFilterEvent(tabSelected)
                // onEach returns the same list, so also gets the cleared groups. When filtersGroup
                // is null, nothing changes and the button keeps its state.
                filtersGroup?.onEach { group ->
                    group.filters?.forEach { filter ->
                        filter.isSelected = false
                    }
                }?.also {
                    viewModel.setFilterResponse(it)
                    selectedFilterIds.clear()
                    reminderBottomSheetAdapter.notifyDataSetChanged()
                    // Nothing is selected after a reset, so apply is disabled.
                    button.isEnabled = false
                }
            }
            textView.setOnClickListener {
                viewModel.logResetFilterEvent(tabSelected)
                filtersGroup?.onEach { group ->
                    group.filters?.forEach { filter ->
                        filter.isSelected = false
                    }
                }?.also {
                    viewModel.setFilterResponse(it)
                    selectedFilterIds.clear()
                    reminderBottomSheetAdapter.notifyDataSetChanged()
                    button.isEnabled = false
                }
            }
            button.setSingleClickListener(500L) {
                viewModel.logClickOnFilterEvent(tabSelected, selectedFilterIds.toString())
                // setFilter hands the selection to the list screen that observes it.
                viewModel.filterGroupItem?.let {
                    // Nothing is sent when the view model holds no filterGroupItem, but the sheet
                    // is still dismissed.
                    viewModel.setFilter(it, selectedFilterIds, tabSelected ?: "BILLS_LIST")
                }
                dismiss()
            }
        }

        viewModel.observeEvent.observe(this, ReminderEventHandler(this, 2))
    }

    override fun onButtonClicked() {
    }
}
