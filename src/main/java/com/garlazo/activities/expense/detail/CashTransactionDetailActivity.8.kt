package com.garlazo.activities.expense.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.e_2
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.ActivityCashTransactionDetailBinding
import com.garlazo.dialogs.printer.PrintingDialog
import com.garlazo.payments.bottomsheet.BankAccountListBottomSheetFragment
import com.garlazo.payments.constants.PinType
import com.garlazo.payments.pin.NewPaymentPinActivity
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.User
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashTransactionDetailActivity : BaseActivity(), BankAccountListBottomSheetFragment.BtSheetBankAccountListener,
    OnboardingWidget.OnboardingWidgetListener {

    private val viewModel: CashTransactionDetailViewModel by viewModels()

    private lateinit var binding: ActivityCashTransactionDetailBinding

    private var printingDialog: PrintingDialog? = null

    internal lateinit var handler: Handler

    private var isExpense = false
    private var isEdit = false
    private var onboardingWidget: OnboardingWidget? = null
    private var mobileNumber: String? = null

    private var isRedirectedFromPosMode = false

    internal var suppliedAppConfigManager: AppConfigManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityCashTransactionDetailBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        // A missing "TrxId" extra leaves the id as "-" rather than null, so the view model always
        // gets a non-null id.
        viewModel.transactionId = intent.getStringExtra("TrxId") ?: "-"
        handler = Handler()
        setupView()
    }

    /**
     * Request codes: 11 returns from editing, 12 carries a chosen bank account, 13 retries
     * disbursement with the current selection, 14 follows PIN confirmation, 2311 resumes printing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val bankAccount = data?.getParcelableExtra<BankAccount>("bankAccount")
            when (requestCode) {
                11 -> {
                    data?.getStringExtra("TrxIdFromEdit")?.let {
                        viewModel.transactionId = it
                    }
                    // Falls back to the current isExpense when the result has no intent or no such
                    // extra.
                    isExpense = data?.getBooleanExtra("isExpense", isExpense) ?: isExpense
                    // The receipt is rebuilt after an edit so it shows the possibly new
                    // transaction id. Remote config decides which receipt layout is used.
                    if (RemoteConfigUtils.shouldShowNewReceipt()) {
                        binding.newReceipt.setup { populateReceipt() }
                    } else {
                        binding.oldReceipt.setupOldReceipt { populateReceipt() }
                    }
                }
                12 -> viewModel.createInDisbursement(bankAccount)
                14 -> startAddBankAccount(viewModel.getBookId())
                13 -> viewModel.createInDisbursement()
                2311 -> startPrinting()
            }
        } else if (requestCode == 13) {
            viewModel.temporarySelectBankAccount(null)
        }
        // Set for request 11 whatever the result code, so a cancelled edit still counts as an
        // edit.
        if (requestCode == 11) {
            isEdit = true
        }
    }

    override fun addNewBankAccount() {
        e_2.z(
            "entry_point",
            "cash_transaction",
            "payment_user_bank_added",
            false,
            false
        )
        val intent = NewPaymentPinActivity.createIntent(this@CashTransactionDetailActivity, PinType.PIN_CONFIRM.toString())
        // Request code 14 makes the confirmed PIN result open the add-bank-account flow in
        // onActivityResult.
        startActivityForResult(intent, 14)
    }

    override fun onBankAccountSelected(bankAccount: BankAccount?) {
        val propBuilder = e_2.h("entry_point", "cash_transaction")
        propBuilder.put("user_bank", bankAccount?.bankCode)
        AppAnalytics.logEventWithProps("payment_switch_user_bank", propBuilder, false, false)
        // This selection is only temporary. A non-OK result for request 13 clears it again.
        viewModel.temporarySelectBankAccount(bankAccount)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from outliving the activity window.
        printingDialog?.dismiss()
        printingDialog = null
    }

    /**
     * super is never called, so back never just pops this screen. It always navigates to POS mode
     * or to the transaction tab.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Dismissing the onboarding widget does not stop the navigation below. Both happen on the
        // same press.
        if (onboardingWidget != null && onboardingWidget!!.isShown) {
            onboardingWidget!!.dismiss(false, false, true)
        } else if (FeaturePrefManager.getInstance().isStockEnabled) {
            val prefs = FeaturePrefManager.getInstance().preferences
            // The stock tab flag is only written while it is still false and stock is enabled.
            if (!prefs.getBoolean("STOCK_TAB_VISIBLE", false)) {
                val editor = FeaturePrefManager.getInstance().editor
                editor.putBoolean("STOCK_TAB_VISIBLE", true).apply()
            }
        }

        if (isRedirectedFromPosMode) {
            trackPosModeOpenEvent()
            openPosMode()
        } else {
            MainActivity.startActivitySingleTopToTab(this@CashTransactionDetailActivity, TabName.TRANSACTION)
        }
    }

    private fun uiChangesForReceipt(transactionState: CashTransactionDetailState) {
        // PPOB payment details swap delete for edit. All other transactions show delete only.
        if (intent.getBooleanExtra("is_payment_detail_ppob", false)) {
            binding.deleteBtn.setGone()
            binding.editBtn.setVisible()
        } else {
            binding.editBtn.setGone()
            binding.deleteBtn.setVisible()
        }
        binding.oldReceipt.findViewById<View>(R.id.receipt_info_layout)?.setVisibility(View.VISIBLE)
        binding.oldReceipt.findViewById<View>(R.id.tv_receipt_owner_name)?.setVisibility(View.VISIBLE)
        binding.oldReceipt.findViewById<View>(R.id.payment_method_layout)?.setVisibility(View.VISIBLE)
        binding.oldReceipt.findViewById<View>(R.id.trans_date_layout)?.setVisibility(View.VISIBLE)
        binding.oldReceipt.findViewById<View>(R.id.status_layout)?.setVisibility(View.VISIBLE)

        // This is a synchronous database read on the calling thread.
        val businessEntity =
            BusinessRepository.getInstance(Application.context).getBusinessByIdSync(
                User.getBusinessId()
            )
        binding.oldReceipt.findViewById<TextView>(R.id.tv_receipt_owner_name)?.text =
            businessEntity.businessOwnerName
        val category = transactionState.ppobItem?.getBeneficiary()?.category
        // EMONEY hides the price and shows the voucher container. The category branches below can
        // override these views again.
        if ("EMONEY" == category) {
            binding.oldReceipt.findViewById<View>(R.id.price_layout)?.setVisibility(View.GONE)
            binding.oldReceipt.findViewById<View>(R.id.voucher_code_container)
                ?.setVisibility(View.VISIBLE)
        } else {
            binding.oldReceipt.findViewById<View>(R.id.price_layout)?.setVisibility(View.VISIBLE)
            binding.oldReceipt.findViewById<View>(R.id.voucher_code_container)?.setVisibility(View.GONE)
        }
        when {
            "LISTRIK" == category || "TRAIN_TICKET" == category -> {
                // Postpaid PLN is laid out like the bill categories. Other LISTRIK items and train
                // tickets show the token as item detail.
                if ("PLN_POSTPAID" == transactionState.ppobItem?.getBeneficiary()?.code) { // pln
                    binding.oldReceipt.findViewById<View>(R.id.price_layout)?.setGone()
                    binding.oldReceipt.findViewById<View>(R.id.voucher_code_container)?.setVisible()
                } else {
                    binding.oldReceipt.findViewById<View>(R.id.account_number)?.setVisible()
                    val appName = if ("TRAIN_TICKET" == category) {
                        getString(R.string.train_ticket)
                    } else {
                        getString(R.string.electricity)
                    }
                    binding.oldReceipt.findViewById<TextView>(R.id.tv_product_name)?.text =
                        appName
                    binding.oldReceipt.findViewById<TextView>(R.id.tv_product_item_detail)?.text =
                        transactionState.ppobItem?.getDetails()?.token
                }
            }
            listOf(
                "PASCABAYAR",
                "BPJS",
                "PDAM",
                "ANGSURAN",
                "INTERNET_DAN_TV_KABEL",
                "VEHICLE_TAX"
            ).contains(category) -> {
                binding.oldReceipt.findViewById<View>(R.id.price_layout)?.setGone()
                binding.oldReceipt.findViewById<View>(R.id.voucher_code_container)?.setVisible()
            }
            "VOUCHER_GAME" == category &&
                transactionState.ppobItem?.getDetails()?.voucherCode.isNotNullOrBlank() -> {
                binding.oldReceipt.findViewById<View>(R.id.price_layout)?.setVisible()
                binding.oldReceipt.findViewById<View>(R.id.price_layout)?.setBackgroundColor(
                    ContextCompat.getColor(
                        this@CashTransactionDetailActivity,
                        R.color.warm_gray
                    )
                )
                binding.oldReceipt.findViewById<TextView>(R.id.tv_product_name)?.text =
                    getString(R.string.voucher_code)
                binding.oldReceipt.findViewById<TextView>(R.id.tv_product_item_detail).text =
                    transactionState.ppobItem?.getDetails()?.voucherCode ?: ""
                binding.oldReceipt.findViewById<View>(R.id.input_phone_number_container)
                    ?.setVisible()
            }
            else -> {
                binding.oldReceipt.findViewById<TextView>(R.id.tv_product_name)?.text =
                    transactionState.pdtName
                binding.oldReceipt.findViewById<TextView>(R.id.tv_product_item_detail)?.text =
                    Utility.normalizePhoneNumber(transactionState.mobileNumber)
            }
        }
        // A mobileNumber held here is preferred and normalized. Otherwise the state's number is
        // shown as stored, without normalizing.
        if (mobileNumber.isNotNullOrEmpty()) {
            findViewById<TextView>(R.id.order_id)?.text =
                Utility.normalizePhoneNumber(mobileNumber)
        } else {
            findViewById<TextView>(R.id.order_id)?.text =
                transactionState.mobileNumber
        }
        findViewById<TextView>(R.id.date)?.text =
            DateTimeUtils.formatUtcToLocal(transactionState.pulsaUpdatedAt, "dd MMMM yyyy, HH:mm")

        binding.contentLayout.setVisibility(View.VISIBLE)
        binding.quantityText.text =
            if (transactionState.payment?.paymentMethod?.code == "BNPL") {
                getString(R.string.bnpl_title)
            } else {
                getString(R.string.payment_title)
            }
        binding.priceText.text = transactionState.paymentId
        binding.customerNameText.text = transactionState.payment?.paymentMethod?.name
        binding.balanceText.text = transactionState.pdtName
    }
}
