/*
 * Shows the payment history list and lets the user search it, pick a filter in a bottom sheet and
 * toggle the action button. setViewBinding inflates the layout edge to edge, and setupView creates
 * the adapter, wires the listeners and submits the filter taken from the intent. subscribeState
 * then binds the view model's LiveData to the adapter and views, so the three must run in that
 * order. Search text and filters go to the view model, which pushes lists and view state back
 * through those observers. The bottom sheet reports its choices through onFilterApplied.
 */
package com.garlazo.payments

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import com.garlazo.R
import com.garlazo.base_android.extensions.observeOnce
import com.garlazo.databinding.ActivityPaymentBinding
import com.garlazo.payments.adapters.PaymentHistoryAdapter
import com.garlazo.payments.data.model.PaymentFilterDto
import com.garlazo.payments.viewmodels.PaymentsViewModel
import com.garlazo.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentsActivity : Hilt_PaymentsActivity(), PaymentFilterBottomSheet.Callback, PaymentHistoryAdapter.Callback {

    /**
     * Set in setViewBinding and read by every other method, so reading it before that throws.
     */
    lateinit var binding: ActivityPaymentBinding
    /**
     * Created in setupView; the histories observer hands each list to it.
     */
    lateinit var adapter: PaymentHistoryAdapter

    private var startDate = ""
    private var endDate = ""
    /**
     * Only the starting value of dateMask, copied when the instance is built.
     */
    private var maxDateRange = 31

    val viewModel: PaymentsViewModel by viewModels()
    // The extras that PaymentsIntentExtractor reads: the customer, book and biller whose orders are
    // listed (viewModel.init takes them in this order), the category and the payment type.
    val inFilter by lazy { PaymentsIntentExtractor(this, 0)() as String? }
    val outFilter by lazy { PaymentsIntentExtractor(this, 1)() as String? }
    val allFilter by lazy { PaymentsIntentExtractor(this, 2)() as String? }
    /**
     * The non-null cast makes the first read throw if the extractor returns null; the toolbar,
     * chip and search icon listeners, the type 5 filter and the query observer all read it.
     */
    private val contactPhone: String by lazy { PaymentsIntentExtractor(this, 3)() as String }
    /**
     * Reads -1 when the extra is missing and null only when the intent is missing; the check in
     * setupView skips both.
     */
    private val filterType: Int? by lazy { PaymentsIntentExtractor(this, 4)() as Int? }
    /**
     * Read by syncOriginalCheckbox, where null counts the same as a filter that is not original.
     */
    var filters: PaymentFilterDto? = PaymentFilterDto()

    /** Start and end of the date range, "yyyy-MM-dd", in the order viewModel.init takes them. */
    var query: String? = null
    var filterText: String? = null

    /** Longest range in days the date picker allows. */
    var dateMask = maxDateRange

    /**
     * Limits the lookup event to one log per activity instance, on the first non-empty search
     * text.
     */
    private var lookupPaymentTracked = false

    override fun setViewBinding() {
        // Lets content draw behind the system bars; the insets listener in setupView pads the root
        // back.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() = binding.run {
        val backImage = ContextCompat.getDrawable(
            this@PaymentsActivity,
            R.drawable.ic_baseline_arrow_back_24
        )
        toolbar.navigationIcon = backImage
        // Logs the back tap with the current search text before leaving.
        toolbar.setNavigationOnClickListener {
            PaymentTracker.trackBackButton(
                control = "top_toolbar",
                contactPhone = contactPhone,
                searchQuery = binding.amountInput.text.toString()
            )
            onBackPressed()
        }
        adapter = PaymentHistoryAdapter(this@PaymentsActivity)
        viewModel.getRemoteConfigFilters()
        // The window draws edge to edge, so the root is padded for the system bars
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            // Returned unconsumed, so child views still receive the insets.
            insets
        }

        categoryChip.setOnClickListener {
            PaymentTracker.trackFilterCategory(
                contactPhone = contactPhone,
                screenName = PaymentTracker.SCREEN_NAME_PAYMENT
            )
            val filterBottomSheet = PaymentFilterBottomSheet.newInstance()
            // The sheet is kept in the chip icon's tag, and each tap replaces it with a new
            // instance.
            chipIcon.tag = filterBottomSheet
            filterBottomSheet.show(
                supportFragmentManager,
                PaymentFilterBottomSheet::class.simpleName
            )
        }

        recyclerView.adapter = adapter

        actionButton.setOnClickListener {
            EventTracker.trackEventGA(
                screen = "ledger_detail",
                section = "top_banner",
                eventName = "payment_go_to_original_click",
                eventValue = "payment_go_to_original_click_over_lookup",
                screenName = "payment"
            )
            // The header card is hidden here directly, not through viewState, before the view
            // model flips the button state.
            cpTransactionHeaderCard.isVisible = false
            viewModel.toggleActionButton()
        }

        // Every edit, including one that leaves the text empty, sends the whole text to
        // searchByQuery.
        amountInput.addTextChangedListener(
            afterTextChanged = {
                viewModel.searchByQuery(it.toString())
                if (it.toString().isNotEmpty() && !lookupPaymentTracked) {
                    androidx.lifecycle.AnalyticsHelper.logEventWithProp("id", "search", "payment_pembayaran_lookup", true, true)
                    lookupPaymentTracked = true
                }
            }
        )
        // Only 0 and 5 are told apart: any other value from 0 up, e.g. 3, submits an OUT filter,
        // and no filter is submitted when the value is null or negative.
        if (filterType != null && filterType!! >= 0) {
            when (filterType) {
                0 -> {
                    viewModel.submitFilter(
                        PaymentFilterDto(
                            typeFilters = arrayListOf("IN")
                        )
                    )
                }
                // With a category, the category goes into typeFilters and results are limited to
                // completed ones; a blank category falls back to OUT, the same as the else branch.
                5 -> {
                    // contactPhone is non-null, so this test only catches blank text.
                    val filter = if (!contactPhone.isNullOrBlank()) {
                        PaymentFilterDto(
                            typeFilters = arrayListOf(contactPhone),
                            statusFilters = arrayListOf("COMPLETED")
                        )
                    } else {
                        PaymentFilterDto(
                            typeFilters = arrayListOf("OUT")
                        )
                    }
                    viewModel.submitFilter(filter)
                }
                else -> {
                    viewModel.submitFilter(
                        PaymentFilterDto(
                            typeFilters = arrayListOf("OUT")
                        )
                    )
                }
            }
        }

        iconImage.setOnClickListener {
            PaymentTracker.trackLookupSearchField(
                contactPhone = contactPhone,
                screenName = PaymentTracker.SCREEN_NAME_PAYMENT
            )
            // Focus goes to the input first so the keyboard shown next types into it.
            amountInput.requestFocus()
            Utilities.showSoftKeyboard(amountInput)
        }
    }

    override fun subscribeState() {
        viewModel.apply {
            histories.observe(this@PaymentsActivity) {
                // Each emission replaces the whole list shown by the adapter.
                adapter.submitList(it)
            }

            alert.observeOnce(this@PaymentsActivity) {
                Utilities.showToast(this@PaymentsActivity, it)
            }

            filterDateState.observe(this@PaymentsActivity) {
                // Any non-null date state shows the fixed last-seven-days label whatever its
                // value; null clears the label.
                binding.tvDate.text = if (it != null) getString(R.string.payment_last_seven_days) else EMPTY_DATA
            }

            viewState.observe(this@PaymentsActivity) { viewState ->
                // The handler reloads on a new filter and shows the loader and the empty state.
                PaymentsEventHandler(this@PaymentsActivity, 1)(viewState)
                binding.run {
                    containerLayout.isVisible = viewState.containerVisible
                    actionButton.isChecked = viewState.checkGet
                    // The search input and its hint share one flag, so they show and hide
                    // together.
                    amountInput.isVisible = viewState.separatorVisible
                    tvSearchHint.isVisible = viewState.separatorVisible
                    chipIcon.setImageResource(viewState.chipIcon)
                    chipText.text = viewState.chipText
                }
            }

            alertLogin.observeOnce(this@PaymentsActivity) {
                Utilities.showToast(this@PaymentsActivity, it)
            }

            query.observe(this@PaymentsActivity) {
                // Tracking happens only while the view model reports a search in progress; the
                // handler below runs for every value.
                if (viewModel.isSearching) {
                    PaymentTracker.trackSearchPayment(
                        contactPhone = contactPhone,
                        searchQuery = it
                    )
                }
                PaymentsEventHandler(this@PaymentsActivity, 2)(it)
            }
        }
    }

    /** Re-applies the current search text to the loaded histories. */
    fun filter() {
        viewModel.searchByQuery(binding.amountInput.text.toString())
        viewModel.postHistories()
    }

    companion object {
        /**
         * Text shown in the date label when no date filter is set.
         */
        const val EMPTY_DATA = ""
    }

    override fun onFilterApplied(clearInput: Boolean, dto: PaymentFilterDto) {
        // The checkbox is synced on every call, but the dto is submitted only when clearInput is
        // true; with false, the new filter is dropped.
        syncOriginalCheckbox()
        if (clearInput) {
            // Clearing the text fires the text watcher, so searchByQuery runs with empty text
            // before the new filter is submitted.
            binding.amountInput.text?.clear()
            dto?.let {
                viewModel.submitFilter(it)
            }
        }
    }

    private fun syncOriginalCheckbox() {
        // Null filters or a non-original filter leave the button checked; only an original filter
        // unchecks it.
        val isOriginalTab = filters?.isOriginal() == true
        binding.actionButton.isChecked = !isOriginalTab
    }
}
