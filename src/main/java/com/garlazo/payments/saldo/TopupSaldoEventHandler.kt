/*
 * Turns the topup view model's output into changes on the topup activity. The event handler reacts
 * to one-off events: it logs the chosen amount and opens a web page, logs a failure and shows a
 * bottom sheet, or opens a limit dialog. The state handler redraws the screen from each full view
 * state: loading, the existing-topup notice, admin fee, received amount, balance limit, and the
 * button with its error styling. It keeps the amount field's first colors and underline so that
 * error styling can be undone later.
 */
package com.garlazo.payments.saldo

import com.garlazo.R
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import com.garlazo.activities.WebviewActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.constants.KycTier
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.viewmodels.TopupSaldoViewModel
import com.garlazo.utils.InputUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.setGone
import com.garlazo.utils.setInvisible
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf

class TopupSaldoEventHandler(private val activity: TopupSaldoActivity) : (TopupSaldoViewModel.Event) -> Unit {

    override fun invoke(it: TopupSaldoViewModel.Event) {
        when (it) {

            is TopupSaldoViewModel.Event.OpenWebView -> {
                val url = it.url
                InputUtils.hideKeyboardForView(activity, activity.binding.root)

                // The event's own property set is extended and logged with proceed true; the error
                // branch below logs the same event name with proceed false, so both outcomes share
                // one analytics event.
                val props = it.prop
                props.putValue("amount_source", activity.topupSource)
                props.putValue("proceed", true)
                AppAnalytics.logEventWithProps(
                    "wallet_amount_selected",
                    props,
                    true,
                    true
                )
                val intent = WebviewActivity.createIntent(activity, url, "")
                activity.startActivity(intent)
            }

            is TopupSaldoViewModel.Event.ShowError -> {
                val isServerError = it.isServerError

                // A fresh property set is built here, and the amount comes from the activity's
                // current selection rather than from the event.
                val props = AppAnalytics.PropBuilder()
                props.putValue("amount", activity.selectedAmount)
                props.putValue("amount_source", activity.topupSource)
                props.putValue("proceed", false)
                props.putValue("failure_reason", it.errorReason)
                // Read from the latest view state; a null state counts as no active topup.
                props.putValue(
                    "topup_invoice_active",
                    activity.viewModel.viewState.value?.hasExistingTopup == true
                )
                AppAnalytics.logEventWithProps(
                    "wallet_amount_selected",
                    props,
                    true,
                    true
                )
                PaymentDownBottomSheet.newInstance(
                    it.message,
                    isServerError
                ).show(activity.supportFragmentManager, "PaymentDownBottomSheet")
            }
            is TopupSaldoViewModel.Event.KYCLimitError -> {
                val amount = it.amount
                // Shows the monthly debit, its limit and the requested amount, with a
                // CheckoutWithoutKycCheck built on the same activity passed in last.
                SaldoLimitDialog(
                    activity,
                    it.debitMonthly,
                    it.debitMonthlyLimit,
                    amount,
                    CheckoutWithoutKycCheck(activity)
                ).show()
            }
        }
    }
}

/**
 * Invoked with each new view state; every call rewrites all the views it touches, so what is shown
 * depends on the state plus the default styling captured on the first call.
 */
class TopupSaldoStateHandler(private val activity: TopupSaldoActivity) : (TopupSaldoViewModel.ViewState) -> Unit {

    /**
     * Default styling taken from the layout; null until the first invoke.
     */
    private var defaultAmountColors: ColorStateList? = null
    private var defaultLimitErrorColors: ColorStateList? = null
    private var defaultUnderline: Drawable.ConstantState? = null

    override fun invoke(state: TopupSaldoViewModel.ViewState) {
        val binding = activity.binding
        val button = binding.btnNext
        // Captured before any branch below runs, so even if the first state is a limit error the
        // red colors are never stored as defaults.
        if (defaultAmountColors == null) {
            defaultAmountColors = binding.etAmount.textColors
            defaultLimitErrorColors = binding.tvLimitError.textColors
            // The constant state is kept instead of the drawable so a fresh copy can be made each
            // time the underline is restored.
            defaultUnderline = binding.amountUnderline.background?.constantState
        }
        // The progress bar takes the button's place; invisible keeps the button's space in the
        // layout.
        if (state.showLoading) {
            binding.progressBar.setVisible()
            button.setInvisible()
        } else {
            binding.progressBar.setGone()
            button.setVisible()
        }

        if (state.hasExistingTopup) {
            binding.groupExistingTopup.setVisible()
            val message = activity.getString(R.string.topup_saldo_event_message)
            val text = Utilities.createLinkText(
                message,
                activity.getString(R.string.topup_saldo_event_text),
                WhatsAppClickableSpan(activity)
            )
            binding.tvExistingTopup.text = text
            // Without this movement method the link span in the text would not receive taps.
            binding.tvExistingTopup.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.groupExistingTopup.setGone()
        }

        val feeView = binding.tvAdminFee
        val fee = state.adminFee
        // When the fee is hidden its text is left untouched, but the fee is still subtracted from
        // the received amount below.
        if (!state.hideAdminFee) {
            // A zero fee shows a fixed label in its own color instead of a formatted zero.
            if (fee == 0.0) {
                feeView.text = activity.getString(R.string.topup_saldo_event_fee_view)
                feeView.setTextColor(ContextCompat.getColor(activity, R.color.customer_binding_color))
            } else {
                feeView.text = Utility.formatAmount(fee)
                feeView.setTextColor(
                    ContextCompat.getColor(activity, com.garlazo.ui_component.R.color.black_80)
                )
            }
        }

        val amount = state.amount
        val receivedAmountView = binding.tvReceivedAmount
        // Entered amount minus fee, e.g. 50000 with a 2500 fee shows 47500; the below-minimum path
        // later blanks it.
        receivedAmountView.text = Utility.formatAmount(amount - fee)

        val saldo = state.currentBalance
        val limit = state.maxTopupAmount
        // A null maximum hides the whole balance block.
        if (limit != null) {
            binding.layoutSaldoLimit.setVisible()
            binding.tvCurrentSaldo.text = activity.getString(R.string.topup_saldo_event_tv_current_saldo, Utility.formatAmount(saldo))
            // Remaining limit is maximum minus balance, a null balance counting as zero: 10000000
            // and 2500000 give 7500000; a maximum of exactly 0 shows a bare unformatted 0.
            binding.tvRemainingLimit.text = activity.getString(
                R.string.topup_saldo_event_text_5,
                if (limit == 0.0) 0 else Utility.formatAmount(limit - saldo.orZero())
            )
        } else {
            binding.layoutSaldoLimit.setGone()
        }

        // Branch order matters: disabled wins over limit error, which wins over the normal path,
        // and only the normal path restores the default styling.
        if (state.isTopupDisabled) {
            button.isEnabled = false
            activity.setInactiveButtonState()
        } else if (state.isLimitError) {
            button.isEnabled = false
            val limitErrorView = binding.tvLimitError
            // Shows the same remaining amount as the limit line above, with null limit and balance
            // both counted as zero.
            limitErrorView.text = activity.getString(
                R.string.topup_saldo_event_text_2,
                Utility.formatAmount(limit.orZero() - saldo.orZero())
            )
            val errorColor = ContextCompat.getColor(activity, R.color.switch_dispatch_function_color)
            binding.etAmount.setTextColor(errorColor)
            limitErrorView.setTextColor(ContextCompat.getColor(activity, R.color.switch_dispatch_function_color))
            binding.amountUnderline.setBackgroundColor(ContextCompat.getColor(activity, R.color.switch_dispatch_function_color))

            // Info text depends on the user's KYC tier
            val kycInfo = when (PaymentPrefManager.getInstance().getKycTier()) {
                KycTier.NON_KYC -> activity.getString(R.string.topup_saldo_event_text_4)
                // The ADVANCED wording depends on whether a topup is already active; ADVANCED and
                // SUPREME format the limit into their text, NON_KYC does not.
                KycTier.ADVANCED -> activity.getString(
                    if (state.hasExistingTopup) R.string.topup_saldo_event_text_7 else R.string.topup_saldo_event_text_6,
                    Utility.formatAmount(limit)
                )
                KycTier.SUPREME -> activity.getString(R.string.topup_saldo_event_text_8, Utility.formatAmount(limit))
            }
            val kycText = Utilities.createLinkText(
                kycInfo,
                activity.getString(R.string.topup_saldo_event_text_3),
                KycInfoClickableSpan(activity)
            )
            val kycInfoView = binding.tvKycInfo
            kycInfoView.text = kycText
            kycInfoView.movementMethod = LinkMovementMethod.getInstance()
            // Link text is built either way, but the view stays hidden when the chosen text is
            // blank.
            kycInfoView.visibility = visibilityOf(kycInfo.isNotNullOrBlank())
        } else {
            val amountDetailGroup = binding.groupAmountDetail
            // Undoes any earlier error styling with the defaults captured on the first call.
            defaultAmountColors?.let { binding.etAmount.setTextColor(it) }
            defaultLimitErrorColors?.let { binding.tvLimitError.setTextColor(it) }
            binding.tvLimitError.text = ""
            // If no underline background was captured, the background becomes null.
            binding.amountUnderline.background = defaultUnderline?.newDrawable()
            binding.tvKycInfo.setGone()
            // With a minimum of 10000, an amount of 10000 enables the button and shows details,
            // while 9999 disables it and hides them.
            if (amount >= state.minTopupAmount) {
                button.isEnabled = true
                amountDetailGroup.setVisible()
                val showFee = !state.hideAdminFee
                // Label, value and info icon follow hideAdminFee together, and only when the
                // details group is shown.
                binding.tvAdminFeeLabel.visibility = visibilityOf(showFee)
                feeView.visibility = visibilityOf(showFee)
                binding.ivAdminFeeInfo.visibility = visibilityOf(showFee)
            } else {
                button.isEnabled = false
                receivedAmountView.text = ""
                amountDetailGroup.setGone()
            }
            // Button styling follows the activity's own isButtonActive flag, not the enabled state
            // set above.
            if (activity.isButtonActive) {
                activity.setActiveButtonState()
            } else {
                activity.setInactiveButtonState()
            }
        }
    }
}
