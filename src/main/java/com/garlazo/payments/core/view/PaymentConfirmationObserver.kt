/*
 * Sends the values from the confirmation page's observed streams into
 * PaymentConfirmationPageActivity, and kind decides how p1 is cast and handled. Kind 0 maps
 * payment-method responses into the method view model and may show a cashback advert. Kind 1
 * reacts to confirmation events with error sheets, toasts, a web view or the status screen. Kind 2
 * switches the loading UI and the blocking of back presses. Kind 3 fills in the price breakdown,
 * and any other kind shows the health alert and enables or disables the pay button. Only the
 * kind-2 instance ever holds a back-press callback.
 */
package com.garlazo.payments.core.view

import android.content.Intent
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.payments.data.model.DisbursementOverviewResponse
import com.garlazo.payments.data.model.HealthStatus
import com.garlazo.payments.mapper.mapToPaymentMethodsV2
import com.garlazo.payments.ppob.confirmation.viewmodel.PaymentMethodViewModel
import com.garlazo.payments.core.viewmodel.PaymentConfirmationViewModel
import com.garlazo.ui_component.component.alert.BukuAlert
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.setGone
import com.garlazo.utils.isNonZero
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.setCompoundDrawables
import com.garlazo.utils.visibilityOf
import com.garlazo.utils.setVisible
import java.util.Locale

/**
 * Observer callbacks used by PaymentConfirmationPageActivity.
 *
 * Kind 0: payment method events               → PaymentMethodViewModel.Event
 * Kind 1: payment confirmation events         → PaymentConfirmationViewModel.Event
 * Kind 2: view state                          → PaymentConfirmationViewModel.ViewState
 * Kind 3: paymentOutOverviewResponse          → DisbursementOverviewResponse
 * Other:  health status                       → HealthStatus
 */
class PaymentConfirmationObserver(
    val activity: PaymentConfirmationPageActivity,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Keeps the callback that was registered while a disbursement loads, so the next loading state
     * can remove it and callbacks don't pile up.
     */
    private var loadingBackCallback: OnBackPressedCallback? = null

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Each kind casts p1 with `as`, so a value of the wrong type for this kind throws
                // ClassCastException.
                val event = p1 as com.garlazo.payments.ppob.confirmation.viewmodel.PaymentMethodViewModel.Event
                when (event) {
                    is com.garlazo.payments.ppob.confirmation.viewmodel.PaymentMethodViewModel.Event.PaymentMethodMapper -> { activity.paymentMethodViewModel.finproGetPaymentMethodsV2Response = event.response.mapToPaymentMethodsV2(
                        context = activity,
                        // as the method sheet maps it: the amount against the balance and the limits
                        saldo = activity.amount?.toDouble().orZero(),
                        highPriorityThreshold = event.saldoBalance,
                        selectedId = activity.paymentConfirmationViewModel.selectedPaymentMethod?.code,
                        shouldAddBuku = event.isBmsRegistered,
                        dailyTransactionLimit = event.dailySaldoLimit,
                        dailyTransactionVolumeLimit = event.monthlySaldoLimit,
                        isSaldoFrozen = event.isSaldoFreezed
                    )

                        // The raw daily and monthly limits are also stored on the view model, next
                        // to the mapped response.
                        activity.paymentMethodViewModel.dailySaldoLimit = event.dailySaldoLimit
                        activity.paymentMethodViewModel.monthlySaldoLimit = event.monthlySaldoLimit

                        // The response is read back from the view model, so this sees the list
                        // that was just mapped above.
                        val response =
                            activity.paymentMethodViewModel.finproGetPaymentMethodsV2Response
                        // Only the first highlighted channel whose code is SALDO is checked. A
                        // null response or no highlighted channels leaves it null.
                        val highlightedSaldoPaymentMethod = response?.highlightedPaymentChannels
                            ?.channels
                            ?.firstOrNull { it.code == "SALDO" }
                        val tagType = highlightedSaldoPaymentMethod?.tag
                            ?.tagType
                        // The advert is shown only when that channel's tag type is ADVERTISEMENT.
                        // Any other tag, or no tag, leaves the page as it is.
                        if (tagType == "ADVERTISEMENT") {
                            highlightedSaldoPaymentMethod?.let { saldoMethod ->
                                activity.showCashbackAdvertisement(saldoMethod)
                            }
                        }
                    }
                    is PaymentMethodViewModel.Event.ApiError -> {
                        // pendingErrorType records which request failed before the sheet opens.
                        // API errors pass true and connection errors pass false in the second
                        // argument, the same slot that confirmation errors fill with
                        // isServiceDown.
                        activity.pendingErrorType = "PAYMENT_METHOD"
                        activity.showErrorSheet(event.message, true)
                    }
                    is PaymentMethodViewModel.Event.ConnectionError -> {
                        activity.pendingErrorType = "PAYMENT_METHOD"
                        activity.showErrorSheet(event.message, false)
                    }
                    else -> {}
                }
            }
            1 -> {
                val event = p1 as com.garlazo.payments.core.viewmodel.PaymentConfirmationViewModel.Event
                when (event) {
                    is com.garlazo.payments.core.viewmodel.PaymentConfirmationViewModel.Event.ShowErrorBottomSheet -> {
                        // Here the event's own name becomes the pending error type.
                        activity.pendingErrorType = event.name
                        activity.showErrorSheet(event.message, event.isServiceDown)
                    }
                    is com.garlazo.payments.core.viewmodel.PaymentConfirmationViewModel.Event.ShowToast -> {
                        // The favourite toggle icon is updated from the event's add and remove
                        // results before the toast is shown.
                        activity.binding.paymentDetail.updateToggleIcon(
                            event.successAddFav,
                            event.successRemoveFav
                        )
                        // event.message is used when it is present, and only a null message falls
                        // back to the string resource stringId.
                        Toast.makeText(
                            activity,
                            event.message
                                ?: activity.getString(event.stringId),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    is PaymentConfirmationViewModel.Event.OpenWebView -> {
                        val url = event.url
                        // The main activity is brought to the payment tab when the event says that
                        // tab is enabled, and to the others tab if not. The web view with the
                        // event's url is then started on top of it.
                        MainActivity.startActivitySingleTopToTab(
                            activity,
                            if (event.paymentTabEnabled) TabName.PAYMENT else TabName.OTHERS
                        )
                        activity.startActivity(
                            WebviewActivity.createIntent(
                                activity, url, ""
                            )
                        )
                    }
                    is PaymentConfirmationViewModel.Event.ShowPaymentStatusScreen -> {
                        // finish() does not destroy the activity at once, so its fields can still
                        // be read below. The status screen is started from a finishing activity,
                        // so going back from it does not return to this page.
                        activity.finish()
                        val disbursementId = activity.paymentConfirmationViewModel.disbursementId
                        val bankAccountDetail = activity.bankAccountDetail

                        val intent = Intent(activity, PaymentStatusActivity::class.java).apply {
                            putExtra("disbursement_id", disbursementId)
                            putExtra("bank_account_detail", bankAccountDetail)
                        }
                        activity.startActivity(intent)
                    }
                }
            }
            2 -> {
                val state = p1 as PaymentConfirmationViewModel.ViewState
                // A null disbursementLoading leaves the loading views and the back callback as
                // they are. Only a known true or false is applied.
                state.disbursementLoading?.let { isLoading ->
                    activity.binding.orderFormPaymentMethod.progressBar.visibility = visibilityOf(isLoading)
                    activity.binding.orderFormPaymentMethod.payButton.isEnabled = !isLoading
                    activity.binding.paymentLoadingScreen.rootLayout.visibility = visibilityOf(isLoading)
                    // Any earlier callback is removed first, for both true and false. This keeps
                    // at most one registered, and a false state gives back normal back handling.
                    loadingBackCallback?.remove()
                    loadingBackCallback = null
                    if (isLoading) {
                        // While loading, back presses are consumed by an empty callback. It is
                        // registered with the activity as lifecycle owner, and is removed when
                        // loading ends.
                        val callback = object : OnBackPressedCallback(true) {
                            // Back presses are swallowed while the disbursement is loading
                            override fun handleOnBackPressed() {
                            }
                        }
                        loadingBackCallback = callback
                        // Because the activity is passed as lifecycle owner, the dispatcher also
                        // drops the callback when the activity is destroyed.
                        activity.onBackPressedDispatcher.addCallback(
                            activity, callback
                        )
                    }
                }
            }
            3 -> {
                // Kind 3: update UI from DisbursementOverviewResponse
                val response = p1 as DisbursementOverviewResponse?
                if (response != null) {
                    val destinationBankInformation = response.destinationBankInformation
                    val loyaltyDiscount = response.loyaltyDiscount

                    // This discountFee is the fee left to pay after the discount, not the discount
                    // itself. For example, fee 2,500 and discountFee 1,000 give 1,500. Null values
                    // count as zero.
                    val discountFee =
                        response.fee.orZero() - response.discountFee.orZero()
                    with(activity.binding.paymentDetail.binding) {
                        // Total = amount + fee after discount − tier discount − subscription
                        // discount. For example, 100,000 + 1,500 − 500 − 0 gives 101,000.
                        tvTotalPayment.text = Utility.formatAmount(
                            response.amount?.toDouble().orZero() + discountFee -
                                loyaltyDiscount?.tierDiscount.orZero() -
                                loyaltyDiscount?.subscriptionDiscount.orZero()
                        )
                        // The tier label and the tier amount show only for a non-zero tier
                        // discount. A missing loyaltyDiscount counts as zero and hides both.
                        tvTierDiscountLabel.visibility =
                            visibilityOf(loyaltyDiscount?.tierDiscount.orZero().isNonZero())
                        tvTierDiscountLabel.text = tvTierDiscountLabel.context.getString(
                            R.string.payment_confirmation_text,
                            loyaltyDiscount?.tierName.orEmpty()
                        )
                        tvTierDiscount.visibility =
                            visibilityOf(loyaltyDiscount?.tierDiscount.orZero().isNonZero())
                        tvTierDiscount.text = "-" + Utility.formatAmount(loyaltyDiscount?.tierDiscount)
                        val subscriptionDiscount = loyaltyDiscount?.subscriptionDiscount.orZero()
                        // The subscription label and amount use the same non-zero test, so they
                        // always show or hide together.
                        tvSubscriptionDiscountLabel.visibility = visibilityOf(subscriptionDiscount.isNonZero())
                        tvSubscriptionDiscount.visibility = visibilityOf(subscriptionDiscount.isNonZero())
                        tvSubscriptionDiscount.text = "-" + Utility.formatAmount(subscriptionDiscount)
                        val fee = response.fee
                        // There are four cases for the fee. A null fee shows a dash, and zero
                        // shows the uppercased fee string. A fee equal to the value after the
                        // discount, meaning no discount, shows in black. A discounted fee shows
                        // the reduced value in blue with the original fee beside it.
                        if (fee == null) {
                            tvFee.text = "-"
                            tvFee.setTextColor(
                                ContextCompat.getColor(tvFee.context, com.garlazo.ui_component.R.color.black_80)
                            )
                            tvFee.setVisible()
                            tvFeeBeforeDiscount.setGone()
                        } else if (fee == 0.0) {
                            // Locale.ROOT keeps the uppercasing the same whatever the device
                            // locale is.
                            tvFee.text = tvFee.context.getString(R.string.payment_confirmation_tv_fee).uppercase(Locale.ROOT)
                            tvFee.setTextColor(
                                ContextCompat.getColor(tvFee.context, com.garlazo.ui_component.R.color.black_80)
                            )
                            tvFee.setVisible()
                            tvFeeBeforeDiscount.setGone()
                        } else if (fee == discountFee) {
                            tvFee.text = Utility.formatAmount(discountFee)
                            tvFee.setTextColor(
                                ContextCompat.getColor(tvFee.context, com.garlazo.ui_component.R.color.black_80)
                            )
                            tvFee.setVisible()
                            tvFeeBeforeDiscount.setGone()
                        } else {
                            // For example, with fee 2,500 and discount 1,000, tvFee shows 1,500 in
                            // blue and tvFeeBeforeDiscount shows 2,500.
                            tvFee.text = Utility.formatAmount(discountFee)
                            tvFee.setTextColor(
                                ContextCompat.getColor(tvFee.context, com.garlazo.ui_component.R.color.blue_60)
                            )
                            tvFee.setVisible()
                            tvFeeBeforeDiscount.setVisible()
                            tvFeeBeforeDiscount.text = Utility.formatAmount(response.fee.orZero())
                        }
                    }
                    val discountFeeText = response.discountFeeText.orEmpty()
                    // The total discount is read from the view model's current
                    // paymentOutOverviewResponse value, not from p1. It adds the fee discount to
                    // both loyalty discounts, with nulls counted as zero.
                    val overviewResponse = activity.paymentConfirmationViewModel
                        .paymentOutOverviewResponse.value as DisbursementOverviewResponse?
                    val totalDiscount =
                        overviewResponse?.discountFee.orZero() +
                                overviewResponse?.loyaltyDiscount?.tierDiscount.orZero() +
                                overviewResponse?.loyaltyDiscount?.subscriptionDiscount.orZero()
                    with(activity.binding.orderFormPaymentMethod) {
                        // The banner shows only when there is some discount and a non-empty
                        // template. {discount_fee} in the template is replaced by the formatted
                        // total, so 1,000 + 500 + 0 shows 1,500.
                        if (totalDiscount > 0 && discountFeeText.isNotEmpty()) {
                            labelText.setVisible()
                            labelText.setCompoundDrawables(0)
                            contentLayout.setVisible()
                            labelText.text = discountFeeText.replace(
                                "{discount_fee}",
                                Utility.formatAmount(totalDiscount)
                            )
                        } else {
                            contentLayout.setGone()
                        }
                        // The second alert is shown in a warning style only for a DOWN_TIME flag
                        // with a non-blank message. Otherwise it is left as it was.
                        if (destinationBankInformation?.flag == "DOWN_TIME" && destinationBankInformation?.message.isNotNullOrBlank()) {
                            val message = destinationBankInformation?.message.orEmpty()
                            activity.binding.secondAlert.apply {
                                addText(message)
                                setInfoViewStyle(
                                    com.garlazo.ui_component.R.style.Body3,
                                    ContextCompat.getColor(activity, R.color.black_80),
                                    "warning"
                                )
                                setVisible()
                            }
                        }
                        // This analytics event is sent each time a non-null overview arrives.
                        Utilities.callBureau(
                            "payment_send_payment_method_selected",
                            "payment_confirmation"
                        )
                    }
                }
            }
            else -> {
                // Other kinds: health status
                val healthStatus = p1 as HealthStatus?
                val status = healthStatus?.status
                with(activity.binding.orderFormPaymentMethod) {
                    val firstAlert: BukuAlert = activity.binding.baHealthWarning
                    // Status 0 hides the alert and enables pay. Status 1 shows an information
                    // alert and keeps pay enabled. Status 2 shows a red alert with the health
                    // message and disables pay. Any other value, or a null status, changes
                    // nothing.
                    when (status) {
                        0 -> {
                            firstAlert.setGone()
                            activity.binding.orderFormPaymentMethod.payButton.isEnabled = true
                        }
                        1 -> {
                            firstAlert.setBackgroundType("information")
                            firstAlert.addText(
                                activity.getString(
                                    R.string.bayar_information_label
                                )
                            )
                            firstAlert.setVisible()
                            activity.binding.orderFormPaymentMethod.payButton.isEnabled = true
                        }
                        2 -> {
                            firstAlert.setBackgroundType("red_with_cross")
                            healthStatus?.let { firstAlert.addText(it.message) }
                            firstAlert.setVisible()
                            activity.binding.orderFormPaymentMethod.payButton.isEnabled = false
                        }
                    }
                }
            }
        }
    }
}
