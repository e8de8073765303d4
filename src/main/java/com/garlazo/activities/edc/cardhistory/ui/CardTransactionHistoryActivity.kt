/*
 * Shows a paged history list in one of two modes chosen by the "history_type" extra: card
 * transactions (the default) or orders ("order"). onCreate builds the Paging adapter, whose load
 * states switch the list, progress bar and empty view. The date sheet, sort sheet, tabs and clear
 * button each write filter fields into the view model, reset pageNumber to 0 and call
 * getTransactionHistoryData. The view model's transactionData is observed and each PagingData is
 * submitted to the adapter. Order mode hides the tabs and always queries with type "OWNED", and
 * analytics are logged on create, on tab change and on each filter update.
 */
package com.garlazo.activities.edc.cardhistory.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.edc.cardhistory.adapter.TransactionHistoryAdapter
import com.garlazo.activities.edc.cardhistory.adapter.TransactionItemLoadStateAdapter
import com.garlazo.activities.edc.cardhistory.model.HistoryItem
import com.garlazo.activities.edc.cardhistory.utils.PaymentAuxilliary
import com.garlazo.activities.edc.cardhistory.viewmodel.CardTransactionHistoryViewModel
import com.garlazo.activities.edc.cardhistory.viewmodel.HistoryListItem
import com.garlazo.activities.edc.orderdetail.ui.EdcOrderDetailsActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.constants.PaymentConst
import com.garlazo.databinding.ActivityCardHistoryBinding
import com.garlazo.payments.data.model.DateFilter
import com.garlazo.payments.history.DateFilterBottomSheet
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.getSimpleClassName
import com.garlazo.utils.setGone
import com.garlazo.utils.singleClick
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CardTransactionHistoryActivity : Hilt_CardTransactionHistoryActivity() {

    companion object {
        /**
         * Key for the mode extra; readHistoryType reads the same literal "history_type" rather
         * than this constant.
         */
        const val HISTORY_TYPE = "history_type"
    }

    private lateinit var binding: ActivityCardHistoryBinding
    /**
     * Assigned in onCreate before the load-state listener, the retry click and subscribeState use
     * it, so none of them may run earlier.
     */
    lateinit var adapter: TransactionHistoryAdapter
    private val viewModel by viewModels<CardTransactionHistoryViewModel>()
    /**
     * Lazy so the intent is first read inside onCreate (by setUpToolBar). "order" switches to
     * order mode, and a missing extra gives "transaction". Any other value hides the tabs and uses
     * viewModel.type without enabling detail navigation.
     */
    private val edcOrderHistory by lazy { readHistoryType() }
    private fun readHistoryType(): String {
        val type: String? = intent?.getStringExtra("history_type")
        return type ?: "transaction"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so setupEdgeToEdge must pad the views by hand.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityCardHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolBar()
        setupEdgeToEdge()
        trackHistoryEvent()
        binding.historyList.layoutManager = LinearLayoutManager(this)
        adapter = TransactionHistoryAdapter(this, edcOrderHistory) {
            redirectToTrxHistoryDetailPage(it)
        }

        // Header and footer rows show prepend/append progress and errors around the paged items.
        binding.historyList.adapter =
            adapter.withLoadStateHeaderAndFooter(
                TransactionItemLoadStateAdapter(), TransactionItemLoadStateAdapter()
            )
        adapter.addLoadStateListener { loadState ->
            onLoadStateChanged(loadState)
        }
        // Retry when error button is clicked
        binding.emptyView.emptyText.singleClick {
            // retry only re-runs loads that failed; when nothing has loaded yet, refresh starts
            // paging again from the beginning.
            adapter.retry()
            // Manually refresh if no data is present
            if (adapter.snapshot().items.isEmpty()) {
                adapter.refresh()
            }
        }

        loadInitialData()
        // Tabs are shown only in transaction mode, so tab positions 0 to 2 only exist there.
        val isTransaction = edcOrderHistory == "transaction"
        val tabLayout = binding.tabLayout
        if (isTransaction) {
            addTabs(tabLayout)
        } else {
            tabLayout.setGone()
        }
        subscribeState()
        binding.titleText.singleClick {
            // The sheet opens on the current filter; a null result means no choice was made, and
            // nothing changes.
            DateFilterBottomSheet(
                useAltTheme = false,
                initialFilter = viewModel.defaultOrSelectedDateFilter
            ) { filter ->
                if (filter != null) {
                    viewModel.defaultOrSelectedDateFilter = filter
                    binding.titleText.text = calculateLabel(filter)
                    val calendar = Calendar.getInstance()
                    // getDates may return null for either end, and a null is replaced by the
                    // current time. For example, a null start becomes today's date as
                    // "yyyy-MM-dd".
                    val (startDate, endDate) = PaymentAuxilliary.getDates(filter)
                    val formattedEndDate = DateTimeUtils.formatTimestamp(
                        endDate ?: calendar.timeInMillis,
                        "yyyy-MM-dd"
                    )
                    val formattedStartDate = DateTimeUtils.formatTimestamp(
                        startDate ?: calendar.timeInMillis,
                        "yyyy-MM-dd"
                    )
                    // A new filter must query from the first page, not continue an old page
                    // number.
                    viewModel.pageNumber = 0
                    viewModel.startDate = formattedStartDate
                    viewModel.endDate = formattedEndDate
                    // This query sends the date range and type but no order argument.
                    viewModel.getTransactionHistoryData(
                        pageNumber = viewModel.pageNumber,
                        startDate = viewModel.startDate,
                        endDate = viewModel.endDate,
                        type = if (edcOrderHistory == "order") "OWNED" else viewModel.type,
                        historyType = edcOrderHistory
                    )
                    // The selected state marks the date control as active; updateFilter shows the
                    // clear button while either control is selected.
                    binding.titleText.isSelected = true
                    updateFilter()
                }
            }.show(supportFragmentManager, DateFilterBottomSheet.getSimpleClassName())
        }
        binding.summaryText.singleClick {
            CardTransactionSortingBottomSheet.createInstance(
                supportFragmentManager,
                viewModel.sort
            ) {
                Log.d("--->filter", "sortType = $it")
                viewModel.sort = it
                // The sort pair's second element picks the label: "DESC" gives highest price, and
                // any other value gives lowest price.
                binding.summaryText.text = if (it.second == "DESC") getString(R.string.highest_price) else getString(R.string.lowest_price)
                viewModel.pageNumber = 0
                // This query sends the new order and type but no start or end date arguments.
                viewModel.getTransactionHistoryData(
                    pageNumber = viewModel.pageNumber,
                    type = if (edcOrderHistory == "order") "OWNED" else viewModel.type,
                    order = viewModel.sort.second,
                    historyType = edcOrderHistory
                )
                binding.summaryText.isSelected = true
                updateFilter()
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.pageNumber = 0
                // Positions follow the order of addTabs: 0 is all (empty type), 1 balance inquiry,
                // 2 transfers. Other positions keep the previous type.
                when (tab?.position) {
                    0 -> viewModel.type = ""
                    1 -> viewModel.type = "BALANCE_INQUIRY"
                    2 -> viewModel.type = "TRANSFER_POSTING"
                }
                viewModel.getTransactionHistoryData(
                    pageNumber = viewModel.pageNumber,
                    startDate = viewModel.startDate,
                    endDate = viewModel.endDate,
                    type = if (edcOrderHistory == "order") "OWNED" else viewModel.type,
                    historyType = edcOrderHistory
                )
                // Logged after the reload so the event carries the type just chosen.
                trackHistoryEvent()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.ivClearFilter.singleClick {
            binding.ivClearFilter.setGone()
            binding.summaryText.isSelected = false
            binding.summaryText.text = getString(R.string.sort_by_label)
            binding.titleText.isSelected = false
            binding.titleText.text = getString(R.string.all_date)
            viewModel.type = ""
            viewModel.pageNumber = 0
            viewModel.startDate = null
            viewModel.endDate = null
            // Default sort: key 0 with descending order, matching the "Sort by" label set above.
            viewModel.sort = Pair(0, "DESC")
            // Resets the stored date filter to the TODAY preset. titleText shows the all-date
            // label, and startDate and endDate are null.
            viewModel.defaultOrSelectedDateFilter =
                DateFilter("Hari ini", PaymentConst.DATE_PRESET.TODAY, null, null, true, null, null)
            val firstTab = binding.tabLayout.getTabAt(0)
            // Selecting tab 0 fires onTabSelected, which reloads. If it is already selected, or
            // there are no tabs (order mode), the reload is done directly so it happens once.
            if (firstTab != null && !firstTab.isSelected) firstTab.select() else loadInitialData()
        }
    }

    private fun addTabs(tabLayout: TabLayout) {
        tabLayout.addTab(tabLayout.newTab().apply { text = getString(R.string.all_transactions) })
        tabLayout.addTab(tabLayout.newTab().apply { text = getString(R.string.balance_history) })
        tabLayout.addTab(tabLayout.newTab().apply { text = getString(R.string.transfer_history) })
    }

    /**
     * Maps the view model's state to event values. An unknown type counts as "tab_all", "DESC" as
     * "new-old", and a missing preset as an empty time_filter.
     */
    private fun trackHistoryEvent() {
        val tabEvent = when (viewModel.type) {
            "BALANCE_INQUIRY" -> "tab_balance_check"
            "TRANSFER_POSTING" -> "tab_transfer"
            else -> "tab_all"
        }
        val sortEvent = if (viewModel.sort.second == "DESC") "new-old" else "old-new"
        val dateSelectedEvent = viewModel.defaultOrSelectedDateFilter.presetValue?.name ?: ""

        AppAnalytics.PropBuilder().apply {
            putValue("transaction_tab_selected", tabEvent)
            putValue("sort", sortEvent)
            putValue("time_filter", dateSelectedEvent)
            AppAnalytics.logEventWithProps("visit_history", this, true, true)
        }
    }

    /**
     * The clear button stays visible while the sort or the date control is active.
     */
    private fun updateFilter() {
        binding.ivClearFilter.isVisible =
            (binding.summaryText.isSelected || binding.titleText.isSelected)
        trackHistoryEvent()
    }

    /**
     * A custom range is shown as "dd MMM yy-dd MMM yy", with a null end formatted from 0L. Every
     * other preset uses the filter's own label.
     */
    private fun calculateLabel(dateFilter: DateFilter): String? {
        return when (dateFilter.presetValue?.name?.uppercase()) {
            "CUSTOM_RANGE" -> {
                dateFilter.run {
                    val start = DateTimeUtils.formatTimestamp(
                        startDate ?: 0L,
                        "dd MMM yy"
                    )
                    val end = DateTimeUtils.formatTimestamp(
                        endDate ?: 0L,
                        "dd MMM yy"
                    )
                    "$start-$end"
                }
            }
            else -> dateFilter.label
        }
    }

    // End of the range is the start moved forward by the preset's length
    private fun calculateStartDateEndDate(startDate: Calendar, dateFilter: DateFilter): Pair<Long?, Long?> {
        // The clone keeps the caller's Calendar unchanged. For example, TODAY from 10 Mar 00:00
        // gives an end of 11 Mar 00:00, and an unknown preset throws.
        val endDate = startDate.clone() as Calendar
        when (dateFilter.presetValue?.name?.uppercase()) {
            "CUSTOM_RANGE" -> return Pair(dateFilter.startDate, dateFilter.endDate)
            "TODAY" -> endDate.apply { add(Calendar.DAY_OF_MONTH, 1) }
            "THIS_MONTH" -> endDate.apply { add(Calendar.MONTH, 1) }
            "LAST_SEVEN_DAYS" -> endDate.apply { add(Calendar.DAY_OF_MONTH, 7) }
            else -> throw IllegalArgumentException("not supported")
        }

        return Pair(startDate.timeInMillis, endDate.timeInMillis)
    }

    /**
     * Driven by the source refresh state only. The list shows once refresh is NotLoading, the
     * progress bar while it is Loading, and the empty view on a refresh error or whenever the
     * adapter holds no items.
     */
    private fun onLoadStateChanged(loadState: CombinedLoadStates) {
        binding.apply {
            // Show progress bar during initial load or refresh
            historyList.isVisible = loadState.source.refresh is LoadState.NotLoading
            progressBar.isVisible = loadState.source.refresh is LoadState.Loading
            emptyView.root.isVisible =
                loadState.source.refresh is LoadState.Error || adapter.snapshot().items.isEmpty()
            emptyView.emptyText.text =
                getString(R.string.generic_retry)

            // Handle errors
            handleError(loadState)
        }
    }

    private fun handleError(loadState: CombinedLoadStates) {
        // Only append or prepend failures raise a toast; refresh failures are reported through the
        // empty view instead.
        val errorState = loadState.source.append as? LoadState.Error
            ?: loadState.source.prepend as? LoadState.Error

        if (errorState != null) {
            // Show a toast for errors
            Toast.makeText(this, "error occurred", Toast.LENGTH_SHORT).show();
        }
    }

    private fun loadInitialData() {
        viewModel.getTransactionHistoryData(
            pageNumber = viewModel.pageNumber,
            startDate = viewModel.startDate,
            endDate = viewModel.endDate,
            type = if (edcOrderHistory == "order") "OWNED" else viewModel.type,
            historyType = edcOrderHistory
        )
    }

    private fun redirectToTrxHistoryDetailPage(data: HistoryItem) {
        // Only order mode opens details, passing the item id as ORDER_ID. Taps in transaction mode
        // do nothing.
        if ("order" == edcOrderHistory) {
            val intent = Intent(this, EdcOrderDetailsActivity::class.java)
            intent.putExtras(Bundle().apply {
                putString("ORDER_ID", data.id)
            })
            startActivity(intent)
        }
    }

    private fun setUpToolBar() {
        binding.toolbarInclude.apply {
            // The toolbar title follows the mode, and the back icon goes through onBackPressed.
            this.titleText.text = if (edcOrderHistory == "order")
                getString(R.string.order_info) else getString(R.string.title_transaction_history)
            this.iconImage.singleClick { onBackPressed() }
        }
    }

    private fun setupEdgeToEdge() {
        // Runs on each inset change, so padding is recomputed, not accumulated, from the current
        // system-bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view: View, windowInsets: WindowInsetsCompat ->

            val insets =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            with(binding) {
                val toolbar = root.findViewById<View>(R.id.toolbarInclude)
                val statusBarHeight = insets.top
                // When the toolbar is found, it takes the status-bar height as top padding and the
                // list's top padding is zeroed. Otherwise the list itself is pushed below the
                // status bar.
                if (toolbar != null) {
                    toolbar.updatePadding(top = statusBarHeight)
                    historyList.updatePadding(top = 0)
                    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
                } else {
                    historyList.updatePadding(top = statusBarHeight)
                    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
                }
                // Keeps the top value chosen above and adds the side and bottom insets, so items
                // clear the navigation bar.
                historyList.updatePadding(
                    left = insets.left,
                    top = historyList.paddingTop,
                    right = insets.right,
                    bottom = insets.bottom
                )
            }
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true
            // Returning the insets unconsumed lets child views still receive them.
            windowInsets
        }

    }

    private fun subscribeState() {
        viewModel.transactionData.observe(this) { data: PagingData<HistoryListItem>? ->
            lifecycleScope.launch {
                data?.let {
                    adapter.submitData(data) // Populate RecyclerView with pages of data
                }
            }
        }
    }

}
