/*
 * Shows a cancellable payment-status popup opened from PaymentHistoryDetailsActivity. It builds
 * its view from DialogPaymentFinishedBinding in onCreate because getResId returns 0, and sets a
 * minimum width of 90% of the screen. The title and footer views are hidden when their text is
 * null. The lottieSuccess animation starts as soon as the view is set up.
 */
package com.garlazo.dialogs.payment

import android.animation.Animator
import android.os.Bundle
import android.view.View
import com.garlazo.databinding.DialogPaymentFinishedBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.payments.PaymentHistoryDetailsActivity

/**
 * Dialog shown to notify users of the payment status; it closes itself when the animation ends
 * */
class PaymentFinishedDialog(
    parentContext: PaymentHistoryDetailsActivity,
    private val titleText: String?,
    private val bodyText: String?,
    private val footerText: String?
) : BaseDialog(parentContext) {
    override fun getResId(): Int {
        return 0
    }

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogPaymentFinishedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)

        val maxWidth = (context.resources.displayMetrics.widthPixels * 0.9).toInt()

        setMinWidth(maxWidth)

        super.onCreate(savedInstanceState)
        binding = DialogPaymentFinishedBinding.inflate(layoutInflater)
        setupViewBinding(binding.rootView)

        // Only null hides the title; an empty string leaves a blank but visible view.
        if (titleText != null) {
            binding.textView5.text = titleText
        } else {
            binding.textView5.visibility = View.GONE
        }
        // The body is always set, and a null body shows as empty text.
        binding.tvDescription.text = bodyText
        if (footerText != null) {
            // The footer text labels btnDone; no click handling is attached to it here.
            binding.btnDone.text = footerText
        } else {
            binding.btnDone.visibility = View.GONE
        }

        // Only the end callback does anything; start, cancel and repeat are left empty.
        binding.lottieSuccess.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                dismiss()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        // The listener is registered before playback starts, so the end of the animation is always
        // observed.
        binding.lottieSuccess.playAnimation()
    }
}
