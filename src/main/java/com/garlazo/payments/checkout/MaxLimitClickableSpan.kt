/*
 * Defines a link span whose tap action depends on a shared boolean flag. When the flag is set, a
 * tap hides the keyboard and opens the KYC/KYB bottom sheet. Otherwise it opens the remotely
 * configured tier info page in a custom tab.
 */
package com.garlazo.payments.checkout

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.ui_component.R
import com.garlazo.utils.InputUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.resolveColor
import kotlin.jvm.internal.Ref

class MaxLimitClickableSpan(
    private val checkFlagRef: Ref.BooleanRef,
    private val activity: PaymentCheckoutActivity
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The flag is read through the Ref when the span is tapped, so changes made after the span
        // was created still apply.
        if (checkFlagRef.element) {
            InputUtils.hideSoftKeyboard(activity)
            PaymentUtils.showKycKybBottomSheet(activity.supportFragmentManager, "payment_checkout")
        } else {
            Utilities.openCustomTab(activity, RemoteConfigUtils.config().kycTierInfoUrl)
        }
    }
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The blue_60 color replaces the default link color, and the underline from super is kept.
        ds.color =
            resolveColor(activity,
                R.color.blue_60
            )
    }
}
