package com.garlazo.activities.expense.detail

import android.content.Context
import android.content.Intent
import android.os.Handler
import com.garlazo.R
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.ActivityCashTransactionDetailBinding
import com.garlazo.payments.bottomsheet.BankAccountListBottomSheetFragment
import com.garlazo.preference.AppConfigManager
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.RemoteConfigUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashTransactionDetailActivity : Hilt_CashTransactionDetailActivity(),
    BankAccountListBottomSheetFragment.BtSheetBankAccountListener,
    OnboardingWidget.OnboardingWidgetListener {

    companion object {
        @JvmStatic
        fun getNewIntent(
            origin: Context,
            trxId: String,
            isPaymentDetailPpob: Boolean = false,
        ): Intent {
            val intent = Intent(origin, CashTransactionDetailActivity::class.java)
            // These extra keys must match the ones read back when the screen starts.
            intent.putExtra("TrxId", trxId)
            intent.putExtra("is_payment_detail_ppob", isPaymentDetailPpob)
            return intent
        }

        /**
         * These companion values are shared by every instance and outlive the activity, so they
         * keep the last transaction set until overwritten.
         */
        var cashTransactionEntity: CashTransactionEntity? = null
        var cashTransactionItems: List<TransactionItemDto> = emptyList()
    }

    private lateinit var binding: ActivityCashTransactionDetailBinding

    internal lateinit var handler: Handler

    private var handlerPaymentInfo: Handler? = null
    internal var suppliedAppConfigManager: AppConfigManager? = null
    private var trxProducts: List<TransactionItemDto>? = null

    override fun onPause() {
        super.onPause()
        if (handlerPaymentInfo != null) {
            // A null token clears every pending callback and message, so none runs after the
            // screen is paused.
            handlerPaymentInfo!!.removeCallbacksAndMessages(null)
        }
        handlerPaymentInfo = null
    }

    override fun onResume() {
        super.onResume()

        // the new receipt layout is switched on by remote config
        if (RemoteConfigUtils.isNewReceiptEnabled()) {
            binding.receipt.setup { populateReceipt() }
        } else {
            binding.oldReceipt.setupOldReceipt { populateReceipt() }
        }
    }

    fun resumeAfterRestore(transactionId: String?) {
        // The !! throws if the repository returns null items, so the transaction must exist before
        // restore.
        trxProducts = convertTransactionItemsToDto(
            transactionId,
            TransactionRepository.getInstance(this).getTransactionItems(transactionId)!!
        )

        // set flag for item restored
        TransactionRepository.getInstance(this).updateItemRestoreStatus(transactionId)

        // update cached transaction items
        if (trxProducts != null) {
            // The shared cache is replaced only when conversion produced a list; otherwise the
            // previous items stay.
            cashTransactionItems = trxProducts!!
        }
    }

    fun setSelectedProduct(products: List<TransactionItemDto>) {
        try {
            if (products.isNotEmpty()) {
                // Each product becomes "<quantity> <name>", e.g. quantity 2 and name "Kopi" give
                // "2 Kopi".
                for (i in products.indices) {
                    val productName = products[i].productName
                    val quantity = products[i].quantity
                    StringBuilder()
                        .append(", ")
                        .append(quantity)
                    addProductDetail(
                        String.format(
                            "%s %s",
                            products[i].quantity,
                            products[i].productName
                        )
                    )
                }
            } else {
                // An empty list still shows a single uncategorized line rather than nothing.
                val productName = this.resources.getString(R.string.product_name_uncategorized)
                addProductDetail(productName)
            }
        } catch (e: Exception) {
            // Any failure falls back to the uncategorized label, possibly after some product lines
            // were already added.
            e.printStackTrace()
            val productName = this.resources.getString(R.string.product_name_uncategorized)
            addProductDetail(productName)
        }
    }

    private fun addProductDetail(productDetail: String?) {
    }

    override fun onOnboardingButtonClicked(id: String?, isFromHighlight: Boolean) {
    }

    override fun onOnboardingDismiss(
        id: String?,
        body: String,
        isFromButton: Boolean,
        isFromCloseButton: Boolean,
        isFromOutside: Boolean
    ) {
    }

    internal fun setViewModel(newViewModel: CashTransactionDetailViewModel) {
    }
}
