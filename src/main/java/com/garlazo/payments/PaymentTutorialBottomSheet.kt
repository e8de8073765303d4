/*
 * Shows a tutorial bottom sheet whose title comes from remote config. The is_from_landing argument
 * picks the layout: when false, the content block shows; when true, the secondary button shows. On
 * view creation it asks PaymentTabViewModel to check bank accounts, and it reveals the
 * bank-account section only when the observed list has entries. Button clicks and the dialog's
 * show event go to helper listener objects that hold this sheet. Cancelling the sheet reports
 * showCoachMark(true) to the Callback found on attach.
 */
package com.garlazo.payments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garlazo.activities.payment.PaymentTabViewModel
import com.garlazo.database.entity.BankAccount
import com.garlazo.databinding.PaymentTutorialBottomSheetBinding
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.visibilityOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentTutorialBottomSheet : Hilt_PaymentTutorialBottomSheet() {
    var binding: PaymentTutorialBottomSheetBinding? = null
    @JvmField
    var callback: Callback? = null
    var isFromLanding = false

    private val viewModel by viewModels<PaymentTabViewModel>()

    interface Callback {
        fun showCoachMark(isTutorialShown: Boolean)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context is checked second, so it wins when both it and the parent fragment
        // implement Callback. A parent that does not implement Callback leaves callback null
        // unless the context does.
        if (parentFragment != null) {
            callback = parentFragment as? Callback
        }
        if (context is Callback) {
            callback = context
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.showCoachMark(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(PaymentTutorialShowListener(this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentTutorialBottomSheetBinding.inflate(inflater, container, false)
        val paymentTutorialTitle = RemoteConfigUtils.getConfig().paymentTutorialTitle
        binding!!.titleText.text = paymentTutorialTitle
        isFromLanding = arguments?.getBoolean("is_from_landing") == true
        viewModel.checkBankAccounts()
        viewModel.selectedBankAccount.observe(viewLifecycleOwner, ::initValues)
        binding!!.contentLayout.visibility = (!isFromLanding).visibilityOf()
        binding!!.secondaryButton.visibility = isFromLanding.visibilityOf()

        // Primary closes with the coach mark, secondary opens the tutorial video, tertiary the
        // support chat.
        binding!!.primaryButton.setOnClickListener(PaymentTutorialClickListener(this, 0))
        binding!!.secondaryButton.setOnClickListener(PaymentTutorialClickListener(this, 1))
        binding!!.tertiaryButton.setOnClickListener(PaymentTutorialClickListener(this, 2))
        // This section starts hidden so that it stays invisible until the observer delivers a
        // non-empty account list.
        binding!!.bankAccountBinding.contentLayout.visibility = View.GONE
        return binding!!.root
    }

    private fun initValues(bankAccounts: List<BankAccount>?) {
        // A null or empty list hides the section, and a list with one account shows it.
        binding?.bankAccountBinding?.contentLayout?.visibility = (!bankAccounts.isNullOrEmpty()).visibilityOf()
    }

    companion object
}
