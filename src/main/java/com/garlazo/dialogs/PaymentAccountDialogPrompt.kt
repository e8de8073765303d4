/*
 * Shows the payment-profile prompt at 90% of the screen width; its only wired action is the
 * register-later button, which closes it.
 */
package com.garlazo.dialogs

import android.content.Context
import android.os.Bundle
import com.garlazo.databinding.DialogPaymentProfileBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.dialogs.base.BaseDialogType

class PaymentAccountDialogPrompt(
    context: Context,
    type: BaseDialogType
) : BaseDialog(context, type) {

    private lateinit var binding: DialogPaymentProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)
        setMinWidth((context.resources.displayMetrics.widthPixels * 0.9).toInt())

        super.onCreate(savedInstanceState)

        binding = DialogPaymentProfileBinding.inflate(layoutInflater)
        // The layout is installed through the binding's rootView.
        setupViewBinding(binding.rootView)

        binding.btnRegisterLater.setOnClickListener {
            this.dismiss()
        }
    }

    override fun getResId(): Int = 0
}
