/*
 * Shows a month of cash transactions on the business dashboard as a list of category rows.
 * setupView sets the current month as the range, sends a FetchTransaksiRecords event to the
 * activity-scoped view model and attaches the adapter. subscribeState then listens for results and
 * month changes. PopulateTransaksiRecords results go through updateTransaksiAdapter, which merges
 * them with a category list from remote config. OnMonthChange triggers a new fetch. Adapter
 * callbacks open the category or detail screens.
 */
package com.garlazo.activities.businessdashboard.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.businessdashboard.adapter.BusinessTransaksiAdapter
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.activities.expense.CashListViewModel
import com.garlazo.activities.expense.adapter.model.DailySummary
import com.garlazo.activities.expense.data.Category
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.activities.superclasses.DataHolder
import com.garlazo.activities.transaction.category.CategoryTransactionsActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.FragmentCashProductTransaksiBinding
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.isNotNullOrEmpty
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import com.google.gson.Gson

@AndroidEntryPoint
class CashBusinessTransaksiFragment : Hilt_CashBusinessTransaksiFragment(), BusinessTransaksiAdapter.BusinessTransaksiListener {

    private lateinit var binding: FragmentCashProductTransaksiBinding
    private lateinit var cashAdapter: BusinessTransaksiAdapter
    /**
     * Scoped to the host activity, so the fetch events and the state and month updates go through
     * the same instance the activity uses.
     */
    private val viewModel: BusinessDashboardMainViewModel by activityViewModels()
    /**
     * Scoped to this fragment and passed inside every fetch event rather than used directly here.
     */
    private val cashListViewModel: CashListViewModel by viewModels()

    /**
     * Placeholder range that setupView overwrites with the current month before the first fetch.
     */
    private var sdate: String = "2022-01-01"
    private var edate: String = "2022-01-31"

    companion object {
        fun getInstance(): CashBusinessTransaksiFragment = CashBusinessTransaksiFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCashProductTransaksiBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stores the new range and fetches again; both the state observer and the monthState observer
     * call it.
     */
    fun onMonthChange(startDate: String, endDate: String) {
        this.sdate = startDate
        this.edate = endDate
        viewModel.onEventReceived(
            BusinessDashboardMainViewModel.Event.FetchTransaksiRecords(
                cashListViewModel = cashListViewModel,
                startDate = this.sdate, endDate = this.edate
            )
        )
    }

    /**
     * A null or empty id does nothing. The dates come from the host activity, not from sdate and
     * edate. Any exception, including a failed cast when the host is another activity, is printed
     * and the screen is not opened.
     */
    override fun goToCategory(id: String, name: String) {
        if (id.isNotNullOrEmpty()) {
            try {
                val intent = Intent(
                    this.context,
                    CategoryTransactionsActivity::class.java
                )
                intent.putExtra("cash_category_id", id)
                intent.putExtra("START_DATE", (this.activity as BusinessDashboardMainActivity).getMonthStartDate())
                intent.putExtra("END_DATE", (this.activity as BusinessDashboardMainActivity).getMonthEndDate())
                AppAnalytics.trackConditionalEvent(true, true, true, "BD_category_click")
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun goToDetail(id: String, isExpense: Boolean, status: Int, isDetailTransaksi: Boolean, isAutoRecordTxn: Boolean) {
        // The context check keeps requireContext from throwing when the fragment is detached.
        if (context != null && id.isNotNullOrEmpty()) {
            val newIntent = CashTransactionDetailActivity.getNewIntent(requireContext(), id, false)
                .apply {
                    putExtra("isExpense", isExpense)
                    putExtra("trxStatus", status)
                    putExtra("detailTransaction", isDetailTransaksi)
                    putExtra("isAutoRecordTxn", isAutoRecordTxn)
                }
            startActivity(newIntent)
        }
    }

    override fun setupView(view: View) {
        sdate = DateTimeUtils.getStartOfMonth()
        edate = DateTimeUtils.getEndOfMonth()
        viewModel.onEventReceived(
            BusinessDashboardMainViewModel.Event.FetchTransaksiRecords(
                cashListViewModel = cashListViewModel,
                startDate = sdate, endDate = edate
            )
        )

        cashAdapter = BusinessTransaksiAdapter(this)
        // Stable ids have to be set before the adapter is attached below, because RecyclerView
        // rejects the change once the adapter has observers.
        cashAdapter.setHasStableIds(true)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cashAdapter
        }
    }

    override fun subscribeState() {
        // peeks at the event without marking it handled
        viewModel.state.observe(this) {
            when (val state = it.peekContent()) {
                is BusinessDashboardMainViewModel.State.PopulateTransaksiRecords -> {
                    updateTransaksiAdapter(state.transksiRecords)
                }
                is BusinessDashboardMainViewModel.State.OnMonthChange -> {
                    onMonthChange(state.startDate, state.endDate)
                }
                else -> {}
            }
        }
        // A second source of month changes; it is also peeked, so a redelivered value fetches
        // again.
        viewModel.monthState.observe(this) {
            val state = it.peekContent()
            if (state is BusinessDashboardMainViewModel.State.OnMonthChange) {
                onMonthChange(state.startDate, state.endDate)
            }
        }

        // getContentIfNotHandled returns each event only once, while the peeking observer above
        // acts on every emission.
        viewModel.state.observe(this) {
            it.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is BusinessDashboardMainViewModel.State.PopulateTransaksiRecords -> {
                        updateTransaksiAdapter(state.transksiRecords)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Needs setupView to have run first, because cashAdapter is assigned there. Example: if config
     * gives A and B, the names become Penjualan, A, B. Records "Kasir 1", "A", "Pemasukan" and "Z"
     * then give three rows ("Kasir 1", "A", "Pemasukan") and no placeholders, and "Z" is dropped.
     * With no matching records, placeholders for Penjualan, A and B are added instead.
     */
    fun updateTransaksiAdapter(records: List<DataHolder>) {
        //categories adding for showing
        val jsonString = RemoteConfigUtils.SelectCategory.getValue()
        val type = object : TypeToken<List<Category?>?>() {}.type
        val signupList: MutableList<Category> = Gson().fromJson<Any>(jsonString, type) as MutableList<Category>
        val sellingCategory = Category("https://i.ibb.co/GJ32gQT/penjualan.webp", "Penjualan", 0, 0, categoryId = "Penjualan")
        // Inserted at index 0 so this category comes first, both in the placeholder order and in
        // the list passed to the adapter.
        signupList.add(0, sellingCategory)

        val mainAllDataList = mutableListOf<DataHolder>()
        val mainTempDataList : MutableList<String> = mutableListOf()

        for (data in signupList) {
            mainTempDataList.add(data.categoryName)
        }

        // matchings from default categories to transaction list
        for (model in records) {
            // Any record whose name contains kasir, ignoring case, is always kept, even if it
            // matches no category.
            if (model.name.contains("kasir", true)) {
                mainAllDataList.add(model)
            }

            if ((model.name in mainTempDataList) || (model.name!!.contentEquals("Pemasukan"))) {
                // The guard stops a kasir record that is also a category name from being added
                // twice. Its name is still removed, so it gets no placeholder.
                if (!model.name.contains("kasir", true)) mainAllDataList.add(model)
                mainTempDataList.remove(model.name)
            }
        }

        for (model in mainTempDataList) {
            // The check runs before each add, so placeholders stop once there are three rows. For
            // example, one matched record plus two placeholders.
            if (mainAllDataList.size > 2) {
                break
            } else {
                // The placeholder has the category name, empty text fields and a zero value.
                mainAllDataList.add(DataHolder.CategoryRowHolder(DailySummary(model, "", "", "", 0)))
            }
        }

        cashAdapter.refreshView(mainAllDataList, signupList)
    }
}
