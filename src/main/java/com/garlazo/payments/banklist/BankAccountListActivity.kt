/*
 * Shows the user's bank accounts, or refund accounts when entered from an in-app ticket, and
 * returns a chosen account to the caller as the activity result. The view model drives the screen
 * through events that handleEvent applies to the adapters or turns into results. Adding an
 * account, the QRIS web page and the business profile form are started for a result, and
 * onActivityResult routes each request code back into the view model or into returnAccount.
 * setViewBinding must inflate the binding before setupView uses it, and setupView must build both
 * adapters before any list event arrives.
 */
package com.garlazo.payments.banklist

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.profile.update.BusinessProfileFormActivity
import com.garlazo.activities.referral.main_referral.dialogs.NullProfileReferralDialog
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.database.entity.BankAccount
import com.garlazo.databinding.ActivityBankAccountListBinding
import com.garlazo.dialogs.confirmation_dialog.StandardConfirmationDialog
import com.garlazo.payments.adapters.BankAccountListAdapter
import com.garlazo.payments.adapters.RefundBankAccountListAdapter
import com.garlazo.payments.addbank.AddBankAccountActivity
import com.garlazo.session.SessionManager
import com.garlazo.utils.RemoteConfigUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BankAccountListActivity : Hilt_BankAccountListActivity() {

    /**
     * Parsed from a string extra: "2" gives 2, while a missing or non-numeric value such as "abc"
     * gives 0.
     */
    private val paymentType by lazy { intent.getStringExtra("paymentType")?.toIntOrNull() ?: 0 }
    val entryPoint by lazy { intent.getStringExtra("entryPoint") }
    internal val bookId by lazy { intent.getStringExtra("bookId") }
    private val customerId by lazy { intent.getStringExtra("customerId") }
    private val selectedAccountId by lazy { intent.getStringExtra("selectedAccountId") }
    /**
     * String?.toBoolean() is true only for "true" in any letter case, so a missing extra means
     * false.
     */
    private val isSelfOnly by lazy { intent.getStringExtra("isSelfOnly").toBoolean() }
    private val isSelectOnly by lazy { intent.getStringExtra("isSelectOnly").toBoolean() }
    /**
     * These three QRIS values default to false or an empty string when their extras are absent.
     */
    private val changingQrisBank by lazy { intent.getBooleanExtra("set_qris_bank", false) }
    private val qrisBankAccount by lazy { intent.getStringExtra("qris_bank_set_for").orEmpty() }
    private val qrisBankSetting by lazy { intent.getBooleanExtra("qris_bank_param", false) }
    lateinit var binding: ActivityBankAccountListBinding
    lateinit var adapter: BankAccountListAdapter
    private lateinit var refundAdapter: RefundBankAccountListAdapter
    val scope: CoroutineScope = MainScope()
    private var profileDialog: NullProfileReferralDialog? = null

    val viewModel: BankAccountListViewModel by viewModels()

    companion object {
        const val NO_FLAGS = 0

        // paymentType travels as a String because the activity parses it back to an Int.
        // isSelectOnly is always written as "false".
        fun createIntent(activity: FragmentActivity, paymentType: String, bookId: String, entryPoint: String,
                         customerId: String? = null, selectedAccountId: String? = null, isSelfOnly: String? = "false",
                         settingFirstTime: Boolean = false, selectedBank: String? = null, setQrisBank: Boolean = true
        ) = Intent(activity, BankAccountListActivity::class.java).apply {
            putExtra("paymentType", paymentType)
            putExtra("entryPoint", entryPoint)
            putExtra("bookId", bookId)
            putExtra("customerId", customerId)
            putExtra("isSelfOnly", isSelfOnly)
            putExtra("isSelectOnly", "false")
            putExtra("selectedAccountId", selectedAccountId)
            putExtra("selectedBank", selectedBank)
            putExtra("setting_first_time", settingFirstTime)
            putExtra("set_qris_bank", setQrisBank)
        }
    }

    fun handleEvent(event: BankAccountListViewModel.Event) {
        when (event) {
            is BankAccountListViewModel.Event.ApiError -> {
                // A null or blank server message falls back to the generic unknown-error text.
                var errorMessage = event.message
                if (errorMessage.isNullOrBlank()) {
                    errorMessage = getString(R.string.unknown_error_cause)
                }
                StandardConfirmationDialog(this,
                    "Error",
                    errorMessage).show()
            }
            is BankAccountListViewModel.Event.HasOngoingTransaction -> {
                StandardConfirmationDialog(this,
                    "Error",
                    getString(R.string.transaction_refund)).show()
            }
            is BankAccountListViewModel.Event.ShowBankList -> {
                val newBankAccounts = event.list
                // Swaps in the whole list and redraws every row.
                adapter.bankAccounts = newBankAccounts
                adapter.notifyDataSetChanged()
            }
            is BankAccountListViewModel.Event.ReturnSelectedAccount -> {
                returnAccount(event.currentSelectedAccount)
            }
            is BankAccountListViewModel.Event.OnBackPressed -> {
                // After a deletion the caller gets the current selection back so it sees the
                // change. super is called here because this class's own onBackPressed would send
                // control back to the view model.
                if (event.hasDeletedAnAccount) {
                    returnAccount(event.currentSelectedAccount)
                } else {
                    super.onBackPressed()
                }
            }
            is BankAccountListViewModel.Event.ShowRefundBankList -> {
                val refundBankAccounts = event.list
                refundAdapter.bankAccounts = refundBankAccounts
                refundAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Needs setupView to have run first, since the else branch reads the lateinit adapter and
     * force-unwraps entryPoint.
     */
    fun launchAddBankAccount(isFirstTime: Boolean) {
        // With name matching enabled, the QRIS bank is set up through a web page
        if (viewModel.isForQris() && RemoteConfigUtils.remoteConfig().enableNameMatching == true) {
            val queryParams = buildString {
                append("kycAccountId=${SessionManager.getInstance().kycAccountId}")
                // The flag is inverted, so changingQrisBank = true sends "changingQrisBank=false".
                append("&changingQrisBank=${changingQrisBank.not()}")
            }
            val url = "${RemoteConfigUtils.remoteConfig().qrisBankUrl}?$queryParams"
            startActivityForResult(WebviewActivity.createIntent(this, url, ""), 94)
        } else {
            // The sixth argument is "true" only when the list already holds at least one account.
            // The result returns under request 95.
            startActivityForResult(AddBankAccountActivity.createIntent(this,
                paymentType.toString(),
                bookId,
                entryPoint!!,
                customerId,
                (adapter.bankAccounts.size > 0).toString(),
                "false",
                isFirstTime,
                changingQrisBank,
                null,
                null,
                false), 95
            )
        }
    }

    /**
     * The account may be null, and the caller receives it under "bankAccount" with RESULT_OK
     * either way.
     */
    fun returnAccount(account: BankAccount?) {
        val intent = Intent().apply {
            putExtra("bankAccount", account)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK && requestCode == 96) {
            finish()
        }
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            95 -> {
                // For QRIS the newly added account goes straight back to the caller. Otherwise it
                // is merged into the view model's list.
                val account = data?.getParcelableExtra("bankAccount") as BankAccount?
                if (viewModel.isForQris()) {
                    returnAccount(account)
                } else {
                    viewModel.addNewBankAccount(account)
                }
            }
            99 -> {
                viewModel.deleteBankAccount()
            }
            97 -> {
                launchAddBankAccount(true)
            }
            96 -> {
                viewModel.checkProfileCompletion(selectedAccountId)
            }
            98 -> {
                // In payment-in mode the current selection is returned. For QRIS the bank is set
                // from the three QRIS extras. In any other mode nothing happens.
                if (viewModel.isPaymentIn()) {
                    returnAccount(viewModel.currentSelectedAccount)
                } else if (viewModel.isForQris()) {
                    viewModel.setQrisBankAccount(changingQrisBank,
                        qrisBankAccount,
                        qrisBankSetting)
                }
            }
            94 -> {
                // Forwards the QRIS value from the web page's result to this activity's caller
                // unchanged.
                val data = data?.getStringExtra("qris_bank_set_for")
                val intent = Intent().apply {
                    putExtra("qris_bank_set_for", data)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Back presses go through the view model, which answers with an OnBackPressed event handled in
     * handleEvent.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onDestroy() {
        // Cancelling the scope drops a pending delayed job from showProfileDialog, so it cannot
        // open the profile form after destruction.
        scope.cancel()
        profileDialog?.dismiss()
        super.onDestroy()
    }

    override fun setViewBinding() {
        // Drawing edge to edge relies on the insets listener set in setupView.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityBankAccountListBinding.inflate(layoutInflater)
    }

    override fun setupView() {
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root,
            BankAccountListInsetsListener(this))
        // Throws if the entryPoint extra is missing. The mode checks below and the adapter flags
        // follow this call.
        viewModel.init(paymentType, entryPoint!!, customerId, bookId, selectedAccountId)
        if (viewModel.isPaymentIn() || viewModel.isForQris()) {
            binding.button.text = getString(R.string.bank_link_device)
            binding.toolbar.title = getString(R.string.setup_account_receive_payment)
        } else {
            binding.button.text = getString(R.string.add_another_account)
            binding.toolbar.title = getString(R.string.title_bank_accounts)
        }
        // The numbers given to BankAccountListCallback and PaymentUrlLauncher select their
        // behaviour and are passed as they stand.
        adapter = BankAccountListAdapter(
            isSelfOnly,
            isSelectOnly,
            ArrayList(),
            BankAccountListCallback(this, 3),
            BankAccountListCallback(this, 4),
            PaymentUrlLauncher(this, 0),
            viewModel.isForQris(),
            viewModel.isForQris()
        )
        // Both adapters are always built, so either ShowBankList or ShowRefundBankList can update
        // its adapter without touching an uninitialised lateinit.
        refundAdapter = RefundBankAccountListAdapter(
            false,
            true,
            null,
            BankAccountListCallback(this, 5),
            {},
            PaymentUrlLauncher(this, 1),
            false)
        binding.list.apply {
            layoutManager = LinearLayoutManager(this@BankAccountListActivity)
            // Only the exact entry point "in-app ticket" shows refund accounts.
            if (entryPoint == "in-app ticket") {
                adapter = refundAdapter
            } else {
                // Inside apply, the bare name adapter means the RecyclerView's property, so the
                // activity's field must be qualified.
                adapter = this@BankAccountListActivity.adapter
            }
        }
        binding.button.setOnClickListener {
            launchAddBankAccount(false)
        }
        binding.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black24dp)
        // The toolbar arrow follows the same view-model path as the system back key.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    override fun subscribeState() {
        // Each LiveData is observed with this activity as owner and handed to a callback with its
        // own number (0, 1 or 2).
        viewModel.profileIncompleteEvent.observe(this) {
            BankAccountListCallback(this, 0).invoke(it)
        }
        viewModel.mediatorLiveData.observe(this) {
            BankAccountListCallback(this, 1).invoke(it)
        }
        viewModel.observeEvent.observe(this) {
            BankAccountListCallback(this, 2).invoke(it)
        }
    }

    // Closes the dialog after a second and opens the business profile form
    fun showProfileDialog(dialog: NullProfileReferralDialog) {
        // Kept so onDestroy can dismiss it if the activity ends first.
        profileDialog = dialog
        scope.launch {
            delay(1000L)
            // The check skips the dismissal and the navigation if the activity is closing when the
            // one-second delay ends.
            if (!isFinishing && !isDestroyed) {
                dialog.dismiss()
                val intent = BusinessProfileFormActivity.getIntent(this@BankAccountListActivity)
                intent.putExtra("isRedirectFromPaymentsToProfile", true)
                // Request 96 comes back to onActivityResult, where RESULT_OK rechecks profile
                // completion for selectedAccountId and any other result closes this screen.
                startActivityForResult(intent, 96)
            }
        }
    }
}
