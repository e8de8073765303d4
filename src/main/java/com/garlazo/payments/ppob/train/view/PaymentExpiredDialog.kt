/*
 * A non-cancellable popup whose single button runs onExpired and then dismisses itself, so the
 * caller's cleanup always happens before the dialog goes away.
 */
package com.garlazo.payments.ppob.train.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import com.garlazo.databinding.PaymentExpiredDialogBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.dialogs.base.BaseDialogType
import com.garlazo.utils.setSingleClickListener

class PaymentExpiredDialog(context: Context, @JvmField val onExpired: () -> Unit) :
    BaseDialog(context, BaseDialogType.POPUP) {

    private val binding by lazy {
        // The binding's root is handed to setupViewBinding the first time the binding is accessed,
        // which is in onCreate.
        PaymentExpiredDialogBinding.inflate(LayoutInflater.from(context)).also { setupViewBinding(it.root) }
    }

    init {
        setUseFullWidth(false)
        setCancellable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The minimum width is 90% of the screen, e.g. 972 px on a 1080 px wide display.
        setMinWidth((context.resources.displayMetrics.widthPixels * 0.9).toInt())
        with(binding) {
            button.setSingleClickListener(500L) {
                onExpired()
                dismiss()
            }
        }
    }

    /**
     * No layout resource id is given; the content comes from the view binding above.
     */
    override fun getResId(): Int = 0
}
