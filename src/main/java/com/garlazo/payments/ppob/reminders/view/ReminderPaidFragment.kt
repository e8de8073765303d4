/*
 * Shows a paged list of paid reminders with search and filter controls, and opens payment details
 * when a paid item is tapped. setupView gives the paid view model a fixed status parameter and
 * builds its paging source. It also wires the RecyclerView, the search and filter buttons and the
 * error retry. subscribeState then observes filter changes, view-model events, the paged data and
 * the paging status. Both view models are activity-scoped, so the filter screen reached by
 * navigation shares state with this list, and each query or filter change is followed by
 * invalidateDataSource to reload.
 */
package com.garlazo.payments.ppob.reminders.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.databinding.FragmentPaidReminderBinding
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.payments.data.model.ppob.ReminderFilterResponse
import androidx.paging.PagingData
import com.garlazo.payments.data.model.ppob.RemindersItem
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.payments.ppob.reminders.adapter.ReminderItemAdapter
import com.garlazo.payments.ppob.reminders.viewmodel.ReminderFilterViewModel
import com.garlazo.payments.ppob.reminders.viewmodel.ReminderPaidViewModel
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.setInvisible
import com.garlazo.utils.setGone
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setLifecycleClickListener
import com.garlazo.utils.setVisible
import kotlinx.coroutines.launch

class ReminderPaidFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; callbacks that may run outside that
     * window use safe calls, because binding!! would throw there.
     */
    var binding: FragmentPaidReminderBinding? = null
    internal val getPaidViewModel: ReminderPaidViewModel by activityViewModels()
    internal val getFilterViewModel: ReminderFilterViewModel by activityViewModels()

    /**
     * Lazy, so one adapter lives as long as the fragment instance and is reused when the view is
     * recreated; taps on items go to clickAction.
     */
    private val reminderProductAdapter: ReminderItemAdapter by lazy {
        ReminderItemAdapter(::clickAction)
    }

    /**
     * Holds the latest filter groups, written both by the filter observer and by the ShowFilter
     * event, so whichever arrives last wins.
     */
    var filterResponse: ReminderFilterResponse? = null

    // Retrying from the error view reloads the paged reminders.
    private val errorViewCallBack = object : BaseErrorView.Callback {
        override fun ctaClicked() {
            getPaidViewModel.invalidateDataSource()
        }

        override fun messageClicked() {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaidReminderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupView(view: View) {
        // The status parameter is set before providePagingSource is called, so the source is built
        // with the paid-only status already in place.
        getPaidViewModel.init(hashMapOf("status" to listOf("REMINDER_PAID")))
        getPaidViewModel.providePagingSource()
        binding!!.run {
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                itemAnimator = DefaultItemAnimator()
                adapter = reminderProductAdapter

            }
            searchLayout.filterButton.setLifecycleClickListener(lifecycleScope) { navigateToFilterFragment() }
            getPaidViewModel.getFilter()
            errorView.addCallback(errorViewCallBack)
            searchLayout.searchButton.setSingleClickListener(500L) {
                val query = searchLayout.searchInput.text.toString()
                // The query is stored and the list reloads with it.
                getPaidViewModel.changeQueryText(query)
                getPaidViewModel.invalidateDataSource()
                // Swapping the search icon for the cancel icon marks a search as active; the
                // CancelSearchView event swaps them back.
                searchLayout.searchIcon.setGone()
                searchLayout.cancelIcon.setVisible()
            }
        }
    }

    private fun navigateToFilterFragment() {
        findNavController().navigate(R.id.rd_filter_list)
    }

    // Only paid reminders open the payment detail screen.
    private fun clickAction(item: RemindersItem) {
        // The exact string is compared, so a tap on an item with any other status does nothing.
        if (item.status == "REMINDER_PAID") {
            startActivity(
                PaymentHistoryDetailsActivity.createIntentWithDefaults(
                    requireContext(),
                    orderId = item.createdOrderId,
                    category = item.product?.category,
                    source = "ppob_reminders"
                )
            )
        }
    }

    override fun subscribeState() {
        getFilterViewModel.observeFilterPaidList.observe(this) {
            filterResponse = ReminderFilterResponse(it)
            // Flattens every group's selected filters into one list, with a null filter list
            // treated as empty; for example, groups with one and two selected filters give a list
            // of three.
            val activeFiltersString = it.flatMap { group -> group.filters.orEmpty().filter { filter -> filter.isSelected } }
            val isSomeSelected = activeFiltersString?.isNotEmpty()
            if (isSomeSelected == true) {
                binding?.searchLayout?.filterButton?.setVisible()
                binding?.searchLayout?.filterButton?.clearAnimation()
            } else {
                binding?.searchLayout?.filterButton?.setVisible()
                binding?.searchLayout?.filterButton?.clearAnimation()
            }
            // The selected groups become query parameters before the reload, so the invalidated
            // source loads with the new filter.
            getPaidViewModel.updateFilter(getFilterViewModel.createQueryParam(it))
            getPaidViewModel.invalidateDataSource()
            // Scrolls to the top after a 500 ms delay so the reloaded items are in place; the safe
            // call covers a view destroyed during the delay.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding?.recyclerView?.scrollToPosition(0)
                },
                500
            )
        }
        // CancelSearchView clears the input and the stored query, then reloads to bring back the
        // unsearched list.
        getPaidViewModel.observeEvent.observe(this) {
            when (it) {
                ReminderPaidViewModel.Event.CancelSearchView -> {
                    binding?.run {
                        searchLayout.searchInput.setText("")
                        searchLayout.searchIcon.setVisible()
                        searchLayout.cancelIcon.setGone()
                        getPaidViewModel.changeQueryText("")
                        getPaidViewModel.invalidateDataSource()
                    }
                }
                ReminderPaidViewModel.Event.ShowLoader -> {

                }
                is ReminderPaidViewModel.Event.ShowError -> {

                }
                is ReminderPaidViewModel.Event.ShowFilter -> {
                    filterResponse = it.filterList
                }
            }
        }
        // Each PagingData emission launches a new coroutine, because submitData suspends while it
        // collects that generation until a later submitData replaces it.
        getPaidViewModel.getProductData().observe(this) {
            lifecycleScope.launch {
                collectPagingData(it)
            }
        }
        getPaidViewModel.pagingStatus.observe(this, object : Observer<PagingStatus> {
            override fun onChanged(value: PagingStatus) {
                when (value) {
                    // Loading states leave the current views as they are.
                    PagingStatus.Loading, PagingStatus.LoadingNextPage -> {
                        Unit
                    }
                    is PagingStatus.Loaded, PagingStatus.Empty, PagingStatus.EmptyNextPage -> {
                        // Empty results also show the RecyclerView, which then simply has no rows.
                        binding?.progressBar?.setGone()
                        binding?.errorView?.setGone()
                        binding?.recyclerView?.setVisible()
                    }
                    is PagingStatus.Error -> {
                        // A plain error hides the whole list, while NoInternet keeps the loaded
                        // items and only shows a toast.
                        binding?.recyclerView?.setGone()
                        binding?.progressBar?.setGone()
                        binding?.errorView?.setVisible()
                    }
                    PagingStatus.NoInternet -> {
                        binding?.progressBar?.setGone()
                        context?.run { Toast.makeText(this, "error", Toast.LENGTH_SHORT).show() }
                    }
                }
            }
        })
    }


    /**
     * A null PagingData is ignored, leaving the adapter's current items shown.
     */
    internal suspend fun collectPagingData(data: PagingData<RemindersItem>?) {
        if (data != null) {
            reminderProductAdapter.submitData(data)
        }
    }
}
