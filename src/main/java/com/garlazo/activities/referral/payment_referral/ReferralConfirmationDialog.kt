/*
 * A popup that asks the user to confirm a referral code. The message embeds the code, Confirm runs
 * the caller's action and then closes, and Cancel only closes.
 */
package com.garlazo.activities.referral.payment_referral

import android.content.Context
import android.os.Bundle
import com.garlazo.R
import com.garlazo.databinding.ReferralConfirmationDialogBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.dialogs.base.BaseDialogType

class ReferralConfirmationDialog (
    context: Context,
    private val action: () -> Unit,
    private val referralCode: String
): BaseDialog(context, BaseDialogType.POPUP){

    init {
        setCancellable(false)
        setUseFullWidth(false)
    }

    private lateinit var binding : ReferralConfirmationDialogBinding
    /**
     * Returns no layout resource, because the view comes from the binding passed to
     * setupViewBinding in onCreate.
     */
    override fun getResId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReferralConfirmationDialogBinding.inflate(layoutInflater)
        setupViewBinding(binding.rootView)
        // referralCode fills the format argument of the message string.
        val message = context.getString(R.string.referral_confirmation_message, referralCode)
        binding.contentText.text = message

        binding.btnCancel.setOnClickListener{
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            // The action runs before dismiss, in the same click.
            action.invoke()
            dismiss()
        }
    }
}
