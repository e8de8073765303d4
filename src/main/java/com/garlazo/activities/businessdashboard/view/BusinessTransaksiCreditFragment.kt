/*
 * Shows the business dashboard's income (credit) transaction records, one row per category, and
 * opens category or detail screens when a row is tapped. On setup it asks the activity-scoped
 * dashboard view model to fetch records for the host activity's current month range, passing its
 * own cash list view model, then attaches the adapter. Results come back through the credit bottom
 * sheet state stream and go to updateTransaksiAdapter, which merges them with the remote-config
 * category list. cashAdapter is lateinit and only assigned in setupView, so records must not
 * arrive before setupView has run.
 */
package com.garlazo.activities.businessdashboard.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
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
import com.garlazo.databinding.FragmentTransaksiBusinessDashboardBinding
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.wrapper.EventWrapper
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import com.google.gson.Gson

@AndroidEntryPoint

class BusinessTransaksiCreditFragment : Hilt_BusinessTransaksiCreditFragment(),
    BusinessTransaksiAdapter.BusinessTransaksiListener {

    /**
     * Scoped to the activity, so this fragment sees the same view model instance and states as its
     * host.
     */
    private val viewModel: BusinessDashboardMainViewModel by activityViewModels()
    private val cashListViewModel: CashListViewModel by viewModels()
    private lateinit var binding: FragmentTransaksiBusinessDashboardBinding
    private lateinit var cashAdapter: BusinessTransaksiAdapter
    /**
     * Category names that no record has matched yet; rebuilt on every update and used for the
     * empty placeholder rows.
     */
    private var cat: ArrayList<String>? = null


    companion object {
        fun getInstance() = BusinessTransaksiCreditFragment()
    }


    /**
     * An empty id does nothing. The host is cast to BusinessDashboardMainActivity for the month
     * range, and a different host makes the cast throw; the catch then only prints the stack
     * trace, so no screen opens.
     */
    override fun goToCategory(id: String, name: String) {
        if (id.isNotNullOrEmpty()) {
            try {
                val intent = Intent(context, CategoryTransactionsActivity::class.java)
                intent.putExtra("cash_category_id", id)
                intent.putExtra("START_DATE",(activity as BusinessDashboardMainActivity).getMonthStartDate())
                intent.putExtra("END_DATE",(activity as BusinessDashboardMainActivity).getMonthEndDate())
                AppAnalytics.trackStatusEvent("open_cash_transaction_list", "", "")
                startActivity(intent)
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
        isAutoRecordTxn: Boolean
    ) {
        // Skips the tap when the fragment is detached, which keeps the requireContext call below
        // from throwing.
        context?.let {
            if (id.isNotNullOrEmpty()) {
                val intent = CashTransactionDetailActivity.getNewIntent(
                    requireContext(),
                    id,
                    false
                )
                intent.putExtra("isExpense", isExpense)
                intent.putExtra("trxStatus",status)
                intent.putExtra("detailTransaction",isDetailTransaksi)
                intent.putExtra("isAutoRecordTxn",isAutoRecordTxn)
                startActivity(intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTransaksiBusinessDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupView(view: View) {
        val stderedDate = (activity as BusinessDashboardMainActivity).getMonthStartDate()
        val endedDate = (activity as BusinessDashboardMainActivity).getMonthEndDate()
        // The fetch covers only the month range the host activity currently reports.
        viewModel.onEventReceived(
            BusinessDashboardMainViewModel.Event.FetchTransaksiRecords(
                cashListViewModel, stderedDate, endedDate
            )
        )
        cashAdapter = BusinessTransaksiAdapter(this@BusinessTransaksiCreditFragment)
        // Keeps row identity across refreshView calls, which depends on the adapter giving each
        // row a consistent id.
        cashAdapter.setHasStableIds(true)
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = cashAdapter
        }
    }


    override fun subscribeState() {
        viewModel.state_bottomsheet_credit.observe(this) { onBottomSheetStateEvent(it) }
    }

    internal fun onBottomSheetStateEvent(eventContent: EventWrapper<BusinessDashboardMainViewModel.State>) {
        val state = eventContent.peekContent()
        // Any other state on this stream is ignored.
        if (state is BusinessDashboardMainViewModel.State.PopulateBottomSheetPemasukanTransaksiRecords) {
            updateTransaksiAdapter(state.transaksiRecords)
        }
    }

    fun updateTransaksiAdapter(records: List<DataHolder>) {
        Log.d("transaksi data", records.toString())
        val selectCategoryJson = RemoteConfigUtils.SelectCategory.get()

        val selectCategory = Gson().fromJson<MutableList<Category>>(
            selectCategoryJson,
            object : TypeToken<List<Category>>() {}.type
        )
        // Penjualan goes in at index 0, so it leads the category list and gets a row even when the
        // remote list lacks it.
        selectCategory.add(
            0, Category(
                "https://i.ibb.co/GJ32gQT/penjualan.webp", "Penjualan",
                0, 0, "Penjualan"
            )
        )
        val list = ArrayList<DataHolder>()
        cat = arrayListOf<String>()
        for (category in selectCategory) {
            cat!!.add(category.categoryName)
        }
        // Example: categories [Penjualan, A, B] and records named Kasir Harian, A, Pemasukan and
        // X. Kasir Harian is kept by the first check. A is kept and removed from cat. Pemasukan is
        // kept, and its removal does nothing. X is dropped. That leaves [Penjualan, B], which
        // become two empty rows after the three records.
        for (data in records) {
            if (data.name.contains("kasir", true)) {
                list.add(data)
            }
            // Known categories and the "Pemasukan" row are listed once; their names leave the remaining set
            if (cat!!.contains(data.name) || data.name!!.contentEquals("Pemasukan")) {
                // A kasir record whose name is also a category was already added above, so it is
                // not added again; its name still leaves cat.
                if (!data.name.contains("kasir", true)) list.add(data)
                cat!!.remove(data.name)
            }

        }
        // Categories without any records still get an empty row
        for (i in cat!!) {
            val diff = DailySummary(i, "", "", "", 0)
            list.add(DataHolder.CategoryRowHolder(diff))
        }

        // The adapter receives the merged rows and the full category list, including the Penjualan
        // entry.
        cashAdapter.refreshView(list, selectCategory)
    }
}
