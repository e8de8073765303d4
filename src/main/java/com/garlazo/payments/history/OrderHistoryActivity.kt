/*
 * Shows a paged, searchable and filterable list of payment orders split across five tabs.
 * createIntent writes the Intent extras, and setupView reads them back to seed the view model.
 * setupView also builds the tabs and filter chips and attaches the paging adapter. subscribeState
 * observes the view model's LiveData to redraw chip labels, open filter bottom sheets, submit
 * pages and switch between the list, loading and empty views. User input goes the other way: chip
 * taps, debounced search text and tab changes call into the view model, whose filter state
 * updateFilterLabels then renders. setViewBinding must assign binding before setupView, or the
 * helper classes here, touch it.
 */
package com.garlazo.payments.history

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.AnalyticsHelper
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.homepage.data.BodyBlock
import com.garlazo.activities.homepage.view.NoInternetAvailableDialog
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.constants.PaymentConst.DATE_PRESET
import com.garlazo.constants.PaymentConst.HISTORY_TABS
import com.garlazo.constants.PaymentConst.HISTORY_TABS.ALL
import com.garlazo.constants.PaymentConst.HISTORY_TABS.PEMBAYARAN
import com.garlazo.constants.PaymentConst.HISTORY_TABS.PPOB
import com.garlazo.constants.PaymentConst.HISTORY_TABS.SALDO
import com.garlazo.constants.PaymentConst.HISTORY_TABS.SALDOBONUS
import com.garlazo.databinding.ActivityOrderHistoryBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.payments.data.model.ExpiringCashbackInfo
import com.garlazo.payments.data.model.PaymentFilterDtoX
import com.garlazo.payments.data.model.PaymentHistory
import com.garlazo.payments.ppob.base.listeners.PpobProductsListener
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.payments.widget.ErrorBottomSheet
import com.garlazo.payments.widget.ExpiringCashbacksView
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.Location
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.DebounceInvoker
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.TextUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.visibilityOf
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.colorSubstring
import com.garlazo.utils.isNotNullOrBlank
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderHistoryActivity : Hilt_OrderHistoryActivity(),
    OnboardingWidget.OnboardingWidgetListener, ErrorBottomSheet.Callback, ExpiringCashbacksView.Callback,
    PpobProductsListener, Navigator, OrderListCallback {
    /**
     * The tab listener and the empty-view callbacks reach this view model through the activity, so
     * they share its state.
     */
    val viewModel : OrderHistoryViewModel by viewModels()
    /**
     * This is assigned in setViewBinding. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOrderHistoryBinding
    /**
     * The adapter is created in setupView. Every use goes through a safe call, so calls made
     * before setupView do nothing.
     */
    var pagingAdapter: OrderHistoryPagingAdapter? = null
    /**
     * This is true when the date, product or status chip is selected. Sort and the EDC chip do not
     * count. updateFilterLabels recomputes it, and the tab listener resets it to false.
     */
    var filtersActive = false
    /**
     * These lazy extras are read on first access and are null when the caller did not put them.
     */
    private val customerId by lazy { intent.getStringExtra("customer_id") }
    private val bookId by lazy { intent.getStringExtra("book_id") }
    private val billerCode by lazy { intent.getStringExtra("biller_code") }
    /**
     * This flag limits the search analytics event to the first non-empty query per activity
     * instance. Clearing the search does not reset it.
     */
    private var searchAnalyticsSent = false
    @Inject
    lateinit var neuro: Neuro

    /**
     * Only afterTextChanged acts. Code that writes the field itself removes this watcher first and
     * adds it back afterwards, so those writes do not start a search.
     */
    private val searchWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            debouncedSearch(editable.toString())
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * The wait time comes from the remote pagination config and falls back to 500 ms when the
     * config or its debounceDelay is null.
     */
    private val debouncedSearch : DebounceInvoker = Utilities.debounce<String>(
        RemoteConfigUtils.getPaymentConfigs().paginationConfig?.debounceDelay ?: 500L,
        lifecycleScope
    ) {
        // The adapter receives the same query text before the view model reloads the list.
        pagingAdapter?.selectedOrderId = it
        viewModel.updateSearchQuery(it)
        // An empty query, for example after deleting all the text, is not logged.
        if (it.isNotEmpty() && !searchAnalyticsSent) {
            AnalyticsHelper.logEventWithProp("id", "search", "payment_pembayaran_lookup", true, true)
            searchAnalyticsSent = true
        }
    }

    override fun setViewBinding() {
        // This turns on edge-to-edge drawing. The insets listener below adds the padding back by
        // hand.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityOrderHistoryBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
    }

    override fun setupView() {
        binding.toolbar.apply {
            navigationIcon =
                ContextCompat.getDrawable(this@OrderHistoryActivity, R.drawable.ic_arrow_back)
            this.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // The root gets the left, right and bottom system bar insets, and the toolbar alone gets
        // the top inset. Returning CONSUMED stops the children from applying the same insets
        // again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = insets.left,
                right = insets.right,
                bottom = insets.bottom,
            )
            binding.toolbar.updatePadding(top = insets.top)
            WindowInsetsCompat.CONSUMED
        }
        // The adapter gets the view model's linkedOrdersMap, so linked orders loaded through
        // fetchLinkedOrders land in a map both objects can see.
        pagingAdapter = OrderHistoryPagingAdapter(this, viewModel.linkedOrdersMap)
        // The tab may arrive as a Serializable enum, as createIntent writes it, or as an enum name
        // string. An unknown name such as "FOO" makes valueOf throw. The exception is recorded and
        // the tab falls back to ALL. A missing extra leaves initialTab null.
        val initialTab = (intent.getSerializableExtra("active_tab") as? HISTORY_TABS)
            ?: intent.getStringExtra("active_tab")?.let {
                try {
                    HISTORY_TABS.valueOf(it)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    HISTORY_TABS.ALL
                }
            }
        // This parses the preset the same way as the tab, except that an unparseable name yields
        // null instead of a default.
        val initialDatePreset = (intent.getSerializableExtra("date_preset") as? DATE_PRESET)
            ?: intent.getStringExtra("date_preset")?.let {
                try {
                    DATE_PRESET.valueOf(it)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    null
                }
            }
        // When createIntent got no dateRange, the start and end extras are absent and default to
        // 0L. updateFilterLabels treats 0 as "no date filter".
        viewModel.init(
            bookId,
            initialTab,
            types = intent.getStringArrayListExtra("product_filters"),
            status = intent.getStringArrayListExtra("status_filters"),
            startDate = intent.getLongExtra("start_date", 0L),
            endDate = intent.getLongExtra("end_date", 0L),
            customerId,
            billerCode,
            initialDatePreset
        )

        binding.shimmerLayout.startShimmer()
        // Add tabs
        val tabLayout = binding.tabLayout
        // The tab order here fixes positions 0 to 4. The when below and the position mapping in
        // OrderHistoryTabSelectedListener both depend on it, so a reorder must change all three.
        tabLayout.addTab(tabLayout.newTab().apply { text = getString(R.string.all) })
        tabLayout.addTab(tabLayout.newTab().apply { text = getString(R.string.ppob) })
        tabLayout.addTab(tabLayout.newTab().apply { text = getString(R.string.pembayaran) })
        tabLayout.addTab(tabLayout.newTab().apply { text = getString(R.string.saldo) })
        tabLayout.addTab(tabLayout.newTab().apply { text = getString(R.string.saldobonus) })
        // The listener is attached only after all tabs exist, so the automatic selection of the
        // first added tab does not reach it.
        tabLayout.addOnTabSelectedListener(OrderHistoryTabSelectedListener(this@OrderHistoryActivity, binding))
        initialTab?.let {
            val tabToSelect: TabLayout.Tab? = when (it) {
                ALL -> tabLayout.getTabAt(0)
                PPOB -> tabLayout.getTabAt(1)
                PEMBAYARAN -> tabLayout.getTabAt(2)
                SALDO -> tabLayout.getTabAt(3)
                SALDOBONUS -> tabLayout.getTabAt(4)
            }
            // The selection runs 100 ms later on the main looper. For ALL, tab 0 is already
            // selected, so select() only triggers onTabReselected, which does nothing.
            Handler(Looper.getMainLooper()).postDelayed({
                tabToSelect?.select()
            }, 100)
        }

        // Each filter chip asks the view model to emit an event. subscribeState turns that event
        // into the matching bottom sheet.
        binding.quaternaryText.setSingleClickListener(500L) {
            viewModel.showStatusFilters()
        }

        binding.secondaryText.setSingleClickListener(500L) {
            viewModel.showDateFilters()
        }

        binding.tertiaryText.setSingleClickListener(500L) {
            viewModel.showTypeFilters()
        }

        binding.senaryText.setSingleClickListener(500L) {
            viewModel.showSortOptions()
        }

        // This toggles the EDC filter. While it is on, the sort chip is disabled.
        binding.primaryText.setSingleClickListener(500L) {
            binding.primaryText.isSelected = !binding.primaryText.isSelected
            viewModel.updateEdcFilterSelected(binding.primaryText.isSelected)
            binding.senaryText.isEnabled = !binding.primaryText.isSelected
        }

        // The local copy lets the decoration lambda below use this adapter instance without
        // re-reading the mutable property.
        val pagingAdapter = pagingAdapter

        binding.recyclerView.apply {
            this.adapter = pagingAdapter
            this.layoutManager = LinearLayoutManager(this@OrderHistoryActivity)
            addItemDecoration(
                HeaderItemDecoration(this) {
                    pagingAdapter?.snapshot()?.getOrNull(it)?.viewType == OrderHistoryAdapter.Companion.ViewType.DATE_HEADER
                }
            )
        }

        binding.searchInputLayout.editText?.addTextChangedListener(searchWatcher)

        // The end icon clears the search and also hides the filter indicator image.
        binding.searchInputLayout.setEndIconOnClickListener {
            binding.leadingImage.visibility = View.GONE
            clearSearch(true)
        }
        // Setting listeners makes these views clickable, so taps on them are consumed here instead
        // of reaching views behind them.
        binding.progressBar.setOnClickListener {
        }
        binding.leadingImage.setOnClickListener {
        }

        showOnboardingTutorials()
    }

    /**
     * The watcher is detached so that setText("") does not schedule a debounced search. The view
     * model gets the empty query directly, together with clearAll.
     */
    fun clearSearch(clearAll: Boolean) {
        binding.searchInputLayout.editText?.apply {
            removeTextChangedListener(searchWatcher)
            setText("")
            pagingAdapter?.selectedOrderId = ""
            viewModel.updateSearchQuery("", clearAll)
            addTextChangedListener(searchWatcher)
        }
    }

    fun showExpiringCashbacks(expiringCashbackInfo: ExpiringCashbackInfo) {
        // An amount that is null, zero or negative hides the banner, because orZero turns null
        // into 0.
        if(expiringCashbackInfo.amount.orZero() > 0) {
            val expiringView = binding.expiringCashbacksView
            val messageView = expiringView.binding.tvMessage
            val amount = Utility.formatAmount(expiringCashbackInfo.amount)
            val expiryDate = expiringCashbackInfo.expiryDate ?: ""
            val message = messageView.context.getString(R.string.expiring_cashback_info, amount, expiryDate)
            val linkText = messageView.context.getString(R.string.see_details)
            // The amount and expiry date are coloured black_80, and the see-details text is
            // coloured blue_60. Tapping the see-details text calls seeAllOrders.
            messageView.text = TextUtils.decorateText(
                message,
                hashMapOf(
                    amount to TextUtils.TextDecorations(
                        ContextCompat.getColor(messageView.context, com.garlazo.ui_component.R.color.black_80),
                        true
                    ),
                    expiryDate to TextUtils.TextDecorations(
                        ContextCompat.getColor(messageView.context, com.garlazo.ui_component.R.color.black_80),
                        true
                    ),
                    linkText to TextUtils.TextDecorations(
                        ContextCompat.getColor(messageView.context, com.garlazo.ui_component.R.color.blue_60),
                        false,
                        true,
                        { seeAllOrders() }
                    )
                )
            )
            // Clickable spans only receive taps when the TextView uses LinkMovementMethod.
            messageView.movementMethod = LinkMovementMethod.getInstance()
            expiringView.binding.ivClose.setSingleClickListener(500L) { onDismiss() }
            expiringView.setVisible()
        } else binding.expiringCashbacksView.setGone()
    }

    /**
     * At most one tutorial is created per call. The filter tutorial appears only after the tab
     * tutorial's key is marked shown. onOnboardingButtonClicked calls this again, which chains the
     * second step after the first.
     */
    fun showOnboardingTutorials() {
        val isTabTutorialShown = OnboardingPrefManager.getInstance().isShown("TUTOR_PAYMENT_HISTORY_TAB")
        val isFilterTutorialShown = OnboardingPrefManager.getInstance().isShown("TUTOR_PAYMENT_HISTORY_FILTER")
        if (!isTabTutorialShown) {
            OnboardingWidget.createInstance(
                this,
                this,
                "TUTOR_PAYMENT_HISTORY_TAB",
                binding.tabLayout,
                null,
                getString(R.string.tutor_payment_history_tab_title),
                getString(R.string.tutor_payment_history_tab_body),
                getString(R.string.next),
                FocusGravity.CENTER,
                ShapeType.RECTANGLE_FULL,
                1,
                2,
                true,
                true,
                0,
                false,
                false,
                null,
                Location.BOTTOM,
                true
            )
        } else if (!isFilterTutorialShown) {
            OnboardingWidget.createInstance(
                this,
                this,
                "TUTOR_PAYMENT_HISTORY_FILTER",
                binding.filterContainer,
                null,
                getString(R.string.tutor_payment_history_filter_title),
                getString(R.string.tutor_payment_history_filter_body),
                getString(R.string.understand),
                FocusGravity.CENTER,
                ShapeType.RECTANGLE_FULL,
                2,
                2,
                true,
                true,
                0,
                false,
                false,
                null,
                Location.BOTTOM,
                true
            )
        }
    }

    /**
     * Each chip block runs only when the active tab's matching filter list is non-null. A null
     * list leaves that chip's text and selection unchanged.
     */
    fun updateFilterLabels(filtersState: HashMap<HISTORY_TABS, PaymentFilterDtoX>) {
        with(binding) {
            filtersState[viewModel.activeTab]?.statusFilters?.let { statusFilters ->
                if (statusFilters.size > 0) {
                    // With one key, the label is looked up across all status groups in the
                    // applicable config. For example, a key missing from the config resets the
                    // chip to unselected with the default text. Two or more keys show the
                    // multiple-status text.
                    if (statusFilters.size == 1) {
                        val label = viewModel.getApplicableFilters()?.status
                            ?.flatMap { it.filters }
                            ?.find { it.key == statusFilters[0] }
                            ?.label
                        if (label != null) {
                            quaternaryText.isSelected = true
                            quaternaryText.text = label
                        } else {
                            quaternaryText.isSelected = false
                            quaternaryText.text = getString(R.string.filter_status)
                        }
                    } else {
                        quaternaryText.isSelected = true
                        quaternaryText.text = getString(R.string.multiple_status)
                    }
                } else {
                    quaternaryText.isSelected = false
                    quaternaryText.text = getString(R.string.filter_status)
                }
            }

            filtersState[viewModel.activeTab]?.typeFilters?.let { typeFilters ->
                if (typeFilters.size > 0) {
                    // The product chip follows the same one, many or none rules as the status
                    // chip, using the products config.
                    if (typeFilters.size == 1) {
                        val label = viewModel.getApplicableFilters()?.products
                            ?.flatMap { it.filters }
                            ?.find { it.key == typeFilters[0] }
                            ?.label
                        if (label != null) {
                            tertiaryText.isSelected = true
                            tertiaryText.text = label
                        } else {
                            tertiaryText.isSelected = false
                            tertiaryText.text = getString(R.string.filter_product)
                        }
                    } else {
                        tertiaryText.isSelected = true
                        tertiaryText.text = getString(R.string.multiple_products)
                    }
                } else {
                    tertiaryText.isSelected = false
                    tertiaryText.text = getString(R.string.filter_product)
                }
            }

            filtersState[viewModel.activeTab]?.dateFilters?.let { dateFilters ->
                val startDate = dateFilters.startDate
                val endDate = dateFilters.endDate
                // The chip is active only when both bounds are non-null and non-zero. For example,
                // a start of 0 leaves it unselected with the default date text.
                if (startDate != null && startDate != 0L && endDate != null && endDate != 0L) {
                    secondaryText.isSelected = true
                    if (dateFilters.presetValue == DATE_PRESET.CUSTOM_RANGE) {
                        secondaryText.text = getString(
                            R.string.date_range_format,
                            DateTimeUtils.formatTimestamp(startDate, "dd MMM yy"),
                            DateTimeUtils.formatTimestamp(endDate, "dd MMM yy")
                        )
                    } else {
                        // For a preset, the label comes from the config entry with the same
                        // preset. If no entry matches, the chip stays selected but keeps its
                        // previous text.
                        viewModel.getApplicableFilters()?.date
                            ?.find { dateFilters.presetValue == it.presetValue }
                            ?.let { secondaryText.text = it.label }
                    }
                } else {
                    secondaryText.isSelected = false
                    secondaryText.text = getString(R.string.filter_date)
                }
            }

            // The sort chip is selected only when the stored sorting key matches a configured sort
            // option.
            val sorting = filtersState[viewModel.activeTab]?.sorting
            val sortOption = viewModel.getApplicableFilters()?.sort?.find { it.key == sorting }
            if (sortOption != null) {
                senaryText.text = sortOption.label
                senaryText.isSelected = true
            } else {
                senaryText.text = getString(R.string.sort)
                senaryText.isSelected = false
            }

            // Keep the search box in sync without triggering a new search
            val searchQuery = filtersState[viewModel.activeTab]?.searchQuery ?: ""
            searchInputLayout.editText?.apply {
                removeTextChangedListener(searchWatcher)
                setText(searchQuery)
                // The cursor moves to the end of the restored query so further typing appends to
                // it.
                setSelection(searchQuery.length)
                pagingAdapter?.selectedOrderId = searchQuery
                addTextChangedListener(searchWatcher)
            }

            // The indicator icon reflects only the date, product and status chips.
            filtersActive = secondaryText.isSelected || tertiaryText.isSelected || quaternaryText.isSelected
            leadingImage.visibility = visibilityOf(filtersActive)
        }
    }

    override fun subscribeState() {
        viewModel.filtersStateLive.observe(this) {
            updateFilterLabels(it)
        }

        // Each event opens one bottom sheet under a fixed fragment tag. The date sheet receives
        // the config entry for the current preset, or null when none matches.
        viewModel.event.observe(this) {
            when(it) {
                is OrderHistoryViewModel.Event.OpenDateFilter -> DateFilterBottomSheet(
                    false,
                    viewModel.getApplicableFilters()?.date?.firstOrNull { filter ->
                        filter.presetValue == it.data.presetValue
                    }
                ) { viewModel.applyDateFilters() }.show(supportFragmentManager, "DateBottomSheet")
                is OrderHistoryViewModel.Event.OpenHistoryDetail -> {
                    openOrderDetail(it.data)
                }
                is OrderHistoryViewModel.Event.OpenSortFilter -> SortingBottomSheet()
                    .show(supportFragmentManager, "SortBottomSheet")
                is OrderHistoryViewModel.Event.OpenTypeFilter -> ProductFilterBottomSheet()
                    .show(supportFragmentManager, "TypeBottomSheet")
                is OrderHistoryViewModel.Event.OpenStatusFilter -> StatusFilterBottomSheet()
                    .show(supportFragmentManager, "StatusBottomSheet")
                else -> {}
            }
        }

        viewModel.viewState.observe(this) {
            when(it) {
                is OrderHistoryViewModel.ViewState.ApiError -> handleError(it.message)
                is OrderHistoryViewModel.ViewState.ExpiringCashbackData -> showExpiringCashbacks(it.data)
                is OrderHistoryViewModel.ViewState.FilterCount -> filterResultCount(it.count)
                else -> {}
            }
        }

        // Later cashback updates show the banner only while SALDOBONUS is active. The tab listener
        // shows the cached value when the user switches to that tab.
        viewModel.expiringCashbacks.observe(this) {
            if(viewModel.activeTab == SALDOBONUS) showExpiringCashbacks(it)
        }

        // submitData is a suspending call, so it runs in lifecycleScope, which cancels it when the
        // activity is destroyed.
        viewModel.ordersPagedData.observe(this) { pagingData ->
            // Submit data to adapter
            lifecycleScope.launch {
                pagingData?.let { pagingAdapter?.submitData(it) }
            }
        }

        // Loading states only toggle the refresh spinner. Loaded states reveal the list. Empty,
        // offline and error states hide the list behind the empty view.
        viewModel.pagingStatus.observe(this) {
            when (it) {
                is PagingStatus.Loaded, PagingStatus.EmptyNextPage -> {
                    binding.emptyView.isVisible = false
                    binding.recyclerView.isVisible = true
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                PagingStatus.Loading, PagingStatus.LoadingNextPage -> {
                    binding.swipeRefreshLayout.isRefreshing = true
                }
                PagingStatus.Empty, PagingStatus.NoInternet, is PagingStatus.Error -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Show error view
                    binding.emptyView.isVisible = true
                    binding.recyclerView.isVisible = false
                }
            }
        }
    }

    /**
     * A null order id is sent to the view model as an empty string.
     */
    override fun fetchLinkedOrders(orderId: String?, position: Int) {
        viewModel.fetchLinkedOrders(orderId.orEmpty(), position)
    }

    /**
     * The count view is shown for any non-zero count. For example, a count of 12 formats x_results
     * and colours the digits "12" blue_60.
     */
    override fun filterResultCount(count: Int) {
        binding.quinaryText.visibility = visibilityOf(count != 0)
        if(count > 0) {
            val message =
                getString(R.string.x_results, count)
            val coloredMessage = SpannableStringBuilder(message)
            coloredMessage.colorSubstring(
                count.toString(),
                ContextCompat.getColor(this@OrderHistoryActivity, com.garlazo.ui_component.R.color.blue_60)
            )
            binding.quinaryText.text = coloredMessage
        }
    }

    /**
     * Orders whose detailService is EDC_ADAPTER, in any case, do not open a detail screen.
     * CASHBACK_SETTLEMENT orders open with type "OUT". An order with a null orderId opens nothing.
     */
    override fun openOrderDetail(order: PaymentHistory) {
        if (!"EDC_ADAPTER".equals(
                order.detailService,
                ignoreCase = true
            )
        ) {
            val type = order.type?.let {
                if ("CASHBACK_SETTLEMENT".equals(it, ignoreCase = true)) "OUT" else it
            }
            order.orderId?.let {
                startActivity(
                    PaymentHistoryDetailsActivity.createIntentWithDefaults(
                        this,
                        order.customerId,
                        it,
                        type,
                        order.displayName,
                        isTransferToAddressBook = false,
                        isPpob = false,
                        source = "payments_history",
                        ledgerAccountId = order.ledgerAccountId
                    ))
            }
        }
    }

    /**
     * A null or blank message shows nothing. An exact match on the fixed connection text shows the
     * connection-error sheet, and any other text shows the API-error sheet.
     */
    fun handleError(errorMessage: String?) {
        if (errorMessage.isNotNullOrBlank()) {
            if(errorMessage == "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") {
                ErrorBottomSheet.newInstance(ErrorBottomSheet.Companion.ApiErrorType.CONNECTION_ERROR, errorMessage, null, null).show(supportFragmentManager, "ApiErrorBottomSheet")
            } else {
                val apiErrorType = ErrorBottomSheet.Companion.ApiErrorType.API_ERROR
                val defaultErrorMessage = if (errorMessage.isNullOrEmpty()) {
                    getString(R.string.popup_err)
                } else {
                    errorMessage
                }
                ErrorBottomSheet.newInstance(apiErrorType, defaultErrorMessage, null, null).show(supportFragmentManager, "ApiErrorBottomSheet")
            }
        }
    }

    /**
     * Neuro routing gets this activity as its Navigator, so routed intents start from here.
     */
    override fun navigate(intent: Intent) {
        startActivity(intent)
    }

    override fun onOnboardingButtonClicked(displayId: String?, isSpaceEnabled: Boolean) {
        showOnboardingTutorials()
    }

    /**
     * Only the displayId of the dismissed tutorial is recorded. This is what lets
     * showOnboardingTutorials move on to the next step.
     */
    override fun onOnboardingDismiss(
        displayId: String?,
        dismissBody: String?,
        isRulesPassed: Boolean,
        isSessionCompleted: Boolean,
        isAlwaysOnboarding: Boolean
    ) {
        OnboardingPrefManager.getInstance().markShown(displayId)
    }

    /**
     * The error sheet's button reloads orders for whichever tab is currently active.
     */
    override fun onButtonClicked() {
        viewModel.fetchOrders(viewModel.activeTab)
    }

    override fun onPpobSelected(category: BodyBlock?) {
        if (category == null) return
        // deeplinkAppNeuro takes priority, and deeplink_app is used only when it is blank. The web
        // link is opened only when both app links are blank and a network connection exists.
        var btnDeeplinkApp: String = category.deeplinkAppNeuro?:""
        if (btnDeeplinkApp.isBlank()) {
            btnDeeplinkApp = category.deeplink_app ?: ""
        }
        val btnDeeplinkWeb: String = category.deeplink_web?:""
        val deeplink = "garlazo://launch/ppob/product?category="+category
        if (btnDeeplinkApp.isNotBlank()) {
            // The second callback routes to a ppob product link built from the category instead.
            neuro.route(SourceLink(this, btnDeeplinkApp), this, {
                }, {
                    neuro.route(SourceLink(this, deeplink), this, {}, {})
                }

            )
        } else if (btnDeeplinkWeb.isNotBlank()) {
            if (Utility.isNetworkConnected()) {
                this@OrderHistoryActivity.startActivity(
                    WebviewActivity.createIntent(
                        this@OrderHistoryActivity,
                        btnDeeplinkWeb,
                        category.display_name
                    )
                )
            } else {
                NoInternetAvailableDialog.show(supportFragmentManager)
            }
        }

        // The analytics event and the survey trigger run whichever branch above was taken,
        // including when the category has no link.
        val eventProps = AppAnalytics.PropBuilder().apply {
            putValue("ppob_type", category.analytics_name ?: "")
            putValue("entry_point", "pembayaran_tab")
        }

        AppAnalytics.logEventWithProps(
            "ppob_buy_button_clicked",
            eventProps,
            false,
            true
        )

        TalsanoAnalytics.apply {
            this.triggerSurvey(this@OrderHistoryActivity, category.analytics_name ?: "")
        }
    }

    override fun onDismiss() {}

    override fun seeAllOrders() {}

    companion object {
        /**
         * The start and end dates are put only when dateRange is non-null, so setupView reads 0L
         * for a missing range. Both enum extras are written as Serializable.
         */
        fun createIntent(
            context: Context,
            bookId: String,
            activeTab: HISTORY_TABS? = HISTORY_TABS.ALL,
            productFilters: ArrayList<String>? = null,
            statusFilters: ArrayList<String>? = null,
            dateRange: Pair<Long, Long>? = null,
            datePreset: DATE_PRESET? = null,
            customerId: String? = null,
            billerCode: String? = null
        ): Intent {
            val intent = Intent(context, OrderHistoryActivity::class.java)
            intent.putExtra("book_id", bookId)
            intent.putExtra("active_tab", activeTab)
            intent.putExtra("customer_id", customerId)
            intent.putExtra("biller_code", billerCode)
            intent.putStringArrayListExtra("product_filters", productFilters)
            intent.putStringArrayListExtra("status_filters", statusFilters)
            dateRange?.let { intent.putExtra("start_date", it.first) }
            dateRange?.let { intent.putExtra("end_date", it.second) }
            intent.putExtra("date_preset", datePreset)
            return intent
        }
    }
}
