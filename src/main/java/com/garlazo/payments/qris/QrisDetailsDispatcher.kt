/*
 * Turns values pushed to one callback into updates of a QRIS details screen, reading and writing
 * views through the fragment's binding. The constructor's branch picks the kind of value expected:
 * branch 0 handles view-model events, branch 1 handles view state, and every other branch handles
 * a WhitelistGroup. For events, SetQrisData fills the merchant text, a KYB alert, the QR image and
 * an optional remote alert; ApiError opens a bottom sheet; SetQrisBank shows either an add-bank
 * prompt or the linked account and its matching note. The KYB block and the remote alert block
 * both write the same kybLayout, and the remote alert runs second, so its settings replace the KYB
 * ones.
 */
package com.garlazo.payments.qris

import android.text.method.LinkMovementMethod
import android.util.Log
import androidx.core.content.ContextCompat
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.bulktransaction.view.ActionClickListener
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.analytics.AppAnalytics
import com.garlazo.feature.onboarding.form.fragment.past.screen.OnClickDispatcher
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.checkout.ClickDispatchListener
import com.garlazo.payments.data.model.WhitelistGroup
import com.garlazo.payments.data.model.WhitelistGroupStatus
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.TextUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.clearCompoundDrawables
import com.garlazo.utils.dpToPx
import com.garlazo.utils.formatDateString
import com.garlazo.utils.setGone
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.parseDateToCalendar
import com.garlazo.utils.setHtmlText
import com.garlazo.utils.setOnDrawableClick
import com.garlazo.utils.visibilityOf
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.journeyapps.barcodescanner.BarcodeEncoder
import app.dispatch3.QrisCallbackAction
import app.dispatch3.TextViewAction
import java.util.Calendar
import java.util.EnumMap

/**
 * Holds the fragment whose views are changed and a fixed branch number that decides, on every
 * call, which type the incoming value is cast to; a value of any other type throws
 * ClassCastException.
 */
class QrisDetailsDispatcher(
    private val fragment: QrisDetailsFragment,
    private val branch: Int
) : Function1<Any, Unit> {
    /**
     * As a Function1 it can be passed wherever a one-argument function returning Unit is expected;
     * nothing is returned, all work is done on the fragment's views.
     */
    override fun invoke(value: Any) {
        // Only 0 and 1 are matched exactly, so a branch of 2, -1 or any other number takes the
        // WhitelistGroup path.
        when (branch) {
            0 -> {
                // An unchecked cast: a value that is not an Event throws here, before any view is
                // touched.
                val event = value as QrisViewModel.Event
                when (event) {
                    is QrisViewModel.Event.SetQrisData -> {
                        val data = event.qrisResponse
                        fragment.binding.apply {
                            // If metadata, qris or businessName is null the whole chain yields
                            // null and the text is set to null.
                            secondText.text = data.metadata?.qris?.businessName
                            val uniqueBusinessName = data.metadata?.qris?.uniqueBusinessName
                            // ignoreCase lets values starting with "pa0" or "Pa0" match as well; a
                            // null name gives null, which is not equal to true, so the block is
                            // skipped. fourthText is made visible here but never hidden in this
                            // method, so a visible value stays visible.
                            if (uniqueBusinessName?.startsWith(
                                    "PA0",
                                    ignoreCase = true
                                ) == true
                            ) {
                                fourthText.setVisible()
                                fourthText.text = uniqueBusinessName
                            }
                            // The nmid is passed as the format argument of nmid_s, even when the
                            // chain above yields null.
                            thirdText.text =
                                fragment.getString(R.string.nmid_s, data.metadata?.qris?.nmid)
                            // The SetQrisBank branch below reads bankAccountView.qrisResponse;
                            // when that property is null there, the matching-status note is left
                            // as it was.
                            bankAccountView.setQrisData(data)

                            // enableKybAlerts is nullable, so the comparison with true treats null
                            // the same as false and skips the KYB alert.
                            if (RemoteConfigUtils.getPaymentConfigs().enableKybAlerts == true) {
                                // A null status is grouped with UNVERIFIED and
                                // FAILED_VERIFICATION. Any other value, for example "VERIFIED",
                                // matches no branch, and kybLayout keeps whatever it showed
                                // before.
                                when (data.kybStatus) {
                                    "UNVERIFIED", "FAILED_VERIFICATION", null -> {
                                        // Red styling for a KYB that still has to be done. This
                                        // branch sets no text color, so the text keeps whatever
                                        // color it already had.
                                        kybLayout.apply {
                                            root.setVisible()
                                            val backgroundColor = ContextCompat.getColor(
                                                fragment.requireContext(),
                                                com.garlazo.ui_component.R.color.red_5
                                            )
                                            root.setBackgroundColor(backgroundColor)

                                            val buttonBackgroundColor = ContextCompat.getColor(
                                                fragment.requireContext(),
                                                R.color.red_80
                                            )
                                            button.setBackgroundColor(buttonBackgroundColor)
                                            // This listener is built with index 0 and the pending
                                            // branch uses index 1 on the same button, so each
                                            // event replaces the button's listener to match the
                                            // current status.
                                            button.setOnClickListener(
                                                QrisDetailsClickListener(
                                                    fragment,
                                                    button,
                                                    0
                                                )
                                            )
                                            button.text = fragment.getString(R.string.update_kyb)

                                            // The deadline comes from remote config as a string;
                                            // when it is missing the pending message is used.
                                            val kybMandatoryDate =
                                                RemoteConfigUtils.getPaymentConfigs().kybMandatoryFromDate
                                            // True only when the string parses and the parsed date
                                            // is strictly after the current time. Example: a
                                            // deadline of tomorrow gives true and the required
                                            // message; a deadline of yesterday, or a string that
                                            // fails to parse, gives false and the pending message.
                                            val isMandatoryKybDateApplicable =
                                                kybMandatoryDate?.let {
                                                    it.parseDateToCalendar()
                                                        ?.after(Calendar.getInstance())
                                                } == true
                                            if (isMandatoryKybDateApplicable) {
                                                // The config is read again rather than reusing
                                                // kybMandatoryDate. If formatting yields null, the
                                                // text is not set at all and the previous text
                                                // stays.
                                                val formattedDate =
                                                    RemoteConfigUtils.getPaymentConfigs().kybMandatoryFromDate
                                                        ?.formatDateString()
                                                formattedDate?.let {
                                                    // Every "{date}" in the message is replaced with the
                                                    // formatted date; if qrisKybRequiredMessage is null,
                                                    // the ?.replace yields null and that null is passed
                                                    // on as is.
                                                    text.setHtmlText(
                                                        RemoteConfigUtils.getMessages().qrisKybRequiredMessage
                                                            ?.replace(
                                                                "{date}",
                                                                it
                                                            )
                                                    )
                                                }
                                            } else {
                                                text.setHtmlText(
                                                    RemoteConfigUtils.getMessages().qrisKybPendingMessage
                                                )
                                            }
                                        }
                                    }

                                    "PENDING_VERIFICATION" -> {
                                        // Blue styling while verification is in progress. Unlike
                                        // the red branch, this branch also sets the text color.
                                        kybLayout.apply {
                                            root.setVisible()
                                            val backgroundColor = ContextCompat.getColor(
                                                fragment.requireContext(),
                                                R.color.blue_5
                                            )
                                            root.setBackgroundColor(backgroundColor)

                                            val buttonBackgroundColor = ContextCompat.getColor(
                                                fragment.requireContext(),
                                                com.garlazo.ui_component.R.color.blue_60
                                            )
                                            button.setBackgroundColor(buttonBackgroundColor)
                                            button.setOnClickListener(
                                                QrisDetailsClickListener(
                                                    fragment,
                                                    button,
                                                    1
                                                )
                                            )
                                            // The button label changes to view_status, and the
                                            // listener above carries index 1.
                                            button.text = fragment.getString(R.string.view_status)
                                            val textColor = ContextCompat.getColor(
                                                fragment.requireContext(),
                                                com.garlazo.ui_component.R.color.blue_60
                                            )
                                            text.setTextColor(textColor)

                                            text.setHtmlText(
                                                RemoteConfigUtils.getMessages().qrisKybProcessedMessage
                                            )
                                        }
                                    }
                                }
                            }

                            // Any encoding failure is logged and fourthImage is cleared, so no
                            // earlier code stays on screen.
                            try {
                                // EnumMap holds the ZXing encoding hints keyed by EncodeHintType.
                                val hintMap: MutableMap<EncodeHintType, Any> = EnumMap(
                                    EncodeHintType::class.java
                                )
                                // UTF-8 lets non-ASCII characters in qrisCode be encoded; MARGIN 1
                                // keeps the quiet zone around the code to one module.
                                hintMap[EncodeHintType.CHARACTER_SET] = "UTF-8"
                                hintMap[EncodeHintType.MARGIN] = 1
                                val barcodeEncoder = BarcodeEncoder()
                                // Renders a 400 by 400 pixel bitmap of qrisCode; a code the
                                // encoder cannot handle throws and lands in the catch below.
                                val qrCodeBitmap = barcodeEncoder.encodeBitmap(
                                    data.qrisCode,
                                    BarcodeFormat.QR_CODE,
                                    400,
                                    400,
                                    hintMap
                                )
                                fourthImage.setImageBitmap(qrCodeBitmap)
                            } catch (e: Exception) {
                                // Clearing the image is what removes an earlier code, because the
                                // bitmap is only replaced on success.
                                fourthImage.setImageDrawable(null)
                                Log.e("QrisDetailsDispatcher", "Unable to encode QR code", e)
                            }

                            // Runs whether or not KYB alerts are enabled. When both
                            // qrisAlertConfig and qrisAlertMessage are non-null, it overwrites the
                            // colors, listener, button text and message that the KYB block may
                            // have set a moment earlier.
                            RemoteConfigUtils.getPaymentConfigs().qrisAlertConfig?.let { alertConfig ->
                                alertConfig.qrisAlertMessage?.let { alertMessage ->
                                    kybLayout.apply {
                                        root.setVisible()
                                        val backgroundColor = ContextCompat.getColor(
                                            fragment.requireContext(),
                                            com.garlazo.ui_component.R.color.red_5
                                        )
                                        root.setBackgroundColor(backgroundColor)

                                        val buttonBackgroundColor = ContextCompat.getColor(
                                            fragment.requireContext(),
                                            R.color.black_100
                                        )
                                        button.setBackgroundColor(buttonBackgroundColor)
                                        // The whole alertConfig is handed to the listener together
                                        // with index 15 and the button.
                                        button.setOnClickListener(
                                            ActionClickListener(
                                                fragment,
                                                15,
                                                button,
                                                alertConfig
                                            )
                                        )
                                        button.text = alertConfig.qrisAlertButtonText
                                        // Turning off all-caps keeps the remote button text in the
                                        // case it was sent in; the padding is 8 dp on every side,
                                        // converted to pixels by dpToPx.
                                        button.isAllCaps = false
                                        button.setPadding(8.dpToPx(), 8.dpToPx(), 8.dpToPx(), 8.dpToPx())
                                        // Hidden when the button text is null or blank, and
                                        // visible otherwise. The KYB branches above never set the
                                        // button's visibility, so it stays as this line left it.
                                        button.visibility =
                                            visibilityOf(alertConfig.qrisAlertButtonText.isNotNullOrBlank())
                                        text.apply {
                                            this.text = alertMessage
                                            // The text appearance is applied before the color
                                            // because a style that defines a text color would
                                            // otherwise override the black set just after.
                                            this.setTextAppearance(
                                                fragment.requireContext(),
                                                com.garlazo.ui_component.R.style.SubHeading1
                                            )
                                            val textColor = ContextCompat.getColor(
                                                fragment.requireContext(),
                                                R.color.black_100
                                            )
                                            setTextColor(textColor)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is QrisViewModel.Event.ApiError -> {
                        // A new sheet is created for every ApiError, passing the event's message
                        // and its isServiceDown flag. The tag is used only to name the fragment;
                        // no check for an existing sheet with this tag is made.
                        PaymentDownBottomSheet.newInstance(event.message, event.isServiceDown).show(
                            fragment.childFragmentManager,
                            "PaymentDownBottomSheet"
                        )
                    }

                    is QrisViewModel.Event.SetQrisBank -> {
                        val data = event.bankAccount
                        // A null bank account means no account is linked, so the add-bank prompt
                        // is shown instead of the details.
                        if (data == null) {
                            // Both paths log "qris_view" with the same entry_point. Only the path
                            // with an account adds user_qris_status "active"; the two boolean
                            // flags are passed the same way in both.
                            val propBuilder = AppAnalytics.PropBuilder()
                            propBuilder.putValue("entry_point", fragment.secondaryLazy.value)
                            AppAnalytics.logEventWithProps("qris_view", propBuilder, true, true)

                            with(fragment.binding.inaccessibleQrisFirst) {
                                // The prompt's button gets a dispatcher with index 10.
                                val addBankAccountBinding = this.addBankAccountView.binding
                                addBankAccountBinding.label.text =
                                    fragment.getString(R.string.add_bank_account)
                                addBankAccountBinding.button.setOnClickListener(
                                    OnClickDispatcher(fragment, 10)
                                )

                                this.root.setVisible()
                            }
                            // Hides the details and both buttons; the account path below makes the
                            // same views visible again, so either event can follow the other.
                            fragment.binding.apply {
                                scrollView.setGone()
                                actionButton.setGone()
                                secondaryButton.setGone()
                            }
                        } else {
                            val propBuilder = AppAnalytics.PropBuilder()
                            propBuilder.putValue("entry_point", fragment.secondaryLazy.value)
                            propBuilder.putValue("user_qris_status", "active")
                            AppAnalytics.logEventWithProps("qris_view", propBuilder, true, true)

                            fragment.binding.apply {
                                val leicaText = fragment.getString(R.string.merchant_in_leica)
                                val changeBankAccountTitle =
                                    fragment.getString(R.string.change_merchant_bank_tv_qris)
                                // One listener is built around this event and attached to the
                                // divider. The PENDING_VERIFICATION path below removes it again.
                                val clickListener = ClickDispatchListener(6, fragment, event)

                                val accountBinding = bankAccountView.binding
                                // The display name is built from the bank code and the account
                                // holder name.
                                accountBinding.bankNameText.text =
                                    Utility.formatBankAccountName(data.bankCode, data.accountHolderName)
                                accountBinding.accountNumberText.text = data.accountNumber
                                accountBinding.merchantText.text = leicaText
                                // The placeholder is shown while the logo loads and again if
                                // loading fails; with no logo URL, Glide also ends on the error
                                // drawable, which is the same placeholder.
                                Glide.with(bankAccountView)
                                    .load(data.bankLogoIfAvailable)
                                    .placeholder(R.drawable.ic_bank_placeholder)
                                    .error(R.drawable.ic_bank_placeholder)
                                    .into(accountBinding.bankLogo)
                                accountBinding.changeBankText.setVisible()
                                accountBinding.changeBankText.text = changeBankAccountTitle
                                accountBinding.divider.setOnClickListener(clickListener)

                                val accountContext = bankAccountView.context
                                // Checked in this order: activeAccount first, then
                                // inActiveAccount, then neither. If both flags were true, the
                                // active styling wins.
                                if (data.activeAccount) {
                                    accountBinding.statusLayout.setBackgroundColor(
                                        ContextCompat.getColor(accountContext, R.color.blue_5)
                                    )
                                    accountBinding.statusIcon.setImageResource(R.drawable.ic_verified_account)
                                    accountBinding.statusAlert.setGone()
                                    accountBinding.secondText.text =
                                        accountContext.getString(R.string.account_active)
                                    accountBinding.secondText.setTextColor(
                                        ContextCompat.getColor(
                                            accountContext,
                                            com.garlazo.ui_component.R.color.blue_60
                                        )
                                    )
                                } else if (data.inActiveAccount) {
                                    // Without a message from the server, the inactive text comes
                                    // from a string resource; true is passed as the second
                                    // argument only for the inactive case.
                                    bankAccountView.apply {
                                        this.setFraudBank(
                                            data.message
                                                ?: accountContext.getString(R.string.inactive_account_message),
                                            true
                                        )
                                    }
                                } else {
                                    // Used when the account is neither active nor inactive, with
                                    // its own fallback message and false as the second argument.
                                    bankAccountView.apply {
                                        this.setFraudBank(
                                            data.message
                                                ?: accountContext.getString(R.string.fraud_account_message),
                                            false
                                        )
                                    }
                                }

                                // With no qrisResponse on the view, fourthText is not touched at
                                // all.
                                bankAccountView.qrisResponse?.let { responseData ->
                                    val status = responseData.matchingStatus
                                    accountBinding.fourthText.apply {
                                        // FAILED_VERIFICATION and PENDING_VERIFICATION each build
                                        // a note; any other status hides it. When
                                        // previousBankAccount is null in either of those two
                                        // states, the note keeps its earlier look instead of being
                                        // hidden.
                                        if (status == "FAILED_VERIFICATION") {
                                            event.previousBankAccount?.let { previousBankAccount ->
                                                val previousBankName = bankAccountView.context.getString(
                                                    R.string.bank_name_account_holder,
                                                    previousBankAccount.bankCode,
                                                    previousBankAccount.accountHolderName
                                                )

                                                // The rejection reason may be null when metadata or
                                                // qris is missing, and is passed to the format as it
                                                // is.
                                                val textToDecorate = context.getString(
                                                    R.string.lastubah_on_bankname,
                                                    previousBankName, responseData.metadata?.qris?.matchingRejectionReason
                                                )

                                                // Each key is a piece of text paired with the style
                                                // for it: the previous bank name in bold, and the
                                                // support text in bold, underlined and clickable
                                                // through a QrisCallbackAction with index 0.
                                                val decorations = mapOf(
                                                    previousBankName to TextUtils.TextDecorations(
                                                        textColor = ContextCompat.getColor(
                                                            context,
                                                            com.garlazo.ui_component.R.color.black_80
                                                        ),
                                                        bold = true
                                                    ),
                                                    context.getString(R.string.support) to TextUtils.TextDecorations(
                                                        textColor = ContextCompat.getColor(
                                                            context,
                                                            com.garlazo.ui_component.R.color.blue_60
                                                        ),
                                                        bold = true,
                                                        underline = true,
                                                        onClick = QrisCallbackAction(
                                                            this@QrisDetailsDispatcher.fragment,
                                                            0
                                                        )
                                                    )
                                                )

                                                this.text = TextUtils.decorateText(
                                                    textToDecorate, decorations
                                                )

                                                this.setVisible()
                                                this.background =
                                                    ContextCompat.getDrawable(
                                                        this.context, R.drawable.bg_red_border
                                                    )

                                                // Without LinkMovementMethod, the clickable span
                                                // added above would not receive taps.
                                                this.movementMethod = LinkMovementMethod.getInstance()
                                                // index 2 is the end drawable
                                                this.compoundDrawablesRelative[2]?.setTint(
                                                    ContextCompat.getColor(this.context, R.color.red_80)
                                                )

                                                // The end drawable's tap is routed to a
                                                // TextViewAction built with this view and index 0.
                                                this.setOnDrawableClick(TextViewAction(this, 0))
                                            }
                                        } else if (status == "PENDING_VERIFICATION") {
                                            event.previousBankAccount?.let { previousBankAccount ->
                                                val previousBankName = bankAccountView.context.getString(
                                                    R.string.bank_name_account_holder,
                                                    previousBankAccount.bankCode,
                                                    previousBankAccount.accountHolderName
                                                )

                                                // The under-review text only embeds the previous
                                                // bank name; no rejection reason is used.
                                                val textToDecorate =
                                                    context.getString(
                                                        R.string.qris_matching_under_review_description_v2,
                                                        previousBankName
                                                    )

                                                // Same two-style pattern as the failed case, but the
                                                // clickable text is view_updation_status and its
                                                // action uses index 1.
                                                val decorations = mapOf(
                                                    previousBankName to TextUtils.TextDecorations(
                                                        textColor = ContextCompat.getColor(
                                                            context,
                                                            com.garlazo.ui_component.R.color.black_80
                                                        ),
                                                        bold = true
                                                    ),
                                                    context.getString(
                                                        R.string.view_updation_status
                                                    ) to TextUtils.TextDecorations(
                                                        textColor = ContextCompat.getColor(
                                                            context,
                                                            com.garlazo.ui_component.R.color.blue_60
                                                        ),
                                                        bold = true,
                                                        underline = true,
                                                        onClick = QrisCallbackAction(
                                                            this@QrisDetailsDispatcher.fragment,
                                                            1
                                                        )
                                                    )
                                                )

                                                this.text = TextUtils.decorateText(
                                                    textToDecorate,
                                                    decorations
                                                )

                                                this.setVisible()
                                                // Clears the compound drawables so the tinted end
                                                // drawable and its tap handler from the failed state
                                                // do not linger.
                                                this.clearCompoundDrawables()
                                                this.background =
                                                    ContextCompat.getDrawable(
                                                        this.context, R.drawable.bg_gradient_blue_20_20
                                                    )

                                                this.movementMethod = LinkMovementMethod.getInstance()

                                                // Greys out the status text, and removing the
                                                // divider listener makes tapping the divider do
                                                // nothing while the change is under review.
                                                accountBinding.secondText.setTextColor(
                                                    ContextCompat.getColor(
                                                        bankAccountView.context,
                                                        com.garlazo.ui_component.R.color.black_40
                                                    )
                                                )

                                                accountBinding.divider.setOnClickListener(null)
                                            }
                                        } else {
                                            this.setGone()
                                        }
                                    }
                                }
                            }

                            // The window attributes are copied out, changed and assigned back,
                            // because the new brightness only takes effect when the attributes are
                            // set on the window again. Brightness is raised only when an account
                            // exists and is not reset in this method.
                            val lp = fragment.requireActivity().window.attributes
                            lp.screenBrightness = 0.8f
                            fragment.requireActivity().window.attributes = lp

                            // Undoes the add-bank state from the null-account path before the
                            // coach marks are shown.
                            fragment.binding.inaccessibleQrisFirst.root.setGone()
                            fragment.binding.scrollView.setVisible()
                            fragment.binding.actionButton.setVisible()
                            fragment.binding.secondaryButton.setVisible()

                            // Called after the details and buttons are visible.
                            fragment.showCoachMarks()
                        }

                        // Runs after either path, so an enabled deactivation group can still call
                        // showInaccessibleQris on top of the account details just shown; a null
                        // group value skips it.
                        fragment.viewModel.qrisDeactivatedGroup.value?.let { groupStatus ->
                            if (groupStatus.status == WhitelistGroupStatus.ENABLED) {
                                fragment.showInaccessibleQris()
                            }
                        }
                    }
                }
            }

            1 -> {
                // An unchecked cast; any other type throws ClassCastException.
                val data = value as QrisViewModel.ViewState
                // The animation shows while either loading or refreshing is true and is hidden
                // only when both are false.
                fragment.binding.animationView.visibility =
                    visibilityOf(data.isLoading || data.isRefreshing)
            }

            else -> {
                (value as WhitelistGroup).let { data ->
                    if (data.status == WhitelistGroupStatus.ENABLED) {
                        // Called for any ENABLED group; other statuses leave the screen unchanged.
                        fragment.showInaccessibleQris()
                        // isQrisDiscontinued is nullable, so null is treated as false.
                        if (RemoteConfigUtils.getPaymentConfigs().isQrisDiscontinued == true) {
                            // The main screen is started first, on the PAYMENT tab, and the web
                            // page second, so the web page ends up on top of it.
                            MainActivity.startActivitySingleTopToTab(
                                fragment.requireContext(),
                                TabName.PAYMENT
                            )
                            // The third argument of createIntent is an empty string.
                            fragment.startActivity(
                                WebviewActivity.createIntent(
                                    fragment.requireContext(),
                                    PaymentUtils.getQrisWebUrlForFlags(),
                                    ""
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
