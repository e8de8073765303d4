/*
 * Lists the selected month's debit (expense) transactions for the business dashboard, grouped into
 * category rows. setupView asks the activity-scoped dashboard view model to fetch records for the
 * host activity's month range. It also creates the adapter. subscribeState observes the debit
 * state, and each populate state is filtered against the remote-config category list before the
 * adapter is refreshed. Row taps come back through the listener methods and open a category list
 * or a single transaction detail. cashAdapter is lateinit, so setupView must run before any state
 * reaches updateTransaksiAdapter.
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
import com.garlazo.activities.businessdashboard.adapter.BusinessNoCashTransaksiAdapter
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.activities.expense.CashListViewModel
import com.garlazo.activities.expense.adapter.model.DailySummary
import com.garlazo.activities.expense.data.Category
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.activities.superclasses.DataHolder
import com.garlazo.activities.transaction.category.CategoryTransactionsActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.FragmentCashProductTransaksiBinding
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.wrapper.EventWrapper
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import com.google.gson.Gson

@AndroidEntryPoint
class BusinessTransaksiDebitFragment : Hilt_BusinessTransaksiDebitFragment(),
    BusinessNoCashTransaksiAdapter.BusinessTransaksiListener {

    private lateinit var binding: FragmentCashProductTransaksiBinding
    /**
     * Scoped to the host activity, so the fetch event sent here and the debit state observed below
     * go through the dashboard's shared instance.
     */
    private val viewModel: BusinessDashboardMainViewModel by activityViewModels()
    /**
     * Scoped to this fragment and passed inside the fetch event rather than used directly here.
     */
    private val cashListViewModel: CashListViewModel by viewModels()
    private lateinit var cashAdapter: BusinessNoCashTransaksiAdapter

    /**
     * Builds the adapter list from the fetched records plus the category list parsed from the
     * remote-config JSON, and hands both to the adapter.
     */
    private fun updateTransaksiAdapter(transaksiRecords: List<DataHolder>) {
        val noTransaksiDebitJson = RemoteConfigUtils.SelectCategory.categoryJson()
        val jsonType = object : TypeToken<List<Category>>() {}.type
        val categoryList =
            Gson().fromJson<List<Category>>(noTransaksiDebitJson, jsonType)

        val transaksiAdapterData: MutableList<DataHolder> = ArrayList<DataHolder>()
        // Holds the configured category names still lacking a record; names are removed as records
        // are matched.
        val mSet: MutableSet<String?> = HashSet<String?>()
        for (category in categoryList) {
            mSet.add(category.categoryName)
        }
        // Keep records of configured categories (and "Pengeluaran"); configured categories without records get an empty row
        for (item in transaksiRecords) {
            // Because a matched name is removed from mSet, only the first record per configured
            // name is kept, while every "Pengeluaran" record is kept. For example, categories {A,
            // B, C} and records [A, X, A, Pengeluaran] give [A, Pengeluaran] followed by empty
            // rows for B and C. HashSet does not fix the order of those empty rows.
            if (mSet.contains(item.name) || item.name?.contentEquals("Pengeluaran")!!) {
                transaksiAdapterData.add(item)
                mSet.remove(item.name)
            }
        }
        for (item in mSet) {
            // A placeholder row with blank text fields and a zero count, so a configured category
            // still appears when it has no records.
            val summary = DailySummary(item, "", "", "", 0)
            transaksiAdapterData.add(DataHolder.CategoryRowHolder(summary))
        }
        cashAdapter.refreshView(transaksiAdapterData, categoryList)
    }

    /**
     * Does nothing for an empty id. The activity cast, the start and both analytics calls sit in
     * one try block, so a failure at any step skips the steps after it and only prints the stack
     * trace.
     */
    override fun goToCategory(id: String, name: String, trxCount: Int) {
        if (id.isNotNullOrEmpty()) {
            try {
                val intent = Intent(context, CategoryTransactionsActivity::class.java)
                intent.putExtra("cash_category_id", id)
                // Passes the same month range used for the fetch in setupView, so the opened list
                // matches the dashboard period.
                intent.putExtra("START_DATE", (activity as BusinessDashboardMainActivity).getMonthStartDate())
                intent.putExtra("END_DATE", (activity as BusinessDashboardMainActivity).getMonthEndDate())
                AppAnalytics.trackStatusEvent("open_cash_transaction_list", "", "")
                startActivity(intent)
                val propBuilder = AppAnalytics.PropBuilder()
                propBuilder.putValue("category_name", name)
                propBuilder.putValue("no_trx", trxCount)
                propBuilder.putValue("type", "transaksi")
                propBuilder.putValue("entry_point", "BD")
                AppAnalytics.logEventWithProps(
                    "BD_category_click", propBuilder, true, true
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun goToDetail(
        id: String,
        isExpense: Boolean,
        status: Int,
        isDetailTransaksi: Boolean,
        isAutoRecordTxn: Boolean,
    ) {
        // Checking context first keeps requireContext from throwing when the fragment is detached.
        if (context != null && id.isNotNullOrEmpty()) {
            val intent = CashTransactionDetailActivity.getNewIntent(requireContext(), id, false)
            intent.putExtra("isExpense", isExpense)
            intent.putExtra("trxStatus", status)
            intent.putExtra("detailTransaction", isDetailTransaksi)
            intent.putExtra("isAutoRecordTxn", isAutoRecordTxn)
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCashProductTransaksiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupView(view: View) {
        // Assumes the host is BusinessDashboardMainActivity. Any other host makes this cast throw.
        val startDate = (activity as BusinessDashboardMainActivity).getMonthStartDate()
        val endDate = (activity as BusinessDashboardMainActivity).getMonthEndDate()
        viewModel.onEventReceived(
            BusinessDashboardMainViewModel.Event.FetchTransaksiRecords(cashListViewModel, startDate, endDate)
        )
        cashAdapter = BusinessNoCashTransaksiAdapter(this)
        with(binding.recyclerView) {
            adapter = cashAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun subscribeState() {
        // Uses the fragment itself as lifecycle owner, so updates stop once it is destroyed.
        viewModel.state_bottomsheet_debit.observe(this) { handleSubscribedState(it) }
    }

    internal fun handleSubscribedState(state: EventWrapper<BusinessDashboardMainViewModel.State>) {
        val data = state.peekContent()
        // Every other state on this stream is ignored.
        if (data is BusinessDashboardMainViewModel.State.PopulateBottomSheetPengeluaranTransaksiRecords) {
            updateTransaksiAdapter(data.transaksiRecords)
        }
    }

    companion object {
        /**
         * Returns a fresh fragment with no arguments. All of its data comes from the host activity
         * and view model.
         */
        fun getInstance(): BusinessTransaksiDebitFragment {
            return BusinessTransaksiDebitFragment()
        }
    }
}
