package com.garlazo.activities.expense.detail

import android.content.Intent
import android.os.Handler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.garlazo.Application
import com.garlazo.activities.customer.transactiondetail.ActivityResultHandler
import com.garlazo.activities.print.InvoiceDataBlock
import com.garlazo.activities.print.adapter.PrinterDataHolder
import com.garlazo.activities.print.adapter.PrinterPrefManager
import com.garlazo.activities.print.setup.SetupPrinterActivity
import com.garlazo.activities.profile.update.BusinessProfileFormViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.entity.ProductEntity
import com.garlazo.database.entity.TransactionItemsEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.ProductRepository
import com.garlazo.databinding.ActivityCashTransactionDetailBinding
import com.garlazo.dialogs.printer.OpenSetupPrinterDialog
import com.garlazo.dialogs.printer.PrintingDialog
import com.garlazo.payments.bottomsheet.BankAccountListBottomSheetFragment
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.User
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashTransactionDetailActivity : Hilt_CashTransactionDetailActivity(), BankAccountListBottomSheetFragment.BtSheetBankAccountListener,
    OnboardingWidget.OnboardingWidgetListener {

    private val viewModel by viewModels<CashTransactionDetailViewModel>()

    private val businessProfileFormViewModel by viewModels<BusinessProfileFormViewModel>()

    private var isExpense = true

    private var cashEntity: CashTransactionEntity? = null

    private var isRedirectedFromCashTransaction = false

    private var isDetailTransaction = false

    private var trxProducts: List<TransactionItemDto>? = null

    private var isEdit: Boolean = false

    private var mobileNumber: String? = null

    private lateinit var binding: ActivityCashTransactionDetailBinding

    private var printingDialog: PrintingDialog? = null

    private var trxStatus = 1

    private var invoiceData: InvoiceDataBlock? = null

    private var isRedirectedFromPosMode: Boolean = false

    private var isAutoRecordTxn: Boolean = false

    private var suppliedAppConfigManager: AppConfigManager? = null

    private var analyticsType: String = ""

    lateinit var handler: Handler

    private var handlerPaymentInfo: Handler? = null

    private var onboardingWidget: OnboardingWidget? = null

    private var infoType = 0

    /**
     * Lazy, so remote config is read once on first use and the value stays fixed for the rest of
     * this activity's life.
     */
    private val showOldForm by lazy {
        RemoteConfigUtils.showLegacyNotaForm()
    }

    /**
     * Same as above: read once, then fixed for this activity instance.
     */
    private val isExitDialogEnabled by lazy {
        RemoteConfigUtils.isExitDialogEnabled()
    }

    /**
     * Activity Result launchers must be registered while the activity is being constructed, before
     * it is started, so this is a property initializer rather than a call from a lifecycle method.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ActivityResultHandler(this, 3)
    )

    private fun checkPrintRequirement(type: Int) {
        val appAnalytics = AppAnalytics.PropBuilder()
            .also { builder ->
                builder.putValue("type", if (type == 1) "sales" else "expense")
                // This is a synchronous read of the current business, so the profile flags below
                // reflect what is stored at the moment the user prints.
                val business: BookEntity = BusinessRepository.getInstance(Application.context).getBusinessByIdSync(User.getBusinessId())
                builder.putValue("business_name", business.businessName)
                builder.putValue("fresh_receipt", isRedirectedFromCashTransaction.toString())
                builder.putValue("image_filled", business.businessLogo.isNotNullOrBlank())
                builder.putValue("location_filled", business.businessAddress.isNotNullOrBlank())
                builder.putValue("phone_filled", business.businessPhone.isNotNullOrBlank())
                builder.putValue("amount", cashEntity?.amount)
                builder.putValue("buying_modal", cashEntity?.buyingPrice)
                builder.putValue("cash_transaction_id", cashEntity?.cashTransactionId)
                builder.putValue("type", analyticsType)
                builder.putValue("order_id", cashEntity?.orderId)
                builder.putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled())
                if (isRedirectedFromPosMode)
                    builder.putValue("entry_point", "POS")
            }
        // The print event and survey fire before the printer check, so they are recorded even when
        // no printer is set up.
        AppAnalytics.logEventWithProps("print_cash_transaction", appAnalytics, true, true)
        TalsanoAnalytics.triggerSurvey(this@CashTransactionDetailActivity, "print_cash_transaction")
        val printers: List<PrinterDataHolder>? = PrinterPrefManager(this).installedPrinters
        if (printers == null) {
            // no printer set up yet: offer the printer setup screen
            OpenSetupPrinterDialog(this) {
                val propBuilder = AppAnalytics.PropBuilder()
                propBuilder.putValue("entry_point", "cash")
                AppAnalytics.logEventWithProps("open_printer_setup_activity", propBuilder, true, true)
                // The setup screen's result comes back through onActivityResult with request code
                // 2311.
                startActivityForResult(Intent(this, SetupPrinterActivity::class.java), 2311)
            }.show()
            return
        }
        when {
            printers == printers -> {
                // An empty printer list gets the same setup prompt as a null one; printing starts
                // only when at least one printer is installed.
                if (printers.isEmpty()) {
                    val dialog = OpenSetupPrinterDialog(this) {
                        val propBuilder = AppAnalytics.PropBuilder()
                        propBuilder.putValue("entry_point", "cash")
                        AppAnalytics.logEventWithProps("open_printer_setup_activity", propBuilder, true, true)
                        startActivityForResult(Intent(this, SetupPrinterActivity::class.java), 2311)
                    }
                    dialog.show()
                } else if (printers.isNotEmpty()) {
                    startPrinting()
                }
            }
        }
    }

    private fun convertTransactionItemsToDto(cashTransactionId: String?, transactionItems: List<TransactionItemsEntity>): List<TransactionItemDto> {
        val items: MutableList<TransactionItemDto> = ArrayList()
        // An exception stops the loop, and only the items converted before it are returned.
        try {
            for (transactionItemsEntity in transactionItems) {
                // A non-empty measurement name marks an item stored without a catalog entry, so
                // its own name, price and unit are used as saved.
                if (transactionItemsEntity.measurementName.isNotNullOrEmpty()) {
                    // means item is non cataloged item
                    val product = TransactionItemDto()
                    // With a null id, the DTO keeps its default transactionId.
                    if (cashTransactionId != null) {
                        product.transactionId = cashTransactionId
                    }
                    product.productName = transactionItemsEntity.name
                    product.quantity = transactionItemsEntity.quantity
                    product.sellingPrice = transactionItemsEntity.sellingPrice
                    product.measurementUnit = transactionItemsEntity.measurementName
                    items.add(product)
                } else {
                    // Fetch Name, Measurement Unit & price from DB for catalog items
                    val productEntity: ProductEntity? = ProductRepository.getInstance(this).getAllProductById(transactionItemsEntity.productId)
                    // If the product no longer exists, the item is left out of the result without
                    // any error.
                    if (productEntity != null) {
                        val product = TransactionItemDto()
                        if (cashTransactionId != null) {
                            product.transactionId = cashTransactionId
                        }
                        product.productName = productEntity.name
                        product.quantity = transactionItemsEntity.quantity
                        product.sellingPrice = productEntity.unitPrice
                        product.measurementUnit = productEntity.measurementName
                        items.add(product)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return items
    }

    private fun deleteCashTransaction(cashTransactionId: String) {
        // join() blocks the caller until the delete runnable finishes, so the code after this call
        // sees the change applied. If the wait is interrupted, the exception is only printed, and
        // this method may return before the runnable is done.
        val thread = Thread(DeleteOrUpdateTransactionRunnable(this, cashTransactionId))
        thread.start()
        try {
            thread.join()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val IS_AUTO_RECORD_TRANSACTION = "isAutoRecordTxn"
        const val IS_EXPENSE_PARAM = "isExpense"
        const val TRX_ID_EDIT_PARAM = "TrxIdFromEdit"
        const val IS_DETAIL_TRANSACTION = "detailTransaction"
        const val TRX_ID_PARAM = "TrxId"
        const val TRX_STATUS_PARAM = "trxStatus"
        private const val IS_PAYMENT_DETAIL_PPOB = "is_payment_detail_ppob"
        const val IS_REDIRECTED_FROM_POS_MODE = "isRedirectedFromPosMode"
        const val EDIT_TRX_REQUEST_CODE = 11
        private const val RC_ADD_BANK = 12
        private const val RC_PIN_SELECT = 13
        private const val RC_PIN_ADD_BANK = 14
        private const val PAID = "PAID"
        private const val UNPAID = "UNPAID"
        private const val PENDING = "PENDING"

        /**
         * These companion properties are static, so they outlive any single activity instance.
         * Only this class can assign them, because the setters are private.
         */
        var cashTransactionItems: List<TransactionItemDto> = emptyList()
            private set

        var cashTransactionEntity: CashTransactionEntity? = null
            private set
    }
}
