/*
 * Shows a number picker for choosing a year and reports the choice through a
 * DatePickerDialog.OnDateSetListener taken from the parent fragment or the hosting context.
 */
package com.garlazo.activities.profile.businessprofile

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.garlazo.databinding.DialogMonthYearPickerBinding
import java.util.Calendar
import java.util.Date

class YearPickerDialog : DialogFragment() {

    private var listener: DatePickerDialog.OnDateSetListener? = null
    private lateinit var binding: DialogMonthYearPickerBinding
    private var date = Date()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragment?.let {
            // A listener from the host context, if there is one, overrides this one; with neither,
            // the positive button does nothing.
            listener = it as? DatePickerDialog.OnDateSetListener
        }
        if (context is DatePickerDialog.OnDateSetListener) {
            listener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogMonthYearPickerBinding.inflate(requireActivity().layoutInflater)

        val calendar = Calendar.getInstance()
        arguments?.let {
            val time = it.getLong(DATE)
            // Without arguments the current date is kept; createInstance always sets them.
            date = Date(time)
        }
        calendar.time = date

        val selectedYear = calendar[Calendar.YEAR]

        with(binding.picker) {
            minValue = MIN_YEAR
            // For a date in 2024, the picker spans 1400 to 2024 and starts at 2023, one year
            // before the given date.
            maxValue = selectedYear
            this.value = selectedYear - 1
        }

        // The positive button reports the picked year with month and day both fixed at 1 and no
        // DatePicker view, while the negative button only cancels.
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(
                "Pilih"
            ) { _, _ ->
                listener?.onDateSet(null, binding.picker.value, 1, 1)
            }
            .setNegativeButton(
                "Cancel"
            ) { _, _ ->
                dialog?.cancel()
            }
            .create()
    }

    companion object {

        private const val DATE = "date"
        private const val MIN_YEAR = 1400
        private const val MAX_YEAR = 2099

        fun createInstance(
            date: Date
        ) =
            YearPickerDialog().apply {
                val bundle = Bundle()
                // The date is stored as epoch milliseconds in the fragment arguments, so it
                // survives fragment recreation.
                bundle.putLong(DATE, date.time)
                arguments = bundle
            }
    }
}
