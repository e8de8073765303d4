/*
 * Shows the date filters of the active tab in a bottom sheet and hands the chosen filter back
 * through onFilterSelected when the apply button is pressed. The filter list and the applied
 * preset come from the activity-scoped OrderHistoryViewModel, and matching presets are checked
 * before the list goes to DateFilterAdapter. Row taps arrive as onDateFilterSelected, which tracks
 * currentFilter and gates the apply button. Taps on the custom row open a MaterialDatePicker whose
 * result is written into that filter. The close image dismisses without calling back.
 */
package com.garlazo.payments.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.constants.PaymentConst
import com.garlazo.databinding.BottomsheetDateFiltersBinding
import com.garlazo.payments.data.model.DateFilter
import com.garlazo.payments.utils.RangeDateValidator
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.orZero
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.RangeDateSelector
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DateFilterBottomSheet(
    val useAltTheme: Boolean,
    val initialFilter: DateFilter?,
    val onFilterSelected: ((DateFilter?) -> Unit)?
) : Hilt_DateFilterBottomSheet(), DateFilterAdapter.Callback {
    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    var binding: BottomsheetDateFiltersBinding? = null
    /**
     * Set in onViewCreated only when both the filter list and the applied filter exist.
     * onCustomRangeClicked uses it, and that method is reached only through this adapter.
     */
    lateinit var adapter: DateFilterAdapter
    /**
     * Starts as initialFilter and is what the apply button returns, so applying without any
     * selection returns initialFilter.
     */
    var currentFilter = initialFilter
    internal val viewModel: OrderHistoryViewModel by activityViewModels()


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomsheetDateFiltersBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet container is looked up on the dialog once it is shown; if it is not found, the
        // default state stays.
        dialog?.setOnShowListener { dialogInterface ->
            // open the sheet fully expanded
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        binding!!.run {
            imageView.setOnClickListener {
                dismiss()
            }

            button.setOnClickListener {
                onFilterSelected?.invoke(currentFilter)
                dismiss()
            }

            val appliedFilter = viewModel.filtersState

            // Both values are needed; without either, no adapter is set and the list stays empty.
            val dateFilters = viewModel.getApplicableFilters()?.date
            val checkedFilter =
                appliedFilter[viewModel.activeTab]?.dateFilters
            if (dateFilters != null && checkedFilter != null) {
                // Checked state is matched on presetValue. For example, with LAST_MONTH applied on
                // the active tab, the LAST_MONTH row starts selected.
                dateFilters.forEach {
                    it.isChecked = it.presetValue == checkedFilter.presetValue
                }

                recyclerView.run {
                    layoutManager = LinearLayoutManager(requireContext())
                    // The adapter gets initialFilter as its starting selectedFilter and
                    // useAltTheme as its fromCardHistory flag.
                    this@DateFilterBottomSheet.adapter = DateFilterAdapter(
                        useAltTheme,
                        initialFilter,
                        dateFilters,
                        this@DateFilterBottomSheet
                    )
                    adapter = this@DateFilterBottomSheet.adapter
                }
            }
        }
    }

    override fun onCustomRangeClicked(dateFilter: DateFilter, position: Int) {
        val customCalendarMaxRange =
            RemoteConfigUtils.getCalendarConfig().customCalendarMaxRange ?: 31

        // create a calendar constraint with custom calendar max range
        val constraintBuilder = CalendarConstraints.Builder()
        // With allOf, a day must be no later than today and also pass this range validator, built
        // from the same maximum shown in the title.
        val customDateValidator = RangeDateValidator(customCalendarMaxRange)
        val dateValidators = ArrayList<CalendarConstraints.DateValidator>().apply {
            add(DateValidatorPointBackward.now())
            add(customDateValidator)
        }
        constraintBuilder.setValidator(
            CompositeDateValidator.allOf(
                dateValidators
            )
        )
        // When a previous start date exists, the calendar opens at that date's month.
        dateFilter.startDate?.let { startDate ->
            constraintBuilder.setOpenAt(startDate)
        }

        // A RangeDateSelector makes the picker return a start and end pair.
        val dateSelector = RangeDateSelector()
        val builder = MaterialDatePicker.Builder.customDatePicker(dateSelector)

        builder.setTheme(
            if (useAltTheme) R.style.MaterialCalendarThemeAltOverlay else R.style.MaterialCalendarThemeOverlay
        )
        builder.setTitleText(
            getString(
                R.string.str_select_max_date,
                customCalendarMaxRange
            )
        )
        builder.setCalendarConstraints(constraintBuilder.build())
        builder.setPositiveButtonText(getString(R.string.ok))

        // An existing range is pre-selected only when both ends are set.
        dateFilter.startDate?.let { start ->
            dateFilter.endDate?.let { end ->
                builder.setSelection(Pair(start, end))
            }
        }

        val materialDatePicker = builder.build()
        // The validator is given the built picker, which exists only after build, and this happens
        // before show.
        customDateValidator.datePicker = materialDatePicker

        materialDatePicker.show(childFragmentManager, materialDatePicker.toString())
        // On confirm, both dates are written into the same DateFilter object held in the adapter's
        // list. That row is redrawn with the new range, and onDateFilterSelected makes it current
        // and re-checks the apply button.
        materialDatePicker.addOnPositiveButtonClickListener { selection ->
            dateFilter.startDate = selection.first
            dateFilter.endDate = selection.second
            adapter.notifyItemChanged(position)
            onDateFilterSelected(dateFilter)
        }
    }

    override fun onDateFilterSelected(dateFilter: DateFilter) {
        currentFilter = dateFilter
        // Apply is enabled for any preset other than CUSTOM_RANGE, while a custom range needs both
        // dates non-zero after orZero. Example: CUSTOM_RANGE with a startDate and an endDate of 0
        // keeps the button disabled until the picker fills both.
        binding!!.let {
            it.button.isEnabled =
                dateFilter.presetValue != PaymentConst.DATE_PRESET.CUSTOM_RANGE ||
                    (dateFilter.startDate.orZero() != 0L && dateFilter.endDate.orZero() != 0L)
        }
    }

    companion object
}
