/*
 * Shows a receipt for one transaction in an inflated layout and turns the same content into a list
 * of print commands. Callers fill the private fields through setup and the Initializer setters.
 * Each setter stores its value and then calls initialize, which writes the texts for the store,
 * header, body and footer sections and applies visibility flags from the first invoice data entry.
 * getFormattedText later reads those texts back out of the views, so it reflects whatever the last
 * initialize wrote. It emits store, header, amount, optional balance and footer lines in that
 * order.
 */
package com.garlazo.activities.print

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garlazo.R
import com.garlazo.bluetooth_printer.model.printTypes.BasePrintType
import com.garlazo.database.dto.CustomerTransactionSummaryDto
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.TransactionEntity
import com.garlazo.databinding.LayoutUtangInvoiceBinding
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.isFalseOrNull
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setGone
import com.garlazo.utils.setTextOrPlaceholder
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf

/**
 * The view holds no data of its own; everything it shows comes from the fields below, which the
 * Initializer fills.
 */
class UtangReceipt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this FrameLayout's child
     * during construction; every method reaches its views through this binding.
     */
    private val binding = LayoutUtangInvoiceBinding.inflate(
        LayoutInflater.from(
            context
        ),
        this,
        true
    )

    /**
     * Shared state read by initialize and getFormattedText and written only by the Initializer
     * setters; while a field is null, its views keep whatever text they already had.
     */
    private var transactionEntity: TransactionEntity? = null
    private var customerEntity: CustomerEntity? = null
    private var bookEntity: BookEntity? = null
    private var customerTransactionSummaryDto: CustomerTransactionSummaryDto? = null
    /**
     * Only the first entry of data, and the first item of each section list inside it, is ever
     * read.
     */
    private var invoiceDataBlock: InvoiceDataBlock? = null
    private var isGuestUser = false
    /**
     * Decides whether the balance row shows on screen and whether the balance section is printed.
     */
    private var isExpanded = false

    /**
     * A missing item or element list makes the ?. chain yield null, which goes to isFalseOrNull
     * just as an explicit flag value would.
     */
    private fun handleBodyDataVisibility(bodyDataItem: BodyDataItem?) {
        binding.bodyInvoice.run {
            if (bodyDataItem?.visibility.isFalseOrNull()) root.setGone() else root.setVisible()
            // This setting does not last: handleVisibility overwrites the row's visibility right
            // after this call.
            if (bodyDataItem?.elements?.getOrNull(0)?.insufficientPayment?.visibility.isFalseOrNull()) itemInvoice.root.setGone() else itemInvoice.root.setVisible()
        }
    }

    private fun handleFooterDataVisibility(footerDataItem: FooterDataItem?) {
        binding.footerInvoice.run {
            if (footerDataItem?.visibility.isFalseOrNull()) root.setGone() else root.setVisible()
            // Notes are shown unless explicitly hidden, and only when there is a description
            val notesVisibility =
                footerDataItem?.elements?.getOrNull(0)?.notes?.visibility != false
            val description = transactionEntity?.description
            if (notesVisibility && !description.isNullOrBlank()) {
                tvNotes.setVisible()
                tvNotesTxt.setVisible()
            } else {
                tvNotes.setGone()
                tvNotesTxt.setGone()
            }
            // The ad layout depends only on its own flag, not on any entity.
            if (footerDataItem?.elements?.getOrNull(0)?.bukuAd?.visibility.isFalseOrNull()) garlazoAdLayout.setGone() else garlazoAdLayout.setVisible()
        }
    }

    private fun handleHeaderDataVisibility(headerDataItem: HeaderDataItem?) {
        binding.headerInvoice.run {
            if (headerDataItem?.visibility.isFalseOrNull()) root.setGone() else root.setVisible()
            if (headerDataItem?.elements?.getOrNull(0)?.customer?.visibility.isFalseOrNull()) firstItemInvoice.root.setGone() else firstItemInvoice.root.setVisible()
            if (headerDataItem?.elements?.getOrNull(0)?.noteCode?.visibility.isFalseOrNull()) thirdItemInvoice.root.setGone() else thirdItemInvoice.root.setVisible()
        }
    }

    private fun handleStoreDetailVisibility(storeDetailDataItem: StoreDetailDataItem?) {
        binding.storeDetail.run {
            if (storeDetailDataItem?.visibility.isFalseOrNull()) root.setGone() else root.setVisible()
            if (storeDetailDataItem?.elements?.getOrNull(0)?.icon?.visibility.isFalseOrNull()) ivLogo.setGone() else ivLogo.setVisible()
            // The address hides when its flag says so or when the book has no business address, so
            // an enabled flag alone cannot show an empty address.
            if (storeDetailDataItem?.elements?.getOrNull(0)?.address?.visibility.isFalseOrNull() || bookEntity?.businessAddress.isNullOrEmpty()) tvStoreAddress.setGone() else tvStoreAddress.setVisible()
            if (storeDetailDataItem?.elements?.getOrNull(0)?.phone?.visibility.isFalseOrNull()) tvStorePhone.setGone() else tvStorePhone.setVisible()
        }
    }

    /**
     * Reads the first data entry once and hands the first item of each section to its handler.
     */
    private fun handleVisibility() {
        val data = invoiceDataBlock?.data?.getOrNull(0)
        handleStoreDetailVisibility(data?.storeDetailData?.getOrNull(0))
        handleHeaderDataVisibility(data?.headerData?.getOrNull(0))
        handleBodyDataVisibility(data?.bodyData?.getOrNull(0))
        handleFooterDataVisibility(data?.footerData?.getOrNull(0))
        // Runs after handleBodyDataVisibility and overrides the row it set, so on screen the
        // balance row follows isExpanded alone.
        binding.bodyInvoice.itemInvoice.root.visibility = isExpanded.visibilityOf()
    }

    /**
     * Re-run after every setter, so any field may still be null here; the let blocks skip those
     * views and the visibility handlers run last.
     */
    private fun initialize() {
        initializeStoreDetails()
        initializeHeaderDetails()
        initializeBodyDetails()
        initializeFooterDetails()
        handleVisibility()
    }

    private fun initializeBodyDetails() {
        binding.bodyInvoice.run {
            itemInvoice.labelText.text = context.getString(R.string.label_credit_available)
            customerTransactionSummaryDto?.let { customerTransactionSummary ->
                val total = customerTransactionSummary.total.toDouble() - customerTransactionSummary.paid
                // When paid exceeds total, a "-" is prefixed to the formatted difference; an equal
                // total and paid takes the first branch.
                itemInvoice.valueText.text =
                    if (customerTransactionSummary.total >= customerTransactionSummary.paid) Utility.formatCurrencyOrZero(
                        total
                    ) else "-${Utility.formatCurrencyOrZero(total)}"
            }
            // labelText receives the formatted amount and amountText the caption, and
            // getFormattedText prints amountText on the left and labelText on the right.
            transactionEntity?.let { transactionEntity ->
                labelText.text = Utility.formatCurrencyOrZero(transactionEntity.amount)
                // A zero amount counts as non-negative and gets the utang_pengeluaran caption.
                amountText.text = if (transactionEntity.amount >= 0) {
                    context.getString(R.string.utang_pengeluaran)
                } else {
                    context.getString(R.string.utang_pemasukan)
                }
            }
        }
    }

    private fun initializeFooterDetails() {
        binding.footerInvoice.run {
            transactionEntity?.let { transactionEntity ->
                tvNotesTxt.setTextOrPlaceholder(transactionEntity.description)
            }
        }
    }

    private fun initializeHeaderDetails() {
        binding.headerInvoice.run {
            secondItemInvoice.labelText.text = context.getString(R.string.label_date)
            thirdItemInvoice.labelText.text = context.getString(R.string.label_transaction_id)
            firstItemInvoice.labelText.text = context.getString(R.string.label_customer)
            transactionEntity?.let {
                // The date part comes from the transaction's date and the time part from
                // updatedAt, so the two can refer to different moments.
                binding.headerInvoice.secondItemInvoice.valueText.text = String.format(
                    "%s %s",
                    Utility.formatDateDisplay(it.date),
                    Utility.formatTime(it.updatedAt)
                )
                binding.headerInvoice.thirdItemInvoice.valueText.text = Utilities.formatInvoiceId(it.transactionId)
            }
            customerEntity?.let {
                // Name and phone share one view, split by the platform line separator; the print
                // path rebuilds them from customerEntity instead of reading this text.
                binding.headerInvoice.firstItemInvoice.valueText.text = it.name + System.lineSeparator() + Utility.normalizePhoneNumber(it.phone)
            }
        }
    }

    private fun initializeStoreDetails() {
        bookEntity?.let {
            binding.storeDetail.run {
                // The default book name is shown as a dash
                secondText.text = it.businessName.takeUnless { businessName -> businessName == "Usaha Saya" } ?: "-"
                // The phone falls back to the normalized ownerId, then to "-", when the normalized
                // business phone is blank.
                tvStorePhone.text = Utility.normalizePhoneNumber(it.businessPhone).ifBlank { Utility.normalizePhoneNumber(it.ownerId).ifBlank { "-" } }
                tvStoreAddress.text = it.businessAddress
            }
        }
    }

    /**
     * Builds the print commands by reading texts from the views, so it is only meaningful after
     * setup has run initialize. Unlike the screen handlers, each optional section and row is added
     * only when its flag is exactly true.
     */
    fun getFormattedText(): ArrayList<BasePrintType> {
        val formattedTextList = ArrayList<BasePrintType>()

        // The store name is printed whenever the store section is on; the address and phone each
        // need their own flag.
        invoiceDataBlock?.data?.getOrNull(0)?.storeDetailData?.getOrNull(0)
            ?.let { storeDetailDataItem ->
                if (storeDetailDataItem.visibility == true) {
                    binding.storeDetail.run {
                        formattedTextList.add(
                            BluetoothPrinter.appendCenterWithNewLineBold(
                                secondText.text
                            )
                        )
                        if (storeDetailDataItem.elements?.getOrNull(0)?.address?.visibility == true) {
                            if (bookEntity?.businessAddress.isNotNullOrEmpty()) {
                                formattedTextList.add(
                                    BluetoothPrinter.appendCenterWithNewLine(
                                        tvStoreAddress.text
                                    )
                                )
                            }
                        }
                        if (storeDetailDataItem.elements?.getOrNull(0)?.phone?.visibility == true) {
                            formattedTextList.add(
                                BluetoothPrinter.appendCenterWithNewLine(
                                    tvStorePhone.text
                                )
                            )
                        }
                        // A blank line separates the store block from the header.
                        formattedTextList.add(BluetoothPrinter.appendExtraLine())
                    }
                }
            }

        // The date row is printed whenever the header is on; the note code and customer rows need
        // their own flags.
        invoiceDataBlock?.data?.getOrNull(0)?.headerData?.getOrNull(0)
            ?.let { headerDataItem ->
                if (headerDataItem.visibility == true) {
                    binding.headerInvoice.run {
                        formattedTextList.add(
                            BluetoothPrinter.appendLeftAndRight(
                                secondItemInvoice.labelText.text,
                                secondItemInvoice.valueText.text
                            )
                        )
                        if (headerDataItem.elements?.getOrNull(0)?.noteCode?.visibility == true) {
                            formattedTextList.add(
                                BluetoothPrinter.appendLeftAndRight(
                                    thirdItemInvoice.labelText.text,
                                    thirdItemInvoice.valueText.text
                                )
                            )
                        }

                        if (headerDataItem.elements?.getOrNull(0)?.customer?.visibility == true) {
                            formattedTextList.add(
                                BluetoothPrinter.appendLeftAndRight(
                                    firstItemInvoice.labelText.text,
                                    customerEntity?.name
                                )
                            )
                            // The phone goes on its own right-aligned line under the customer name
                            // row.
                            formattedTextList.add(
                                BluetoothPrinter.appendRightWithNewLine(
                                    Utility.normalizePhoneNumber(customerEntity?.phone)
                                )
                            )
                        }
                    }
                }
            }

        // The amount row and its two dash lines are printed whatever the flags say.
        binding.bodyInvoice.run {
            formattedTextList.add(BluetoothPrinter.appendDashLine())
            formattedTextList.add(
                BluetoothPrinter.appendLeftAndRightBold(
                    amountText.text,
                    labelText.text
                )
            )
            formattedTextList.add(BluetoothPrinter.appendDashLine())
        }

        // The balance section needs both the body flag and isExpanded; its trailing blank line is
        // added even when the insufficientPayment row is off.
        invoiceDataBlock?.data?.getOrNull(0)?.bodyData?.getOrNull(0)
            ?.let { bodyDataItem ->
                if (bodyDataItem.visibility == true && isExpanded) {
                    if (bodyDataItem.elements?.getOrNull(0)?.insufficientPayment?.visibility == true) {
                        binding.bodyInvoice.run {
                            formattedTextList.add(
                                BluetoothPrinter.appendLeftAndRight(
                                    itemInvoice.labelText.text,
                                    itemInvoice.valueText.text
                                )
                            )
                        }
                    }
                    formattedTextList.add(BluetoothPrinter.appendExtraLine())
                }
            }

        invoiceDataBlock?.data?.getOrNull(0)?.footerData?.getOrNull(0)
            ?.let { footerDataItem ->
                if (footerDataItem.visibility == true) {
                    binding.footerInvoice.run {
                        // The notes flag must be exactly true here and the description non-blank,
                        // so the label and its text are printed together or not at all.
                        if (footerDataItem.elements?.getOrNull(0)?.notes?.visibility == true && !transactionEntity?.description.isNullOrBlank()) {
                            formattedTextList.add(
                                BluetoothPrinter.appendLeftWithNewLine(
                                    tvNotes.text
                                )
                            )
                            formattedTextList.add(
                                BluetoothPrinter.appendLeftWithNewLine(
                                    tvNotesTxt.text
                                )
                            )
                            formattedTextList.add(BluetoothPrinter.appendExtraLine())
                        }
                        // Inside footerInvoice.run these are the footer layout's own amountText
                        // and subtitleText, not the body's views.
                        if (footerDataItem.elements?.getOrNull(0)?.bukuAd?.visibility == true) {
                            formattedTextList.add(
                                BluetoothPrinter.appendCenterWithNewLine(
                                    amountText.text
                                )
                            )
                            formattedTextList.add(
                                BluetoothPrinter.appendCenterWithNewLine(
                                    subtitleText.text
                                )
                            )
                            formattedTextList.add(BluetoothPrinter.appendExtraLine())
                        }
                    }
                }
            }
        // Two blank lines end every receipt, even when all sections are off.
        formattedTextList.add(BluetoothPrinter.appendExtraLine())
        formattedTextList.add(BluetoothPrinter.appendExtraLine())
        return formattedTextList
    }

    /**
     * Runs the caller's block with this Initializer as receiver, so the setters called inside it
     * write straight into the enclosing view's fields.
     */
    inner class Initializer(init: Initializer.() -> Unit) {
        init {
            init.invoke(this)
        }

        /**
         * Each setter evaluates its block, stores the result and re-renders the whole receipt, so
         * the view redraws with partial state after each call; the last value written to each
         * field decides the result.
         */
        fun setBook(init: Initializer.() -> BookEntity): Initializer {
            bookEntity = init.invoke(this)
            initialize()
            return this
        }

        fun setCustomer(init: Initializer.() -> CustomerEntity): Initializer {
            customerEntity = init.invoke(this)
            initialize()
            return this
        }

        fun setTransaction(init: Initializer.() -> TransactionEntity): Initializer {
            transactionEntity = init.invoke(this)
            initialize()
            return this
        }

        /**
         * The summary and invoice data may be set to null, which leaves the balance text untouched
         * and makes every section flag read as null.
         */
        fun setSummaryDto(init: Initializer.() -> CustomerTransactionSummaryDto?): Initializer {
            customerTransactionSummaryDto = init.invoke(this)
            initialize()
            return this
        }

        fun setGuestUser(init: Initializer.() -> Boolean): Initializer {
            isGuestUser = init.invoke(this)
            initialize()
            return this
        }

        fun setExpanded(init: Initializer.() -> Boolean): Initializer {
            isExpanded = init.invoke(this)
            initialize()
            return this
        }

        fun setInvoiceData(init: Initializer.() -> InvoiceDataBlock?): Initializer {
            invoiceDataBlock = init.invoke(this)
            initialize()
            return this
        }
    }

    /**
     * The returned Initializer can be used to chain more setters after the first block has run.
     */
    fun setup(
        init: Initializer.() -> Unit
    ): Initializer {
        return Initializer(init)
    }

}
