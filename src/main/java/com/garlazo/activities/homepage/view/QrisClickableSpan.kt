/*
 * A clickable text span that passes QRIS taps to PaymentUtils.handleQrisClick with the fragment's
 * context and child fragment manager. It draws its text bold and without underline, in a colour
 * taken from a shared Ref.
 */
package com.garlazo.activities.homepage.view

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.garlazo.payments.utils.PaymentUtils
import kotlin.jvm.internal.Ref

class QrisClickableSpan(
    private val homeFragment: HomeTopBlueFragment,
    private val boldTextColor: Ref.IntRef
) : ClickableSpan() {
    override fun onClick(widget: View) {
        PaymentUtils.handleQrisClick(
            homeFragment.requireContext(),
            homeFragment.childFragmentManager,
            "homepage",
            "qris",
            "qris_status"
        )
    }

    /**
     * Replaces the underline and colour that the superclass applies.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false // Remove underline
        ds.typeface = Typeface.DEFAULT_BOLD // Make it bold
        // The Ref is read on every draw, so its element must hold a colour resource id, and a new
        // value shows at the next redraw.
        ds.color = ContextCompat.getColor(homeFragment.requireContext(), boldTextColor.element)
    }
}
