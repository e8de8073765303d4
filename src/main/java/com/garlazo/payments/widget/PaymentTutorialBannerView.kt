package com.garlazo.payments.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garlazo.databinding.LayoutPaymentTutorialBannerBinding

/**
 * The payment tab's tutorial banner (tutorialBanner in tab_layout_payment). PaymentTabFragment sets
 * the KYC tier badge through viewBinding and opens the tutorial or KYC sheet on a click.
 */
class PaymentTutorialBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val viewBinding = LayoutPaymentTutorialBannerBinding.inflate(LayoutInflater.from(context), this, true)
}
