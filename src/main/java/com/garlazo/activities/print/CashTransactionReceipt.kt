/*
 * Renders a sale or expense transaction as an on-screen receipt and turns the same receipt into a
 * list of printer lines. Callers feed data through the Initializer builder returned by setup, or
 * through the two Finpro setters, and most of these calls re-run initialize, which rebuilds every
 * section from whatever fields are set so far. Inside initialize, texts are written first and the
 * handle*Visibility methods then show or hide rows, based on an InvoiceDataBlock entry picked by
 * whether the transaction is POS. getFormattedText reads back the texts that initialize left in
 * the views, so it only gives a full receipt after the data has been bound.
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
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.garlazo.R
import com.garlazo.activities.print.BluetoothPrinter.Companion.appendCenterWithNewLine
import com.garlazo.activities.print.BluetoothPrinter.Companion.appendCenterWithNewLineBold
import com.garlazo.activities.print.BluetoothPrinter.Companion.appendDashLine
import com.garlazo.activities.print.BluetoothPrinter.Companion.appendExtraLine
import com.garlazo.activities.print.BluetoothPrinter.Companion.appendLeftAndRight
import com.garlazo.activities.print.BluetoothPrinter.Companion.appendLeftAndRightBold
import com.garlazo.activities.print.BluetoothPrinter.Companion.appendLeftWithCenterAndRight
import com.garlazo.activities.print.BluetoothPrinter.Companion.appendLeftWithNewLine
import com.garlazo.activities.print.BluetoothPrinter.Companion.appendRightWithNewLine
import com.garlazo.analytics.AppAnalytics
import com.garlazo.bluetooth_printer.model.printTypes.BasePrintType
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.databinding.ItemPosBodyInvoiceBinding
import com.garlazo.databinding.LayoutPosInvoiceBinding
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.FinproPayments
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.dpToPx
import com.garlazo.utils.isFalseOrNull
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import com.garlazo.utils.extensions.toCurrencyString
import com.bumptech.glide.Glide
import kotlin.math.abs

class CashTransactionReceipt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Entry point of the receipt. It is lateinit, so setFrom must run before initialize binds a
     * transaction and before onBannerClick fires, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var from: FROM
    private var productHeader: TextView? = null
    private var qtyHeader: TextView? = null
    private var priceHeader: TextView? = null

    /**
     * When true, handleStoreDetailVisibility shows a placeholder store icon if the book has no
     * logo.
     */
    private var isInvoiceSetting: Boolean = false

    private var isDetailTransaction: Boolean = false

    /**
     * Derived in initialize from the transaction's cashCategoryId. It keeps its last value between
     * calls and picks index 1 (POS) or 2 (other) of each InvoiceDataBlock section list.
     */
    private var isPosTrx: Boolean = false

    /**
     * Per-section visibility settings. Only data[0] is read, and within each section the entry at
     * index 1 or 2 is used.
     */
    private var invoiceDataBlock:InvoiceDataBlock? = null

    private var transactionEntity: CashTransactionEntity? =null
    /**
     * Inflated with attachToRoot true, so the receipt layout becomes this FrameLayout's child as
     * soon as the view is constructed.
     */
    private val binding: LayoutPosInvoiceBinding = LayoutPosInvoiceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept as one mutable list so transactionItem can replace its contents in place. initialize
     * renders item rows only when the list is non-empty.
     */
    private var transactionItems = mutableListOf<TransactionItemDto>()
    private var bookEntity: BookEntity? = null
    private var customerEntity: CustomerEntity? = null
    private var paymentBannerUrl: String = ""
    private var finproOrderResponse:FinproOrderResponse? = null
    private var finproOrderPayment:FinproPayments? = null
    /**
     * Exposed so that callers can reach the header layout and the mission banner views directly.
     */
    val receiptLayout: ConstraintLayout = binding.headerLayout
    val missionBannerContainer: LinearLayout = binding.bannerContainer
    val missionBanner: ImageView = binding.imgMissionBanner

    /**
     * Chooses between the sale layout (price and line total shown) and the expense layout
     * (quantity only) for item rows and their printed lines.
     */
    private var isExpense: Boolean = false

    private var trxStatus: Int = 1

    /**
     * Where the receipt is shown. FROM_NOTA_SETTINGS hides the mission banner for transactions,
     * and each value maps to its own entry_point in the banner click event.
     */
    enum class FROM(){
        FROM_NOTA, FROM_HOMEPAGE_BANNER, FROM_NOTA_SETTINGS
    }
    /**
     * The Initializer's init block runs the lambda at once, so every builder call inside it
     * applies before setup returns the Initializer.
     */
    fun setup(initializer: Initializer.() -> Unit): Initializer {
        return Initializer(initializer)
    }

    /**
     * Each of these setters re-runs initialize so the footer token or voucher block and the paid
     * label reflect the new Finpro data.
     */
    fun setFinproOrder(finproOrderResponse: FinproOrderResponse?){
        this.finproOrderResponse = finproOrderResponse
        initialize()
    }

    fun setFinproPayments(finproPayments: FinproPayments?){
        this.finproOrderPayment = finproPayments
        initialize()
    }

    /**
     * Inner class so that its builder methods can assign the receipt's private fields. Each method
     * returns this, so calls can be chained.
     */
    inner class Initializer(init: Initializer.() -> Unit) {

        init {
            init.invoke(this)
        }

        /**
         * Setting the transaction triggers a full re-render. It reads from, so setFrom must
         * already have run.
         */
        fun cashTransaction(init: Initializer.() -> CashTransactionEntity?): Initializer {
            transactionEntity = init(this)
            initialize()
            return this
        }

        fun customerEntity(init: Initializer.() -> CustomerEntity?): Initializer {
            customerEntity = init(this)
            initialize()
            return this
        }

        fun bookEntity(init: Initializer.() -> BookEntity?): Initializer {
            bookEntity = init(this)
            initialize()
            return this
        }

        /**
         * This setter and isInvoiceSetting, trxType, trxStatus and setFrom do not call initialize.
         * Their values only take effect on the next call that does, so they should come before the
         * data setters.
         */
        fun isDetailTransaction(init: Initializer.() -> Boolean): Initializer {
            isDetailTransaction = init(this)
            return this
        }

        fun isInvoiceSetting(init: Initializer.() -> Boolean): Initializer {
            isInvoiceSetting = init(this)
            return this
        }

        /**
         * [isExpense] = false -> Sell Transaction
         * [isExpense] = true  -> Expense Transaction
         */
        fun trxType(init: Initializer.() -> Boolean): Initializer {
            isExpense = init(this)
            return this
        }

        fun trxStatus(init: Initializer.() -> Int): Initializer{
            trxStatus = init(this)
            return this
        }

        // The supplier is invoked once for the null check and again for the items that are added
        fun transactionItem(init: Initializer.() -> List<TransactionItemDto>?): Initializer {
            // A null result leaves the current items untouched. A non-null list, even an empty
            // one, replaces them.
            if (init(this) != null) {
                transactionItems.clear()
                transactionItems.addAll(init(this)!!)
                initialize()
            }
            return this
        }

        fun setInvoiceData(init: Initializer.() -> InvoiceDataBlock?): Initializer {
            invoiceDataBlock = init(this)
            initialize()
            return this
        }

        /**
         * Stores the entry point used by the banner visibility rule in initialize and by
         * onBannerClick.
         */
        fun setFrom(setFrom: Initializer.() -> FROM):Initializer{
            from = setFrom.invoke(this)
            return this
        }
        /**
         * Returns the builder unchanged and sets no state.
         */
        fun setAsDummy(): Initializer = this

    }

    /**
     * Rebuilds the view from the current fields and may run many times while the builder is used.
     * Each data block is wrapped in let, so an unset entity leaves that section's views as they
     * were, and the config-driven visibility step at the end always runs.
     */
    private fun initialize() {
        bookEntity?.let {
            //Book
            binding.storeDetail.apply {
                secondText.text = bookEntity?.businessName
                // Phone fallback chain: normalized businessPhone, else normalized ownerId, else
                // "-". A blank result at each step is turned into null so that the next fallback
                // applies.
                var landLineNumber: String? =
                    Utility.normalizePhoneNumber(bookEntity?.businessPhone)!!
                landLineNumber =
                    if (landLineNumber.isNullOrBlank()) null else landLineNumber
                landLineNumber = landLineNumber ?: Utility.normalizePhoneNumber(bookEntity?.ownerId)!!
                landLineNumber =
                    if (landLineNumber.isNullOrBlank()) null else landLineNumber
                landLineNumber = landLineNumber ?: "-"
                tvStorePhone.text = landLineNumber
                tvStoreAddress.text = bookEntity?.businessAddress

                if (bookEntity?.businessLogo.isNotNullOrEmpty()) {
                    Glide.with(context).load(bookEntity?.businessLogo).centerCrop().into(ivLogo)
                }
            }
            // Banner URL and image come from remote config. The banner container is hidden when
            // enable_nota_mission is false, but once a transaction is bound the rule further down
            // sets its visibility again.
            paymentBannerUrl = RemoteConfigUtils.getRemoteString("payment_banner_url")
            val glide = Glide.with(context)
            glide
                .load(RemoteConfigUtils.getRemoteString("notes_mission_banner_image"))
                .placeholder(R.color.white)
                .into(binding.imgMissionBanner)

            if (!RemoteConfigUtils.getRemoteConfig().getBoolean("enable_nota_mission")) {
                binding.bannerContainer.visibility = View.GONE
            }
            // The click handler is the companion's onBannerClick, which logs analytics and opens
            // NotesMissionActivity.
            binding.imgMissionBanner.setOnClickListener { onBannerClick(this, it) }
        }

        transactionEntity?.let {
            //Header
            binding.header.apply {
                secondItemInvoice.labelText.text = context.getString(R.string.trx_date)
                thirdItemInvoice.labelText.text = context.getString(R.string.invoice_number)
                firstItemInvoice.labelText.text = context.getString(R.string.trx_to)
                fourthItemInvoice.labelText.text = context?.getString(R.string.payment_method_label)

                // Date and time are joined with a single space, for example a formatted date
                // followed by the formatted createdAt time.
                secondItemInvoice.valueText.text = String.format(
                    "%s %s",
                    Utility.formatDateDisplay(it.date),
                    Utility.formatTime(it.createdAt)
                )
                thirdItemInvoice.valueText.text = Utilities.formatInvoiceId(it.cashTransactionId)

                // The match is case-sensitive, so "pos_sale" counts as POS but "POS_SALE" does
                // not.
                isPosTrx = it.cashCategoryId.contains("pos", false)
                // Only POS transactions get a payment-method value. CASH uses the plain cash
                // string, and any other method is inserted into the payment_method template. For
                // other transactions the value stays empty, and the header handler then hides the
                // row.
                if (isPosTrx && it.paymentMethod == "CASH") {
                    fourthItemInvoice.valueText.text = context.getString(R.string.cash)
                } else if (isPosTrx) {
                    fourthItemInvoice.valueText.text =
                        String.format(context.getString(R.string.payment_method), it.paymentMethod)
                }
            }

            //Status
            binding.transactionStatus.apply {
                // Status 0 means not paid and uses the dispatch colour and the not-paid title. Any
                // other value is shown as a success in green.
                statusText.setTextColor(
                    if (it.status != 0) ContextCompat.getColor(
                        context,
                        R.color.bw_green_500
                    ) else ContextCompat.getColor(context, R.color.switch_dispatch_function_color)
                )
                statusText.text =
                    if (it.status != 0)
                        context.getString(R.string.status_title_transaction_success) else context.getString(
                        R.string.status_title_transaction_not_paid
                    )
            }

            //Payment Detail
            binding.paymentDetail.apply {
                titleText.text = it.toCurrencyString()
                paymentDetailItem1.labelText.text = context.getString(R.string.cash)
                // Shows the amount the customer handed over when customAmount is positive,
                // otherwise the transaction total.
                paymentDetailItem1.valueText.text = if(it.customAmount > 0.0) "${Utility.getCurrencySymbol()}${Utility.formatAmount(it.customAmount)}" else it.toCurrencyString()

                paymentDetailItem3.labelText.text = context.getString(R.string.change)
                // Change is customAmount minus amount. For example, a payment of 50000 on an
                // amount of 42000 gives 8000, shown after the currency symbol.
                paymentDetailItem3.valueText.text = "${Utility.getCurrencySymbol()}${Utility.formatAmount(((it.customAmount - it.amount.toDouble())))}"
                // Label beside the total: the bayar_kemudian string when the Finpro payment code
                // is BNPL, otherwise the unpaid label.
                valueText.text = if(finproOrderPayment?.paymentMethod?.code == "BNPL") context.getString(R.string.bayar_kemudian) else context.getString(R.string.trx_unpaid)
            }

            // Overrides the remote-config result above. The banner shows only for non-POS
            // transactions that are not opened from nota settings.
            binding.bannerContainer.visibility = visibilityOf(!isPosTrx && from != FROM.FROM_NOTA_SETTINGS)

            // An empty description leaves whatever note text the footer already had.
            if (!Utility.isEmptyString(it.description)) {
                binding.footer.tvNotesTxt.text = it.description
            }

            // The summary layout is cleared before rows are added, so repeated initialize calls do
            // not pile up duplicate item rows.
            if (transactionItems.isNotEmpty()) {
                productHeader = findViewById(R.id.tv_name_produk)
                qtyHeader = findViewById(R.id.tv_pos_satuan)
                priceHeader = findViewById(R.id.tv_pos_qty)
                priceHeader?.visibility = visibilityOf(!isExpense)
                binding.summaryLayout.removeAllViews()
                transactionItems.forEach {
                    // Inflated with attachToRoot false so that the margin params below can be set
                    // before the row is added to summaryLayout.
                    val inflatedView = ItemPosBodyInvoiceBinding.inflate(
                        LayoutInflater.from(context),
                        this@CashTransactionReceipt,
                        false
                    )

                    // Line total is price times quantity. For example, 2500 × 3 gives 7500.
                    val totalSellingValue = (it.sellingPrice) * it.quantity.toDouble()
                    inflatedView.status.text = Utility.formatAmount(totalSellingValue)
                    inflatedView.status.visibility = visibilityOf(!isExpense)

                    // Falls back to a string resource when the product has no name.
                    inflatedView.total.text = it.productName ?: resources.getString(R.string.add_customer_phone_text)

                    // abs drops the sign, so a quantity of -3 is shown as 3. The same text goes
                    // into two views, and the isExpense flags below pick which one is visible.
                    val totalSellingQty = Utility.formatAmountPlain(abs(it.quantity.toDouble()))
                    inflatedView.customerName.text = totalSellingQty
                    inflatedView.date.text = totalSellingQty
                    inflatedView.invoiceNumber.text = String.format(
                        "%s / %s",
                        Utility.formatAmount(it.sellingPrice),
                        it.measurementUnit
                    )
                    // Sales show the price-per-unit group. Expenses show the quantity in the date
                    // view instead.
                    inflatedView.invoiceGroup.visibility = visibilityOf(!isExpense)
                    inflatedView.date.visibility = visibilityOf(isExpense)
                    // Each row gets full width and a 4dp top margin.
                    val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(0, 4.dpToPx(), 0, 0)
                    inflatedView.root.layoutParams = params
                    binding.summaryLayout.addView(inflatedView.root)
                }
                // The divider above the payment details appears only when there are item rows.
                binding.paymentDetail.divider1.setVisible()
            }else{
                binding.paymentDetail.divider1.setGone()
            }
        }

        customerEntity?.let {
            if (it.name.isNotNullOrEmpty()) {
                // The customer's name and normalized phone are shown on two lines in the customer
                // row.
                binding.header.firstItemInvoice.valueText.text = it.name + System.lineSeparator() + Utility.normalizePhoneNumber(it.phone)
            }
        }


        // The handlers run after all texts are set, because several of them hide a row whose value
        // text is empty. The overrides after each branch run last, so they win over the config.
        if(isPosTrx){

            //bind store data
            handleStoreDetailVisibility(invoiceDataBlock?.data?.getOrNull(0)?.storeDetailData?.getOrNull(1))


            //bind header data item
            handleHeaderDataVisibility(invoiceDataBlock?.data?.getOrNull(0)?.headerData?.getOrNull(1))
            //now we bind our items
            handleBodyDataVisibility(invoiceDataBlock?.data?.getOrNull(0)?.bodyData?.getOrNull(1))
            //bind footer data item
            handleFooterDataVisibility(invoiceDataBlock?.data?.getOrNull(0)?.footerData?.getOrNull(1))

            // POS receipts never show the customer row, whatever the header config says.
            binding.header.firstItemInvoice.root.setGone()

            //cash
            if(transactionEntity?.paymentMethod == "CASH") binding.paymentDetail.paymentDetailItem1.labelText.text = context.getString(R.string.cash)
            else{
                //credit
                binding.paymentDetail.paymentDetailItem1.labelText.text = context.getString(R.string.trx_total)
                binding.paymentDetail.paymentDetailItem3.root.setGone()
            }

        }else{
            //bind store data
            handleStoreDetailVisibility(invoiceDataBlock?.data?.getOrNull(0)?.storeDetailData?.getOrNull(2))

            //bind header data item
            handleHeaderDataVisibility(invoiceDataBlock?.data?.getOrNull(0)?.headerData?.getOrNull(2))
            //now we bind our items
            handleBodyDataVisibility(invoiceDataBlock?.data?.getOrNull(0)?.bodyData?.getOrNull(2))
            //bind footer data item
            handleFooterDataVisibility(invoiceDataBlock?.data?.getOrNull(0)?.footerData?.getOrNull(2))

            //default
            binding.paymentDetail.paymentDetailItem1.labelText.text = context.getString(R.string.cash)
            // Unpaid non-POS transactions (status 0) hide the cash row.
            transactionEntity?.let {
                if(it.status == 0){
                    //unpaid
                    binding.paymentDetail.paymentDetailItem1.root.setGone()
                }
            }
            //LEDGER
            binding.header.fourthItemInvoice.root.setGone()
            //LEDGER DONT HAVE return
            binding.paymentDetail.paymentDetailItem3.root.setGone()

        }

    }

    /**
     * A row is shown when its config flag is not false or null and its value view already holds
     * text, so initialize must have filled the texts first.
     */
    private fun handleBodyDataVisibility(bodyDataItem: BodyDataItem?) {

        binding.paymentDetail.apply {

            if(bodyDataItem?.visibility.isFalseOrNull()) root.setGone() else root.setVisible()

            if(!bodyDataItem?.elements?.getOrNull(0)?.subTotal?.visibility.isFalseOrNull() && !paymentDetailItem4.valueText.text.isNullOrEmpty()) paymentDetailItem4.root.setVisible() else paymentDetailItem4.root.setGone()

            if(!bodyDataItem?.elements?.getOrNull(0)?.discount?.visibility.isFalseOrNull() && !paymentDetailItem2.valueText.text.isNullOrEmpty()) paymentDetailItem2.root.setVisible() else paymentDetailItem2.root.setGone()

            if(!bodyDataItem?.elements?.getOrNull(0)?.tax?.visibility.isFalseOrNull() && !paymentDetailItem5.valueText.text.isNullOrEmpty()) paymentDetailItem5.root.setVisible() else paymentDetailItem5.root.setGone()

            if(!bodyDataItem?.elements?.getOrNull(0)?.cash?.visibility.isFalseOrNull() && !paymentDetailItem1.valueText.text.isNullOrEmpty()) paymentDetailItem1.root.setVisible() else paymentDetailItem1.root.setGone()

            // The change row also needs customAmount other than 0.0. With no transaction, null !=
            // 0.0 holds, so the row can still show.
            if(!bodyDataItem?.elements?.getOrNull(0)?.returnAmout?.visibility.isFalseOrNull() && transactionEntity?.customAmount != 0.0) paymentDetailItem3.root.setVisible() else paymentDetailItem3.root.setGone()
        }
    }

    /**
     * Shows the notes only when they are enabled and the transaction description is not blank. It
     * then adds a token or voucher block from the first Finpro order item.
     */
    private fun handleFooterDataVisibility(footerDataItem: FooterDataItem?) {
        binding.footer.apply {
            if(footerDataItem?.visibility.isFalseOrNull()) root.setGone() else root.setVisible()

            if(!footerDataItem?.elements?.getOrNull(0)?.notes?.visibility.isFalseOrNull() && !transactionEntity?.description.isNullOrBlank()) {
                tvNotes.setVisible()
                tvNotesTxt.setVisible()
            }else{
                tvNotes.setGone()
                tvNotesTxt.setGone()
            }

            if(footerDataItem?.elements?.getOrNull(0)?.bukuAd?.visibility.isFalseOrNull()) garlazoAdLayout.setGone() else garlazoAdLayout.setVisible()

            // parsing payment details here.
            val category = finproOrderResponse?.items?.firstOrNull()?.beneficiary?.category ?:""
            val beneficiaryCode = finproOrderResponse?.items?.firstOrNull()?.beneficiary?.code ?:""

            // LISTRIK items other than the PLN_POSTPAID code show the token. VOUCHER_GAME items
            // show their voucher code only when one is present.
            if (category == "LISTRIK" && beneficiaryCode != "PLN_POSTPAID") {
                contentLayout.rootView.setVisible()
                tvPdtName.text = context.getString(R.string.trx_token_pln)
                noteText.text = finproOrderResponse?.items?.firstOrNull()?.details?.token ?:""
                noteHint.setVisible()
            } else if (category == "VOUCHER_GAME") {
                if(finproOrderResponse?.items?.firstOrNull()?.details?.voucherCode.isNotNullOrBlank()) {
                    contentLayout.rootView.setVisible()
                    contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.folly))
                    tvPdtName.text = context.getString(R.string.voucher_code)
                    noteText.text = finproOrderResponse?.items?.firstOrNull()?.details?.voucherCode ?: ""
                    noteHint.setVisible()
                    noteHint.text = context.getString(R.string.voucher_text)
                }
            }
        }
    }

    /**
     * Same rule as the body handler: the config flag must not be false or null and the row's value
     * text must be non-empty. The date row is not touched here.
     */
    private fun handleHeaderDataVisibility(headerDataItem: HeaderDataItem?) {
        binding.header.apply {
            if(headerDataItem?.visibility.isFalseOrNull()) root.setGone() else root.setVisible()

            if(!headerDataItem?.elements?.getOrNull(0)?.customer?.visibility.isFalseOrNull() && !firstItemInvoice.valueText.text.isNullOrEmpty()) firstItemInvoice.root.setVisible() else firstItemInvoice.root.setGone()

            if(!headerDataItem?.elements?.getOrNull(0)?.noteCode?.visibility.isFalseOrNull() && !thirdItemInvoice.valueText.text.isNullOrEmpty()) thirdItemInvoice.root.setVisible() else thirdItemInvoice.root.setGone()

            if(!headerDataItem?.elements?.getOrNull(0)?.typeOfPayment?.visibility.isFalseOrNull() && !fourthItemInvoice.valueText.text.isNullOrEmpty()) fourthItemInvoice.root.setVisible() else fourthItemInvoice.root.setGone()
        }
    }

    /**
     * Logo, address and phone are each shown when enabled and the matching data or text is
     * present.
     */
    private fun handleStoreDetailVisibility(storeDetailDataItem: StoreDetailDataItem?) {
        binding.storeDetail.apply {
            if(storeDetailDataItem?.visibility.isFalseOrNull()) root.setGone() else root.setVisible()

            if(!storeDetailDataItem?.elements?.getOrNull(0)?.icon?.visibility.isFalseOrNull() && !bookEntity?.businessLogo.isNullOrEmpty()) ivLogo.setVisible() else ivLogo.setGone()

            if(!storeDetailDataItem?.elements?.getOrNull(0)?.address?.visibility.isFalseOrNull() && !bookEntity?.businessAddress.isNullOrEmpty()) tvStoreAddress.setVisible() else tvStoreAddress.setGone()

            if(!storeDetailDataItem?.elements?.getOrNull(0)?.phone?.visibility.isFalseOrNull() && !tvStorePhone.text.isNullOrEmpty()) tvStorePhone.setVisible() else tvStorePhone.setGone()

            // In invoice settings a missing logo is replaced by a placeholder icon and forced
            // visible, even if the icon flag hid it above.
            if(isInvoiceSetting && bookEntity?.businessLogo.isNullOrEmpty()){
                ivLogo.setImageResource(R.drawable.ic_img_store)
                ivLogo.setVisible()
            }
        }
    }

    companion object {
        /**
         * Logs banner_click with an entry_point chosen from the receipt's from value and a fixed
         * banner_name, then opens NotesMissionActivity with a FROM extra.
         */
        @JvmStatic
        fun onBannerClick(
            cashTransactionReceipt: CashTransactionReceipt,
            view: View
        ) {
            val propBuilder = AppAnalytics.PropBuilder()
            when(cashTransactionReceipt.from){
                FROM.FROM_NOTA -> propBuilder.putValue("entry_point", "nota")
                FROM.FROM_HOMEPAGE_BANNER -> propBuilder.putValue("entry_point", "homepage_banner")
                FROM.FROM_NOTA_SETTINGS -> propBuilder.putValue("entry_point",
                    "nota_setting"
                )
            }
            propBuilder.putValue(
                "banner_name",
                "user_business_profile_fill_for_nm_reward"
            )
            AppAnalytics.logEventWithProps(
                "banner_click", propBuilder,
                true, true
            )
            val intent = Intent(cashTransactionReceipt.context, NotesMissionActivity::class.java)
            intent.putExtra(NotesMissionActivity.FROM, "CASH_TRANSACTION_RECEIPT")
            cashTransactionReceipt.context.startActivity(intent)
        }
    }


    /**
     * Shows a bitmap directly in the logo view. A later initialize reloads businessLogo from
     * bookEntity when that is non-empty.
     */
    fun updateBusinessLogo(bitmap: Bitmap) {
        Glide.with(context).load(bitmap).centerCrop().into(binding.storeDetail.ivLogo)
    }

    /**
     * Builds printer lines in on-screen order: store, header, status, items, payment details,
     * footer. Text is read back from the bound views, so initialize must have run. Unlike the
     * visibility handlers, each section prints only when its flag is exactly true, so a missing
     * config prints nothing for that section.
     */
    fun getFormattedText(): ArrayList<BasePrintType> {
        val basePrintTypes = arrayListOf<BasePrintType>()

        //existence of store details
        val storeDetailDataItem = invoiceDataBlock?.data?.getOrNull(0)?.storeDetailData?.getOrNull(if(isPosTrx) 1 else 2)
        if (storeDetailDataItem?.visibility == true) {
            basePrintTypes.add(appendCenterWithNewLineBold(binding.storeDetail.secondText.text))

            if (storeDetailDataItem.elements?.getOrNull(0)?.address?.visibility == true) {
                if (bookEntity?.businessAddress.isNotNullOrEmpty()) {
                    basePrintTypes.add(appendCenterWithNewLine(binding.storeDetail.tvStoreAddress.text))
                }
            }

            if (storeDetailDataItem.elements?.getOrNull(0)?.phone?.visibility == true) {
                basePrintTypes.add(appendCenterWithNewLine(binding.storeDetail.tvStorePhone.text))
            }

            // A blank line separates the store block from the header lines.
            basePrintTypes.add(appendExtraLine())
        }

        //existance of header
        val headerDataItem = invoiceDataBlock?.data?.getOrNull(0)?.headerData?.getOrNull(if(isPosTrx) 1 else 2)
        if (headerDataItem?.visibility == true) {
            basePrintTypes.add(
                appendLeftAndRight(
                    binding.header.secondItemInvoice.labelText.text,
                    binding.header.secondItemInvoice.valueText.text
                )
            )

            if (headerDataItem.elements?.getOrNull(0)?.noteCode?.visibility == true) {
                basePrintTypes.add(
                    appendLeftAndRight(
                        binding.header.thirdItemInvoice.labelText.text,
                        binding.header.thirdItemInvoice.valueText.text
                    )
                )
            }
        }

        // The payment-type and customer lines are checked outside the header visibility block, so
        // they print when their own element flag is true even if the header section flag is not.
        if (headerDataItem?.elements?.getOrNull(0)?.typeOfPayment?.visibility == true) {
            basePrintTypes.add(
                appendLeftAndRight(
                    binding.header.fourthItemInvoice.labelText.text,
                    binding.header.fourthItemInvoice.valueText.text
                )
            )
        }

        if (headerDataItem?.elements?.getOrNull(0)?.customer?.visibility == true) {
            basePrintTypes.add(
                appendLeftAndRight(
                    binding.header.firstItemInvoice.labelText.text,
                    customerEntity?.name
                )
            )
            // The normalized customer phone goes on its own right-aligned line under the name.
            basePrintTypes.add(
                appendRightWithNewLine(
                    Utility.normalizePhoneNumber(customerEntity?.phone)
                )
            )
        }

        basePrintTypes.add(appendDashLine())

        basePrintTypes.add(appendCenterWithNewLine(binding.transactionStatus.statusText.text))

        basePrintTypes.add(appendDashLine())

        // Sales print two lines per item: the name, then price per unit, quantity and line total.
        // Expenses print one line with the name and quantity. Quantities are printed without their
        // sign.
        transactionItems.forEach {
            val priceTimeValue =
                String.format("%s / %s", Utility.formatAmount(it.sellingPrice), it.measurementUnit)
            val totalSellingQty = Utility.formatAmountPlain(abs(it.quantity.toDouble()))
            if (!isExpense) {
                val totalSellingValue = (it.sellingPrice) * it.quantity.toDouble()
                basePrintTypes.addAll(
                    listOf(
                        appendLeftWithNewLine(it.productName),
                        appendLeftWithCenterAndRight(
                            priceTimeValue,
                            totalSellingQty,
                            Utility.formatAmount(totalSellingValue)
                        )
                    )
                )
            } else {
                basePrintTypes.add(
                    appendLeftAndRight(
                        it.productName,
                        totalSellingQty
                    )
                )
            }
        }

        basePrintTypes.add(appendDashLine())

        //existance of bodyData
        val bodyDataItem = invoiceDataBlock?.data?.getOrNull(0)?.bodyData?.getOrNull(if(isPosTrx) 1 else 2)
        if (bodyDataItem?.visibility == true) {

            if (bodyDataItem.elements?.getOrNull(0)?.subTotal?.visibility == true) {
                basePrintTypes.add(
                    appendLeftAndRight(
                        binding.paymentDetail.paymentDetailItem4.labelText.text,
                        binding.paymentDetail.paymentDetailItem4.valueText.text
                    )
                )
            }

            if (bodyDataItem.elements?.getOrNull(0)?.discount?.visibility == true) {
                basePrintTypes.add(
                    appendLeftAndRight(
                        binding.paymentDetail.paymentDetailItem2.labelText.text,
                        binding.paymentDetail.paymentDetailItem2.valueText.text
                    )
                )
            }

            if (bodyDataItem.elements?.getOrNull(0)?.tax?.visibility == true) {
                basePrintTypes.add(
                    appendLeftAndRight(
                        binding.paymentDetail.paymentDetailItem5.labelText.text,
                        binding.paymentDetail.paymentDetailItem5.valueText.text
                    )
                )
            }

            // The bold total line puts the paid-state label on the left and the total amount on
            // the right.
            basePrintTypes.add(
                appendLeftAndRightBold(
                    binding.paymentDetail.valueText.text,
                    binding.paymentDetail.titleText.text
                )
            )

            basePrintTypes.add(appendDashLine())

            if (bodyDataItem.elements?.getOrNull(0)?.cash?.visibility == true) {
                // The cash line is skipped only for a bound transaction with status 0, which
                // matches the on-screen hiding of that row.
                if(transactionEntity == null || transactionEntity?.status != 0) {
                    basePrintTypes.add(
                        appendLeftAndRight(
                            binding.paymentDetail.paymentDetailItem1.labelText.text,
                            binding.paymentDetail.paymentDetailItem1.valueText.text
                        )
                    )
                }
            }

            // Uses the same customAmount rule as the on-screen change row.
            if (bodyDataItem.elements?.getOrNull(0)?.returnAmout?.visibility == true && transactionEntity?.customAmount != 0.0 ) {
                basePrintTypes.add(
                    appendLeftAndRight(
                        binding.paymentDetail.paymentDetailItem3.labelText.text,
                        binding.paymentDetail.paymentDetailItem3.valueText.text
                    )
                )
            }

        }

        basePrintTypes.add(appendExtraLine())

        //existance of footer
        val footerDataItem = invoiceDataBlock?.data?.getOrNull(0)?.footerData?.getOrNull(if(isPosTrx) 1 else 2)
        if (footerDataItem?.visibility == true) {

            if (footerDataItem.elements?.getOrNull(0)?.notes?.visibility == true) {
                // The notes heading and text print only when the notes view holds non-blank text.
                if (!binding.footer.tvNotesTxt.text.isNullOrBlank()) {
                    basePrintTypes.add(appendLeftWithNewLine(binding.footer.tvNotes.text))
                    basePrintTypes.add(appendLeftWithNewLine(binding.footer.tvNotesTxt.text))
                    basePrintTypes.add(appendExtraLine())
                }
            }

            if (footerDataItem.elements?.getOrNull(0)?.bukuAd?.visibility == true) {
                basePrintTypes.add(appendCenterWithNewLine(binding.footer.amountText.text))
                basePrintTypes.add(appendCenterWithNewLine(binding.footer.subtitleText.text))
                basePrintTypes.add(appendExtraLine())
            }
        }

        // The token or voucher block is printed based on the tvPdtName view's visibility state,
        // not on finproOrderResponse directly.
        if (binding.footer.tvPdtName.isVisible){
            basePrintTypes.add(appendCenterWithNewLine(binding.footer.tvPdtName.text))
            basePrintTypes.add(appendLeftWithNewLine(binding.footer.noteText.text))
            basePrintTypes.add(appendLeftWithNewLine(binding.footer.noteHint.text))
        }

        basePrintTypes.add(appendExtraLine())

        basePrintTypes.add(appendExtraLine())

        return basePrintTypes
    }

    /**
     * Copies every edit into the address view as it happens. bookEntity is not updated, so a later
     * initialize puts the book address back.
     */
    fun listenForAddressChange(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.storeDetail.tvStoreAddress.text = s.toString()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

}
