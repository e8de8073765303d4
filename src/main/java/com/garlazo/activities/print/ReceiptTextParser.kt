/*
 * Builds the ordered lists of print commands for two receipt layouts: a payment receipt driven by
 * a transaction-detail state, and a plain customer transaction receipt. Each method starts a new
 * ArrayList, resolves its text from the entities and string resources, then appends
 * BluetoothPrinter line commands in print order, so list order is paper order. The business name
 * and phone are worked out once from the book at construction and used by both layouts. A balance
 * block with total, paid and remaining amounts is appended only when isWithDetail is true.
 */
package com.garlazo.activities.print

import android.content.Context
import com.garlazo.R
import com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailState
import com.garlazo.bluetooth_printer.model.printTypes.BasePrintType
import com.garlazo.database.dto.CustomerTransactionSummaryDto
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.TransactionEntity
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.SessionManager
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.formatAmountWithCurrency

/**
 * Holds the context used for every string lookup and the book whose fields fill the header; the
 * header values below are fixed when the instance is built, so a changed book needs a new parser.
 */
class ReceiptTextParser(
    private val context: Context,
    private val currentBook: BookEntity
) {

    /**
     * A business name equal to "Usaha Saya" is printed as "-"; any other non-null value is kept
     * unchanged.
     */
    private val warungName = currentBook.businessName.takeIf { it != "Usaha Saya" } ?: "-"

    /**
     * Tries the normalized business phone first, then the normalized owner id, and prints "-" only
     * when both come back null or blank.
     */
    private val warungPhone = Utility.normalizePhoneNumber(currentBook.businessPhone)
        .takeIf { it.isNullOrBlank().not() }
        ?: Utility.normalizePhoneNumber(currentBook.ownerId)
            .takeIf { it.isNullOrBlank().not() }
        ?: "-"

    /**
     * Lays out a payment receipt in this order: date with transaction id, time, business header,
     * customer and phone, total, optional guest info, payment channel, receiver bank, description,
     * optional balance block and a centered footer.
     */
    fun parseCustomerPaymentReceipt(
        state: CustomerTransactionDetailState,
        customerTransactionSummaryDto: CustomerTransactionSummaryDto?,
        isWithDetail: Boolean
    ): ArrayList<BasePrintType> = arrayListOf<BasePrintType>().also {
        // The return inside the inline also block exits the whole method, handing back the
        // still-empty list, so a missing transaction or customer yields no receipt at all.
        val transactionEntity = state.transaction ?: return it
        val customerEntity = state.customer ?: return it

        val date = Utility.formatDateDisplay(transactionEntity.date)
        val time = Utility.formatTime(transactionEntity.createdAt)
        val customerName = customerEntity.name
        // Unlike parseCustomerReceipt, a null or blank normalized phone prints as "-" here.
        val customerPhone = Utility.normalizePhoneNumber(customerEntity.phone).takeIf { ph -> ph.isNullOrBlank().not() } ?: "-"
        val totalPayment = "${Utility.getCurrencySymbol()}${Utility.formatAmount(transactionEntity.amount)}"

        // These stay empty when the matching payment object is null, and their lines then print as
        // empty text.
        var businessChannelName = ""
        var customerDisbursementName = ""
        var bankAccountDetail = ""
        var transactionId = ""
        var description = ""

        // Only a strictly positive amount counts as a collection; zero, negative or null amounts
        // take the disbursement branch, e.g. 0.0 reads paymentDisbursement.
        val isCollection = (transactionEntity.amount ?: 0.0) > 0.0
        if (isCollection) {
            state.paymentCollection?.let { paymentCollection ->
                transactionId = paymentCollection.transactionId ?: "-"
                // For collections the channel is paired with the customer's name, with null or
                // empty becoming "-"; disbursements pair it with the book owner's name instead.
                businessChannelName = "${paymentCollection.paymentChannel} - ${customerEntity.name?.takeIf { name -> name.isNotEmpty() } ?: "-"}"
                customerDisbursementName = "${paymentCollection.receiverBank?.bankCode ?: "-"} - ${paymentCollection.receiverBank?.accountHolderName ?: "-"}"
                bankAccountDetail = "${paymentCollection.receiverBank?.accountNumber ?: "-"}"
                // A null, blank or literal "-" description leaves only the cashback text;
                // otherwise the description follows it after " - ", e.g. "Rent" gives the cashback
                // text, " - ", then "Rent".
                description = paymentCollection.description.takeIf { desc -> desc.isNullOrBlank().not() && desc != "-" }
                    ?.let { desc -> "${context.getString(R.string.eligible_cashback_received)} - $desc" }
                    ?: context.getString(R.string.eligible_cashback_received)
            }
        } else {
            state.paymentDisbursement?.let { paymentDisbursement ->
                transactionId = paymentDisbursement.transactionId ?: "-"
                businessChannelName = "${paymentDisbursement.paymentChannel} - ${currentBook.businessOwnerName ?: "-"}"
                customerDisbursementName = "${paymentDisbursement.receiverBank?.bankCode ?: "-"} - ${paymentDisbursement.receiverBank?.accountHolderName ?: "-"}"
                bankAccountDetail = "${paymentDisbursement.receiverBank?.accountNumber ?: "-"}"
                description = paymentDisbursement.description.takeIf { desc -> desc.isNullOrBlank().not() && desc != "-" }
                    ?.let { desc -> "${context.getString(R.string.eligible_cashback_received)} - $desc" }
                    ?: context.getString(R.string.eligible_cashback_received)
            }
        }

        val descriptionLabel = context.getString(R.string.scan_bill_description)
        val customerLabel = context.getString(R.string.common_customer_capital)
        val phoneLabel = context.getString(R.string.phone_capital)
        val totalPaymentLabel = context.getString(R.string.customer_payment_list_item_label_amount)
        val guestWarungInfoLabel = context.getString(R.string.guest_garlazo_info)
        val paymentMethodLabel = context.getString(R.string.payment_method)
        val bankAccountLabel = context.getString(R.string.customer_disbursement_list_item_label_bank_account_part)
        val companyAddressLabel = context.getString(R.string.receipt_s_garlazo_pt_kasir_ppob_indonesia_jakarta)

        // The transaction id sits right-aligned on the date line and is empty when no payment
        // object was found.
        it.addAll(
            listOf(
                BluetoothPrinter.appendLeftAndRight(date, transactionId),
                BluetoothPrinter.appendLeftWithNewLine(time),
                BluetoothPrinter.appendDashLine(),
                BluetoothPrinter.appendExtraLine(),
                BluetoothPrinter.appendLeftWithNewLineBold(warungName),
                BluetoothPrinter.appendLeftWithNewLine(warungPhone),
                BluetoothPrinter.appendDashLine(),
                BluetoothPrinter.appendLeftAndRight(customerLabel, phoneLabel),
                BluetoothPrinter.appendLeftAndRight(customerName, customerPhone),
                BluetoothPrinter.appendExtraLine(),
                BluetoothPrinter.appendLeftWithNewLine(totalPaymentLabel),
                BluetoothPrinter.appendLeftWithNewLineBold(totalPayment),
                BluetoothPrinter.appendExtraLine()
            )
        )

        // Guest
        if (AppConfigManager.getInstance().isGuestInfoVisible()) {
            // Printed only when the app config reports guest info as visible.
            it.addAll(
                listOf(
                    BluetoothPrinter.appendLeftWithNewLine(guestWarungInfoLabel),
                    BluetoothPrinter.appendExtraLine()
                )
            )
        }

        // The bank section prints the bank code and holder name on one line and the account number
        // on the next.
        it.addAll(
            listOf(
                BluetoothPrinter.appendExtraLine(),
                BluetoothPrinter.appendLeftWithNewLine(paymentMethodLabel),
                BluetoothPrinter.appendLeftWithNewLine(businessChannelName),
                BluetoothPrinter.appendExtraLine(),
                BluetoothPrinter.appendLeftWithNewLine(bankAccountLabel),
                BluetoothPrinter.appendLeftWithNewLine(customerDisbursementName),
                BluetoothPrinter.appendLeftWithNewLine(bankAccountDetail),
                BluetoothPrinter.appendExtraLine(),
                BluetoothPrinter.appendDashLine(),
                BluetoothPrinter.appendLeftWithNewLine(descriptionLabel),
                BluetoothPrinter.appendLeftWithNewLine(description),
                BluetoothPrinter.appendExtraLine(),
                BluetoothPrinter.appendDashLine(),
                BluetoothPrinter.appendExtraLine()
            )
        )

        // Each summary amount is converted to Double before formatting; a null summary or null
        // field passes null into formatAmountWithCurrency.
        if (isWithDetail) {
            val labelRemaining = context.getString(R.string.customer_balance_list_item_label_remaining_amount)
            val labelTotal = context.getString(R.string.customer_balance_list_item_label_total_amount)
            val labelPaid = context.getString(R.string.customer_balance_list_item_label_paid_amount)
            val totalTransaction = customerTransactionSummaryDto?.total?.toDouble().formatAmountWithCurrency()
            val totalPaid = customerTransactionSummaryDto?.paid?.toDouble().formatAmountWithCurrency()
            val totalRemaining = customerTransactionSummaryDto?.remaining?.toDouble().formatAmountWithCurrency()
            it.addAll(
                listOf(
                    BluetoothPrinter.appendLeftAndRight(labelTotal, totalTransaction),
                    BluetoothPrinter.appendLeftAndRight(labelPaid, totalPaid),
                    BluetoothPrinter.appendLeftAndRight(labelRemaining, totalRemaining),
                    BluetoothPrinter.appendDashLine(),
                    BluetoothPrinter.appendExtraLine()
                )
            )
        }

        // The centered footer ends every payment receipt that passed the null checks, with or
        // without the balance block.
        it.addAll(
            listOf(
                BluetoothPrinter.appendCenterWithNewLine(companyAddressLabel),
                BluetoothPrinter.appendExtraLine(),
                BluetoothPrinter.appendExtraLine()
            )
        )
    }

    /**
     * Lays out a single transaction receipt: date and time, business name for non-guest sessions,
     * customer and phone, credit or debt label with a large bold amount, and description. Unlike
     * the payment receipt, it never returns early, prints no business phone and has no footer.
     */
    fun parseCustomerReceipt(
        customerEntity: CustomerEntity,
        transactionEntity: TransactionEntity,
        customerTransactionSummaryDto: CustomerTransactionSummaryDto?,
        isWithDetail: Boolean
    ): ArrayList<BasePrintType> = arrayListOf<BasePrintType>().also {
        val dateTime = String.format(
            "%s %s",
            Utility.formatDateDisplay(transactionEntity.date),
            Utility.formatTime(transactionEntity.createdAt)
        )
        val customerName = customerEntity.name
        // No "-" fallback here, so the normalized phone goes into the right column even when it is
        // null or blank.
        val customerPhone = Utility.normalizePhoneNumber(customerEntity.phone)
        // Amounts of zero or more print the credit label and negative ones the debt label, e.g.
        // -2000.0 gives debt; a null amount goes through orZero first.
        val paymentType = if (transactionEntity.amount.orZero() >= 0.0) {
            context.getString(R.string.credit)
        } else {
            context.getString(R.string.debt)
        }
        // Null or blank descriptions print as "-"; unlike the payment receipt, a literal "-" is
        // kept as is and no cashback text is added.
        val description = transactionEntity.description.takeIf { desc -> desc.isNullOrBlank().not() } ?: "-"
        val amount = "${Utility.getCurrencySymbol()}${Utility.formatAmount(transactionEntity.amount)}"
        val descriptionLabel = context.getString(R.string.scan_bill_description)
        val customerLabel = context.getString(R.string.common_customer_capital)
        val phoneLabel = context.getString(R.string.phone_capital)

        it.addAll(
            listOf(
                BluetoothPrinter.appendLeftWithNewLine(dateTime),
                BluetoothPrinter.appendDashLine(),
                BluetoothPrinter.appendExtraLine()
            )
        )

        // Guest sessions skip the business name block entirely.
        if (SessionManager.getInstance().isGuestUser().not()) {
            it.addAll(
                listOf(
                    BluetoothPrinter.appendLeftWithNewLineBold(warungName),
                    BluetoothPrinter.appendDashLine(),
                    BluetoothPrinter.appendExtraLine()
                )
            )
        }

        it.addAll(
            listOf(
                BluetoothPrinter.appendLeftAndRight(customerLabel, phoneLabel),
                BluetoothPrinter.appendLeftAndRight(customerName, customerPhone),
                BluetoothPrinter.appendExtraLine(),
                BluetoothPrinter.appendLeftWithNewLine(paymentType),
                BluetoothPrinter.appendLeftWithNewLineBoldAndLarge(amount),
                BluetoothPrinter.appendExtraLine(),
                BluetoothPrinter.appendLeftWithNewLine(descriptionLabel),
                BluetoothPrinter.appendLeftWithNewLine(description),
                BluetoothPrinter.appendDashLine(),
                BluetoothPrinter.appendExtraLine(),
                BluetoothPrinter.appendExtraLine()
            )
        )

        // Same total, paid and remaining rows as the payment receipt, followed by a dash line and
        // two extra lines that end the receipt.
        if (isWithDetail) {
            val labelTotal = context.getString(R.string.customer_balance_list_item_label_total_amount)
            val labelPaid = context.getString(R.string.customer_balance_list_item_label_paid_amount)
            val labelRemaining = context.getString(R.string.customer_balance_list_item_label_remaining_amount)
            val totalTransaction = customerTransactionSummaryDto?.total?.toDouble().formatAmountWithCurrency()
            val totalPaid = customerTransactionSummaryDto?.paid?.toDouble().formatAmountWithCurrency()
            val totalRemaining = customerTransactionSummaryDto?.remaining?.toDouble().formatAmountWithCurrency()
            it.addAll(
                listOf(
                    BluetoothPrinter.appendLeftAndRight(labelTotal, totalTransaction),
                    BluetoothPrinter.appendLeftAndRight(labelPaid, totalPaid),
                    BluetoothPrinter.appendLeftAndRight(labelRemaining, totalRemaining),
                    BluetoothPrinter.appendDashLine(),
                    BluetoothPrinter.appendExtraLine(),
                    BluetoothPrinter.appendExtraLine()
                )
            )
        }
    }
}
