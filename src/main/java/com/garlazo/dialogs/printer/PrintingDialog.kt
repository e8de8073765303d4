/*
 * Shows a non-cancellable printing progress dialog whose Lottie animation and message follow the
 * status given to showStatus. onCreate starts it in the LOADING state; a later SUCCESS or FAILED
 * call plays a one-shot frame range and registers animationListener, whose end callback schedules
 * the dismiss through handler.
 */
package com.garlazo.dialogs.printer

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.os.Handler

import com.garlazo.R
import com.garlazo.databinding.DialogPrintingProcessBinding
import com.garlazo.dialogs.base.BaseDialog

class PrintingDialog(context: Context) : BaseDialog(context) {

    private lateinit var binding: DialogPrintingProcessBinding

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the dialog.
     */
    private val handler = Handler()

    /**
     * Needs binding, so calling it before onCreate throws for the uninitialized lateinit property;
     * an unrecognized status changes only the text.
     */
    fun showStatus(status: String, message: String) {

        binding.tvText.text = message
        when (status) {
            "LOADING" -> {
                // Repeat count is left as the view has it, unlike the result states below.
                binding.lottieAnimationView.setMinAndMaxFrame(0, 324)
            }

            "SUCCESS" -> {
                // Zero repeats make the range play once, so onAnimationEnd is reached.
                binding.lottieAnimationView.repeatCount = 0
                binding.lottieAnimationView.setMinAndMaxFrame(325, 390)
                binding.lottieAnimationView.addAnimatorListener(animationListener)
            }

            "FAILED" -> {
                binding.lottieAnimationView.repeatCount = 0
                binding.lottieAnimationView.setMinAndMaxFrame(693, 822)
                binding.lottieAnimationView.addAnimatorListener(animationListener)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(false)
        setMinWidth((context.resources.displayMetrics.widthPixels * 0.9).toInt())
        super.onCreate(savedInstanceState)
        binding = DialogPrintingProcessBinding.inflate(layoutInflater)
        setupViewBinding(binding.rootView)

        showStatus(
            "LOADING",
            context.getString(R.string.inthermalprint_printing_message)
        )
    }

    override fun getResId(): Int = 0

    // Closes the dialog a second after the result animation finishes.
    private val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            handler.postDelayed({ dismiss() }, 1000L)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    companion object
}
