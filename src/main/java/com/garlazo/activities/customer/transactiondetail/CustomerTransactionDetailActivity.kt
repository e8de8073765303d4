/*
 * Shows one customer transaction as a receipt, either a debt receipt or a payment transfer
 * receipt, and lets the user edit, delete, share or print it. onCreate passes the transaction and
 * customer ids from the intent to the view model, and setupView reads remote-config flags and the
 * invoice data block before observing stateData. Each emitted state goes through showBasedOnState,
 * which toggles sections, stores the transaction, customer and summary in fields, puts one receipt
 * view into loadingContainer and wires the buttons. Printing and sharing later read those fields
 * and that view, so they only produce output after a Loaded state. Printer setup returns through
 * onActivityResult with request code 2311, which resumes printing.
 */
package com.garlazo.activities.customer.transactiondetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.garlazo.R
import com.garlazo.activities.addcustomer.detail.AddCustomerActivity
import com.garlazo.activities.addcustomer.detail.CustomerActivity
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.activities.expense.dialog.DeleteTrxDialog
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.activities.print.BluetoothPrinter
import com.garlazo.activities.print.InvoiceDataBlock
import com.garlazo.activities.print.ReceiptTextParser
import com.garlazo.activities.print.UtangOldReceipt
import com.garlazo.activities.print.UtangReceipt
import com.garlazo.activities.print.adapter.PrinterPrefManager
import com.garlazo.activities.print.setup.SetupPrinterActivity
import com.garlazo.activities.transaction.customer.add.AddTransactionActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.bluetooth_printer.utils.PermissionCallback
import com.garlazo.database.dto.CustomerTransactionSummaryDto
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.TransactionEntity
import com.garlazo.database.entity.TransactionEntityType
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.databinding.ActivityCustomerTransactionDetailBinding
import com.garlazo.dialogs.printer.OpenSetupPrinterDialog
import com.garlazo.dialogs.printer.PrintingDialog
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.session.SessionManager
import com.garlazo.share.ShareLayoutImage
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.TooltipBuilder
import com.garlazo.utils.Utility
import com.garlazo.utils.visibilityOf
import com.garlazo.utils.formatAmountWithCurrency
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Annotated for Hilt, so the viewModels delegate below can obtain the Hilt-provided
 * CustomerTransactionDetailViewModel.
 */
@AndroidEntryPoint
class CustomerTransactionDetailActivity : Hilt_CustomerTransactionDetailActivity() {

    /**
     * Scoped to this activity; it owns stateData, isReceiptExpanded and the current transaction
     * id, and it outlives configuration changes.
     */
    private val viewModel by viewModels<CustomerTransactionDetailViewModel>()
    /**
     * Last Loaded state, kept because printing a payment transaction parses the whole state; while
     * it is null, startPrinting returns without printing a payment.
     */
    private var customerPayment: CustomerTransactionDetailState? = null

    /**
     * Set from the Loaded state; the old edit form receives it as an extra, and printing a
     * non-payment receipt returns early while it is null.
     */
    private var customer: CustomerEntity? = null
    /**
     * Assigned in onCreate before setupView runs, so every listener and observer can use it.
     */
    private lateinit var binding: ActivityCustomerTransactionDetailBinding

    internal var suppliedAppConfigManager: AppConfigManager? = null

    /**
     * Taken from the BluetoothPrinter on each print so it can be dismissed when permissions must
     * be requested and again in onDestroy.
     */
    private var printingDialog: PrintingDialog? = null
    /**
     * Customer totals (total, paid, remaining) from the last Loaded state; both receipt builders
     * and the print path read it, and it stays null until that state arrives.
     */
    private var customerTransactionSummaryDto: CustomerTransactionSummaryDto? = null
    private var transaction: TransactionEntity? = null
    /**
     * Used only in analytics, where it is compared against two literal notes to report whether the
     * receipt is a settled one.
     */
    private var transactionNote = ""

    /**
     * Only one of the two receipt views is built per load, chosen by showNewUtangInvoice; the
     * other one stays null.
     */
    private var utangReceipt: UtangReceipt? = null

    private var utangOldReceipt: UtangOldReceipt? = null

    /**
     * The map holds each requested permission and whether it was granted; any denial only shows a
     * toast, so printing does not resume and the user has to tap print again.
     */
    internal fun onPermissionResult(results: Map<String, Boolean>) {
        if (results.containsValue(false)) {
            Toast.makeText(
                this,
                R.string.permission_needed_for_printing,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results -> onPermissionResult(results) }

    /**
     * 1 when the transaction amount is zero or positive, -1 when it is negative; set on each
     * Loaded state and sent as transaction_type to the old edit form.
     */
    internal var type = 0
    private var openUtangForm = false
    /**
     * Read from remote config in setupView; it decides which receipt class is built, updated,
     * shared and printed.
     */
    private var showNewUtangInvoice = false

    /**
     * Chooses which screen the add-customer button opens: AddCustomerActivity when true,
     * CustomerActivity otherwise.
     */
    private var showOldForm: Boolean = false

    /**
     * Parsed from remote-config JSON in setupView and supplied only to the new receipt.
     */
    private var invoiceData: InvoiceDataBlock? = null

    /**
     * The view argument is not used; transactionType is the 1 or -1 captured when the Loaded state
     * wired the print button.
     */
    internal fun onPrintClick(transactionType: Int, view: View) {
        checkPrintRequirement(transactionType)
    }

    /**
     * Logs the print event, triggers the survey, then routes on the installed printer list. A null
     * list opens printer setup directly if a default device address is saved, and otherwise shows
     * a dialog that opens setup. An empty list always shows that dialog. Any non-empty list prints
     * at once. Example: null list with a saved address goes straight to setup with request code
     * 2311, and a RESULT_OK return then prints.
     */
    private fun checkPrintRequirement(transactionType: Int) {
        val paramsTrx = AppAnalytics.PropBuilder().apply {
            putValue("type", if (transactionType == 1) "debit" else "credit")
            // True only when the note equals one of these two literals exactly.
            putValue("is_settled_receipt", (transactionNote == "Dilunaskan" || transactionNote == "Lunas"))
            putValue("type", if (transactionType == 1) "debit" else "credit")
            putValue("is_remaining_debt_shown", binding.toggleSwitch.isChecked)
            putValue("transaction_id", transaction?.transactionId)
            putValue("amount", transaction?.amount)
            // standard invoice rc enabled
            putValue("nota_standard_enabled", showNewUtangInvoice)
        }
        AppAnalytics.logEventWithProps("print_customer_transaction", paramsTrx, true, true)

        TalsanoAnalytics.triggerSurvey(this, "print_customer_transaction")

        // Null and empty are handled differently below: only the null case checks for a saved
        // device address.
        val installedPrinters = PrinterPrefManager(this).getInstalledPrinters()
        if (installedPrinters == null) {
            val intentToPrinterSetUp = Intent(this, SetupPrinterActivity::class.java)
            val savedDeviceAddress =
                PrinterPrefManager(this).getDefaultDeviceAddress()
            // A saved address skips the prompt dialog and goes straight to the setup screen.
            if (savedDeviceAddress.isNotEmpty()) {
                // Request code 2311 is the one onActivityResult matches to call startPrinting when
                // setup returns RESULT_OK.
                startActivityForResult(intentToPrinterSetUp, 2311)
            } else {
                val openSetupPrinterDialog = OpenSetupPrinterDialog(
                    this
                ) {
                    openPrinterSetup(intentToPrinterSetUp)
                }
                openSetupPrinterDialog.show()
            }
        } else if (installedPrinters.isEmpty()) {
            OpenSetupPrinterDialog(this) {
                openPrinterSetup(Intent(this, SetupPrinterActivity::class.java))
            }.show()
        } else {
            startPrinting()
        }
    }

    /**
     * Called from the setup-prompt dialog callbacks; it logs the entry point before launching
     * setup with the same request code, 2311, that resumes printing.
     */
    internal fun openPrinterSetup(intentToPrinterSetUp: Intent) {

        val params = AppAnalytics.PropBuilder().apply {
            putValue("entry_point", "customer")
        }
        AppAnalytics.logEventWithProps("open_printer_setup_activity", params, true, true)

        startActivityForResult(intentToPrinterSetUp, 2311)
    }

    companion object {
        /**
         * The initializer argument is ignored; both resolvers return the session's guest flag, and
         * the receipts receive them as the guest-user supplier.
         */
        internal fun resolveReceiptGuestUser(initializer: UtangReceipt.Initializer): Boolean = SessionManager.getInstance().isGuestUser()
        internal fun resolveOldReceiptGuestUser(initializer: UtangOldReceipt.Initializer): Boolean = SessionManager.getInstance().isGuestUser()
        /**
         * Extra keys read in onCreate; a missing value falls back to "-" there.
         */
        const val TRX_ID_PARAM = "transactionId"
        const val CST_ID_PARAM = "customerId"
        const val TRX_ID_PARAM_FOR_CASH_DETAIL = "TrxId"
        /**
         * Extra key the edit form puts in its result; onActivityResult reloads the screen with
         * that id.
         */
        const val TRX_ID_EDIT_PARAM = "TrxIdFromEdit"

        /**
         * Builds the intent this activity expects, with both ids set so onCreate does not fall
         * back to "-".
         */
        fun getNewIntent(
            origin: Context,
            trxId: String,
            customerId: String,
        ): Intent {
            val intent = Intent(origin, CustomerTransactionDetailActivity::class.java)
            intent.putExtra(TRX_ID_PARAM, trxId)
            intent.putExtra(CST_ID_PARAM, customerId)
            return intent
        }

        /**
         * Request code for the new edit form; only that path waits for a result, because the old
         * form path finishes this activity.
         */
        const val EDIT_TRX_REQUEST_CODE = 11
    }

    /**
     * Runs the deletion on a separate thread, and join() makes the caller wait until it ends, so
     * the deletion has finished before showDeleteDialog calls finish(). Only an exception thrown
     * by join itself is caught and printed here.
     */
    internal fun deleteCustomerTransaction(transactionId: String) {
        val deleteThread = Thread(
            DeleteCustomerTransactionRunnable(
                this,
                transactionId
            )
        )
        deleteThread.start()
        try {
            deleteThread.join()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the share event, then renders the given receipt view into an image through ImageUtils,
     * which returns a Task. The continuation runs on the main thread in ShareLayoutImage, which
     * receives the package name, phone number and WhatsApp flag. The try block only catches
     * exceptions thrown while starting this chain, not failures inside the task.
     */
    private fun generateAndShareViewImage(
        context: Context,
        packageNm: String,
        receiptLayout: View,
        mobile: String,
        useWA: Boolean
    ) {
        try {
            val params = AppAnalytics.PropBuilder().apply {
                putValue("is_remaining_debt_shown", binding.toggleSwitch.isChecked)
                putValue("is_settled_receipt", (transactionNote == "Dilunaskan" || transactionNote == "Lunas"))
                putValue("entry_point", "customer_detail")
                putValue("amount", transaction?.amount)
                putValue("transaction_id", transaction?.transactionId)
                putValue("nota_standard_enabled", showNewUtangInvoice)
            }
            AppAnalytics.logEventWithProps("invoice_share_completed", params, true, true)

            ImageUtils.saveLayoutConvertedImage(
                receiptLayout, false
            ).continueWith(
                TaskExecutors.MAIN_THREAD,
                ShareLayoutImage(
                    getString(R.string.text_invoice),
                    context,
                    packageNm,
                    mobile,
                    useWA,
                    true
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The remote-config flag picks the edit form. The new form is started for a result, and this
     * screen stays open and reloads with the returned id. The old form receives the type, the
     * customer entity and edit flags, and this activity finishes, which also runs the home
     * redirect in finish().
     */
    private fun goToEditPage(transactionId: String) {
        if (RemoteConfigUtils.useNewTransactionForm()) {
            val intent = Intent(this, AddTransactionActivity::class.java).apply {
                putExtra("transactionId", transactionId)
                putExtra("OPERATION_TYPE", "")
            }
            startActivityForResult(intent, EDIT_TRX_REQUEST_CODE)
        } else {
            val intent = Intent(this, CustomerActivity::class.java)
            intent.putExtra("transaction_type", type)
            intent.putExtra(
                "transactingUserEntity",
                customer
            )
            intent.putExtra("isEditTransaction", true)
            intent.putExtra("transaction_id", transactionId)
            intent.putExtra("isFromEditTransaction", true)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Maps the payment sub-state to views: Loading shows the spinner, Loaded hides both indicators
     * and builds the payment receipt, Error shows the status text, and any other value leaves the
     * views as they are.
     */
    private fun loadPaymentData(it: CustomerTransactionDetailState) {
        when (it.currentPaymentState) {
            CustomerTransactionPaymentDetailStateType.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.statusText.visibility = View.GONE
            }
            CustomerTransactionPaymentDetailStateType.Loaded -> {
                binding.progressBar.visibility = View.GONE
                binding.statusText.visibility = View.GONE
                populatePaymentReceipt(it)
            }
            CustomerTransactionPaymentDetailStateType.Error -> {
                binding.progressBar.visibility = View.GONE
                binding.statusText.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    /**
     * The observer is tied to this activity's lifecycle, so states arrive only while it is started
     * and stop when it is destroyed.
     */
    private fun observeData() {
        viewModel.stateData.observe(this, { onStateChanged(it) })
    }

    private fun onStateChanged(state: CustomerTransactionDetailState) {
        showBasedOnState(state)
    }

    /**
     * Builds the payment transfer receipt from the state and places it as the single child of
     * loadingContainer. If the transaction or customer is missing, it returns after making the
     * content visible and leaves the container unchanged. Any exception is sent to Crashlytics
     * before the layout is added, so a partly filled layout is never shown.
     */
    private fun populatePaymentReceipt(it: CustomerTransactionDetailState) {
        try {
            binding.contentLayout.visibility = View.VISIBLE
            showAmountDetailToolTip()

            val transaction = it.transaction ?: return
            val customer = it.customer ?: return
            val inflater = layoutInflater
            // Inflated against the container only for layout params; it is attached after every
            // field is filled.
            val paymentLayout = inflater.inflate(
                R.layout.item_invoice_layout_payment,
                binding.loadingContainer,
                false
            )

            // The business name becomes null when it equals this default literal, so the receipt
            // shows "-" instead.
            val businessName: String? = getCurrentBook().businessName.takeIf { it != "Usaha Saya" }
            // Phone fallback chain: normalized business phone, then normalized ownerId, then "-".
            // Example: a blank businessPhone with an ownerId that normalizes to a number prints
            // that number.
            var businessNumber: String? = Utility.normalizePhoneNumber(getCurrentBook().businessPhone)
                .takeIf { it.isNullOrBlank().not() }
            if(businessNumber == null) {
                businessNumber = Utility.normalizePhoneNumber(getCurrentBook().ownerId)
                    .takeIf { it.isNullOrBlank().not() }
                if(businessNumber == null) {
                    businessNumber = "-"
                }
            }

            paymentLayout.findViewById<TextView>(R.id.businessNameText)!!.text = businessName ?: "-"
            paymentLayout.findViewById<TextView>(R.id.businessNumberText)!!.text = businessNumber

            // Joins the formatted transaction date and the creation time with a single space.
            paymentLayout.findViewById<TextView>(R.id.trxDateText)!!.text =
                String.format("%s %s", Utility.formatDateDisplay(transaction.date), Utility.formatTime(transaction.createdAt))
            paymentLayout.findViewById<TextView>(R.id.customerNameText)!!.text = customer.name
            paymentLayout.findViewById<TextView>(R.id.customerNumberText)!!.text =
                Utility.normalizePhoneNumber(customer.phone)
            paymentLayout.findViewById<TextView>(R.id.trxAmountText)!!.text = String.format(
                "%s%s",
                Utility.getCurrencySymbol(),
                Utility.formatAmount(transaction.amount)
            )

            // Comes from app config and controls only whether the transfer transaction-id title is
            // visible.
            var initialTransferLayoutVisible = AppConfigManager.getInstance().isTransactionIdVisible()
            // A positive amount reads the payment collection, where the source line shows the
            // channel and the customer's name. Zero or negative reads the disbursement, where the
            // source line shows the business owner's name. Example: an amount of 0.0 takes the
            // disbursement branch.
            if(it.transaction?.amount ?: 0.0 > 0.0) {
                val paymentCollection = it.paymentCollection
                // When the collection object is null, the transfer fields keep whatever the
                // inflated layout already holds.
                paymentCollection?.apply {
                    paymentLayout.findViewById<TextView>(R.id.trfTrxId)!!.text =
                        this.transactionId
                    paymentLayout.findViewById<TextView>(R.id.trfTrxTitle)!!.visibility =
                        visibilityOf(initialTransferLayoutVisible)
                    paymentLayout.findViewById<TextView>(R.id.trfSrcText)!!.text =
                        "${this.paymentChannel} - ${customer.name ?: "-"}"
                    paymentLayout.findViewById<TextView>(R.id.trfDestText)!!.text =
                        "${this.receiverBank?.bankCode ?: "-"} - ${this.receiverBank?.accountHolderName ?: "-"}"
                    paymentLayout.findViewById<TextView>(R.id.trfDestAccText)!!.text =
                        "${this.receiverBank?.accountNumber ?: "-"}"
                    val trfRemarkText = paymentLayout.findViewById<TextView>(R.id.trfRemarkText)
                    // A description that is not blank and is not "-" is appended after the label
                    // with " - "; a blank, "-" or null description shows the label alone.
                    trfRemarkText!!.text =
                        this.description?.run {
                            if (isBlank().not() && this != "-") {
                                "${getString(R.string.payment_description_label)} - $this"
                            } else {
                                getString(R.string.payment_description_label)
                            }
                        } ?: getString(R.string.payment_description_label)

                }
            } else {
                // Mirrors the collection branch, except that the source line names the business
                // owner from the current book.
                val paymentDisbursement = it.paymentDisbursement
                paymentDisbursement?.apply {
                    paymentLayout.findViewById<TextView>(R.id.trfTrxId)!!.text =
                        this.transactionId
                    paymentLayout.findViewById<TextView>(R.id.trfTrxTitle)!!.visibility =
                        visibilityOf(initialTransferLayoutVisible)
                    paymentLayout.findViewById<TextView>(R.id.trfSrcText)!!.text =
                        "${this.paymentChannel} - ${getCurrentBook()?.businessOwnerName ?: "-"}"
                    paymentLayout.findViewById<TextView>(R.id.trfDestText)!!.text =
                        "${this.receiverBank?.bankCode ?: "-"} - ${this.receiverBank?.accountHolderName ?: "-"}"
                    paymentLayout.findViewById<TextView>(R.id.trfDestAccText)!!.text =
                        "${this.receiverBank?.accountNumber ?: "-"}"
                    val trfRemarkText = paymentLayout.findViewById<TextView>(R.id.trfRemarkText)
                    trfRemarkText!!.text =
                        description?.run {
                            if (isBlank().not() && this != "-") {
                                "${getString(R.string.payment_description_label)} - $this"
                            } else {
                                getString(R.string.payment_description_label)
                            }
                        } ?: getString(R.string.payment_description_label)
                }
            }

            val totalText = paymentLayout.findViewById<TextView>(R.id.totalText)
            // A missing summary passes null into formatAmountWithCurrency for each of the three
            // totals.
            totalText!!.text = customerTransactionSummaryDto?.total?.toDouble().formatAmountWithCurrency()
            val paidText = paymentLayout.findViewById<TextView>(R.id.paidText)
            paidText!!.text = customerTransactionSummaryDto?.paid?.toDouble().formatAmountWithCurrency()
            val remainingText = paymentLayout.findViewById<TextView>(R.id.remainingText)
            remainingText!!.text = customerTransactionSummaryDto?.remaining?.toDouble().formatAmountWithCurrency()

            // Shows or hides the remaining-debt block to match isReceiptExpanded, which the toggle
            // below updates through setReceiptState.
            viewModel.isReceiptExpanded.observe(this) { show ->
                paymentLayout.findViewById<View>(R.id.containsRemaining)!!.visibility =
                    visibilityOf(show)
            }
            binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setReceiptState(isChecked)
            }

            // The footer string resource holds HTML markup, so it is parsed before display.
            paymentLayout.findViewById<TextView>(R.id.footerText)!!.text =
                Html.fromHtml(getString(R.string.utang_transaction_label))
            // Clearing first keeps the receipt at child index 0, where shareTrx reads it.
            binding.loadingContainer.removeAllViews()
            binding.loadingContainer.addView(paymentLayout)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Builds the debt receipt view for a non-payment transaction. The class is chosen by
     * showNewUtangInvoice, and its setup call fills it through the initializer functions below.
     * Expansion follows the view model, and the finished view becomes the only child of
     * loadingContainer. Exceptions are printed, which can leave the previous content in place.
     */
    private fun populateReceipt(transactionEntity: TransactionEntity) {
        try {
            binding.contentLayout.visibility = View.VISIBLE
            showAmountDetailToolTip()
            if (showNewUtangInvoice) {
                utangReceipt = UtangReceipt(this).apply {
                    setup { setupNewReceipt(transactionEntity, this) }
                }
            } else {
                utangOldReceipt = UtangOldReceipt(this).apply {
                    setup { setupOldReceipt(transactionEntity, this) }
                }
            }

            // Forwards every change of the expanded flag to whichever receipt was just built.
            viewModel.isReceiptExpanded.observe(this) { show ->
                onReceiptExpandedChanged(show)
            }

            binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setReceiptState(isChecked)
            }

            binding.loadingContainer.removeAllViews()
            if (showNewUtangInvoice) {
                binding.loadingContainer.addView(utangReceipt)
            } else {
                binding.loadingContainer.addView(utangOldReceipt)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Each setter receives a lambda rather than a value. The invoice data and summary lambdas read
     * the activity's fields, and the customer is looked up through CustomerRepository by the
     * transaction's customerId rather than taken from the state.
     */
    private fun setupNewReceipt(transactionEntity: TransactionEntity, initializer: UtangReceipt.Initializer) {
        initializer.setInvoiceData { this@CustomerTransactionDetailActivity.invoiceData }
        initializer.setBook { getCurrentBook() }
        initializer.setTransaction { transactionEntity }
        initializer.setCustomer {
            CustomerRepository.getInstance(this@CustomerTransactionDetailActivity)
                .getCustomerById(transactionEntity.customerId)
        }
        initializer.setSummaryDto { this@CustomerTransactionDetailActivity.customerTransactionSummaryDto }
        initializer.setGuestUser { resolveReceiptGuestUser(this) }
    }

    /**
     * Same wiring as the new receipt, except that the old receipt receives no invoice data block.
     */
    private fun setupOldReceipt(transactionEntity: TransactionEntity, initializer: UtangOldReceipt.Initializer) {
        initializer.setBook { getCurrentBook() }
        initializer.setTransaction { transactionEntity }
        initializer.setCustomer {
            CustomerRepository.getInstance(this@CustomerTransactionDetailActivity)
                .getCustomerById(transactionEntity.customerId)
        }
        initializer.setSummaryDto { this@CustomerTransactionDetailActivity.customerTransactionSummaryDto }
        initializer.setGuestUser { resolveOldReceiptGuestUser(this) }
    }

    /**
     * Only the receipt matching the flag is updated, and the safe call skips it while it has not
     * been built.
     */
    private fun onReceiptExpandedChanged(show: Boolean) {
        if (showNewUtangInvoice) {
            utangReceipt?.setup { setExpanded { show } }
        } else {
            utangOldReceipt?.setup { setExpanded { show } }
        }
    }

    /**
     * Reads the feature flags before observing, so receipts built from incoming states use the
     * current flags.
     */
    private fun setupView() {
        binding.backButton.setOnClickListener { finish() }

        showNewUtangInvoice = RemoteConfigUtils.getRemoteConfig().getBoolean("show_new_utang_invoice")
        showOldForm = RemoteConfigUtils.TransactionTabConfig.isOldFormEnabled()
        observeData()

        // Parses the invoice data block from remote-config JSON. On a JsonSyntaxException it
        // parses the failsafe block instead, and an exception from that second parse is not caught
        // here.
        val invoiceDataBlockData =
            RemoteConfigUtils.getString("invoice_data_block")
        val typeToken = object : TypeToken<InvoiceDataBlock>() {}.type
        val gson = Gson()
        invoiceData = try {
            gson.fromJson<InvoiceDataBlock>(invoiceDataBlockData, typeToken)
        } catch (e: JsonSyntaxException) {
            gson.fromJson<InvoiceDataBlock>(
                RemoteConfigUtils.getString("invoice_data_failsafe_block"),
                typeToken
            )

        }
        // onCreate lets content draw behind the system bars, so this listener pads the root left,
        // right and bottom by the bar insets and keeps its existing top padding. It also sets dark
        // status-bar icons off and light navigation-bar styling on. It returns the insets
        // unchanged so child views still receive them.
        val root: View = findViewById(android.R.id.content)!!
        ViewCompat.setOnApplyWindowInsetsListener(
            root
        ) { _: View, windowInsets: WindowInsetsCompat ->
            val systemBars = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
            root.setPadding(systemBars.left, root.paddingTop, systemBars.right, systemBars.bottom)
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true
            windowInsets
        }
    }

    /**
     * Both payment and debt receipts are shared from the first child of loadingContainer, the view
     * the populate methods placed there; the phone number is passed as an empty string.
     */
    private fun shareTrx(isPayment: Boolean, useWA: Boolean) {
        val receiptView = if (isPayment) {
            binding.loadingContainer.getChildAt(0)
        } else {
            binding.loadingContainer.getChildAt(0)
        }
        generateAndShareViewImage(this, "com.whatsapp", receiptView, "", useWA)
    }

    /**
     * Shows the amount-detail tooltip at most once: only while the content is visible and the
     * onboarding key is unmarked, and the key is marked right after showing.
     */
    private fun showAmountDetailToolTip() {
        if (binding.contentLayout.visibility == View.VISIBLE
            && !OnboardingPrefManager.getInstance()
                .isShown("TRX_AMOUNT_DETAIL_TOGGLE")
        ) {
            TooltipBuilder.create(this).run {
                setText(getString(R.string.amount_detail_toggle_tooltip_text))
                setAnchorView(binding.dividerView)
                setGravity(Gravity.CENTER)
                build().show()
            }
            OnboardingPrefManager.getInstance()
                .markShown("TRX_AMOUNT_DETAIL_TOGGLE")
        }
    }

    /**
     * Loading shows only detailsLayout. NotFound shows shareLayout and closes the screen after one
     * second. Loaded stores the state in fields, builds the matching receipt, sets which header
     * controls are visible and attaches every click handler. Any other state changes nothing.
     */
    private fun showBasedOnState(state: CustomerTransactionDetailState) {
        when (state.currentState) {
            CustomerTransactionDetailStateType.Loading -> {
                binding.detailsLayout.visibility = View.VISIBLE
                binding.shareLayout.visibility = View.GONE
                binding.scrollView.visibility = View.GONE
                binding.dateText.visibility = View.GONE
                binding.amountText.visibility = View.GONE
            }
            CustomerTransactionDetailStateType.NotFound -> {
                binding.detailsLayout.visibility = View.GONE
                binding.shareLayout.visibility = View.VISIBLE
                binding.scrollView.visibility = View.GONE
                binding.dateText.visibility = View.GONE
                binding.amountText.visibility = View.GONE
                // Launched in lifecycleScope, so the delayed finish is cancelled if the activity
                // is destroyed first.
                lifecycleScope.launch {
                    delay(1000)
                    finish()
                }
            }
            CustomerTransactionDetailStateType.Loaded -> {
                binding.detailsLayout.visibility = View.GONE
                binding.shareLayout.visibility = View.GONE
                binding.scrollView.visibility = View.VISIBLE
                binding.dateText.visibility = View.VISIBLE
                binding.amountText.visibility = View.VISIBLE
                // Stored so that print, share, edit and the cash-detail lookup can use the latest
                // loaded values.
                customerPayment = state
                customerTransactionSummaryDto = state.customerTransactionSummaryDto
                state.transaction?.let { transaction ->
                    // 1 for debit, -1 for credit
                    val trxType = if (transaction.amount >= 0.0) 1 else -1
                    type = if (transaction.amount >= 0.0) 1 else -1
                    binding.dateText.visibility = visibilityOf(transaction.isPaymentTransaction().not())
                    binding.amountText.visibility = visibilityOf(transaction.isPaymentTransaction().not())
                    customer = state.customer
                    this.transaction = state.transaction
                    // Payment transactions get the transfer receipt, and only once their payment
                    // sub-state is Loaded; all others get the debt receipt at once.
                    if (transaction.isPaymentTransaction()) {
                        loadPaymentData(state)
                    } else {
                        populateReceipt(transaction)
                    }

                    // Only cash transactions show totalText, which opens the linked cash
                    // transaction detail.
                    binding.totalText.visibility =
                        (this.transaction!!.transactionType == TransactionEntityType.CASH_TRANSACTION).let { isCashTransaction ->
                            visibilityOf(isCashTransaction)
                        }
                    // dateText acts as the edit control here; it is hidden for cash and payment
                    // transactions.
                    binding.dateText.visibility =
                        (this.transaction!!.transactionType != TransactionEntityType.CASH_TRANSACTION && this.transaction!!.transactionType != TransactionEntityType.PAYMENT).let { isCreditOrPaymentTransaction ->
                            visibilityOf(isCreditOrPaymentTransaction)
                        }
                    // amountText acts as the delete control; it is visible for every type except
                    // cash transactions.
                    binding.amountText.visibility =
                        (this.transaction!!.transactionType != TransactionEntityType.CASH_TRANSACTION).let { isNotCashTransaction ->
                            visibilityOf(isNotCashTransaction)
                        }

                    binding.dateText.setOnClickListener {
                        goToEditPage(transaction.transactionId)
                    }

                    binding.amountText.setOnClickListener {
                        showDeleteDialog(transaction.transactionId)
                    }

                    binding.bottomShareInvoice.printButton.setOnClickListener { onPrintClick(trxType, it) }

                    binding.bottomShareInvoice.shareButton.setOnClickListener {
                        shareTrx(transaction.isPaymentTransaction(), false)
                    }

                    binding.bottomShareInvoice.whatsappShareButton.setOnClickListener {
                        shareTrx(transaction.isPaymentTransaction(), true)
                        val params = AppAnalytics.PropBuilder().apply {
                            putValue("entry_point", "utang")
                            putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled())
                        }
                        AppAnalytics.logEventWithProps("click_WA_share_receipt", params, true, true)
                    }

                    // Opens the add-customer flow. With the old form flag it starts
                    // AddCustomerActivity; otherwise it starts CustomerActivity as a new, non-edit
                    // entry with type -1. It then logs the event and finishes this screen.
                    binding.bottomShareInvoice.addCustomerButton.setOnClickListener {
                        openUtangForm = true
                        val addCustomerIntent = if (showOldForm) {
                            Intent(this, AddCustomerActivity::class.java)
                        } else {
                            Intent(this, CustomerActivity::class.java).apply {
                                putExtra("isEditTransaction", false)
                                putExtra("transaction_type", -1)
                            }
                        }
                        startActivity(addCustomerIntent)
                        val params = AppAnalytics.PropBuilder().apply {
                            putValue("entry_point", "invoice")
                        }
                        AppAnalytics.logEventWithProps("click_add_customer_btn", params, true, true)
                        finish()
                    }

                    // Looks up the cash transaction linked to this transaction's id; when none is
                    // found, the tap does nothing.
                    binding.totalText.setOnClickListener {
                        val cashTransaction = viewModel.getCashTransactionByCustomerTransactionId(
                            this.transaction?.transactionId
                        ) ?: return@setOnClickListener
                        startActivity(
                            CashTransactionDetailActivity.getNewIntent(
                                this,
                                cashTransaction.cashTransactionId
                            )
                        )
                    }
                }
            }

            else -> { }
        }
    }

    /**
     * On confirmation it deletes synchronously and then finishes, so the screen never closes
     * before the deletion ends; a cancelled dialog changes nothing.
     */
    private fun showDeleteDialog(transactionId: String) {
        DeleteTrxDialog(this) { isDeleteConfirmed ->
            if (isDeleteConfirmed) {
                deleteCustomerTransaction(transactionId)
                finish()
            }
        }.show()
    }

    /**
     * Builds the printables and sends them to the Bluetooth printer. A payment needs the stored
     * state and is parsed with the toggle state. For other types the parser is run with the
     * customer, returning if none, but the text printed is the formatted text of the active
     * receipt view. A null result at any step stops before printing.
     */
    private fun startPrinting() {
        val transaction = this.transaction ?: return
        val printables = if (transaction.isPaymentTransaction() == true) {
            val paymentState = customerPayment ?: return
            ReceiptTextParser(this, getCurrentBook()).parseCustomerPaymentReceipt(
                paymentState,
                customerTransactionSummaryDto,
                binding.toggleSwitch.isChecked
            )
        } else {
            ReceiptTextParser(this, getCurrentBook()).apply {
                parseCustomerReceipt(
                    customer ?: return,
                    transaction,
                    customerTransactionSummaryDto,
                    binding.toggleSwitch.isChecked
                )
            }.let {
                if (showNewUtangInvoice) utangReceipt?.getFormattedText()
                else utangOldReceipt?.getFormattedText()
            }
        } ?: return
        val printer = BluetoothPrinter(this, "utang")
        printingDialog = printer.printingDialog
        // When the printer needs runtime permissions, its dialog is closed and the permissions are
        // requested; the result handler only reports a denial.
        printer.printPrintables(printables, object : PermissionCallback {
            override fun onPermissionRequired(permissions: Array<String>) {
                printingDialog?.dismiss()
                permissionLauncher.launch(permissions)
            }
        })
    }

    /**
     * Runs on every exit path, including back, delete, NotFound, add customer and the old edit
     * form. When the launching intent marked its origin as "home", it returns to MainActivity on
     * the customer tab.
     */
    override fun finish() {
        super.finish()

        val origin = intent.getStringExtra("from") ?: ""
        if (origin == "home")
            MainActivity.startActivitySingleTopToTab(this, TabName.CUSTOMER)
    }

    /**
     * Only RESULT_OK is handled. An edit result reloads the view model with the returned
     * transaction id, or does nothing when that extra is missing, and a setup result resumes
     * printing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                EDIT_TRX_REQUEST_CODE -> {
                    data?.apply {
                        viewModel.setTransactionId(getStringExtra(TRX_ID_EDIT_PARAM) ?: return)
                    }
                }
                2311 -> startPrinting()
            }
        }
    }

    /**
     * Edge-to-edge drawing is enabled before inflating, and setupView installs the matching insets
     * listener. The view model is initialized with the intent ids, or "-" when absent, before
     * setupView starts observing its state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityCustomerTransactionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.run {
            initData(
                intent.getStringExtra(TRX_ID_PARAM) ?: "-",
                intent.getStringExtra(CST_ID_PARAM) ?: "-"
            )
        }
        setupView()
    }

    /**
     * Closes any printing dialog left open so it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        printingDialog?.dismiss()
        printingDialog = null
    }
}
