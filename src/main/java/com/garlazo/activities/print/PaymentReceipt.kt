/*
 * Renders a payment or digital-product order receipt into an inflated layout and rebuilds the same
 * content as a list of Bluetooth printer rows. Callers supply data through `setup` and its
 * `Initializer`. Every setter stores one source (DTO, customer, book, finpro order, receiver bank)
 * and then re-runs `initialize`, so the views always reflect all sources set so far.
 * `formattedText` reads back the text views plus the DTO. It therefore has to be read after setup
 * and after the direct setters for service fee and nominal amount.
 */
package com.garlazo.activities.print

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.garlazo.R
import com.garlazo.bluetooth_printer.model.printTypes.BasePrintType
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.databinding.UtangPaymentReceiptLayoutBinding
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.PaymentReceiptDto
import com.garlazo.payments.data.model.ReceiverBank
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.setGone
import com.garlazo.utils.setHtmlText
import com.garlazo.utils.setTextOrPlaceholder
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

@Suppress("MemberVisibilityCanBePrivate", "unused")
class PaymentReceipt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once in init and attached to this frame. Every render and print step reads or
     * writes views through it.
     */
    private lateinit var binding: UtangPaymentReceiptLayoutBinding

    /**
     * Render sources, all nullable. They are kept so that `initialize` can redraw from every
     * source set so far whenever any single setter runs. A null source just skips its block.
     */
    private var customerEntity: CustomerEntity? = null
    private var paymentReceiptDto: PaymentReceiptDto? = null
    private var finproOrderResponse: FinproOrderResponse? = null
    private var receiverBank: ReceiverBank? = null
    private var bookEntity: BookEntity? = null
    private var userProfileEntity: UserProfileEntity? = null

    init {
        binding = UtangPaymentReceiptLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Redraws in a fixed order: book, customer, DTO, then finpro order. Because the finpro block
     * runs last, it overwrites `tvCstName`, `tvCstPhone`, `tvTransactionNote` and `senderNameText`
     * when both a DTO and a finpro order are set.
     */
    private fun initialize() {
        bookEntity?.let {
            // A business name equal to the literal "Usaha Saya" is shown as "-". Any other name is
            // shown unchanged.
            val bookName = it.businessName.takeIf { name -> name != "Usaha Saya" } ?: "-"
            binding.dueDateText.text = bookName
            // `lateFeeText` carries the normalized business phone. `formattedText` prints it under
            // the business name.
            binding.lateFeeText.text = Utility.normalizePhoneNumber(it.businessPhone)
        }

        customerEntity?.let {
            binding.tvCstName.setTextOrPlaceholder(it.name)
            binding.tvCstPhone.setTextOrPlaceholder(Utility.normalizePhoneNumber(it.phone))
        }

        paymentReceiptDto?.let { paymentReceiptDto ->
            binding.senderNameText.text = Utility.formatDateTime(paymentReceiptDto.completedStatusDate, true)
            binding.grandTotalText.text = paymentReceiptDto.transactionId
            binding.receiverNameText.text = Utility.formatCurrencyOrZero(paymentReceiptDto.amount)
            binding.feeText.visibility = paymentReceiptDto.paymentFreeChargeStatus.visibilityOf()

            // Three cases for the token/voucher rows. Category LISTRIK with any code other than
            // PLN_POSTPAID shows the electricity token. VOUCHER_GAME with a non-blank voucher code
            // shows the voucher and PIN hint. Everything else hides both rows.
            if (
                paymentReceiptDto.ppobCategory == "LISTRIK" && paymentReceiptDto.categoryCode != "PLN_POSTPAID"
            ) {
                binding.noteHint.visibility = VISIBLE
                binding.itemsLayout.visibility = VISIBLE
                binding.paidText.text = paymentReceiptDto.ppobItem?.details?.token
                binding.balanceText.text = context.getString(R.string.receipt_token_electricity_pln)
            } else {
                val voucherCodeMaybeNull = paymentReceiptDto.ppobItem?.details?.voucherCode
                if (paymentReceiptDto.ppobCategory == "VOUCHER_GAME" && voucherCodeMaybeNull.isNotNullOrBlank()) {
                    binding.itemsLayout.visibility = VISIBLE
                    binding.itemsLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.bgDarkGray))
                    binding.paidText.text = paymentReceiptDto.ppobItem?.details?.voucherCode
                    binding.balanceText.text = context.getString(R.string.voucher)
                    binding.noteHint.setVisible()
                    binding.noteHint.text = context.getString(R.string.receipt_pin_format)
                } else {
                    binding.itemsLayout.visibility = GONE
                    binding.noteHint.visibility = GONE
                }
            }

            receiverBank?.let {
                // For an incoming payment where the book has a non-blank business name, the
                // three-argument format includes that name. Otherwise only the bank code and
                // account holder are shown.
                if (paymentReceiptDto.isPaymentIn && bookEntity?.businessName.isNotNullOrBlank()) {
                    binding.referenceText.text = context.getString(
                        R.string.sender_bookname_name,
                        it.bankCode,
                        bookEntity?.businessName,
                        it.accountHolderName
                    )
                } else {
                    binding.referenceText.text = context.getString(
                        R.string.bank_code_name,
                        it.bankCode,
                        it.accountHolderName
                    )
                }

                binding.noteText.text = it.accountNumber
            }

            // Incoming payments name the payment channel and the customer. Outgoing ones name the
            // channel, business name and the sender chosen below.
            if (paymentReceiptDto.isPaymentIn) {
                binding.statusText.text = context.getString(
                    R.string.bank_code_name,
                    paymentReceiptDto.paymentChannel,
                    customerEntity?.name
                )
            } else {
                // Sender name priority: a non-blank profile user name first. Next comes the book
                // owner name, but only if it is non-blank and the profile is complete. The generic
                // owner string is the fallback in every other case.
                val userName = when {
                    userProfileEntity?.userName.isNotNullOrBlank() ->
                        userProfileEntity?.userName
                    bookEntity?.businessOwnerName.isNotNullOrBlank() ->
                        bookEntity?.let {
                            if (it.hasCompletedProfileWithOwnerName()) {
                                it.businessOwnerName
                            } else {
                                context.getString(R.string.owner)
                            }
                        } ?: context.getString(R.string.owner)
                    else -> context.getString(R.string.owner)
                }

                binding.statusText.text = context.getString(
                    R.string.sender_bookname_name,
                    paymentReceiptDto.paymentChannel,
                    bookEntity?.businessName,
                    userName
                )
            }

            val note = paymentReceiptDto.note
            // A note such as "rent" becomes "<subtotal text> - rent". A blank note or "-" leaves
            // only the subtotal text.
            binding.tvTransactionNote.setHtmlText(
                if (note.isNotBlank() && note != "-") "${context.getString(R.string.subtotal)} - $note"
                else context.getString(R.string.subtotal)
            )

            // QRIS incoming payments replace the note built above with the raw note and hide the
            // customer detail group.
            if (paymentReceiptDto.isQrisPaymentIn) {
                binding.tvTransactionNote.setHtmlText(paymentReceiptDto.note)
                binding.gpCustomerDetails.setGone()
            }

            // Transaction detail rows show only for non-PPOB, non-QRIS payments. For example, a
            // PPOB top-up hides all six views.
            val visible = !paymentReceiptDto.isPPOB && !paymentReceiptDto.isQrisPaymentIn
            binding.transactionIdText.visibility = visible.visibilityOf()
            binding.statusText.visibility = visible.visibilityOf()
            binding.transactionDateText.visibility = visible.visibilityOf()
            binding.referenceText.visibility = visible.visibilityOf()
            binding.noteText.visibility = visible.visibilityOf()
            binding.spacerTwo.visibility = visible.visibilityOf()
        }

        // Only the first order item is used. A null or empty item list leaves `items` null, so
        // every category check below is false.
        finproOrderResponse?.let { finproOrderResponse ->
            val items = finproOrderResponse.items?.firstOrNull()
            binding.tvCstName.text = "-"

            // Electricity orders show the beneficiary phone directly. All other orders pass the
            // beneficiary number through the phone-pattern check.
            if (items?.beneficiary?.category == "LISTRIK") {
                binding.tvCstPhone.text = items?.beneficiary?.phoneNumber
            } else {
                val bookNumber = items?.beneficiary?.number ?: ""
                // Only show the beneficiary number when it looks like an Indonesian phone number
                val pattern = "^(^\\+62|62|062|08|8)(\\d{8,12})\$"
                // Example: "081234567890" matches as "08" plus 10 digits and is shown. "12345"
                // fails and becomes "-". A null number becomes "" and also fails.
                val inputBook = Regex(pattern).matches(bookNumber)

                binding.tvCstPhone.text = if (!inputBook) {
                    "-"
                } else {
                    bookNumber
                }
            }

            // Runs after the branch above, so BPJS and PLN_POSTPAID orders always end with "-"
            // whatever number was set.
            if (items?.beneficiary?.category == "BPJS" || items?.beneficiary?.code == "PLN_POSTPAID") {
                binding.tvCstPhone.text = "-"
            }

            // Train tickets hide the customer rows and labels, and show the payment-code row with
            // the item token.
            if (items?.beneficiary?.category == "TRAIN_TICKET") {
                binding.tvCstName.text = context.getString(R.string.nama_pemesan)
                binding.tvCstPhone.setGone()
                binding.tvCstNameLabel.setGone()
                binding.tvCstPhoneLabel.setGone()
                binding.installmentText.text = context.getString(R.string.note_tiket_kereta)

                binding.layoutPaymentKode.setVisible()
                binding.accountNumberText.text = items?.details?.token
            }

            binding.tvTransactionNote.text = finproOrderResponse.description?.trim() ?: ""

            // Uses the timestamp of the first progress entry whose state is COMPLETED, or "-" if
            // there is none.
            binding.senderNameText.text = finproOrderResponse.progress?.firstOrNull {
                it.state == "COMPLETED"
            }?.formattedTimestamp ?: "-"

            val serialNumber = items?.details?.serialNumber
            // The serial-number row is always shown for finpro orders, with "-" when no serial
            // number exists. The PPOB section of `formattedText` prints this text.
            binding.amountText.visibility = VISIBLE
            binding.spacerThree.visibility = VISIBLE
            binding.amountText.text = context.getString(
                R.string.finpro_serial_number,
                serialNumber ?: "-"
            )
        }

        // Runs even when no source is set, so the extra info view is hidden and the footer is
        // filled on every redraw.
        binding.extraInfoView.visibility = GONE
        binding.tvFooter.setHtmlText(RemoteConfigUtils.config().poweredByFooter)
    }

    /**
     * Builds a fresh list on each access. Most rows come from text the views currently hold, not
     * from the sources directly.
     */
    val formattedText: ArrayList<BasePrintType>
        get() {
            val printList = ArrayList<BasePrintType>()

            // First row: the date formatted with `false` on the left and the transaction id from
            // `grandTotalText` on the right.
            printList.add(
                BluetoothPrinter.appendLeftAndRight(
                    Utility.formatDateTime(paymentReceiptDto?.completedStatusDate, false),
                    binding.grandTotalText.text.toString()
                )
            )

            // Reduces the completion date to its time part. A value in the form "day month year,
            // HH:mm" becomes "HH:mm". Null or "-" is left untouched, and on a parse error the full
            // string is kept and the exception is reported.
            var transactionTime = paymentReceiptDto?.completedStatusDate
            if (transactionTime != null && transactionTime != "-") {
                try {
                    val inputFormat = SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale.getDefault())
                    val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    val parsedDate = inputFormat.parse(transactionTime)
                    transactionTime = parsedDate?.let {
                        outputFormat.format(it)
                    }
                } catch (e: ParseException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            printList.add(BluetoothPrinter.appendLeftWithNewLine(transactionTime))

            printList.add(BluetoothPrinter.appendDashLine())
            printList.add(BluetoothPrinter.appendLeftWithNewLineBold(binding.dueDateText.text.toString()))
            printList.add(BluetoothPrinter.appendLeftWithNewLine(binding.lateFeeText.text.toString()))
            printList.add(BluetoothPrinter.appendDashLine())

            // Train tickets print fixed orderer/contact labels, the token and a note in place of
            // the payer/receiver rows.
            if (paymentReceiptDto?.ppobCategory == "TRAIN_TICKET") {
                printList.add(BluetoothPrinter.appendLeftWithNewLineBold(context.getString(R.string.nama_pemesan)))
                printList.add(BluetoothPrinter.appendLeftWithNewLine(context.getString(R.string.nomor_kontak)))
                printList.add(BluetoothPrinter.appendLeftWithNewLineBold(paymentReceiptDto?.ppobItem?.details?.token ?: ""))
                printList.add(BluetoothPrinter.appendDashLine())
                printList.add(BluetoothPrinter.appendLeftWithNewLine(context.getString(R.string.train_center_note)))
            } else {
                printList.add(
                    BluetoothPrinter.appendLeftAndRight(
                        context.getString(R.string.paid_from),
                        context.getString(R.string.to_whom)
                    )
                )
                printList.add(
                    BluetoothPrinter.appendLeftAndRight(
                        binding.tvCstName.text.toString(),
                        binding.tvCstPhone.text.toString()
                    )
                )
                printList.add(BluetoothPrinter.appendExtraLine())
            }

            printList.add(BluetoothPrinter.appendLeftWithNewLine(context.getString(R.string.total_paid)))
            printList.add(BluetoothPrinter.appendLeftWithNewLineBold(binding.receiverNameText.text.toString()))

            // Agent-fee rows print only for non-PPOB DTOs with a non-zero fee amount. A null DTO
            // or null fee counts as 0.0 and skips them. The values come from `setNominalAmount`
            // and `setServiceFee`.
            if ((paymentReceiptDto?.agentFeeInfo?.amount ?: 0.0) != 0.0 && paymentReceiptDto?.isPPOB == false) {
                printList.add(
                    BluetoothPrinter.appendLeftAndRight(
                        context.getString(
                            if (paymentReceiptDto?.isPaymentIn == true)
                                R.string.invoice_placeholder
                            else
                                R.string.remaining_previous
                        ),
                        context.getString(R.string.discount_formatted)
                    )
                )
                printList.add(
                    BluetoothPrinter.appendLeftAndRight(
                        binding.remainingText.text.toString(),
                        binding.bankNameText.text.toString()
                    )
                )
                printList.add(BluetoothPrinter.appendDashLine())
            }

            if (paymentReceiptDto?.paymentFreeChargeStatus == true) {
                printList.add(BluetoothPrinter.appendLeftWithNewLine(context.getString(R.string.no_charge_applied)))
            }

            // A null DTO fails both `== false` checks and falls through to a single blank line,
            // like PPOB receipts.
            if (paymentReceiptDto?.isPPOB == false) {
                if (paymentReceiptDto?.isQrisPaymentIn == false) {
                    printList.add(
                        BluetoothPrinter.appendLeftWithNewLine(
                            context.getString(R.string.digital_payment)
                        )
                    )

                    printList.add(
                        BluetoothPrinter.appendLeftWithNewLine(
                            binding.statusText.text.toString()
                        )
                    )
                    printList.add(BluetoothPrinter.appendExtraLine())
                    printList.add(
                        BluetoothPrinter.appendLeftWithNewLine(context.getString(R.string.debit_note))
                    )

                    printList.add(
                        BluetoothPrinter.appendLeftWithNewLine(
                            binding.referenceText.text.toString()
                        )
                    )
                    printList.add(
                        BluetoothPrinter.appendLeftWithNewLine(
                            binding.noteText.text.toString()
                        )
                    )
                    printList.add(BluetoothPrinter.appendDashLine())
                } else {
                    printList.add(BluetoothPrinter.appendExtraLine())
                }
            } else {
                printList.add(BluetoothPrinter.appendExtraLine())
            }

            printList.add(BluetoothPrinter.appendLeftWithNewLine(binding.installmentText.text.toString()))
            printList.add(BluetoothPrinter.appendLeftWithNewLine(binding.tvTransactionNote.text.toString()))

            // The large centred token prints only for PPOB electricity receipts with a non-blank
            // token.
            val token = paymentReceiptDto?.ppobItem?.details?.token ?: ""
            if (!token.isBlank() &&
                paymentReceiptDto?.isPPOB == true &&
                paymentReceiptDto?.ppobCategory == "LISTRIK"
            ) {
                printList.add(BluetoothPrinter.appendDashLine())
                printList.add(BluetoothPrinter.appendCenterWithNewLine(context.getString(R.string.receipt_token_electricity_pln)))
                printList.add(BluetoothPrinter.appendCenterWithNewLineBoldAndLarge(token))
                printList.add(BluetoothPrinter.appendDashLine())
                printList.add(BluetoothPrinter.appendLeftWithNewLine(context.getString(R.string.train_center_note)))
            }

            // A null voucher code becomes "", so the blank check alone decides whether the voucher
            // block prints.
            val voucherCodeMaybeNull = paymentReceiptDto?.ppobItem?.details?.voucherCode ?: ""
            if (paymentReceiptDto?.ppobCategory == "VOUCHER_GAME" && voucherCodeMaybeNull.isNotNullOrBlank()) {
                printList.add(BluetoothPrinter.appendDashLine())
                printList.add(BluetoothPrinter.appendLeftWithNewLine(context.getString(R.string.voucher)))
                printList.add(BluetoothPrinter.appendLeftWithNewLineBold(voucherCodeMaybeNull))
                printList.add(BluetoothPrinter.appendLeftWithNewLine(context.getString(R.string.receipt_pin_format)))
                printList.add(BluetoothPrinter.appendDashLine())
            }

            // Prints the serial-number text set by the finpro block. Without a finpro order, the
            // view keeps whatever text the layout had.
            if (paymentReceiptDto?.isPPOB == true) {
                printList.add(
                    BluetoothPrinter.appendLeftWithNewLineBold(
                        binding.amountText.text.toString()
                    )
                )
                printList.add(BluetoothPrinter.appendDashLine())
            }

            // Uses the plain footer variant, while the on-screen footer uses the HTML variant.
            printList.add(BluetoothPrinter.appendCenterWithNewLine(RemoteConfigUtils.config().poweredByFooterPlain))
            printList.add(BluetoothPrinter.appendExtraLine())
            printList.add(BluetoothPrinter.appendExtraLine())

            return printList
        }

    /**
     * Runs the lambda at once inside a new `Initializer` and returns that `Initializer`, so
     * callers can chain further setters.
     */
    fun setup(initializer: Initializer.() -> Unit): Initializer {
        return Initializer(initializer)
    }

    /**
     * The no-argument constructor is private, so the lambda constructor is the only way in. It
     * applies all setters inside the block immediately.
     */
    inner class Initializer private constructor() {

        constructor(init: Initializer.() -> Unit) : this() {
            this.init()
        }

        /**
         * Also stores the user profile, which may be null. Outgoing receipts then fall back to the
         * book owner or the generic owner string.
         */
        fun setDto(init: Initializer.() -> PaymentReceiptDto, userProfileEntity: UserProfileEntity?): Initializer {
            paymentReceiptDto = init()
            this@PaymentReceipt.userProfileEntity = userProfileEntity
            initialize()
            return this
        }

        fun setCustomer(init: Initializer.() -> CustomerEntity): Initializer {
            customerEntity = init()
            initialize()
            return this
        }

        /**
         * Like every setter here, it triggers a full redraw from all stored sources, not just the
         * book.
         */
        fun setBook(init: Initializer.() -> BookEntity): Initializer {
            bookEntity = init()
            initialize()
            return this
        }

        fun setFinproOrder(init: Initializer.() -> FinproOrderResponse): Initializer {
            finproOrderResponse = init()
            initialize()
            return this
        }

        fun setReceiverBank(init: Initializer.() -> ReceiverBank): Initializer {
            receiverBank = init()
            initialize()
            return this
        }
    }

    /**
     * Example: 2500.0 shows the formatted amount and makes `optionalGroup` visible. Exactly 0.0
     * hides the group. `formattedText` prints this text in the agent-fee row.
     */
    fun setServiceFee(fee: Double) {
        binding.bankNameText.text = Utility.formatCurrencyOrZero(fee)
        binding.optionalGroup.visibility = if (fee == 0.0) GONE else VISIBLE
    }

    /**
     * Held only in the view. It is printed next to the service fee in the agent-fee row of
     * `formattedText`.
     */
    fun setNominalAmount(text: String) {
        binding.remainingText.text = text
    }

    /**
     * Call after the `setup` setters. Any later setter re-runs `initialize`, and `initialize`
     * overwrites `tvTransactionNote` when a DTO or finpro order is set.
     */
    fun setNotePreview(text: String) {
        binding.tvTransactionNote.text = text
    }
}
