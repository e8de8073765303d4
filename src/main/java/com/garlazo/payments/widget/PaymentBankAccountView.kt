/*
 * Custom ConstraintLayout that draws one bank-account row in one of five display modes. The owner
 * calls bindViewState with a mode, an optional change callback and the account. A when over the
 * mode then sets the background, texts, text styles, icon visibility, the trailing bank icon
 * through Glide and the row click listener. Each branch writes only some of these properties, and
 * whatever a branch leaves alone keeps the value from the previous call or the inflated layout, so
 * the order of calls affects what is shown.
 */
package com.garlazo.payments.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garlazo.databinding.PaymentBankAccountViewBinding
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.ui_component.R
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide

class PaymentBankAccountView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view; every
     * branch of bindViewState reaches them through this binding.
     */
    private val binding =
        PaymentBankAccountViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindViewState(
        viewState: PaymentOutBankAccountViewState,
        onChange: (() -> Unit)?,
        bankAccount: BankAccountDetail?
    ) {
        with(binding) {
            when (viewState) {
                // Empty-state prompt: dashed background, fixed strings instead of account data,
                // leading icon shown and firstText hidden. bankAccount is ignored here, and the
                // trailing icon is not reloaded, so it keeps whatever image an earlier bind
                // loaded.
                PaymentOutBankAccountViewState.ADD_BANK_ACCOUNT -> {
                    containerLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_dashed_dynamic)
                    // onChange is nullable; when it is null the row still takes clicks, but the
                    // safe call does nothing.
                    root.setSingleClickListener(500L) { onChange?.invoke() }
                    thirdText.text = context.getString(R.string.payment_out_create_bank_account)
                    thirdText.setTextAppearance(context, R.style.SubHeading1)
                    secondText.text = context.getString(R.string.add_bank_account_description)
                    secondText.setTextAppearance(context, R.style.Body3)
                    secondText.setVisible()
                    leadingIcon.setVisible()
                    firstText.setGone()
                }

                // Compact mode: the title shows the bank name instead of the holder name, and the
                // subtitle is hidden.
                PaymentOutBankAccountViewState.CHANGE_BANK_ACCOUNT_HIDE_SUBTITLE -> {
                    containerLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_selected_variant)
                    // A null account, bank detail or icon gives Glide a null model, so the cicon
                    // error drawable is shown; the three modes below repeat this chain.
                    Glide.with(context).load(bankAccount?.bankDetail?.icon)
                        .placeholder(com.garlazo.R.drawable.cicon)
                        .error(com.garlazo.R.drawable.cicon)
                        .into(binding.trailingIcon)
                    thirdText.text =
                        bankAccount?.bankDetail?.name
                    thirdText.setTextAppearance(context, R.style.SubHeading1)
                    secondText.setGone()
                    root.setSingleClickListener(500L) { onChange?.invoke() }
                    leadingIcon.setGone()
                    firstText.setVisible()
                }

                // Full change mode: holder name as the title, a subtitle of bank name and masked
                // number in black_40, and a clickable row.
                PaymentOutBankAccountViewState.CHANGE_BANK_ACCOUNT -> {
                    containerLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_selected_variant)
                    Glide.with(context).load(bankAccount?.bankDetail?.icon)
                        .placeholder(com.garlazo.R.drawable.cicon)
                        .error(com.garlazo.R.drawable.cicon)
                        .into(binding.trailingIcon)
                    thirdText.text =
                        bankAccount?.accountDetail?.holderName
                    thirdText.setTextAppearance(context, R.style.SubHeading1)
                    //subtitle
                    val bankName = bankAccount?.bankDetail?.name ?: ""
                    // Missing parts become empty strings before formatting, so a null bankAccount
                    // fills both placeholders with nothing instead of the text null.
                    val bankAccNum = bankAccount?.accountDetail?.maskedNumber ?: ""
                    val text = context.getString(
                        R.string.payment_out_bank_account_detail,
                        bankName, bankAccNum
                    )
                    secondText.text = text
                    secondText.setVisible()
                    // The color is set after the text appearance so that a color in the Body2
                    // style cannot replace black_40; the two selected modes keep the same order.
                    secondText.setTextAppearance(context, R.style.Body2)
                    secondText.setTextColor(ContextCompat.getColor(context, R.color.black_40))
                    root.setSingleClickListener(500L) { onChange?.invoke() }
                    leadingIcon.setGone()
                    firstText.setVisible()
                }

                // Read-only display that sets no background and no click listener, so both stay as
                // the previous bind left them; a row first bound in a clickable mode stays
                // clickable here.
                PaymentOutBankAccountViewState.SELECTED_BANK_ACCOUNT -> {
                    Glide.with(context).load(bankAccount?.bankDetail?.icon)
                        .placeholder(com.garlazo.R.drawable.cicon)
                        .error(com.garlazo.R.drawable.cicon)
                        .into(binding.trailingIcon)
                    thirdText.text =
                        bankAccount?.accountDetail?.holderName
                    //subtitle
                    val bankName = bankAccount?.bankDetail?.name ?: ""
                    val bankAccNum = bankAccount?.accountDetail?.maskedNumber ?: ""
                    val text = context.getString(
                        R.string.payment_out_bank_account_detail,
                        bankName, bankAccNum
                    )
                    secondText.text = text
                    secondText.setVisible()
                    thirdText.setTextAppearance(context, R.style.Heading3)
                    secondText.setTextAppearance(context, R.style.Body2)
                    secondText.setTextColor(ContextCompat.getColor(context, R.color.black_40))
                    leadingIcon.setGone()
                    firstText.setGone()
                }

                // Same content as SELECTED_BANK_ACCOUNT, but this mode also sets the
                // bg_selected_variant background and uses the darker black_80 for the subtitle; it
                // sets no click listener either.
                PaymentOutBankAccountViewState.SELECTED_BANK_ACCOUNT_BLUE_BACKGROUND -> {
                    containerLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_selected_variant)
                    Glide.with(context).load(bankAccount?.bankDetail?.icon)
                        .placeholder(com.garlazo.R.drawable.cicon)
                        .error(com.garlazo.R.drawable.cicon)
                        .into(binding.trailingIcon)
                    thirdText.text =
                        bankAccount?.accountDetail?.holderName
                    //subtitle
                    val bankName = bankAccount?.bankDetail?.name ?: ""
                    val bankAccNum = bankAccount?.accountDetail?.maskedNumber ?: ""
                    val text = context.getString(
                        R.string.payment_out_bank_account_detail,
                        bankName, bankAccNum
                    )
                    secondText.text = text
                    secondText.setVisible()
                    secondText.setTextAppearance(context, R.style.Body2)
                    secondText.setTextColor(ContextCompat.getColor(context, R.color.black_80))
                    thirdText.setTextAppearance(context, R.style.Heading3)
                    leadingIcon.setGone()
                    firstText.setGone()
                }
            }
        }
    }

    /**
     * Each constant has its own branch in bindViewState; ADD_BANK_ACCOUNT is the only mode that
     * ignores the account.
     */
    enum class PaymentOutBankAccountViewState {
        ADD_BANK_ACCOUNT,
        CHANGE_BANK_ACCOUNT_HIDE_SUBTITLE,
        CHANGE_BANK_ACCOUNT,
        SELECTED_BANK_ACCOUNT,
        SELECTED_BANK_ACCOUNT_BLUE_BACKGROUND
    }
}
