/*
 * Handles the PPOB status screen's view-model events and two small lookups, choosing the behaviour
 * by kind. For events, it swaps the status animation and texts for the pending, completed and
 * failed states. On a receipt event it stores the order on the activity and lays out either an
 * invoice with share, print and message buttons or a plain receipt, chosen by a remote feature
 * flag. Button taps and delayed UI work go to PpobStatusAction and PpobStatusUiRunnable built
 * around the same activity. What source must be depends on kind: the status activity for kinds 0
 * and 1, and an order response otherwise.
 */
package com.garlazo.payments.ppob.confirmation.view

import com.airbnb.lottie.LottieDrawable
import com.garlazo.R
import com.garlazo.database.entity.BookEntity
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.ReceiverBank
import com.garlazo.payments.ppob.confirmation.viewmodel.PpobStatusViewModel
import com.garlazo.session.User
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isNonZero
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import java.util.Calendar

/**
 * Functions of the PPOB status screen:
 * - kind 0: handles a [PpobStatusViewModel.Event] of [PpobStatusActivity].
 * - kind 1: supplies the book of [PpobStatusActivity] to a receipt initializer.
 * - any other kind: builds a [ReceiverBank] from the first item's beneficiary of a [FinproOrderResponse].
 */
class PpobStatusEventHandler(
    val source: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // onEvent returns nothing, so kind 0 always yields Unit to the caller.
                onEvent(arg as PpobStatusViewModel.Event)
            }
            1 -> {
                // This is the same book that the invoice branch of onEvent binds.
                val activity = source as PpobStatusActivity
                // The book is read lazily from the activity.
                activity.book
            }
            else -> {
                // A null response or an empty item list still builds a ReceiverBank, with code,
                // account number and name all null.
                val orderResponse = source as FinproOrderResponse?
                val first = orderResponse?.items?.getOrNull(0)
                ReceiverBank(
                    first?.beneficiary?.code,
                    first?.beneficiary?.accountNumber,
                    first?.beneficiary?.name
                )
            }
        }
    }

    private fun onEvent(event: PpobStatusViewModel.Event) {
        val activity = source as PpobStatusActivity
        // This when is a statement, so any Event subtype not listed here is ignored.
        when (event) {
            is PpobStatusViewModel.Event.ShowPpobPendingUi -> {
                activity.binding.apply {
                    mlpLoadingStatus.setAnimation(com.garlazo.common.R.raw.illustration_ppob_pending)
                    mlpLoadingStatus.repeatCount = LottieDrawable.INFINITE
                    fourthText.text = activity.getString(R.string.ppob_status_pending)
                    fifthText.text = Utility.formatCurrencyOrZero(activity.viewModel.getPaymentAmount())
                }
            }
            is PpobStatusViewModel.Event.ShowPpobCompletedUi -> {
                activity.binding.apply {
                    mlpLoadingStatus.setAnimation(com.garlazo.common.R.raw.anim_status_completed)
                    mlpLoadingStatus.repeatCount = LottieDrawable.INFINITE
                    // When productCategoryTitles has no entry for the activity's ppobType, the
                    // generic payment title is used.
                    fourthText.text = activity.getString(
                        R.string.ppob_status_completed_ppob_type,
                        activity.getString(
                            PpobConst.productCategoryTitles[activity.ppobType] ?: R.string.bw_ppob_payment
                        )
                    )
                    fifthText.text = Utility.formatCurrencyOrZero(activity.viewModel.getPaymentAmount())
                    // Only the completed state hides the finish button; the failed state keeps it
                    // and relabels it instead.
                    btnFinish.setGone()
                    secondText.setVisible()
                    // The third text is filled with elapsed seconds as a raw Double string. A
                    // start of 10000 ms and a now of 12500 ms shows "2.5", and a whole 3 seconds
                    // shows "3.0". A null start time counts as 0.
                    thirdText.setVisible()
                    // Elapsed seconds since the status screen started
                    thirdText.text = activity.getString(
                        R.string.ppob_completed_timer,
                        ((Calendar.getInstance().timeInMillis - activity.startTimeMillis.orZero()).toDouble() / 1000).toString()
                    )
                    dividerThird.setVisible()
                    // The countdown is stopped in the completed and failed states, but not in the
                    // pending state.
                    activity.countDownTimer?.cancel()
                }
            }
            is PpobStatusViewModel.Event.ShowPpobFailedUi -> {
                activity.binding.apply {
                    mlpLoadingStatus.setAnimation(com.garlazo.common.R.raw.anim_failure_purchase)
                    mlpLoadingStatus.repeatCount = LottieDrawable.INFINITE
                    fourthText.text = activity.getString(R.string.ppob_status_failed)
                    fifthText.text = Utility.formatCurrencyOrZero(activity.viewModel.getPaymentAmount())
                    activity.countDownTimer?.cancel()
                    btnFinish.text = activity.getString(R.string.btn_back_to_transaction_list)
                }
            }
            is PpobStatusViewModel.Event.HandleApiError -> {
                activity.handleApiError()
            }
            is PpobStatusViewModel.Event.ShowPpobReceipt -> {
                val orderResponse = event.orderResponse
                // The response is stored on the activity first, so the message action can later
                // read the beneficiary's phone number from it.
                activity.orderResponse = orderResponse
                val binding = activity.binding

                // The first item's selling price is used when isNonZero holds for it, and the
                // order amount otherwise. This price feeds only the plain receipt branch.
                val price = if (orderResponse?.items?.firstOrNull()?.sellingPrice.isNonZero()) {
                    orderResponse?.items?.firstOrNull()?.sellingPrice
                } else {
                    orderResponse?.amount
                }

                activity.binding.dividerSecond.setVisible()
                binding.layoutPaymentReceipt.root.setVisible()

                if (RemoteConfigUtils.isFeatureEnabled()) {
                    val paymentInvoice = binding.layoutPaymentReceipt.invoice
                    val paymentReceipt = binding.layoutPaymentReceipt.receipt
                    val printReceipt = binding.layoutPaymentReceipt.firstButton
                    val financeKit = binding.layoutPaymentReceipt.secondButton

                    // The invoice is bound with the activity's book, its ppobType as category, the
                    // current user's profile and a null fourth argument.
                    val bookEntity = activity.book
                    val category = activity.ppobType
                    val userProfile = activity.viewModel.getUserProfile(User.getUserId())
                    paymentInvoice.bind(
                        bookEntity,
                        orderResponse,
                        category,
                        null,
                        userProfile
                    )
                    paymentInvoice.setVisible()
                    paymentReceipt.setGone()
                    printReceipt.setGone()
                    financeKit.setGone()

                    binding.layoutPaymentReceipt.shareLayout.root.setVisible()
                    // Each tap builds a fresh PpobStatusAction: kind 0 shares the screenshot, kind
                    // 1 prints the invoice and kind 2 opens the message sheet.
                    binding.layoutPaymentReceipt.shareLayout.thirdButton.setSingleClickListener(500L) {
                        PpobStatusAction(activity, 0).invoke()
                    }
                    binding.layoutPaymentReceipt.shareLayout.firstButton.setSingleClickListener(500L) {
                        PpobStatusAction(activity, 1).invoke()
                    }
                    binding.layoutPaymentReceipt.shareLayout.secondButton.setSingleClickListener(500L) {
                        PpobStatusAction(activity, 2).invoke()
                    }
                    // Two runnables are queued on separate handlers: kind 0 on the UI handler
                    // after 500 ms and kind 1 on the poll handler after 1000 ms.
                    activity.uiHandler.postDelayed(PpobStatusUiRunnable(activity, 0), 500L)
                    activity.pollHandler.postDelayed(PpobStatusUiRunnable(activity, 1), 1000L)
                } else {
                    val paymentReceipt = binding.layoutPaymentReceipt.receipt
                    val paymentInvoice = binding.layoutPaymentReceipt.invoice
                    val printReceipt = binding.layoutPaymentReceipt.firstButton
                    val financeKit = binding.layoutPaymentReceipt.secondButton

                    // The receipt is set up with the price chosen above, unlike the invoice
                    // branch, which binds the whole response.
                    paymentReceipt.setup(ReceiptSetupFunction(activity, orderResponse, price))

                    paymentInvoice.setGone()
                    // On this layout the first button prints the invoice (kind 3) and the second
                    // shares the screenshot (kind 4).
                    printReceipt.setSingleClickListener(500L) { PpobStatusAction(activity, 3).invoke() }
                    financeKit.setSingleClickListener(500L) { PpobStatusAction(activity, 4).invoke() }
                }
            }
        }
    }
}
