/*
 * Each time it is invoked, this callback opens or closes one payment guide section on the payment
 * detail screen; the variant fixed at construction picks the section. Each run triggers a survey,
 * logs a tap event through the host's view model, restyles the section header and its instruction
 * label, then flips a boolean stored on the host activity. Because the flag lives on the activity,
 * it outlasts this object and is shared: variants 0 and 1 both use isPaymentDetailReady and the
 * first instruction views.
 */
package com.garlazo.payments

import androidx.core.content.ContextCompat
import com.garlazo.R
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.databinding.ActivityPaymentHistoryDetailBinding
import com.garlazo.payments.data.model.FinproPayments
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

/**
 * Expands or collapses one payment guide section of the payment detail screen:
 * 0 = e-wallet, 1 = ATM, 2 = internet banking, anything else = mobile banking.
 */
class PaymentGuideToggle(private val activity: PaymentHistoryDetailsActivity, private val binding: ActivityPaymentHistoryDetailBinding, private val payments: FinproPayments?, private val variant: Int): () -> Unit {
    /**
     * Each call handles one tap, so two calls in a row return the section to how it looked before.
     * The old flag value decides the event label and the styling, so it has to be read before it
     * is flipped.
     */
    override fun invoke() {
        val host = activity
        val views = binding
        val payment = payments
        // Variants 0 and 1 use isPaymentDetailReady with firstInstruction, variant 2 uses
        // isDisplayed with thirdInstruction, and every other value uses isProcessing with
        // secondInstruction.
        when (variant) {
            0 -> {
                TalsanoAnalytics.triggerSurvey(host, "tap_payment_guide")
                // The event is sent before the flag flips, so its action names what this tap does.
                // If the flag is true, the section is open and the tap logs "collapse"; if it is
                // false, the tap logs "expand".
                host.detailViewModel.triggerEvent(
                    host.productType,
                    "payment_details",
                    host.orderResponse?.transactionId,
                    if (host.isPaymentDetailReady) "collapse" else "expand",
                    eventName = "tap_payment_guide"
                )

                // Update arrow icon, colour and instruction visibility
                if (host.isPaymentDetailReady) {
                    // A true flag means the section is open, so this tap closes it: the arrow
                    // points up, the instruction label is hidden and the header turns black.
                    views.paymentMethod.firstInstruction.value.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_arrow_up, 0
                    )
                    // In this branch the header string takes no payment code argument. The same
                    // text is set again after the flag flips, whichever way the toggle went.
                    views.paymentMethod.firstInstruction.value.text = host.getString(R.string.cashin_collection_question_4)
                    views.paymentMethod.firstInstruction.label.setGone()
                    views.paymentMethod.firstInstruction.value.setTextColor(
                        ContextCompat.getColor(
                            host, com.garlazo.ui_component.R.color.black_80
                        )
                    )
                } else {
                    // A false flag means the section is closed, so this tap opens it: the arrow
                    // points down, the label is shown in blue and filled with e-wallet
                    // instructions.
                    views.paymentMethod.firstInstruction.value.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_arrow_down, 0
                    )
                    views.paymentMethod.firstInstruction.label.setVisible()
                    views.paymentMethod.firstInstruction.value.setTextColor(
                        ContextCompat.getColor(
                            host, com.garlazo.ui_component.R.color.blue_60
                        )
                    )
                    // If payments or its paymentMethod is null, the label text is set to null and
                    // shows empty. A null code is passed on as an empty string.
                    views.paymentMethod.firstInstruction.label.text =
                        payments?.paymentMethod?.let { host.getText(host.detailViewModel.getEWalletPaymentMethodInstruction(it.code.orEmpty())) }
                }

                // Toggle the state
                host.isPaymentDetailReady = !host.isPaymentDetailReady

                // Refresh the section header text
                views.paymentMethod.firstInstruction.value.text = host.getString(R.string.cashin_collection_question_4)
            }
            // This branch shares its flag and views with branch 0, so a tap handled by one changes
            // the state the other reads. Only the instruction lookup and the header string differ.
            1 -> {
                TalsanoAnalytics.triggerSurvey(host, "tap_payment_guide")
                host.detailViewModel.triggerEvent(
                    host.productType,
                    "payment_details",
                    host.orderResponse?.transactionId,
                    if (host.isPaymentDetailReady) "collapse" else "expand",
                    eventName = "tap_payment_guide"
                )

                // Update arrow icon, colour and instruction visibility
                if (host.isPaymentDetailReady) {
                    views.paymentMethod.firstInstruction.value.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_arrow_up, 0
                    )
                    views.paymentMethod.firstInstruction.label.setGone()
                    views.paymentMethod.firstInstruction.value.setTextColor(
                        ContextCompat.getColor(
                            host, com.garlazo.ui_component.R.color.black_80
                        )
                    )
                } else {
                    views.paymentMethod.firstInstruction.value.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_arrow_down, 0
                    )
                    views.paymentMethod.firstInstruction.label.setVisible()
                    views.paymentMethod.firstInstruction.value.setTextColor(
                        ContextCompat.getColor(
                            host, com.garlazo.ui_component.R.color.blue_60
                        )
                    )
                    // Here the lookup is skipped if payments, its paymentMethod or its code is
                    // null, and the label text becomes null. The view model returns a string
                    // resource id, and getText returns that resource as a CharSequence, so any
                    // styling in it is kept.
                    views.paymentMethod.firstInstruction.label.text =
                        payments?.paymentMethod?.code?.let { host.getText(host.detailViewModel.getATMPaymentMethodInstruction(it)) }
                }

                // Toggle the state
                host.isPaymentDetailReady = !host.isPaymentDetailReady

                // Refresh the section header text
                views.paymentMethod.firstInstruction.value.text =
                    host.getString(R.string.cashin_collection_question_5, payment?.paymentMethod?.code)
            }
            // Internet banking has its own isDisplayed flag and the third instruction views, so it
            // opens and closes independently of the first section.
            2 -> {
                TalsanoAnalytics.triggerSurvey(host, "tap_payment_guide")
                host.detailViewModel.triggerEvent(
                    host.productType,
                    "payment_details",
                    host.orderResponse?.transactionId,
                    if (host.isDisplayed) "collapse" else "expand",
                    eventName = "tap_payment_guide"
                )

                // Update arrow icon, colour and instruction visibility
                if (host.isDisplayed) {
                    views.paymentMethod.thirdInstruction.value.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_arrow_up, 0
                    )
                    views.paymentMethod.thirdInstruction.label.setGone()
                    views.paymentMethod.thirdInstruction.value.setTextColor(
                        ContextCompat.getColor(
                            host, com.garlazo.ui_component.R.color.black_80
                        )
                    )
                } else {
                    views.paymentMethod.thirdInstruction.value.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_arrow_down, 0
                    )
                    views.paymentMethod.thirdInstruction.label.setVisible()
                    views.paymentMethod.thirdInstruction.value.setTextColor(
                        ContextCompat.getColor(
                            host, com.garlazo.ui_component.R.color.blue_60
                        )
                    )
                    // This uses the same null rule as the ATM branch, but with the internet
                    // banking instruction lookup.
                    views.paymentMethod.thirdInstruction.label.text =
                        payments?.paymentMethod?.code?.let { host.getText(host.detailViewModel.getIBankingPaymentMethodInstruction(it)) }
                }

                // Toggle the state
                host.isDisplayed = !host.isDisplayed

                // Refresh the section header text
                views.paymentMethod.thirdInstruction.value.text =
                    host.getString(R.string.cashin_collection_question_3, payment?.paymentMethod?.code)
            }
            else -> {
                // Every variant other than 0, 1 or 2 ends up here, negative values included. This
                // branch drives the mobile banking section through isProcessing and the second
                // instruction views.
                TalsanoAnalytics.triggerSurvey(host, "tap_payment_guide")
                host.detailViewModel.triggerEvent(
                    host.productType,
                    "payment_details",
                    host.orderResponse?.transactionId,
                    if (host.isProcessing) "collapse" else "expand",
                    eventName = "tap_payment_guide"
                )

                // Update arrow icon, colour and instruction visibility
                if (host.isProcessing) {
                    // Here the colour is set before the icon, unlike the other branches; the two
                    // calls touch separate properties, so the result on screen is the same.
                    views.paymentMethod.secondInstruction.value.setTextColor(
                        ContextCompat.getColor(
                            host, com.garlazo.ui_component.R.color.black_80
                        )
                    )
                    views.paymentMethod.secondInstruction.value.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_arrow_up, 0
                    )
                    views.paymentMethod.secondInstruction.label.setGone()
                } else {
                    views.paymentMethod.secondInstruction.value.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_arrow_down, 0
                    )
                    views.paymentMethod.secondInstruction.label.setVisible()
                    views.paymentMethod.secondInstruction.value.setTextColor(
                        ContextCompat.getColor(
                            host, com.garlazo.ui_component.R.color.blue_60
                        )
                    )
                    // Mobile banking instructions also need a non-null code; without one the label
                    // is left with null text.
                    views.paymentMethod.secondInstruction.label.text =
                        payments?.paymentMethod?.code?.let { host.getText(host.detailViewModel.getMBankingPaymentMethodInstruction(it)) }
                }

                // Toggle the state
                host.isProcessing = !host.isProcessing

                // Refresh the section header text
                views.paymentMethod.secondInstruction.value.text =
                    host.getString(R.string.cashin_collection_question_2, payment?.paymentMethod?.code)
            }
        }
    }
}
