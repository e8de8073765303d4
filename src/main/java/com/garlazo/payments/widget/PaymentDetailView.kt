/*
 * Custom ConstraintLayout that shows an amount, the chosen bank account and a default-account
 * toggle, and forwards taps to a Callback. bind fills the texts, wires every listener and picks
 * the embedded PaymentBankAccountView mode from isLoading. bind, the label tap and
 * updateToggleIcon all share the isDefaultAccount field, so selection reports whatever was written
 * to it last.
 */
package com.garlazo.payments.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlazo.R
import com.garlazo.databinding.LayoutPaymentDetailViewBinding
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.setCompoundDrawables
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.visibilityOf

class PaymentDetailView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    val binding =
        LayoutPaymentDetailViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts true; bind sets it to not-favourite, updateToggleIcon rewrites it, and the label tap
     * reports it as isSelected.
     */
    private var isDefaultAccount: Boolean = true

    fun bind(
        amount: Double?,
        bankAccountDetail: BankAccountDetail?,
        callback: Callback?,
        isLoading: Boolean
    ) {
        binding.run {
            noteText.text = Utility.formatCurrency(amount.orZero(), false)
            totalText.text = Utility.formatCurrency(amount.orZero(), false)
            statusText.text = context.getString(R.string.payment_out_change_bank_account)
            statusText.setSingleClickListener(500L) {
                callback?.onChangeBankAccount()
            }

            // let runs even when the chain is null, so a missing account or flag counts as not
            // favourite. Favourite true gives the checked icon and false; false or null gives
            // fav_icon and true.
            bankAccountDetail?.flags?.favourite.let {
                val isFavourite = it == true
                if (isFavourite) {
                    labelText.setCompoundDrawables(
                        start = R.drawable.ic_outline_checked
                    )
                } else {
                    labelText.setCompoundDrawables(
                        start = R.drawable.fav_icon
                    )
                }
                isDefaultAccount = it != true
            }

            // isLoading is fixed at this bind, while isDefaultAccount is read at tap time; once
            // not loading, the tap expects a non-null bankAccountDetail.
            labelText.setSingleClickListener(500L) {
                if (!isLoading) callback?.onBankAccountSelected(bankAccountDetail!!, isDefaultAccount)
            }

            dateText.setOnClickListener { callback?.onPrimaryAction() }
            numberText.setOnClickListener { callback?.onSecondaryAction() }
            // Exactly one argument is true, so each tap flips the flag: true gives the selected
            // checkbox and false, and false gives the disabled checkbox and true.
            amountText.setOnClickListener {
                updateToggleIcon(isDefaultAccount, !isDefaultAccount)
            }

            group.visibility = visibilityOf(!isLoading)
            statusText.visibility = visibilityOf(!isLoading)

            // The CHANGE_BANK_ACCOUNT mode used while loading sets the background and row click.
            // The later SELECTED_BANK_ACCOUNT keeps both, because that mode writes neither.
            val state = if (isLoading) {
                PaymentBankAccountView.PaymentOutBankAccountViewState.CHANGE_BANK_ACCOUNT
            } else {
                PaymentBankAccountView.PaymentOutBankAccountViewState.SELECTED_BANK_ACCOUNT
            }
            binding.bankAccount.bindViewState(
                state,
                {
                    callback?.onChangeBankAccount()
                },
                bankAccountDetail
            )
        }
    }

    interface Callback {
        fun onPrimaryAction()
        fun onSecondaryAction()
        fun onBankAccountSelected(bankAccountDetail: BankAccountDetail, isSelected: Boolean)
        fun onFeeInfoClick()
        fun onChangeBankAccount()
    }

    /**
     * The two checks run in order, so if both flags are true, the disabled icon and a true flag
     * win; if both are false, nothing changes.
     */
    fun updateToggleIcon(isSelected: Boolean, isDiselected: Boolean) {
        binding.run {
            if (isSelected) {
                labelText.setCompoundDrawables(
                    start = R.drawable.ic_selected_checkbox
                )
                isDefaultAccount = false
            }
            if (isDiselected) {
                labelText.setCompoundDrawables(
                    start = R.drawable.ic_disabledcheckbox
                )
                isDefaultAccount = true
            }
        }
    }
}
