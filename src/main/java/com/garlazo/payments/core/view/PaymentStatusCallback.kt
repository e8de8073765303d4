/*
 * Turns one fixed caseIndex into one of two roles. Index 0 returns the activity's bookEntity. Any
 * other index treats the argument as a PaymentStatusViewModel event and redraws the activity's
 * binding to match it. Pending, completed and failed events swap the looping animation and the
 * status texts, and the completed and failed events also cancel the activity's countDownTimer. An
 * API error navigates to history, and a receipt event fills in and shows the receipt card. The
 * class reads state owned by the activity (binding, viewModel, startTimeMillis, countDownTimer,
 * bookEntity) and changes only views and the timer.
 */
package com.garlazo.payments.core.view

import android.animation.ValueAnimator
import com.garlazo.R
import com.garlazo.payments.core.viewmodel.PaymentStatusViewModel
import com.garlazo.session.User
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import java.util.Calendar

// caseIndex 0 supplies the book for the payment receipt; any other value handles view model events
class PaymentStatusCallback(
    private val activity: PaymentStatusActivity,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * The return type is Any? so that one class can act as the book supplier, which returns a
     * value, and as the event handler, which returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> activity.bookEntity
            else -> {
                // If p1 is null or not an Event, this cast throws instead of falling through.
                when (val event = p1 as PaymentStatusViewModel.Event) {
                    is PaymentStatusViewModel.Event.ShowPaymentPendingUi -> {
                        with(activity.binding) {
                            paymentPendingAnimationView.also {
                                it.setAnimation(R.raw.loading_lottie_file)
                                // Every status state loops its animation indefinitely, so only the
                                // animation resource changes between states.
                                it.repeatCount = ValueAnimator.INFINITE
                            }
                            paymentStatusDateText.text = activity.getString(R.string.waiting_confirmation)
                            paymentStatusReferenceText.text = activity.getString(R.string.payment_to)
                            paymentStatusStatusText.text = Utility.formatCurrencyOrZero(activity.viewModel.getPaymentAmount())
                        }
                    }
                    is PaymentStatusViewModel.Event.ShowPaymentCompletedUi -> {
                        with(activity.binding) {
                            paymentPendingAnimationView.also {
                                it.setAnimation(R.raw.complete_lottie_file)
                                it.repeatCount = ValueAnimator.INFINITE
                            }
                            paymentStatusDateText.text = activity.getString(R.string.payment_success)
                            paymentStatusReferenceText.text = activity.getString(R.string.transaction_success)
                            paymentStatusStatusText.text = Utility.formatCurrencyOrZero(activity.viewModel.getPaymentAmount())
                            // On success the action button is hidden, while the failed state keeps
                            // it and only changes its label.
                            paymentStatusActionButton.setGone()
                            paymentStatusSubtitleText.setVisible()
                            with(paymentStatusAmoutText) {
                                setVisible()
                                // Seconds elapsed since the payment started
                                val currentTime = Calendar.getInstance().timeInMillis
                                // Example: startTimeMillis 10_000 and current time 12_500 give
                                // (2_500 / 1000.0) = 2.5, which is passed to the format string as
                                // "2.5".
                                text = activity.getString(R.string.process_complete_time_format, ((currentTime - activity.startTimeMillis.orZero()) / 1000.0).toString())
                            }
                            paymentStatusBottomSeparatorView.setVisible()
                            // The safe call skips cancelling when no timer is set.
                            activity.countDownTimer?.cancel()
                        }
                    }
                    is PaymentStatusViewModel.Event.ShowPaymentFailedUi -> {
                        with(activity.binding) {
                            paymentPendingAnimationView.also {
                                it.setAnimation(R.raw.failed_lottie_file)
                                it.repeatCount = ValueAnimator.INFINITE
                            }
                            paymentStatusDateText.text = activity.getString(R.string.payment_failed)
                            paymentStatusReferenceText.text = activity.getString(R.string.check_transaction_history)
                            paymentStatusStatusText.text = Utility.formatCurrencyOrZero(activity.viewModel.getPaymentAmount())
                            activity.countDownTimer?.cancel()
                            paymentStatusActionButton.text = activity.getString(R.string.transaction_history)
                        }
                    }
                    is PaymentStatusViewModel.Event.HandleApiError -> {
                        // An API error changes no views here and only navigates away.
                        activity.navigateToHistory()
                    }
                    is PaymentStatusViewModel.Event.ShowPaymentReceipt -> {
                        val orderResponse = event.orderResponse
                        with(activity.binding) {
                            // Only the first order item feeds the fee. A null order, a null item
                            // list or an empty list yields null.
                            val itemPayload = orderResponse?.items?.firstOrNull()
                            // Example: amount 100_000, discountedFee 5_000, tierDiscount 2_000 and
                            // subscriptionDiscount 1_000 give 100_000 − 5_000 + 2_000 + 1_000 =
                            // 98_000. A null amount makes totalPrice null.
                            val totalPrice = orderResponse?.amount?.let {
                                it - itemPayload?.discountedFee.orZero() + orderResponse?.loyalty?.tierDiscount.orZero() + orderResponse?.loyalty?.subscriptionDiscount.orZero()
                            }
                            paymentStatusMiddleSeparatorView.setVisible()
                            with(paymentStatusReceiptView) {
                                root.setVisible()
                                // The remote config flag picks exactly one of the two receipt
                                // layouts. The other one is set to gone.
                                if (RemoteConfigUtils.isOrderInvoiceEnabled()) {
                                    val userId = User.getUserId()
                                    // The invoice layout gets the profile that the view model
                                    // returns for the current user's id.
                                    rootLayout.bind(
                                        activity.bookEntity,
                                        orderResponse,
                                        "OUT",
                                        null,
                                        activity.viewModel.getUserProfile(userId)
                                    )
                                    rootLayout.setVisible()
                                    paymentReceipt.setGone()
                                } else {
                                    paymentReceipt.setup {
                                        setBook { activity.bookEntity }
                                        // The order is passed to the legacy receipt only when it
                                        // is non-null.
                                        orderResponse?.let { order -> setFinproOrder { order } }
                                    }
                                    // totalPrice is only used by the legacy receipt. The invoice
                                    // layout gets the raw orderResponse instead.
                                    paymentReceipt.setNominalAmount(Utility.formatCurrencyOrZero(totalPrice))
                                    rootLayout.setGone()
                                }
                                // Each click builds a new PaymentStatusAction with index 0 or 1,
                                // passing 500 ms to setSingleClickListener.
                                firstButton.setSingleClickListener(500L) { PaymentStatusAction(activity, 0).invoke() }
                                secondButton.setSingleClickListener(500L) { PaymentStatusAction(activity, 1).invoke() }
                            }
                        }
                    }
                }
                // All event branches return Unit, as opposed to the book returned for index 0.
                Unit
            }
        }
    }
}
