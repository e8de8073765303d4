package com.garlazo.activities.expense.detail

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.garlazo.R
import com.garlazo.activities.print.BluetoothPrinter
import com.garlazo.activities.referral.main_referral.ReferralSharingReceiver
import com.garlazo.base_android.extensions.shareText
import com.garlazo.bluetooth_printer.utils.PermissionCallback
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.databinding.ActivityCashTransactionDetailBinding
import com.garlazo.dialogs.printer.PrintingDialog
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.payments.addbank.AddBankAccountActivity
import com.garlazo.payments.bottomsheet.BankAccountListBottomSheetFragment
import com.garlazo.payments.data.model.PaymentCollection
import com.garlazo.payments.data.model.PaymentCollectionInfo
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.formatDueDateMessage
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashTransactionDetailActivity : BaseAppCompactActivity(),
    BankAccountListBottomSheetFragment.BtSheetBankAccountListener,
    OnboardingWidget.OnboardingWidgetListener {
    private lateinit var binding: ActivityCashTransactionDetailBinding
    private var cashEntity: CashTransactionEntity? = null
    private var isRedirectedFromCashTransaction = false
    private var isRedirectedFromPosMode = false
    private var printingDialog: PrintingDialog? = null
    private var trxProducts: List<TransactionItemDto>? = null
    /**
     * Registered as a field so it exists before the activity starts, which the Activity Result API
     * requires. Printing restarts only when every requested permission is granted; any denial ends
     * silently.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) startPrinting()
        }


    private fun showPpobPaymentCollectionsUnpaidStatusUi(
        paymentCollection: PaymentCollectionInfo? = null,
        totalAmount: Double = 0.0
    ) {
        binding.apply {
            paymentContainer.setGone()
            summaryLayout.setVisible()
            // A null here covers both a missing info object and info with no collection inside.
            when (paymentCollection?.paymentCollection) {
                // No payment collection yet: offer to create one when the amount is high enough
                null -> {
                    extraGroup.setVisible()
                    paymentGroup.setGone()
                    dateText.text = getString(R.string.immediate)
                    editButton.setSingleClickListener(500L) {
                        onCreatePaymentRequestClicked(this@CashTransactionDetailActivity)
                    }
                    // With the default total of 0.0, the date and edit controls stay hidden unless
                    // the configured minimum is zero or less. For example, with a minimum of
                    // 10000, a total of 9999 hides them and a total of 10000 shows them.
                    val isPaymentSetuped =
                        totalAmount >= RemoteConfigUtils.getMinimumPayableAmount()
                    val visibility = visibilityOf(isPaymentSetuped)
                    timeText.visibility = visibility
                    dateText.visibility = visibility
                    editButton.visibility = visibility
                    paymentRequestGroup.setVisible()
                }

                else -> {
                    extraGroup.setGone()
                    paymentGroup.setVisible()
                    // Missing fields fall back to empty text instead of null.
                    val note = paymentCollection?.paymentCollection?.invoiceUrl ?: ""
                    val invoiceNumber = paymentCollection?.paymentCollection?.transactionId ?: ""
                    paymentMethodText.text = invoiceNumber
                    val bankCode = paymentCollection?.paymentCollection?.receiverBank?.bankCode ?: ""
                    val accountNumber =
                        paymentCollection?.paymentCollection?.receiverBank?.accountNumber ?: ""
                    labelText.text = getString(R.string.bank_account_fmt, bankCode, accountNumber)
                    invoiceNumberText.text =
                        paymentCollection?.paymentCollection?.receiverBank?.accountHolderName
                    // A missing fee becomes 0, and the fee rows appear only for a strictly
                    // positive value.
                    val fee = (paymentCollection?.paymentCollection?.fee ?: 0f).toFloat()
                    if (fee > 0) {
                        subtitleText.text = Utility.formatCurrencyOrZero(fee.toDouble())
                        subtitleText.setVisible()
                        titleText.setVisible()
                    } else {
                        subtitleText.setGone()
                        titleText.setGone()
                    }
                    noteEditText.text = note
                    cancelButton.setSingleClickListener(500L) {
                        onSharePaymentRequestClicked(this@CashTransactionDetailActivity, paymentCollection)
                    }
                    paymentRequestGroup.setGone()
                    showViewAndOnClickListenerForPaymentRedirection(paymentCollection?.paymentCollection)
                }
            }
            totalText.setVisible()
        }
    }

    private fun onCreatePaymentRequestClicked(activity: CashTransactionDetailActivity) {
        // When PAYMENT_IN is allowed, the KYC/KYB sheet opens instead of creating the request
        // directly.
        val isPaymentInEnabled = PaymentUtils.isFeatureAllowed("PAYMENT_IN")
        if (isPaymentInEnabled) {
            PaymentUtils.showKycKybBottomSheet(
                activity.supportFragmentManager,
                "accounting"
            )
        } else {
            activity.viewModel.onCreatePaymentButtonClicked()
        }
    }

    private fun onSharePaymentRequestClicked(
        activity: CashTransactionDetailActivity,
        paymentCollection: PaymentCollectionInfo?
    ) {
        val receiver = Intent(activity, ReferralSharingReceiver::class.java)
        receiver.putExtra(
            "SHARING_RECEIVER_EVENT_NAME",
            "payment_request_share"
        )
        // With no template, an empty string is shared.
        val text = formatDueDateMessage(paymentCollection?.paymentCollection?.template, null)
        shareText(activity, text ?: "", receiver)
    }

    private fun showViewAndOnClickListenerForPaymentRedirection(paymentCollection: PaymentCollection?) {
        // The header is only ever made visible here, never hidden. It is shown only when a payment
        // request id is present and not blank.
        if (paymentCollection?.paymentRequestId.isNotNullOrBlank()) {
            binding.headerLayout.setVisible()
            binding.headerLayout.setSingleClickListener(500L) {
                onPaymentRedirectClicked(this@CashTransactionDetailActivity, paymentCollection)
            }
        }
    }

    private fun onPaymentRedirectClicked(activity: CashTransactionDetailActivity, paymentCollection: PaymentCollection?) {
        // finish() only schedules the close, so the intent below still starts. This screen is then
        // off the back stack, and Back from payment history does not return here.
        activity.finish()
        val customerId = paymentCollection?.customerId ?: ""
        val paymentId = paymentCollection?.paymentRequestId ?: ""
            activity.startActivity(
                PaymentHistoryDetailsActivity.createIntentWithDefaults(
                    activity,
                    customerId,
                    paymentId,
                    "IN",
                    "",
                    false
                )
            )
    }

    private fun startAddBankAccount(bookId: String) {
        androidx.lifecycle.e_2.z(
            "entry_point",
            "cash_transaction",
            "payment_user_bank_added",
            false,
            false
        )
        // onActivityResult must check request code 12 to receive this screen's result.
        startActivityForResult(
            AddBankAccountActivity.createIntent(
                this,
                "0", bookId, "", null, "true", null, true
            ),
            12
        )
    }

    private fun startPrinting() {
        // Printing is skipped without feedback until both the entity and the product list are
        // loaded.
        cashEntity ?: return
        trxProducts ?: return
        // POS mode takes precedence when both redirect flags are set.
        val printerSource = when {
            isRedirectedFromPosMode -> "pos_note"
            isRedirectedFromCashTransaction -> "transaksi_note"
            else -> "detail_transaksi_note"
        }
        val printer = BluetoothPrinter(this, printerSource)
        printingDialog = printer.getPrintingDialog()
        // The remote config flag picks which receipt view supplies the bytes, so both views must
        // be populated before printing.
        val byteArray = if(RemoteConfigUtils.isNewPrintLayoutEnabled() ) binding.receipt.getFormattedText() else  binding.oldReceipt.getFormattedText()
        printer.printPrintables(byteArray, object : PermissionCallback {
            override fun onPermissionRequired(permissions: Array<String>) {
                // The dialog is dismissed before the system permission prompt. After a grant,
                // startPrinting runs again and creates a fresh dialog.
                printingDialog?.dismiss()
                permissionLauncher.launch(permissions)
            }
        })
    }

    private fun trackPosModeOpenEvent() {
        androidx.lifecycle.e_2.z(
            "entry_point", "pos_invoice",
            "enter_pos_mode_button_clicked", true, true
        )
    }
}
