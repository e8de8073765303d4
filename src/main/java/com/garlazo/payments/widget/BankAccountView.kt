/*
 * Renders one bank account as a card inside a ConstraintLayout and restyles it according to a
 * verification status. The view inflates its child layout once, at construction, and exposes the
 * binding. All per-account work happens in the static setBankView. It first resets the two link
 * text views, then fills in the account number, bank code, holder name and logo, and then applies
 * one styling branch per BankStatus. Several branches attach ClickableSpans that open
 * WebviewActivity, and those spans respond only because setBankView installs LinkMovementMethod
 * before any branch runs. A null status skips every branch, so the status styling from an earlier
 * bind stays in place.
 */
package com.garlazo.payments.widget

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garlazo.activities.WebviewActivity
import com.garlazo.database.entity.BankAccount
import com.garlazo.databinding.BankAccountViewBinding
import com.garlazo.ui_component.R
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.dpToPx
import com.garlazo.utils.setGone
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide
import com.google.gson.Gson

/**
 * Only the two-argument constructor used by layout inflation exists, so the view is built by
 * declaring it in XML. The AttributeSet parameter is non-null, so a Kotlin caller cannot pass null
 * for it.
 */
class BankAccountView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's children become children of this
     * ConstraintLayout during construction. The field is public because the static setBankView
     * receives the view as a parameter and reaches every child through it.
     */
    val binding: BankAccountViewBinding =
        BankAccountViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Selects the styling branch in setBankView. The parameter there is nullable: null leaves the
     * status area untouched, while COMMON explicitly hides the status label, icon and
     * secondTextView.
     */
    enum class BankStatus {
        USED_ALREADY,
        BLOCKED,
        MATCHING_FAILED,
        VERIFIED,
        UNSUPPORTED,
        MANUAL_MATCHING_IN_PROGRESS,
        VERIFIED_ACCOUNT_ALREADY_EXIST,
        COMMON
    }

    companion object {
        /**
         * Binds bankAccount into bankAccountView. Only the MATCHING_FAILED branch reads
         * matchingStatus, and entryPoint is used only when its appeal URL is built. JvmStatic lets
         * Java call the method as a plain static member of BankAccountView.
         */
        @JvmStatic
        fun setBankView(
            bankAccountView: BankAccountView,
            bankAccount: BankAccount,
            status: BankStatus?,
            matchingStatus: Int,
            entryPoint: String?
        ) {
            // Children are reached through the binding of the view passed in rather than through
            // an instance, so this one static routine can restyle any BankAccountView.
            val binding = bankAccountView.binding
            // LinkMovementMethod is what routes touches to ClickableSpans. Without it, the appeal,
            // learn-more and how-it-works links would be drawn but would not respond to taps.
            binding.thirdTextView.movementMethod = LinkMovementMethod.getInstance()
            binding.sixthTextView.movementMethod = LinkMovementMethod.getInstance()
            // Both link views start hidden on every bind, so a link shown for an earlier status
            // does not survive a rebind. Only the branches that need one make it visible again.
            binding.thirdTextView.setGone()
            binding.sixthTextView.setGone()
            // When a holder name is present, the bank code and name are formatted together through
            // bank_details_text. A null or empty name falls back to the bare bank code.
            if (bankAccount.accountHolderName.isNotNullOrEmpty()) {
                binding.fourthTextView.text = bankAccountView.context
                    .getString(
                        R.string.bank_details_text,
                        bankAccount.bankCode,
                        bankAccount.accountHolderName
                    )
            } else {
                binding.fourthTextView.text = bankAccount.bankCode
            }
            // Shows accountNumber exactly as stored on the entity.
            binding.firstTextView.text = bankAccount.accountNumber
            // Glide shows logo_bank both while the image loads and when the load fails, so an
            // account whose logo cannot be loaded still shows the default bank icon.
            Glide.with(bankAccountView.context)
                .load(bankAccount.getBankLogoIfAvailable())
                .placeholder(com.garlazo.payments.R.drawable.logo_bank)
                .error(com.garlazo.payments.R.drawable.logo_bank)
                .into(binding.firstImageView)

            // Local aliases that shorten the branch bodies below; each refers to the same view as
            // the matching binding property.
            val secondTextView = binding.secondTextView
            val frameLayout = binding.frameLayout
            val secondImageView = binding.secondImageView
            val detailLayout = binding.detailLayout

            val fifthTextView = binding.fifthTextView
            val containerLayout = binding.containerLayout
            val thirdTextView = binding.thirdTextView

            // Non-null statuses other than COMMON share a visible status label and icon, so both
            // are switched on once here. COMMON hides them in its own branch, and null leaves
            // their visibility as it was.
            if (status != null && status != BankStatus.COMMON) {
                fifthTextView.setVisible()
                secondImageView.setVisible()
            }
            // The branches differ in label text and color, icon, container tint, the third text
            // view, and the frameLayout and detailLayout backgrounds and padding. Anything a
            // branch does not set keeps the value left by the layout or an earlier bind; for
            // example, COMMON never resets detailLayout padding.
            when (status) {
                // COMMON removes the status decoration: the label, icon and secondTextView are
                // hidden, and the container gets the common_background drawable instead of a flat
                // color.
                BankStatus.COMMON -> {
                    fifthTextView.setGone()
                    secondImageView.setGone()
                    secondTextView.setGone()
                    // COMMON puts verification_failed_background on detailLayout and the dotted
                    // outline on frameLayout, whereas the success branches put the dotted drawable
                    // on detailLayout.
                    detailLayout.background = ContextCompat.getDrawable(
                        bankAccountView.context,
                        com.garlazo.payments.R.drawable.verification_failed_background
                    )
                    frameLayout.background = ContextCompat.getDrawable(
                        bankAccountView.context,
                        com.garlazo.payments.R.drawable.doted_line_gray_on_white_background
                    )
                    thirdTextView.setGone()
                    // Setting a background drawable that carries its own padding replaces the
                    // view's padding. The zero padding set here therefore holds only if
                    // common_background has no padding of its own.
                    containerLayout.setPadding(0, 0, 0, 0)
                    containerLayout.background =
                        ContextCompat.getDrawable(
                            bankAccountView.context,
                            com.garlazo.payments.R.drawable.common_background
                        )
                }
                // USED_ALREADY shows the success label and icon on a blue_5 container and explains
                // itself with bank_has_already_been_used in the third text view.
                BankStatus.USED_ALREADY -> {
                    fifthTextView.text =
                        bankAccountView.context.getString(
                            com.garlazo.payments.R.string.verification_success
                        )
                    fifthTextView.setTextColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            R.color.blue_60
                        )
                    )
                    secondImageView.setImageResource(R.drawable.ic_success_circle_line)
                    containerLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            com.garlazo.payments.R.color.blue_5
                        )
                    )
                    thirdTextView.text =
                        bankAccountView.context.getString(
                            com.garlazo.payments.R.string.bank_has_already_been_used
                        )
                    thirdTextView.setTextColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            com.garlazo.payments.R.color.black_70
                        )
                    )
                    thirdTextView.setVisible()
                    frameLayout.background =
                        ContextCompat.getDrawable(
                            bankAccountView.context,
                            com.garlazo.payments.R.drawable.verification_success_background
                        )
                    // Only this branch takes its detail padding from the base_dimension resource.
                    // getDimension returns pixels as a float and toInt truncates, so 16.6 px
                    // becomes 16. The other success branches pass 12 to dpToPx instead.
                    val padding = bankAccountView.resources.getDimension(R.dimen.base_dimension)
                        .toInt()
                    detailLayout.setPadding(padding, padding, padding, padding)
                    detailLayout.background =
                        ContextCompat.getDrawable(
                            bankAccountView.context,
                            com.garlazo.payments.R.drawable.doted_line_gray_on_white_background
                        )
                }
                // VERIFIED is the only success branch with a blue_10 container and no explanatory
                // text. It hides thirdTextView even though the start of setBankView already hid
                // it.
                BankStatus.VERIFIED -> {
                    fifthTextView.text =
                        bankAccountView.context.getString(
                            com.garlazo.payments.R.string.verification_success
                        )
                    fifthTextView.setTextColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            R.color.blue_60
                        )
                    )
                    secondImageView.setImageResource(R.drawable.ic_success_circle_line)
                    containerLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            com.garlazo.payments.R.color.blue_10
                        )
                    )
                    thirdTextView.setGone()
                    frameLayout.background =
                        ContextCompat.getDrawable(
                            bankAccountView.context,
                            com.garlazo.payments.R.drawable.verification_success_background
                        )
                    detailLayout.setPadding(
                        12.dpToPx(),
                        12.dpToPx(),
                        12.dpToPx(),
                        12.dpToPx()
                    )
                    detailLayout.background =
                        ContextCompat.getDrawable(
                            bankAccountView.context,
                            com.garlazo.payments.R.drawable.doted_line_gray_on_white_background
                        )
                }
                // Same label, icon and blue_5 tint as USED_ALREADY, but the third text is
                // verified_account_already_exists and the padding is 12.dpToPx() instead of
                // base_dimension.
                BankStatus.VERIFIED_ACCOUNT_ALREADY_EXIST -> {
                    fifthTextView.text =
                        bankAccountView.context.getString(
                            com.garlazo.payments.R.string.verification_success
                        )
                    fifthTextView.setTextColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            R.color.blue_60
                        )
                    )
                    secondImageView.setImageResource(R.drawable.ic_success_circle_line)
                    containerLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            com.garlazo.payments.R.color.blue_5
                        )
                    )
                    thirdTextView.text =
                        bankAccountView.context.getString(
                            com.garlazo.payments.R.string.verified_account_already_exists
                        )
                    thirdTextView.setVisible()
                    thirdTextView.setTextColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            com.garlazo.payments.R.color.black_70
                        )
                    )
                    frameLayout.background =
                        ContextCompat.getDrawable(
                            bankAccountView.context,
                            com.garlazo.payments.R.drawable.verification_success_background
                        )
                    detailLayout.setPadding(
                        12.dpToPx(),
                        12.dpToPx(),
                        12.dpToPx(),
                        12.dpToPx()
                    )
                    detailLayout.background =
                        ContextCompat.getDrawable(
                            bankAccountView.context,
                            com.garlazo.payments.R.drawable.doted_line_gray_on_white_background
                        )
                }
                // MATCHING_FAILED keeps the success label and icon and carries the failure message
                // in the third text view, whose content depends on matchingStatus.
                BankStatus.MATCHING_FAILED -> {
                    fifthTextView.text =
                        bankAccountView.context.getString(
                            com.garlazo.payments.R.string.verification_success
                        )
                    fifthTextView.setTextColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            R.color.blue_60
                        )
                    )
                    secondImageView.setImageResource(R.drawable.ic_success_circle_line)
                    containerLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            com.garlazo.payments.R.color.blue_5
                        )
                    )
                    // matching status 5 shows plain text without the appeal link
                    if (matchingStatus == 5) {
                        thirdTextView.text =
                            bankAccountView.context.getString(R.string.verification_failed_fraud)
                    } else {
                        // Any matchingStatus other than 5, including 4, gets the
                        // verification_failed text, with appeal_cta passed to
                        // Utilities.createLinkText as the phrase that carries the span.
                        val str = bankAccountView.context.getString(R.string.verification_failed)
                        thirdTextView.text = Utilities.createLinkText(
                            str,
                            bankAccountView.context.getString(R.string.appeal_cta),
                            object : ClickableSpan() {
                                // The URL is built on tap, not at bind, so it uses the remote
                                // config value current at that moment. With matchingStatus 4 and
                                // entryPoint home, it ends in ?type=refund&entryPoint=home. A null
                                // entryPoint is appended as the text null by string concatenation.
                                override fun onClick(v: View) {
                                    // matching status 4 appeals a refund, any other a payment
                                    val type = if (matchingStatus == 4) {
                                        "refund"
                                    } else {
                                        "payment_in"
                                    }
                                    val url =
                                        RemoteConfigUtils.getPaymentConfigs()
                                            .appealFlowUrl + "?type=" + type + "&entryPoint=" + entryPoint
                                    val intent = WebviewActivity.createIntent(
                                        bankAccountView.context,
                                        url,
                                        ""
                                    )
                                    // Gson serializes the whole account to JSON under the key
                                    // appeal_bank_account at tap time, so the receiving screen
                                    // gets the account object as it is when the link is pressed.
                                    intent.putExtra(
                                        "appeal_bank_account",
                                        Gson().toJson(bankAccount)
                                    )
                                    bankAccountView.context
                                        .startActivity(intent)
                                }

                                // The link is drawn underlined in colorPrimary. super first
                                // applies the paint's default link color, and the assignment after
                                // it overrides that.
                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.isUnderlineText = true
                                    ds.color = ContextCompat.getColor(
                                        bankAccountView.context,
                                        com.garlazo.payments.R.color.colorPrimary
                                    )
                                }
                            }
                        )
                    }
                    // Shown in both matchingStatus cases. This colorPrimary applies to the whole
                    // text, plain part included, so it matches the span's own color.
                    thirdTextView.setVisible()
                    thirdTextView.setTextColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            com.garlazo.payments.R.color.colorPrimary
                        )
                    )
                    frameLayout.background =
                        ContextCompat.getDrawable(
                            bankAccountView.context,
                            com.garlazo.payments.R.drawable.verification_success_background
                        )
                    detailLayout.setPadding(
                        12.dpToPx(),
                        12.dpToPx(),
                        12.dpToPx(),
                        12.dpToPx()
                    )
                    detailLayout.background =
                        ContextCompat.getDrawable(
                            bankAccountView.context,
                            com.garlazo.payments.R.drawable.doted_line_gray_on_white_background
                        )
                }
                // MANUAL_MATCHING_IN_PROGRESS is the only branch that uses sixthTextView.
                // thirdTextView stays hidden from the reset at the start, so the explanation
                // appears in the sixth view instead.
                BankStatus.MANUAL_MATCHING_IN_PROGRESS -> {
                    fifthTextView.text =
                        bankAccountView.context.getString(
                            com.garlazo.payments.R.string.verification_success
                        )
                    fifthTextView.setTextColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            R.color.blue_60
                        )
                    )
                    secondImageView.setImageResource(R.drawable.ic_success_circle_line)
                    containerLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            com.garlazo.payments.R.color.blue_5
                        )
                    )
                    // know_how_works is passed as the linked phrase within
                    // manual_matching_progress. Tapping reads matchingInfoUrl from remote config
                    // at tap time and opens it in WebviewActivity.
                    val linkText = bankAccountView.context.getString(R.string.manual_matching_progress)
                    val sixthLink = Utilities.createLinkText(
                        linkText,
                        bankAccountView.context.getString(R.string.know_how_works),
                        object : ClickableSpan() {
                            override fun onClick(v: View) {
                                val intent = WebviewActivity.createIntent(
                                    bankAccountView.context,
                                    RemoteConfigUtils.getPaymentConfigs().matchingInfoUrl,
                                    ""
                                )
                                bankAccountView.context
                                    .startActivity(intent)
                            }

                            // No color is set here, so this link keeps the link color applied by
                            // super.updateDrawState, unlike the other spans, which force
                            // colorPrimary.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = true
                            }
                        }
                    )

                    binding.sixthTextView.apply {
                        text = sixthLink
                        setVisible()
                    }

                    frameLayout.background =
                        ContextCompat.getDrawable(
                            bankAccountView.context,
                            com.garlazo.payments.R.drawable.verification_success_background
                        )
                    detailLayout.setPadding(
                        12.dpToPx(),
                        12.dpToPx(),
                        12.dpToPx(),
                        12.dpToPx()
                    )
                    detailLayout.background =
                        ContextCompat.getDrawable(
                            bankAccountView.context,
                            com.garlazo.payments.R.drawable.doted_line_gray_on_white_background
                        )
                }
                // BLOCKED switches to failure styling: a black_80 label, a close-circle icon and a
                // red_5 container, with a learn-more link in the third text view.
                BankStatus.BLOCKED -> {
                    fifthTextView.text =
                        bankAccountView.context.getString(R.string.locked_bank_verification_failed)
                    fifthTextView.setTextColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            R.color.black_80
                        )
                    )
                    secondImageView.setImageResource(R.drawable.ic_close_circle_line)
                    containerLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            R.color.red_5
                        )
                    )
                    // locked_bank_verification_failed_cta is the full text, and
                    // locked_bank_learn_more is the phrase passed to carry the span.
                    val str =
                        bankAccountView.context.getString(R.string.locked_bank_verification_failed_cta)
                    thirdTextView.text = Utilities.createLinkText(
                        str,
                        bankAccountView.context.getString(R.string.locked_bank_learn_more),
                        object : ClickableSpan() {
                            // Opens a fixed address written in the code rather than a remote
                            // config URL. The UNSUPPORTED link opens the same address.
                            override fun onClick(v: View) {
                                val intent = WebviewActivity.createIntent(
                                    bankAccountView.context,
                                    "https://app.example/rekening-penerima-terkunci/",
                                    ""
                                )
                                bankAccountView.context
                                    .startActivity(intent)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // remove underline
                                ds.isUnderlineText = false
                                ds.color = ContextCompat.getColor(
                                    bankAccountView.context,
                                    com.garlazo.payments.R.color.colorPrimary
                                )
                            }
                        }
                    )
                    thirdTextView.movementMethod = LinkMovementMethod.getInstance()
                    thirdTextView.setVisible()
                    thirdTextView.setTextColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            com.garlazo.payments.R.color.black_70
                        )
                    )

                    // Failure branches reverse the success layout: the dotted drawable moves to
                    // frameLayout, and detailLayout loses both its padding and its background.
                    frameLayout.background =
                        ContextCompat.getDrawable(
                            bankAccountView.context,
                            com.garlazo.payments.R.drawable.doted_line_gray_on_white_background
                        )
                    detailLayout.setPadding(0, 0, 0, 0)
                    detailLayout.background = null
                }
                // UNSUPPORTED uses the bank_coming_soon label with the filled close icon on red_5
                // and builds its third text from the account's own message.
                BankStatus.UNSUPPORTED -> {
                    fifthTextView.text =
                        bankAccountView.context.getString(
                            com.garlazo.payments.R.string.bank_coming_soon
                        )
                    fifthTextView.setTextColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            R.color.black_80
                        )
                    )
                    secondImageView.setImageResource(R.drawable.ic_close_circle_filled)
                    containerLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            R.color.red_5
                        )
                    )
                    // The fallback to unsupported_payout_bank applies only when message is null.
                    // Any non-null message is used as it is.
                    val message = bankAccount.message ?: bankAccountView.context.getString(
                        com.garlazo.payments.R.string.unsupported_payout_bank
                    )
                    // The link phrase is appended after a space, so with message M and know_more
                    // text K the view reads "M K". The same K string is passed as the phrase that
                    // carries the span, which places the link at the end.
                    val str = message + " " + bankAccountView.context.getString(R.string.know_more)
                    thirdTextView.text = Utilities.createLinkText(
                        str,
                        bankAccountView.context.getString(R.string.know_more),
                        object : ClickableSpan() {
                            override fun onClick(v: View) {
                                val intent = WebviewActivity.createIntent(
                                    bankAccountView.context,
                                    "https://app.example/rekening-penerima-terkunci/",
                                    ""
                                )
                                bankAccountView.context
                                    .startActivity(intent)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // remove underline
                                ds.isUnderlineText = false
                                ds.color = ContextCompat.getColor(
                                    bankAccountView.context,
                                    com.garlazo.payments.R.color.colorPrimary
                                )
                            }
                        }
                    )
                    thirdTextView.movementMethod = LinkMovementMethod.getInstance()
                    thirdTextView.setVisible()
                    thirdTextView.setTextColor(
                        ContextCompat.getColor(
                            bankAccountView.context,
                            com.garlazo.payments.R.color.black_70
                        )
                    )

                    frameLayout.background =
                        ContextCompat.getDrawable(
                            bankAccountView.context,
                            com.garlazo.payments.R.drawable.doted_line_gray_on_white_background
                        )
                    detailLayout.setPadding(0, 0, 0, 0)
                    detailLayout.background = null
                }
                // A null status applies no branch, so the label, icon, container and frame styling
                // keep whatever the layout or a previous bind left. The shared steps before and
                // after the when still run.
                null -> Unit
            }
            // Runs after every branch: secondTextView always ends hidden and without a click
            // listener, whatever listener earlier code had attached to it.
            secondTextView.setOnClickListener(null)
            secondTextView.setGone()
        }
    }
}
