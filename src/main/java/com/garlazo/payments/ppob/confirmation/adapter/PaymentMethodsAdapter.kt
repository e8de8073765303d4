/*
 * Shows the payment methods a user can pick on a confirmation screen as a fixed list of
 * RecyclerView rows. The adapter passes the same click callbacks and the two flags into every view
 * holder, and the view holder does all of the rendering. For each item, bind works out the text
 * rows, click handling, alert banner and reward toggle from the method code and tag type. User
 * actions are never handled locally: they go back to the caller through the callbacks, usually
 * with the item or a deeplink string.
 */
package com.garlazo.payments.ppob.confirmation.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.LayoutPpobPaymentMethodBinding
import com.garlazo.payments.data.model.FeeDetails
import com.garlazo.payments.data.model.FinproPaymentMethod
import com.garlazo.ui_component.R
import com.garlazo.utils.TextUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.boldSubstring
import com.garlazo.utils.clearCompoundDrawables
import com.garlazo.utils.orZero
import com.garlazo.utils.setGone
import com.garlazo.utils.isNonZero
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.resolveColor
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.visibilityOf
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide

/**
 * Takes a list that is read by index and never changed here. useSaldoBonus and otherPaymentMethods
 * apply to all rows alike, so changing either one means building a new adapter.
 */
class PaymentMethodsAdapter(
    private val list: List<FinproPaymentMethod>,
    private val clickPaymentMethod: (FinproPaymentMethod) -> Unit,
    private val clickSaldoRecharge: () -> Unit,
    private val clickDeeplink: (String) -> Unit,
    private val useSaldoBonus: Boolean,
    private val changeUseSaldoReward: (Boolean) -> Unit,
    private val otherPaymentMethods: Boolean,
    private val clickSaldoFreezeErrorMessage: () -> Unit,
) : RecyclerView.Adapter<PaymentMethodsAdapter.PaymentMethodsItemViewHolder>() {

    /**
     * The count comes straight from the constructor list, and nothing in this adapter adds or
     * removes items.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PaymentMethodsItemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * The view type is ignored, because every row inflates the same layout and gets the same
     * callbacks and flags.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodsItemViewHolder {
        val binding = LayoutPpobPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PaymentMethodsItemViewHolder(
            binding,
            clickPaymentMethod,
            clickSaldoRecharge,
            clickDeeplink,
            useSaldoBonus,
            changeUseSaldoReward,
            otherPaymentMethods,
            clickSaldoFreezeErrorMessage
        )
    }

    /**
     * Holders are recycled between positions, so bind must reset every view that some branch
     * changes; otherwise one item's state would show on another.
     */
    class PaymentMethodsItemViewHolder(
        private val binding: LayoutPpobPaymentMethodBinding,
        private val clickPaymentMethod: (FinproPaymentMethod) -> Unit,
        private val clickSaldoRecharge: () -> Unit,
        private val clickDeeplink: (String) -> Unit,
        private val useSaldoBonus: Boolean,
        private val changeUseSaldoReward: (Boolean) -> Unit,
        private val otherPaymentMethods: Boolean,
        private val clickSaldoFreezeErrorMessage: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills tvMin from feeDetails. When feeDetails is null, tvMin is hidden. A fee of 0, or a
         * discount at least as large as the fee, shows the free label in green. A positive net fee
         * shows the minimum payment in black.
         */
        private fun setFeeInfo(feeDetails: FeeDetails?, context: Context) {
            feeDetails?.let {
                binding.tvMin.setVisible()
                val minimumText = binding.tvMin

                when {
                    // A null fee goes through orZero, so a missing fee is also shown as free.
                    it.fee.orZero() == 0.0 -> {
                        minimumText.setTextColor(context.resolveColor(R.color.green))
                        minimumText.text = context.getString(R.string.free)
                    }
                    // This is the net amount, fee minus discount. For example, fee 5000 and
                    // discount 2000 give 3000, so this branch is taken.
                    it.fee.orZero() - it.discount.orZero() > 0 -> {
                        minimumText.setTextColor(context.resolveColor(R.color.black_80))
                        // With no discount there is nothing to strike through, so only the fee is
                        // shown after the label.
                        if (it.discount.orZero() == 0.0) {
                            minimumText.text =
                                context.getString(R.string.minimum_payment) + " ${Utility.formatCurrencyOrZero(it.fee)}"
                        } else {
                            // Builds the label, the full fee and the net fee as one string. For
                            // example, fee 5000 and discount 2000 put the formatted 5000 and then
                            // the formatted 3000 after the label. decorateText then styles each
                            // substring by matching its formatted text.
                            val text1 = "${context.getString(R.string.minimum_payment)} ${Utility.formatCurrencyOrZero(it.fee)} ${
                                Utility.formatCurrencyOrZero(it.fee.orZero() - it.discount.orZero())
                            }"

                            // Original fee is struck through, the discounted fee is highlighted
                            val formattedText = TextUtils.decorateText(
                                text1,
                                hashMapOf(
                                    Utility.formatCurrencyOrZero(it.fee) to TextUtils.TextDecorations(strikethrough = true),
                                    Utility.formatCurrencyOrZero(it.fee.orZero() - it.discount.orZero()) to
                                            TextUtils.TextDecorations(textColor = ContextCompat.getColor(context, R.color.blue_60), bold = true)
                                )
                            )

                            minimumText.text = formattedText
                        }
                    }
                    // A discount that covers the whole fee leaves nothing to pay.
                    else -> {
                        minimumText.setTextColor(context.resolveColor(R.color.green))
                        minimumText.text = context.getString(R.string.free)
                    }
                }
            } ?: binding.tvMin.setGone()
        }

        /**
         * Runs four steps in order: shared resets, text rows chosen by code and tag, click and
         * selection behaviour, and the alert banner and reward toggle. In each when block the
         * first matching branch wins, so branch order decides which rule applies.
         */
        fun bind(item: FinproPaymentMethod) {
            binding.apply {
                // Glide is given the logo view itself, so a recycled row's earlier image load is
                // replaced. The placeholder shows until the new logo loads, or if it fails.
                Glide.with(sourceLogo.context)
                    .load(item.logo)
                    .placeholder(R.drawable.ic_broken_image)
                    .into(sourceLogo)
                tpContact.text = item.name
                // A null details or null isSelected leaves the radio unchecked.
                tpRb.isChecked = item.details?.isSelected == true
                // Only the SALDO branch shows these again. Hiding them here, and putting a no-op
                // listener on tvSaldoInfo, stops a recycled row keeping the limits or the freeze
                // click from an earlier item.
                sourceProperties.setGone()
                tvSaldoInfo.setGone()
                tvSaldoInfo.setSingleClickListener(500L) { }

                val context = sourceLogo.context
                // tagType may be null. Kotlin's nullable String.equals returns false when a null
                // is compared with a literal, so a null tag never matches a named tag below.
                val tagType = item.tag?.tagType
                // DISABLE is matched ignoring case and is checked before any code, so a disabled
                // tag overrides the SALDO and BNPL branches below.
                val tagIsDisabled = tagType.equals("DISABLE", true)
                val disabledColor = ContextCompat.getColor(context, R.color.orange_100)
                val disabledButtonColor = ContextCompat.getColor(context, R.color.yellow_10)

                when {
                    tagIsDisabled -> {
                        // A disabled BNPL method still shows its limit, in red. The tag's display
                        // text goes in the admin fee row, which is hidden when that text is null
                        // or blank.
                        if (item.code.equals("BNPL", false)) {
                            tvMax.setGone()
                            tvMin.setVisible()
                            tvMin.text = context.getString(R.string.bnpl_payment_item_payment_method_limit_text, Utility.formatCurrencyOrZero(item.details?.limit))
                            tvMin.setTextColor(ContextCompat.getColor(context, R.color.red_80))

                            tvAdminFee.text = item.tag?.displayText ?: ""
                            tvAdminFee.visibility = item.tag?.displayText.isNotNullOrBlank().visibilityOf()
                            tvAdminFee.setTextColor(ContextCompat.getColor(context, R.color.orange_100))
                        } else {
                            // Any other disabled method shows only the tag text in orange. tvMin
                            // is hidden when that text is null or blank.
                            tvAdminFee.setGone()
                            tvMax.setGone()
                            tvMin.text = item.tag?.displayText ?: ""
                            tvMin.visibility = item.tag?.displayText.isNotNullOrBlank().visibilityOf()
                            tvMin.setTextColor(disabledColor)
                        }
                    }

                    // The tag text may be null here and is set as is. Visibility follows whether
                    // that text is blank.
                    item.code.equals("ADVANCE_TIER_WHITELISTED", false) -> {
                        tvAdminFee.setGone()
                        tvMax.setGone()
                        tvMin.text = item.tag?.displayText
                        tvMin.visibility = item.tag?.displayText.isNotNullOrBlank().visibilityOf()
                        tvMin.setTextColor(ContextCompat.getColor(context, R.color.black_80))
                    }

                    // The balance is shown in tvMin, in red. tvSaldoInfo below carries any freeze
                    // or limit message for the balance.
                    item.code.equals("SALDO", false) -> {
                        tvAdminFee.setGone()
                        tvMax.setGone()
                        tvMin.setVisible()
                        tvMin.text = Utility.formatCurrencyOrZero(item.details?.saldoBalance)
                        // For a frozen balance, the part of the message that matches the bold
                        // resource string is bolded. A tap then calls the freeze callback instead
                        // of the no-op set earlier.
                        if (tagType.equals("SALDO_FREEZE", false)) {
                            tvSaldoInfo.setVisible()
                            val text = SpannableStringBuilder(context.getString(R.string.payment_method_item_balance_freeze))
                            val boldText = context.getString(R.string.payment_method_item_balance_freeze_bold_text)
                            text.boldSubstring(boldText, true)
                            tvSaldoInfo.text = text
                            tvSaldoInfo.setSingleClickListener(500L) {
                                    clickSaldoFreezeErrorMessage.invoke()
                            }
                        } else {
                            // MONTHLY_LIMIT_REACHED is matched ignoring case, but
                            // DAILY_LIMIT_REACHED is matched exactly. Either one shows the tag
                            // text under the balance.
                            if (tagType.equals("MONTHLY_LIMIT_REACHED", true) || tagType.equals("DAILY_LIMIT_REACHED", false)) {
                                tvSaldoInfo.setVisible()
                                tvSaldoInfo.text = item.tag?.displayText ?: ""
                            } else {
                                tvSaldoInfo.setGone()
                            }
                        }
                        // Missing remaining limits pass through orZero. The container background
                        // and the compound drawables are then cleared, so the limits show as plain
                        // text inside this row.
                        sourceProperties.showLimits(
                            item.details?.remainingDailyLimit.orZero(),
                            item.details?.remainingMonthlyLimit.orZero()
                        )
                        sourceProperties.binding.container.background = null
                        sourceProperties.binding.limitsText.clearCompoundDrawables()
                        // The limits are hidden only for an exact SALDO_RECHARGE tag, which
                        // instead gets the recharge alert further down.
                        sourceProperties.visibility =
                            (!tagType.equals("SALDO_RECHARGE", false))
                                .visibilityOf()

                        tvMin.setTextColor(
                            ContextCompat.getColor(context, R.color.red_80)
                        )
                    }

                    // tvMax is made visible, but its text is not set anywhere in this adapter. The
                    // tag text in red explains why the method is not ready.
                    tagType.equals("BNPL_NOT_REGISTERED", false) -> {
                        tvAdminFee.setGone()
                        tvMax.setVisible()
                        tvMin.setVisible()

                        tvMin.text = item.tag?.displayText ?: ""
                        tvMin.setTextColor(ContextCompat.getColor(context, R.color.red_80))
                    }

                    tagType.equals("BNPL_IN_PROCESS", false) -> {
                        tvAdminFee.setGone()
                        tvMax.setGone()
                        tvMin.setVisible()

                        tvMin.text = item.tag?.displayText ?: ""
                        tvMin.setTextColor(ContextCompat.getColor(context, R.color.red_80))
                    }
                    // This also covers a BNPL method with no tag. A disabled BNPL was already
                    // handled by the first branch, so it never reaches here.
                    tagType.equals("BNPL_DUE", false) || (item.code.equals("BNPL", false) && tagType == null) -> {
                        tvAdminFee.setGone()
                        tvMax.setGone()
                        tvMin.setVisible()

                        tvMin.text = context.getString(R.string.bnpl_payment_item_payment_method_limit_text, Utility.formatCurrencyOrZero(item.details?.limit))
                        tvMin.setTextColor(ContextCompat.getColor(context, R.color.black_40))
                    }
                    else -> {
                        // This is the default for ordinary methods: admin fee and max are hidden,
                        // and the fee row comes from setFeeInfo.
                        tvAdminFee.setGone()
                        tvMax.setGone()
                        val feeDetails = item.feeDetails
                        setFeeInfo(feeDetails, context)
                    }
                }

                when {
                    // Every tag is matched ignoring case here. Any of these makes the row
                    // unselectable: row and radio clicks become no-ops, the radio is disabled but
                    // still shown, and the background turns yellow.
                    tagIsDisabled ||
                            tagType.equals("SALDO_RECHARGE", true) ||
                            tagType.equals("MONTHLY_LIMIT_REACHED", true) ||
                            tagType.equals("DAILY_LIMIT_REACHED", true) ||
                            tagType.equals("BNPL_DUE", true) ||
                            tagType.equals("SALDO_FREEZE", true) -> {

                        root.setSingleClickListener(500L) { }
                        tpRb.isEnabled = false
                        tpRb.setVisible()
                        btnDetail.setGone()
                        tpInfo.setGone()
                        tpRb.setSingleClickListener(500L) { }
                        bukukasItemContainer.setBackgroundColor(
                            disabledButtonColor
                        )
                    }
                    tagType.equals("BNPL_NOT_REGISTERED", false) -> {
                        // A row tap and the CTA button both log the analytics event and then pass
                        // the tag's deeplink on, or an empty string when the tag has no deeplink.
                        root.setSingleClickListener(500L) { setSelectedPaymentMethod(item) }
                        tpRb.setGone()
                        tpInfo.setGone()
                        btnDetail.setVisible()
                        btnDetail.text = item.tag?.ctaText ?: ""
                        btnDetail.setSingleClickListener(500L) { setSelectedPaymentMethod(item) }
                        bukukasItemContainer.setBackgroundColor(
                            ContextCompat.getColor(context, com.zoho.livechat.android.R.color.white)
                        )
                    }

                    tagType.equals("BNPL_IN_PROCESS", false) -> {
                        // A row tap passes the deeplink on without analytics. The info text shows
                        // the tag's CTA and does the same on tap.
                        root.setSingleClickListener(500L) { openDeeplinkOnClick(item) }
                        tpRb.setGone()
                        tpInfo.setVisible()
                        btnDetail.setGone()
                        tpInfo.text = item.tag?.ctaText ?: ""
                        tpInfo.setSingleClickListener(500L) { openDeeplinkFromTag(item) }
                        bukukasItemContainer.setBackgroundColor(
                            ContextCompat.getColor(context, com.zoho.livechat.android.R.color.white)
                        )
                    }

                    // There is no selection control, and the clicks are reset to no-ops, so this
                    // row only shows information.
                    item.code.equals("ADVANCE_TIER_WHITELISTED", false) -> {
                        root.setSingleClickListener(500L) { }
                        tpRb.setGone()
                        tpInfo.setGone()
                        btnDetail.setGone()
                        btnDetail.setSingleClickListener(500L) { }
                        bukukasItemContainer.setBackgroundColor(
                            ContextCompat.getColor(context, com.zoho.livechat.android.R.color.white)
                        )
                    }

                    else -> {
                        // The radio is enabled again because a recycled holder may have been
                        // disabled earlier. Its checked state is never flipped here and only
                        // changes when the caller rebinds the row with an updated isSelected.
                        this.tpRb.setVisible()
                        btnDetail.setGone()
                        tpInfo.setGone()
                        tpRb.isEnabled = true
                        this.tpRb.setSingleClickListener(500L) { selectPaymentMethod(item) }
                        root.setSingleClickListener(500L) { notifyPaymentMethodSelected(item) }
                        bukukasItemContainer.setBackgroundColor(
                            ContextCompat.getColor(context, com.zoho.livechat.android.R.color.white)
                        )
                    }
                }

                // Each flag compares the same tagType with a different literal, so at most one can
                // be true, and the banner shows only for these four tags.
                val showSaldoRecharge = tagType.equals(
                    "SALDO_RECHARGE",
                    true
                )
                val showBNPLDue = tagType.equals(
                    "BNPL_DUE",
                    true
                )
                val showGenericTag = tagType.equals(
                    "ADVERTISEMENT",
                    true
                )
                val showCampaignTag = tagType.equals(
                    "CAMPAIGN",
                    true
                )
                when {
                    showSaldoRecharge -> {
                        alertView.setVisible()
                        alertView.addText(context.getString(R.string.payment_method_item_alert_text_saldo))
                        alertView.addActionText(context.getString(R.string.payment_method_item_alert_action_text_saldo_add_saldo))
                        alertView.backGroundColor(R.drawable.background_orange_10_rounded_8)
                        alertView.actionTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.orange_80
                            )
                        )
                        alertView.textColor(ContextCompat.getColor(context, R.color.red_80))
                        // The banner action goes to the recharge callback through addSaldo.
                        alertView.setClickAction { addSaldo() }
                    }

                    showBNPLDue -> {
                        alertView.setVisible()
                        alertView.addText(item.tag?.displayText ?: "")
                        alertView.addActionText(item.tag?.ctaText ?: "")
                        alertView.backGroundColor(R.drawable.background_orange_10_rounded_8)
                        alertView.actionTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.orange_80
                            )
                        )
                        alertView.textColor(ContextCompat.getColor(context, R.color.red_80))
                        // The due banner's action passes on the tag's deeplink, the same as the
                        // in-process row tap.
                        alertView.setClickAction { (openDeeplinkOnClick(item)) }
                    }

                    showGenericTag -> {
                        alertView.setVisible()
                        alertView.addText(item.tag?.displayText ?: "")
                        alertView.hideActionText()
                        alertView.setTextGravity(Gravity.CENTER)
                        // A selected advertisement gets a green banner. An unselected one gets the
                        // blue style shared with campaigns.
                        if (item.details?.isSelected == true) {
                            alertView.backGroundColor(R.drawable.background_green_10_rounded_8)
                            alertView.textColor(ContextCompat.getColor(context, R.color.green_100))
                        } else {
                            alertView.backGroundColor(R.drawable.background_blue_10_rounded_8)
                            alertView.textColor(ContextCompat.getColor(context, R.color.blue_80))
                        }
                    }

                    showCampaignTag -> {
                        alertView.setVisible()
                        alertView.addText(item.tag?.displayText ?: "")
                        alertView.hideActionText()
                        alertView.setTextGravity(Gravity.CENTER)
                        // A selected campaign gets a red background with dark text instead of the
                        // blue style.
                        if (item.details?.isSelected == true) {
                            alertView.backGroundColor(R.drawable.background_red_10_rounded_8)
                            alertView.textColor(ContextCompat.getColor(context, R.color.black_80))
                        } else {
                            alertView.backGroundColor(R.drawable.background_blue_10_rounded_8)
                            alertView.textColor(ContextCompat.getColor(context, R.color.blue_80))
                        }
                    }

                    else -> {
                        alertView.setGone()
                    }
                }

                // The reward panel shows only when saldoBonus is present with a nonzero available
                // amount and the list is not the other payment methods list. The double-bang is
                // reached only after the null check before it.
                rewardBottomsheet.root.visibility = (item.details?.saldoBonus != null && item.details!!.saldoBonus!!.available.isNonZero() && !otherPaymentMethods).visibilityOf()
                // Both texts are set even when the panel is hidden, so a null saldoBonus still
                // gets formatted amounts here.
                rewardBottomsheet.subtitleText.text =
                    context.getString(
                        R.string.payment_method_item_reward_bottom_sheet_subtitle,
                        Utility.formatCurrencyOrZero(item.details?.saldoBonus?.available)
                    )
                rewardBottomsheet.titleText.text =
                    context.getString(
                        R.string.payment_method_widget_total_reward,
                        Utility.formatCurrencyOrZero(item.details?.saldoBonus?.total)
                    )
                // The previous listener is detached and the checked state is set before the new
                // listener is attached, so this bind does not report a change through either.
                rewardBottomsheet.toggle.setOnCheckedChangeListener(null)
                rewardBottomsheet.toggle.isChecked = useSaldoBonus
                // A toggle is reported only through the callback and never written back to
                // useSaldoBonus, so a rebind resets the toggle to the adapter's value.
                rewardBottomsheet.toggle.setOnCheckedChangeListener { _, isChecked -> changeUseSaldoReward(isChecked) }
            }
        }

        /**
         * Runs for the not-registered BNPL row. The analytics event is sent before the deeplink
         * callback, and an empty string is passed when the tag has no deeplink.
         */
        private fun setSelectedPaymentMethod(item: FinproPaymentMethod) {
            AppAnalytics.trackEvent("button_click", mapOf(
                "entry_point" to "ppob_select_payment_method",
                "button" to "anjukan"
            ), true, true)
            clickDeeplink(item.tag?.deeplink ?: "")
        }

        private fun addSaldo() {
            clickSaldoRecharge()
        }

        /**
         * The radio tap uses this, and the row tap uses notifyPaymentMethodSelected. Both hand the
         * same item to clickPaymentMethod, so they have the same effect.
         */
        private fun selectPaymentMethod(item: FinproPaymentMethod) {
            clickPaymentMethod(item)
        }

        private fun notifyPaymentMethodSelected(item: FinproPaymentMethod) {
            clickPaymentMethod(item)
        }

        /**
         * Used by the in-process row tap and the due banner action. openDeeplinkFromTag below
         * passes the same value for the in-process info text.
         */
        private fun openDeeplinkOnClick(item: FinproPaymentMethod) {
            clickDeeplink(item.tag?.deeplink ?: "")
        }

        private fun openDeeplinkFromTag(item: FinproPaymentMethod) {
            clickDeeplink(item.tag?.deeplink ?: "")
        }
    }

    companion object
}
