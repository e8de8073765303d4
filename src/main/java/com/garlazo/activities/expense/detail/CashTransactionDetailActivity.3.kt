package com.garlazo.activities.expense.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.garlazo.R
import com.garlazo.activities.pos.PosActivity
import com.garlazo.activities.print.CashTransactionOldReceipt
import com.garlazo.activities.print.CashTransactionReceipt
import com.garlazo.activities.print.InvoiceDataBlock
import com.garlazo.activities.transaction.customer.ProfileCompletionDialog
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.entity.TransactionEntityType
import com.garlazo.database.entity.extension.getCustomerForInvoice
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.ActivityCashTransactionDetailBinding
import com.garlazo.payments.bottomsheet.BankAccountListBottomSheetFragment
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashTransactionDetailActivity : Hilt_CashTransactionDetailActivity(),
    BankAccountListBottomSheetFragment.BtSheetBankAccountListener, OnboardingWidget.OnboardingWidgetListener {

    private lateinit var binding: ActivityCashTransactionDetailBinding
    private var invoiceData: InvoiceDataBlock? = null
    private var isDetailTransaction: Boolean = false
    private var isExpense: Boolean = false
    /**
     * Starts at 0 and is passed unchanged to both receipt layouts.
     */
    private var trxStatus: Int = 0

    private fun onShareButtonClicked(
        bookEntity: BookEntity?, customerName: String?,
        amount: String, url: String?, prop: AppAnalytics.PropBuilder?, useWhatsapp: Boolean
    ) {
        // The reminder event is logged only when props are supplied. Sharing goes ahead either
        // way.
        if (prop != null) {
            AppAnalytics.logEventWithProps("payment_send_reminder", prop, false, false)
        }
        FeaturePrefManager.getInstance()
            .editor.putInt(
            "invoice_use_count",
            FeaturePrefManager.getInstance().invoiceUseCount + 1
        ).apply()
        // Ask for the business profile once if the business name is not valid yet
        if (!OnboardingPrefManager.getInstance()
                .isShown("PROFILE_COMPLETION_DIALOG") && !Utility.isValidBusinessName(bookEntity?.businessName)
        ) {
            // Sharing waits for the profile callback, which refreshes the shown business name and
            // the view model before sharing.
            ProfileCompletionDialog(this, this, {
                findViewById<TextView?>(R.id.tv_business_name)?.text = bookEntity?.businessName ?: ""
                businessProfileFormViewModel.updateBusinessName(bookEntity?.businessName ?: "")
                shareTrx(bookEntity, customerName, amount, url, useWhatsapp)
            }, "SHARE_CASH_TRX_RECEIPT", false).show()
            // The dialog is marked shown as soon as it opens, not when the profile is completed,
            // so it is offered only once even if dismissed.
            OnboardingPrefManager.getInstance().markShown("PROFILE_COMPLETION_DIALOG")
        } else {
            shareTrx(bookEntity, customerName, amount, url, useWhatsapp)
        }

        FeaturePrefManager.getInstance()
            .editor.putInt(
            "invoice_use_count",
            FeaturePrefManager.getInstance().invoiceUseCount + 1
        ).apply()
    }

    private fun onTransactionDeleted(transactionId: String?) {
        // Observers are detached before finishing, so state changes that follow the delete no
        // longer reach this closing screen.
        viewModel.getStateData().removeObservers(this)
        finish()
        // A null id closes the screen without deleting anything.
        transactionId?.let {
            deleteCashTransaction(it)
        }
    }

    private fun openPosMode() {
        startActivity(Intent(this, PosActivity::class.java))
        // This screen is finished so Back from POS does not return to it.
        finish()
    }

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // A single denied permission is enough for the toast. Granting everything does nothing
        // further.
        if (it.containsValue(false)) {
            Toast.makeText(this, R.string.header_permission_denied, Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint
    private fun populateReceipt(cash: CashTransactionEntity) {
        // POS transactions always render as non-expense, whatever isExpense held before.
        if (cash.transactionType == TransactionEntityType.POS_TRANSACTION) {
            isExpense = false
        }
        // Remote config picks one receipt layout, and the other is hidden so only one shows.
        if (RemoteConfigUtils.isNewReceiptEnabled()) {
            binding.receipt.setup {
                setFrom { CashTransactionReceipt.FROM.FROM_NOTA }
                setInvoiceData { invoiceData }
                isDetailTransaction { isDetailTransaction }
                trxStatus { trxStatus }
                trxType { isExpense }
                bookEntity { currentBook }
                cashTransaction { cash }
                customerEntity { cash.getCustomerForInvoice() }
                transactionItem {
                    val transactionItems = TransactionRepository.getInstance(
                        this@CashTransactionDetailActivity
                    ).getTransactionItems(cash.cashTransactionId)
                    convertTransactionItemsToDto(
                        cash.cashTransactionId,
                        transactionItems!!
                    )
                }
            }
            binding.oldReceipt.setGone()
        } else {
            binding.oldReceipt.setupOldReceipt {
                setFrom { CashTransactionOldReceipt.FROM.FROM_NOTA }
                isDetailTransaction { isDetailTransaction }
                trxStatus { trxStatus }
                trxType { isExpense }
                bookEntity { currentBook }
                cashTransaction { cash }
                customerEntity { cash.getCustomerForInvoice() }
                transactionItem {
                    val transactionItems = TransactionRepository.getInstance(
                        this@CashTransactionDetailActivity
                    ).getTransactionItems(cash.cashTransactionId)
                    convertTransactionItemsToDto(
                        cash.cashTransactionId,
                        transactionItems!!
                    )
                }
            }
            binding.receipt.setGone()
        }
    }

    private fun populateProductDto(productList: List<TransactionItemDto>?) {
        // The container is cleared first so repeated calls don't stack duplicate cards.
        this@CashTransactionDetailActivity.findViewById<LinearLayout?>(R.id.product_container)
            ?.removeAllViews()
        // An empty list hides the product group and divider. A null list hides nothing and only
        // leaves the container empty.
        if (productList?.isEmpty() == true) {
            this@CashTransactionDetailActivity.findViewById<View?>(R.id.group_product)?.visibility =
                View.GONE
            this@CashTransactionDetailActivity.findViewById<View>(R.id.divider_products)
                ?.visibility = View.GONE
            return
        }
        productList?.forEach {
            val view = layoutInflater.inflate(
                R.layout.layout_new_item_card,
                this@CashTransactionDetailActivity.findViewById(R.id.product_container),
                false
            )
            // Items without a product name are labelled with the other-income string.
            view.findViewById<TextView?>(R.id.rupiah)?.text = it.productName
                ?: view.resources.getString(R.string.other_income)
            view.findViewById<TextView?>(R.id.tv_qty)?.text = it.quantity.toString()
            this@CashTransactionDetailActivity.findViewById<LinearLayout?>(R.id.product_container)
                ?.addView(
                    view
                )
        }
    }

    private fun populateProducts(cashTransactionId: String) {
        try {
            val transactionItemsEntity =
                TransactionRepository.getInstance(this).getTransactionItems(cashTransactionId)
            populateProductDto(convertTransactionItemsToDto(cashTransactionId, transactionItemsEntity!!))
        } catch (e: Exception) {
            populateProductDto(null)
            e.printStackTrace()
        }
    }

    private fun setProduct(cashTransactionEntity: CashTransactionEntity?, transactionType: Int) {
        // Products load only when both the entity and its id are non-null.
        cashTransactionEntity?.cashTransactionId?.let { cashTransactionId ->
            getTransactionProducts(cashTransactionId)
        }
    }

    private fun setPaymentInfoForPaid(show: Boolean, isPaid: Boolean, fee: String) {
        // When hidden, both payment views go. Otherwise exactly one shows: the fee info if paid,
        // the others group if not.
        if (!show) {
            binding.paymentInfo.setGone()
            binding.paymentOthersGroup.setGone()
            return
        }
        if (isPaid) {
            binding.paymentInfo.setVisible()
            binding.paymentOthersGroup.setGone()
            binding.paymentInfo.setFeeStatus(fee)
        } else {
            binding.paymentInfo.setGone()
            binding.paymentOthersGroup.setVisible()
        }
    }
}
