/*
 * Shows a customer debt receipt as a view and turns the same content into a list of print commands
 * for the Bluetooth printer. Data comes in through the `Initializer` block returned by `setup`.
 * Each setter stores one value and re-runs `initialize`, which rewrites the views from every
 * stored field, so the setters can be called in any order. `getFormattedText` reads its text back
 * from the bound views, so it prints only what `initialize` has already written. The guest flag
 * hides the business name and phone, and the expanded flag shows the summary rows.
 */
package com.garlazo.activities.print

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garlazo.R
import com.garlazo.activities.print.BluetoothPrinter.Companion.appendDashLine
import com.garlazo.activities.print.BluetoothPrinter.Companion.appendExtraLine
import com.garlazo.activities.print.BluetoothPrinter.Companion.appendLeftAndRight
import com.garlazo.activities.print.BluetoothPrinter.Companion.appendLeftWithNewLine
import com.garlazo.activities.print.BluetoothPrinter.Companion.appendLeftWithNewLineBoldAndLarge
import com.garlazo.bluetooth_printer.model.printTypes.BasePrintType
import com.garlazo.database.dto.CustomerTransactionSummaryDto
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.TransactionEntity
import com.garlazo.databinding.UtangReceiptLayoutBinding
import com.garlazo.utils.Utility
import com.garlazo.utils.setTextOrPlaceholder
import com.garlazo.utils.visibilityOf

class UtangOldReceipt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These stay null until their setter runs; `initialize` skips the views of any that are null,
     * so those views keep whatever text they already held.
     */
    private var bookEntity: BookEntity? = null
    private var transactionEntity: TransactionEntity? = null
    private var customerEntity: CustomerEntity? = null
    private var customerTransactionSummaryDto: CustomerTransactionSummaryDto? = null
    private var isGuestUser = false
    private var isExpanded = false

    private lateinit var binding: UtangReceiptLayoutBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing `true` attaches the inflated layout as a child of this `FrameLayout`, and the
        // binding exists before any setter can call `initialize`.
        binding = UtangReceiptLayoutBinding.inflate(inflater, this, true)
    }

    private fun initialize() {
        bookEntity?.let {
            // The exact business name "Usaha Saya" is shown as "-", and any other name is shown as
            // written.
            binding.balanceText.text = it.businessName.takeIf { bizName -> bizName != "Usaha Saya" } ?: "-"
            // The phone falls back in order: the normalized business phone, then the normalized
            // `ownerId`, then "-" if both are blank.
            var businessPhone = Utility.normalizePhoneNumber(it.businessPhone)
            if (businessPhone.isBlank()) {
                businessPhone = Utility.normalizePhoneNumber(it.ownerId)
            }
            if (businessPhone.isBlank()) {
                businessPhone = "-" // Finally if still blank, set it to -
            }
            binding.footerText.text = businessPhone
        }

        transactionEntity?.let {
            val dateText =
                String.format("%s %s", Utility.formatDateDisplay(it.date), Utility.formatTime(it.updatedAt))
            binding.labelText.text = dateText
            // A zero amount takes the first label, because the test is `>= 0.0`; for example, 0.0
            // gives `transaction_status_terhutang` and -5.0 gives `title_zero_due`.
            binding.totalText.text = context.getString(if (it.amount >= 0.0) R.string.transaction_status_terhutang else R.string.title_zero_due)
            binding.tvTransactionNote.setTextOrPlaceholder(it.description)
            binding.valueText.text = Utility.formatCurrencyOrZero(it.amount)
        }

        customerEntity?.let {
            binding.titleText.text = it.name
            binding.subtitleText.text = Utility.normalizePhoneNumber(it.phone)
        }

        customerTransactionSummaryDto?.let {
            binding.noteText.text = Utility.formatCurrencyOrZero(it.total.toDouble())
            binding.dateText.text = Utility.formatCurrencyOrZero(it.paid.toDouble())
            binding.statusText.text = Utility.formatCurrencyOrZero(it.remaining.toDouble())
        }

        // Visibility is recomputed on every call, so the flag values from the most recent setter
        // call decide what is shown.
        binding.contentLayout.visibility = isExpanded.visibilityOf()
        binding.balanceText.visibility = isGuestUser.not().visibilityOf()
        binding.footerText.visibility = isGuestUser.not().visibilityOf()
    }

    /**
     * The print order is: date, a dash line, then the business name and phone with a dash line (or
     * a blank line for guests), then the customer header and value rows, the status label, the
     * amount in bold large text, and the note section. After that come the summary rows (or a
     * blank line), then two blank lines to finish.
     */
    fun getFormattedText(): ArrayList<BasePrintType> {
        val list = arrayListOf<BasePrintType>()
        list.add(appendLeftWithNewLine(binding.labelText.text))
        list.add(appendDashLine())

        if (!isGuestUser) {
            list.addAll(
                listOf(
                    appendLeftWithNewLine(binding.balanceText.text),
                    appendLeftWithNewLine(binding.footerText.text),
                    appendDashLine()
                )
            )
        } else {
            list.add(appendExtraLine())
        }

        list.addAll(
            listOf(
                appendLeftAndRight(
                    context.getString(R.string.report_customer_name),
                    context.getString(R.string.phone_number)
                ),
                appendLeftAndRight(
                    binding.titleText.text,
                    binding.subtitleText.text
                ),
                appendExtraLine(),
                appendLeftWithNewLine(binding.totalText.text),
                appendLeftWithNewLineBoldAndLarge(binding.valueText.text),
                appendDashLine(),
                appendLeftWithNewLine(context.getString(R.string.keterangan)),
                appendLeftWithNewLine(binding.tvTransactionNote.text),
                appendDashLine()
            )
        )

        // When expanded, the total, paid and remaining rows are read from the summary views. If no
        // summary was set, those views hold their earlier text.
        if (isExpanded) {
            list.addAll(
                listOf(
                    appendLeftAndRight(
                        context.getString(R.string.customer_total_tagihan_hutang),
                        binding.noteText.text
                    ),
                    appendLeftAndRight(
                        context.getString(R.string.total_pembayaran),
                        binding.dateText.text
                    ),
                    appendLeftAndRight(
                        context.getString(R.string.status),
                        binding.statusText.text
                    ),
                    appendExtraLine(),
                    appendDashLine()
                )
            )
        } else {
            list.add(appendExtraLine())
        }

        list.addAll(
            listOf(
                appendExtraLine(),
                appendExtraLine()
            )
        )

        return list
    }

    /**
     * The `Initializer` constructor runs the block at once, so every setter inside the block takes
     * effect before `setup` returns.
     */
    fun setup(initializer: Initializer.() -> Unit) = Initializer(initializer)

    inner class Initializer constructor(init: Initializer.() -> Unit) {
        init {
            init()
        }

        // Each setter calls its lambda with the `Initializer` as receiver, stores the result,
        // re-renders all views, and returns the same `Initializer` so calls can be chained.
        fun setBook(init: Initializer.() -> BookEntity) = apply {
            bookEntity = init()
            initialize()
        }

        fun setTransaction(init: Initializer.() -> TransactionEntity) = apply {
            transactionEntity = init()
            initialize()
        }

        fun setCustomer(init: Initializer.() -> CustomerEntity) = apply {
            customerEntity = init()
            initialize()
        }

        fun setGuestUser(init: Initializer.() -> Boolean) = apply {
            isGuestUser = init()
            initialize()
        }

        fun setSummaryDto(init: Initializer.() -> CustomerTransactionSummaryDto?) = apply {
            customerTransactionSummaryDto = init()
            initialize()
        }

        fun setExpanded(init: Initializer.() -> Boolean) = apply {
            isExpanded = init()
            initialize()
        }
    }
}
