/*
 * Lists the date filters in a bottom sheet and writes each selection into the
 * QrisDashboardViewModel it shares with its parent fragment, so the sheet has to be shown from
 * that fragment's child fragment manager. The binding exists only between onCreateView and
 * onDestroyView, and onDateFilterSelected reads it with !!, so selections must arrive while the
 * view is alive. A preset selection updates the confirm button and the view model. The custom
 * range row instead opens a Material range picker limited to past days and a configured span, and
 * its confirmation goes to a SelectionCallback.
 */
package com.garlazo.payments.qris

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.edc.cardhistory.ui.BottomSheetOnShowListener
import com.garlazo.activities.expense.detail.SelectionCallback
import com.garlazo.constants.PaymentConst
import com.garlazo.databinding.BottomsheetDateFiltersBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.payments.data.model.DateFilter
import com.garlazo.payments.history.DateFilterAdapter
import com.garlazo.payments.utils.RangeDateValidator
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.orZero
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet listing the date presets. Picking a preset is stored in the view model of the
 * dashboard that shows the sheet, which reloads its settlements for it.
 */
@AndroidEntryPoint
class QrisDateFilterBottomSheet:Hilt_QrisDateFilterBottomSheet(),
    DateFilterAdapter.Callback {

    /**
     * Scoped to requireParentFragment(), so this resolves to the parent dashboard's instance
     * rather than a new one, and it is first read in onViewCreated.
     */
    @JvmField
    val viewModel: Lazy<QrisDashboardViewModel> = viewModels({ requireParentFragment() })
    private var binding: BottomsheetDateFiltersBinding? = null
    /**
     * Set in onViewCreated and not cleared in onDestroyView.
     */
    internal var adapter: DateFilterAdapter? = null

    companion object {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomsheetDateFiltersBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetOnShowListener(20))
        // Close only dismisses; confirm reloads the dashboard for the chosen dates, then dismisses.
        binding!!.imageView.setOnClickListener(QrisDateFilterClickListener(this, 0))
        binding!!.button.setOnClickListener(QrisDateFilterClickListener(this, 1))
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter shows the view model's dateFiltersList and reports clicks back through this
        // sheet's onDateFilterSelected and onCustomRangeClicked.
        adapter = DateFilterAdapter(false, null, viewModel.value.dateFiltersList, this)
        binding!!.recyclerView.adapter = adapter
    }

    override fun onDateFilterSelected(dateFilter: DateFilter) {
        // Confirm stays enabled for every preset except CUSTOM_RANGE, which needs both dates set,
        // with null counted as 0 by orZero; a custom range with a start but a null end disables
        // the button.
        binding!!.button.isEnabled = dateFilter.presetValue != PaymentConst.DATE_PRESET.CUSTOM_RANGE ||
            (dateFilter.startDate.orZero() != 0L && dateFilter.endDate.orZero() != 0L)
        // The view model receives every selection, including an incomplete custom range that
        // leaves confirm disabled.
        viewModel.value.setSelectedDate(dateFilter)
    }

    override fun onCustomRangeClicked(dateFilter: DateFilter, position: Int) {
        //open a calendar range date picker
        val maxDays = RemoteConfigUtils.getPaymentConfigs().customCalendarMaxRange ?: 31
        val rangeDateValidator = RangeDateValidator(maxDays)
        // allOf accepts a day only if it is not after today and also passes the range validator.
        val constraintsBuilderRange =
            CalendarConstraints.Builder().setValidator(
                CompositeDateValidator.allOf(
                    listOf(
                        DateValidatorPointBackward.now(),
                        rangeDateValidator
                    )
                )
            )

        // With no start date the picker opens at its default month.
        dateFilter.startDate?.let {
            constraintsBuilderRange.setOpenAt(it)
        }

        val datePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(R.style.GarlaZoBottomSheetTheme)
            .setTitleText(getString(R.string.select_ARG_range, maxDays))
            .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            .setCalendarConstraints(constraintsBuilderRange.build()).apply {
            // The previous range is preselected only when both ends exist.
            if (dateFilter.startDate?.toLong() != null
                && dateFilter.endDate?.toLong() != null) {
                setSelection(Pair(dateFilter.startDate?.toLong(),
                    dateFilter.endDate?.toLong()))
            }
        }.build().apply {
            // The validator holds the built picker from here on.
            rangeDateValidator.datePicker = this
            // Shown in this sheet's own child fragment manager, and tagged with the picker's
            // toString().
            show(this@QrisDateFilterBottomSheet.childFragmentManager, this.toString())
        }
        // The listener is attached after show(), and a positive click passes the filter, its
        // position, 2 and this sheet to SelectionCallback.
        datePicker.addOnPositiveButtonClickListener(
            SelectionCallback(dateFilter, position, 2, this)::invoke
        )
    }

}
