/*
 * Routes payment-in, payment-out and checkout deep links for a logged-in user through three gates
 * in order: app version, KYC/KYB, then whitelist limit. A gate that triggers shows a bottom sheet
 * on the host activity's fragment manager and ends handling. Only a link that passes every gate
 * navigates: OUT opens the payment-out screen and IN may open checkout. The link's path is not
 * consulted, so all three paths behave alike and depend only on paymentType. The companion
 * assembles the checkout link.
 */
package com.garlazo.payments.deeplink.handler

import android.content.Intent
import android.os.Bundle
import com.garlazo.base.neuro.api.GarlaZoSignalHandler
import com.garlazo.dialogs.update.UpdateBottomSheet
import com.garlazo.neuro.api.Signal
import com.garlazo.payments.bottomsheet.PaymentOptionsBottomSheet
import com.garlazo.payments.checkout.PaymentCheckoutActivity
import com.garlazo.payments.constants.KycTier
import com.garlazo.payments.core.view.PaymentOutActivity
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.session.SessionManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

/**
 * Handles `garlazo://launch/payment_in`, `garlazo://launch/payment_out` and
 * `garlazo://launch/payment_checkout`.
 *
 * Query Parameters:
 * - paymentType (Optional): "IN" or "OUT"
 * - entryPoint (Optional): Entry point string, defaults to "deeplink"
 * - from (Optional): Source screen
 * - payment_category (Optional): Payment category
 * - customerBalance (Optional): Customer balance (Double)
 * - customerId (Optional): Customer ID
 */
class PaymentCheckoutSignalHandler @Inject constructor() : GarlaZoSignalHandler() {

    /**
     * All three paths run the same handle body; none of them sets the payment type.
     */
    override val paths: Set<String> = setOf("/payment_in", "/payment_out", "/payment_checkout")

    override fun handle(signal: Signal) {
        val context = signal.context
        val navigator = signal.navigator

        if (!SessionManager.getInstance().isLoggedIn) {
            redirectToLogin(context)
            return
        }

        val params = signal.query
        val from = params["from"] as? String
        val entryPoint = (params["entryPoint"] as? String) ?: "deeplink"
        val paymentType = params["paymentType"] as? String
        val paymentCategory = params["payment_category"] as? String
        val customerId = params["customerId"] as? String
        val customerBalance = params["customerBalance"] as? Double

        // Only the exact string "IN" counts as payment-in; null, "OUT" or "in" all select the
        // PAYMENT_OUT feature for the gates.
        val isPaymentIn = (paymentType == "IN")
        val gateOneFeature = if (isPaymentIn) "PAYMENT_IN" else "PAYMENT_OUT"
        val specificFeature = if (isPaymentIn) "PAYMENT_IN" else "PAYMENT_OUT"

        // Gate 1: version check
        if (PaymentUtils.isVersionOutdated(specificFeature)) {
            try {
                // The bottom sheets need a FragmentActivity; if the context is anything else, the
                // cast failure is recorded and no sheet appears.
                val fragmentManager = (context as androidx.fragment.app.FragmentActivity).supportFragmentManager
                UpdateBottomSheet.newInstance(specificFeature, entryPoint)
                    .show(fragmentManager, "UpdateBottomSheet")
            } catch (e: ClassCastException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Handling stops after this gate even when the sheet could not be shown.
            return
        }

        // Gate 2: KYC / KYB check
        if (PaymentUtils.isFeatureAllowed(gateOneFeature)) {
            try {
                val fragmentManager = (context as androidx.fragment.app.FragmentActivity).supportFragmentManager
                PaymentUtils.showKycKybBottomSheet(fragmentManager, entryPoint)
            } catch (e: ClassCastException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            return
        }

        // Gate 3: Whitelist limit check for specific feature
        if (PaymentUtils.isWhitelistLimitReached(specificFeature)) {
            try {
                val fragmentManager = (context as androidx.fragment.app.FragmentActivity).supportFragmentManager
                // Only the entry points "home" and "homepage" get the KYC/KYB sheet; any other
                // value, including the default "deeplink", gets the payment options sheet.
                val shouldShowKycKyb = entryPoint == "home" || entryPoint == "homepage"
                if (shouldShowKycKyb) {
                    PaymentUtils.showKycKybBottomSheet(fragmentManager, entryPoint)
                } else {
                    val bottomSheet = PaymentOptionsBottomSheet()
                    val bundle = Bundle()
                    // The entry point travels to the options sheet as a fragment argument under
                    // "entry_point".
                    bundle.putString("entry_point", entryPoint)
                    bottomSheet.arguments = bundle
                    bottomSheet.show(fragmentManager, "PaymentOptionsBottomSheet")
                }
            } catch (e: ClassCastException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            return
        }

        // Matching is exact and case-sensitive; a missing or unrecognised paymentType passes every
        // gate and then ends without navigating.
        when (paymentType) {
            "OUT" -> {
                // The customer extras are put even when null, under the same keys the link uses.
                val intent = Intent(context, PaymentOutActivity::class.java).apply {
                    putExtra("customerId", customerId)
                    putExtra("customerBalance", customerBalance)
                }
                navigator.navigate(intent)
            }
            "IN" -> {
                val isAdvanced = PaymentPrefManager.getInstance().getKycTier() == KycTier.ADVANCED
                // Checkout opens unless the tier is ADVANCED and whitelist limits exist; in that
                // case the link ends silently.
                if (!isAdvanced || !PaymentUtils.hasWhitelistLimits()) {
                    navigator.navigate(
                        PaymentCheckoutActivity.createIntent(
                            context,
                            "0",
                            customerId,
                            entryPoint,
                            SessionManager.getInstance().businessId,
                            from,
                            paymentCategory,
                            customerBalance
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Build a `garlazo://` deep link URL.
         *
         * @param customerBalance  customer balance
         * @param paymentType      "IN" or "OUT"
         * @param entryPoint       where the user started the flow
         * @param from             source screen identifier
         * @param paymentCategory  payment category
         * @param customerId       optional customer ID
         */
        fun buildCheckoutUrl(
            customerBalance: Double?,
            paymentType: String,
            entryPoint: String,
            from: String? = null,
            paymentCategory: String? = null,
            customerId: String? = null
        ): String {
            // Null optionals are concatenated as the text "null", so buildCheckoutUrl(null, "IN",
            // "home") gives
            // "...paymentType=IN&entryPoint=home&from=null&payment_category=null&customerBalance=null".
            val base = "garlazo://launch/payment_checkout?paymentType=$paymentType&entryPoint=$entryPoint&from="
            val withNulls = base + from + "&payment_category=" + paymentCategory + "&customerBalance="
            // A balance of 150.0 is written as "150.0" by Double.toString.
            var finalUrl = withNulls + customerBalance.toString()
            // Only customerId is left out entirely when null; nothing is URL-encoded.
            if (customerId != null) {
                finalUrl += "&customerId=$customerId"
            }
            return finalUrl
        }
    }
}
