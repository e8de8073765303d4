/*
 * Runs the screen where a cash income or expense is recorded or edited. onCreate sets up an
 * edge-to-edge window, a toolbar, and a two-page pager with tabs, then asks the view model to load
 * the transaction named by the launch extras. While the activity is resumed, the view model's
 * state drives three steps: the contact picker overlay, the success animation with the navigation
 * that follows it, and the pager page. Tab taps go to viewModel.selectTab and return through state
 * to move the pager. Back presses and customer picks are also passed to the view model, and its
 * exit flow closes the activity.
 */
package com.garlazo.feature.transaction.record.screen

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garlazo.R
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.base.lector.api.Lector
import com.garlazo.base.udf.api.screen.ViewBindingActivityDelegate
import com.garlazo.contact.ui.ContactSearchResultsFragment
import com.garlazo.contact.ui.UserContactFragment
import com.garlazo.data.transaction.api.model.PaymentStatus
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.ActivityTransactionRecordBinding
import com.garlazo.feature.transaction.record.adapter.TransactionRecordPagerAdapter
import com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseFragment
import com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeFragment
import com.garlazo.feature.transaction.record.fragment.widget.listener.OnTabSelectedListener
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.showForOnce
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt generates the base class and injects lector during super.onCreate, so lector can be used
 * only after that call.
 */
@AndroidEntryPoint
class TransactionRecordActivity: ContactSearchResultsFragment.OnCustomerSelectedCallback, Hilt_TransactionRecordActivity() {

    private val viewBinding: ActivityTransactionRecordBinding by ViewBindingActivityDelegate(ActivityTransactionRecordBinding::class.java, this)
    private val viewModel: TransactionRecordViewModel by viewModels()

    /**
     * These lazy values skip locking because they are only read on the main thread. The first
     * reads happen in setupView and in the fetch call at the end of onCreate.
     */
    private val cashTransactionId: String? by lazy(LazyThreadSafetyMode.NONE) { readCashTransactionId(this) }
    private val cashCategoryId: String? by lazy(LazyThreadSafetyMode.NONE) { readCashCategoryId(this) }
    /**
     * This is null when the "trans_type" extra is missing or is not a numeric string.
     */
    private val transactionType: Int? by lazy(LazyThreadSafetyMode.NONE) { readTransactionType(this) }
    private val isFromDailyBusiness: Boolean by lazy(LazyThreadSafetyMode.NONE) { readIsFromDailyBusiness(this) }
    private val from: String? by lazy(LazyThreadSafetyMode.NONE) { readFrom(this) }
    /**
     * This is non-null exactly while handleContact has the picker fragment added. onBackPressed
     * checks it to decide what back means.
     */
    private var userContactFragment: UserContactFragment? = null

    @Inject
    lateinit var lector: Lector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn behind the transparent system bars, so the two inset listeners below
        // must pad the root and the toolbar or they would sit under those bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        setContentView(viewBinding.root)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = true
        }
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root, ::applyHorizontalInsets)
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.toolbar, ::applyTopInsetToHeight)
        setupView()
        // Each flow gets its own coroutine because collect never returns, so a second collect in
        // the same block would never start. repeatOnLifecycle stops collecting when the activity
        // leaves RESUMED and starts again when it comes back.
        lifecycleScope.launch(Dispatchers.Main) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.stateFlow.collect { render(it) }
            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.exitFlow.collect {
                    finish()
                }
            }
        }
        // This runs on every onCreate, including after the activity is recreated.
        viewModel.fetchCashTransaction(cashTransactionId, cashCategoryId, transactionType)
    }

    private fun setupView(): Unit = with(viewBinding) {
        toolbar.apply {
            title = lector.literate(R.string.transaction_add_screen)
            setNavigationOnClickListener {
                finish()
            }
        }
        tabLayout.apply {
            setupWithViewPager(viewPager)
            addOnTabSelectedListener(
                OnTabSelectedListener {
                    // A null tab maps to position 0. The Tab ordinal is used as the page index
                    // both here and in renderTab, so the enum order must match the pageList order
                    // (income, then expense).
                    viewModel.selectTab(Tab.values()[it?.position ?: 0])
                }
            )
        }
        // Both pages receive the same daily-business flag under the key "isFromDailyBusiness".
        viewPager.adapter = TransactionRecordPagerAdapter(
            supportFragmentManager,
            pageList = listOf(
                TransactionRecordIncomeFragment().apply {
                    arguments = bundleOf("isFromDailyBusiness" to isFromDailyBusiness)
                },
                TransactionRecordExpenseFragment().apply {
                    arguments = bundleOf("isFromDailyBusiness" to isFromDailyBusiness)
                },
            ),
            pageTitleList = listOf(
                lector.literate(R.string.transaction_income),
                lector.literate(R.string.transaction_expense)
            )
        )
    }

    /**
     * Every state emission runs all three steps, so each step must be harmless to repeat with the
     * same state.
     */
    private fun render(state: TransactionRecordState) {
        handleContact(state)
        handleRecordCompletion(state)
        renderTab(state)
    }

    private fun renderTab(state: TransactionRecordState) {
        // The pager follows the state rather than the tap itself. A tap goes to selectTab, and the
        // new state sets the page here.
        viewBinding.viewPager.currentItem = state.selectedTab.ordinal
    }

    private fun handleRecordCompletion(state: TransactionRecordState): Unit = with(state) {
        // Until the record is completed, each render leaves the success view untouched.
        if (isRecordCompleted.not()) return
        with(viewBinding.successState) {
            // Navigation starts from the animation's callback, so it waits for the success
            // animation instead of leaving at once.
            successAnimation.showForOnce(root) {
                navigateDestination(selectedTab, isEdit, cashTransactionId, paymentStatus)
            }
            messageText.text = lector.literate(R.string.transaction_recorded)
        }
    }

    private fun navigateDestination(selectedTab: Tab, isEdit: Boolean, cid: String?, paymentStatus: PaymentStatus?) {
        // This count includes deleted records, so deleting transactions does not lower it below
        // the thresholds below.
        val cashTransactionAllCount = TransactionRepository.getInstance(this)
            .cashTransactionCountWithDeletedRecords

        // An edit returns the transaction id and the expense flag to the caller as RESULT_OK and
        // closes. The thresholds below are not checked for edits.
        if(isEdit){
            Intent().apply {
                putExtra("TrxIdFromEdit", cid)
                putExtra("isExpense", selectedTab == Tab.Expense)
                setResult(RESULT_OK,this)
            }
            // Detail screen is shown when the full count including deleted records reaches the
            // forced threshold, or reaches the normal threshold while fewer than the allowed
            // ignore count were added since the saved invoice count, or when the user is
            // already flagged as a power user. Example: full count 12, normal threshold 10, saved
            // count 10, ignore allowance 5 gives 12 - 10 = 2 < 5, so the detail screen opens.
            finish()
        }else if(cashTransactionAllCount >= RemoteConfigUtils.getRemoteConfig().getLong("forced_invoice_visibility_threshold") || (
                    cashTransactionAllCount >= RemoteConfigUtils.getRemoteConfig().getLong(
                        "invoice_visibility_threshold") && cashTransactionAllCount - FeaturePrefManager.getInstance()
                        .invoiceUseCount < RemoteConfigUtils.getRemoteConfig().getLong(
                        "allowed_invoice_ignore_count"))
            || FeaturePrefManager.getInstance().preferences.getBoolean("is_invoice_power_user", false)) {

            // The power-user flag is only ever set here, never cleared, so once the invoice count
            // passes the configured limit every later record goes to the detail screen.
            if(FeaturePrefManager.getInstance().preferences.getBoolean("is_invoice_power_user", false).not()
                && FeaturePrefManager.getInstance().invoiceUseCount > RemoteConfigUtils.getRemoteConfig().getLong(
                    "invoice_power_user_transaction")) {
                // The flag is set only when it is not already set and the stored use count is
                // strictly above the configured value. For example, a count of 21 against 20 sets
                // it, while 20 against 20 does not.
                FeaturePrefManager.getInstance().editor.putBoolean("is_invoice_power_user", true).apply()
            }
            // A null id becomes an empty string. trxStatus is 1 only for Paid and 0 for any other
            // status, including null.
            startActivity(CashTransactionDetailActivity.getNewIntent(
                this,
                cid.orEmpty()
            ).apply {
                putExtra("isRedirectedFromCashTransaction", true)
                putExtra("isExpense", selectedTab == Tab.Expense)
                putExtra("trxStatus", if (paymentStatus == PaymentStatus.Paid) 1 else 0)
            })
            finish()
        }else {
            // In this branch the activity does not call finish itself.
            MainActivity.startActivitySingleTopToTab(this, TabName.TRANSACTION)
        }
    }
    private fun handleContact(state: TransactionRecordState) = with(state) {
        if (openContact) {
            if (userContactFragment == null) {
                // The null check stops a second picker from being added while openContact stays
                // true across renders. The picker starts with the current customer's name, or an
                // empty string if there is none.
                userContactFragment = UserContactFragment.getInstance(4, customer?.name.orEmpty()).also {
                    supportFragmentManager.beginTransaction().add(R.id.contact_fragment_layout, it).commit()
                }
            }
        } else if (userContactFragment != null) {
            // Clearing the reference after removal lets the next openContact add a fresh instance.
            supportFragmentManager.beginTransaction().remove(userContactFragment!!).commit()
            userContactFragment = null
        }
    }

    /**
     * super is not called. While the picker is open, back asks the view model to close it, and the
     * next render removes the fragment. Otherwise the view model decides, for example by emitting
     * on exitFlow.
     */
    override fun onBackPressed() {
        when {
            userContactFragment != null -> viewModel.closeContact()
            else -> viewModel.onBackPressed()
        }
    }

    /**
     * The customer is updated before the picker is closed, so the state that removes the picker
     * already carries the chosen contact.
     */
    override fun onCustomerSelected(contact: Contact?, contactSource: String) {
        viewModel.updateCustomer(contact, contactSource)
        viewModel.closeContact()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        @JvmStatic
        fun applyHorizontalInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(insets.left, v.paddingTop, insets.right, v.paddingBottom)
            return windowInsets
        }

        @JvmStatic
        fun applyTopInsetToHeight(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Remember the original height so repeated inset passes don't keep growing the toolbar
            if (v.tag == null) {
                // The tag keeps the toolbar's layout height from the first pass. Later passes add
                // the top inset to that stored value, not to the height they changed earlier.
                v.tag = v.layoutParams.height
            }
            val originalHeight = v.tag as Int
            // For example, a stored height of 168px with a 72px top inset gives 240px. The 72px
            // top padding keeps the toolbar's content below the status bar.
            v.layoutParams.height = originalHeight + insets.top
            v.setPadding(v.paddingLeft, insets.top, v.paddingRight, v.paddingBottom)
            return windowInsets
        }

        // The lazy values' initializers (ActivityValueProvider calls them too).
        @JvmStatic fun readCashTransactionId(activity: TransactionRecordActivity): String? = activity.cashTransactionIdExtra
        /**
         * Each reader simply returns the matching private intent extra getter defined below.
         */
        @JvmStatic fun readCashCategoryId(activity: TransactionRecordActivity): String? = activity.cashCategoryIdExtra
        @JvmStatic fun readTransactionType(activity: TransactionRecordActivity): Int? = activity.transactionTypeExtra
        @JvmStatic fun readIsFromDailyBusiness(activity: TransactionRecordActivity): Boolean = activity.isFromDailyBusinessExtra
        @JvmStatic fun readFrom(activity: TransactionRecordActivity): String? = activity.fromExtra
    }
}

/**
 * Each extra is read from the activity's current intent on first access. A missing key gives null,
 * or false for the boolean extra.
 */
private val Activity.fromExtra: String?
    get() = intent.getStringExtra("from")
private val Activity.cashCategoryIdExtra: String?
    get() = intent.getStringExtra("cash_category_id")

/**
 * The type arrives as a string extra. For example, "3" gives 3, while a missing value or "abc"
 * gives null.
 */
private val Activity.transactionTypeExtra: Int?
    get() = intent.getStringExtra("trans_type")?.toIntOrNull()

private val Activity.isFromDailyBusinessExtra: Boolean
    get() = intent.getBooleanExtra("from_dbu", false)

private val Activity.cashTransactionIdExtra: String?
    get() = intent.getStringExtra("cashTransactionId")
