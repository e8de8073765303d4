/*
 * Renders bank accounts one per row and picks one of seven visual states for each row from the
 * account's status. onBindViewHolder passes the account plus the adapter's addForSelfOnly and
 * selectOnly flags to bind. bind walks an if/else chain in a fixed order, so the first matching
 * state wins, and then applies the parts every row shares. Rows report back through three
 * callbacks: a tap on an enabled row, an item chosen from the row's popup menu, and a tap on a
 * link inside a message, which carries a UrlType and optionally the account as JSON.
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
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.UrlType
import com.garlazo.database.entity.UrlType.APPEAL_FLOW
import com.garlazo.database.entity.UrlType.FAQ_BLOCKED_ACCOUNT
import com.garlazo.database.entity.UrlType.FAQ_USED_ACCOUNT
import com.garlazo.database.entity.UrlType.MATCHING_INFO
import com.garlazo.databinding.ItemListBankAccountsBinding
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

/**
 * problematicBankIds holds account numbers whose rows are shown as erroring, and null means none.
 * selectionEnabled makes an already selected account unpickable. showInlineNotice swaps the linked
 * message of the matching-required state for a plain notice.
 */
class BankAccountListAdapter(
    private val addForSelfOnly: Boolean,
    private val selectOnly: Boolean,
    private val problematicBankIds: ArrayList<String>?,
    private val clickAction: (BankAccount) -> Unit,
    private val clickDeleteAction: (BankAccount) -> Unit,
    private val clickLink: (UrlType, String?) -> Unit,
    private val selectionEnabled: Boolean,
    private val showInlineNotice: Boolean
) :
    RecyclerView.Adapter<BankAccountListAdapter.BankAccountViewHolder>() {

    /**
     * The property has a default setter, so assigning a new list does not notify the RecyclerView
     * by itself.
     */
    var bankAccounts = listOf<BankAccount>()

    /**
     * The class is inner, so it also reads selectionEnabled and showInlineNotice from the adapter.
     * The callbacks and problematicBankIds arrive from onCreateViewHolder.
     */
    inner class BankAccountViewHolder(
        private val _binding: ItemListBankAccountsBinding,
        private val clickAction: (BankAccount) -> Unit,
        private val clickDeleteAction: (BankAccount) -> Unit,
        private val clickLink: (UrlType, String?) -> Unit,
        private val problematicBankIds: ArrayList<String>?
    ) :
        RecyclerView.ViewHolder(_binding.root) {

        // Called for any item chosen from the row's popup menu. It forwards the account to the
        // delete callback and returns true so the click counts as handled.
        internal fun handleDeleteMenuItem(bankAccount: BankAccount, item: android.view.MenuItem): Boolean {
            clickDeleteAction.invoke(bankAccount)
            return true
        }

        // Shows the message in firstText with a clickable part that reports urlType. The account
        // is sent as a Gson JSON string, or null when bankAccount is omitted, as the
        // flagged-account states do.
        private fun setErrorText(
            errorText: String,
            clickableText: String,
            context: Context,
            urlType: UrlType,
            bankAccount: BankAccount? = null
        ) {
            _binding.firstText.setVisible()
            _binding.firstText.text = Utilities.createLinkText(
                errorText,
                clickableText,
                object : ClickableSpan() {
                    override fun onClick(v: View) {
                        clickLink.invoke(urlType, bankAccount?.let { Gson().toJson(it) })
                    }

                    // Links drawn here are underlined and colored red3 instead of using the
                    // default link color.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = context.resolveColor(com.garlazo.R.color.red3)
                    }
                }
            )
        }

        // Works like setErrorText but writes to secondText. The link always reports MATCHING_INFO
        // with no account, and it keeps the default link color while adding an underline.
        private fun setInfoText(errorText: String, clickableText: String) {
            _binding.secondText.setVisible()
            _binding.secondText.text = Utilities.createLinkText(
                errorText,
                clickableText,
                object : ClickableSpan() {
                    override fun onClick(v: View) {
                        clickLink.invoke(UrlType.MATCHING_INFO, null)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                    }
                }
            )
        }

        fun bind(
            bankAccount: BankAccount,
            addForSelfOnly: Boolean = false,
            selectOnly: Boolean = false
        ) {
            _binding.apply {
                val context = rootLayout.context
                // Without LinkMovementMethod, the ClickableSpans set by setErrorText and
                // setInfoText would not receive taps.
                firstText.movementMethod = LinkMovementMethod.getInstance()
                secondText.movementMethod = LinkMovementMethod.getInstance()
                // The branches set visibility, radio and click state explicitly because holders
                // are recycled and may still show another account's state. Every state before the
                // last disables rbBankPaymet and contentLayout and clears the row listener, so
                // only the final state lets clickAction fire.
                if (bankAccount.isManualMatchingRejected()) {
                    footerView.setVisible()
                    fourthText.setCompoundDrawables(R.drawable.ic_alert, 0, 14)
                    secondText.setGone()
                    thirdText.text = bankAccount.accountNumber
                    thirdText.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            context,
                            R.color.fontDefault
                        )
                    )
                    // The rejectedReason is used if present, otherwise a non-blank message, and
                    // either one is followed by the we_have_details phrase that is also passed as
                    // the clickable text. If both are missing, the plain account_rejected string
                    // is used. For example, a rejectedReason of "Name mismatch" gives "Name
                    // mismatch", a space, the phrase and a period.
                    val text = bankAccount.manualMatchingInfo?.rejectedReason?.let {
                        "$it ${context.getString(R.string.we_have_details)}."
                    } ?: if (bankAccount.message.isNotNullOrBlank()) {
                        "${bankAccount.message} ${context.getString(R.string.we_have_details)}."
                    } else {
                        context.getString(R.string.account_rejected)
                    }
                    setErrorText(
                        text,
                        context.getString(R.string.we_have_details),
                        context,
                        MATCHING_INFO,
                        bankAccount

                    )
                    rbBankPaymet.isChecked = false
                    rbBankPaymet.isEnabled = false
                    contentLayout.isEnabled = false
                    rootLayout.setOnClickListener(null)
                } else if (bankAccount.isManualMatchingInProgress()) {
                    footerView.setVisible()
                    fourthText.setCompoundDrawables(R.drawable.ic_alert, 0, 14)
                    firstText.setGone()
                    thirdText.text = bankAccount.accountNumber
                    thirdText.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            context,
                            R.color.fontDefault
                        )
                    )
                    // This state shows only the info line in secondText, whose link reports
                    // MATCHING_INFO.
                    setInfoText(
                        context.getString(R.string.check_details_bureau),
                        context.getString(R.string.we_have_details)
                    )
                    rbBankPaymet.isChecked = false
                    rbBankPaymet.isEnabled = false
                    contentLayout.isEnabled = false
                    rootLayout.setOnClickListener(null)
                } else if (bankAccount.isManualMatchingRequired()) {
                    footerView.setVisible()
                    fourthText.setCompoundDrawables(R.drawable.ic_alert, 0, 14)
                    secondText.setGone()
                    thirdText.text = bankAccount.accountNumber
                    thirdText.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            context,
                            R.color.fontDefault
                        )
                    )
                    // With showInlineNotice the row shows a plain account_not_added notice with no
                    // link. Otherwise the not_your_account message links to APPEAL_FLOW with the
                    // account attached.
                    if (showInlineNotice) {
                        firstText.setVisible()
                        firstText.text = context.getString(R.string.account_not_added)
                    } else {
                        setErrorText(
                            context.getString(R.string.not_your_account),
                            context.getString(R.string.verify_with_bureau),
                            context,
                            APPEAL_FLOW,
                            bankAccount
                        )
                    }
                    rbBankPaymet.isChecked = false
                    rbBankPaymet.isEnabled = false
                    contentLayout.isEnabled = false
                    rootLayout.setOnClickListener(null)
                } else if (bankAccount.flag != null && !bankAccount.getActiveAccount()) {
                    footerView.setVisible()
                    firstText.setVisible()
                    secondText.setGone()
                    // Inside this sub-case getInActiveAccount() is true, so the link reports
                    // FAQ_USED_ACCOUNT.
                    if (bankAccount.getInActiveAccount()) {
                        setErrorText(
                            "${
                                bankAccount.message
                                    ?: context.getString(R.string.payment_modal_blocked_info)
                            } ${context.getString(R.string.general_tnc)}",
                            context.getString(R.string.general_tnc),
                            context,
                            if (bankAccount.getInActiveAccount()) {
                                FAQ_USED_ACCOUNT
                            } else {
                                FAQ_BLOCKED_ACCOUNT
                            }
                        )
                        fourthText.setCompoundDrawables(R.drawable.ic_generic_block, 0, 14)
                    } else if (bankAccount.getNotSupportedAccount()) {
                        firstText.text =
                            bankAccount.message
                                ?: context.getString(R.string.account_not_supported)
                        fourthText.setCompoundDrawables(R.drawable.ic_not_supported, 0, 14)
                    } else {
                        // getInActiveAccount() is already false here, so this link reports
                        // FAQ_BLOCKED_ACCOUNT.
                        setErrorText(
                            "${
                                bankAccount.message
                                    ?: context.getString(R.string.modal_blocked_info)
                            } ${context.getString(R.string.general_tnc)}",
                            context.getString(R.string.general_tnc),
                            context,
                            if (bankAccount.getInActiveAccount()) {
                                FAQ_USED_ACCOUNT
                            } else {
                                FAQ_BLOCKED_ACCOUNT
                            }
                        )
                        fourthText.setCompoundDrawables(R.drawable.ic_generic_block, 0, 14)
                    }
                    thirdText.text = bankAccount.accountNumber
                    thirdText.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            context,
                            R.color.fontDefault
                        )
                    )
                    rbBankPaymet.isChecked = false
                    rbBankPaymet.isEnabled = false
                    contentLayout.isEnabled = false
                    // The logo is dimmed to half opacity in this state and in the next two states.
                    secondImage.alpha = 0.5f
                    rootLayout.setOnClickListener(null)
                } else if (problematicBankIds?.contains(bankAccount.accountNumber) == true) {
                    footerView.setVisible()
                    firstText.setGone()
                    secondText.setGone()
                    fourthText.clearCompoundDrawables()
                    thirdText.text = context.getString(R.string.message_bank_is_at_error)
                    thirdText.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            context,
                            R.color.red3
                        )
                    )
                    rbBankPaymet.isChecked = false
                    rbBankPaymet.isEnabled = false
                    contentLayout.isEnabled = false
                    secondImage.alpha = 0.5f
                    rootLayout.setOnClickListener(null)
                } else if (selectionEnabled && bankAccount.isAccountSelected()) {
                    // account is already selected and cannot be picked again
                    footerView.setVisible()
                    firstText.setGone()
                    secondText.setGone()
                    fourthText.clearCompoundDrawables()
                    thirdText.apply {
                        text = bankAccount.accountNumber
                        setTextColor(
                            androidx.core.content.ContextCompat.getColor(
                                context,
                                R.color.fontDefault
                            )
                        )
                    }
                    // isAccountSelected() is true in this branch, so the radio shows as checked
                    // while it is disabled.
                    rbBankPaymet.isChecked = bankAccount.isAccountSelected()
                    rbBankPaymet.isEnabled = false
                    contentLayout.isEnabled = false
                    secondImage.alpha = 0.5f
                    rootLayout.setOnClickListener(null)
                } else {
                    // reset everything
                    footerView.setGone()
                    firstText.setGone()
                    secondText.setGone()
                    fourthText.clearCompoundDrawables()
                    thirdText.apply {
                        text = bankAccount.accountNumber
                        setTextColor(
                            androidx.core.content.ContextCompat.getColor(
                                context,
                                R.color.fontDefault
                            )
                        )
                    }
                    // Only this state keeps the radio enabled and the row tappable, so a tap calls
                    // clickAction with the bound account. Alpha goes back to 1 in case a dimmed
                    // state used this holder before.
                    rbBankPaymet.isChecked = bankAccount.isAccountSelected()
                    rbBankPaymet.isEnabled = true
                    contentLayout.isEnabled = true
                    secondImage.alpha = 1f
                    rootLayout.setOnClickListener {
                        clickAction(bankAccount)
                    }
                }
                // Applied after every state, so addForSelfOnly hides the radio button whatever the
                // branch set.
                rbBankPaymet.visibility = if (addForSelfOnly) View.GONE else View.VISIBLE
                // Glide shows ic_dummy_transaction while the logo loads and when loading fails.
                Glide.with(context)
                    .load(bankAccount.getBankLogoIfAvailable()).placeholder(R.drawable.ic_dummy_transaction)
                    .error(R.drawable.ic_dummy_transaction).into(secondImage)
                // Set after the branch has chosen the icon, so fourthText shows this text next to
                // whatever drawable the branch left.
                fourthText.text =
                    Utility.joinWithDash(bankAccount.bankCode, bankAccount.accountHolderName)
                firstImage.apply {
                    // The image is hidden while manual matching is in progress or in selectOnly
                    // mode, so the delete menu cannot be reached then.
                    visibility = if (bankAccount.isManualMatchingInProgress() || selectOnly) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    // A new PopupMenu is built on each tap, and every item in it goes to
                    // handleDeleteMenuItem.
                    setOnClickListener { view ->
                        // the delete action is offered through a popup menu
                        PopupMenu(view.context, view).apply {
                            setOnMenuItemClickListener {
                                handleDeleteMenuItem(bankAccount, it)
                            }
                            inflate(R.menu.menu_bank_account)
                            show()
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return bankAccounts.size
    }

    override fun onBindViewHolder(holder: BankAccountViewHolder, position: Int) {
        // The adapter's flags replace bind's false defaults for every row.
        holder.bind(bankAccounts[position], addForSelfOnly, selectOnly)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankAccountViewHolder {
        val binding = ItemListBankAccountsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each holder gets the callbacks and problematicBankIds once, at creation, and keeps them
        // across rebinds.
        return BankAccountViewHolder(
            binding,
            clickAction,
            clickDeleteAction,
            clickLink,
            problematicBankIds
        )
    }
}
