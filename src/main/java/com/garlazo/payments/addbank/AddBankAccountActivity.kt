/*
 * Hosts the screen where a user types a bank account number and picks a bank, reading its setup
 * from intent extras and passing them to AddBankAccountViewModel through init. setupView wires
 * each view to an AddBankAccountClickListener or AddBankEventHandler given its own integer code,
 * and subscribeState sends the view model's LiveData into the same handler type. Bank choice and
 * profile completion come back through onActivityResult, and returnBankAccount ends the screen by
 * opening a web page or returning the account as the result.
 */
package com.garlazo.payments.addbank

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.referral.main_referral.dialogs.NullProfileReferralDialog
import com.garlazo.constants.PaymentConst
import com.garlazo.database.entity.Bank
import com.garlazo.database.entity.BankAccount
import com.garlazo.databinding.ActivityAddBankAccountBinding
import com.garlazo.payments.widget.ProcessViewBottomSheet
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.afterTextChanged
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

@AndroidEntryPoint
class AddBankAccountActivity : Hilt_AddBankAccountActivity(),
    OnboardingWidget.OnboardingWidgetListener {

    /**
     * Inflated in setViewBinding; setupView and WindowInsetsPaddingListener read it, so
     * setViewBinding must run before either or the lateinit access throws.
     */
    lateinit var binding: ActivityAddBankAccountBinding

    private var onboardingShown: Boolean = false
    var handler: Handler? = null
    var processBottomSheet: ProcessViewBottomSheet? = null

    /**
     * Cancelled in onDestroy, so coroutines launched in it stop once the screen is gone.
     */
    val mainScope = MainScope()
    var profileDialog: NullProfileReferralDialog? = null

    /**
     * Falls back to -1 when the extra is absent, so no entry type matches. Every caller puts it as text.
     */
    val entryType by lazy {
        intent?.getStringExtra("paymentType")?.toIntOrNull() ?: -1
    }
    var entryPoint = ""
    private val bookId by lazy {
        intent?.getStringExtra("bookId") ?: ""
    }
    private val customerId by lazy {
        intent?.getStringExtra("customerId")
    }
    /**
     * Parsed from text: toBoolean is true only for "true" ignoring case, so "True" gives true
     * while "yes" or a missing extra give false.
     */
    private val showTutorial by lazy {
        intent?.getStringExtra("showTutorial")?.toBoolean() ?: false
    }
    private val isPaymentIn by lazy {
        intent?.getBooleanExtra("is_payment_in", false) ?: false
    }

    val deferredFlag by lazy {
        intent?.getStringExtra("bank_type")
    }
    /**
     * Read as Serializable and cast because createIntent stores the amount as a nullable Double; a
     * missing extra gives null.
     */
    val deferredText by lazy {
        intent?.getSerializableExtra("amount") as Double?
    }
    val deferredCount by lazy {
        intent?.getBooleanExtra("set_qris_bank", true) ?: true
    }
    private val transactionLabel by lazy {
        intent?.getStringExtra("transaction_id")
    }
    private val productName by lazy {
        intent?.getStringExtra("product")
    }


    /**
     * Falls back to SELF when the extra is absent, the same default createIntent uses for
     * addingBankAccountFor.
     */
    val deferredSetting by lazy {
        intent?.getSerializableExtra("adding_qris_bank_for") as PaymentConst.BankAccountOwner?
            ?: PaymentConst.BankAccountOwner.SELF
    }

    /**
     * orEmpty turns a missing URL into an empty string, which returnBankAccount treats as blank,
     * so it returns a result instead of opening a web page.
     */
    private val webviewUrl by lazy {
        intent?.getStringExtra("webviewUrl").orEmpty()
    }

    val viewModel: AddBankAccountViewModel by viewModels()

    override fun setViewBinding() {
        // Lets content draw behind the system bars; WindowInsetsPaddingListener then pads the
        // toolbar and content so nothing sits under them.
        WindowCompat.setDecorFitsSystemWindows(this.window, false)
        binding = ActivityAddBankAccountBinding.inflate(layoutInflater)
    }

    override fun setupView() {
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsPaddingListener(this))
        // The comparison is exact, so only the string "true" marks a notification launch and
        // replaces any entryPoint extra with "push_notif".
        entryPoint = if ("true" == intent.getStringExtra("isFromNotif")) {
            "push_notif"
        } else {
            intent?.getStringExtra("entryPoint").orEmpty()
        }
        // Runs after entryPoint is resolved, since the view model receives that value;
        // setting_first_time defaults to false when absent.
        viewModel.init(entryType, entryPoint, customerId, bookId, isPaymentIn, intent?.getBooleanExtra("setting_first_time", false) ?: false, transactionLabel, productName)
        if (entryType == 4) {
            showTitleMessage()
        }
        ContextCompat.getDrawable(this, R.drawable.ic_bw_back)
            .also { binding.toolbar.navigationIcon = it }
        binding.toolbar.setNavigationOnClickListener(AddBankAccountClickListener(this, 0))
        binding.deleteButton.setOnClickListener(AddBankAccountClickListener(this, 1))
        binding.inputText.afterTextChanged(AddBankEventHandler(this, 1))
        binding.cardView.setOnClickListener(AddBankAccountClickListener(this, 2))
        binding.bankIcon.setOnClickListener(AddBankAccountClickListener(this, 3))
        binding.saveButton.setOnClickListener(AddBankAccountClickListener(this, 4))
        if (showTutorial && !onboardingShown) {
            onboardingShown = true
            OnboardingWidget.build(this, this, "TUTOR_INPUT_BANK_ACCOUNT_STEP2", binding.container,
                R.drawable.bw_ic_bank_account_tutor, "", getString(R.string.bw_share_account_tutor_heading),
                getString(R.string.bw_bank_number_placeholder), FocusGravity.CENTER, ShapeType.RECTANGLE_FULL,
                2, 2, true, true, 0)
        }
        if (entryType == 4) {
            showTitleMessage()
        }
    }

    private fun showTitleMessage() {
        val message = getString(R.string.primary_quris_account_toast_msg)
        binding.titleText.text = message
        binding.checkBox.visibility = View.VISIBLE
    }

    override fun subscribeState() {
        viewModel.profileIncompleteEvent.observe(this, AddBankEventHandler(this, 0))
        viewModel.viewState.observe(this, AddBankEventHandler(this, 2))
        viewModel.eventStatus.observe(this, AddBankEventHandler(this, 3))
    }

    fun returnBankAccount(bankAccount: BankAccount?) {
        // With a URL the web page opens and no result is set, so the caller gets RESULT_CANCELED;
        // without one the account goes back under the bankAccount key with RESULT_OK. The screen
        // finishes in both cases.
        if (webviewUrl.isNotBlank()) {
            startActivity(WebviewActivity.createIntent(this, webviewUrl, ""))
        } else {
            val intent = Intent()
            intent.putExtra("bankAccount", bankAccount)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }


    override fun onOnboardingDismiss(usageId: String?, body: String?, bySwipe: Boolean, byBackPress: Boolean, byOverlay: Boolean) {
    }

    override fun onOnboardingButtonClicked(usageId: String?, byButton: Boolean) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 96: business profile form, 98: bank selection
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 96) {
                finish()
                return
            }
        } else when (requestCode) {
            // The profile form was saved, so the view model checks again whether the profile is
            // now complete.
            96 -> viewModel.checkProfileCompletion()
            98 -> {
                val bank = data?.getParcelableExtra<Bank?>("bankResult")
                // A missing bankResult leaves the shown bank name and the selection unchanged.
                bank?.let {
                    binding.bankNameText.text = bank.bankName
                    viewModel.setSelectedBank(it)
                }
            }
        }
    }

    override fun onDestroy() {
        // Coroutines stop and the dialog closes before teardown; the handler is emptied after
        // super so no queued message runs on the destroyed screen.
        mainScope.cancel()
        profileDialog?.dismiss()
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    companion object {

        /**
         * Each parameter goes into an extra whose key a lazy property above reads, e.g.
         * setAsQrisAccount under set_qris_bank read by deferredCount, while deferredSetting goes
         * under setting_first_time for init.
         */
        fun createIntent(
            origin: Activity,
            paymentType: String,
            bookId: String?,
            entryPoint: String,
            customerId: String? = null,
            hasBankAccount: String? = "false",
            showTutorial: String? = "false",
            isPaymentIn: Boolean = false,
            deferredSetting: Boolean = false,
            bankType: String? = null,
            amount: Double? = null,
            setAsQrisAccount: Boolean = true,
            product: String? = null,
            transactionId: String? = null,
            addingBankAccountFor: PaymentConst.BankAccountOwner = PaymentConst.BankAccountOwner.SELF,
            ): Intent {
            return Intent(origin, AddBankAccountActivity::class.java).apply {
                putExtra("paymentType", paymentType)
                putExtra("entryPoint", entryPoint)
                putExtra("bookId", bookId)
                putExtra("customerId", customerId)
                putExtra("hasBankAccount", hasBankAccount)
                putExtra("showTutorial", showTutorial)
                putExtra("is_payment_in", isPaymentIn)
                putExtra("bank_type", bankType)
                putExtra("setting_first_time", deferredSetting)
                putExtra("amount", amount)
                putExtra("set_qris_bank", setAsQrisAccount)
                putExtra("product", product)
                putExtra("transaction_id", transactionId)
                putExtra("adding_qris_bank_for", addingBankAccountFor)
            }
        }
    }
}
