/*
 * Shows one stored cash transaction as a receipt screen and runs the printing, sharing, editing,
 * deleting and payment-request actions for it. onCreate passes the "TrxId" extra to
 * CashTransactionDetailViewModel, and setupView wires the click listeners and starts observing.
 * The view model then publishes CashTransactionDetailState through stateData, which
 * showBasedOnState renders, and one-off PaymentEvent and TransactionEvent values, which
 * observeData routes to dialogs, sharing and payment views. Receipt content goes into either
 * binding.receipt or binding.oldReceipt, chosen by remote-config flags. Fields such as cashEntity
 * and trxProducts are filled while a Loaded state is rendered, and print, share and resume
 * handling read them later, so those actions need a Loaded state to have arrived first.
 */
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
import android.content.Context
import android.view.View
import com.garlazo.R
import com.garlazo.activities.expense.NewCashTransactionActivity
import com.garlazo.activities.expense.category.Category
import com.garlazo.activities.expense.category.CategoryUtil
import com.garlazo.base_android.extensions.showMessageDialog
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.dialogs.GenericConfirmationDialog
import com.garlazo.share.ShareLayoutImage
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.observeNonNull
import com.garlazo.utils.setGone
import com.google.android.gms.tasks.TaskExecutors
import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.garlazo.activities.pos.PosActivity
import com.garlazo.activities.print.CashTransactionOldReceipt
import com.garlazo.activities.print.CashTransactionReceipt
import com.garlazo.activities.transaction.customer.ProfileCompletionDialog
import com.garlazo.database.entity.TransactionEntityType
import com.garlazo.database.entity.extension.getCustomerForInvoice
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.utils.setVisible
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.garlazo.database.entity.CashCategoryEntity
import com.garlazo.payments.constants.PpobConst
import com.garlazo.session.SessionManager
import com.garlazo.utils.getNotesMissionSteps
import com.garlazo.utils.setTextOrPlaceholder
import com.garlazo.utils.visibilityOf
import com.bumptech.glide.Glide
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlin.math.abs
import com.google.gson.Gson
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.AnalyticsHelper
import app.dispatch3.ClickDispatcher
import com.garlazo.activities.bulktransaction.view.ActionClickListener
import com.garlazo.activities.customer.transactiondetail.TransactionDetailClickListener
import com.garlazo.activities.invoice.InvoiceSettingActivity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.datasync.restore.DataRestoreDialog
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import com.garlazo.activities.expense.dialog.DeleteTrxDialog
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.PaymentCollection
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.dpToPx
import java.util.Date
import kotlin.jvm.internal.Ref
import com.garlazo.activities.print.BluetoothPrinter
import com.garlazo.activities.referral.main_referral.ReferralSharingReceiver
import com.garlazo.base_android.extensions.shareText
import com.garlazo.bluetooth_printer.utils.PermissionCallback
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.payments.addbank.AddBankAccountActivity
import com.garlazo.payments.data.model.PaymentCollectionInfo
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.utils.formatDueDateMessage
import com.garlazo.utils.setSingleClickListener
import android.app.Activity
import android.os.Bundle
import androidx.core.view.WindowCompat
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.database.entity.BankAccount
import com.garlazo.payments.constants.PinType
import com.garlazo.payments.pin.NewPaymentPinActivity

/**
 * Hilt-injected activity that also receives the bank-account bottom sheet's callbacks and the
 * onboarding widget's callbacks; both of its view models come from viewModels() delegates and are
 * created on first access.
 */
@AndroidEntryPoint
class CashTransactionDetailActivity : Hilt_CashTransactionDetailActivity(), BankAccountListBottomSheetFragment.BtSheetBankAccountListener,
    OnboardingWidget.OnboardingWidgetListener {

    /**
     * Source of every state and event the screen renders; onCreate must call setTransactionId
     * before setupView calls init, so the view model loads the right transaction.
     */
    private val viewModel by viewModels<CashTransactionDetailViewModel>()

    /**
     * Used only to push an updated business name after the profile completion dialog finishes,
     * from either the share path or the print path.
     */
    private val businessProfileFormViewModel by viewModels<BusinessProfileFormViewModel>()

    /**
     * Starts as true and is overwritten by the "isExpense" extra and by an edit result.
     * populateReceipt forces it to false for POS transactions. It reaches the receipts as trxType
     * and the new-transaction screen as isExpense.
     */
    private var isExpense = true

    /**
     * Set in the Loaded branch only after populateReceipt has run. While it is null, startPrinting
     * returns at once and the receipt refresh in onResume does nothing.
     */
    private var cashEntity: CashTransactionEntity? = null

    /**
     * Read from the "isRedirectedFromCashTransaction" extra. When true, setupView switches to the
     * plain toolbar layout, the Loaded branch leaves the footer alone, printing is tagged
     * "transaksi_note" and analytics report it as "fresh_receipt".
     */
    private var isRedirectedFromCashTransaction = false

    private var isDetailTransaction = false

    /**
     * Filled in the Loaded branch only when restoreTransactionItems is 0, or later by
     * resumeAfterRestore. startPrinting refuses to print while it is null.
     */
    private var trxProducts: List<TransactionItemDto>? = null

    private var isEdit: Boolean = false

    /**
     * Set only for transactions with an orderId, from customerPhoneNumber. uiChangesForReceipt
     * shows it in place of the state's mobileNumber when it is not empty.
     */
    private var mobileNumber: String? = null

    private lateinit var binding: ActivityCashTransactionDetailBinding

    /**
     * Taken from the BluetoothPrinter at each print. It is dismissed when a permission request
     * interrupts printing and again in onDestroy.
     */
    private var printingDialog: PrintingDialog? = null

    /**
     * Defaults to 1 unless the "trxStatus" extra overrides it; both receipt variants read it
     * through their trxStatus lambda.
     */
    private var trxStatus = 1

    /**
     * Parsed in setupView from the "invoice_data_block" remote string, with
     * "invoice_data_failsafe_block" as the fallback; only the new receipt's setup receives it.
     */
    private var invoiceData: InvoiceDataBlock? = null

    /**
     * When true, the back, share-icon and add-cash actions open PosActivity instead of their
     * normal targets, printing is tagged "pos_note" and analytics add the entry point "POS".
     */
    private var isRedirectedFromPosMode: Boolean = false

    /**
     * From the "isAutoRecordTxn" extra; while true, every branch that sets the edit button's
     * visibility keeps it hidden.
     */
    private var isAutoRecordTxn: Boolean = false

    private var suppliedAppConfigManager: AppConfigManager? = null

    /**
     * Looked up in PpobConst.productCategoryFeatureNames by the category id's prefix. It stays
     * empty for transactions without an orderId or without a match, and is sent as "product_type"
     * in print and share analytics.
     */
    private var analyticsType: String = ""

    /**
     * Created in onCreate before setupView starts observing, because the NotFound state posts its
     * delayed finish() through it and the lateinit property must exist by then.
     */
    lateinit var handler: Handler

    /**
     * onPause removes any callbacks queued on it and then drops the reference.
     */
    private var handlerPaymentInfo: Handler? = null

    /**
     * Kept so that onBackPressed can dismiss the payment tooltip while it is showing; it is
     * replaced each time a ShowPaymentTooltip event arrives.
     */
    private var onboardingWidget: OnboardingWidget? = null

    private var infoType = 0

    private val showOldForm by lazy {
        RemoteConfigUtils.showLegacyNotaForm()
    }

    /**
     * Read once, on the first add-cash click, and reported as "exit_dialogue_enabled".
     */
    private val isExitDialogEnabled by lazy {
        RemoteConfigUtils.isExitDialogEnabled()
    }

    /**
     * Registered as a field initializer because AndroidX only accepts registerForActivityResult
     * before the activity is started. startPrinting launches it when the printer asks for
     * permissions, and the result map goes to ActivityResultHandler with kind 3.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { ActivityResultHandler(this, 3).onActivityResult(it) }

    /** A denied printing permission shows a toast; printing is not retried. */
    internal fun onPermissionResult(results: Map<String, Boolean>) {
        // A single false among the results is enough to show the toast; an empty map shows
        // nothing.
        if (results.containsValue(false)) {
            Toast.makeText(
                this,
                R.string.permission_needed_for_printing,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Type 1 is logged as "sales" and any other value as "expense". The business row is read
     * synchronously for the analytics flags. If no printer is stored, or the stored list is empty,
     * a setup dialog offers SetupPrinterActivity; if at least one printer exists, printing starts
     * at once.
     */
    private fun checkPrintRequirement(type: Int) {
        val appAnalytics = AppAnalytics.PropBuilder()
            .also { builder ->
                builder.putValue("type", if (type == 1) "sales" else "expense")
                val business: BookEntity = BusinessRepository.getInstance(Application.appContext).getBusinessByIdSync(User.getBusinessId())
                builder.putValue("business_name", business.businessName)
                builder.putValue("fresh_receipt", isRedirectedFromCashTransaction.toString())
                builder.putValue("image_filled", business.businessLogo.isNotNullOrBlank())
                builder.putValue("location_filled", business.businessAddress.isNotNullOrBlank())
                builder.putValue("phone_filled", business.businessPhone.isNotNullOrBlank())
                builder.putValue("amount", cashEntity?.amount)
                builder.putValue("buying_modal", cashEntity?.buyingPrice)
                builder.putValue("cash_transaction_id", cashEntity?.cashTransactionId)
                builder.putValue("product_type", analyticsType)
                builder.putValue("order_id", cashEntity?.orderId)
                builder.putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled())
                if (isRedirectedFromPosMode)
                    builder.putValue("entry_point", "POS")
            }
        // The event is logged before the printer check, so it is counted even when the user only
        // gets the setup dialog.
        AppAnalytics.logEventWithProps("print_cash_transaction", appAnalytics, true, true)
        TalsanoAnalytics.triggerSurvey(this@CashTransactionDetailActivity, "print_cash_transaction")
        val printers: List<PrinterDataHolder>? = PrinterPrefManager(this).getInstalledPrinters()
        // A null list means no printer has ever been saved; like the empty list below, it leads to
        // the setup dialog.
        if (printers == null) {
            // no printer set up yet: offer the printer setup screen
            OpenSetupPrinterDialog(this) {
                val propBuilder = AppAnalytics.PropBuilder()
                propBuilder.putValue("entry_point", "cash")
                AppAnalytics.logEventWithProps("open_printer_setup_activity", propBuilder, true, true)
                // Request code 2311 comes back to onActivityResult, which calls startPrinting only
                // when the result is RESULT_OK.
                startActivityForResult(Intent(this, SetupPrinterActivity::class.java), 2311)
            }.show()
            return
        }
        when {
            printers == printers -> {
                // An empty stored list is handled like a missing one, with the same setup dialog
                // and the same 2311 result path.
                if (printers.isEmpty()) {
                    val dialog = OpenSetupPrinterDialog(this) {
                        val propBuilder = AppAnalytics.PropBuilder()
                        propBuilder.putValue("entry_point", "cash")
                        AppAnalytics.logEventWithProps("open_printer_setup_activity", propBuilder, true, true)
                        startActivityForResult(Intent(this, SetupPrinterActivity::class.java), 2311)
                    }
                    dialog.show()
                } else if (printers.isNotEmpty()) {
                    // At least one installed printer is present, so printing starts without asking
                    // for setup.
                    startPrinting()
                }
            }
        }
    }

    /**
     * Builds receipt lines from stored items. An item with a non-empty measurementName is copied
     * as it is. Any other item is looked up by productId, and its name, unit price and unit come
     * from the catalog product while only the quantity comes from the item. An item whose product
     * is missing is dropped, so three items with one missing product give two lines.
     */
    private fun convertTransactionItemsToDto(cashTransactionId: String?, transactionItems: List<TransactionItemsEntity>): List<TransactionItemDto> {
        val items: MutableList<TransactionItemDto> = ArrayList()
        try {
            for (transactionItemsEntity in transactionItems) {
                if (transactionItemsEntity.measurementName.isNotNullOrEmpty()) {
                    // means item is non cataloged item
                    val product = TransactionItemDto()
                    // With a null id, transactionId keeps the TransactionItemDto default.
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

    /**
     * Runs DeleteOrUpdateTransactionRunnable on a new thread, and join() blocks the calling thread
     * until that thread ends. An interrupt while waiting is printed and otherwise ignored.
     */
    private fun deleteCashTransaction(cashTransactionId: String) {
        val thread = Thread(DeleteOrUpdateTransactionRunnable(this, cashTransactionId))
        thread.start()
        try {
            thread.join()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Both resolvers ignore their initializer and always return FROM_NOTA; populateReceipt
         * passes them to the receipts' setFrom.
         */
        internal fun getReceiptFrom(initializer: CashTransactionReceipt.Initializer): CashTransactionReceipt.FROM = CashTransactionReceipt.FROM.FROM_NOTA
        internal fun resolveOldReceiptFrom(initializer: CashTransactionOldReceipt.Initializer): CashTransactionOldReceipt.FROM = CashTransactionOldReceipt.FROM.FROM_NOTA

        /**
         * The printer permissions' result (ActivityResultHandler kind 3): once all are granted,
         * printing starts again with a fresh dialog.
         */
        @JvmStatic
        fun onPermissionResult(activity: CashTransactionDetailActivity, result: Map<*, *>) {
            // Printing restarts only for a non-empty map with no false value; an empty result map
            // is not taken as consent.
            if (result.isNotEmpty() && !result.values.contains(false)) {
                activity.startPrinting()
            }
        }

        /**
         * The extra names below match the literal keys that setupView, onCreate, onActivityResult
         * and getNewIntent read and write, so a changed value here has to be changed at those
         * literals too.
         */
        const val IS_AUTO_RECORD_TRANSACTION = "isAutoRecordTxn"
        const val IS_EXPENSE_PARAM = "isExpense"
        const val TRX_ID_EDIT_PARAM = "TrxIdFromEdit"
        const val IS_DETAIL_TRANSACTION = "detailTransaction"
        const val TRX_ID_PARAM = "TrxId"
        const val TRX_STATUS_PARAM = "trxStatus"
        private const val IS_PAYMENT_DETAIL_PPOB = "is_payment_detail_ppob"
        const val IS_REDIRECTED_FROM_POS_MODE = "isRedirectedFromPosMode"
        /**
         * Request codes 11 to 14 and the printer-setup code 2311 share one when block in
         * onActivityResult, so each value has to stay distinct.
         */
        const val EDIT_TRX_REQUEST_CODE = 11
        private const val RC_ADD_BANK = 12
        private const val RC_PIN_SELECT = 13
        private const val RC_PIN_ADD_BANK = 14
        /**
         * showPpobPaymentCollectionsUi compares the collection status against string literals with
         * these same values.
         */
        private const val PAID = "PAID"
        private const val UNPAID = "UNPAID"
        private const val PENDING = "PENDING"

        /**
         * Static, so the value outlives this activity and is shared by every instance. It is
         * written when a Loaded state has restoreTransactionItems 0 and again in
         * resumeAfterRestore.
         */
        var cashTransactionItems: List<TransactionItemDto> = emptyList()
            private set

        /**
         * Static copy of the latest loaded transaction; the thumbnail and the image dialog read
         * attachments from here and not from the state.
         */
        var cashTransactionEntity: CashTransactionEntity? = null
            private set

        /**
         * isPaymentDetailPpob defaults to false; uiChangesForReceipt reads it to choose between
         * showing the edit button and showing the delete button.
         */
        @JvmStatic
        fun getNewIntent(
            origin: Context,
            trxId: String,
            isPaymentDetailPpob: Boolean = false,
        ): Intent {
            val intent = Intent(origin, CashTransactionDetailActivity::class.java)
            intent.putExtra("TrxId", trxId)
            intent.putExtra("is_payment_detail_ppob", isPaymentDetailPpob)
            return intent
        }
    }

    /**
     * Chooses the share text by which arguments are present. A name and amount without a url give
     * the "without pay" text, and all three give the "with pay" text, which uses the business name
     * twice. Anything else, such as a missing name even with a url, gives the generic text. The
     * receipt layout is saved as an image and then shared.
     */
    private fun generateAndShareViewImage(
        context: Context,
        packageNm: String,
        receiptLayout: View,
        mobile: String,
        useWA: Boolean,
        bookEntity: BookEntity?,
        customerName: String?,
        amount: String?,
        url: String?
    ) {
        try {
            val text =
                if (customerName != null && amount != null && url == null) { // Without Pay
                    getString(
                        R.string.share_cash_payment_image_without_pay,
                        customerName,
                        amount,
                        bookEntity?.businessName
                    )
                } else if (customerName != null && amount != null && url != null) {
                    getString(
                        R.string.share_cash_payment_image_with_pay,
                        customerName,
                        amount,
                        bookEntity?.businessName,
                        bookEntity?.businessName,
                        url
                    )
                } else {
                    getString(
                        R.string.share_cash_transaction_image,
                        bookEntity?.businessName
                    )
                }
            // saveLayoutConvertedImage returns a Task, and continueWith runs ShareLayoutImage on
            // the main thread once the image is ready.
            ImageUtils.saveLayoutConvertedImage(receiptLayout, false).continueWith(
                TaskExecutors.MAIN_THREAD,
                ShareLayoutImage(
                    text,
                    context,
                    packageNm,
                    mobile,
                    useWA,
                    true
                )
            )
            // The analytics event below is logged right after the image task is scheduled; it does
            // not wait for the image or the share to finish.
            val prop = AppAnalytics.PropBuilder()
            if (isRedirectedFromPosMode) {
                prop.putValue("entry_point", "POS")
            } else {
                prop.putValue("entry_point", "cash_transaction")
            }
            // isEmptyString is negated, so each "_filled" flag is true when the business field has
            // content.
            prop.putValue("image_filled", !Utility.isEmptyString(bookEntity?.businessLogo))
            prop.putValue("location_filled", !Utility.isEmptyString(bookEntity?.businessAddress))
            prop.putValue("phone_filled", !Utility.isEmptyString(bookEntity?.businessPhone))
            prop.putValue("amount", cashEntity?.amount)
            prop.putValue("buying_modal", cashEntity?.buyingPrice)
            prop.putValue("cash_transaction_id", cashEntity?.cashTransactionId)
            prop.putValue("business_name", bookEntity?.businessName)
            prop.putValue("fresh_receipt", isRedirectedFromCashTransaction.toString())
            prop.putValue("product_type", analyticsType)
            prop.putValue("order_id", cashEntity?.orderId)
            prop.putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled())
            AppAnalytics.logEventWithProps("invoice_share_completed", prop, true, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getCategoryById(id: String, transactionType: Int): Category {
        // split the id such that if id contains "::", we take the first part to check
        // this is because if you change category lets say from Penjualan Lain-lain:: to General Category in cash out tab and then add new category
        // and change back to Penjualan Lain -lain, we need a way to change id from Penjualan Lain-lain::3443 to Penjualan Lain-lain.
        // Not splitting will we cause category id to not match and "None" will be displayed as the category
        val trimmedId = if (id.contains("::")) {
            id.split("::")[0]
        } else {
            id
        }
        val list = if (transactionType == 1) {
            CategoryUtil.getCashInCategories()
        } else {
            CategoryUtil.getCashOutCategories()
        }

        list.forEach { item ->
            item.name?.let {
                if (it.contains(User.getUserId())) {
                    Category(
                        item.id,
                        item.category_name_en,
                        item.category_name_id,
                        transactionType,
                        1
                    )
                }
            }
            if (Utility.areStringsEqual(trimmedId, item.id)) {
                return item
            }
            if (Utility.areStringsEqual(id, item.id)) {
                return item
            }
        }
        if (trimmedId.isNotEmpty()) {
            try {
                val categoryEntity = CashRepository.getInstance(this).getCashCategoryById(id)
                val name = categoryEntity.name
                return Category(
                    trimmedId,
                    name,
                    name,
                    transactionType,
                    1
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return Category("none", "None", "None", -1)
    }

    private fun getTransactionProducts(cashTransactionId: String?) {
        try {
            cashTransactionId?.let {
                val products = TransactionRepository.getInstance(this).getTransactionItems(it)
                convertTransactionItemsToDto(it, products)?.let { list ->
                    setSelectedProduct(list)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The "TRX_TYPE" extra is true for money out: an amount of -5000 gives transactionType -1, and
     * so true. The editor is launched for a result with EDIT_TRX_REQUEST_CODE, and finish() then
     * closes this screen straight away.
     */
    private fun goToEditPage(transactionId: String,
                             status: Int,
                             name: String?,
                             customerId: String?,
                             transactionType: Int,
                             cashCategoryId: String) {
        val intent = NewCashTransactionActivity.createIntent(this).apply {
            putExtra("cashTransactionId", transactionId)
            putExtra("status", status)
            putExtra("customerName", name)
            putExtra("customerId", customerId)
            putExtra("cash_category_id", cashCategoryId)
            putExtra("isEdit", true)
            putExtra("TRX_TYPE", transactionType == -1)
        }
        startActivityForResult(intent, EDIT_TRX_REQUEST_CODE)
        finish()
    }

    /**
     * Only the second button acts. The label sent to the view model depends on the customer: a
     * balance above 0 picks the attach-proof text, while a missing customer or balance counts as 0
     * and picks the send text.
     */
    internal fun markAsPaid(state: CashTransactionDetailState) {
        GenericConfirmationDialog.build(this) {
            titleResId = R.string.action_cash_transaction_mark_as_paid_paid
            messageResId = R.string.action_cash_transaction_mark_as_paid_notpaid_desc
            secondButtonTextResId = R.string.action_cash_transaction_mark_as_paid_paid
            firstButtonTextResId = R.string.action_cash_transaction_mark_as_paid_notpaid
            onSecondClick = {
                viewModel.markAsPaid(
                    getString(
                        if ((state.transactingCustomer?.balance ?: 0.0) > 0.0) R.string.attach_proof else R.string.send
                    )
                )
            }
        }.show()
    }

    /**
     * Connects four streams: stateData drives the whole layout, alert shows a message dialog for
     * non-null values, observeEvent carries payment events and observeTrxEvent carries the
     * mark-as-paid result.
     */
    private fun observeData() {
        viewModel.stateData.observe(this) { state ->
            showBasedOnState(state)
        }

        viewModel.alert.observeNonNull(this) { message ->
            showMessageDialog(message)
        }

        viewModel.observeEvent.observe(
            this,
        ) {
            // LiveData can hold null, so the null branch keeps the when exhaustive and ignores it.
            when (it) {
                null -> {}
                is PaymentEvent.SetPaymentInfo -> setPaymentInfoForPaid(
                    it.show,
                    it.isPaid,
                    it.fee
                )

                is PaymentEvent.ShowPendingPaymentDetail ->
                    showPaymentDetail(
                        it.url,
                        it.paymentId,
                        it.expiredAt,
                        it.bankName,
                        it.accountNumber,
                        it.accountName,
                        it.orderResponse
                    )

                is PaymentEvent.ShareInvoiceUnpaid -> onShareButtonClicked(
                    it.bookEntity,
                    it.customerName,
                    it.amount,
                    it.url,
                    it.prop,
                    it.useWhatsapp
                )

                is PaymentEvent.OnInitialCreatePayment -> {
                    // With no bank account, the add-bank flow starts, and its RC_ADD_BANK result
                    // creates the disbursement. Otherwise the bank list sheet opens, and its
                    // choices come back through onBankAccountSelected or addNewBankAccount.
                    if (it.list.isEmpty()) {
                        startAddBankAccount(it.bookId)
                    } else {
                        BankAccountListBottomSheetFragment.newRefundInstance(
                            "cash_transaction",
                            false,
                            null
                        ).show(supportFragmentManager, "bankListBtSheet")
                    }
                }

                // The tooltip is anchored to summaryLayout and kept in onboardingWidget so that a
                // back press can dismiss it.
                PaymentEvent.ShowPaymentTooltip -> onboardingWidget =
                    OnboardingWidget.build(
                        this,
                        this,
                        "TUTORIAL_LINK_UNPAID_CASH_TO_PAYMENT",
                        binding.summaryLayout,
                        R.drawable.ic_payment_tutorial,
                        getString(R.string.tutorial_upsell_pay_title),
                        getString(
                            R.string.tutorial_upsell_pay_desc
                        ),
                        "",
                        FocusGravity.CENTER,
                        ShapeType.RECTANGLE_FULL,
                        1,
                        1,
                        true,
                        true,
                        0
                    )

                // Returns the payment area to its default groups, hiding the payment, empty and
                // loading groups that the other payment paths may have shown.
                PaymentEvent.ResetPayment -> binding.run {
                    extraGroup.visibility = View.VISIBLE
                    summaryGroup.visibility = View.VISIBLE
                    paymentGroup.visibility = View.GONE
                    emptyStateGroup.visibility = View.GONE
                    loadingGroup.visibility = View.GONE
                }

                is PaymentEvent.OnTransactionDeleted -> onTransactionDeleted(it.transactionId)

                is PaymentEvent.PaymentInCreated -> {
                    // Calling init again reloads the transaction, so the new payment request
                    // appears through a fresh state.
                    viewModel.init()
                    AppAnalytics.logEventWithProps("payment_request_created", it.prop, true, true)
                }
                is PaymentEvent.SetFinproResponse -> {
                    // This branch chooses the receipt by isNotaStandardEnabled, while
                    // showPaymentDetail and populateReceipt choose by isNewReceiptEnabled.
                    if (RemoteConfigUtils.isNotaStandardEnabled()) {
                        binding.receipt.setFinproOrder(it.response)
                    } else {
                        binding.oldReceipt.setFinproOrder(it.response)
                    }
                }
            }
        }
        viewModel.observeTrxEvent.observe(this) {
            when (it) {
                null -> {}
                is TransactionEvent.OnMarkAsPaidFinished -> {
                    val prop = AppAnalytics.PropBuilder()
                        .apply {
                            putValue("entry_point", "cash_transaction")
                            if (it.transactionId != null) {
                                putValue("transaction_id", it.transactionId)
                            }
                            if (it.amount != null) {
                                putValue("amount", it.amount)
                            }
                            if (it.orderId != null) {
                                putValue("order_id", it.orderId)
                            }
                            putValue("mode", it.mode)
                            putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled())
                        }
                    AppAnalytics.logEventWithProps("settle_confirm", prop, true, true)
                    isEdit = true
                    // Hides the summary that offered payment, since the transaction is now paid.
                    binding.summaryLayout.setGone()
                }
            }
        }
    }

    /**
     * The reminder event is logged only when the view model supplied properties. The invoice use
     * count grows by one on every call.
     */
    private fun onShareButtonClicked(
        bookEntity: BookEntity?, customerName: String?,
        amount: String?, url: String?, prop: AppAnalytics.PropBuilder?, useWhatsapp: Boolean
    ) {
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
            ProfileCompletionDialog(this, this, {
                findViewById<TextView?>(R.id.tv_business_name)?.text = bookEntity?.businessName ?: ""
                businessProfileFormViewModel.updateBusinessName(bookEntity?.businessName ?: "")
                shareTrx(bookEntity, customerName, amount, url, useWhatsapp)
            }, "SHARE_CASH_TRX_RECEIPT", false).show()
            OnboardingPrefManager.getInstance().markShown("PROFILE_COMPLETION_DIALOG")
        } else {
            shareTrx(bookEntity, customerName, amount, url, useWhatsapp)
        }
    }

    /**
     * Removing the state observers first keeps a state change during deletion from re-rendering
     * the closing screen. finish() only schedules the close, so the blocking delete still runs. A
     * null id just closes.
     */
    private fun onTransactionDeleted(transactionId: String?) {
        viewModel.stateData.removeObservers(this)
        finish()
        transactionId?.let {
            deleteCashTransaction(it)
        }
    }

    /**
     * Starts PosActivity and closes this screen; the back, share-icon and add-cash actions all use
     * it in POS mode.
     */
    private fun openPosMode() {
        startActivity(Intent(this, PosActivity::class.java))
        finish()
    }

    @SuppressLint
    private fun populateReceipt(cash: CashTransactionEntity) {
        // A POS transaction forces isExpense to false before setup, so the receipt's trxType
        // lambda sees money in.
        if (cash.transactionType == TransactionEntityType.POS_TRANSACTION) {
            isExpense = false
        }
        // The flag chooses which receipt is set up and hides the other one. Each lambda reads the
        // current field values when the receipt calls it, and the items lambda reads the
        // repository again each time it runs.
        if (RemoteConfigUtils.isNewReceiptEnabled()) {
            binding.receipt.setup {
                setFrom { getReceiptFrom(this) }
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
                    // The !! means a null item list from the repository throws
                    // NullPointerException inside the receipt's lambda.
                    convertTransactionItemsToDto(
                        cash.cashTransactionId,
                        transactionItems!!
                    )
                }
            }
            binding.oldReceipt.setGone()
        } else {
            binding.oldReceipt.setupOldReceipt {
                setFrom { resolveOldReceiptFrom(this) }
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
        this@CashTransactionDetailActivity.findViewById<LinearLayout?>(R.id.product_container)
            ?.removeAllViews()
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
        cashTransactionEntity?.cashTransactionId?.let { cashTransactionId ->
            getTransactionProducts(cashTransactionId)
        }
    }

    /**
     * There are three outcomes. With show false, both views are hidden. A paid transaction shows
     * the fee in paymentInfo and hides the others group. An unpaid one does the reverse.
     */
    private fun setPaymentInfoForPaid(show: Boolean, isPaid: Boolean, fee: String) {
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

    private fun setTextData(cashTransactionEntity: CashTransactionEntity, trxType: Int) {
        val businessEntity = BusinessRepository.getInstance(this)
            .getBusinessByIdSync(User.getBusinessId())

        val tvAmount: TextView? = findViewById(R.id.amount_text)
        tvAmount?.text =
            String.format(
                "%s%s",
                Utility.getCurrencySymbol(),
                Utility.formatAmount(cashTransactionEntity.amount)
            )

        val businessNameTV = findViewById<TextView>(R.id.businessName)
        businessNameTV?.visibility = visibilityOf(!SessionManager.getInstance().isGuestUser())

        val businessPhoneTV = findViewById<TextView>(R.id.businessPhone)
        businessPhoneTV?.visibility = visibilityOf(!SessionManager.getInstance().isGuestUser())

        businessEntity?.let { business ->
            findViewById<TextView>(R.id.businessName)?.text = business.businessName
            findViewById<TextView>(R.id.businessPhone)?.text =
                Utility.normalizePhoneNumber(business.businessPhone).takeIf { !it.isNullOrBlank() }
                    ?: Utility.normalizePhoneNumber(business.ownerId).takeIf { !it.isNullOrBlank() }
                    ?: "-"
        }

        findViewById<TextView>(R.id.type)?.text = if (trxType == 1) {
            getString(
                R.string.expense
            )
        } else {
            getString(R.string.income)
        }

        val cashRepository = CashRepository.getInstance(this)
        val cashCategoryEntity: CashCategoryEntity? =
            cashRepository?.getCashCategoryById(cashTransactionEntity.cashCategoryId)

        findViewById<TextView>(R.id.category)?.text =
            cashCategoryEntity?.name ?: getString(R.string.no_category)

        if (Utility.isEmptyString(cashTransactionEntity.description)) {
            findViewById<View>(R.id.containerNote)?.visibility = View.GONE
        }

        findViewById<TextView>(R.id.notes)?.text =
            cashTransactionEntity.description?.takeIf { it.isNotBlank() } ?: "-"

        findViewById<TextView>(R.id.date)?.text = String.format(
            "%s %s",
            Utility.formatDateDisplay(cashTransactionEntity.date),
            Utility.formatTime(cashTransactionEntity.createdAt)
        )

        populateProducts(cashTransactionEntity.cashTransactionId)
    }

    /**
     * Only money in (trxType above 0) fills the header. Profit is |amount| minus |buyingPrice|:
     * 150000 and 100000 give 50000 with the green background, while 100000 and 120000 give -20000
     * with the red one. A profit of exactly 0 also takes the red branch, because the test is
     * strictly greater than 0.
     */
    private fun setTopViewBasedOnTrxType(trxType: Int, cashTransactionEntity: CashTransactionEntity) {
        val context: Context = this
        if (trxType > 0) {
            val total: Double = abs(cashTransactionEntity.amount)
            // A null buyingPrice counts as 0, so the whole amount shows as profit.
            val discount: Double = abs(cashTransactionEntity.buyingPrice ?: 0.0)
            val profit: Double = total - discount
            if (profit > 0) {
                val drawable = resources.getDrawable(R.drawable.bg_invoice_head_green, null)
                binding.detailsContainer.background = drawable
                val color = ContextCompat.getColor(context, R.color.amount_green)
                val proffitTxt = getString(R.string.invoice_profit_amount)
                binding.profitText.text = proffitTxt
                binding.profitText.setTextColor(color)
                binding.remarkText.setTextColor(color)
            } else {
                val drawable = resources.getDrawable(R.drawable.bg_invoice_head_red, null)
                binding.detailsContainer.background = drawable
                val color = ContextCompat.getColor(context, R.color.loss_red)
                val proffitTxt = getString(R.string.invoice_loss_amount)
                binding.profitText.text = proffitTxt
                binding.profitText.setTextColor(color)
                binding.remarkText.setTextColor(color)
            }
            binding.discountText.setTextOrPlaceholder(
                Utility.getCurrencySymbol() + Utility.formatAmount(discount)
            )
            binding.taxText.setTextOrPlaceholder(
                Utility.getCurrencySymbol() + Utility.formatAmount(total)
            )
            binding.remarkText.setTextOrPlaceholder(
                Utility.getCurrencySymbol() + Utility.formatAmount(profit)
            )
        }
        // Transactions with an orderId keep row2 and fill mobileNumber and analyticsType; all
        // others hide row2.
        if (cashTransactionEntity.orderId.isNotNullOrEmpty()) {
            mobileNumber = cashTransactionEntity.customerPhoneNumber
            // The key is the category id up to its first ":", so "abc:12" looks up "abc". An id
            // without ":" is used whole, and a null id looks up an empty key. A missing entry
            // gives an empty string.
            analyticsType = PpobConst.productCategoryFeatureNames[cashTransactionEntity.cashCategoryId
                ?.substringBefore(":") ?: ""
            ] ?: ""
        } else {
            binding.row2.visibility = View.GONE
        }
    }

    /**
     * Most of this runs once from onCreate: it configures the banner, watermark and mission views,
     * reads the intent flags, starts the view model and observers, and installs the insets
     * listener. The extras read after observeData() are still in place before the first render,
     * because LiveData only delivers to an observer once its lifecycle owner is started.
     */
    private fun setupView() {
        val invoiceDataJson = RemoteConfigUtils.getRemoteString("invoice_data_block")
        val type = object : TypeToken<InvoiceDataBlock>(){}.type
        var gson = Gson()
        try {
            // A JsonSyntaxException in the main block falls back to the failsafe block; a parse
            // error in the failsafe block is not caught here.
            invoiceData = gson.fromJson(invoiceDataJson, type)
        } catch (_: JsonSyntaxException) {
            invoiceData = gson.fromJson(
                RemoteConfigUtils.getRemoteString("invoice_data_failsafe_block"), type
            )
        }
        // With the nota mission flag off, the banner container of whichever receipt
        // isNotaStandardEnabled selects is hidden.
        if (!RemoteConfigUtils.getFeatureFlags().getBoolean("enable_nota_mission")) {
            if (RemoteConfigUtils.isNotaStandardEnabled()) {
                binding.receipt.missionBannerContainer.visibility = View.GONE
            } else {
                binding.oldReceipt.missionBannerContainer.visibility = View.GONE
            }
        }
        val missionBannerImage = if (RemoteConfigUtils.isNotaStandardEnabled()) {
            binding.receipt.missionBanner
        } else {
            binding.oldReceipt.missionBanner
        }
        // The banner image is loaded from a remote-config URL, with white showing until it arrives
        // or if it fails.
        Glide.with(this)
            .load(RemoteConfigUtils.getRemoteString("notes_mission_banner_image"))
            .placeholder(R.color.white)
            .into(missionBannerImage)
        // When the "disable_buku_watermark" preference is true, its default here, the watermark is
        // made visible; false hides it.
        if (FeaturePrefManager.getInstance().preferences.getBoolean("disable_buku_watermark", true)) {
            if (RemoteConfigUtils.isNotaStandardEnabled()) {
                binding.receipt.findViewById<View>(R.id.bukuWatermark)?.visibility = View.VISIBLE
            } else {
                binding.oldReceipt.findViewById<View>(R.id.bukuWatermark)?.visibility = View.VISIBLE
            }
        } else {
            if (RemoteConfigUtils.isNotaStandardEnabled()) {
                binding.receipt.findViewById<View>(R.id.bukuWatermark)?.visibility = View.GONE
            } else {
                binding.oldReceipt.findViewById<View>(R.id.bukuWatermark)?.visibility = View.GONE
            }
        }
        val missionSteps = getNotesMissionSteps()
        val business = BusinessRepository.getInstance(this)
            .getBusinessByIdSync(SessionManager.getInstance().businessId)
        // A full profile stores "user_business_complete" as true; nothing in this activity sets it
        // back to false.
        if (Utility.calculateCompletionPercentage(business) == 100) {
            val editor = FeaturePrefManager.getInstance().editor
            editor.putBoolean("user_business_complete", true).apply()
        }
        // Indexes 0 and 1 require at least two mission steps. When both features are enabled, the
        // banner is hidden.
        if (FeaturePrefManager.getInstance().isFeatureEnabled(missionSteps[1].featureId) &&
            FeaturePrefManager.getInstance().isFeatureEnabled(missionSteps[0].featureId)
        ) {
            if (RemoteConfigUtils.isNotaStandardEnabled()) {
                binding.receipt.findViewById<View>(R.id.missionBannerContainer)?.visibility = View.GONE
            } else {
                binding.oldReceipt.findViewById<View>(R.id.missionBannerContainer)
                    ?.visibility = View.GONE
            }

        }
        // Only one receipt's banner gets a click listener, and both handlers log the same event.
        if(RemoteConfigUtils.isNotaStandardEnabled()){
            binding.receipt.findViewById<View>(R.id.missionBannerContainer)?.setOnClickListener {
                onProfileMissionEntryClick(
                    it
                )
            }
        }else{
            binding.oldReceipt.findViewById<View>(R.id.missionBannerContainer)
                ?.setOnClickListener {
                    onProfileMissionEntryTap(it)
                }
        }
        // Read before viewModel.init and observeData, so the first render and every click handler
        // see the POS flag.
        if (intent.hasExtra("isRedirectedFromPosMode")) {
            isRedirectedFromPosMode =
                intent.getBooleanExtra("isRedirectedFromPosMode", false)
        }
        viewModel.init()
        // Copies the text of priceText, which uiChangesForReceipt fills with the payment id, to
        // the clipboard.
        binding.logoImage.setOnClickListener {
            onSetupViewClick2(
                this
            )
        }
        binding.shareIcon.setOnClickListener {
            onBasedOnStateClicked(
                this
            )
        }
        binding.arrowImage.setOnClickListener {
            onSetupFabClick(
                this
            )
        }
        binding.bottomShareInvoice.button.text = getString(R.string.share_invoice)
        binding.bottomShareInvoice.button.setOnClickListener { onShareInvoiceClick(it) }
        // observeData has to come after init and after the handler exists, because NotFound posts
        // through handler.
        observeData()

        if (intent.hasExtra("isRedirectedFromCashTransaction")) {
            isRedirectedFromCashTransaction =
                intent.getBooleanExtra("isRedirectedFromCashTransaction", false)
        }

        // The fresh-receipt layout shows the toolbar in place of the app bar and hides the footer
        // and status. The follow-us block appears only while offline.
        if (isRedirectedFromCashTransaction) {
            binding.toolbar.visibility = View.VISIBLE
            binding.appBar.visibility = View.GONE
            binding.footerLayout.visibility = View.GONE
            binding.statusText.visibility = View.GONE
            val color = ContextCompat.getColor(this, R.color.white)
            binding.itemsContainer.setBackgroundColor(color)
            if (Utility.isNetworkConnected()) {
                binding.followUsLayout.visibility = View.GONE
            } else {
                binding.followUsLayout.visibility = View.VISIBLE
            }
        }


        if (intent.hasExtra("isExpense")) {
            isExpense = intent.getBooleanExtra("isExpense", false)
        }

        if (intent.hasExtra("trxStatus")) {
            trxStatus = intent.getIntExtra("trxStatus", 1)
        }

        if (intent.hasExtra("detailTransaction")) {
            isDetailTransaction = intent.getBooleanExtra("detailTransaction", false)
        }

        if (intent.hasExtra("isAutoRecordTxn")) {
            isAutoRecordTxn = intent.getBooleanExtra("isAutoRecordTxn", false)
        }

        // A tap on the status text only does something for unpaid transactions, and reads the
        // current state at the moment of the tap.
        binding.statusText.setOnClickListener {
            onStatusButtonPressed(
                this
            )
        }

        // A Loaded render later replaces this listener with an ActionClickListener, because
        // setOnClickListener keeps only the latest listener.
        binding.editButton.setOnClickListener {
            onEditTransactionPressed(
                this
            )
        }

        binding.retryButton.setOnClickListener {
            onRetryClick(
                this, it
            )
        }
        val rootView = findViewById<View>(android.R.id.content)
        // Needed because onCreate turned off setDecorFitsSystemWindows, so the content would
        // otherwise draw under the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(
            rootView,
            { insetsView, windowInsets -> applyWindowInsets(this, rootView, insetsView, windowInsets) }
        )
    }

    /**
     * The status of an unpaid transaction (status 0) offers to mark it paid, as the paid buttons
     * of the loaded state do.
     */
    private fun onStatusButtonPressed(activity: CashTransactionDetailActivity) {
        // Does nothing before the first state arrives.
        val state = activity.viewModel.stateData.value ?: return
        if (state.transaction?.status == 0) activity.markAsPaid(state)
    }

    /**
     * Opens the edit page for the shown transaction with the extras the loaded state's edit
     * button passes.
     */
    private fun onEditTransactionPressed(activity: CashTransactionDetailActivity) {
        // The type argument uses amount > 0.0, so an amount of exactly 0 is sent as money out
        // (-1).
        val state = activity.viewModel.stateData.value ?: return
        val entity = state.transaction ?: return
        activity.goToEditPage(
            entity.cashTransactionId,
            entity.status,
            state.transactingCustomer?.name,
            state.transactingCustomer?.customerId,
            if (entity.amount > 0.0) 1 else -1,
            entity.cashCategoryId
        )
    }

    internal fun onSetupViewClick2(activity: CashTransactionDetailActivity) {
        Utility.copyToClipboard(
            activity,
            activity.binding.priceText.text.toString(),
            activity.getString(R.string.details)
        )
    }

    internal fun onBasedOnStateClicked(activity: CashTransactionDetailActivity) {
        // In POS mode the share icon leaves for POS. Otherwise it calls onBackPressed, which
        // itself chooses between POS and the transaction tab.
        if (activity.isRedirectedFromPosMode) {
            activity.trackPosModeOpenEvent()
            activity.openPosMode()
        } else {
            activity.onBackPressed()
        }
    }

    /**
     * Outside POS mode, the click is logged with the exit-dialog, SMS and nota flags. The invoice
     * use count is raised in both modes. POS mode then opens PosActivity; otherwise a new
     * transaction of the same expense type opens and this screen closes.
     */
    internal fun onSetupFabClick(activity: CashTransactionDetailActivity) {
        // Log the add-cash click only when not opened from POS mode
        if (!activity.isRedirectedFromPosMode) {
            // Build entry point data
            val entryPointData = androidx.lifecycle.AnalyticsHelper.propsOf(
                "entry_point",
                "invoice"
            ).apply {
                putValue("exit_dialogue_enabled", activity.isExitDialogEnabled)
                putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled())
                putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled())
            }
            AppAnalytics.logEventWithProps(
                "cash_tab_add_cash_btn_clicked",
                entryPointData,
                true,
                true
            )
        }

        // Increment the invoice use count in FeaturePrefManager
        FeaturePrefManager.getInstance().apply {
            // The count is read and written back as a separate step, so it grows by exactly one
            // for each click.
            val currentInvoiceCount = FeaturePrefManager.getInstance().invoiceUseCount
            this.editor.putInt("invoice_use_count", currentInvoiceCount + 1).apply()
        }

        if (activity.isRedirectedFromPosMode) {
            activity.trackPosModeOpenEvent()
            activity.openPosMode()
            return
        }
        activity.startActivity(
            NewCashTransactionActivity.createIntent(
                activity,
                isExpense = activity.isExpense
            )
        )
        activity.finish()
    }

    /**
     * Loading shows the spinner over the content, NotFound shows the bottom bar and closes after
     * one second, and Loaded fills the receipt, wires every action to the current entity and
     * state, and picks the payment views.
     */
    internal fun showBasedOnState(state: CashTransactionDetailState) {

        with(binding) {
            when (state.currentState) {
                CashTransactionDetailStateType.Loading -> {
                    loadingContainer.visibility = View.VISIBLE
                    bottomBar.visibility = View.GONE
                    contentScroll.visibility = View.VISIBLE
                    editButton.visibility = View.GONE
                    totalText.visibility = View.GONE
                }
                CashTransactionDetailStateType.Loaded -> {
                    loadingContainer.visibility = View.GONE
                    bottomBar.visibility = View.GONE
                    contentScroll.visibility = View.VISIBLE
                    // Loaded shows the edit button unless the transaction was auto-recorded; a
                    // further check below can still hide it.
                    editButton.isVisible = !isAutoRecordTxn
                    totalText.visibility = View.VISIBLE

                    state.transaction?.let { transaction ->
                        binding.paymentContainer.visibility = visibilityOf(transaction.status == 0)
                        binding.toolbarTitleText.visibility = visibilityOf(transaction.status == 0)
                    }
                    state.transaction?.let { cashTransactionEntity ->
                        CashTransactionDetailActivity.cashTransactionEntity = cashTransactionEntity
                        // When restoreTransactionItems is 1, a restore dialog opens and the
                        // item-loading block below, which needs the flag at 0, is skipped for this
                        // render.
                        if (cashTransactionEntity.restoreTransactionItems == 1) {
                            val dialog = DataRestoreDialog(
                                this@CashTransactionDetailActivity,
                                this@CashTransactionDetailActivity,
                                cashTransactionEntity.cashTransactionId,
                                "app_transaction_item_store",
                                "cashTransactionId"
                            )
                            dialog.show()
                        }
                        // 1 for money in, -1 for money out; a missing amount counts as money out
                        val type = if (
                            (cashTransactionEntity.amount ?: -1.0) >= 0.0
                        ) 1 else -1

                        toolbarTitleText.visibility = visibilityOf(cashTransactionEntity.status == 0)
                        val imageURL = CashTransactionDetailActivity.cashTransactionEntity?.attachments
                        // The thumbnail and updatedAtText are hidden when the
                        // "show_transaksi_image" flag is off or there are no attachments; the
                        // image is still loaded whenever the URL is non-null.
                        if (!RemoteConfigUtils.getRemoteConfig().getBoolean("show_transaksi_image")
                            || imageURL.isNullOrEmpty()) {
                            binding.closeIcon.setGone()
                            binding.updatedAtText.setGone()
                        }

                        imageURL?.let {
                            Glide.with(this@CashTransactionDetailActivity)
                                .load(it)
                                .into(binding.closeIcon)
                        }

                        // The footer shows only when the buying price is above 0, and only outside
                        // the fresh-receipt layout, which already hid it.
                        if (!isRedirectedFromCashTransaction) {
                            footerLayout.visibility = visibilityOf(cashTransactionEntity.buyingPrice ?: 0.0 > 0.0)
                        }

                        binding.closeIcon.setOnClickListener {
                            showImageDialog(CashTransactionDetailActivity.cashTransactionEntity?.attachments)
                        }
                        // type is 1 for an amount of 0 here because of the >= test, while both
                        // edit paths use > 0 and send -1 for the same amount.
                        setTopViewBasedOnTrxType(type, cashTransactionEntity)
                        populateReceipt(cashTransactionEntity)
                        cashEntity = cashTransactionEntity
                        var customer:CustomerEntity? = null
                        // A linked customer transaction is resolved to its customer for the edit
                        // action. If that transaction row is missing, the method returns here, and
                        // nothing below runs for this state.
                        if (cashTransactionEntity.customerTransactionId.isNotNullOrEmpty()) {
                            val entity = TransactionRepository.getInstance(this@CashTransactionDetailActivity)
                                .getTransactionById(cashTransactionEntity.customerTransactionId) ?: return
                            customer = CustomerRepository.getInstance(this@CashTransactionDetailActivity)
                                .getCustomerById(entity.customerId)
                        }

                        if (cashTransactionEntity.restoreTransactionItems == 0) {
                            val transactionItems : List<TransactionItemsEntity>? = TransactionRepository.getInstance(this@CashTransactionDetailActivity)
                                .getTransactionItems(cashTransactionEntity.cashTransactionId)
                            // The !! means a null item list throws. A non-null result also
                            // replaces the static cashTransactionItems.
                            trxProducts = convertTransactionItemsToDto(cashTransactionEntity.cashTransactionId, transactionItems!!)
                            trxProducts?.let { cashTransactionItems = it }
                        }

                        val oid = cashTransactionEntity.orderId
                        // Only transactions without an orderId reach this check. For them the edit
                        // button stays hidden for auto-recorded ones and for category ids
                        // containing "pos".
                        if (oid.isNullOrBlank())
                            binding.editButton.visibility = if (isAutoRecordTxn) View.GONE else visibilityOf(cashTransactionEntity.cashCategoryId.contains("pos").not())

                        // Each Loaded render replaces these listeners, so they always act on the
                        // entity, customer and state of the latest render.
                        editButton.setOnClickListener (
                            ActionClickListener(
                                this@CashTransactionDetailActivity,
                                2,
                                cashTransactionEntity,
                                customer
                            )
                        )
                        totalText.setOnClickListener(
                            ClickDispatcher(20, this@CashTransactionDetailActivity, cashTransactionEntity))
                        bottomShareInvoice.primaryButton.setOnClickListener (
                            TransactionDetailClickListener(
                                type,
                                2,
                                this@CashTransactionDetailActivity
                            )
                        )

                        bottomShareInvoice.secondaryButton.setOnClickListener(
                            ActivityClickDispatcher(this@CashTransactionDetailActivity, 3))
                        bottomShareInvoice.tertiaryButton.setOnClickListener(
                            ActivityClickDispatcher(this@CashTransactionDetailActivity, 4))


                        shareButton.setOnClickListener (
                            StateClickDispatcher(
                                this@CashTransactionDetailActivity,
                                state,
                                0
                            )
                        )

                        deleteButton.setOnClickListener (
                            StateClickDispatcher(
                                this@CashTransactionDetailActivity,
                                state,
                                1
                            )
                        )

                        confirmButton.setOnClickListener (
                            StateClickDispatcher(
                                this@CashTransactionDetailActivity,
                                state,
                                2
                            )
                        )


                        // PPOB transactions get the finpro payment data, the PPOB receipt rows and
                        // the collection-status views. The other branch uses the loading, error or
                        // normal payment layout.
                        if (state.isPpob) {
                            binding.receipt.setFinproPayments(state.payment)
                            uiChangesForReceipt(state)
                            showPpobPaymentCollectionsUi(state)
                        } else {
                            // non-ppob payments
                            if (state.showPaymentLoading) {
                                showLoadingPaymentViews()
                            } else if (state.showPaymentError) {
                                showErrorPaymentViews()
                            } else {
                                // Money in decides on the amount against the payment limit L. An
                                // amount of L or more hides the container and shows either the
                                // request offer (no orderId, with a tooltip check when unpaid) or
                                // the payment group. An amount below L hides the summary and shows
                                // the container while unpaid.
                                if (type == 1) {
                                    binding.emptyStateGroup.visibility = View.GONE
                                    binding.loadingGroup.visibility = View.GONE
                                    // The summary shows only for an unpaid transaction that does
                                    // not still need KYC verification.
                                    binding.summaryLayout.visibility = visibilityOf(cashTransactionEntity.status == 0 && !state.needKycAndNotVerified)
                                    if (cashTransactionEntity.amount >= RemoteConfigUtils.getPaymentLimit()) {
                                        binding.paymentContainer.visibility = View.GONE
                                        if (cashTransactionEntity.orderId.isNullOrBlank()) {
                                            binding.extraGroup.visibility = View.VISIBLE
                                            if (cashTransactionEntity.status == 0) {
                                                viewModel.checkPaymentTooltip()
                                            }
                                            binding.paymentGroup.visibility = View.GONE

                                        } else {
                                            binding.extraGroup.visibility = View.GONE
                                            binding.paymentGroup.visibility = View.VISIBLE
                                        }
                                    }else {
                                        binding.summaryLayout.visibility = View.GONE
                                        binding.paymentContainer.visibility = visibilityOf(cashTransactionEntity.status == 0)
                                    }
                                } else {
                                    // Money out never offers a payment request; only the unpaid
                                    // container can show.
                                    binding.emptyStateGroup.visibility = View.GONE
                                    binding.paymentContainer.visibility = visibilityOf(cashTransactionEntity.status == 0)
                                    binding.summaryLayout.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                CashTransactionDetailStateType.NotFound -> {
                    loadingContainer.visibility = View.GONE
                    bottomBar.visibility = View.VISIBLE
                    contentScroll.visibility = View.GONE
                    editButton.visibility = View.GONE
                    totalText.visibility = View.GONE
                    // The screen closes one second after the not-found layout appears.
                    handler.postDelayed(Runnable { finish() }, 1000)
                }
            }
        }
    }

    private fun onInvoiceSettingClick(context : CashTransactionDetailActivity, view : View) {
        AnalyticsHelper.logEventWithProp("entry_point", "cash_transaction", "invoice_setting_open", true, true)
        context.startActivity(InvoiceSettingActivity.createIntent(context))
    }

    private fun onCreatePaymentClick(context : CashTransactionDetailActivity, view : View) {
        AppAnalytics.trackConditionalEvent(true, true, true, "payment_transaction_tagih_clicked")
        context.viewModel.onCreatePaymentButtonClicked()
    }

    /**
     * Asks the view model to reload after a payment error; the retry button in the error views is
     * wired here.
     */
    private fun onRetryClick(context: CashTransactionDetailActivity, view: View) {
        context.viewModel.onRetry()
    }

    //handling insets
    private fun applyWindowInsets(activity : CashTransactionDetailActivity, view: View, insetsView : View, windowInsets: WindowInsetsCompat) : WindowInsetsCompat {
        // The top inset becomes the toolbar's top padding, and the left, right and bottom insets
        // become the root view's padding. The insets are returned unconsumed, so child views still
        // receive them.
        val insets: Insets = windowInsets.getInsets(7)
        val toolBar = activity.binding.toolbar
        toolBar.setPadding(toolBar.paddingLeft, insets.top, toolBar.paddingRight, toolBar.paddingBottom)
        // Passing false asks for light status-bar icons over the header, while the navigation bar
        // is set for a light background.
        WindowInsetsControllerCompat(
            activity.window,
            activity.window.decorView
        ).setAppearanceLightStatusBars(false)
        view.setPadding(
            insets.left, view.paddingTop, insets.right, insets.bottom
        )
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).setAppearanceLightNavigationBars(true)
        return windowInsets
    }

    //handling profile mission
    private fun onProfileMissionEntryClick(view: View) {
        AnalyticsHelper.logEventWithProp("entry_point", "nota", "profile_mission_entry_point_click", true, true)
    }

    private fun onProfileMissionEntryTap(view: View) {
        AnalyticsHelper.logEventWithProp("entry_point", "nota", "profile_mission_entry_point_click", true, true)
    }

    private fun onBackClick(context: CashTransactionDetailActivity, view: View) {
        context.onBackPressed()
    }

    /**
     * The layout is chosen by isNewReceiptEnabled, the same flag populateReceipt uses, so the
     * shared image matches the receipt that was filled. The target package and an empty mobile
     * number go to the image sharer.
     */
    private fun shareTrx(
        bookEntity: BookEntity?,
        customerName: String?,
        amount: String?,
        url: String?,
        useWA: Boolean
    ) {
        val receiptLayout: ConstraintLayout =
            if (RemoteConfigUtils.isNewReceiptEnabled()) binding.receipt.receiptLayout else binding.oldReceipt.receiptLayout

        generateAndShareViewImage(
            this,
            "com.whatsapp",
            receiptLayout,
            "",
            useWA,
            bookEntity,
            customerName,
            amount,
            url,
        )
    }

    /**
     * Same extras as onEditTransactionPressed, but the customer comes from the caller and not from
     * the current state.
     */
    internal fun onStateEditClick(entity: CashTransactionEntity, customer: CustomerEntity?, it: View) {
            goToEditPage(
                entity.cashTransactionId,
                entity.status,
                customer?.name,
                customer?.customerId,
                if (entity.amount > 0.0) 1 else -1,
                entity.cashCategoryId
            )
        }

    internal fun onStateDeleteClick(entity: CashTransactionEntity, view: View) {
        // The confirmation dialog calls deleteAndExpirePayment, which works on the view model's
        // current transaction.
        showDeleteDialog(entity.cashTransactionId)
    }

    /**
     * The business is held in a Ref.ObjectRef so the dialog callback can replace it with a fresh
     * read after the profile is saved. The invoice use count rises on every call, including when
     * printing waits behind the dialog.
     */
    internal fun onStatePrintClick(trxType: Int, view: View) {
        val ref = Ref.ObjectRef<BookEntity>()
        ref.element = BusinessRepository.getInstance(Application.appContext)
            .getBusinessByIdSync(User.getBusinessId())
        if (!OnboardingPrefManager.getInstance()
                .isShown("PROFILE_COMPLETION_DIALOG") && !Utility.isValidBusinessName(
                ref.element.businessName
            )
        ) {
            val profileCompletionDialog = ProfileCompletionDialog(
                this,
                this,
                {
                    onProfileCompletionResult(ref, this, trxType, "")
                },
                "PRINT_CASH_TRX_RECEIPT",
                false
            )
            profileCompletionDialog.show()
            OnboardingPrefManager.getInstance()
                .markShown("PROFILE_COMPLETION_DIALOG")
        } else {
            checkPrintRequirement(trxType)
        }
        FeaturePrefManager.getInstance().editor.putInt(
            "invoice_use_count",
            FeaturePrefManager.getInstance().getInvoiceUseCount() + 1
        ).apply()
    }

    /**
     * Re-reads the business after the profile dialog, puts its name in the header and the form
     * view model, and then goes on with the print check for the same trxType.
     */
    private fun onProfileCompletionResult(record: Ref.ObjectRef<BookEntity>, activity: CashTransactionDetailActivity, trxType: Int, s : String) {
            record.element =
                BusinessRepository.getInstance(Application.appContext)
                    .getBusinessByIdSync(User.getBusinessId())
            val businessName = activity.findViewById<TextView>(R.id.head_owner_business_name)
            businessName?.text = record.element.businessName ?: ""
            activity.businessProfileFormViewModel.updateBusinessName(record.element.businessName)
            activity.checkPrintRequirement(trxType)
        }

    private fun onStateShareInvoiceClick(it: View) {
        viewModel.shareInvoice()
    }

    /**
     * Logs the receipt-share click and then asks the view model to share, passing true.
     */
    internal fun onStateWhatsappShareClick(activity: CashTransactionDetailActivity, it: View) {
        val map = AppAnalytics.PropBuilder()
        map.putValue("entry_point", "transaksi")
        map.putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled())
        AppAnalytics.logEventWithProps(
            "click_WA_share_receipt",
            map,
            true,
            true
        )
        activity.viewModel.shareInvoice(true)
    }

    /**
     * The three mark-as-paid entry points open the same confirmation dialog for the state they
     * were given.
     */
    internal fun onStateMarkPaidFirst(activity: CashTransactionDetailActivity, state: CashTransactionDetailState, it: View) {
        activity.markAsPaid(state)
    }

    internal fun onStateMarkPaidSecond(activity: CashTransactionDetailActivity, state: CashTransactionDetailState, it: View) {
        activity.markAsPaid(state)
    }

    internal fun onStateMarkPaidThird(activity: CashTransactionDetailActivity, state: CashTransactionDetailState, it: View) {
        activity.markAsPaid(state)
    }

    /**
     * The delete runs only after confirmation. observeData then passes the view model's
     * OnTransactionDeleted event to onTransactionDeleted, which closes the screen.
     */
    private fun showDeleteDialog(transactionId: String) {
        val deleteTrxDialog = DeleteTrxDialog(this@CashTransactionDetailActivity) { isDelete ->
            if (isDelete) {
                this@CashTransactionDetailActivity.viewModel.deleteAndExpirePayment()
            }
        }
        deleteTrxDialog.show()
    }

    /**
     * Sets the same groups as showLoadingPaymentViews, except that the empty-state group, with its
     * retry button, is shown in place of the loading group.
     */
    private fun showErrorPaymentViews() {
        binding.apply {
            extraGroup.isVisible = false
            paymentGroup.isVisible = false
            summaryGroup.isVisible = false
            paymentInfoView.isVisible = false
            emptyStateGroup.isVisible = true
            loadingGroup.isVisible = false
            llInfo.isVisible = false
        }
    }

    /**
     * The dialog fills the width and wraps its height; the close icon dismisses it.
     */
    private fun showImageDialog(attachment : String?){
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_image)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        val imgClose = dialog.findViewById<ImageView>(R.id.img_close)
        val image = dialog.findViewById<ImageView>(R.id.image)
        Glide.with(this@CashTransactionDetailActivity)
            .load(attachment).into(image)
        imgClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun showLoadingPaymentViews() {
        binding.apply {
            paymentGroup.isVisible = false
            extraGroup.isVisible = false
            summaryGroup.isVisible = false
            paymentInfoView.isVisible = false
            emptyStateGroup.isVisible = false
            loadingGroup.isVisible = true
            llInfo.isVisible = false
        }
    }

    private fun readOldFormConfig(): Boolean{
        return RemoteConfigUtils.TransactionTabConfig.oldFormCTA
    }

    /**
     * The receipt is chosen by isNewReceiptEnabled. The panel switches to the payment group and
     * shows the payment id, bank line, account name, fee and the invoice url. Its cancel button
     * shares the invoice.
     */
    private fun showPaymentDetail(
        url: String,
        paymentId: String,
        expiredAt: String?,
        bankName: String?,
        accountNumber: String?,
        accountName: String?,
        orderResponse: FinproOrderResponse
    ) {
        if(RemoteConfigUtils.isNewReceiptEnabled())
            binding.receipt.setFinproOrder(orderResponse)
        else
            binding.oldReceipt.setFinproOrder(orderResponse)
        binding.apply {
            extraGroup.isVisible = false
            paymentGroup.isVisible = true
            paymentInfoView.isVisible = false
            editBtn.isVisible = false
            emptyStateGroup.isVisible = false
            deleteBtn.isVisible = true
            paymentMethodText.text = paymentId
            // A due time already in the past shows the expired note and relabels the cancel
            // button; a future one is shown in local time. A failed parse leaves the note blank.
            try {
                val paymentDate = DateTimeUtils.parseUtcDate(expiredAt)
                if (paymentDate < Date()) {
                    noteText.text = getString(R.string.payment_expired)
                    cancelButton.text = getString(R.string.str_expired)
                } else {
                    val formattedDate = DateTimeUtils.formatUtcToLocal(expiredAt, "dd MMMM yyyy, HH:mm")
                    val notePayment = getString(R.string.note_label_payment, formattedDate)
                    noteText.text = notePayment
                }
            } catch (e: Exception) {
                noteText.text = ""
            }
            printIcon.setOnClickListener { onCopyPaymentIdClick(it) }
            labelText.text = Utility.joinWithDash(bankName, accountNumber)
            invoiceNumberText.text = accountName

            val fee : Double = orderResponse.fee ?: 0.0

            // The fee row is shown only for a fee above 0; a null fee counts as 0 and hides it.
            if (fee > 0) {
                subtitleText.text = Utility.formatAmount(fee)
                subtitleText.isVisible = true
                titleText.isVisible = true
            } else {
                subtitleText.isVisible = false
                titleText.isVisible = false
            }
            binding.noteEditText.setText(url)
            binding.cancelButton.setOnClickListener { onShareInvoiceClick(it) }
        }
    }

    private fun onCopyPaymentIdClick(it: View) {
        Utility.copyToClipboard(
            this, binding.paymentMethodText.text.toString(),
            getString(R.string.payment_id_copied)
        )
    }

    private fun onShareInvoiceClick(it: View) {
        viewModel.shareInvoice()
    }

    /**
     * The paid view hides the request layout and info, shows the delete button in place of edit,
     * and shows a custom toast pinned to the top edge, offset 52 dp down.
     */
    private fun showPpobPaymentCollectionsPaidStatusUi(paymentCollection: PaymentCollection?) {
        showViewAndOnClickListenerForPaymentRedirection(paymentCollection)
        binding.paymentLayout.setGone()
        binding.llInfo.setGone()
        // Custom toast shown at the top of the screen for the paid status
        val view = layoutInflater.inflate(R.layout.layout_paid_status_toast, findViewById<ViewGroup>(R.id.view_group))
        val toast = Toast(this)
        toast.view = view
        toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 52.dpToPx())
        toast.show()

        binding.editBtn.setGone()
        binding.deleteBtn.setVisible()
    }

    /**
     * Handles the UI display for payment collections in PENDING status.
     * Hides the payment layout and the info section, and shows the action buttons (edit and delete).
     */
    private fun showPpobPaymentCollectionsPendingStatusUi() {
        binding.paymentLayout.setGone()
        binding.llInfo.setGone()
        binding.editBtn.setVisible()
        binding.deleteBtn.setVisible()
    }

    private fun showPpobPaymentCollectionsUi(state: CashTransactionDetailState) {
        // A missing collection or status maps to an empty string and matches no branch, so the
        // views are left unchanged.
        when (state.paymentCollection?.paymentCollectionCashTransactionInfo?.status ?: "") {
            "PENDING" -> showPpobPaymentCollectionsPendingStatusUi()
            "PAID" -> showPpobPaymentCollectionsPaidStatusUi(paymentCollection = state.paymentCollection?.paymentCollection)
            "UNPAID" -> showPpobPaymentCollectionsUnpaidStatusUi(state.paymentCollection, state.transaction?.amount ?: 0.0)
        }
    }

    /**
     * With no collection yet, the request option shows, but the time, date and button appear only
     * when the total reaches the minimum payable amount M. An existing collection shows its
     * invoice number, bank, holder, fee and link, with a share button and a redirect header.
     */
    private fun showPpobPaymentCollectionsUnpaidStatusUi(
        paymentCollection: PaymentCollectionInfo? = null,
        totalAmount: Double = 0.0
    ) {
        binding.apply {
            paymentContainer.setGone()
            summaryLayout.setVisible()
            when (paymentCollection?.paymentCollection) {
                // No payment collection yet: offer to create one when the amount is high enough
                null -> {
                    extraGroup.setVisible()
                    paymentGroup.setGone()
                    dateText.text = getString(R.string.immediate)
                    // The 500 ms single-click guard keeps repeated taps from opening the payment
                    // flow twice.
                    editButton.setSingleClickListener(500L) {
                        onCreatePaymentRequestClicked(this@CashTransactionDetailActivity)
                    }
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
                    val note = paymentCollection?.paymentCollection?.invoiceUrl ?: ""
                    val invoiceNumber = paymentCollection?.paymentCollection?.transactionId ?: ""
                    paymentMethodText.text = invoiceNumber
                    val bankCode = paymentCollection?.paymentCollection?.receiverBank?.bankCode ?: ""
                    val accountNumber =
                        paymentCollection?.paymentCollection?.receiverBank?.accountNumber ?: ""
                    labelText.text = getString(R.string.bank_account_fmt, bankCode, accountNumber)
                    invoiceNumberText.text =
                        paymentCollection?.paymentCollection?.receiverBank?.accountHolderName
                    // A null fee counts as 0 and hides the fee row.
                    val fee = (paymentCollection?.paymentCollection?.fee ?: 0f).toFloat()
                    if (fee > 0) {
                        subtitleText.text = Utility.formatCurrencyOrZero(fee.toDouble())
                        subtitleText.setVisible()
                        titleText.setVisible()
                    } else {
                        subtitleText.setGone()
                        titleText.setGone()
                    }
                    noteEditText.setText(note)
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
        // When "PAYMENT_IN" is allowed, the KYC/KYB bottom sheet opens; otherwise payment creation
        // goes straight to the view model.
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

    internal fun onSharePaymentRequestClicked(
        activity: CashTransactionDetailActivity,
        paymentCollection: PaymentCollectionInfo?
    ) {
        // The receiver intent carries the event name "payment_request_share" into the system share
        // chooser.
        val receiver = Intent(activity, ReferralSharingReceiver::class.java)
        receiver.putExtra(
            "SHARING_RECEIVER_EVENT_NAME",
            "payment_request_share"
        )
        // A missing template leads to an empty share text through the elvis below.
        val text = paymentCollection?.paymentCollection?.template.formatDueDateMessage(null)
        activity.shareText(text ?: "", receiver)
    }

    private fun showViewAndOnClickListenerForPaymentRedirection(paymentCollection: PaymentCollection?) {
        // The header is shown and made clickable only for a non-blank paymentRequestId; otherwise
        // its visibility is left as it was.
        if (paymentCollection?.paymentRequestId.isNotNullOrBlank()) {
            binding.headerLayout.setVisible()
            binding.headerLayout.setSingleClickListener(500L) {
                onPaymentRedirectClicked(this@CashTransactionDetailActivity, paymentCollection)
            }
        }
    }

    /**
     * Closes this screen, then opens the incoming payment's history details. A missing customer or
     * payment id is passed as an empty string.
     */
    internal fun onPaymentRedirectClicked(activity: CashTransactionDetailActivity, paymentCollection: PaymentCollection?) {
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

    /**
     * Logs the bank-added entry point and opens the add-bank screen. Its RC_ADD_BANK result
     * creates the disbursement with the returned account.
     */
    private fun startAddBankAccount(bookId: String?) {
        androidx.lifecycle.AnalyticsHelper.logEventWithProp(
            "entry_point",
            "cash_transaction",
            "payment_user_bank_added",
            false,
            false
        )
        startActivityForResult(
            AddBankAccountActivity.createIntent(
                this,
                "0", bookId, "", null, "true", null, true
            ),
            RC_ADD_BANK
        )
    }

    /**
     * Needs both the loaded entity and its item lines. The print source follows the entry: POS
     * first, then fresh receipt, then detail. The formatted text comes from the receipt chosen by
     * isNewPrintLayoutEnabled.
     */
    private fun startPrinting() {
        cashEntity ?: return
        trxProducts ?: return
        val printerSource = when {
            isRedirectedFromPosMode -> "pos_note"
            isRedirectedFromCashTransaction -> "transaksi_note"
            else -> "detail_transaksi_note"
        }
        val printer = BluetoothPrinter(this, printerSource)
        printingDialog = printer.printingDialog
        val byteArray = if(RemoteConfigUtils.isNewPrintLayoutEnabled() ) binding.receipt.getFormattedText() else  binding.oldReceipt.getFormattedText()
        printer.printPrintables(byteArray, object : PermissionCallback {
            // The printing dialog is closed before the permission request, and the permission
            // result path starts printing again.
            override fun onPermissionRequired(permissions: Array<String>) {
                printingDialog?.dismiss()
                permissionLauncher.launch(permissions)
            }
        })
    }

    private fun trackPosModeOpenEvent() {
        androidx.lifecycle.AnalyticsHelper.logEventWithProp(
            "entry_point", "pos_invoice",
            "enter_pos_mode_button_clicked", true, true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing edge to edge here is what makes the insets listener in setupView necessary.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityCashTransactionDetailBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        // A missing "TrxId" extra is passed as "-".
        viewModel.setTransactionId(intent.getStringExtra("TrxId") ?: "-")
        // The no-argument Handler binds to the looper of the current thread, which is the main
        // thread in onCreate.
        handler = Handler()
        setupView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every RESULT_OK result is handled here. An edit result passes the new id to the view
        // model, takes isExpense from the result with the current value as default, and refreshes
        // the receipt. The bank, PIN and printer codes continue their flows. Cancelling the PIN
        // selection clears the temporary bank choice.
        if (resultCode == Activity.RESULT_OK) {
            val bankAccount = data?.getParcelableExtra<BankAccount>("bankAccount")
            when (requestCode) {
                EDIT_TRX_REQUEST_CODE -> {
                    data?.getStringExtra("TrxIdFromEdit")?.let {
                        viewModel.setTransactionId(it)
                    }
                    isExpense = data?.getBooleanExtra("isExpense", isExpense) ?: isExpense
                    // The block passed to setup calls populateReceipt, which chooses its receipt
                    // by isNewReceiptEnabled, not by this flag.
                    if (RemoteConfigUtils.shouldShowNewReceipt()) {
                        binding.receipt.setup { cashEntity?.let { populateReceipt(it) } }
                    } else {
                        binding.oldReceipt.setupOldReceipt { cashEntity?.let { populateReceipt(it) } }
                    }
                }
                RC_ADD_BANK -> viewModel.createInDisbursement(bankAccount)
                RC_PIN_ADD_BANK -> startAddBankAccount(viewModel.bookId)
                RC_PIN_SELECT -> viewModel.createInDisbursement()
                2311 -> startPrinting()
            }
        } else if (requestCode == RC_PIN_SELECT) {
            viewModel.temporarySelectBankAccount(null)
        }
        // An edit request sets isEdit whatever the result code, including a cancelled edit.
        if (requestCode == EDIT_TRX_REQUEST_CODE) {
            isEdit = true
        }
    }

    /**
     * A new bank account first needs PIN confirmation; an RC_PIN_ADD_BANK OK result then opens the
     * add-bank screen.
     */
    override fun addNewBankAccount() {
        AnalyticsHelper.logEventWithProp(
            "entry_point",
            "cash_transaction",
            "payment_user_bank_added",
            false,
            false
        )
        val intent = NewPaymentPinActivity.createIntent(this@CashTransactionDetailActivity, PinType.PIN_CONFIRM.toString())
        startActivityForResult(intent, RC_PIN_ADD_BANK)
    }

    /**
     * The chosen account, possibly null, is logged and stored as a temporary selection in the view
     * model.
     */
    override fun onBankAccountSelected(bankAccount: BankAccount?) {
        val propBuilder = AnalyticsHelper.propsOf("entry_point", "cash_transaction")
        propBuilder.putValue("user_bank", bankAccount?.bankCode)
        AppAnalytics.logEventWithProps("payment_switch_user_bank", propBuilder, false, false)
        viewModel.temporarySelectBankAccount(bankAccount)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing the printing dialog here keeps it from outliving its activity window.
        printingDialog?.dismiss()
        printingDialog = null
    }

    /**
     * super is never called, so back never simply finishes this screen. It always goes to POS or
     * to the main screen's transaction tab, even when the same press dismisses the tooltip.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (onboardingWidget != null && onboardingWidget!!.isShown) {
            onboardingWidget!!.dismiss(false, false, true)
        } else if (FeaturePrefManager.getInstance().isInventoryEnabled) {
            val prefs = FeaturePrefManager.getInstance().preferences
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

    /**
     * Fills the old receipt for a PPOB transaction. The "is_payment_detail_ppob" extra chooses the
     * edit button over the delete button. The beneficiary category chooses which price, voucher,
     * token or phone rows appear and what they say.
     */
    private fun uiChangesForReceipt(transactionState: CashTransactionDetailState) {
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

        val businessEntity =
            BusinessRepository.getInstance(Application.appContext).getBusinessByIdSync(
                User.getBusinessId()
            )
        binding.oldReceipt.findViewById<TextView>(R.id.tv_receipt_owner_name)?.text =
            businessEntity.businessOwnerName
        val category = transactionState.ppobItem?.beneficiary?.category
        // Setting EMONEY here still holds after the when below, because its else branch does not
        // touch price_layout.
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
                // Postpaid electricity shows the voucher container in place of the price; other
                // electricity and train items show the token under a product label.
                if ("PLN_POSTPAID" == transactionState.ppobItem?.beneficiary?.code) { // pln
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
                        transactionState.ppobItem?.details?.token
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
                transactionState.ppobItem?.details?.voucherCode.isNotNullOrBlank() -> {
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
                    transactionState.ppobItem?.details?.voucherCode ?: ""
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
        // The phone number from the loaded entity takes precedence over the state's mobile number.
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

    override fun onPause() {
        super.onPause()
        // Queued payment-info callbacks are dropped whenever the screen pauses, and the handler
        // reference is cleared.
        if (handlerPaymentInfo != null) {
            handlerPaymentInfo!!.removeCallbacksAndMessages(null)
        }
        handlerPaymentInfo = null
    }

    override fun onResume() {
        super.onResume()

        // the new receipt layout is switched on by remote config
        if (RemoteConfigUtils.isNewReceiptEnabled()) {
            binding.receipt.setup { cashEntity?.let { populateReceipt(it) } }
        } else {
            binding.oldReceipt.setupOldReceipt { cashEntity?.let { populateReceipt(it) } }
        }
    }

    /**
     * Reloads the items of the restored transaction, marks the restore as done in the repository,
     * and updates the shared static item list. The !! means a null item list throws before the
     * restore flag is updated.
     */
    fun resumeAfterRestore(transactionId: String?) {
        trxProducts = convertTransactionItemsToDto(
            transactionId,
            TransactionRepository.getInstance(this).getTransactionItems(transactionId)!!
        )

        // set flag for item restored
        TransactionRepository.getInstance(this).updateItemRestoreStatus(transactionId)

        // update cached transaction items
        if (trxProducts != null) {
            cashTransactionItems = trxProducts!!
        }
    }

    fun setSelectedProduct(products: List<TransactionItemDto>) {
        try {
            if (products.isNotEmpty()) {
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
                val productName = this.resources.getString(R.string.product_name_uncategorized)
                addProductDetail(productName)
            }
        } catch (e: Exception) {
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
        body: String?,
        isFromButton: Boolean,
        isFromCloseButton: Boolean,
        isFromOutside: Boolean
    ) {
    }

    internal fun setViewModel(newViewModel: CashTransactionDetailViewModel) {
    }
}
