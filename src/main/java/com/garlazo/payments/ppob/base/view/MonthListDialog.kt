/*
 * Shows a dialog listing the current month and the eleven after it as Indonesian month-and-year
 * strings, and passes the tapped string to an ICommunicator before dismissing. The receiver is
 * resolved in onAttach, and binding is valid only between onCreateView and onDestroyView.
 */
package com.garlazo.payments.ppob.base.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.databinding.DialogMonthListBinding
import com.garlazo.dialogs.base.BaseDialogFragment
import com.garlazo.payments.ppob.base.adapter.MonthListAdapter
import com.garlazo.utils.setGone
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MonthListDialog : BaseDialogFragment(){
    private var binding: DialogMonthListBinding? = null
    var communicator: ICommunicator? = null

    interface ICommunicator {
        fun onMonthSelected(month: String)
    }

    companion object {}


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked first and the host context second, so a context that
        // implements ICommunicator replaces the parent; a parent that does not implement it sets
        // communicator to null.
        parentFragment?.let {
            communicator = it as? ICommunicator
        }

        if (context is ICommunicator) {
            communicator = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMonthListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialogBinding = binding!!
        val titleBinding = dialogBinding.titleBinding
        titleBinding.backButton.setGone()
        titleBinding.subtitleView.setGone()
        val dismissDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
        titleBinding.toolbar.navigationIcon = dismissDrawable
        titleBinding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        titleBinding.titleView.text = this.getString(R.string.select_month)

        val recyclerView = dialogBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Locale normalizes these to the Indonesian language and Indonesia, so MMMM yields
        // Indonesian month names.
        val locale = Locale("ID", "id")
        val dateFormat = SimpleDateFormat("MMMM yyyy", locale)
        val months = ArrayList<String>()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 0)
        // Each pass formats the calendar and then moves it one month on, giving twelve entries;
        // moving past December rolls the year, so the list spans two years unless the current
        // month is January.
        for (i in 0 until 12) {
            months.add(dateFormat.format(calendar.timeInMillis))
            calendar.add(Calendar.MONTH, 1)
        }
        val adapter = MonthListAdapter(months, ::clickAction)
        recyclerView.adapter = adapter
    }

    fun clickAction(month: String) {
        // With no communicator the tap only closes the dialog; the receiver gets the formatted
        // text, not a month index.
        communicator?.onMonthSelected(month)
        dismiss()
    }
}
