/*
 * Renders refund bank accounts as selectable RecyclerView rows and sends row taps, link taps and
 * delete requests back to the host through callbacks. The adapter passes the same constructor
 * flags and refund amount into every bind, while bankAccounts holds the per-row data. bind first
 * checks the refund amount against the account's limits, then checks manual-matching and disabled
 * states in a fixed order, and only the last branch makes the row tappable. Inline links in the
 * two footer texts pass a UrlType to clickLink, and error links also pass the account serialized
 * to JSON.
 */
package com.garlazo.payments.adapters

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.database.entity.RefundBankAccount
import com.garlazo.database.entity.UrlType
import com.garlazo.databinding.ItemListBankAccountsBinding
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.ui_component.R
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.clearCompoundDrawables
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.resolveColor
import com.garlazo.utils.setCompoundDrawables
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide
import com.google.gson.Gson

class RefundBankAccountListAdapter(
    private val addForSelfOnly: Boolean,
    private val selectOnly: Boolean,
    private val refundAmount: Double?,
    private val clickAction: (RefundBankAccount) -> Unit,
    private val clickDeleteAction: (RefundBankAccount) -> Unit,
    private val clickLink: (UrlType, String?) -> Unit,
    private val defaultSelectedShown: Boolean,
) : RecyclerView.Adapter<RefundBankAccountListAdapter.RefundBankAccountViewHolder>() {
    /**
     * Assigning this list redraws nothing by itself; the caller has to notify the adapter after
     * replacing it.
     */
    var bankAccounts: List<RefundBankAccount> = emptyList()

    override fun getItemCount(): Int = bankAccounts.size

    override fun onBindViewHolder(holder: RefundBankAccountViewHolder, position: Int) {
        val item = bankAccounts[position]

        holder.bind(
            bankAccount = item,
            isAddForSelfOnly = addForSelfOnly,
            isSelectOnly = selectOnly,
            refundAmount = refundAmount,
            isDefaultSelectedShown = defaultSelectedShown
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundBankAccountViewHolder {
        val binding = ItemListBankAccountsBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return RefundBankAccountViewHolder(binding, clickAction, clickDeleteAction, clickLink)
    }

    /**
     * Not inner, so everything it needs comes through its constructor and bind arguments rather
     * than from adapter state.
     */
    class RefundBankAccountViewHolder(
        private val binding: ItemListBankAccountsBinding,
        private val clickAction: (RefundBankAccount) -> Unit,
        private val clickDeleteAction: (RefundBankAccount) -> Unit,
        private val clickLink: (UrlType, String?) -> Unit,

        ) : RecyclerView.ViewHolder(binding.rootLayout) {

        /**
         * The menu item is not inspected, so any item in the menu triggers deletion; returning
         * true tells PopupMenu the click was handled.
         */
        internal fun onDeleteMenuClick(bankAccount: RefundBankAccount, item: android.view.MenuItem): Boolean {
            clickDeleteAction.invoke(bankAccount)
            return true
        }

        /**
         * Shows firstText with a red underlined link on clickableText. Tapping the link sends type
         * and the account as JSON to clickLink; when no account is given, Gson produces the text
         * "null".
         */
        private fun setErrorText(
            errorText: String,
            clickableText: String,
            context: Context,
            type: UrlType,
            refundBankAccount: RefundBankAccount? = null,
        ) {
            binding.firstText.setVisible()
            val spannable = Utilities.createLinkText(
                completeText = errorText,
                subText = clickableText,
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = context.resolveColor(R.color.red)
                    }

                    override fun onClick(widget: View) {
                        clickLink(type, Gson().toJson(refundBankAccount))
                    }
                }
            )
            binding.firstText.text = spannable
        }

        /**
         * Same shape as setErrorText but on secondText, with the default link colour and a fixed
         * MATCHING_INFO link that carries no account.
         */
        private fun setInfoText(
            errorText: String,
            clickableText: String,
        ) {
            binding.secondText.setVisible()
            val spannable = Utilities.createLinkText(
                completeText = errorText,
                subText = clickableText,
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                    }

                    override fun onClick(widget: View) {
                        clickLink(UrlType.MATCHING_INFO, null)
                    }
                }
            )
            binding.secondText.text = spannable
        }

        /**
         * Every path below sets footerView, radio enabled state and the row click listener,
         * because a recycled holder keeps whatever the previous account left.
         */
        fun bind(
            bankAccount: RefundBankAccount,
            isAddForSelfOnly: Boolean = false,
            isSelectOnly: Boolean = false,
            isDefaultSelectedShown: Boolean,
            refundAmount: Double?,
        ) {
            val context = binding.rootLayout.context

            // The radio is checked only when the host asks to show the default and the account is
            // selected; the branches below may still force it off.
            binding.radioButton.isVisible = !isAddForSelfOnly
            binding.radioButton.isChecked =
                if (isDefaultSelectedShown) bankAccount.isSelected else false
            val bankName = Utility.joinWithDash(bankAccount.bankCode, bankAccount.accountHolderName)
            binding.fourthText.text = bankName
            // The logo shows ic_placeholder while it loads and when bankLogoIfAvailable fails to
            // load.
            Glide.with(context)
                .load(bankAccount.bankLogoIfAvailable)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(binding.secondImage)

            // Cleared first because the matching branches below add an info icon, and a recycled
            // holder would otherwise keep an icon from an earlier account.
            binding.fourthText.clearCompoundDrawables()
            // LinkMovementMethod lets the ClickableSpans in these texts receive taps; without it
            // the links are drawn but do nothing.
            binding.firstText.movementMethod = LinkMovementMethod.getInstance()
            binding.secondText.movementMethod = LinkMovementMethod.getInstance()

            val isEnoughBalance = PaymentUtils.isAmountWithinLimits(refundAmount, bankAccount)

            // The limits check comes before every matching or disabled state, so an out-of-limit
            // account is greyed out and unselectable even if it is otherwise usable.
            if (!isEnoughBalance) {
                binding.footerView.setVisible()
                binding.thirdText.text = context.getString(R.string.outside_limitrefund)
                binding.thirdText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )
                binding.fourthText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_40
                    )
                )
                binding.secondImage.alpha = 0.5f
                binding.secondText.setGone()
                binding.firstText.setGone()
                // Clearing the listener matters when a recycled holder earlier bound a selectable
                // account.
                binding.rootLayout.setOnClickListener(null)
                binding.radioButton.isChecked = false
                binding.radioButton.isEnabled = false
            } else {
                // The three manual-matching checks are exclusive and run in this order: rejected
                // first, then in progress, then required.
                if (bankAccount.isManualMatchingRejected) {
                    binding.footerView.setVisible()
                    binding.fourthText.setCompoundDrawables(R.drawable.ic_info_refund, 0, 14)
                    binding.secondText.setGone()
                    // The message uses rejectedReason first, then a non-blank message, each
                    // followed by a space, the learn_more string and a full stop; if both are
                    // missing, disabled_info is used alone.
                    val message = bankAccount.manualMatchingInfo?.rejectedReason?.let {
                        "$it ${context.getString(R.string.learn_more)}."
                    } ?: if (bankAccount.message.isNotNullOrBlank()) {
                        "${bankAccount.message} ${context.getString(R.string.learn_more)}."
                    } else {
                        context.getString(R.string.disabled_info)
                    }
                    setErrorText(
                        message,
                        context.getString(R.string.learn_more),
                        context,
                        UrlType.MATCHING_INFO,
                        bankAccount
                    )
                    binding.radioButton.isChecked = false
                    binding.radioButton.isEnabled = false
                    binding.contentLayout.isEnabled = false
                    binding.thirdText.text = bankAccount.accountNumber
                    binding.thirdText.setTextColor(ContextCompat.getColor(context, R.color.black_40))
                    binding.rootLayout.setOnClickListener(null)
                } else if (bankAccount.isManualMatchingInProgress) {
                    binding.footerView.setVisible()
                    binding.fourthText.setCompoundDrawables(R.drawable.ic_info_refund, 0, 14)
                    binding.firstText.setGone()
                    val message = context.getString(R.string.processing_info)
                    setInfoText(message, context.getString(R.string.learn_more))
                    binding.radioButton.isChecked = false
                    binding.radioButton.isEnabled = false
                    binding.contentLayout.isEnabled = false
                    binding.thirdText.text = bankAccount.accountNumber
                    binding.thirdText.setTextColor(ContextCompat.getColor(context, R.color.black_40))
                    binding.rootLayout.setOnClickListener(null)
                } else if (bankAccount.isManualMatchingRequired()) {
                    binding.footerView.setVisible()
                    binding.fourthText.setCompoundDrawables(R.drawable.ic_info_refund, 0, 14)
                    binding.secondText.setGone()
                    val message = context.getString(R.string.non_matching_names_appeal)
                    setErrorText(
                        message,
                        context.getString(R.string.appeal_now),
                        context,
                        UrlType.APPEAL_FLOW,
                        bankAccount
                    )
                    binding.radioButton.isChecked = false
                    binding.radioButton.isEnabled = false
                    binding.contentLayout.isEnabled = false
                    binding.thirdText.text = bankAccount.accountNumber
                    binding.thirdText.setTextColor(ContextCompat.getColor(context, R.color.black_40))
                    binding.rootLayout.setOnClickListener(null)

                } else if (bankAccount.isDisabled == true) {
                    binding.footerView.setVisible()
                    binding.thirdText.text = bankAccount.accountNumber
                    binding.thirdText.setTextColor(ContextCompat.getColor(context, R.color.black_40))
                    binding.fourthText.setTextColor(
                        ContextCompat.getColor(context, R.color.black_90)
                    )
                    binding.secondImage.alpha = 1f
                    binding.secondText.setGone()
                    val message = bankAccount.message ?:
                            context.getString(R.string.payment_method_not_activated)
                    setErrorText(
                        "$message ${context.getString(R.string.contact_us)}",
                        context.getString(R.string.contact_us),
                        context,
                        UrlType.FAQ_BLOCKED_ACCOUNT,
                    )

                    binding.radioButton.isChecked = false
                    binding.radioButton.isEnabled = false
                    binding.rootLayout.setOnClickListener(null)

                } else {
                    binding.footerView.setGone()
                    binding.thirdText.text = bankAccount.accountNumber
                    binding.thirdText.setTextColor(ContextCompat.getColor(context, R.color.black_40))
                    binding.fourthText.setTextColor(
                        ContextCompat.getColor(context, R.color.black_90)
                    )
                    binding.secondImage.alpha = 1f
                    binding.secondText.setGone()
                    binding.radioButton.isEnabled = true
                    binding.contentLayout.isEnabled = true
                    binding.rootLayout.setOnClickListener {
                        clickAction.invoke(bankAccount)
                    }
                }
            }

            // The delete entry point is hidden both for in-progress accounts and in select-only
            // mode, whichever branch ran above.
            val islayoutDisabled = bankAccount.isManualMatchingInProgress || isSelectOnly

            with(binding.firstImage){
                visibility = if (islayoutDisabled) View.GONE else View.VISIBLE
                // Opens the options menu whose item deletes the account
                setOnClickListener { view ->
                    val popupMenu = PopupMenu(view.context, view)
                    // The menu is built on each tap, and each bind sets a new listener, so
                    // deletion always targets the account bound most recently.
                    popupMenu.setOnMenuItemClickListener {
                        onDeleteMenuClick(bankAccount, it)
                    }
                    popupMenu.inflate(R.menu.menu_refund_bank_account)
                    popupMenu.show()
                }
            }

        }
    }
}
