/*
 * Drives the income and expense transaction tab: it binds the layout, builds the list from a
 * CashListViewModel, and lets the user filter by date chips or a picked range, group by date or
 * category, sort and search. Every list change goes through updateCashAdapter, which wraps the
 * chosen rows in an in-memory PagedList and then updates counts, the summary card, filter
 * visibility, the POS icon and launcher shortcuts. View references are found in onActivityCreated
 * and are used with !! afterwards, so most methods assume that setup has run. Onboarding
 * coachmarks share the isCoachmarkShowing flag, which holds back further tooltips, and their
 * dismiss and button callbacks chain into showTooltip and addTransaction.
 */
package com.garlazo.activities.expense

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlazo.activities.ShortcutIcons
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.expense.adapter.CashAdapter
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.pos.PosActivity
import com.garlazo.activities.settings.CommonConfirmationBottomSheet
import com.garlazo.activities.superclasses.DataHolder
import com.garlazo.activities.transaction.category.CategoryTransactionsActivity
import com.garlazo.activities.transactionreport.DateFilter
import com.garlazo.activities.transactionreport.DateRange
import com.garlazo.activities.transactionreport.TransactionReportActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.database.dto.BookSummaryModel
import com.garlazo.database.dto.CashTransactionDto
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.datasync.restore.ManualDataRestoreDialog
import com.garlazo.enums.DatePeriod
import com.garlazo.enums.GamifyTarget
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.session.AuthHelper
import com.garlazo.session.User
import com.garlazo.setup.SetupManager
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.ui_component.R
import com.garlazo.utils.ComponentUtil
import com.garlazo.utils.CoroutineHelper
import com.garlazo.utils.parseDate
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.InputUtils
import com.garlazo.utils.NotificationUtils
import com.garlazo.utils.PermissonUtil
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.TooltipBuilder
import com.garlazo.utils.Utility
import com.garlazo.utils.WhatsAppUtils
import com.garlazo.utils.isAnimationEnabled
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.datepicker.RangeDateSelector
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Hilt-injected fragment that serves several roles at once. It is the click listener for the sort,
 * filter, search and close-search views, the listener for its onboarding widgets and CashAdapter
 * rows, and the Observer of the business LiveData, whose onChanged only refreshes the toolbar.
 */
@AndroidEntryPoint
class IncomeExpenseTab : Hilt_IncomeExpenseTab(), View.OnClickListener,
    OnboardingWidget.OnboardingWidgetListener, CashAdapter.CashAdapterListener,
    Observer<BookEntity?> {
    /**
     * Only cancelled and cleared in onDestroy; nothing shown here starts it.
     */
    private var timer: CountDownTimer? = null
    private var searchBox: EditText? = null
    private var expensePTR: SwipeRefreshLayout? = null
    var sort: View? = null
    var filterMenu: View? = null
    /**
     * Current sort code, which actionMenuItem hands to the view model. showSortOrderDialog reads
     * it to highlight the matching entry, and onActivityCreated resets it to 0, the newest-first
     * entry.
     */
    private var sortOrder = 0
    private var toolbarTitle: TextView? = null
    private var notificationIcon: ImageView? = null
    private var dataRefreshBtn: ImageView? = null
    private var toolbar: Toolbar? = null
    private var btnSummary: View? = null
    var bookEntity: BookEntity? = null
    private var chipScrollView: HorizontalScrollView? = null
    private var chipLastMonth: Chip? = null
    private var chipGroupByCategory: Chip? = null
    private var chipGroupByDate: Chip? = null
    private var chipThisWeek: Chip? = null
    private var chipThisMonth: Chip? = null
    private var cgFilter: ChipGroup? = null
    private var chipAll: Chip? = null
    private var chipToday: Chip? = null
    private var chipRanged: Chip? = null
    private var adapter: CashAdapter? = null
    private var appBarLayout: AppBarLayout? = null
    var search: ImageView? = null
    var arrow: ImageView? = null
    private var summaryCard: CollapsingToolbarLayout? = null
    /**
     * Remote-config switch read in onActivityCreated. It picks which add button, arrow and arrow
     * area ids are bound: the floating-button set when true, the cash_* set when false.
     */
    private var mergedTab = false
    var arrowArea: LinearLayout? = null
    var dateHeader: LinearLayout? = null
    var dateColumn: TextView? = null
    private var showOldForm = false
    private var debitTotal: TextView? = null
    private var creditTotal: TextView? = null
    private var bottomTabs: LinearLayout? = null
    var addBtn: ExtendedFloatingActionButton? = null
    /**
     * True between startSearch and the close-search click; while it is set, updateCountLayout
     * keeps the hint arrow hidden.
     */
    private var isSearchOpen = false
    var searchContainer: View? = null
    /**
     * Set in onAttach only when the host context implements IncomeExpenseTabListener.
     * onBackPressed delegates to it before falling back to finishing the activity.
     */
    private var listener: IncomeExpenseTabListener? = null
    var categoryLayout: LinearLayout? = null
    private var tvMarginType: TextView? = null
    private var tvMarginNominal: TextView? = null
    private var vMarginBg: View? = null
    private var onboardingWidget: OnboardingWidget? = null
    /**
     * Set by initiateTransactionFromDailyBusinessUpdate and cleared at the end of addTransaction,
     * so it marks only the next launch of the new-transaction screen.
     */
    private var fromDailyBusiness = false
    /**
     * Adapter position of the row whose auto-record coachmark was shown last; -1 means none. The
     * TOUR_AUTORECORD_TXN_BTN button callback clicks that row only when its view holder is
     * currently laid out.
     */
    private var firstAutoRecordTxn = -1
    var tvPosIcon: TextView? = null
    private var coroutineHandler = CoroutineHelper()
    /**
     * Size of the view model's full cash list, refreshed in updateCashAdapter. It drives the help
     * icon in refreshToolBar, and the POS icon and its tooltip.
     */
    private var cashListCount = 0
    private var tvIncome: TextView? = null
    private var tvExpense: TextView? = null
    /**
     * Custom range from the date picker, possibly widened to whole weeks or months. Null means no
     * custom range, which makes the ranged chip open the picker instead of filtering.
     */
    private var selectedRangedDate: DateRange? = null
    private var allTrxCount = 0
    /**
     * Last grouping code passed through checkCurrentFilter: one of the companion
     * FILTER_TRANSACTION_BY_* values, or the initial 0. onRangedDatePicked uses it to decide
     * whether a newly picked range is widened.
     */
    private var rangeFilter = 0
    private var searchFilterLayout: RelativeLayout? = null
    private var transactionRecyclerView: RecyclerView? = null
    private var collectingCalendarIcon: View? = null
    var notify_highlighter: TextView? = null

    @JvmField
    @Inject
    var cashListViewModelFactory: CashListViewModelFactory? = null

    /**
     * Obtained in onActivityCreated and dereferenced with !! elsewhere, so list and filter methods
     * must not run before that setup.
     */
    private var cashListViewModel: CashListViewModel? = null

    /**
     * Per-instance guards for the report, search and date-filter tutorials in showTooltip. Each
     * tutorial is attempted at most once per fragment instance, while OnboardingPrefManager keeps
     * the lasting record.
     */
    private var reportCoachmarkShown = false
    private var searchCoachmarkShown = false
    private var dateFilterCoachmarkShown = false
    /**
     * True while a coachmark, tutorial or gamify popup is up. showTooltip returns at once while it
     * is set, and the dismiss callbacks clear it.
     */
    private var isCoachmarkShowing = false
    /**
     * Transaction counts from the remote-config keys value_n and value_m. Reaching them reveals
     * the date chips and the search bar, and hitting them exactly triggers the matching tutorial
     * in showTooltip.
     */
    private var dateFilterVisibilityLimit = 0L
    private var searchVisibilityLimit = 0L
    private val liveDataMerger = MediatorLiveData<List<DataHolder>>()
    /**
     * Single background thread that runs the fetches of every PagedList built in
     * updateCashAdapter. onDestroy shuts it down, so no list should be built after destruction.
     */
    private val fetchExecutor = Executors.newSingleThreadExecutor()
    private var isExitDialogEnabled = false
    private var areNewCategoriesEnabled = false

    private var tvUnpaidCustomerValue : TextView? = null
    private var showHelpIcon: Boolean? = false
    private var redirectHelpTo: String = ""
    private var helpIcon: TextView? = null

    /**
     * True when the list is grouped by category. It changes how onCashListChanged rebuilds rows
     * and which chip and header show, and it disables pull-to-refresh in updateCountLayout.
     */
    private var byCategory: Boolean = false
    private var tvOfflineMsg: TextView? = null
    /**
     * Set by setCoachmarkStatus; once it is true, showCstIntro schedules nothing more on this
     * instance.
     */
    private var coachmarkShown: Boolean = false

    private var inventorySize = 0
    private var showLastTransactionType : Boolean = false

    /**
     * Remote-config variant; showOnboardingTutorial shows the add-button coachmark only for one
     * specific value.
     */
    private var trxBlankScreenVariant = ""
    /**
     * Transaction count stored by updateCountLayout. The add-transaction paths compare it with the
     * sales_onboarding_threshold remote value to set the boolean TRX_TYPE extra.
     */
    private var transCount = 0
    private val featureManager = FeaturePrefManager.getInstance()
    /**
     * Saved filter code, re-read in onResume. In category grouping, updateCountLayout forces the
     * summary card and filters visible unless this code equals 6.
     */
    private var cashFilter = featureManager.preferences.getInt("CASH_SELECTED_FILTER", 0)


    /**
     * Binds every view, wires the listeners and starts the LiveData observers. Remote-config flags
     * are read first because the branches below depend on mergedTab. View setup runs only with an
     * attached activity and a created view. The product observer at the end uses
     * cashListViewModel!!, so it relies on that block having run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity: FragmentActivity? = activity
        showOldForm = RemoteConfigUtils.TransactionTabConfig.shouldShowOldForm()
        mergedTab = RemoteConfigUtils.TransactionTabConfig.isMergedTab()
        showHelpIcon = RemoteConfigUtils.getRemoteConfig().getBoolean("show_help_icon")
        redirectHelpTo = RemoteConfigUtils.getString("redirect_help_icon")
        showLastTransactionType = RemoteConfigUtils.getRemoteConfig().getBoolean("show_previous_transaksi")
        trxBlankScreenVariant = RemoteConfigUtils.getString("trx_blank_screen_variant")
        if (activity != null) {
            val view = view ?: return
            // When nested inside a parent fragment, the tab hides its own toolbar and adopts the
            // parent's. The title, help and POS views are then looked up on the toolbar the user
            // actually sees.
            val appToolbar: View? = if (parentFragment != null) {
                val masterToolbar = requireParentFragment().requireView().findViewById<Toolbar>(R.id.toolbar)
                view.findViewById<View>(R.id.toolbar).visibility = View.GONE
                masterToolbar
            } else {
                view.findViewById(R.id.toolbar)
            }
            toolbar = appToolbar as Toolbar?
            tvOfflineMsg = requireView().findViewById(R.id.tv_offline)
            helpIcon = toolbar!!.findViewById(R.id.help_icon)
            tvPosIcon = toolbar!!.findViewById(R.id.tv_pos_icon_main)
            // toolbar, helpIcon and tvPosIcon must be assigned before this call, because
            // initToolBar dereferences all three with !!.
            initToolBar()
            searchFilterLayout = requireView().findViewById(R.id.filter_scroll_layout)
            summaryCard = view.findViewById(R.id.summary_card)
            tvUnpaidCustomerValue = view.findViewById(R.id.tv_unpaid_customer_value)
            searchContainer = requireView().findViewById(R.id.ll_search_view)
            appBarLayout = requireView().findViewById(R.id.app_bar_layout)
            bottomTabs = requireView().findViewById(R.id.bottom_tabs)
            creditTotal = view.findViewById(R.id.credit_total)
            debitTotal = view.findViewById(R.id.debit_total)
            search = view.findViewById(R.id.search)
            searchBox = view.findViewById(R.id.search_box)
            view.findViewById<ImageView>(R.id.close_search).setOnClickListener(this)
            sortOrder = 0
            sort = requireView().findViewById(R.id.sort)
            filterMenu = requireView().findViewById(R.id.filter_menu)
            dateHeader = requireView().findViewById(R.id.date_header)
            dateColumn = requireView().findViewById(R.id.date_text_header)
            sort?.setOnClickListener(this)
            filterMenu?.setOnClickListener(this)
            searchContainer?.setOnClickListener(this)
            btnSummary = view.findViewById(R.id.btn_report)
            btnSummary?.setOnClickListener {
                onReportButtonClick(it)
            }

            searchBox?.addTextChangedListener(SearchBoxTextWatcher(this))
            expensePTR = requireView().findViewById(R.id.expense_ptr_main)
            expensePTR?.setColorSchemeResources(R.color.colorPrimary)
            // Pull-to-refresh starts the book and cash syncs; refreshTransactionData clears the
            // spinner after a fixed delay.
            expensePTR?.setOnRefreshListener { onRefreshRequested() }
            transactionRecyclerView = requireView().findViewById(R.id.expense_recycler)
            // The injected factory is used when Hilt supplied one, otherwise the fragment's
            // default factory. The ViewModel is scoped to this fragment's store.
            val factory: ViewModelProvider.Factory =
                cashListViewModelFactory ?: defaultViewModelProviderFactory
            cashListViewModel = ViewModelProvider(
                viewModelStore,
                factory
            )[CashListViewModel::class.java]
            adapter = CashAdapter(this)
            adapter?.setHasStableIds(false)
            val context = context
            // mergedTab picks between two sets of add-button and arrow views in the same layout.
            // Later code touches only addBtn, arrow and arrowArea, so it works with either set.
            if (mergedTab) {
                addBtn = requireView().findViewById(R.id.cash_add_btn_fab)
                arrow = requireView().findViewById(R.id.arrow)
                arrowArea = requireView().findViewById(R.id.arrow_layout)
            } else {
                addBtn = requireView().findViewById(R.id.cash_add_btn)
                arrow = requireView().findViewById(R.id.cash_arrow)
                arrowArea = requireView().findViewById(R.id.cash_arrow_layout)
            }
            addBtn?.setOnClickListener {
                onAddCashClick(context, it)
            }
            dataRefreshBtn = requireView().findViewById(R.id.download_btn)
            dataRefreshBtn?.setOnClickListener {
                onRestoreDataClick(it)
            }
            tvIncome = requireView().findViewById(R.id.tv_income)
            tvExpense = requireView().findViewById(R.id.tv_expense)
            isExitDialogEnabled = RemoteConfigUtils.isExitDialogEnabled()
            areNewCategoriesEnabled =
                RemoteConfigUtils.getRemoteConfig().getBoolean("new_category_visible")
            trxBlankScreenVariant = RemoteConfigUtils.getString("trx_blank_screen_variant")

            tvIncome?.setOnClickListener {
                onSalesAddClick(context, it)
            }

            tvExpense?.setOnClickListener {
                onExpenseAddClick(context, it)
            }
            fun showAddCashButton(isVisible: Boolean) {
                addBtn?.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
            showAddCashButton(true)

            transactionRecyclerView!!.layoutManager = WrapContentLinearLayoutManager(context)
            val firebaseRemoteConfig = RemoteConfigUtils.getRemoteConfig()
            // These limits are read once here. setFiltersVisibility, updateCashAdapter and
            // showTooltip compare transaction counts against them. Example: with value_n at 5, the
            // date chips appear once five transactions exist.
            dateFilterVisibilityLimit = firebaseRemoteConfig.getLong("value_n")
            searchVisibilityLimit = firebaseRemoteConfig.getLong("value_m")
            // These two observers use the fragment, not the view lifecycle, as owner, so they stay
            // registered until the fragment is destroyed.
            cashListViewModel!!.getBusinessLiveData().observe(this, this)
            cashListViewModel!!.cashVal.observe(
                this
            ) { cashList: PagedList<CashTransactionDto> -> onCashListChanged(cashList) }
            transactionRecyclerView!!.adapter = adapter
            categoryLayout = view.findViewById(R.id.cash_category_layout)
            tvMarginType = view.findViewById(R.id.tv_margin_type)
            tvMarginNominal = view.findViewById(R.id.tv_margin_nominal)
            vMarginBg = view.findViewById(R.id.margin_bg)
            // Filling the summary from an empty model first sets the totals text before the first
            // LiveData value arrives.
            readjustSummary(BookSummaryModel())
            cashListViewModel!!.getBookSummaryModel().observe(
                viewLifecycleOwner
            ) { summary: BookSummaryModel ->
                readjustSummary(summary)
            }
            // Chips are bound last, after the view model exists, because their listeners call into
            // it.
            setupChips(view)
        }

        // This call sits outside the activity check, so it relies on cashListViewModel having been
        // assigned in the block above.
        cashListViewModel!!.productInventory.observeAllProducts().observe(
            viewLifecycleOwner
        ) { products ->
            onProductInventoryChanged(
                products
            )
        }
    }

    /**
     * Receives each new paged list from the view model. In category grouping the incoming page is
     * not shown directly; the view model's type-filter-5 result is shown instead, so new data
     * keeps the category grouping.
     */
    fun onCashListChanged(cashList: PagedList<CashTransactionDto>) {
        if (byCategory) {
            updateCashAdapter(null, cashListViewModel!!.setTypeFilter(5))
        } else {
            updateCashAdapter(cashList, null)
        }
    }

    /**
     * Records the product count and re-evaluates the POS icon, so its visibility rule also runs on
     * every inventory change.
     */
    fun onProductInventoryChanged(products: List<*>) {
        inventorySize = products.size
        updatePosIconAndTooltip()
    }

    /**
     * Writes the totals from a summary model into the header and stores the same values for the
     * launcher shortcut. Amounts are shown as absolute values, and the sign only picks the label
     * and colours: a profit of -150 shows as a loss of 150. Any exception, such as views not yet
     * bound, is printed and leaves the rest of the update undone.
     */
    fun readjustSummary(model: BookSummaryModel) {
        try {
            creditTotal!!.text = Utility.getCurrencySymbol() + Utility.formatAmount(Math.abs(model.amountIn))
            debitTotal!!.text = Utility.getCurrencySymbol() + Utility.formatAmount(Math.abs(model.amountOut))
            val marginText: String
            val marginColor: Int
            val marginBgColor: Int
            if (model.profit >= 0.0) {
                marginText = getString(R.string.profit_label)
                marginColor = ContextCompat.getColor(requireContext(), R.color.profit_text)
                marginBgColor = ContextCompat.getColor(requireContext(), R.color.profit_bg)
                // The stored status is none for zero, in_profit for positive and in_loss for
                // negative. updateShortcut adds the value to its label only for in_profit.
                if (model.profit == 0.0) {
                    FeaturePrefManager.getInstance().editor.putString("balance_summary_status", "none").apply()
                } else {
                    FeaturePrefManager.getInstance().editor.putString("balance_summary_status", "in_profit").apply()
                }
            } else {
                marginText = getString(R.string.loss_label)
                marginColor = ContextCompat.getColor(requireContext(), R.color.loss_text)
                marginBgColor = ContextCompat.getColor(requireContext(), R.color.red_5)
                FeaturePrefManager.getInstance().editor.putString("balance_summary_status", "in_loss").apply()
            }
            tvMarginType!!.text = marginText
            tvMarginType!!.setTextColor(marginColor)
            tvMarginNominal!!.text = Utility.getCurrencySymbol() + Utility.formatAmount(Math.abs(model.profit))
            tvUnpaidCustomerValue!!.text = String.format(getString(R.string.unpaid_customer_value_format),
                Utility.getCurrencySymbol() + Utility.formatAmount(Math.abs(model.customerUnpaid)))
            // Written on every summary update; updateShortcut reads balance_summary_value back
            // when it builds the report shortcut's label.
            FeaturePrefManager.getInstance().editor
                .putString("balance_summary_value", Utility.formatAmount(Math.abs(model.profit))).apply()
            FeaturePrefManager.getInstance().editor
                .putString("cash_in_value", Utility.getCurrencySymbol() + Utility.formatAmount(Math.abs(model.amountIn))).apply()
            FeaturePrefManager.getInstance().editor
                .putString("cash_out_value", Utility.getCurrencySymbol() + Utility.formatAmount(Math.abs(model.amountOut))).apply()
            tvMarginNominal!!.setTextColor(marginColor)
            vMarginBg!!.setBackgroundColor(marginBgColor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onRestoreDataClick(view: View) {
        val dialog = ManualDataRestoreDialog(
            activity, activity, 2
        )
        dialog.show()
    }

    fun onReportButtonClick(view: View) {
        checkInternetConnection()
    }

    /**
     * The report opens only with a network connection. Offline, the no-internet bottom sheet is
     * shown and nothing else happens.
     */
    private fun checkInternetConnection() {
        if (Utility.isNetworkConnected()) {
            goToTransactionReport()
        } else {
            CommonConfirmationBottomSheet()
                .showNoInternetBottomSheet(requireContext(), requireActivity().supportFragmentManager)
        }
    }

    /**
     * Both the add button and the add-button coachmark go through addTransaction; false here
     * starts the new-transaction screen without its intro.
     */
    fun onAddCashClick(context: Context?, view: View) {
        addTransaction(context, false)
    }

    /**
     * Starts the new-transaction screen with TRX_TYPE set from the stored transaction count. With
     * a sales_onboarding_threshold of 3, a count of 2 gives true and a count of 3 gives false.
     */
    fun onExpenseAddClick(context: Context?, view: View) {
        val props = AppAnalytics.PropBuilder()
            .putValue("trx_type", "expense")
            .putValue("exit_dialogue_enabled", isExitDialogEnabled)
            .putValue("new_trx_category_enabled", areNewCategoriesEnabled)
            .putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled())
            .putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled())

        // New Trx
        val intent = NewCashTransactionActivity.createIntent(context)
        intent.putExtra("TRX_TYPE", transCount < RemoteConfigUtils.getRemoteConfig().getLong("sales_onboarding_threshold"))
        startActivity(intent)
    }

    /**
     * Builds the same launch as onExpenseAddClick, so the income and expense entries differ only
     * in the analytics properties they build, not in the intent.
     */
    fun onSalesAddClick(context: Context?, view: View) {
        val props = AppAnalytics.PropBuilder()
            .putValue("trx_type", "sales")
            .putValue("new_trx_category_enabled", areNewCategoriesEnabled)
            .putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled())
            .putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled())
        // New Trx
         val intent = NewCashTransactionActivity.createIntent(context)

        val transCount = transCount
        intent.putExtra("TRX_TYPE", transCount < RemoteConfigUtils.getRemoteConfig().getLong("sales_onboarding_threshold"))
        startActivity(intent)
    }

    private fun onRefreshRequested() {
        refreshDataPTR()
    }

    /**
     * Opens the POS screen directly; no inventory or transaction-count condition is checked here.
     */
    fun onPosIconClick(view: View) {
        AppAnalytics.PropBuilder().putValue("entry_point", "transaksi")
        val intent = Intent(activity,PosActivity::class.java)
        startActivity(intent)
    }

    /**
     * Installs the toolbar as MainActivity's support action bar, so the host must be MainActivity
     * or the cast fails. It runs from onActivityCreated and again on each onResume, re-binding the
     * title, navigation, help and POS listeners, then refreshes the title.
     */
    fun initToolBar() {
        val activity: FragmentActivity? = activity
        if (activity != null) {
            val mainActivity = activity as MainActivity
            mainActivity.setSupportActionBar(toolbar)
            val supportActionBar: ActionBar = mainActivity.supportActionBar!!
            supportActionBar.setDisplayShowTitleEnabled(false)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setHomeButtonEnabled(true)
            // DAILY_HIGHLIGHT_EXPLORED defaults to true, so the plain menu icon shows unless the
            // flag was stored as false, in which case the alert icon shows.
            if(FeaturePrefManager.getInstance().preferences.getBoolean("DAILY_HIGHLIGHT_EXPLORED", true)) {
                supportActionBar.setHomeAsUpIndicator(R.drawable.ic_menu)
            } else {
                supportActionBar.setHomeAsUpIndicator(R.drawable.menu_alert)
            }
            toolbarTitle = toolbar!!.findViewById(R.id.title)
            toolbar!!.setNavigationOnClickListener { v: View?  -> onSideMenuIconClick(v) }
            helpIcon!!.setOnClickListener { v: View? -> onHelpIconClick(v!!) }
            tvPosIcon!!.setOnClickListener { v: View? -> onPosIconClick(v!!) }
            refreshToolBar(context)
        }
    }

    /**
     * Stops the pull-to-refresh spinner after the category sync delay; expensePTR may be null
     * before binding.
     */
    fun onCategoryRefreshDone() {
        expensePTR?.isRefreshing = false
    }

    fun onSideMenuIconClick(view: View?) {
        if (activity != null) {
            (activity as MainActivity).handleSideMenuIconClick()
        }
    }
    /**
     * Only two redirect values act: customer_support_chat opens the support chat, and
     * tutorial_page opens the tutorial in WebviewActivity. Any other value only triggers the
     * survey.
     */
    private fun onHelpIconClick(view: View) {
        AppAnalytics.PropBuilder().putValue("entry_point", "transaksi_tab")
            .putValue("redirected_to", redirectHelpTo)
        TalsanoAnalytics.triggerSurvey(requireActivity(), "mh_support_requested")
        if (redirectHelpTo == "customer_support_chat") {
            WhatsAppUtils.openSupportChat(requireActivity(), "", Bundle())
        } else if (redirectHelpTo == "tutorial_page") {
            TalsanoAnalytics.triggerSurvey(requireActivity(), "open_tutorial_screen")
            val intent =
                WebviewActivity.createIntent(
                    activity,
                    "https://app.example/tutorial",
                    getString(R.string.tutorial_header_txt)
                )
            startActivity(intent)
        }
    }

    /**
     * Reads the current business synchronously on the calling thread and sets the toolbar title,
     * then sets the help icon from the list size.
     */
    fun refreshToolBar(ctx: Context?) {
        val repository = BusinessRepository.getInstance(ctx)
        bookEntity = repository.getBusinessByIdSync(User.getBusinessId())
        bookEntity?.let {
            val businessName = it.businessName
            // A blank business name falls back to the default name. If an owner name exists, the
            // profile is saved again with the blank name and the owner name, and the title shows
            // the owner instead. Example: blank name with owner set gives the owner's name as the
            // title.
            if (businessName.isNullOrBlank()) {
                toolbarTitle!!.text = getString(R.string.defaultNamaUsaha)
                if (!bookEntity!!.businessOwnerName.isNullOrBlank()) {
                    repository.updateBusinessProfile(
                        User.getUserId(),
                        User.getDeviceId(), User.getBusinessId(),
                        it.businessName,
                        it.bookType!!,
                        it.bookTypeName,
                        it.businessOwnerName
                    )
                    toolbarTitle!!.text = it.businessOwnerName
                }
            } else if (businessName == getString(R.string.default_my_business)) {
                toolbarTitle!!.text = getString(R.string.defaultNamaUsaha)
            } else {
                toolbarTitle!!.text = businessName
            }
        }
        // The help icon appears only for an empty list with show_help_icon on. With the flag off
        // and an empty list, its visibility is left as it was.
        if (cashListCount == 0) {
            if(showHelpIcon == true) {
                helpIcon?.visibility = View.VISIBLE
            }
        } else {
            helpIcon?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Binds the filter chips and their listeners. Each period chip applies its range only when it
     * becomes checked, so a switch that unchecks one chip and checks another filters once. The two
     * grouping chips open popups on both body and close-icon clicks.
     */
    private fun setupChips(view: View) {
        cgFilter = view.findViewById(R.id.cash_filter_layout)
        chipScrollView = view.findViewById(R.id.chip_scroll_view)
        chipLastMonth = view.findViewById(R.id.single_selection_chip_last_month)
        chipThisWeek = view.findViewById(R.id.single_selection_chip_this_week)
        chipThisMonth = view.findViewById(R.id.single_selection_chip_this_month)
        chipAll = view.findViewById(R.id.single_selection_chip_all)
        chipToday = view.findViewById(R.id.single_selection_chip_today)
        chipRanged = view.findViewById(R.id.chip_ranged)
        // Any change of checked chip scrolls that chip into view.
        cgFilter!!.setOnCheckedChangeListener { _, checkedId ->
            autoScroll(view.findViewById(checkedId))
        }
        chipAll!!.let {
            it.setOnCheckedChangeListener { compoundButton, b : Boolean ->
                onAllChipChecked(compoundButton,b)
            }
        }
        chipToday!!.let {
            it.setOnCheckedChangeListener { compoundButton, b : Boolean ->
                onTodayChipChecked(compoundButton,b)
        }
        }
        chipThisWeek!!.let {
            it.setOnCheckedChangeListener { compoundButton, b :Boolean ->
                onThisWeekChipChecked(compoundButton,b)
            }
        }
        chipThisMonth!!.let {
            it.setOnCheckedChangeListener { compoundButton, b :Boolean ->
                onThisMonthChipChecked(compoundButton,b)
            }
        }
        chipLastMonth!!.let { it.setOnCheckedChangeListener { compoundButton, b : Boolean ->
            onLastMonthChipChecked(compoundButton,b)
        } }
        chipRanged!!.let {
            it.setOnCheckedChangeListener { compoundButton, b :Boolean ->
                onRangedChipChecked(compoundButton,b)
            }
        }
        chipRanged!!.let { it.setOnCloseIconClickListener { view ->
            onRangedChipCloseClick(view)
        }  }
        chipGroupByDate = view.findViewById(R.id.single_selection_chip_group_by_date)
        chipGroupByCategory = view.findViewById(R.id.single_selection_chip_group_by_category)
        chipGroupByDate!!.typeface = Typeface.DEFAULT_BOLD
        chipGroupByCategory!!.typeface = Typeface.DEFAULT_BOLD
        chipGroupByDate!!.let {
            it.setOnClickListener { view -> showDateGroupingPopup(view) }
            it.setOnCloseIconClickListener { view -> showDateGroupingPopup(view) }
        }
        chipGroupByCategory!!.let {
            it.setOnClickListener { view -> showCategoryGroupingPopup(view) }
            it.setOnCloseIconClickListener { view -> showCategoryGroupingPopup(view) }
        }
    }

    /**
     * Scrolls the chip row so a partly hidden chip comes into view with a 48 px margin; the
     * drawing rect holds the visible span in content coordinates. Example: with visible 100..500,
     * a chip at 80..180 scrolls by 80-100-48 = -68, and a chip at 450..560 scrolls by 560-500+48 =
     * 108. A chip inside, such as 200..300, does not scroll. A null view returns at once.
     */
    private fun autoScroll(view: View?) {
        if (view == null) {
            return
        }
        val rect = Rect()
        chipScrollView!!.getDrawingRect(rect)
        val left = view.left
        val right = view.right
        Log.d("FILTER_SCROLL VIEW", "$left | $right")
        Log.d("FILTER_SCROLL sVIEW", rect.left.toString() + " | " + rect.right)
        if (left <= rect.left && right <= rect.right) {
            val scrollTo = left - rect.left - 48
            chipScrollView!!.smoothScrollBy(scrollTo, 0)
            Log.d("FILTER_SCROLL L", "scroll to $scrollTo")
        } else if (left >= rect.left && right >= rect.right) {
            val scrollTo = right - rect.right + 48
            chipScrollView!!.smoothScrollBy(scrollTo, 0)
            Log.d("FILTER_SCROLL R", "scroll to $scrollTo")
        }
    }

    /**
     * When checked, the chip turns bold with darker text and applies this month's range. When
     * unchecked, only the styling is reverted, because the newly checked chip applies its own
     * range.
     */
    fun onThisMonthChipChecked(compoundButton: CompoundButton?, b: Boolean) {
        chipThisMonth!!.typeface = if (b) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        chipThisMonth!!.setTextColor(ContextCompat.getColor(requireContext(), if (b) R.color.black_80 else R.color.black_60))
        if (b) {
            cashListViewModel!!.setDateRange(DateTimeUtils.getDateRangeForPeriod(DatePeriod.THIS_MONTH))
        }
    }

    /**
     * Same pattern as onThisMonthChipChecked, for last month.
     */
    fun onLastMonthChipChecked(compoundButton: CompoundButton?, b: Boolean) {
        chipLastMonth!!.typeface = if (b) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        chipLastMonth!!.setTextColor(ContextCompat.getColor(requireContext(), if (b) R.color.black_80 else R.color.black_60))
        if (b) {
            cashListViewModel!!.setDateRange(DateTimeUtils.getDateRangeForPeriod(DatePeriod.LAST_MONTH))
        }
    }

    /**
     * Same pattern as onThisMonthChipChecked, for this week.
     */
    fun onThisWeekChipChecked(compoundButton: CompoundButton?, b: Boolean) {
        chipThisWeek!!.typeface = if (b) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        chipThisWeek!!.setTextColor(ContextCompat.getColor(requireContext(), if (b) R.color.black_80 else R.color.black_60))
        if (b) {
            cashListViewModel!!.setDateRange(DateTimeUtils.getDateRangeForPeriod(DatePeriod.THIS_WEEK))
        }
    }

    /**
     * Same pattern as onThisMonthChipChecked, for today.
     */
    fun onTodayChipChecked(compoundButton: CompoundButton?, b: Boolean) {
        chipToday!!.typeface = if (b) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        chipToday!!.setTextColor(ContextCompat.getColor(requireContext(), if (b) R.color.black_80 else R.color.black_60))
        if (b) {
            cashListViewModel!!.setDateRange(DateTimeUtils.getDateRangeForPeriod(DatePeriod.TODAY))
        }
    }

    /**
     * Shows a Material date-range picker preselected to today in UTC milliseconds, with no
     * constraints. Confirm goes to onRangedDatePicked. Cancel and the negative button re-check the
     * All chip, so cancelling does not leave the ranged chip checked.
     */
    fun openRangedDatePicker() {
        val calendar = Calendar.getInstance()
        calendar.clear()
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        calendar.timeInMillis = today
        val constraints = CalendarConstraints.Builder().build()
        val datePickerBuilder = MaterialDatePicker.Builder.dateRangePicker()
        datePickerBuilder.setTitleText(R.string.set_filter)
        datePickerBuilder.setCalendarConstraints(constraints)
        datePickerBuilder.setSelection(Pair(today, today))
        datePickerBuilder.setTheme(R.style.AppTheme_Fullscreen_MaterialDatePicker)
        val datePicker = datePickerBuilder.build()
        val positiveListener = MaterialPickerOnPositiveButtonClickListener { selection: Pair<Long, Long> -> onRangedDatePicked(selection) }
        datePicker.addOnPositiveButtonClickListener(positiveListener)
        datePicker.addOnNegativeButtonClickListener(View.OnClickListener { view: View? -> onDatePickerNegativeClick(view) })
        val cancelListener = DialogInterface.OnCancelListener { dialog: DialogInterface -> onDatePickerDismissed(dialog) }
        datePicker.addOnCancelListener(cancelListener)
        datePicker.show(childFragmentManager, "DATE_PICKER")
    }

    /**
     * Stores the picked range and checks the ranged chip; that check runs onRangedChipChecked,
     * which applies the exact range. For week or month grouping, convertCurrentDateRange then
     * widens the range and applies it again. Failures are printed and leave the update as far as
     * it got.
     */
    private fun onRangedDatePicked(selection: Pair<Long, Long>) {
        try {
            selectedRangedDate = DateTimeUtils.createDateRange(selection.first, selection.second)
            chipRanged!!.isChecked = true
            chipRanged!!.setCloseIconResource(R.drawable.close)
            // rangeFilter values 1 and 2 equal FILTER_TRANSACTION_BY_WEEK and
            // FILTER_TRANSACTION_BY_MONTH, so the picked range is widened. Value 0 and the
            // category groupings apply the range exactly as picked and set the chip label here.
            when (rangeFilter) {
                0, FILTER_TRANSACTION_BY_TRANSACTION_TYPE, FILTER_TRANSACTION_BY_CATEGORY, FILTER_TRANSACTION_BY_TRANSACTION_WALLET -> {
                    chipRanged!!.text = Utility.formatDateRange(selection)
                    cashListViewModel!!.setDateRange(selectedRangedDate)
                }
                1 ->
                    convertCurrentDateRange(1)
                2 ->
                    convertCurrentDateRange(2)
            }
            InputUtils.hideKeyboardForActivity(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancelling the picker falls back to the All chip, which applies the all-time range.
     */
    private fun onDatePickerDismissed(dialog: DialogInterface) {
        chipAll!!.isChecked = true
    }

    fun onDatePickerNegativeClick(view: View?) {
        InputUtils.hideKeyboardForActivity(requireActivity())
        chipAll!!.isChecked = true
    }

    /**
     * When checked with a saved range, the filtered result is shown at once. With no saved range
     * it opens the picker and waits for onRangedDatePicked, which checks this chip again.
     */
    fun onRangedChipChecked(compoundButton: CompoundButton?, b: Boolean) {
        chipRanged!!.typeface = if (b) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        chipRanged!!.setTextColor(ContextCompat.getColor(requireContext(), if (b) R.color.black_80 else R.color.black_60))
        if (b) {
            if (selectedRangedDate == null) {
                openRangedDatePicker()
                return
            } else {
                val result: List<DataHolder> = cashListViewModel!!.setDateRange(selectedRangedDate)
                updateCashAdapter(null, result)
            }
        }
    }

    /**
     * With a saved range, the close icon clears it: the All chip is checked, the label and icon
     * reset and the range dropped. Without one, the same icon opens the picker, so it acts as open
     * or clear depending on selectedRangedDate.
     */
    fun onRangedChipCloseClick(view: View?) {
        if (selectedRangedDate == null) {
            openRangedDatePicker()
            return
        }
        chipRanged!!.setCloseIconResource(R.drawable.open)
        chipAll!!.isChecked = true
        chipRanged!!.text = getString(R.string.custom_time_period)
        selectedRangedDate = null
    }

    /**
     * Same pattern as the other period chips; the ALL period gives the all-time range.
     */
    fun onAllChipChecked(compoundButton: CompoundButton?, b: Boolean) {
        chipAll!!.typeface = if (b) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        chipAll!!.setTextColor(ContextCompat.getColor(requireContext(), if (b) R.color.black_80 else R.color.black_60))
        if (b) {
            cashListViewModel!!.setDateRange(DateTimeUtils.getDateRangeForPeriod(DatePeriod.ALL))
        }
    }

    /**
     * Popup for grouping by day, week or month; onDateGroupingSelected handles the choice.
     */
    fun showDateGroupingPopup(view: View) {
        val popup = PopupMenu(requireContext(), view)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.menu_grouping_by_date, popup.menu)
        popup.setOnMenuItemClickListener { item: MenuItem ->
            onDateGroupingSelected(
                item
            )
        }
        popup.show()
    }

    /**
     * Stores the grouping code, relabels the chip, and for week or month with a custom range
     * widens that range to whole periods. Day grouping does not narrow a range that was already
     * widened. Returning false leaves the popup's default handling in place.
     */
    fun onDateGroupingSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_date_grouping_day -> {
                checkCurrentFilter(FILTER_TRANSACTION_BY_DAY)
                chipGroupByDate!!.text = getString(R.string.grouping_filter_txt_by_day)
            }
            R.id.menu_date_grouping_week -> {
                checkCurrentFilter(FILTER_TRANSACTION_BY_WEEK)
                chipGroupByDate!!.text = getString(R.string.grouping_filter_txt_by_week_1)
                if (selectedRangedDate != null) {
                    convertCurrentDateRange(FILTER_TRANSACTION_BY_WEEK)
                }
            }
            R.id.menu_date_grouping_month -> {
                checkCurrentFilter(FILTER_TRANSACTION_BY_MONTH)
                chipGroupByDate!!.text = getString(R.string.grouping_filter_txt_by_month)
                if (selectedRangedDate != null) {
                    convertCurrentDateRange(FILTER_TRANSACTION_BY_MONTH)
                }
            }
        }
        return false
    }

    /**
     * Popup for grouping by transaction type, category or wallet.
     */
    fun showCategoryGroupingPopup(view: View) {
        val popup = PopupMenu(requireContext(), view)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.menu_grouping_by_category, popup.menu)
        popup.setOnMenuItemClickListener { item: MenuItem ->
            onCategoryGroupingSelected(
                item
            )
        }
        popup.show()
    }

    /**
     * Sets one of the three category grouping codes and relabels the chip; a custom range is kept
     * as it is for these codes.
     */
    fun onCategoryGroupingSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_category_grouping_type -> {
                checkCurrentFilter(FILTER_TRANSACTION_BY_TRANSACTION_TYPE)
                chipGroupByCategory!!.text = getString(R.string.grouping_filter_txt_by_type)
            }
            R.id.menu_category_grouping_category -> {
                checkCurrentFilter(FILTER_TRANSACTION_BY_CATEGORY)
                chipGroupByCategory!!.text = getString(R.string.grouping_filter_txt_by_category_1)
            }
            R.id.menu_category_grouping_wallet -> {
                checkCurrentFilter(FILTER_TRANSACTION_BY_TRANSACTION_WALLET)
                chipGroupByCategory!!.text = getString(R.string.grouping_filter_txt_by_wallet)
            }
        }
        return false
    }

    /**
     * Keeps the host only when it implements IncomeExpenseTabListener; otherwise listener stays
     * null and onBackPressed finishes the activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IncomeExpenseTabListener) {
            listener = context
        }
    }

    /**
     * Only inflates the layout; binding waits for onActivityCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_cash_tab, container, false)
    }

    /**
     * Handles back in priority order: an open onboarding widget is dismissed first, then the
     * listener takes it, and only without a listener does the activity finish. Nothing happens
     * when the fragment has no activity.
     */
    fun onBackPressed() {
        if (onboardingWidget != null && onboardingWidget!!.isShown) {
            onboardingWidget!!.dismiss(false, false, true)
            return
        }
        if (activity != null &&  listener != null) {
            listener?.handleNormalBackPressedFromIncomeExpense()
            return
        }
        if (activity != null) {
            requireActivity().finish()
            return
        }
    }

    /**
     * Handles the sort, filter, search container and close-search views registered in
     * onActivityCreated.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sort -> showSortOrderDialog()
            R.id.filter_menu -> showTransactionFilterDialog()
            R.id.ll_search_view -> startSearch()
            // Closing search reverses startSearch: the keyboard is hidden, filters re-evaluated,
            // the search frame hidden, the add button restored, the text cleared and the app bar
            // expanded without animation.
            R.id.close_search -> {
                if (view != null) {
                    InputUtils.hideKeyboardForView(activity, view!!.findFocus())
                }
                setFiltersVisibility()
                requireView().findViewById<View>(R.id.search_frame).visibility = View.GONE
                addBtn!!.visibility = View.VISIBLE
                isSearchOpen = false
                // Clearing the text notifies the search box's text watcher, so the list query is
                // reset too.
                searchBox!!.setText("")
                appBarLayout!!.setExpanded(true, false)
                searchBox!!.clearFocus()
            }
        }
    }

    /**
     * Hides the add button and arrow, shows the search frame, collapses the app bar with animation
     * and opens the keyboard. isSearchOpen stops updateCountLayout from showing the arrow again
     * until search closes.
     */
    private fun startSearch() {
        addBtn!!.visibility = View.GONE
        isSearchOpen = true
        view!!.findViewById<View>(R.id.search_frame).visibility = View.VISIBLE
        searchBox!!.requestFocus()
        view!!.findViewById<View>(R.id.arrow).visibility = View.GONE
        appBarLayout!!.setExpanded(false, true)
        InputUtils.showSoftKeyboard(activity)
    }

    /**
     * Opens the sort menu and colours the entry for the current sortOrder. Codes map as 0 newest,
     * 1 oldest, 2 the a_to_z item, 5 category, 6 lowest amount, 7 low amount and 8 highest amount.
     */
    fun showSortOrderDialog() {
        val contextWrapper: Context = ContextThemeWrapper(context, R.style.AppTheme)
        val popup = PopupMenu(contextWrapper, sort)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.menu_sort, popup.menu)
        when (sortOrder) {
            1 -> highlightMenu(popup, getString(R.string.date_oldest), R.id.sort_by_date_oldest)
            2 -> highlightMenu(popup, getString(R.string.newest_txt), R.id.sort_title_a_to_z)
            5 -> highlightMenu(popup, getString(R.string.tx_category), R.id.sort_by_category)
            6 -> highlightMenu(popup, getString(R.string.amount_lowest), R.id.sort_by_amount_lowest)
            7 -> highlightMenu(popup, getString(R.string.amount_low), R.id.sort_by_amount_low)
            8 -> highlightMenu(popup, getString(R.string.amount_highest), R.id.sort_by_amount_highest)
            0 -> highlightMenu(popup, getString(R.string.date_recent), R.id.sort_by_date_newest)
        }
        popup.setOnMenuItemClickListener { item: MenuItem ->
            onSortOrderSelected(
                popup,
                item
            )
        }
        popup.show()
    }

    /**
     * Switches between grouping by date and by category. Category calls updateUi(true), shows the
     * header with the category column title and changes the search hint; date does the reverse.
     * Any other item falls back to date grouping without touching the header or hint.
     */
    private fun showTransactionFilterDialog() {
        val contextWrapper: Context = ContextThemeWrapper(context, R.style.AppTheme)
        val popup = PopupMenu(contextWrapper, filterMenu)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.menu_filter_cash_options, popup.menu)
        if (byCategory) {
            highlightMenu(popup, getString(R.string.grouping_group_list_by_category_text), R.id.filter_by_category)
        } else {
            highlightMenu(popup, getString(R.string.grouping_group_list_by_date_text), R.id.filter_by_date)
        }
        popup.setOnMenuItemClickListener { item: MenuItem ->
            val analytics = AppAnalytics.PropBuilder()
            when (item.itemId) {
                R.id.filter_by_category -> {
                    updateUi(true)
                    byCategory = true
                    val groupListByCategoryName = getString(R.string.grouping_group_list_by_category_text)
                    dateHeader!!.visibility = View.VISIBLE
                    highlightMenu(popup, groupListByCategoryName, R.id.filter_by_category)
                    dateColumn!!.text = getString(R.string.cash_txt_category)
                    searchBox!!.setHint(R.string.search_cash_tab_category_hint)
                }
                R.id.filter_by_date -> {
                    updateUi(false)
                    byCategory = false
                    dateHeader!!.visibility = View.GONE
                    val groupListByDateName = getString(R.string.grouping_group_list_by_date_text)
                    highlightMenu(popup, groupListByDateName, R.id.filter_by_date)
                    dateColumn!!.text = getString(R.string.date)
                    searchBox!!.setHint(R.string.search_cash_tab_date_hint)
                }
                else -> {
                    updateUi(false)
                    byCategory = false
                    val groupListByDateName = getString(R.string.grouping_group_list_by_date_text)
                    highlightMenu(popup, groupListByDateName, R.id.filter_by_date)
                }
            }
            true
        }
        popup.show()
    }

    /**
     * Replaces the menu item's title with the given text, coloured colorPrimaryDark along its
     * whole length.
     */
    private fun highlightMenu(popup: PopupMenu, item: String, id: Int) {
        val spannable = SpannableString(item)
        spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.colorPrimaryDark)),
                0, spannable.length, 0)
        val menu = popup.menu
        menu.findItem(id).title = spannable
    }

    /**
     * Maps menu ids to sort codes, with 0 for any other id; no item here maps to code 2. It always
     * returns true, so the click is consumed.
     */
    internal fun onSortOrderSelected(popup: PopupMenu, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.sort_by_amount_highest -> actionMenuItem(popup, 8)
            R.id.sort_by_amount_lowest -> actionMenuItem(popup, 6)
            R.id.sort_by_amount_low -> actionMenuItem(popup, 7)
            R.id.sort_by_category -> actionMenuItem(popup, 5)
            R.id.sort_by_date_newest -> actionMenuItem(popup, 0)
            R.id.sort_by_date_oldest -> actionMenuItem(popup, 1)
            else -> actionMenuItem(popup, 0)
        }
        return true
    }

    /**
     * Stores the code, asks the view model for the rows in that order and shows them; the popup is
     * dismissed last.
     */
    fun actionMenuItem(popup: PopupMenu, sortOrder: Int) {
        this.sortOrder = sortOrder
        val result: List<DataHolder> = cashListViewModel!!.setSortOrder(sortOrder)
        updateCashAdapter(null, result)
        popup.dismiss()
    }

    /**
     * Cancels the timer and the coroutines and shuts down the fetch executor, so no PagedList
     * should be built after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
        coroutineHandler.cancel()
        fetchExecutor.shutdown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Schedules the add-button coachmark once per instance. It requires a business whose count,
     * deleted records included, is zero, and an add-button tour not stored as shown. After the 300
     * ms delay, showIntroIfActive checks again that the activity is not finishing.
     */
    fun showCstIntro() {
        if (!coachmarkShown && activity?.applicationContext != null) {
            val isCompletingTransactionTourIntro = OnboardingPrefManager.getInstance().isShown("TOUR_CASH_TAB_ADD_BTN")

            if (!isCompletingTransactionTourIntro) {
                if ((TransactionRepository.getInstance(activity?.applicationContext).cashTransactionCountWithDeletedRecords <= 0)
                        && view != null && activity != null) {
                    try {
                        Handler().postDelayed({
                            showIntroIfActive()
                        }, 300)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Asks MainActivity to show the new-transaction gamify popup; the host must be MainActivity.
     */
    private fun showGamifyPopup() {
       GamifyTarget.NEW_TRANSAKSI_TRANSACTION.let {
           (activity as MainActivity).showGamifyPopup(it)
       }
    }

    /**
     * Stores the coachmark flag and sets both in-memory flags. showCstIntro then stops, and
     * showTooltip is held back until a dismiss callback clears isCoachmarkShowing.
     */
    fun setCoachmarkStatus () {
        if (!AppConfigManager.getInstance().preferences.getBoolean("transaksi_onboarding_coachmark_shown", false)) {
            AppConfigManager.getInstance().editor.putBoolean("transaksi_onboarding_coachmark_shown", true).apply()
        }
        coachmarkShown = true
        isCoachmarkShowing = true
    }

    /**
     * Only the variant trx_blank_screen_variant_show_coachmark shows the coachmark. For any other
     * variant the flags are still set, so showTooltip stays held back until something clears
     * isCoachmarkShowing.
     */
    fun showOnboardingTutorial() {
        setCoachmarkStatus()
        if (trxBlankScreenVariant == "trx_blank_screen_variant_show_coachmark") {
            showOldFormOnboarding()
        }
    }


    /**
     * Called from the widget's see-tutorial callback; it shows the coachmark whatever the variant
     * is.
     */
    fun showOnboardingTutorialOnClick() {
        setCoachmarkStatus()
        showOldFormOnboarding()
    }

    /**
     * Builds the add-button coachmark on addBtn with target id TOUR_CASH_TAB_ADD_BTN. Its button
     * returns through onOnboardingButtonClicked, which starts a transaction with the intro. When
     * reached through the two callers above, setCoachmarkStatus has just stored the flag, so the
     * last argument is true on those paths. Errors are printed.
     */
    fun showOldFormOnboarding() {
        try {
             val coachmarkShown = AppConfigManager.getInstance().preferences.getBoolean("transaksi_onboarding_coachmark_shown", false)

            onboardingWidget =  OnboardingWidget.createInstance(requireActivity(),
                    this,
                    "TOUR_CASH_TAB_ADD_BTN",
                    addBtn!!,
                    R.drawable.stock_header_bg,
                    "",
                    resources.getString(R.string.stringcsttab1),
                    getString(R.string.mulaiSekarang),
                    FocusGravity.CENTER,
                    ShapeType.ROUND_RECT,
                    1,
                    2,
                    true,
                    coachmarkShown)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tutorial on the bottom tabs with id TUTOR_TRANSACTION_TAB; its button opens the
     * new-transaction screen with the intro on.
     */
    private fun showNewFormOnboardingTutorial() {
        onboardingWidget = OnboardingWidget.createInstance(requireActivity(),
                this,
                "TUTOR_TRANSACTION_TAB",
                bottomTabs!!,
                R.drawable.stock_header_bg,
                "",
                getString(R.string.transaction_tab_tutorial),
                getString(R.string.mulaiSekarang),
                FocusGravity.CENTER,
                ShapeType.RECTANGLE_FULL,
                1,
                3,
                true,
                false)
    }

    /**
     * Guard for the delayed post: nothing is shown once the activity is gone or finishing.
     */
    fun showIntroIfActive() {
        if (activity != null && !requireActivity().isFinishing) {
            showOnboardingTutorial()
        }
    }

    override fun seeOnboardingTutorial() {
        showOnboardingTutorialOnClick()
    }

    /**
     * Stores the grouping code before applying it, so a later date pick in onRangedDatePicked sees
     * the current grouping.
     */
    private fun checkCurrentFilter(position: Int) {
        rangeFilter = position
        updateTransactionFilter(rangeFilter)
    }

    /**
     * The view model returns the regrouped rows synchronously, and they replace the list.
     */
    private fun updateTransactionFilter(filter: Int) {
        val result: List<DataHolder> = cashListViewModel!!.setTransactionFilter(filter)
        updateCashAdapter(null, result)
    }

    /**
     * Widens selectedRangedDate to whole weeks, Monday to Sunday, or to whole months, then
     * relabels the ranged chip and applies the range. It requires a saved range, which it
     * dereferences with !!.
     */
    private fun convertCurrentDateRange(filterType: Int) {
        var startDate = ""
        var endDate = ""
        val selectedDateRange = selectedRangedDate
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDate = Calendar.getInstance()
        currentDate.time = parseDate(selectedDateRange!!.startDate)
        val todayDate = parseDate(selectedDateRange.endDate)
        when (filterType) {
            FILTER_TRANSACTION_BY_WEEK -> {
                // The start moves back to the Monday of its week. A Monday start stays, a Sunday
                // start goes back 6 days, and any other day goes back DAY_OF_WEEK minus
                // Calendar.SUNDAY minus one days, whatever the locale's first day of week. A
                // Wednesday start (DAY_OF_WEEK 4) goes back 4 - 1 - 1 = 2 days, to Monday.
                val daysOfWeek = currentDate[Calendar.DAY_OF_WEEK] - Calendar.SUNDAY
                if (currentDate[Calendar.DAY_OF_WEEK] != Calendar.MONDAY) {
                    if (currentDate[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
                        currentDate.add(Calendar.DAY_OF_MONTH, -6)
                    } else {
                        currentDate.add(Calendar.DAY_OF_MONTH, -daysOfWeek + 1)
                    }
                }
                startDate = format.format(currentDate.time)
                // The end moves forward to Sunday by 8 minus DAY_OF_WEEK days: Monday (2) gains 6
                // and Saturday (7) gains 1, and a Sunday end stays.
                currentDate.time = todayDate
                val daysUntilSunday = currentDate[Calendar.DAY_OF_WEEK]
                if (currentDate[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY) {
                    currentDate.add(Calendar.DAY_OF_MONTH, 8 - daysUntilSunday)
                }
                endDate = format.format(currentDate.time)
            }
            // Months run from day 1 of the start's month to the last real day of the end's month.
            // A start on the 17th becomes the 1st, and an end in a 30-day month becomes the 30th.
            FILTER_TRANSACTION_BY_MONTH -> {
                currentDate[Calendar.DAY_OF_MONTH] = 1
                startDate = format.format(currentDate.time)
                currentDate.time = todayDate
                currentDate[Calendar.DAY_OF_MONTH] = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)
                endDate = format.format(currentDate.time)
            }
        }
        // The widened range replaces the stored one, so a later switch to day grouping keeps the
        // widened dates.
        selectedRangedDate = DateRange(startDate, endDate)
        val currentPair = Pair(parseDate(selectedRangedDate!!.startDate).time, parseDate(selectedRangedDate!!.endDate).time)
        chipRanged!!.text = Utility.formatDateRange(currentPair)
        cashListViewModel!!.setDateRange(selectedRangedDate)
    }

    /**
     * Opens the new-transaction screen. Without a valid session it asks MainActivity for the login
     * sheet and stops, and a null context also stops it. The remote flags are re-read on each
     * call.
     */
    fun addTransaction(ctx: Context?, firstTransaksi : Boolean) {
        isExitDialogEnabled = RemoteConfigUtils.isExitDialogEnabled()
        areNewCategoriesEnabled = RemoteConfigUtils.getRemoteConfig().getBoolean("new_category_visible")

        if (!AuthHelper.isValidSessionOperation()) {
            if (isAdded && activity != null) {
                (activity as MainActivity).callLoginBottomsheet(false, "transaksi")
            }
            return
        }

        if (ctx == null) {
            return
        }

        val props = AppAnalytics.PropBuilder()
        val categoryVariant = if (RemoteConfigUtils.getCategoryPageViewVariant() == 2) "list" else "grid"
        props.putValue("entry_point", if (fromDailyBusiness) "BW_story" else "non_BW_story")
            .putValue("default_category_expenses", RemoteConfigUtils.getDefaultCategoryExpenses())
            .putValue("category_page_view_variant", categoryVariant)
            .putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled())
            .putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled())


        TalsanoAnalytics.triggerSurvey(requireActivity(), "cash_tab_add_cash_btn_clicked")


        val transCount = transCount
        val txnScreenCondition = transCount < RemoteConfigUtils.getRemoteConfig().getLong("sales_onboarding_threshold")
        val intent = NewCashTransactionActivity.createIntent(ctx)

        // With show_previous_transaksi on, the stored last transaction type sets TRX_TYPE instead
        // of the count rule.
        if(showLastTransactionType) {
            intent.putExtra("TRX_TYPE", AppConfigManager.getInstance().isTransactionType())
        } else {
            intent.putExtra("TRX_TYPE", txnScreenCondition)
        }
        // show_intro carries firstTransaksi: true from the add-button coachmark, while the daily
        // business path passes its own value.
        intent.putExtra("show_intro", firstTransaksi)

        if (fromDailyBusiness) {
            intent.putExtra("from_dbu", true)
        }
        startActivity(intent)
        // Reset after starting, so only this launch carries from_dbu and the story entry point.
        fromDailyBusiness = false
    }


    /**
     * Marks the launch as coming from the daily business update before calling addTransaction; the
     * flag changes the analytics entry point and adds from_dbu.
     */
    fun initiateTransactionFromDailyBusinessUpdate(ctx: Context?, showIntro: Boolean) {
        fromDailyBusiness = true
        addTransaction(ctx, showIntro)
    }

    override fun seeAutoRecordOnboardingTutorial(view: View, pos: Int) {
        showAutoRecordOnboardingTutorialOnClick(view, pos)
    }

    /**
     * Shows the auto-record coachmark on the given row view and remembers the row's position for
     * the button callback. It uses target id TOUR_CASH_TAB_ADD_BTN, the same as the add-button
     * coachmark.
     */
    fun showAutoRecordOnboardingTutorialOnClick(view: View, pos: Int) {
        firstAutoRecordTxn = pos
        try {
             val coachmarkShown = AppConfigManager.getInstance().preferences.getBoolean("transaksi_onboarding_coachmark_shown", false)
             onboardingWidget =  OnboardingWidget.createInstance(requireActivity(),
                this,
                "TOUR_CASH_TAB_ADD_BTN",
                view!!,
                null,
                resources.getString(R.string.stringautorecord1),
                resources.getString(R.string.stringautorecord2),
                getString(R.string.autorecord_button),
                FocusGravity.CENTER,
                ShapeType.ROUND_RECT,
                1,
                1,
                 true,
                coachmarkShown)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the target as shown and clears the showing flag. After the filter or report tutorial
     * it calls showTooltip again, so the next due tutorial can follow. Example: with value_n and
     * value_m both equal to the count, the filter tutorial shows first and the search tutorial
     * after it is dismissed.
     */
    override fun onOnboardingDismiss(targetId: String?,
                                     content: String?,
                                     forceIgnore: Boolean,
                                     visibilityImmediate: Boolean,
                                     alreadyFinished: Boolean) {
        isCoachmarkShowing = false
        OnboardingPrefManager.getInstance().markShown(targetId)
        if ("TUTORIAL_FILTER_CASH" == targetId
            || "TUTORIAL_DOWNLOAD_REPORT_CASH" == targetId) {
            showTooltip()
            return
        }
    }

    /**
     * Acts on the callback id of the widget's main button; a null callback does nothing beyond
     * refreshing the two flags.
     */
    override fun onOnboardingButtonClicked(callback: String?, forceIgnore: Boolean) {
        val showExitDialog = RemoteConfigUtils.isExitDialogEnabled()
        isExitDialogEnabled = showExitDialog
        areNewCategoriesEnabled = RemoteConfigUtils.getRemoteConfig().getBoolean("new_category_visible")

        if (callback == null) {
            return
        }

        when (callback) {
            "TUTORIAL_DOWNLOAD_REPORT_CASH" -> {
                goToTransactionReport()
            }
            "TOUR_CASH_TAB_ADD_BTN" -> {
                val props = AppAnalytics.PropBuilder()
                if (forceIgnore) {
                    props.putValue("entry_point", "tooltip_create")
                } else {
                    props.putValue("entry_point", "tooltip_continue")
                }
                props.putValue("default_category_expenses", RemoteConfigUtils.getDefaultCategoryExpenses())
                    .putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled())
                    .putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled())
                // Starts a transaction with the intro flag, through the same path as the add
                // button.
                addTransaction(activity, true)
            }
            "TUTOR_TRANSACTION_TAB" -> {
                val props = AppAnalytics.PropBuilder()
                if (forceIgnore) {
                    props.putValue("entry_point", "tooltip_create")
                } else {
                    props.putValue("entry_point", "tooltip_continue")
                }
                props.putValue("type", "NEW")
                    .putValue("exit_dialogue_enabled", showExitDialog)
                    .putValue("new_trx_category_enabled", areNewCategoriesEnabled)
                    .putValue("mandatory_category_enabled", RemoteConfigUtils.getRemoteConfig().getBoolean("show_mandatory_transaction_category"))
                    .putValue("default_category_expenses", RemoteConfigUtils.getDefaultCategoryExpenses())
                    .putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled())
                    .putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled())

                // New Trx
                 val intent = NewCashTransactionActivity.createIntent(activity)
                intent.putExtra("show_intro", true)

                 val transCount = transCount
                val txnScreenCondition = transCount < RemoteConfigUtils.getRemoteConfig().getLong("sales_onboarding_threshold")
                intent.putExtra("TRX_TYPE", txnScreenCondition)
                startActivity(intent)
            }
            "TOUR_AUTORECORD_TXN_BTN" -> {
                // The click is replayed only while that row is laid out; a row scrolled out of
                // view gets no click.
                if (firstAutoRecordTxn != -1 && transactionRecyclerView!!.findViewHolderForAdapterPosition(firstAutoRecordTxn)
                        != null) {
                    transactionRecyclerView!!.findViewHolderForAdapterPosition(firstAutoRecordTxn)!!.itemView.performClick()
                }
            }
        }
    }

    /**
     * Clears the showing flag; a forced ignore moves on to the pending tutorials.
     */
    fun onGamifyDismissed(forceIgnore: Boolean) {
        isCoachmarkShowing = false
        if(forceIgnore) {
            showTooltip()
        }
    }

    /**
     * Holds back showTooltip while the gamify popup is up.
     */
    fun onGamifyShow() {
        isCoachmarkShowing = true
    }

    /**
     * Opens a transaction's detail screen with the row's flags as extras; without a context
     * nothing opens.
     */
    override fun goToDetail(id: String, isExpense: Boolean, status: Int, detailTransaction : Boolean , isAutoRecordTxn : Boolean) {
        context?.let { i ->
            val intent = CashTransactionDetailActivity.getNewIntent(i, id, false)
            intent.putExtra("isExpense", isExpense)
            intent.putExtra("trxStatus", status)
            intent.putExtra("detailTransaction", detailTransaction)
            intent.putExtra("isAutoRecordTxn", isAutoRecordTxn)
            startActivity(intent)
        }
    }

    /**
     * Opens one category's transactions by id; the name is used only for the analytics properties.
     */
    override fun goToCategory(categoryId: String, categoryName: String) {
        try {
            val intent = Intent(context, CategoryTransactionsActivity::class.java)
            intent.putExtra("cash_category_id", categoryId)
            startActivity(intent)
            AppAnalytics.PropBuilder().putValue("category", categoryName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the report screen with targetId 2, the same extra that updateShortcut puts on the
     * report shortcut.
     */
    private fun goToTransactionReport() {
        var intent: Intent
        if (activity != null) {
            intent = Intent(activity, TransactionReportActivity::class.java)
            intent.putExtra("targetId", "2")
            startActivity(intent)
        }

        // Analytics
        val props = AppAnalytics.PropBuilder()
        props.putValue("source", "transaksi")
                .putValue("default_filter", DateFilter.getFilterString(requireContext(),
                        RemoteConfigUtils.PdfDefaultFilterExperiment.getDefaultFilter()))
    }


    /**
     * Publishes two dynamic launcher shortcuts once the list has more than one row. The report
     * shortcut's label adds the stored profit when the status is in_profit, and the second
     * shortcut opens a new transaction. Each shortcut launches MainActivity on a cleared task with
     * its target screen on top.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun updateShortcut(trxCount: Int) {
        if (trxCount > 1) {
            val shortcutManager = context?.getSystemService(ShortcutManager::class.java)
            val laporanIntent = Intent(activity, TransactionReportActivity::class.java)
            laporanIntent.putExtra("targetId", "2")
            laporanIntent.action = Intent.ACTION_VIEW
            laporanIntent.type = getString(R.string.mimetype)
            var laporanBulanan = getString(R.string.transactionReport)
            if (FeaturePrefManager.getInstance().preferences
                            .getString("balance_summary_status", "0")
                            .equals("in_profit", ignoreCase = true)) {
                laporanBulanan = (Utility.getCurrencySymbol()
                        + FeaturePrefManager.getInstance().preferences.getString("balance_summary_value",
                        "0"))
                        .toString() + " " + getString(R.string.labelUntung)
            }


                val shortcutReport = ShortcutInfo.Builder(requireContext(), getString(R.string.shortcut_report_id))
                    .setShortLabel(laporanBulanan)
                    .setLongLabel(laporanBulanan)
                    .setIcon(ShortcutIcons.reportIcon(context))
                    .setIntents(arrayOf(
                            Intent(Intent.ACTION_MAIN, Uri.EMPTY, activity,
                                    MainActivity::class.java)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK),
                            laporanIntent
                    ))
                    .build()

            val shortcutExpense = ShortcutInfo.Builder(requireContext(), getString(R.string.shortcut_transaction_id))
                    .setShortLabel(getString(R.string.add_pemasukan_btn))
                    .setLongLabel(getString(R.string.add_pemasukan_btn))
                    .setIntents(arrayOf(
                            Intent(Intent.ACTION_MAIN, Uri.EMPTY, context, MainActivity::class.java).setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK),
                            NewCashTransactionActivity.createIntent(context).apply {
                                putExtra("TRX_TYPE", AppConfigManager.getInstance().isTransactionType())
                                action = Intent.ACTION_VIEW
                                type = getString(R.string.mimetypecst)
                            }
                    ))
                    .setIcon(ShortcutIcons.transactionIcon(context))
                    .build()
            // Setting dynamicShortcuts replaces any earlier dynamic set.
            shortcutManager?.dynamicShortcuts = Arrays.asList(shortcutReport, shortcutExpense)

        }
    }

    /**
     * Runs on every return to the tab. It rebinds the toolbar, shows or hides the offline note,
     * offers the gamify popup, the intro and tooltips, reloads the saved filter, redraws the list
     * and re-checks the selected chip.
     */
    override fun onResume() {
        super.onResume()

        initToolBar()

        if (Utility.isNetworkConnected()) {
            tvOfflineMsg!!.visibility = View.GONE
        } else {
            tvOfflineMsg!!.visibility = View.VISIBLE
        }

        showGamifyPopup()
        showCstIntro()
        showTooltip()

        cashFilter = featureManager.preferences.getInt("CASH_SELECTED_FILTER", 0)

        try {
            refreshToolBar(context)
            updateCashAdapter(null, null)
            // re-check the selected chip so its listener reapplies the filter
            val checkedId = cgFilter!!.checkedChipId
            cgFilter!!.clearCheck()
            cgFilter!!.check(checkedId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The search box's text (SearchBoxTextWatcher): the list shows the transactions that match it.
     */
    fun onSearchTextChanged(query: String) {
        // Ignored until the view model exists.
        val result: List<DataHolder> = cashListViewModel?.setSearchQuery(query) ?: return
        updateCashAdapter(null, result)
    }

    /**
     * Central list update. With both arguments null it only redraws the current rows. A paged list
     * is first turned into rows by the view model's date filter, and an explicit result wins when
     * both are given. The rows are wrapped in an in-memory PagedList of 100-item pages without
     * placeholders, and counts, icons, shortcuts and visibility are updated after it.
     */
    fun updateCashAdapter(cashList: PagedList<CashTransactionDto>?, result: List<DataHolder>?) {

        val config = PagedList.Config.Builder()
            .setPageSize(100)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(100)
            .build()

        var finalResult: List<DataHolder> = LinkedList()
        if (cashList == null && result == null) {
            adapter!!.notifyDataSetChanged()
            return
        }
        if (cashList != null) {
            finalResult = cashListViewModel!!.refreshDateFilter(cashList)
        }

        if (result != null) {
            finalResult = result
        }

        val cashListProvider = StringListProvider(finalResult)

        val pagedList = PagedList.Builder(StringDataSource(cashListProvider), config)
            .setNotifyExecutor(UiThreadExecutor())
            .setFetchExecutor(fetchExecutor)
            .setInitialKey(0)
            .build()

        // The adapter receives the total row count before the paged list is submitted.
        adapter!!.setSize(finalResult.size)
        adapter!!.submitList(pagedList)

        // From here on, cashList is the view model's full list, not the parameter. The empty and
        // non-empty branches below depend on it, not on the filtered rows.
        val cashList: List<CashTransactionDto>? = cashListViewModel!!.cashList
        if (cashList != null) {
            cashListCount = cashList.size
        }

        updatePosIconAndTooltip()

        setFiltersVisibility()

        // Launcher shortcuts need API 25 or above.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
            updateShortcut(pagedList.size)
        }

        if (cashList == null || cashList.isEmpty()) {

            dateHeader!!.visibility = View.GONE

            // When the full list is empty but the first row is the no-filter-result marker, the
            // method returns early. The summary and filters stay as they are, so a filter with no
            // matches does not reset the tab to its empty state.
            if (pagedList.size > 0 && pagedList[0] is DataHolder.NoFilterResultRowHolder) {
                return
            }

            summaryCard!!.visibility = View.GONE
            updateCountLayout(0, pagedList)
            chipScrollView!!.visibility = View.GONE
            searchFilterLayout!!.visibility = View.GONE
            if(showHelpIcon == true) {
                helpIcon?.visibility = View.VISIBLE
            }
        } else {
            summaryCard!!.visibility = View.VISIBLE
            helpIcon!!.visibility = View.GONE
            if (!chipScrollView!!.isShown) {
                // This branch only shows the row when it is not shown; it never hides a shown one.
                // Example: with value_n at 5 and 4 transactions, the chips stay hidden.
                ComponentUtil.setVisible(chipScrollView, cashList.size >= dateFilterVisibilityLimit)
            }
            if (!searchFilterLayout!!.isShown) {
                ComponentUtil.setVisible(searchFilterLayout, cashList.size >= searchVisibilityLimit)
            }
            try {
                ComponentUtil.setVisible(dateHeader, byCategory)
                // In the filled state the summary card scrolls away and collapses with the app
                // bar.
                val params = summaryCard!!
                    .layoutParams as AppBarLayout.LayoutParams
                params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                summaryCard!!.layoutParams = params
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A count above TOOLTIP_TARGET_CST_COUNT, default 2, sets the three stored flags; with
            // the default, the third transaction sets them.
            if (cashList.size > featureManager.preferences.getInt("TOOLTIP_TARGET_CST_COUNT", 2)) {
                featureManager.editor
                        .putBoolean(
                                "USER_HAS_ADDED_CST", true)
                        .apply()
                featureManager.editor.putBoolean("USER_SET_REMINDER", true)
                        .apply()
                featureManager.editor.putBoolean("USER_ADDED_TRANS", true)
                        .apply()
            }
            updateCountLayout(cashList.size, pagedList)
            // The app bar is not expanded while search text is entered.
            if (searchBox!!.text.toString() == "") {
                appBarLayout!!.setExpanded(true, true)
            }
        }
        // Reset after each full pass; updateCountLayout reads this flag and then sets it.
        cashListViewModel!!.dataloaded = false
    }

    /**
     * Switches the visible grouping chip and asks the view model for the matching type filter and
     * grouping: 5 with grouping 6 for category, 4 with grouping 0 for date. The list is submitted
     * after each call, so the second result is what stays on screen.
     */
    fun updateUi(byCategory: Boolean) {
        this.byCategory = byCategory
        if (byCategory) {
            chipGroupByCategory!!.visibility = View.VISIBLE
            chipGroupByDate!!.visibility = View.GONE
            updateCashAdapter(null, cashListViewModel!!.setTypeFilter(5))
            updateCashAdapter(null, cashListViewModel!!.setTransactionFilter(6))
            return
        }
        chipGroupByCategory!!.visibility = View.GONE
        chipGroupByDate!!.visibility = View.VISIBLE
        updateCashAdapter(null, cashListViewModel!!.setTypeFilter(4))
        updateCashAdapter(null, cashListViewModel!!.setTransactionFilter(0))
    }

    /**
     * Applies the count-dependent parts of the layout. The stored transCount and the card and
     * filter changes apply only when the view model's dataloaded is true at entry. This method
     * sets the flag true at its end, and updateCashAdapter sets it false after calling it.
     */
    private fun updateCountLayout(transCount: Int, cashList: PagedList<DataHolder>?) {

        cashListViewModel?.let {
            if (it.dataloaded) {
                this.transCount = transCount
                if (transCount > 0) {
                    addBtn!!.visibility = View.VISIBLE
                    FeaturePrefManager.getInstance().editor
                        .putBoolean("finish_cashtour_mode", true)
                        .apply()
                    summaryCard!!.visibility = View.VISIBLE
                    setFiltersVisibility()
                } else {
                    summaryCard!!.visibility = View.GONE
                    chipScrollView!!.visibility = View.GONE
                    searchFilterLayout!!.visibility = View.GONE
                }
            }
        }

        if (transCount > 0) {
            // Once any transaction exists, pull-to-refresh is disabled in category grouping and
            // enabled in date grouping.
            expensePTR?.isEnabled = !byCategory
        }

        // In category grouping, the card and filters are shown unless the saved filter code is 6.
        if (transCount > 0 && cashFilter != 6 && byCategory) {
            summaryCard!!.visibility = View.VISIBLE
            setFiltersVisibility()
        }

        // With fewer than two transactions and search closed, the arrow toward the add button
        // shows, animated only when system animations are on; otherwise the arrow is hidden.
        if (transCount < 2 && !isSearchOpen) {
            val pump = AnimationUtils.loadAnimation(context,R.anim.updown)
            if (requireContext().isAnimationEnabled()) {
                arrow?.startAnimation(pump)
            }
            arrowArea?.visibility = View.VISIBLE
        } else {
            arrowArea?.visibility = View.GONE
        }
        cashListViewModel?.dataloaded = true
    }

    private fun refreshDataPTR() {
        refreshTransactionData()
    }

    /**
     * Clears SYNC_PAYMENT_TAB and starts the book and cash syncs. The spinner then stops after a
     * fixed 2 seconds, whenever the syncs finish.
     */
    private fun refreshTransactionData() {
        SetupManager.getInstance().editor.putBoolean("SYNC_PAYMENT_TAB", false).apply()
        coroutineHandler.syncBookDataFromMain(activity as? MainActivity)
        coroutineHandler.syncCashTransactionData()
        Handler().postDelayed({
            onTransactionRefreshDone()
        }, 2000L)
    }

    /**
     * Same pattern for the book data alone, ending in onCategoryRefreshDone.
     */
    private fun refreshCategoryData() {
        coroutineHandler.syncBookDataFromMain(activity as? MainActivity)
        Handler().postDelayed({
            onCategoryRefreshDone()
        }, 2000L)
    }

    fun onTransactionRefreshDone() {
        expensePTR?.isRefreshing = false
    }

    /**
     * The POS icon shows once any transaction exists. Its tooltip shows once, when the count
     * exceeds POS_TOOLTIP_TARGET_TRX_COUNT (default 5) and the stored shown flag is unset.
     * Example: with the default, the sixth transaction shows it and stores the flag.
     */
    private fun updatePosIconAndTooltip() {
        if (cashListCount > 0) {
            tvPosIcon!!.visibility = View.VISIBLE
            if (cashListCount > FeaturePrefManager.getInstance().preferences.getInt(
                            "POS_TOOLTIP_TARGET_TRX_COUNT", 5)
                    && !AppConfigManager.getInstance().preferences.getBoolean("pos_transaksi_intro_tooltip_shown", false) &&
                    activity != null && context != null) {
                TooltipBuilder.create(requireContext()).apply {
                    setAnchorView(tvPosIcon!!)
                    setGravity(Gravity.BOTTOM)
                    setText(requireContext().getString(R.string.pos_toggle_tooltip_description))
                }.build().show()
                AppConfigManager.getInstance().editor.putBoolean("pos_transaksi_intro_tooltip_shown", true).apply()
            }
        } else {
            tvPosIcon!!.visibility = View.GONE
        }
    }

    /**
     * Offers the tutorials due for the business's count, deleted records included. It waits while
     * a coachmark shows, when there is no activity and when the fragment is not resumed. The
     * filter and search tutorials fire only when the count equals value_n or value_m exactly, and
     * the report tutorial fires at exactly three when the search limit is not met.
     */
    private fun showTooltip() {

        if(isCoachmarkShowing) return

        if (activity == null || activity?.applicationContext == null) return

        if (!isResumed) return

        val cashCount = TransactionRepository.getInstance(activity?.applicationContext).countAllCashTransWithDeleted(User.getBusinessId())

        if (!dateFilterCoachmarkShown) {

            val isFilterCoachmarkShown = OnboardingPrefManager.getInstance().isShown("TUTORIAL_FILTER_CASH")
            // This is an equality test, not a threshold, so a count that passes the limit between
            // visits skips this tutorial.
            if (!isFilterCoachmarkShown && cashCount.toLong() == dateFilterVisibilityLimit) {
                dateFilterCoachmarkShown = true
                isCoachmarkShowing = true

                onboardingWidget =  OnboardingWidget.createInstance(
                    requireActivity(),
                    this,
                    "TUTORIAL_FILTER_CASH",
                    chipScrollView!!,
                    R.drawable.tooltip_cst_summary,
                    getString(R.string.bukukas_filter_tooltip),
                    getString(R.string.bukukas_filter_tooltip_content),
                    getString(R.string.understood),
                    FocusGravity.CENTER,
                    ShapeType.RECTANGLE_FULL,
                    1,
                    1,
                    true,
                    false)
            }
        }

        if (cashCount.toLong() == searchVisibilityLimit) {
            if (!searchCoachmarkShown) {
                val isSearchCoachmarkShown = OnboardingPrefManager.getInstance().isShown("TUTORIAL_SEARCH_CASH")
                // Skipped when the filter tutorial has just taken the screen; onOnboardingDismiss
                // calls showTooltip again once that tutorial is dismissed.
                if (!isSearchCoachmarkShown && !isCoachmarkShowing) {
                    isCoachmarkShowing = true
                    searchCoachmarkShown = true
                    val content = getString(R.string.bukukas_search_tooltip)
                    onboardingWidget =  OnboardingWidget.createInstance(
                        requireActivity(),
                        this,
                        "TUTORIAL_SEARCH_CASH",
                        searchFilterLayout!!,
                        R.drawable.tooltip_cst_summary,
                        getString(R.string.bukukas_filter_tooltip),
                        content,
                        getString(R.string.understood),
                        FocusGravity.CENTER,
                        ShapeType.RECTANGLE_FULL,
                        1,
                        1,
                        true,
                    false)
                }
            }
        } else if (cashCount == 3) {
            // Reached only when the count differs from the search limit.
            if (!reportCoachmarkShown) {
                val isReportCoachmarkShown = OnboardingPrefManager.getInstance().isShown("TUTORIAL_DOWNLOAD_REPORT_CASH")
                if (!isReportCoachmarkShown) {
                    isCoachmarkShowing = true
                    reportCoachmarkShown = true
                    val content = getString(R.string.download_report_tooltip)
                    onboardingWidget =  OnboardingWidget.createInstance(
                        requireActivity(),
                        this,
                        "TUTORIAL_DOWNLOAD_REPORT_CASH",
                        btnSummary!!,
                        R.drawable.tooltip_cst_summary,
                        getString(R.string.bukukas_filter_tooltip),
                        content,
                        getString(R.string.cek_laporan),
                        FocusGravity.CENTER,
                        ShapeType.RECTANGLE_FULL,
                        1,
                        1,
                        true,
                        false)
                }
            }
        }
    }

    /**
     * For request code 331 on API 23 and above, a toast tells the user when the notification
     * permission is still missing; other codes are ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 331 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissonUtil.hasNotificationPermission()) {
                NotificationUtils.showToast(getString(R.string.post_notification_permission_denied_msg))
            }
        }
    }

    /**
     * Business LiveData changes only refresh the toolbar title and help icon; the parameter is not
     * read.
     */
    override fun onChanged(bookEntity: BookEntity?) {
        refreshToolBar(activity)
    }

    /**
     * Shows or hides the date chips and search bar by count until each is marked seen. It requires
     * an attached activity. Once a count reaches a limit, the seen flag is stored and this method
     * stops setting that view's visibility. Example: with value_m at 5, the search bar is hidden
     * at 3 transactions, and at 5 it is shown and the flag stored.
     */
    private fun setFiltersVisibility() {
        val cashCount = TransactionRepository.getInstance(activity!!.applicationContext)
            .countAllCashTransWithDeleted(User.getBusinessId())
        if (!FeaturePrefManager.getInstance().preferences.getBoolean("is_date_filter_transaction_seen", false)) {
            ComponentUtil.setVisible(chipScrollView, cashCount >= dateFilterVisibilityLimit)
        }
        if (!FeaturePrefManager.getInstance().preferences.getBoolean("is_search_filter_transaction_seen", false)) {
            ComponentUtil.setVisible(searchFilterLayout, cashCount >= searchVisibilityLimit)
        }
        if (cashCount >= dateFilterVisibilityLimit) {
            FeaturePrefManager.getInstance().editor.putBoolean("is_date_filter_transaction_seen", true).apply()
        }
        if (cashCount >= searchVisibilityLimit) {
            FeaturePrefManager.getInstance().editor.putBoolean("is_search_filter_transaction_seen", true).apply()
        }
    }

    /**
     * Implemented by a host that takes over the tab's normal back press.
     */
    interface IncomeExpenseTabListener {
        fun handleNormalBackPressedFromIncomeExpense()
    }

    /**
     * Grouping codes passed to the view model's setTransactionFilter and stored in rangeFilter;
     * week and month also widen custom ranges.
     */
    companion object {
        private const val FILTER_TRANSACTION_BY_DAY = 0
        private const val FILTER_TRANSACTION_BY_WEEK = 1
        private const val FILTER_TRANSACTION_BY_MONTH = 2
        private const val FILTER_TRANSACTION_BY_TRANSACTION_TYPE = 6
        private const val FILTER_TRANSACTION_BY_CATEGORY = 7
        private const val FILTER_TRANSACTION_BY_TRANSACTION_WALLET = 8
    }
}
