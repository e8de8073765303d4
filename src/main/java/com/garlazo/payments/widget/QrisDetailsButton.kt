package com.garlazo.payments.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.garlazo.R
import com.garlazo.databinding.LayoutQrisDetailsButtonBinding
import com.garlazo.payments.utils.PaymentUtils

/**
 * The QRIS row of the payment tab: a status text, which the tab fills from the stored QRIS info,
 * and a details button that opens the QRIS flow.
 */
class QrisDetailsButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val viewBinding = LayoutQrisDetailsButtonBinding.inflate(LayoutInflater.from(context), this, true)

    // Shows the status in red, for a blocked bank, a rejected application or a missing bank.
    fun setErrorState() {
        viewBinding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
    }

    fun onDetailsClicked(fragmentManager: FragmentManager) {
        PaymentUtils.handleQrisClick(context, fragmentManager, "payment", "qris", "qris_details_button")
    }
}
