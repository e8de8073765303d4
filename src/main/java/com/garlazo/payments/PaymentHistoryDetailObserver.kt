/*
 * Renders a payment history detail screen by reacting to three LiveData streams, with one observer
 * instance for each stream. The constructor's branch decides which stream an instance serves: 0
 * casts each value to a ViewState, 1 to a DetailEvent, and any other number to a
 * NavigationCommand. Every value is applied straight onto the activity's bindings and fields, or
 * turned into a PaymentHistoryDetailAction sent back to detailViewModel. State is shared through
 * the activity. A ViewState writes viewState and productType, and later events and click handlers
 * read them back. So the analytics that use productType only see a category once a ViewState has
 * arrived.
 */
package com.garlazo.payments

import android.content.Intent
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.referral.main_referral.ReferralSharingReceiver
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.base_android.extensions.shareText
import com.garlazo.dialogs.HelpDialog
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.dialog.AddFavouriteDialog
import com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.User
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.setGone
import com.garlazo.utils.isNonZero
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.visibilityOf
import com.garlazo.payments.ppob.confirmation.view.PaymentMethodBottomSheet
import com.garlazo.utils.setVisible
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The branch number is fixed for the life of the instance and must match the stream it is attached
 * to. A value of any other type fails the as cast with a ClassCastException.
 */
class PaymentHistoryDetailObserver(
    val activity: PaymentHistoryDetailsActivity,
    val branch: Int
) : Observer<Any?> {
    /**
     * Guards the one-time subscription to selectedBankAccount inside branch 0. Without it, every
     * new ViewState would add another observer, and each bank account emission would then send
     * several UpdateAccountID actions.
     */
    private var bankAccountObserved = false

    /**
     * Each call handles exactly one value. Click listeners set here replace the ones set by
     * earlier calls instead of stacking on top of them.
     */
    override fun onChanged(value: Any?) {
        when(branch) {
            0 -> {
                // Stored on the activity first, so later code can read the latest state: the
                // download button below and the help flow in branch 1.
                val state = value as PaymentHistoryDetailViewModel.ViewState
                activity.viewState = state

                // The receipt and invoice area is only bound for a completed or paid payment. For
                // any other state the block is skipped and that area keeps whatever it showed
                // before.
                val paymentStatusSuccess =
                    state.isPaymentCompleted || state.hasPaidStatus
                val productDetail = state.ppobItem
                if (paymentStatusSuccess) {
                    val payment = state.paymentCollectionInfo
                    // Picks the displayed amount in priority order: a positive cash-collection
                    // amount, then a positive selling price, then a payment-out adjustment, and
                    // finally the raw state amount. Example for a payment-out with no cash amount
                    // and no selling price: state.amount 100000, discountedFee 2000, tierDiscount
                    // 1000 and subscriptionDiscount 500 give 100000 - 2000 + 1000 + 500 = 99500.
                    // The result only feeds receipt.setup in the non-invoice path.
                    val amount = if(payment?.paymentCollectionCashTransactionInfo?.amount.orZero() > 0.0) payment?.paymentCollectionCashTransactionInfo?.amount
                    else if(productDetail?.sellingPrice.orZero() > 0.0) productDetail?.sellingPrice
                    else if(activity.detailViewModel.isPaymentOut()) state.amount - productDetail?.discountedFee.orZero() +
                        activity.orderResponse?.loyalty?.tierDiscount.orZero() +
                        activity.orderResponse?.loyalty?.subscriptionDiscount.orZero()
                    else state.amount

                    // A remote config switch chooses between the invoice view and the legacy
                    // receipt view. Exactly one of the two is made visible below.
                    val ppobInvoice = RemoteConfigUtils.showOrderInvoice()
                    with(activity.binding.paymentReceipt) {
                        if (ppobInvoice) {
                            invoice.bind(
                                state.bookEntity,
                                activity.orderResponse,
                                activity.getCustomerPhone(),
                                activity.detailViewModel.getCustomer(),
                                activity.detailViewModel.getUserProfile(User.getUserId())
                            )
                            invoice.setVisible()
                            receipt.setGone()
                            // PPOB payments hide the two receipt-level buttons and use the
                            // three-button share layout instead. The other invoice payments keep
                            // the receipt-level buttons, which are bound after this if/else.
                            if (activity.detailViewModel.isPaymentPpob()) {
                                secondButton.setGone()
                                firstButton.setGone()
                                with(shareLayout) {
                                    root.setVisible()
                                    // Third button shares, first button asks for the invoice URL,
                                    // second button downloads. A 500 ms single-click guard stops
                                    // double taps from sending duplicate actions.
                                    thirdButton.setSingleClickListener(500L) {
                                        activity.detailViewModel.setIntentAction(
                                            PaymentHistoryDetailAction.ShareInvoice(
                                                state
                                            )
                                        )
                                    }
                                    firstButton.setSingleClickListener(500L) {
                                        activity.detailViewModel.setIntentAction(
                                            PaymentHistoryDetailAction.GetInvoiceUrl(
                                                state
                                            )
                                        )
                                    }
                                    secondButton.setSingleClickListener(500L) {
                                        // Reads activity.viewState when the button is clicked
                                        // rather than the state captured at bind time. The
                                        // download therefore uses the newest state, and the tap
                                        // does nothing if viewState is null.
                                        activity.viewState?.let { currentState ->
                                            activity.detailViewModel.setIntentAction(
                                                PaymentHistoryDetailAction.DownloadInvoice(currentState)
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            // The legacy receipt is built from the state and the amount chosen
                            // above.
                            receipt.setup(ReceiptInitializer(activity, state, amount))
                            invoice.setGone()
                        }
                        // These listeners are bound on every successful render in both the invoice
                        // and receipt paths. In the PPOB invoice path the buttons are already
                        // hidden, so the listeners are set but cannot be tapped.
                        firstButton.setSingleClickListener(500L) {
                            activity.detailViewModel.setIntentAction(PaymentHistoryDetailAction.ShareInvoice(state))
                        }
                        secondButton.setSingleClickListener(500L) {
                            activity.detailViewModel.setIntentAction(PaymentHistoryDetailAction.DownloadInvoice(state))
                        }
                    }
                }

                // Payment-in and payment-out use fixed names. Every other payment is treated as
                // PPOB and mapped through productCategoryFeatureNames. Example: category LISTRIK
                // with beneficiary code PLN_POSTPAID is looked up under the key PLN_POSTPAID. A
                // category missing from the map gives an empty string.
                val ppobCategoryName = if (activity.detailViewModel.isPaymentIn())
                    "in"
                else if (activity.detailViewModel.isPaymentOut())
                    "out"
                else {
                    // postpaid electricity has its own feature name
                    var category = state.ppobCategory
                    if (category == "LISTRIK" && productDetail?.beneficiary?.code == "PLN_POSTPAID") {
                        category = "PLN_POSTPAID"
                    }
                    PpobConst.productCategoryFeatureNames[category] ?: ""
                }

                // Read later by the OnHelpClicked and OnInstructionClicked analytics. Until a
                // ViewState has been handled, those events see whatever productType held before.
                activity.productType = ppobCategoryName

                // Either kind of loader counts as loading: the content is hidden and the spinner
                // is shown.
                val loading = state.loader || state.retryLoader

                with(activity.binding) {
                    loadingView.visibility = visibilityOf(loading)
                    scrollView.visibility = visibilityOf(!loading)
                    secondaryButton.isEnabled = !loading
                    // Loading only hides and disables the secondary button. Nothing in this branch
                    // shows it again; in this class only OnQrisBankSet makes it visible.
                    if (loading) secondaryButton.setGone()
                    // The error view is reset to hidden on every state and re-shown below only
                    // when an error flag is set. Because the when stops at its first match,
                    // serverError wins when both flags are true.
                    errorView.setGone()
                    with(errorView) {
                        when {
                            state.serverError -> {
                                setVisible()
                                scrollView.setGone()
                                setErrorType(
                                    BaseErrorView.Companion.ErrorType.CUSTOM,
                                    activity.getString(R.string.oops_something_went_wrong),
                                    activity.getString(R.string.although_fail_to_get),
                                    activity.getString(R.string.retry),
                                    R.drawable.error_payment
                                )
                            }

                            state.internetError -> {
                                setVisible()
                                scrollView.setGone()
                                setErrorType(
                                    BaseErrorView.Companion.ErrorType.CUSTOM,
                                    activity.getString(R.string.snap_no_connection),
                                    activity.getString(R.string.no_connection_description),
                                    activity.getString(R.string.retry),
                                    R.drawable.ic_no_connection_error
                                )
                            }
                        }
                    }
                }

                // The flag is set before observing, so the selectedBankAccount subscription is
                // made only once. It uses the activity as lifecycle owner, so it stops with the
                // activity's lifecycle.
                if (!bankAccountObserved) {
                    bankAccountObserved = true
                    activity.detailViewModel.selectedBankAccount.observe(
                        activity
                    ) { bankAccounts ->
                        if (!bankAccounts.isNullOrEmpty()) {
                            activity.detailViewModel.setIntentAction(
                                PaymentHistoryDetailAction.UpdateAccountID(
                                    bankAccounts.first()
                                )
                            )
                        }
                    }
                }
                // With transaction details present, the top action text gets a warning icon and
                // opens the payment method bottom sheet for those details. The drawable is cleared
                // and set again on each state that carries details.
                state.transactionDetails?.let { data ->
                    with(activity.binding.paymentDetailTop) {
                        actionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning_blue, 0)
                        actionText.setOnClickListener {
                            PaymentMethodBottomSheet.Builder()
                                .setModel(data)
                                .setActivity(activity)
                                .build()
                                .show(activity.supportFragmentManager, PaymentMethodBottomSheet.TAG)
                        }
                    }
                }

            }
            1 -> {
                // Events are handled one at a time. Subtypes not listed in this when are silently
                // ignored.
                val event = value as PaymentHistoryDetailViewModel.DetailEvent
                when (event) {
                    is PaymentHistoryDetailViewModel.DetailEvent.ApiError -> {
                        // The bottom sheet receives the message and whether the failure was a
                        // server error. The tag is the plain class name string.
                        val bottomSheet = PaymentDownBottomSheet.newInstance(
                            event.errorMessage,
                            event.isServerError
                        )
                        bottomSheet.show(
                            activity.supportFragmentManager,
                            "PaymentDownBottomSheet"
                        )
                    }

                    is PaymentHistoryDetailViewModel.DetailEvent.ShowProductData -> {
                        activity.handleOrderData(event.detail)
                    }

                    is PaymentHistoryDetailViewModel.DetailEvent.OnHelpClicked -> {
                        // The remote config flag chooses between the assist page, with an
                        // analytics event, and the legacy survey plus HelpDialog path.
                        if (RemoteConfigUtils.getRemoteConfig().getBoolean("show_assist_page")) {
                            AppAnalytics.PropBuilder()
                                .apply {
                                    putValue(
                                        "type", activity.productType
                                    )
                                    putValue("entry_point", "payment_detail")
                                    putValue("transaction_id", event.paymentId)
                                    // The event is logged inside apply, after all three properties
                                    // are put, so the builder passed as this already holds type,
                                    // entry_point and transaction_id.
                                    AppAnalytics.logEventWithProps(
                                        "mh_support_requested",
                                        this, false, false
                                    )
                                }
                            // Reads the ViewModel's current state rather than activity.viewState.
                            // When it has transaction details, the first item of those details
                            // fills in the category, disbursable type and beneficiary name.
                            val viewState = activity.detailViewModel.viewState.value
                            if (viewState?.transactionDetails != null) {
                                viewState.transactionDetails.let {
                                    val validTransaction =
                                        it.items?.firstOrNull()
                                    activity.startActivity(
                                        AssistPageActivity.createIntent(
                                            activity,
                                            orderResponse = it,
                                            paymentType = validTransaction?.beneficiary?.category ?: "",
                                            disbursableType = validTransaction?.disbursableType,
                                            customerName = validTransaction?.beneficiary?.name,
                                            ledgerAccountId = null,
                                            deepLinkData = activity.deepLinkLazy.value,
                                            paymentId = activity.invoiceNumber
                                        )
                                    )
                                }
                            } else {
                                // The fallback route builds the intent from activity.orderResponse
                                // instead. Customer name and ledger account id take QRIS-specific
                                // values only when the payment is QRIS payment-in.
                                val ppobProductDetail = activity.orderResponse?.items?.firstOrNull()
                                activity.startActivity(
                                    AssistPageActivity.createIntent(
                                        activity,
                                        orderResponse = activity.orderResponse,
                                        paymentType = activity.getCustomerPhone(),
                                        disbursableType = ppobProductDetail?.disbursableType,
                                        customerName = if (activity.detailViewModel.isQrisPaymentIn()) ppobProductDetail?.beneficiary?.name else activity.detailViewModel.getCustomerName(),
                                        ledgerAccountId = if (activity.detailViewModel.isQrisPaymentIn()) activity.orderResponse?.customer?.customerName.let {
                                            // For QRIS payment-in the ledger account id is the
                                            // order's customer name. When that name is null or
                                            // blank it is the literal QRIS.
                                            if (it.isNotNullOrBlank()) it.toString()
                                            else "QRIS"
                                        } else null,
                                        deepLinkData = activity.deepLinkLazy.value,
                                        paymentId = activity.invoiceNumber
                                    )
                                )
                            }
                        } else {
                            // Path taken when the assist page is disabled: the survey for the same
                            // event name is triggered, then the generic help dialog is shown with
                            // this screen's source name.
                            TalsanoAnalytics.triggerSurvey(
                                activity,
                                "mh_support_requested"
                            )
                            val helpDialog = HelpDialog(
                                activity,
                                "payment_history_detail"
                            )
                            helpDialog.show()
                        }
                    }

                    is PaymentHistoryDetailViewModel.DetailEvent.OnInstructionClicked -> {
                        // Stays null unless the method is DANA, and is passed as the last
                        // WebviewActivity argument.
                        var type: String? = null
                        // The ppob_created analytics, the bureau call and the survey all fire only
                        // for PPOB payments. Non-PPOB payments go straight to opening the URL.
                        if (activity.detailViewModel.isPaymentPpob()) {
                            // Reuses the builder carried by the event when there is one, so values
                            // put by the sender are kept and the fields below are added to them.
                            val prop = event.prop ?: AppAnalytics.PropBuilder()
                            prop.putValue("ppob_type", activity.productType)
                            prop.putValue("payment_status", "incomplete")
                            prop.putValue("ppob_status", "incomplete")
                            prop.putValue("customer_phone", event.customerPhoneNumber)
                            prop.putValue(
                                "saldo_bonus_enabled",
                                activity.orderResponse?.totalBonus.isNonZero()
                            )
                            prop.putValue(
                                "nominal_saldo_bonus_used",
                                activity.orderResponse?.totalBonus.orZero()
                            )
                            // The stored preference decides entry_point: homepage when
                            // ppob_created is true, an empty string when it is false or absent.
                            if (AppConfigManager.getInstance().preferences.getBoolean("ppob_created", false)) {
                                prop.putValue("entry_point", "homepage")
                            } else {
                                prop.putValue("entry_point", "")
                            }
                            AppAnalytics.logEventWithProps(
                                "ppob_created", prop, true, true
                            )
                            Utilities.callBureau("ppob_created", "payment_history_details")
                            TalsanoAnalytics.triggerSurvey(
                                activity,
                                "ppob_created"
                            )
                        }
                        if ("DANA" == event.paymentMethod) {
                            type = "mobile_device"
                        }
                        // Only saldo-in payments get query parameters. A url U with invoice number
                        // N becomes U?status=true&redirect_id=N; every other payment opens
                        // event.url unchanged.
                        val url =
                            if (activity.detailViewModel.isPaymentSaldoIn()) "${event.url}?status=true&redirect_id=${activity.invoiceNumber}" else event.url
                        activity.startActivity(
                            WebviewActivity.createIntent(
                                activity,
                                url,
                                "",
                                type
                            )
                        )
                    }

                    is PaymentHistoryDetailViewModel.DetailEvent.UpdateTheTimerMessage -> {
                        // Shows the countdown group and hides the help group. The pending time is
                        // put into the timer_message string.
                        val timerMessage = event.pendingTime
                        with(activity.binding.pendingTransactionInfo) {
                            secondGroup.setVisible()
                            firstGroup.setGone()
                            secondaryText.text = activity.getString(R.string.timer_message, timerMessage)
                        }
                    }

                    is PaymentHistoryDetailViewModel.DetailEvent.ShowPendingTrxHelpOption -> {
                        with(activity.binding.pendingTransactionInfo) {
                            secondGroup.setGone()
                            firstGroup.setVisible()
                            // The remote config value is a long, narrowed to Int and formatted as
                            // text. For example 30 becomes "30" in pending_message.
                            val paymentPendingTime = RemoteConfigUtils.getRemoteConfig()
                                .getLong("payment_pending_time_in_minutes").toInt().toString()
                            primaryText.text =
                                activity.getString(R.string.pending_message, paymentPendingTime)
                            // The help button does not act itself. It sends a TriggerSurvey action
                            // with the activity, and the ViewModel handles it.
                            actionButton.setSingleClickListener(500L) {
                                activity.detailViewModel.setIntentAction(PaymentHistoryDetailAction.TriggerSurvey(
                                    activity
                                ))
                            }
                        }
                    }

                    is PaymentHistoryDetailViewModel.DetailEvent.ShowPendingTrxHelpOptionInRed -> {
                        // Marks the disbursal as pending on the activity before the help area is
                        // switched to its red failure styling.
                        activity.isDisbursalPending = true
                        with(activity.binding.pendingTransactionInfo) {
                            secondGroup.setGone()
                            firstGroup.setVisible()
                            primaryText.text = activity.getString(R.string.failed_disb_message)
                            // The red text, button tint and background set here are not reset by
                            // ShowPendingTrxHelpOption. Once applied, they stay for the life of
                            // these views.
                            primaryText.setTextColor(ContextCompat.getColor(activity, R.color.failed_red))
                            val failedRedColor = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.failed_red))
                            actionButton.backgroundTintList = failedRedColor
                            actionButton.setTextColor(ContextCompat.getColor(activity, R.color.white))

                            actionButton.setSingleClickListener(500L) {
                                activity.detailViewModel.setIntentAction(PaymentHistoryDetailAction.TriggerSurvey(
                                    activity
                                ))
                            }
                            contentLayout.background = ContextCompat.getDrawable(activity, R.drawable.pending_bg_red)

                        }
                    }

                    is PaymentHistoryDetailViewModel.DetailEvent.UpdateServiceFee -> {
                        // The new fee info is written into orderResponse first, so anything that
                        // reads agentFeeInfo afterwards sees the updated value.
                        val amountFeeInfo = event.amountFeeInfo
                        activity.orderResponse?.agentFeeInfo = amountFeeInfo

                        activity.binding.paymentReceipt.receipt.setServiceFee(amountFeeInfo.amount)

                        // the receipt total is recalculated locally from the new fee
                        val totalAmount =
                            if(activity.detailViewModel.isPaymentIn() || activity.detailViewModel.isQrisPaymentIn())
                                // The total is recomputed from orderResponse using the new fee.
                                // Example for payment-in or QRIS payment-in: amount 100000 with
                                // new fee 2500 gives 97500. For other payments: amount 100000, old
                                // fee 2000 and new fee 2500 give 100000 - 2000 + 2500 = 100500. If
                                // orderResponse is null the total is null.
                                activity.orderResponse?.amount?.minus(amountFeeInfo.amount)
                            else activity.orderResponse?.amount?.minus(activity.orderResponse?.fee.orZero())?.plus(amountFeeInfo.amount)

                        activity.binding.paymentReceipt.receipt.setNominalAmount(
                            Utility.formatAmount(totalAmount)
                        )
                        // The shown date follows the fee update time, and agentFeeAmount is kept
                        // on the activity for later use.
                        activity.setDateText(amountFeeInfo.updatedAt)
                        activity.agentFeeAmount = amountFeeInfo.amount
                    }

                    is PaymentHistoryDetailViewModel.DetailEvent.ShowToast -> {
                        // An explicit message takes precedence. Otherwise the event's string
                        // resource is shown.
                        Toast.makeText(
                            activity,
                            event.message ?: activity.getString(event.stringId),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    is PaymentHistoryDetailViewModel.DetailEvent.refreshScreen -> {
                        // Delegates a full reload of the details to the activity.
                        activity.reloadDetails()
                    }

                    is PaymentHistoryDetailViewModel.DetailEvent.OnQrisBankSet -> {
                        with(activity.binding) {
                            methodLabel.setGone()
                            timeLabel.text = activity.getString(R.string.payment_required)
                            timeLabel.setVisible()
                            (activity.orderResponse?.amount ?: 0.0).orZero().takeIf {
                                it >= RemoteConfigUtils.getQrisConfig().minQrisAmountForRetry.orZero()
                            }?.let { secondaryButton.setVisible() }
                        }

                    }

                    is PaymentHistoryDetailViewModel.DetailEvent.ShowCashTransactionLayout -> {
                        // Nothing is shown when the cash transaction entity is null. PPOB uses the
                        // top banner and other payments use the bottom banner, both with the same
                        // texts but different spans.
                        event.cashTransactionEntity?.let {
                            if (event.isPpob) {
                                with(activity.binding) {
                                    cashTransactionTop.root.setVisible()
                                    cashTransactionTop.description.text = Utilities.createLinkText(
                                        activity.getString(R.string.ppob_down_info),
                                        activity.getString(R.string.view_ppob_cash_receipt),
                                        CashTransactionSpan(activity, it)
                                    )
                                    // LinkMovementMethod is what lets the clickable span inside
                                    // the text view receive taps. Without it the link text would
                                    // not respond.
                                    cashTransactionTop.description.movementMethod =
                                        LinkMovementMethod.getInstance()
                                }
                            } else {
                                val bankInformation =
                                    activity.orderResponse?.payments?.firstOrNull()?.destinationBankInformation
                                with(activity.binding) {
                                    // The bottom banner is hidden only when the first payment's
                                    // bank flag is DOWN_TIME and its message is non-blank. For
                                    // example, flag DOWN_TIME with an empty message still shows
                                    // the banner.
                                    cashTransactionBottom.root.visibility = visibilityOf(
                                        bankInformation?.flag != "DOWN_TIME" ||
                                                !bankInformation?.message.isNotNullOrBlank())
                                    cashTransactionBottom.description.text =
                                        Utilities.createLinkText(
                                            activity.getString(R.string.ppob_down_info),
                                            activity.getString(R.string.view_ppob_cash_receipt),
                                            CashTransactionDetailSpan(activity, it)
                                        )
                                    cashTransactionBottom.description.movementMethod =
                                        LinkMovementMethod.getInstance()
                                }
                            }
                        }
                    }

                    is PaymentHistoryDetailViewModel.DetailEvent.ShowAddFavDialog -> {
                        // Declared lateinit so the edit callback can pass the dialog itself into
                        // EditBeneficiaryClick. That callback can only run after show, by which
                        // time the variable is assigned.
                        lateinit var addFavouriteDialog: AddFavouriteDialog
                        addFavouriteDialog = AddFavouriteDialog(
                            activity,
                            { activity.detailViewModel.setIntentAction(PaymentHistoryDetailAction.SaveBeneficiaryClick) },
                            isTickRequired = true,
                            {
                                activity.detailViewModel.setIntentAction(
                                    PaymentHistoryDetailAction.EditBeneficiaryClick(
                                        addFavouriteDialog
                                    )
                                )
                            }
                        )
                        // The dialog is not full width and cannot be cancelled, so it closes only
                        // through its own actions.
                        addFavouriteDialog.setUseFullWidth(false)
                        addFavouriteDialog.setCancellable(false)
                        addFavouriteDialog.show()
                    }
                    is PaymentHistoryDetailViewModel.DetailEvent.RefundBankSet -> {
                        // Binding the refund account is delegated to the activity.
                        activity.bindRefundAccount(event.refundBank)
                    }
                    is PaymentHistoryDetailViewModel.DetailEvent.FinishActivity -> {
                        // Records a non-fatal exception that says which of the business id and
                        // order id were missing, then closes the screen.
                        FirebaseCrashlytics.getInstance().apply {
                            val message = "NPE: Missing businessId: ${event.missingBusinessId}, missing orderId: ${event.missingOrderId}"
                            recordException(Exception(message))
                        }
                        activity.finish()
                    }
                }
            }
            else -> {
                // Reached for any branch value other than 0 and 1. Only ShareInvoiceCommand is
                // handled; other commands do nothing.
                val command = value as PaymentHistoryDetailViewModel.NavigationCommand
                when (command) {
                    is PaymentHistoryDetailViewModel.NavigationCommand.ShareInvoiceCommand -> {
                        // The receiver intent carries the sharing event name and is handed to
                        // shareText along with the message.
                        val intent = Intent(
                            activity,
                            ReferralSharingReceiver::class.java
                        )
                        intent.putExtra(
                            "SHARING_RECEIVER_EVENT_NAME",
                            "payment_request_share"
                        )
                        activity.shareText(
                            command.shareMsg,
                            intent
                        )
                    }

                }
            }
        }
    }
}
