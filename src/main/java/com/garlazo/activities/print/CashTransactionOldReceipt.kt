/*
 * Renders a cash-transaction receipt as a custom FrameLayout, then turns that same rendered
 * receipt into a list of printer lines. Callers configure it through setupOldReceipt, whose
 * Initializer lambda runs at once. The book, customer, transaction and item setters each store
 * their value and then re-run initialize, which rewrites the header, totals, payment section and
 * item rows from whatever fields are set so far. getFormattedText reads back the text and
 * visibility of the bound views, so it reflects only what the last initialize or initializeDummy
 * call put on screen. Dummy mode fills in sample values and enables the address, phone and logo
 * update hooks.
 */
package com.garlazo.activities.print

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garlazo.R
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.bluetooth_printer.model.printTypes.BasePrintType
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.databinding.CashReceiptLayoutBinding
import com.garlazo.databinding.LayoutProductForReceiptBinding
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.booleanToGoneVisibility
import com.garlazo.utils.dpToPx
import com.garlazo.utils.setGone
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.visibilityOf
import com.garlazo.utils.setVisible
import com.garlazo.utils.extensions.toCurrencyString
import com.bumptech.glide.Glide
import java.util.Date
import java.util.Locale

/**
 * The layout is inflated into this view in init, but nothing is filled until an Initializer setter
 * or setFinproOrder triggers initialize.
 */
class CashTransactionOldReceipt @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var bookEntity: BookEntity? = null
    private var customerEntity: CustomerEntity? = null
    private var transactionEntity: CashTransactionEntity? = null
    /**
     * This list is owned here: transactionItem clears and refills it in place, while
     * initializeDummy may replace it with another list object.
     */
    private var transactionItems: MutableList<TransactionItemDto> = mutableListOf()
    /**
     * Read at render and print time, where true hides the price columns and shows only quantities.
     * trxType sets it, so that call must come before the setter that renders the rows.
     */
    private var isExpense = false
    private var isDetailTransaction = false
    private var hasCustomAmount = false
    private var finproOrderResponse: FinproOrderResponse? = null

    private var paymentBannerUrl: String = ""
    private var isInvoiceSetting = false
    /**
     * onBannerClick reads this lateinit value, so setFrom must run before the banner can be
     * clicked, or the read throws UninitializedPropertyAccessException.
     */
    private lateinit var from: FROM
    /**
     * initializeDummy sets this and nothing here clears it. It gates the live address, phone and
     * logo updates.
     */
    private var useDummy = false

    /**
     * initialize computes this flag and hasCustomAmount from the current transaction, and
     * getFormattedText reuses both to decide which payment rows to print.
     */
    private var isPosTrx = false
    private var trxStatus = 1
    private val binding: CashReceiptLayoutBinding
    /**
     * initialize looks these headers up only when items exist. getFormattedText prints their text,
     * so they stay null until a render that has items.
     */
    private var productHeader: TextView? = null
    private var qtyHeader: TextView? = null
    private var priceHeader: TextView? = null
    val receiptLayout: ConstraintLayout get() = binding.rootView
    val missionBannerContainer: LinearLayout get() = binding.bannerContainer
    val missionBanner: ImageView get() = binding.imgMissionBanner

    enum class FROM {
        FROM_NOTA,
        FROM_HOMEPAGE_BANNER,
        FROM_NOTA_SETTINGS
    }

    init {
        // Passing attachToRoot as true adds the inflated layout as a child of this FrameLayout.
        binding = CashReceiptLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The Initializer constructor invokes the lambda immediately, so the DSL calls run in the
     * order written, and each one that renders sees only the fields set before it.
     */
    fun setupOldReceipt(initializer: Initializer.() -> Unit) = Initializer(initializer)

    /**
     * Re-renders the receipt because the token or voucher section and the service-fee row both
     * read finproOrderResponse.
     */
    fun setFinproOrder(response: FinproOrderResponse?) {
        finproOrderResponse = response
        initialize()
    }

    /**
     * The from value selects the entry_point property for the analytics event, and the mission
     * screen is opened only after the event is logged.
     */
    fun onBannerClick() {
        val builder = AppAnalytics.PropBuilder()
        when (from) {
            FROM.FROM_NOTA -> builder.putValue("entry_point", "nota")
            FROM.FROM_HOMEPAGE_BANNER -> builder.putValue("entry_point", "homepage_banner")
            FROM.FROM_NOTA_SETTINGS -> builder.putValue("entry_point", "nota_setting")
        }
        builder.putValue("banner_name", "user_business_profile_fill_for_nm_reward")

        AppAnalytics.logEventWithProps(
            "banner_click",
            builder,
            true,
            true
        )

        val missionIntent = Intent(context, NotesMissionActivity::class.java)
        missionIntent.putExtra(NotesMissionActivity.FROM, "CASH_TRANSACTION_RECEIPT")
        context.startActivity(missionIntent)
    }

    private fun initialize() {
        // The header section runs only when a book is set, and every re-run reloads the logo and
        // mission-banner images with Glide.
        bookEntity?.let { book ->
            with(binding.transactionHeader) {
                businessName.text = book.businessName
                // The first non-blank value wins: the normalized business phone, then the
                // normalized owner id, then "-". Because of the "-" fallback, the phone line is
                // never empty when a book is set.
                val normalizedBusinessPhone =
                    Utility.normalizePhoneNumber(book.businessPhone).takeIf { it.isNotBlank() }
                        ?: Utility.normalizePhoneNumber(book.ownerId)
                            .takeIf { it.isNotBlank() } ?: "-"
                businessPhone.text = normalizedBusinessPhone
                businessAddress.visibility = (book.businessAddress?.isNotBlank()).booleanToGoneVisibility()
                businessAddress.text = book.businessAddress
                businessLogo.visibility = (book.businessLogo?.isNotBlank()).booleanToGoneVisibility()
                Glide.with(businessLogo.context)
                    .load(book.businessLogo)
                    .circleCrop()
                    .into(businessLogo)
            }

            paymentBannerUrl = RemoteConfigUtils.getRemoteString("payment_banner_url")

            // -- START OF NM
            Glide.with(context)
                .load(RemoteConfigUtils.getRemoteString("notes_mission_banner_image"))
                .placeholder(R.color.white)
                .into(binding.imgMissionBanner)

            // --- hide the nota mission banner when the feature is disabled
            if (!RemoteConfigUtils.getRemoteConfig().getBoolean("enable_nota_mission")) {
                // This branch only hides the container; no step here makes it visible again.
                binding.bannerContainer.visibility = View.GONE
            }

            binding.imgMissionBanner.setOnClickListener { onBannerClick() }

            // -- END OF NM
        }

        // Everything below, including the customer block and item rows, is skipped while no
        // transaction is set.
        transactionEntity?.let { transaction ->
            with(binding.transactionHeader) {
                invoiceId.text = Utilities.formatInvoiceId(transaction.cashTransactionId)
                dateTime.text = String.format("%s %s", Utility.formatDateDisplay(transaction.date), Utility.formatTime(transaction.createdAt))
            }
            binding.noteValue.text = transaction.toCurrencyString()
            with(binding.transactionHeader) {
                // Only status 0 counts as unpaid and is shown in the error colour. Any other
                // value, such as 1 or 2, is shown as paid.
                statusText.text =
                    context.getString(if (transaction.status == 0) R.string.text_not_paid else R.string.text_has_paid)
                statusText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (transaction.status == 0) R.color.redError else R.color.textPrimary
                    )
                )
            }
            // The match is case-sensitive, so an id containing "POS" alone does not count as a POS
            // transaction.
            isPosTrx = transaction.cashCategoryId.contains("pos")
            binding.changeLabel.visibility = visibilityOf(isPosTrx)
            binding.changeValue.visibility = visibilityOf(isPosTrx)
            // A POS transaction with customAmount 0 shows the change row but no custom-amount row.
            hasCustomAmount = isPosTrx && transaction.customAmount > 0
            binding.cashValue.visibility = visibilityOf(hasCustomAmount)
            binding.dateLabel.visibility = visibilityOf(hasCustomAmount)
            // dateLabel holds customAmount minus amount. For example, customAmount 50000 with
            // amount 35000 shows the currency symbol followed by 15000 formatted.
            binding.dateLabel.text = String.format("%s%s", Utility.getCurrencySymbol(), Utility.formatAmount(transaction.customAmount - transaction.amount))
            // A positive customAmount is shown directly. Otherwise the transaction's own currency
            // string is used, so 0 falls back to it.
            binding.changeValue.text = if (transaction.customAmount > 0) String.format("%s%s", Utility.getCurrencySymbol(), Utility.formatAmount(transaction.customAmount))
            else transaction.toCurrencyString()
            // For non-POS transactions the payment-method text is left as the layout or an earlier
            // render set it.
            if (isPosTrx && transaction.paymentMethod == "CASH") {
                binding.transactionHeader.paymentMethodText.text = context.getString(R.string.bw_cash)
            } else if (isPosTrx) {
                binding.transactionHeader.paymentMethodText.text =
                    String.format(context.getString(R.string.bw_payment_method_nominal), transaction.paymentMethod)
            }
            // amountLabel receives the description here, but the PPOB check further down may still
            // hide it, because that check runs later.
            if (!Utility.isEmptyString(transaction.description)) {
                binding.productGroup.visibility = visibilityOf(transaction.description.isNotBlank())
                binding.amountLabel.text = transaction.description
            }
            // Only the first order item's beneficiary is considered; a null order or an empty item
            // list leaves both values null, which takes the final else branch.
            val category = finproOrderResponse?.items?.firstOrNull()?.beneficiary?.category
            val beneficiaryCode = finproOrderResponse?.items?.firstOrNull()?.beneficiary?.code

            // A LISTRIK item with any code other than PLN_POSTPAID shows the token, or an empty
            // string when the token is missing. This branch does not set the subtitle text.
            if (category == "LISTRIK" && beneficiaryCode != "PLN_POSTPAID") {
                binding.layoutPaymentCatatan.setVisible()
                binding.cashLabel.text = context.getString(R.string.text_label_token_pln)

                val token = finproOrderResponse?.items?.firstOrNull()?.details?.token ?: ""

                binding.amountValue.text = token
                binding.productSubtitle.setVisible()
            } else if (category == "VOUCHER_GAME") {
                // The voucher section appears only for a non-blank code; otherwise it is hidden
                // like any other category.
                val voucherCode = finproOrderResponse?.items?.firstOrNull()?.details?.voucherCode
                if (voucherCode.isNotNullOrBlank()) {
                    binding.layoutPaymentCatatan.setVisible()
                    binding.layoutPaymentCatatan.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.yellow_FFF8AD_60)
                    )
                    binding.cashLabel.text = context.getString(R.string.voucher_code)
                    binding.amountValue.text = voucherCode ?: ""
                    binding.productSubtitle.setVisible()
                    binding.productSubtitle.text = context.getString(R.string.voucher_code_valid)
                } else {
                    binding.productSubtitle.setGone()
                    binding.layoutPaymentCatatan.setGone()
                }
            } else {
                binding.productSubtitle.setGone()
                binding.layoutPaymentCatatan.setGone()
            }

            // Unlike the POS check, this comparison lowercases both sides, so the resource text
            // matches the category id in any case.
            if (transaction.cashCategoryId.lowercase(Locale.getDefault())
                    .contains(context.getString(R.string.ppob).lowercase(Locale.getDefault()))
            ) {
                binding.amountLabel.visibility = View.GONE
            }

            // The fee is amount minus buyingPrice, with null treated as 0.0. For example, 12000
            // minus 10000 shows 2000.
            if (shouldShowServiceInfo()) {
                binding.dateValue.visibility = View.VISIBLE
                binding.serviceFeeValue.visibility = View.VISIBLE
                binding.serviceFeeValue.text = Utility.formatCurrency(
                    (this@CashTransactionOldReceipt.transactionEntity?.amount ?: 0.0) -
                        (this@CashTransactionOldReceipt.transactionEntity?.buyingPrice ?: 0.0),
                    false
                )
            } else {
                binding.dateValue.visibility = View.GONE
                binding.serviceFeeValue.visibility = View.GONE
            }

            // Customer fields change only when a customer is set, so a later render without one
            // keeps the previous customer text.
            customerEntity?.let { customer ->
                with(binding.transactionHeader) {
                    customerNameGroup.visibility = visibilityOf(customer.name.isNotNullOrEmpty())
                    customerName.text = customer.name
                    customerPhone.text =
                        Utility.normalizePhoneNumber(customer.phone).takeIf { it.isNotBlank() }
                            ?: ""
                    customerPhone.visibility = visibilityOf(customer.phone.isNotNullOrEmpty())
                }
            }

            // The footer group's visibility follows the item list on every render, so an empty
            // list hides the whole item section.
            binding.footerGroup.visibility = visibilityOf(transactionItems.isNotEmpty())
            if (transactionItems.isNotEmpty()) {
                productHeader = findViewById(R.id.prodducts)
                qtyHeader = findViewById(R.id.qty)
                priceHeader = findViewById(R.id.price)
                priceHeader?.visibility = visibilityOf(!isExpense)

                // Old rows are removed first because initialize runs again after each setter;
                // without this, every re-render would duplicate the rows.
                binding.footerLayout.removeAllViews()
                transactionItems.forEach {
                    val layoutInflater = LayoutInflater.from(context)
                    val rowBinding = LayoutProductForReceiptBinding.inflate(layoutInflater, this, false)

                    // The line total is sellingPrice × quantity, for example 15000 × 2 = 30000,
                    // and it is shown only for non-expense receipts.
                    rowBinding.taxText.text = Utility.formatAmount(it.sellingPrice * it.quantity)
                    rowBinding.taxText.visibility = visibilityOf(!isExpense)

                    rowBinding.discountText.text = it.productName ?: resources.getString(R.string.text_unnamed_selling)
                    // Negative quantities are shown as their absolute value, so -3 displays as 3.
                    // Both quantity views get the same text, but only one is visible per mode.
                    rowBinding.priceText.text = Utility.formatAmountPlain(Math.abs(it.quantity))
                    rowBinding.totalText.text = Utility.formatAmountPlain(Math.abs(it.quantity))

                    rowBinding.nameText.text = String.format("%s / %s", Utility.formatAmount(it.sellingPrice), it.measurementUnit)
                    rowBinding.detailsGroup.visibility = visibilityOf(!isExpense)
                    rowBinding.totalText.visibility = visibilityOf(isExpense)

                    // The row fills the width and has an 8dp top gap from the row above.
                    val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(0, dpToPx(8), 0, 0)

                    val rootView = rowBinding.rootView
                    rootView.layoutParams = layoutParams
                    binding.footerLayout.addView(rootView)
                }
            }
        }
    }

    /**
     * All five conditions must hold: a non-PPOB category, a buyingPrice that is not 0.0, a
     * non-empty orderId, and an agent fee that is present and positive. getFormattedText uses the
     * same check, so the printed fee matches the displayed one.
     */
    private fun shouldShowServiceInfo(): Boolean {
        return !PaymentUtils.isPpobProduct(transactionEntity?.cashCategoryId) &&
            transactionEntity?.buyingPrice != 0.0 &&
            transactionEntity?.orderId.isNotNullOrEmpty() &&
            finproOrderResponse?.agentFeeInfo?.amount != null &&
            (finproOrderResponse?.agentFeeInfo?.amount ?: 0.0) > 0
    }

    /**
     * This method does not call initialize; it writes sample text straight into the views and sets
     * the flag that the update hooks check.
     */
    private fun initializeDummy() {
        useDummy = true

        binding.transactionHeader.dateTime.text =
            String.format("%s %s", Utility.formatDateDisplay(Utility.formatIsoDate(Date())), Utility.formatTime(Date().time))
        binding.transactionHeader.customerName.text = bookEntity?.businessOwnerName
        binding.transactionHeader.customerPhone.text = bookEntity?.businessPhone
        binding.transactionHeader.customerPhone.visibility = (bookEntity?.businessPhone?.isNotEmpty()).booleanToGoneVisibility()
        binding.transactionHeader.statusText.text = if (transactionEntity?.status == 0) "Belum Lunas" else "Lunas"
        // noteValue is computed from the transaction held before the replacement below, as amount
        // minus buyingPrice.
        binding.noteValue.text = String.format("%s%s", Utility.getCurrencySymbol(), Utility.formatAmount(transactionEntity?.amount?.minus(transactionEntity?.buyingPrice ?: 0.0)))

        binding.productGroup.visibility = View.VISIBLE
        // From here on, the fields point to the detail activity's static transaction and items.
        transactionEntity = CashTransactionDetailActivity.cashTransactionEntity
        transactionItems = mutableListOf()
        transactionItems.add(TransactionItemDto(context.getString(R.string.bw_bakso_dengan_mie), 1.0))
        // A sample item is used only when the activity has no items. Otherwise transactionItems
        // becomes the activity's own list object, because the cast does not copy it.
        if (CashTransactionDetailActivity.cashTransactionItems.isNotEmpty()) {
            transactionItems = CashTransactionDetailActivity.cashTransactionItems as MutableList<TransactionItemDto>
        }
        binding.transactionHeader.invoiceId.text = "INV: ABCD1234"
        // Hiding headerGroup here does not affect getFormattedText, which reads view text
        // regardless of visibility.
        binding.headerGroup.visibility = View.GONE
    }

    /**
     * The address edits are copied into the header only in dummy mode, and they are copied as
     * typed, without normalization.
     */
    fun listenForAddressChange(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { return }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { return }

            override fun afterTextChanged(s: Editable?) {
                if (useDummy) binding.transactionHeader.businessAddress.text = s.toString()
            }
        })
    }

    /**
     * Like the address hook, this copies raw text only in dummy mode; unlike initialize, it
     * applies no phone normalization.
     */
    fun listenForPhoneChange(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { return }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { return }

            override fun afterTextChanged(s: Editable?) {
                if (useDummy) binding.transactionHeader.businessPhone.text = s.toString()
            }
        })
    }

    /**
     * Builds the print lines from the current view text. Call it after rendering, since it reads
     * what initialize or initializeDummy displayed rather than the entities.
     */
    fun getFormattedText(): ArrayList<BasePrintType> {
        val formattedText = arrayListOf<BasePrintType>()

        formattedText.add(BluetoothPrinter.appendCenterWithNewLine(binding.transactionHeader.businessName.text))
        // Empty phone or address text is skipped. After initialize, the phone is at least "-", so
        // it is still printed.
        if (binding.transactionHeader.businessPhone.text.isNotEmpty()) {
            formattedText.add(BluetoothPrinter.appendCenterWithNewLine(binding.transactionHeader.businessPhone.text))
        }
        if (binding.transactionHeader.businessAddress.text.isNotEmpty()) {
            formattedText.add(BluetoothPrinter.appendCenterWithNewLine(binding.transactionHeader.businessAddress.text))
        }
        formattedText.addAll(
            listOf(
                BluetoothPrinter.appendExtraLine(),
                BluetoothPrinter.appendLeftWithNewLine(binding.transactionHeader.dateTime.text),
                BluetoothPrinter.appendLeftAndRight(binding.transactionHeader.invoiceId.text, binding.transactionHeader.statusText.text)
            )
        )
        // The customer block prints only for a non-empty name, and the phone is normalized again
        // here rather than read from the view.
        customerEntity?.let {
            if (!it.name.isNullOrEmpty()) {
                formattedText.addAll(
                    listOf(
                        BluetoothPrinter.appendDashLine(),
                        BluetoothPrinter.appendLeftAndRight(binding.transactionHeader.customerLabel.text, it.name),
                    )
                )
                // The condition is true only when the phone is non-null and non-empty.
                if (it.phone.isNotNullOrEmpty()) {
                    formattedText.add(BluetoothPrinter.appendRightWithNewLine(Utility.normalizePhoneNumber(it.phone)))
                }
            }
        }

        // Expense receipts print two columns (product and quantity); others print three, adding
        // the price header.
        if (transactionItems.isNotEmpty()) {
            formattedText.add(BluetoothPrinter.appendDashLine())
            if (!isExpense) {
                formattedText.add(BluetoothPrinter.appendLeftWithCenterAndRight(productHeader?.text, qtyHeader?.text, priceHeader?.text))
            } else {
                formattedText.add(BluetoothPrinter.appendLeftAndRight(productHeader?.text, qtyHeader?.text))
            }
            formattedText.add(BluetoothPrinter.appendExtraLine())
            transactionItems.forEach {
                val unit = String.format("%s / %s", Utility.formatAmount(it.sellingPrice), it.measurementUnit)
                val quantity = Utility.formatAmountPlain(Math.abs(it.quantity))
                // Each non-expense item takes two lines, the name and then unit price, quantity
                // and total; an expense item takes a single name-and-quantity line.
                if (!isExpense) {
                    formattedText.addAll(
                        listOf(
                            BluetoothPrinter.appendLeftWithNewLine(it.productName),
                            BluetoothPrinter.appendLeftWithCenterAndRight(unit, quantity, Utility.formatAmount(it.sellingPrice * it.quantity))
                        )
                    )
                } else {
                    formattedText.add(
                        BluetoothPrinter.appendLeftAndRight(it.productName, quantity)
                    )
                }

                formattedText.add(BluetoothPrinter.appendExtraLine())
            }
        }
        formattedText.addAll(
            listOf(
                BluetoothPrinter.appendDashLine(),
                BluetoothPrinter.appendLeftAndRight(binding.totalValue.text, binding.noteValue.text)
            )
        )

        // The service fee is printed from the view values set by initialize under the same
        // condition.
        if (shouldShowServiceInfo()) {
            formattedText.addAll(
                listOf(
                    BluetoothPrinter.appendRight(binding.dateValue.text),
                    BluetoothPrinter.appendRightWithNewLine(binding.serviceFeeValue.text)
                )
            )
        }

        formattedText.add(BluetoothPrinter.appendDashLine())
        // The change row prints for every POS transaction; the dateLabel amount row is added only
        // when hasCustomAmount is true.
        if (isPosTrx) {
            formattedText.add(
                BluetoothPrinter.appendLeftAndRight(binding.changeLabel.text, binding.changeValue.text)
            )
            if (hasCustomAmount) {
                formattedText.add(
                    BluetoothPrinter.appendLeftAndRight(binding.cashValue.text, binding.dateLabel.text)
                )
            }

            formattedText.add(BluetoothPrinter.appendDashLine())
        }
        // The description block depends on the entity's description, not on productGroup's
        // visibility.
        transactionEntity?.description?.let { desc ->
            if (desc.isNotEmpty()) {
                formattedText.add(BluetoothPrinter.appendLeftWithNewLine(binding.productTitle.text))
                formattedText.add(BluetoothPrinter.appendLeftWithNewLine(desc))
                formattedText.add(BluetoothPrinter.appendDashLine())
            }
        }
        // This section depends on view visibility, so it prints the token or voucher block only
        // when the last render made it visible.
        if (binding.layoutPaymentCatatan.visibility == View.VISIBLE) {
            formattedText.add(BluetoothPrinter.appendCenterWithNewLine(binding.cashLabel.text))
            formattedText.add(BluetoothPrinter.appendLeftWithNewLine(binding.amountValue.text))
            formattedText.add(BluetoothPrinter.appendCenterWithNewLine(binding.productSubtitle.text))
            formattedText.add(BluetoothPrinter.appendDashLine())
        }
        // The list ends with footer text and trailing blank lines.
        formattedText.addAll(
            listOf(
                BluetoothPrinter.appendExtraLine(),
                BluetoothPrinter.appendCenterWithNewLine(binding.footerValue.text),
                BluetoothPrinter.appendCenterWithNewLine(binding.footerTitle.text),
                BluetoothPrinter.appendExtraLine(),
                BluetoothPrinter.appendExtraLine(),
                BluetoothPrinter.appendExtraLine()
            )
        )
        return formattedText
    }

    /**
     * Has no effect outside dummy mode; when active, it makes the logo visible and loads the
     * bitmap circle-cropped.
     */
    fun updateBusinessLogo(bitmap: Bitmap) {
        if (useDummy) {
            with(binding.transactionHeader.businessLogo) {
                visibility = View.VISIBLE
                Glide.with(this@CashTransactionOldReceipt.context).load(bitmap).circleCrop().into(this)
            }
        }
    }

    /**
     * Each setter returns the same Initializer. Only bookEntity, customerEntity, cashTransaction
     * and transactionItem re-render; the other setters just store flags for the next render.
     */
    inner class Initializer(init: Initializer.() -> Unit) {

        init {
            init()
        }

        /**
         * Runs initializeDummy immediately, which reads bookEntity and transactionEntity, so set
         * those first if the sample text should use them.
         */
        fun setAsDummy() = this.apply {
            this@CashTransactionOldReceipt.initializeDummy()
        }

        fun isDetailTransaction(init: Initializer.() -> Boolean) = this.apply {
            this@CashTransactionOldReceipt.isDetailTransaction = init()
        }

        fun isInvoiceSetting(init: Initializer.() -> Boolean) = this.apply {
            this@CashTransactionOldReceipt.isInvoiceSetting = init()
        }

        fun setFrom(setFrom: Initializer.() -> FROM) = this.apply {
            this@CashTransactionOldReceipt.from = setFrom()
        }

        fun bookEntity(init: Initializer.() -> BookEntity?) = this.apply {
            this@CashTransactionOldReceipt.bookEntity = init()
            this@CashTransactionOldReceipt.initialize()
        }

        fun customerEntity(init: Initializer.() -> CustomerEntity?) = this.apply {
            this@CashTransactionOldReceipt.customerEntity = init()
            this@CashTransactionOldReceipt.initialize()
        }

        fun trxStatus(init: Initializer.() -> Int) = this.apply {
            this@CashTransactionOldReceipt.trxStatus = init()
        }

        fun cashTransaction(init: Initializer.() -> CashTransactionEntity?) = this.apply {
            this@CashTransactionOldReceipt.transactionEntity = init()
            this@CashTransactionOldReceipt.initialize()
        }

        /**
         * This stores isExpense without re-rendering, so call it before the setter that renders
         * the item rows.
         */
        fun trxType(init: Initializer.() -> Boolean) = this.apply {
            this@CashTransactionOldReceipt.isExpense = init()
        }

        fun transactionItem(init: Initializer.() -> List<TransactionItemDto>?) = this.apply {
            // The lambda is evaluated twice, so it must return the same list each time. A null
            // result keeps the current items and skips the re-render.
            if (init() != null) {
                this@CashTransactionOldReceipt.transactionItems.clear()
                this@CashTransactionOldReceipt.transactionItems.addAll(init()!!)
                this@CashTransactionOldReceipt.initialize()
            }
        }
    }
}
