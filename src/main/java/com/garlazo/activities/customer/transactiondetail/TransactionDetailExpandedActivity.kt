/*
 * Shows one customer transaction on an expanded detail screen and offers print, share, edit,
 * delete and settle actions on it. onCreate reads the transaction and customer ids from the launch
 * intent, passes them to the view model and observes its state. Each Loaded state goes through
 * showBasedOnState, which draws either a payment receipt or a plain transaction receipt into the
 * container, stores the transaction, customer and summary in fields, and binds the buttons.
 * Printing reads those stored fields, so it has data only after a Loaded state has arrived.
 * Results from the printer-setup screen (request code 2311) and the edit screen come back through
 * onActivityResult, and printer permission requests come back through permissionLauncher.
 */
package com.garlazo.activities.customer.transactiondetail

import com.garlazo.database.entity.CashTransactionEntity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.expense.dialog.DeleteTrxDialog
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.print.BluetoothPrinter
import com.garlazo.activities.print.ReceiptTextParser
import com.garlazo.activities.print.adapter.PrinterPrefManager
import com.garlazo.activities.print.setup.SetupPrinterActivity
import com.garlazo.activities.transaction.customer.add.AddTransactionActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.bluetooth_printer.model.printTypes.BasePrintType
import com.garlazo.bluetooth_printer.utils.PermissionCallback
import com.garlazo.database.dto.CustomerTransactionSummaryDto
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.TransactionEntity
import com.garlazo.database.entity.TransactionItemsEntity
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.database.repository.ProductRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.ActivityCustomerTransactionDetailExpandedBinding
import com.garlazo.dialogs.printer.OpenSetupPrinterDialog
import com.garlazo.dialogs.printer.PrintingDialog
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.share.ShareLayoutImage
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.formatAmountWithCurrency
import com.garlazo.utils.setTextOrPlaceholder
import com.garlazo.utils.visibilityOf
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date

/**
 * Hilt entry point. The receipt view it shows is rebuilt from scratch on every Loaded state, and
 * the button listeners are bound again each time, so they always act on the latest transaction.
 */
@AndroidEntryPoint
class TransactionDetailExpandedActivity : Hilt_TransactionDetailExpandedActivity() {
    /**
     * Source of the screen's states. initData in onCreate starts the load, and each emission is
     * drawn by showBasedOnState.
     */
    private val viewModel by viewModels<CustomerTransactionDetailViewModel>()
    private lateinit var binding: ActivityCustomerTransactionDetailExpandedBinding
    /**
     * Copies of the last Loaded state. onSettleClicked and startPrinting read these fields, not
     * the state, so both depend on a Loaded state having been handled first.
     */
    private var transaction: TransactionEntity? = null
    private var customer: CustomerEntity? = null
    private var trxProducts: List<TransactionItemDto>? = null
    /**
     * Set from the plain receipt's description in populateReceipt. It stays empty for payment
     * receipts.
     */
    private var transactionNote: String = ""
    private var customerPayment: CustomerTransactionDetailState? = null
    private var customerTransactionSummaryDto: CustomerTransactionSummaryDto? = null
    /**
     * Kept so that onDestroy and the permission callback can dismiss the dialog the printer
     * opened.
     */
    private var printingDialog: PrintingDialog? = null
    /**
     * Assigned in onCreate before observeData runs, because a NotFound state posts its delayed
     * finish through this handler.
     */
    internal lateinit var handler: Handler


    /**
     * Handler for the print button. It only calls checkPrintRequirement, which chooses between
     * printer setup and printing.
     */
    internal fun onPrintClicked(transactionType: Int, view: View) {
        checkPrintRequirement(transactionType)
    }

    /**
     * Records a settlement of the unpaid cash transaction for the full transaction amount, dated
     * now. The label depends on the sign of the customer's balance: a balance of 5000 picks
     * transaction_utang_bayar, and 0 or -5000 picks nav_transaction_bayar. The customer,
     * transaction, amount and balance must be non-null, otherwise the !! operators throw before
     * anything is written.
     */
    internal fun onSettleClicked(cashTrxDto: CashTransactionEntity, view: View) {
                        TransactionRepository.getInstance(Application.appContext)
                            .settleUnpaidCashTransaction(
                                User.getBusinessId(),
                                this.customer!!.customerId,
                                this.transaction!!.amount!!.toDouble(),
                                Utility.formatIsoDate(Date()),
                                this.getString(
                                    if (this.customer!!.balance!!.toDouble() > 0) R.string.transaction_utang_bayar
                                    else R.string.nav_transaction_bayar
                                ),
                                1,
                                cashTrxDto.cashTransactionId
                            )
                        // NEW_TASK together with CLEAR_TASK replaces the whole back stack with the
                        // home screen, so Back cannot return to this detail after settling.
                        val intent = Intent(this, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()
    }

    /**
     * Has three outcomes. With no stored printer list, it opens setup directly when a default
     * device address exists, and otherwise asks first through OpenSetupPrinterDialog. An empty
     * list also asks first. A non-empty list prints at once. When setup returns with RESULT_OK
     * under code 2311, onActivityResult calls startPrinting.
     */
    private fun checkPrintRequirement(transactionType: Int) {
        val installedPrinters = PrinterPrefManager(this).getInstalledPrinters()
        // A null list takes the setup path. The dialog branch below also logs an analytics event
        // with entry_point "customer" before opening setup.
        if (installedPrinters == null) {
            val intent = Intent(this, SetupPrinterActivity::class.java)
            if (PrinterPrefManager(this).getDefaultDeviceAddress().isNotEmpty()) {
                startActivityForResult(intent, 2311)
            }
            else {
                OpenSetupPrinterDialog(this@TransactionDetailExpandedActivity) {
                    val propBuilder = AppAnalytics.PropBuilder()
                    propBuilder.putValue("entry_point", "customer")
                    AppAnalytics.logEventWithProps("open_printer_setup_activity", propBuilder, true, true)
                    startActivityForResult(
                        intent,
                        2311
                    )
                }.show()
            }
        } else if (installedPrinters == installedPrinters) {
            // An empty stored list is treated like no printer: the user is asked before setup
            // opens.
            if (installedPrinters.isEmpty()) {
                OpenSetupPrinterDialog(this@TransactionDetailExpandedActivity) {
                    val propBuilder = AppAnalytics.PropBuilder()
                    propBuilder.putValue("entry_point", "customer")
                    AppAnalytics.logEventWithProps("open_printer_setup_activity", propBuilder, true, true)
                    startActivityForResult(
                        Intent(
                            this,
                            SetupPrinterActivity::class.java
                        ), 2311
                    )
                }.show()
            } else if (!installedPrinters.isEmpty()) {
                // At least one printer is stored, so this goes straight to building and sending
                // the receipt.
                startPrinting()
            }
        }
    }

    /**
     * Builds one item row per transaction item by looking up its product. Items whose product
     * lookup gives null are skipped, so 3 items with the second product missing give 2 rows. The
     * transaction id is copied only when cashTransactionId is non-null. An exception is printed
     * and the rows built so far are returned.
     */
    private fun convertTransactionItemsToDto(
        cashTransactionId: String?,
        transactionItems: List<TransactionItemsEntity>
    ): List<TransactionItemDto> {
        val list = mutableListOf<TransactionItemDto>()
        try {
            for (items in transactionItems) {
                ProductRepository.getInstance(this).getProductsById(items.productId)?.let { product ->
                    TransactionItemDto().also {
                        if (cashTransactionId != null) {
                            it.transactionId = cashTransactionId
                        }
                        it.productName = product.name
                        it.quantity = items.quantity
                        list.add(it)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Runs the delete runnable on a new thread and joins it, so the caller waits until the delete
     * has finished. showDeleteDialog depends on this: it calls finish only after this returns. An
     * interruption during the wait is printed and the method returns.
     */
    internal fun deleteCustomerTransaction(transactionId: String) {
        val myThread = Thread(
            DeleteCustomerTransactionDetailRunnable(
                this@TransactionDetailExpandedActivity, transactionId
            )
        )
        myThread.start()
        try {
            myThread.join()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Renders the given layout to an image through an ImageUtils task. The continuation runs on
     * the main thread and passes the image, the title string, the package name, the number and the
     * useWA flag to ShareLayoutImage. Only exceptions thrown while starting the task are caught
     * here.
     */
    private fun generateAndShareViewImage(
        context: Context,
        packageNm: String,
        receiptLayout: View,
        mobile: String,
        useWA: Boolean
    ) {
        try {
            ImageUtils.saveLayoutConvertedImage(receiptLayout, false)
                .continueWith(
                    TaskExecutors.MAIN_THREAD,
                    ShareLayoutImage(
                        getString(R.string.transaksi_garlazo),
                        context,
                        packageNm,
                        mobile,
                        useWA,
                        false
                    )
                )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens AddTransactionActivity with the transaction id and an empty OPERATION_TYPE. The edited
     * id comes back under TRX_ID_EDIT_PARAM in onActivityResult.
     */
    private fun goToEditPage(transactionId: String) {
        val intent = Intent(this, AddTransactionActivity::class.java)
        intent.putExtra("transactionId", transactionId)
        intent.putExtra("OPERATION_TYPE", "")
        startActivityForResult(
            intent,
            EDIT_TRX_REQUEST_CODE
        )
    }

    /**
     * Draws the payment receipt only when the payment sub-state is Loaded. Any other sub-state
     * leaves the container as it was.
     */
    private fun loadPaymentData(customerPayment: CustomerTransactionDetailState) {
        when (customerPayment.currentPaymentState) {
            CustomerTransactionPaymentDetailStateType.Loaded -> populatePaymentReceipt(
                customerPayment
            )
            else -> {
            }
        }
    }

    /**
     * The observer is tied to this activity's lifecycle, so it delivers states only while the
     * screen is started and stops on destroy.
     */
    private fun observeData() {
        viewModel.stateData.observe(this) {
            showBasedOnState(it)
        }
    }

    /**
     * Builds the receipt for payment transactions. It returns silently if the state has no
     * transaction or no customer. A positive amount uses the collection record, with the customer
     * as payer. Zero or a negative amount uses the disbursement record, with the business owner as
     * payer. Any exception is reported to Crashlytics, and because the container is replaced only
     * at the end, the previous view then stays on screen.
     */
    private fun populatePaymentReceipt(
        customerPayment: CustomerTransactionDetailState
    ) {
        try {
            val transaction: TransactionEntity = customerPayment.transaction ?: return
            val customer: CustomerEntity = customerPayment.customer ?: return

            val paymentView = layoutInflater.inflate(
                R.layout.customer_transaction_receipt_expanded_view,
                binding.mainContainer, false
            )

            // A business name equal to the literal "Usaha Saya" counts as not set, as does null.
            // Both show "-".
            paymentView.findViewById<TextView>(R.id.businessTitle)!!.setText(
                currentBook.businessName?.takeIf { it != "Usaha Saya" }
                    ?: "-"
            )
            // Fallback chain: the normalized business phone if not blank, otherwise the normalized
            // ownerId if not blank, otherwise "-".
            paymentView.findViewById<TextView>(R.id.businessDescription)!!.text =
                Utility.normalizePhoneNumber(currentBook?.businessPhone).takeIf { it.isNotBlank() }
                    ?: Utility.normalizePhoneNumber(currentBook?.ownerId)
                    .takeIf { it.isNotBlank() }
                    ?: "-"
            // Shows the formatted date and the creation time, joined by one space.
            paymentView.findViewById<TextView>(R.id.transactiondate)!!.text = String.format(
                "%s %s",
                Utility.formatDateDisplay(transaction.date),
                Utility.formatTime(transaction.createdAt)
            )
            paymentView.findViewById<TextView>(R.id.customerName)!!.setText(customer.name)
            paymentView.findViewById<TextView>(R.id.phone)!!
                .setText(Utility.normalizePhoneNumber(customer.phone))

            paymentView.findViewById<TextView>(R.id.transactionAmount)!!
                .setText(
                    String.format(
                        "%s%s",
                        Utility.getCurrencySymbol(),
                        Utility.formatAmount(transaction.amount)
                    )
                )

            // The config flag controls whether the payment reference row is shown, in both
            // branches below.
            var isLaterPayment = AppConfigManager.getInstance().isLaterPaymentEnabled()
            // Only a strictly positive amount counts as a payment. An amount of 0.0 or a missing
            // transaction goes to the disbursement branch.
            val isPayment = (customerPayment.transaction?.amount ?: 0.0) > 0

            if (isPayment) {
                // If there is no collection record, the reference, payer, destination and
                // description fields keep their layout defaults.
                customerPayment.paymentCollection?.let {
                    paymentView.findViewById<TextView>(R.id.paymentReferenceNumber)!!.setText(it.transactionId)
                    paymentView.findViewById<View>(R.id.paymentReference)!!.visibility =
                        isLaterPayment.visibilityOf()
                    paymentView.findViewById<TextView>(R.id.payerNameText)!!
                        .setText("${it.paymentChannel} - ${customer.name ?: "-"}")

                    paymentView.findViewById<TextView>(R.id.payment_destination_1)!!
                        .setText("${it.receiverBank?.bankCode ?: "-"} - ${it.receiverBank?.accountHolderName ?: "-"}")
                    paymentView.findViewById<TextView>(R.id.payment_destination_2)!!
                        .setText("${it.receiverBank?.accountNumber ?: "-"}")

                    // A blank description or one equal to "-" shows only the company name.
                    // Otherwise the result is "name - description".
                    paymentView.findViewById<TextView>(R.id.trxEditDescription)!!.text =
                        if (it.description.isNullOrBlank() || it.description == "-") {
                            getString(R.string.payment_company_name)
                        } else {
                            "${getString(R.string.payment_company_name)} - ${it.description}"
                        }
                }
            } else {
                // This mirrors the collection branch, except that the payer label uses the
                // business owner name instead of the customer name.
                customerPayment.paymentDisbursement?.let {
                    paymentView.findViewById<TextView>(R.id.paymentReferenceNumber)!!.setText(it.transactionId)
                    paymentView.findViewById<View>(R.id.paymentReference)!!.visibility =
                        isLaterPayment.visibilityOf()
                    paymentView.findViewById<TextView>(R.id.payerNameText)!!
                        .setText("${it.paymentChannel} - ${currentBook?.businessOwnerName ?: "-"}")

                    paymentView.findViewById<TextView>(R.id.payment_destination_1)!!
                        .setText("${it.receiverBank?.bankCode ?: "-"} - ${it.receiverBank?.accountHolderName ?: "-"}")
                    paymentView.findViewById<TextView>(R.id.payment_destination_2)!!
                        .setText("${it.receiverBank?.accountNumber ?: "-"}")

                    paymentView.findViewById<TextView>(R.id.trxEditDescription)!!.text =
                        if (it.description.isNullOrBlank() || it.description == "-") {
                            getString(R.string.payment_company_name)
                        } else {
                            "${getString(R.string.payment_company_name)} - ${it.description}"
                        }
                }
            }
            // Reads the summary field, which showBasedOnState sets before it calls into this
            // method.
            paymentView.findViewById<TextView>(R.id.totalAmountTextView)!!
                .setText(customerTransactionSummaryDto?.total?.toDouble().formatAmountWithCurrency())
            paymentView.findViewById<TextView>(R.id.paidAmountTextView)!!
                .setText(customerTransactionSummaryDto?.paid?.toDouble().formatAmountWithCurrency())
            paymentView.findViewById<TextView>(R.id.debtAmountTextView)!!
                .setText(customerTransactionSummaryDto?.remaining?.toDouble().formatAmountWithCurrency())

            // Clears observers that earlier receipts registered with this owner, so only the newly
            // inflated view follows the expand flag.
            viewModel.isReceiptExpanded.removeObservers(this)
            viewModel.isReceiptExpanded.observe(this) {
                paymentView.findViewById<View>(R.id.paymentInfoLayout)!!.visibility =
                    it.visibilityOf()
            }

            // The string resource holds HTML markup, which fromHtml turns into styled text.
            paymentView.findViewById<TextView>(R.id.source)!!
                .setText(Html.fromHtml(getString(R.string.kelola_usaha)))
            // The old receipt is swapped for the new one only after every field is filled, so a
            // failure above leaves the old receipt in place.
            binding.mainContainer.removeAllViews()
            binding.mainContainer.addView(paymentView)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return
        }

    }

    /**
     * Builds the receipt for non-payment transactions. The business header is hidden for guest
     * users. The customer is looked up again by the transaction's customerId instead of being
     * taken from the state. Exceptions are printed, and the container keeps its previous content.
     */
    @SuppressLint("SetTextI18n")
    private fun populateReceipt(transactionEntity: TransactionEntity) {
        try {

            val endLientView = layoutInflater.inflate(
                R.layout.new_customer_expanded_transaction_bubble_receipt,
                binding.mainContainer, false
            )

            // Both header lines are visible only when the session is not a guest session.
            endLientView.findViewById<TextView>(R.id.businessTitle)!!.visibility =
                (!SessionManager.getInstance().isGuestUser).visibilityOf()
            endLientView.findViewById<TextView>(R.id.businessDescription)!!.visibility =
                (!SessionManager.getInstance().isGuestUser).visibilityOf()


            endLientView.findViewById<TextView>(R.id.businessTitle)!!.setText(
                currentBook.businessName?.takeIf { it != "Usaha Saya" }
                    ?: "-"
            )
            endLientView.findViewById<TextView>(R.id.businessDescription)!!.text =
                Utility.normalizePhoneNumber(currentBook?.businessPhone).takeIf { it.isNotBlank() }
                    ?: Utility.normalizePhoneNumber(currentBook?.ownerId)
                        .takeIf { it.isNotBlank() }
                    ?: "-"
            endLientView.findViewById<TextView>(R.id.transactiondate)!!.text = String.format(
                "%s %s",
                Utility.formatDateDisplay(transactionEntity.date),
                Utility.formatTime(transactionEntity.createdAt)
            )
            // A synchronous repository lookup on the calling thread. A failure here ends up in the
            // catch below.
            val customer = CustomerRepository.getInstance(this)
                .getCustomerById(transactionEntity.customerId)
            endLientView.findViewById<TextView>(R.id.customerName)!!.setText(customer.name)
            endLientView.findViewById<TextView>(R.id.phone)!!
                .setText(Utility.normalizePhoneNumber(customer.phone))

            // setTextOrPlaceholder takes care of an empty description. The raw description is also
            // stored in transactionNote.
            endLientView.findViewById<TextView>(R.id.trxEditDescription)!!.setTextOrPlaceholder(
                transactionEntity.description
            )
            transactionNote = transactionEntity.description

            endLientView.findViewById<TextView>(R.id.transactionAmount)!!
                .setText(
                    "${Utility.getCurrencySymbol()}${Utility.formatAmount(transactionEntity.amount)}"
                )

            endLientView.findViewById<TextView>(R.id.totalAmount)!!
                .setText(customerTransactionSummaryDto?.total?.toDouble().formatAmountWithCurrency())
            endLientView.findViewById<TextView>(R.id.paidAmount)!!
                .setText(customerTransactionSummaryDto?.paid?.toDouble().formatAmountWithCurrency())
            endLientView.findViewById<TextView>(R.id.debtAmount)!!
                .setText(customerTransactionSummaryDto?.remaining?.toDouble().formatAmountWithCurrency())

            // Same observer reset as in the payment receipt, so only this view follows the expand
            // flag.
            viewModel.isReceiptExpanded.removeObservers(this)
            viewModel.isReceiptExpanded.observe(this) {
                endLientView.findViewById<View>(R.id.transactionInfoLayout)!!.visibility =
                    it.visibilityOf()
            }

            binding.mainContainer.removeAllViews()
            binding.mainContainer.addView(endLientView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shares an image of the whole receipt container through the fixed target package. It passes
     * an empty number and useWA set to true, whatever kind of transaction is shown.
     */
    private fun shareTrx(isPayment: Boolean) {
        generateAndShareViewImage(
            this,
            "com.whatsapp",
            binding.mainContainer,
            "",
            true
        )
    }

    /**
     * Loading hides the receipt, the edit action and the delete action. Loaded shows the receipt
     * and delete but keeps edit hidden. NotFound hides all three and closes the screen after 1000
     * ms. Any other state changes nothing.
     */
    internal fun showBasedOnState(customerPayment: CustomerTransactionDetailState) {
        when (customerPayment.currentState) {
            CustomerTransactionDetailStateType.Loading -> {
                binding.mainContainer.visibility = View.GONE
                binding.secondText.visibility = View.GONE
                binding.firstText.visibility = View.GONE
            }
            CustomerTransactionDetailStateType.Loaded -> {
                binding.mainContainer.visibility = View.VISIBLE
                binding.secondText.visibility = View.GONE
                binding.firstText.visibility = View.VISIBLE
                // The summary must be stored before rendering, because both receipt builders read
                // it from this field and not from the state.
                this.customerPayment = customerPayment
                this.customerTransactionSummaryDto = customerPayment.customerTransactionSummaryDto

                customerPayment.transaction?.let { transaction ->
                    val isDebt = transaction.amount < 0.0
                    // Payment transactions go through loadPaymentData, which also checks the
                    // payment sub-state. All other transactions draw the plain receipt directly.
                    if (transaction.isPaymentTransaction()) {
                        loadPaymentData(customerPayment)
                    } else {
                        populateReceipt(transaction)
                    }
                    // Stored after rendering. The renderers take their data from the state or the
                    // argument, while startPrinting and onSettleClicked read these fields.
                    this.customer = customerPayment.customer
                    this.transaction = customerPayment.transaction

                    binding.headerText.text = this.customer?.name
                    // This becomes null when the business name is null or the literal placeholder.
                    binding.thirdText.text =
                        currentBook.businessName?.takeIf { it != "Usaha Saya" }
                    binding.fourthText.text = String.format(
                        "%s %s",
                        Utility.formatDateDisplay(transaction.date),
                        Utility.formatTime(transaction.createdAt)
                    )
                    binding.tenthText.text = Utility.getCurrencySymbol() + Utility.formatAmount(
                        this.transaction?.amount
                    )
                    binding.ninthText.text = this.customer?.phone
                    binding.eighthText.text = Utility.normalizePhoneNumber(currentBook.businessPhone)
                        .takeIf { it.isNotBlank() } ?: Utility.normalizePhoneNumber(currentBook.ownerId)
                        .takeIf { it.isNotBlank() } ?: "-"
                    // Looks up the cash transaction linked to this transaction. The result feeds
                    // the status label, the item list and the settle button.
                    val cashTrxDto =
                        TransactionRepository.getInstance(this).getCashTransactionByCustomerTransactionId(this.transaction?.transactionId)

                    // A status of 0 shows "Belum Lunas". Any other value keeps "Lunas".
                    binding.statusText.text = "Lunas"
                    if (cashTrxDto.status == 0) {
                        binding.statusText.text = "Belum Lunas"
                    }

                    // The emptiness check below uses the raw items. If items exist but none of
                    // their products resolve, the section is shown with no rows.
                    val items =
                        TransactionRepository.getInstance(this).getTransactionItems(cashTrxDto.cashTransactionId)
                    trxProducts =
                        convertTransactionItemsToDto(cashTrxDto.cashTransactionId, items)
                    if (items.isNotEmpty()) {
                        showItems(trxProducts)
                    } else {
                        binding.fifthText.visibility = View.GONE
                        binding.sixthText.visibility = View.GONE
                        binding.firstDivider.visibility = View.GONE
                    }

                    // The listeners capture this state's transaction and cash record, and each
                    // Loaded state rebinds them.
                    binding.imageView.setOnClickListener { finish() }

                    binding.thirdButton.setOnClickListener { onSettleClicked(cashTrxDto, it) }

                    binding.secondText.setOnClickListener {
                        goToEditPage(transaction.transactionId)
                    }

                    binding.firstText.setOnClickListener {
                        showDeleteDialog(transaction.transactionId)
                    }

                    // The print type follows the isDebt sign test from above.
                    binding.firstButton.setOnClickListener { onPrintClicked(if (isDebt) -1 else 1, it) }

                    binding.secondButton.setOnClickListener {
                        shareTrx(transaction.isPaymentTransaction())
                    }
                }
            }

            CustomerTransactionDetailStateType.NotFound -> {
                binding.mainContainer.visibility = View.GONE
                binding.secondText.visibility = View.GONE
                binding.firstText.visibility = View.GONE
                // Waits one second before closing, so the emptied screen stays up briefly before
                // finish.
                handler.postDelayed({ finish() }, 1000)

            }
            else -> {}
        }
    }

    /**
     * The dialog calls back with a boolean. On true, the delete runs and blocks until it is done,
     * then the screen closes. On false, nothing happens.
     */
    private fun showDeleteDialog(transactionId: String) {
        val dialog = DeleteTrxDialog(this) { delete ->
            if (delete) {
                deleteCustomerTransaction(transactionId)
                finish()
            }
        }
        dialog.show()
    }

    /**
     * Does nothing when no transaction is stored yet. Payment transactions need the stored payment
     * state and others need the stored customer; if that is missing, the method returns without
     * printing. It builds the print lines with ReceiptTextParser, passes them to BluetoothPrinter
     * with the type "payment" or "transaction", and keeps the printer's dialog for onDestroy.
     */
    private fun startPrinting() {
        transaction?.also { transaction ->
            val data: ArrayList<BasePrintType>
            val printType: String

            // Uses the same payment test as showBasedOnState, so the printed receipt matches the
            // one on screen.
            if (transaction.isPaymentTransaction() == true) {
                if (customerPayment == null) return@also
                data = ReceiptTextParser(this@TransactionDetailExpandedActivity, this@TransactionDetailExpandedActivity.currentBook).
                parseCustomerPaymentReceipt(
                    customerPayment!!,
                    customerTransactionSummaryDto, true
                )
                printType = "payment"
            } else {
                if (customer == null) return@also
                data = ReceiptTextParser(this@TransactionDetailExpandedActivity, this@TransactionDetailExpandedActivity.currentBook)
                    .parseCustomerReceipt(
                        customer!!, transaction, customerTransactionSummaryDto, true
                    )
                printType = "transaction"
            }
            val bluetoothPrinter = BluetoothPrinter(this, printType)
            printingDialog = bluetoothPrinter.printingDialog
            // When the printer needs runtime permissions, the progress dialog is closed first,
            // then the system request is shown. Its result goes to onPermissionResult.
            bluetoothPrinter.printPrintables(data, object : PermissionCallback {
                override fun onPermissionRequired(permissions: Array<String>) {
                    printingDialog?.dismiss()
                    permissionLauncher.launch(permissions)
                }

            })

        }
    }

    /**
     * Shows a toast if any requested permission was denied. An empty map or a map where all are
     * granted shows nothing. Granting does not resume the print; the next tap on print does.
     */
    internal fun onPermissionResult(results: Map<String, Boolean>) {
        if (!results.values.isNullOrEmpty() && results.values.contains(false)) {
            Toast.makeText(
                this,
                R.string.PERMISSION_REQUIRED, Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as registerForActivityResult requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onPermissionResult(it) }

    /**
     * Only RESULT_OK results are acted on, so a cancelled edit or setup leaves the screen
     * unchanged. An edit result passes the returned id to the view model, and a setup result under
     * 2311 retries printing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                EDIT_TRX_REQUEST_CODE -> {
                    if (data != null) {
                        val trxId = data.getStringExtra(TRX_ID_EDIT_PARAM)
                        if (trxId != null) {
                            viewModel.transactionId = trxId
                        }
                    }
                }
                2311 -> {
                    startPrinting()
                }
            }
        }
    }

    /**
     * Missing extras become "-" before they reach initData. handler is created before
     * setInitValues registers the observer, because a NotFound state uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerTransactionDetailExpandedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val trxId: String = getIntent().getStringExtra(TRX_ID_PARAM) ?: "-"
        val cstId: String = getIntent().getStringExtra(CST_ID_PARAM) ?: "-"

        viewModel.initData(trxId, cstId)
        handler = Handler()
        setInitValues()

        val rootView: View = findViewById(android.R.id.content)!!
        // The toolbar takes the top system-bar inset as padding, and the content root takes the
        // left, right and bottom insets. Status-bar icons are set to dark-background mode and
        // navigation-bar icons to light-background mode.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, windowInsets ->
            val paddingInsets =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply the insets paddings to the view.
            binding.toolbar.apply {
                updatePadding(
                    top = paddingInsets.top
                )
            }
            WindowInsetsControllerCompat(
                window,
                window.decorView
            ).isAppearanceLightStatusBars = false

            rootView.apply {
                updatePadding(
                    left = paddingInsets.left,
                    right = paddingInsets.right,
                    bottom = paddingInsets.bottom,
                )
            }
            WindowInsetsControllerCompat(
                window,
                window.decorView
            ).isAppearanceLightNavigationBars = true

            // Return CONSUMED if you don't want the window insets to keep being
            // passed down to descendant views.
            windowInsets
        }
    }

    /**
     * Dismisses any printing dialog that is still open, so it is not left attached to a destroyed
     * window.
     */
    override fun onDestroy() {
        super.onDestroy()
        printingDialog?.dismiss()
        printingDialog = null
    }

    /**
     * Starts observing the view model. This is called from onCreate after the handler exists.
     */
    fun setInitValues() {
        observeData()
    }

    /**
     * Shows the item section and rebuilds its rows: one RelativeLayout per item, with the product
     * name on the left and the quantity on the right. Old rows are removed first, so a repeated
     * Loaded state does not duplicate them. A null list throws at the !! below.
     */
    fun showItems(transactionItems: List<TransactionItemDto>?) {
        binding.fifthText.visibility = View.VISIBLE
        binding.sixthText.visibility = View.VISIBLE
        binding.firstDivider.visibility = View.VISIBLE
        val viewGroup = binding.llTransactionItems
        val ll = LinearLayout(this)
        ll.orientation = LinearLayout.VERTICAL
        viewGroup.removeAllViews()

        for (i in transactionItems!!.indices) {
            val rl = RelativeLayout(this)
            val tvItemName = TextView(this)
            tvItemName.setGravity(Gravity.LEFT)
            val tvQuantity = TextView(this)
            tvQuantity.setGravity(Gravity.RIGHT)
            val layoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, tvItemName.id)
            tvItemName.setLayoutParams(layoutParams)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, tvQuantity.id)
            tvQuantity.setLayoutParams(layoutParams)
            tvItemName.setText(transactionItems[i].productName)
            tvQuantity.setText(transactionItems[i].quantity.toString())
            rl.addView(tvItemName)
            rl.addView(tvQuantity)
            ll.addView(rl)
        }
        viewGroup.addView(ll)
    }

    /**
     * getNewIntent puts both ids under the same keys that onCreate reads, so callers should open
     * this screen through it.
     */
    companion object {
        fun getNewIntent(origin: Context, trxId: String, customerId: String): Intent {
            return Intent(origin, TransactionDetailExpandedActivity::class.java).apply {
                putExtra(TRX_ID_PARAM, trxId)
                putExtra(CST_ID_PARAM, customerId)
            }
        }

        /**
         * Separates edit results from printer-setup results, which use 2311.
         */
        const val EDIT_TRX_REQUEST_CODE = 11
        const val TRX_ID_PARAM = "transactionId"
        const val CST_ID_PARAM = "customerId"
        /**
         * Key under which the edit screen returns the edited transaction id.
         */
        const val TRX_ID_EDIT_PARAM = "TrxIdFromEdit"
    }
}
