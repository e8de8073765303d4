/*
 * Dispatches clicks on the checkout form by the integer action given at construction, so one
 * listener class serves many views, each built with its own code. Most branches log an analytics
 * event, then act on the activity or its checkoutViewModel: switching payment type, opening
 * sheets, fragments or the category picker. Codes 5 and 6 behave the same, and any code outside
 * 0–8 routes a saldo deep link.
 */
package com.garlazo.payments.checkout

import android.view.View
import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.contact.ui.CustomerSearchUseCase
import com.garlazo.contact.ui.UserContactFragment
import com.garlazo.datasync.restore.IndexedSupplier
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.bottomsheet.PlatformFeeBottomSheet
import com.garlazo.utils.InputUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities

class PaymentCheckoutFormClickListener(
    private val activity: PaymentCheckoutActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                AppAnalytics.trackConditionalEvent(
                    true,
                    true,
                    true,
                    "pembayaran_tagih_clicked"
                )
                // The type is changed first, then the summary is recalculated, then the stored
                // category, if any, is re-selected as a chip.
                activity.checkoutViewModel.changePaymentType(0)
                activity.checkoutViewModel.calculateSummary()
                activity.checkoutViewModel.getSelectedCategory()?.let {
                    activity.selectPaymentCategoryChip(it)
                }
            }
            1 -> {
                AppAnalytics.trackConditionalEvent(
                    true,
                    true,
                    true,
                    "pembayaran_bayar_clicked"
                )
                // Same sequence as action 0, with payment type 1.
                activity.checkoutViewModel.changePaymentType(1)
                activity.checkoutViewModel.calculateSummary()
                activity.checkoutViewModel.getSelectedCategory()?.let {
                    activity.selectPaymentCategoryChip(it)
                }
            }
            2 -> {
                // The fee sheet is shown before the event is logged; the event's entry point
                // separates incoming from outgoing payments.
                PlatformFeeBottomSheet().show(activity.supportFragmentManager, "PlatformFeeBottomSheet")
                val props = AppAnalytics.PropBuilder()
                props.putValue(
                    "entry_point",
                    if (activity.checkoutViewModel.isPaymentIn()) "payment_request" else "payment_send"
                )

                AppAnalytics.logEventWithProps(
                    "fee_info_icon_click",
                    props,
                    true, true
                )
            }
            3 -> {
                // Logs which side's bank was added, tagged with the activity's entryPoint, then
                // opens bank setup with false.
                val event = if (activity.checkoutViewModel.isPaymentIn())
                    "payment_user_bank_added" else
                    "payment_recipient_bank_added"
                val props = AppAnalytics.PropBuilder()
                props.putValue("entry_point", activity.entryPoint)
                AppAnalytics.logEventWithProps(
                    event,
                    props,
                    true, true
                )
                activity.onSetBankClicked(false)
            }
            4 -> {
                // Payment type 1 passes -1 to getInstance and any other type passes 1; the search
                // use case is ACCOUNTING for incoming payments, PAYMENT otherwise.
                val txtReducedLimitedWarnings = if (activity.checkoutViewModel.paymentType == 1) -1 else 1
                val warning = activity.getString(R.string.cashout_selected_contact)
                activity.contactFragment = UserContactFragment.getInstance(warning, txtReducedLimitedWarnings,
                    if (activity.checkoutViewModel.isPaymentIn()) CustomerSearchUseCase.ACCOUNTING else CustomerSearchUseCase.PAYMENT)
                // The contact fragment is kept on the activity, then added into drawerLayout
                // without a back-stack entry.
                activity.supportFragmentManager.beginTransaction()
                    .add(R.id.drawerLayout, activity.contactFragment!!)
                    .commit()
            }
            5 -> {
                activity.showPaymentMethodSheet()
            }
            6 -> {
                activity.showPaymentMethodSheet()
            }
            7 -> {
                AppAnalytics.trackConditionalEvent(
                    true,
                    true,
                    true,
                    "open_payment_tutorial_screen"
                )
                // Opens the payments support URL from remote config in a custom tab.
                Utilities.openCustomTab(activity, RemoteConfigUtils.getPaymentConfigs().supportUrls.payments)
            }
            8 -> {
                // Unchecks the category chip, then starts the picker for result with request code
                // 94, passing DisbursementRequest for payment type 1, PaymentRequest otherwise,
                // and the current category id, which may be null.
                activity.binding.categoriesLayout.chip.isChecked = false
                val props = AppAnalytics.PropBuilder()
                props.putValue("type", if (activity.checkoutViewModel.paymentType == 1)
                    "payment_out" else "payment_in")
                props.putValue("entry_point", "pembayaran")
                AppAnalytics.logEventWithProps("click_payment_category_field", props, true, true)
                activity.startActivityForResult(
                    PaymentCategoryActivity.createIntent(
                        activity,
                        if (activity.checkoutViewModel.paymentType == 1)
                            "DisbursementRequest" else "PaymentRequest",
                        activity.checkoutViewModel.getSelectedCategory()?.paymentCategoryId
                    ),
                    94
                )
                InputUtils.hideKeyboardForActivity(activity)
            }
            else -> {
                // Any other action code routes the saldo deep link through activity.neuro, with an
                // IndexedSupplier cast to a no-argument function and a PaymentEventHandler with
                // code 4.
                val deepLink = SourceLink(activity, "garlazo://launch/saldo?entry_point=ppob")
                activity.neuro.route(deepLink, activity, IndexedSupplier(12) as () -> Unit, PaymentEventHandler(activity, 4))
            }
        }
    }

}
