/*
 * Opens a URL tapped in the bank-account bottom sheet by starting the intent that
 * PaymentUtils.createUrlIntent builds. Kind 0 tags it "refund" and any other kind "payment_in",
 * and both pass the sheet's entryPoint.
 */
package com.garlazo.payments.bottomsheet

import com.garlazo.database.entity.UrlType
import com.garlazo.payments.utils.PaymentUtils

class PaymentUrlLauncher(val fragment: BankAccountListBottomSheetFragment, val kind: Int) : (UrlType, String?) -> Unit {
    override fun invoke(urlType: UrlType, url: String?) {
        when (kind) {
            0 -> {
                // The url may be null and is passed on unchecked, so createUrlIntent must cope
                // with it.
                fragment.startActivity(
                    PaymentUtils.createUrlIntent(
                        fragment.requireContext(),
                        urlType,
                        url,
                        "refund",
                        fragment.entryPoint
                    )
                )
            }
            else -> {
                fragment.startActivity(
                    PaymentUtils.createUrlIntent(
                        fragment.requireContext(),
                        urlType,
                        url,
                        "payment_in",
                        fragment.entryPoint
                    )
                )
            }
        }
    }
}
