/*
 * Custom ConstraintLayout that inflates LayoutKycVerificationBinding into itself when built and
 * exposes the binding publicly, so callers reach its child views directly.
 */
package com.garlazo.payments.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlazo.databinding.LayoutKycVerificationBinding
import com.garlazo.payments.pref.PaymentPrefManager

class KycVerificationView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    val binding = LayoutKycVerificationBinding.inflate(LayoutInflater.from(context), this, true)
    private val prefManager = PaymentPrefManager.getInstance()

}
