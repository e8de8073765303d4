/*
 * Shows one tab of the collecting calendar. The tab type comes from the fragment's arguments and
 * is passed to CollectingCalendarViewModel, whose state stream drives showState. Each state
 * decides which of the no-customer view, the no-dates view or the list is visible, fills the
 * adapter and reports the tab's total to the callback. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.garlazo.collectingcalendar.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.addcustomer.detail.AddCustomerActivity
import com.garlazo.activities.productcategory.view.CallbackDispatcher
import com.garlazo.analytics.AppAnalytics
import com.garlazo.collectingcalendar.main.adapters.CollectingCalendarAdapter
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.databinding.FragmentCollectingCalendarBinding
import kotlin.math.abs

/**
 * One tab of the collecting calendar: the due dates of its type, or an empty view when the
 * business has no customers or no dates in range. The total owed is reported to the activity.
 */
class CollectingCalendarFragment : Fragment() {

    /**
     * Set by the host to receive each tab's total and, for today's tab, the count and total shown
     * as a summary.
     */
    interface CollectingSumReceivedCallback {
        fun setAmountForType(amount: Long, type: CollectingCalendarType?)

        fun showSummary(count: Int, amount: Long)
    }

    /**
     * While null, totals and summaries are computed but not reported.
     */
    var callback: CollectingSumReceivedCallback? = null

    /**
     * Null when the fragment was created without newInstance; the view model then loads today's
     * dates, but the callback gets a null type and no summary is shown.
     */
    val type: CollectingCalendarType? by lazy {
        arguments?.getSerializable(CALENDAR_TYPE) as CollectingCalendarType?
    }

    /**
     * Non-null only while the view exists; showState returns early once it is cleared.
     */
    internal var _binding: FragmentCollectingCalendarBinding? = null
    /**
     * Created once per fragment, so it outlives a recreated view and is attached again in
     * onViewCreated.
     */
    private val adapter = CollectingCalendarAdapter()
    private lateinit var viewModel: CollectingCalendarViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCollectingCalendarBinding.inflate(inflater, container, false)
        // Sets a window-insets listener on the root view.
        ViewCompat.setOnApplyWindowInsetsListener(_binding!!.root, CallbackDispatcher(this, 15))
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding!!
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.collectingNoCustomerBinding.actionButton.setOnClickListener {
            AppAnalytics.trackConditionalEvent(true, true, true, "collecting_calendar_create_new_utang")
            startActivity(AddCustomerActivity.getNewIntentFromCollecting(activity))
        }
        // The fragment is the owner, so the same view model is returned after the view is
        // recreated and its state is not loaded again.
        viewModel = ViewModelProvider(
            this,
            CollectingCalendarViewModelFactory(
                this,
                CustomerRepository.getInstance(requireContext()),
                type ?: CollectingCalendarType.PresentCalendar
            )
        )[CollectingCalendarViewModel::class.java]
        // Observing with the view's lifecycle removes the observer in onDestroyView, so no state
        // reaches a cleared binding.
        viewModel.stateData.observe(viewLifecycleOwner) { showState(it) }
    }

    /**
     * The three views are mutually exclusive: no customers shows the no-customer view; customers
     * but no dates show the no-dates view; otherwise the list shows. The progress bar is hidden on
     * the first state.
     */
    private fun showState(state: CollectingCalendarState) {
        val binding = _binding ?: return
        binding.progressBar.visibility = View.GONE
        val noCustomers = state.users.isEmpty()
        val noDates = !noCustomers && state.items.isEmpty()
        binding.collectingNoCustomerBinding.root.visibility = if (noCustomers) View.VISIBLE else View.GONE
        binding.collectingNoCalendarBinding.root.visibility = if (noDates) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (noCustomers || noDates) View.GONE else View.VISIBLE
        adapter.results = state.items
        // The amount of a row is held in timeMillis, as CollectingCalendarViewHolder reads it.
        val amount = state.items.sumOf { abs(it.timeMillis) }
        callback?.setAmountForType(amount, type)
        // Only today's tab shows the summary, and only when it has at least one date.
        if (type == CollectingCalendarType.PresentCalendar && state.items.isNotEmpty()) {
            callback?.showSummary(state.items.size, amount)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared to free the old view.
        _binding = null
    }

    companion object {
        private const val CALENDAR_TYPE = "CALENDAR_TYPE"

        /**
         * The type is put into arguments so it is restored when the system recreates the fragment.
         */
        fun newInstance(type: CollectingCalendarType): CollectingCalendarFragment {
            return CollectingCalendarFragment().apply {
                arguments = Bundle().apply { putSerializable(CALENDAR_TYPE, type) }
            }
        }
    }
}
