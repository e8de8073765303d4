/*
 * Shows a status banner for a disbursement order. It picks the background, the headline text and
 * either a warning message or the beneficiary's bank row from the order status and its invalid
 * disbursable accounts. The view starts gone, and only bindOrder makes it visible. Every branch
 * that shows the banner sets the visibility of the title, subtitle and bank row, so a reused view
 * keeps nothing from an earlier bind. Bank rows use the first item's beneficiary, look its bank up
 * in Bank.BANKS and load the logo through Glide. Tap targets hand the whole order back through the
 * supplied lambda.
 */
package com.garlazo.payments.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garlazo.R
import com.garlazo.database.entity.Bank
import com.garlazo.databinding.LayoutDisbursalBankViewBinding
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide

class DisbursalBankView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding = LayoutDisbursalBankViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Captured once at construction, before any bind recolours the title. The single-account
     * branch uses it to restore the original ColorStateList after the too-many branch has painted
     * the title black_40.
     */
    private val defaultTitleColors = binding.titleText.textColors

    init {
        // Kept hidden until bindOrder finds something to show.
        binding.root.setGone()
    }

    /**
     * Only orders with at least one invalid disbursable account get a banner. Within that, the
     * status picks the layout, and any unlisted status hides the view.
     */
    fun bindOrder(order: FinproOrderResponse, onInvalidAccountClick: (FinproOrderResponse) -> Unit) {
        val invalidAccounts = order.invalidDisburableAccounts
        // A null or empty list hides the banner whatever the status, including COMPLETED and PAID.
        if (invalidAccounts.isNullOrEmpty()) {
            binding.root.setGone()
        } else {
            when (order.status) {
                "FAILED" -> {
                    // Made visible up front; the bank-row case below hides it again when the first
                    // item has no beneficiary.
                    binding.root.setVisible()
                    // The orange headline colour applies to every failed sub-case.
                    val color = ContextCompat.getColor(context, R.color.orange)
                    binding.valueText.apply {
                        setTextColor(color)
                    }

                    when {
                        // The single-account check runs before the retry-limit check, so one
                        // invalid account always shows the wrong-account prompt, even if the
                        // configured limit is 0. With disbursalMaxRetryAttempts = 3: 1 account
                        // lands here, 4 hit the too-many branch, and 2 or 3 show the bank row.
                        invalidAccounts.size == 1 -> {
                            binding.containerLayout.setBackgroundResource(R.drawable.bg_disbursal_failed)
                            binding.valueText.text = context.getString(R.string.faield_to_disburse_subtitle)
                            binding.titleText.text = context.getString(R.string.account_wrong_title)
                            binding.titleText.setTextColor(defaultTitleColors)

                            // Tapping the subtitle passes the whole order to
                            // onInvalidAccountClick.
                            binding.subtitleText.setOnClickListener { onInvalidAccountClick(order) }

                            binding.titleText.setVisible()
                            binding.subtitleText.setVisible()
                            binding.bankLayout.root.setGone()
                        }
                        // The comparison is strictly greater, so with a limit of 3, exactly 3
                        // invalid accounts still fall through to the bank row.
                        invalidAccounts.size > RemoteConfigUtils.getPaymentConfigs().disbursalMaxRetryAttempts -> {
                            binding.containerLayout.setBackgroundResource(R.drawable.bg_disbursal_failed)
                            binding.valueText.text = context.getString(R.string.failed_disbursal)
                            binding.titleText.apply {
                                text = this.context.getString(R.string.too_many_wrong_entries)
                                // This grey colour stays on the title until the single-account
                                // branch restores defaultTitleColors.
                                this.setTextColor(
                                    ContextCompat.getColor(
                                        this.context,
                                        com.garlazo.ui_component.R.color.black_40
                                    )
                                )
                                setVisible()
                            }
                            binding.subtitleText.setGone()
                            binding.bankLayout.root.setGone()
                        }
                        else -> {
                            // Only the first item's beneficiary is shown; null items, no items or
                            // a null beneficiary hide the whole banner.
                            val account = order.items?.firstOrNull()?.beneficiary

                            if (account != null) {
                                binding.containerLayout.setBackgroundResource(R.drawable.bg_disbursal_failed)
                                binding.valueText.text = context.getString(R.string.disbursal_failed)
                                binding.bankLayout.apply {
                                    textNumber.text = Utility.joinWithDash(account.code, account.name)
                                    textName.text = account.accountNumber
                                    // Linear search by bank code. With no match the logo model is
                                    // null, and Glide then shows the wallet icon set as the error
                                    // image.
                                    val bank = Bank.BANKS.firstOrNull { it.bankCode == account.code }
                                    Glide.with(context).load(bank?.logo).error(R.drawable.ic_main_wallet)
                                        .placeholder(R.drawable.ic_main_wallet).into(this.imageBank)
                                    // Here textHolder is the tap target: it is shown in bold
                                    // orange and passes the order back when tapped.
                                    textHolder.setOnClickListener { onInvalidAccountClick(order) }

                                    textHolder.setTextColor(ContextCompat.getColor(textHolder.context, R.color.orange))
                                    textHolder.typeface = Typeface.DEFAULT_BOLD
                                    textHolder.setVisible()
                                }
                                binding.titleText.setGone()
                                binding.subtitleText.setGone()
                                binding.bankLayout.root.setVisible()
                            } else {
                                binding.root.setGone()
                            }
                        }
                    }
                }
                "COMPLETED" -> {
                    // Shows the same bank row as the failed case, but with a success background, a
                    // green headline and no tap target.
                    val account = order.items?.firstOrNull()?.beneficiary
                    if (account != null) {
                        binding.containerLayout.setBackgroundResource(R.drawable.bg_disbursal_success)
                        binding.valueText.apply {
                            text = context.getString(R.string.disbursement_success)
                            this.setTextColor(ContextCompat.getColor(context, R.color.green))
                        }

                        binding.bankLayout.apply {
                            textNumber.text = Utility.joinWithDash(account.code, account.name)
                            textName.text = account.accountNumber
                            // Hidden because an earlier FAILED bind on the same view may have left
                            // it visible and styled.
                            textHolder.setGone()
                            val bank = Bank.BANKS.firstOrNull { it.bankCode == account.code }
                            Glide.with(context).load(bank?.logo).error(R.drawable.ic_main_wallet)
                                .placeholder(R.drawable.ic_main_wallet).into(this.imageBank)
                        }
                        binding.titleText.setGone()
                        binding.subtitleText.setGone()
                        binding.bankLayout.root.setVisible()
                        // Unlike the FAILED case, the root becomes visible only once a beneficiary
                        // has been found.
                        binding.root.setVisible()
                    } else {
                        binding.root.setGone()
                    }
                }
                "PAID" -> {
                    // Shows the bank row with an in-progress message and a neutral black_80
                    // headline.
                    val account = order.items?.firstOrNull()?.beneficiary
                    if (account != null) {
                        binding.containerLayout.setBackgroundResource(R.drawable.bg_payment_successful)
                        binding.valueText.apply {
                            text = context.getString(R.string.disburse_process)
                            this.setTextColor(
                                ContextCompat.getColor(context, com.garlazo.ui_component.R.color.black_80)
                            )
                        }
                        binding.bankLayout.apply {
                            textNumber.text = Utility.joinWithDash(account.code, account.name)
                            textName.text = account.accountNumber
                            textHolder.setGone()
                            val bank = Bank.BANKS.firstOrNull { it.bankCode == account.code }
                            Glide.with(context).load(bank?.logo).error(R.drawable.ic_main_wallet)
                                .placeholder(R.drawable.ic_main_wallet).into(this.imageBank)
                        }

                        binding.titleText.setGone()
                        binding.subtitleText.setGone()
                        binding.bankLayout.root.setVisible()
                        binding.root.setVisible()
                    } else {
                        binding.root.setGone()
                    }
                }
                else -> {
                    // Covers a null status and any value other than FAILED, COMPLETED or PAID.
                    binding.root.setGone()
                }
            }
        }
    }

    interface Callback {
        fun showBankList(list: List<String>)
    }
}
