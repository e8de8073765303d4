package com.garlazo.activities.expense.detail

import android.content.Context
import android.view.View
import androidx.activity.viewModels
import com.garlazo.R
import com.garlazo.activities.expense.NewCashTransactionActivity
import com.garlazo.activities.expense.category.Category
import com.garlazo.activities.expense.category.CategoryUtil
import com.garlazo.activities.profile.update.BusinessProfileFormViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.base_android.extensions.showMessageDialog
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.ActivityCashTransactionDetailBinding
import com.garlazo.dialogs.GenericConfirmationDialog
import com.garlazo.payments.bottomsheet.BankAccountListBottomSheetFragment
import com.garlazo.session.User
import com.garlazo.share.ShareLayoutImage
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.observeNonNull
import com.garlazo.utils.setGone
import com.google.android.gms.tasks.TaskExecutors
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashTransactionDetailActivity : HiltBaseActivity<ActivityCashTransactionDetailBinding>(),
    BankAccountListBottomSheetFragment.BtSheetBankAccountListener,
    OnboardingWidget.OnboardingWidgetListener {

    private lateinit var binding: ActivityCashTransactionDetailBinding

    private var cashEntity: CashTransactionEntity? = null

    private var isEdit: Boolean = false

    private var isRedirectedFromCashTransaction: Boolean = false
    private var isRedirectedFromPosMode: Boolean = false

    private var onboardingWidget: OnboardingWidget? = null

    private val viewModel: CashTransactionDetailViewModel by viewModels()

    private val businessProfileFormViewModel: BusinessProfileFormViewModel by viewModels()

    private var isExpense = false

    /**
     * Read once on first access. A remote-config change during this activity's life does not
     * switch forms, whereas the finpro branch below reads the flag again on every event.
     */
    private val showOldForm: Boolean by lazy { !RemoteConfigUtils.isNotaStandardEnabled() }

    private val isExitDialogEnabled: Boolean by lazy { RemoteConfigUtils.isExitDialogEnabled() }

    private var analyticsType: String = ""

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
        // Any exception, from formatting, saving or analytics, is printed and swallowed, so the
        // user sees no error.
        try {
            // The message template depends on which values are present. Name and amount with no
            // url use the plain text. Name, amount and url use the payment-link text. Anything
            // else falls back to the business-only text. A null businessName is passed through as
            // is.
            val text =
                if (customerName != null && amount != null && url == null) { // Without Pay
                    getString(
                        R.string.share_cash_payment_image_without_pay,
                        customerName,
                        amount,
                        bookEntity?.businessName
                    )
                } else if (customerName != null && amount != null && url != null) {
                    // businessName is passed twice because this template takes it in two
                    // placeholders, followed by the url.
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
            // Saving the image and sharing run asynchronously, with the share step on the main
            // thread. The "invoice_share_completed" event below is therefore logged as soon as the
            // save is scheduled, before the image exists or the share sheet opens.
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
            val prop = AppAnalytics.PropBuilder()
            if (isRedirectedFromPosMode) {
                prop.putValue("entry_point", "POS")
            } else {
                prop.putValue("entry_point", "cash_transaction")
            }
            prop.putValue("image_filled", !Utility.isEmptyString(bookEntity?.businessLogo))
            prop.putValue("location_filled", !Utility.isEmptyString(bookEntity?.businessAddress))
            prop.putValue("phone_filled", !Utility.isEmptyString(bookEntity?.businessPhone))
            prop.putValue("amount", cashEntity?.amount)
            prop.putValue("buying_modal", cashEntity?.buyingPrice)
            prop.putValue("cash_transaction_id", cashEntity?.cashTransactionId)
            prop.putValue("business_name", bookEntity?.businessName)
            // Sent as the string "true" or "false", unlike the Boolean *_filled properties.
            prop.putValue("fresh_receipt", isRedirectedFromCashTransaction.toString())
            prop.putValue("product_type", analyticsType)
            prop.putValue("order_id", cashEntity?.orderId)
            prop.putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled())
            AppAnalytics.logEventWithProps("invoice_share_completed", prop, true, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The id may carry a "::" suffix after the category is switched away and back (Penjualan
     * Lain-lain::3443 versus Penjualan Lain-lain). Matching is tried on the part before "::"
     * first, then on the full id. An id with no match in the built-in list falls through to the
     * database lookup below.
     */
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
        // Only type 1 is treated as cash in; every other value, including -1, searches the
        // cash-out categories.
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
        // An empty id, or one starting with "::", skips the database lookup and yields "None".
        if (trimmedId.isNotEmpty()) {
            try {
                // The lookup uses the full id, but the returned Category carries the trimmed id.
                // Any failure, such as no row for that id, is printed and falls through to the
                // "None" category.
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
        // Fallback when nothing matches. Its type is -1, so it belongs to neither the cash-in nor
        // the cash-out list.
        return Category("none", "None", "None", -1)
    }

    private fun getTransactionProducts(cashTransactionId: String?) {
        try {
            // A null transaction id loads no products. Repository or conversion errors are printed
            // and leave the selection unchanged.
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

    private fun goToEditPage(transactionId: String,
                             status: Int,
                             name: String,
                             customerId: String,
                             transactionType: Int,
                             cashCategoryId: String) {
        val intent = NewCashTransactionActivity.createIntent(this).apply {
            putExtra("cashTransactionId", transactionId)
            putExtra("status", status)
            putExtra("customerName", name)
            putExtra("customerId", customerId)
            putExtra("cash_category_id", cashCategoryId)
            putExtra("isEdit", true)
            // TRX_TYPE is a Boolean that is true only for transaction type -1.
            putExtra("TRX_TYPE", transactionType == -1)
        }
        // Finishing right after the launch removes this screen from the back stack, so leaving the
        // edit page does not come back here.
        startActivityForResult(intent, 11)
        finish()
    }

    private fun markAsPaid(state: CashTransactionDetailState) {
        GenericConfirmationDialog.create(this) {
            titleRes { R.string.action_cash_transaction_mark_as_paid_paid }
            bodyRes { R.string.action_cash_transaction_mark_as_paid_notpaid_desc }
            btnRightRes { R.string.action_cash_transaction_mark_as_paid_paid }
            btnLeftRes { R.string.action_cash_transaction_mark_as_paid_notpaid }
            rightBtnCallback = {
                viewModel.markAsPaid(
                    getString(
                        if ((state.transactingCustomer?.balance ?: 0.0) > 0.0) R.string.attach_proof else R.string.send
                    )
                )
            }
        }.show()
    }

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
            when (it) {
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
                    // With no bank account on the book, the add-account flow starts instead of the
                    // account list.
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

                // Restores the summary view and clears the payment, empty and loading states.
                PaymentEvent.ResetPayment -> binding.run {
                    extraGroup.visibility = View.VISIBLE
                    summaryGroup.visibility = View.VISIBLE
                    paymentGroup.visibility = View.GONE
                    emptyStateGroup.visibility = View.GONE
                    loadingGroup.visibility = View.GONE
                }

                is PaymentEvent.OnTransactionDeleted -> onTransactionDeleted(it.transactionId)

                is PaymentEvent.PaymentInCreated -> {
                    // Reloads the state before logging, so the screen reflects the new payment
                    // request.
                    viewModel.init()
                    AppAnalytics.logEventWithProps("payment_request_created", it.prop, true, true)
                }
                is PaymentEvent.SetFinproResponse -> {
                    // Must pick the same receipt view that is being shown. Otherwise the finpro
                    // order lands on the hidden layout.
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
                is TransactionEvent.OnMarkAsPaidFinished -> {
                    val prop = AppAnalytics.PropBuilder()
                        .apply {
                            putValue("entry_point", "cash_transaction")
                            // transaction_id, amount and order_id are added only when present,
                            // while mode and the SMS flag are always sent.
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
                    // Hides the summary and marks the screen as edited once settling is confirmed.
                    isEdit = true
                    binding.summaryLayout.setGone()
                }
            }
        }
    }

}
