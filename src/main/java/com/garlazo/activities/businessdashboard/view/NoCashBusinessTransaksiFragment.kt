/*
 * Shows a month's non-cash transaction records grouped by category and opens category lists or
 * transaction details when the adapter reports a tap. setupView sets the current month's dates,
 * asks the activity-shared dashboard view model to fetch records through this fragment's own
 * CashListViewModel, and binds the adapter. subscribeState then listens to three LiveData streams:
 * record states are filtered against a remote-config category list before reaching the adapter,
 * and OnMonthChange states re-run the fetch for the new dates. setupView reads binding, so
 * onCreateView must run first.
 */
package com.garlazo.activities.businessdashboard.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.businessdashboard.adapter.BusinessNoCashTransaksiAdapter
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.activities.expense.CashListViewModel
import com.garlazo.activities.expense.adapter.model.DailySummary
import com.garlazo.activities.expense.data.Category
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.activities.superclasses.BaseFragment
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
class NoCashBusinessTransaksiFragment : Hilt_NoCashBusinessTransaksiFragment(), BusinessNoCashTransaksiAdapter.BusinessTransaksiListener{
    private lateinit var binding: FragmentCashProductTransaksiBinding
    private lateinit var cashAdapter: BusinessNoCashTransaksiAdapter
    /**
     * Scoped to the host activity, so this instance is shared with the activity and any other
     * fragment that asks for it the same way.
     */
    private val viewModel by viewModels<BusinessDashboardMainViewModel>({ requireActivity() })
    /**
     * Scoped to this fragment and passed into every fetch event, so the fetch runs through this
     * fragment's own instance.
     */
    private val cashListViewModel by viewModels<CashListViewModel>()
    /**
     * These defaults are overwritten in setupView before the first fetch, so they only matter if
     * onMonthChange or setupView never runs.
     */
    private var sdate = "2022-01-01"
    private var edate = "2022-01-31"


    companion object{
        fun getInstance() : NoCashBusinessTransaksiFragment {
            return NoCashBusinessTransaksiFragment();
        }
    }

    /**
     * Does nothing for an empty id. Dates come from the host activity, not from sdate and edate;
     * if the host is not a BusinessDashboardMainActivity, the cast throws, the catch prints it,
     * and no screen opens.
     */
    override fun goToCategory(id: String, name: String, trxCount: Int) {
        if (id.isNotNullOrEmpty()) {
            try {
                val myIntent = Intent(
                    context,
                    CategoryTransactionsActivity::class.java
                )
                myIntent.putExtra("cash_category_id", id)
                myIntent.putExtra(
                    "START_DATE",
                    (activity as BusinessDashboardMainActivity).getMonthStartDate()
                )
                myIntent.putExtra(
                    "END_DATE",
                    (activity as BusinessDashboardMainActivity).getMonthEndDate()
                )
                // The open event is logged before startActivity, while the click event is logged
                // after it, so a failing start skips only the click event.
                AppAnalytics.trackStatusEvent("open_cash_transaction_list", "", "")
                startActivity(myIntent)
                var prop = AppAnalytics.PropBuilder()
                prop.putValue("category_name", name)
                prop.putValue("no_trx", trxCount)
                prop.putValue("type", "transaksi")
                prop.putValue("entry_point", "BD")
                AppAnalytics.logEventWithProps("BD_category_click", prop, true, true)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }

    override fun goToDetail(
        id: String,
        isExpense: Boolean,
        status: Int,
        isDetailTransaksi: Boolean,
        isAutoRecordTxn: Boolean
    ) {
        // Checking context first keeps requireContext from throwing when the fragment is detached.
        if (context != null && id.isNotNullOrEmpty()) {
            val intent =
                CashTransactionDetailActivity.getNewIntent(requireContext(), id, false)
            intent.putExtra("isExpense", isExpense)
            intent.putExtra("trxStatus", status)
            intent.putExtra("detailTransaction", isDetailTransaksi)
            intent.putExtra("isAutoRecordTxn", isAutoRecordTxn)
            startActivity(intent)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCashProductTransaksiBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Results do not come back here; they arrive later through the state observers in
     * subscribeState.
     */
    fun onMonthChange(startDate: String, endDate: String) {
        this.sdate = startDate
        this.edate = endDate
        viewModel.onEventReceived(BusinessDashboardMainViewModel.Event.FetchTransaksiRecords(cashListViewModel, this.sdate, this.edate))
    }

    override fun setupView(view: View) {
       this.sdate = DateTimeUtils.getStartOfMonth()
       this.edate = DateTimeUtils.getEndOfMonth()

        viewModel.onEventReceived(BusinessDashboardMainViewModel.Event.FetchTransaksiRecords(cashListViewModel, this.sdate, this.edate))
        cashAdapter = BusinessNoCashTransaksiAdapter(this)
        binding.recyclerView.apply {
            adapter = cashAdapter
            layoutManager = LinearLayoutManager(context)
        }

    }

    override fun subscribeState() {
        // getContentIfNotHandled hands each event out once, so re-observing this stream does not
        // repopulate the list from an old event.
        viewModel.state_no_cash_transaksi.observe(this) {
            val content = it?.getContentIfNotHandled() as BusinessDashboardMainViewModel.State?
            if (content != null) {
                when (content) {
                    is BusinessDashboardMainViewModel.State.PopulateNoCashTransaksiRecords -> {
                        updateTransaksiAdapter(content.transksiRecords)
                    }
                    else -> {}
                }
            }
        }

        viewModel.state.observe(
            this,
            Observer {
                // peekContent does not mark the event handled, so a newly attached observer gets
                // the last state again and repeats the refresh or fetch.
                when (val content = it.peekContent() as BusinessDashboardMainViewModel.State) {
                    is BusinessDashboardMainViewModel.State.PopulateNoCashTransaksiRecords -> {
                        updateTransaksiAdapter(content.transksiRecords)
                    }
                    is BusinessDashboardMainViewModel.State.OnMonthChange -> {
                        with(content) {
                            onMonthChange(startDate, endDate)
                        }
                    }
                    else -> {}
                }
            }
        )
        viewModel.monthState.observe(
            this,
            Observer {
                when (val content = it.peekContent() as BusinessDashboardMainViewModel.State) {
                    is BusinessDashboardMainViewModel.State.OnMonthChange -> {
                        with(content) {
                            onMonthChange(startDate, endDate)
                        }
                    }
                    else -> {}
                }
            })
    }

    // Keeps records of configured categories (and "Pengeluaran"), then pads with empty rows
    // for the remaining configured categories while there are at most two rows.
    fun updateTransaksiAdapter(
        records: List<DataHolder>) {
        // The configured categories decide which record rows are shown and which empty rows are
        // added.
        val config = RemoteConfigUtils.SelectCategory.getCategoryListJson()
        val categoryList: List<Category> =
            Gson().fromJson(config, object : TypeToken<List<Category?>?>() {}.type)
        val newCategoryList = ArrayList<DataHolder>();
        // Categories are removed once matched, so each configured name keeps only its first
        // record; later records with that name are dropped, while every "Pengeluaran" record is
        // kept.
        val categoryListMap: MutableSet<String> = HashSet()
        for (category in categoryList)
            categoryListMap.add(category.categoryName)

        for (record in records) {
            if (categoryListMap.contains(record.name) || record.name!!.contentEquals("Pengeluaran")) {
                newCategoryList.add(record)
                categoryListMap.remove(record.name)
            }
        }

        // The size check runs before each add, so this loop never grows the list past three rows.
        // Example: with one matched record and four unmatched categories, two empty rows are
        // added, giving three. HashSet order is not config order, so which leftover categories get
        // empty rows is not fixed.
        for (category in categoryListMap) {
            if(newCategoryList.size >2) break
            // The empty row carries only the category name, with empty strings and zero in the
            // other fields.
            newCategoryList.add(DataHolder.CategoryRowHolder(DailySummary(category,"","","",0)))
        }

        // The adapter receives both the filtered rows and the full parsed category list.
        cashAdapter.refreshView(newCategoryList, categoryList)
    }
}
