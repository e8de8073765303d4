/*
 * Runs the payout entry screen. On setup it pads the edge-to-edge layout for the system bars,
 * loads bank accounts for a customer passed in the extras, starts the profile and book-name
 * validation, and opens bottom sheets for picking or adding a bank account and for resuming saved
 * payout data. The sheet and dialog callbacks below either move on to the input or confirmation
 * page or open the next sheet. Validation events from the view model show snackbars and, for
 * enterprise accounts, a profile dialog that redirects to the business profile form after one
 * second. That form's result either reruns validation or finishes this screen.
 */
package com.garlazo.payments.core.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.garlazo.R
import com.garlazo.activities.profile.businessprofile.CreateBusinessProfileActivity
import com.garlazo.activities.profile.update.BusinessProfileFormActivity
import com.garlazo.activities.referral.main_referral.dialogs.NullProfileReferralDialog
import com.garlazo.database.entity.Bank
import com.garlazo.databinding.ActivityPaymentOutBinding
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.core.viewmodel.PaymentOutViewModel
import com.garlazo.payments.core.viewmodel.PaymentViewModel
import com.garlazo.payments.data.model.PayOutFilledData
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.payments.widget.PaymentBankAccountView
import com.garlazo.session.User
import com.garlazo.ui.BukuDialog
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.setupActivityTitleBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentOutActivity : Hilt_PaymentOutActivity(),
    BukuDialog.Callback,
    PaymentBankAccountsBS.ICommunicator,
    PaymentBankValidationBS.ICommunicator,
    PaymentDataPrefillBS.Callback {
    lateinit var binding: ActivityPaymentOutBinding


    internal val viewModel: PaymentOutViewModel by viewModels()
    val scope: CoroutineScope = MainScope()
    private var profileDialog: NullProfileReferralDialog? = null
    /**
     * Null when the extra is missing, which skips both bank-account loads below.
     */
    private val customerId: String? by lazy {
        intent?.extras?.getString("customerId")
    }
    /**
     * Bundle.getDouble returns 0.0 for a missing key, so an absent balance counts as zero and
     * blocks loading. The value is null only when the intent has no extras at all.
     */
    private val customerBalance by lazy {
        intent?.extras?.getDouble("customerBalance")
    }
    /**
     * Either result closes this screen and passes the same code to the caller. Any other result
     * code is ignored.
     */
    private val createBusinessProfileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            } else if (it.resultCode == RESULT_CANCELED) {
                setResult(RESULT_CANCELED)
                finish()
            }
        }

    /**
     * On success, validation runs again so a fresh UserUpdate event reflects the updated profile.
     * On cancel, the whole payout flow ends.
     */
    private val businessProfileFormLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                viewModel.runProfileCompletionAndBookNameValidation()
            } else if (it.resultCode == RESULT_CANCELED) {
                setResult(RESULT_CANCELED)
                finish()
            }
        }

    /**
     * Unlike the two launchers above, any code other than OK finishes without setting a result.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            viewModel.runProfileCompletionAndBookNameValidation()
        } else {
            finish()
        }
    }

    override fun setViewBinding() {
        // Lets the content draw behind the system bars, which is why setupView pads the root by
        // the bar insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityPaymentOutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        // Content is drawn edge to edge, so the system bar insets are applied as padding
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // The insets are returned unconsumed, so child views can still read them.
            insets
        }
        // Accounts load only for a customer-specific payout with a non-zero balance. For example,
        // id "c1" with balance 0.0 loads nothing.
        customerId?.let { id ->
            if (customerBalance != 0.0) {
                viewModel.getCustomerBankAccounts(id)
            }
        }
        binding.includeToolBar.setupActivityTitleBar(
            this,
            getString(R.string.payment_out),
            RemoteConfigUtils.getPaymentConfigs().supportUrls.payments
        ) {
            onBackPressed()
        }
        // The outcome arrives later as a PaymentViewModel.Event.UserUpdate, which is handled in
        // subscribeState.
        viewModel.runProfileCompletionAndBookNameValidation()

        // Tapping the add-account view opens the account list sheet. The third argument is passed
        // as null.
        binding.paymentOutBankAccountView.bindViewState(
            PaymentBankAccountView.PaymentOutBankAccountViewState.ADD_BANK_ACCOUNT, {
                PaymentBankAccountsBS().show(
                    supportFragmentManager,
                    "PaymentBankAccountsBS"
                )
            },
            null
        )
        binding.searchView.setSearchClick {
            val intent = Intent(this, PaymentInputPageActivity::class.java)
            intent.putExtra("customerBalance", customerBalance)
            startActivity(intent)
        }
        // The prefill sheet appears only when PaymentUtils returns usable saved data. Its
        // confirmation comes back through onPrefillConfirmed.
        if(PaymentUtils.getValidPayOutFilledData() != null) {
            PaymentDataPrefillBS().show(
                supportFragmentManager,
                "PaymentDataPrefillBS"
            )
        }
    }

    override fun subscribeState() {
        // A detail posted by the view model opens the input page the same way a manual pick does.
        viewModel.bankAccountDetail.observe(this) { bankAccountDetail ->
            onBankAccountSelected(bankAccountDetail)
        }

        viewModel.observeEvent.observe(this) { event ->
            when (event) {
                is PaymentViewModel.Event.UserUpdate -> {
                    if (event.isProfileUserNotUpdated) {
                        Snackbar.make(
                            binding.root,
                            getString(R.string.enterprise_no_post_access_desc),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                    if (event.hasPendingPayOut) {
                        Snackbar.make(
                            binding.root,
                            getString(R.string.pending_payout),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                    // Enterprise without a pending payout reloads accounts and shows the profile
                    // dialog. Enterprise with a pending payout only flags the user in the view
                    // model. A non-enterprise user gets just the snackbars above.
                    if (event.isEnterpriseAccount && !event.hasPendingPayOut) {
                        customerId?.let { id ->
                            if (customerBalance != 0.0) {
                                viewModel.getCustomerBankAccounts(id)
                            }
                        }
                        showProfileDialog()
                    } else if (event.isEnterpriseAccount) {
                        viewModel.updateUserNotProfileUpdated(true)
                    }
                }
                else -> {
                }
            }
        }
    }
    companion object {}

    /**
     * Cancelling the scope first stops a pending redirect coroutine. The dialog is then dismissed
     * so it does not outlive the activity.
     */
    override fun onDestroy() {
        scope.cancel()
        profileDialog?.dismiss()
        super.onDestroy()
    }

    override fun onBankAccountSelected(bankAccountDetail: BankAccountDetail) {
        val intent = Intent(this, PaymentInputPageActivity::class.java)
        intent.putExtra("bank_account_detail", bankAccountDetail)
        intent.putExtra("customerBalance", customerBalance)
        startActivity(intent)
    }

    /**
     * Closing a sheet reopens a new account list sheet, returning the user to the list.
     */
    override fun onSheetClosed() {
        PaymentBankAccountsBS().show(
            supportFragmentManager,
            "PaymentBankAccountsBS"
        )
    }

    /**
     * The chosen bank reaches the validation sheet through the "bank" argument key.
     */
    override fun onBankSelected(selectedBank: Bank) {
        PaymentBankValidationBS().apply {
            arguments = Bundle().apply { putParcelable("bank", selectedBank) }
        }.show(
            supportFragmentManager,
            "PaymentBankValidationBS"
        )
    }

    /**
     * With both amount and account, the flow jumps straight to confirmation, and notes default to
     * "". With only an account, it goes to the input page. Without an account, nothing happens.
     */
    override fun onPrefillConfirmed(payOutFilledData: PayOutFilledData) {
        val amount = payOutFilledData.amount
        val bankAccountDetail = payOutFilledData.bankAccountDetail
        if (amount != null && bankAccountDetail != null) {
            // The amount is converted with toLong, so 150000.75 would become 150000.
            startActivity(
                PaymentConfirmationPageActivity.createIntent(
                    this,
                    amount.toLong(),
                    bankAccountDetail,
                    payOutFilledData.category,
                    payOutFilledData.notes.orEmpty()
                )
            )
        } else if (bankAccountDetail != null) {
            onBankAccountSelected(bankAccountDetail)
        }
    }

    /**
     * Passing hideBtn = true and an empty action leaves the timed redirect as the dialog's way
     * forward.
     */
    fun showProfileDialog() {
        // The redirect below opens the form, so the dialog's own buttons need no action.
        val dialog = NullProfileReferralDialog(this, hideBtn = true) {}
        dialog.show()
        showProfileDialog(dialog)
    }

    fun showProfileDialog(dialog: NullProfileReferralDialog) {
        // Redirect to the business profile form shortly after the dialog is shown
        profileDialog = dialog
        scope.launch {
            delay(1000)
            // MainScope is cancelled only when this activity is destroyed (onDestroy dismisses the
            // dialog), so after the one-second delay the activity may already be finishing; the
            // check keeps the dialog from being dismissed here and the form from being launched then.
            if (!isFinishing && !this@PaymentOutActivity.isDestroyed) {
                dialog.dismiss()
                businessProfileFormLauncher.launch(
                    BusinessProfileFormActivity.getIntent(this@PaymentOutActivity)
                        .apply { putExtra("isRedirectFromPaymentsToProfile", true) }
                )
            }
        }
    }

    override fun onFirstAction(useCase: BukuDialog.UseCase, requestCode: Int) {
        // Request code 92 opens business profile creation for the payment checkout case, keyed to
        // the current business id. Other codes are ignored.
        when (requestCode) {
            // Request code of the business name dialog
            92 -> {
                val launch =
                    CreateBusinessProfileActivity.createIntent(
                        this,
                        User.getBusinessId(),
                        true,
                        CreateBusinessProfileActivity.UseCase.PAYMENT_CHECKOUT
                    )
                createBusinessProfileLauncher.launch(launch)
            }
            else -> {
            }
        }
    }

    override fun onSecondAction(useCase: BukuDialog.UseCase, requestCode: Int) {
        // For request code 92, the second action abandons the payout and reports a cancellation to
        // the caller.
        when (requestCode) {
            // Request code of the business name dialog
            92 -> {
                setResult(RESULT_CANCELED)
                finish()
            }
            else -> {
            }
        }
    }
}
