/*
 * Clickable text span that, depending on PaymentUtils.hasWhitelistLimits, either shows the sheet
 * from showKycKybBottomSheet or opens the remote-config kycTierInfoUrl in a custom tab, and draws
 * itself in blue_60.
 */
package com.garlazo.payments.core.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.ui_component.R
import com.garlazo.utils.InputUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.resolveColor

class PaymentMaxLimitSpan(val activity: PaymentInputPageActivity) : ClickableSpan() {

    override fun onClick(widget: View) {
        if (PaymentUtils.hasWhitelistLimits()) {
            // The keyboard is hidden before the sheet is shown.
            InputUtils.hideSoftKeyboard(activity)
            PaymentUtils.showKycKybBottomSheet(activity.supportFragmentManager, "payment_checkout")
        } else {
            Utilities.openCustomTab(
                activity,
                RemoteConfigUtils.getConfig().kycTierInfoUrl
            )
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // The superclass applies the link styling, including the underline, and only the colour is
        // overridden afterwards.
        super.updateDrawState(ds)
        ds.color = activity.resolveColor(R.color.blue_60)
    }
}
