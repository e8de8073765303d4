/*
 * Shows a bottom sheet for one verification state, chosen from nine KYC and KYB use cases.
 * newInstance stores the use case, an optional rejection reason and an entry point in the fragment
 * arguments, and lazy properties read them back on first use. onViewCreated branches on the use
 * case to fill titles and messages from RemoteConfigUtils.remoteConfig(), pick illustrations and
 * show or hide views. It also wires buttons that either dismiss the sheet or go through
 * openWebview to a URL from RemoteConfigUtils.paymentConfig(). The binding exists only between
 * onCreateView and onDestroyView, and every access to it in between uses !!.
 */
package com.garlazo.payments.bottomsheet

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.edc.cardhistory.ui.BottomSheetOnShowListener
import com.garlazo.databinding.BottomSheetKycKybBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.ui_component.R
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setHtmlText
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf

class KycKybBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; any use outside that window throws on the !!.
     */
    private var binding: BottomSheetKycKybBinding? = null

    /**
     * Read lazily from the arguments bundle on first access, so newInstance must have set the
     * arguments first; a missing key or a value of another type yields null.
     */
    private val useCase by lazy { arguments?.getSerializable("use_case") as? UseCase }
    /**
     * The safe cast turns an absent or non-String value into null, which the rejected branches
     * treat like an empty reason.
     */
    private val rejectionReason by lazy { arguments?.getSerializable("rejection_reason") as? String }
    private val entryPoint by lazy { arguments?.getSerializable("entry_point") as? String }

    enum class UseCase {
        KYC_REQUIRED,
        KYC_PENDING,
        KYC_VERIFIED,
        KYC_REJECTED,
        KYB_REQUIRED,
        KYB_SUBMITTED,
        KYB_PENDING,
        KYB_VERIFIED,
        KYB_REJECTED
    }

    companion object {
        /**
         * Build the sheet through this factory so the three values sit in the arguments Bundle,
         * which the fragment keeps when the system recreates it; the nullable strings are stored
         * as given, including null.
         */
        fun newInstance(useCase: UseCase, rejectionReason: String?, entryPoint: String?) =
            KycKybBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable("use_case", useCase)
                    putSerializable("rejection_reason", rejectionReason)
                    putSerializable("entry_point", entryPoint)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetKycKybBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Dropping the binding here keeps the fragment from holding on to the destroyed view hierarchy
     * while the fragment itself lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetOnShowListener(9))
        binding!!.apply {
            // Registered before the when, so this button still dismisses the sheet when useCase is
            // null and the method returns early.
            thirdButton.setSingleClickListener(500L) {
                dismiss()
            }
            // Each branch sets the visibility of the views it relies on, and views a branch does
            // not touch keep the state the layout inflated them with.
            when (useCase) {
                // Shows the three info rows as a list of requirements, with no message text and no
                // action button.
                UseCase.KYC_REQUIRED -> {
                    sixthText.setGone()
                    secondButton.setGone()

                    sixthImage.setImageResource(R.drawable.ic_kyc_required)
                    eleventhText.text = RemoteConfigUtils.remoteConfig().kycRequiredTitle
                    secondImage.setImageResource(R.drawable.ic_create_brand)
                    secondText.text = RemoteConfigUtils.remoteConfig().kycRequiredInfoTitle1
                    firstText.text = RemoteConfigUtils.remoteConfig().kycRequiredInfoMessage1
                    fourthImage.setImageResource(R.drawable.ic_foreground_services)
                    eighthText.text = RemoteConfigUtils.remoteConfig().kycRequiredInfoTitle2
                    seventhText.text = RemoteConfigUtils.remoteConfig().kycRequiredInfoMessage2
                    fifthImage.setImageResource(R.drawable.ic_internet)
                    tenthText.text = RemoteConfigUtils.remoteConfig().kycRequiredInfoTitle3
                    ninthText.text = RemoteConfigUtils.remoteConfig().kycRequiredInfoMessage3
                    contentLayout.setGone()
                }

                // Only a left-aligned title, one message and one action button are shown; the
                // button opens the in-progress URL.
                UseCase.KYC_PENDING -> {
                    scrollView.setGone()
                    group.setGone()
                    sixthImage.setGone()
                    sixthText.setVisible()
                    secondButton.setVisible()

                    eleventhText.text = RemoteConfigUtils.remoteConfig().kycInProgressTitle
                    eleventhText.gravity = Gravity.START
                    sixthText.text = RemoteConfigUtils.remoteConfig().kycInProgressMessage
                    secondButton.setOnClickListener {
                        openWebview(RemoteConfigUtils.paymentConfig().kycInProgressUrl)
                    }
                }

                // Reuses the KYC_REQUIRED info texts and icons but with a success image, and shows
                // firstImage while hiding footerView.
                UseCase.KYC_VERIFIED -> {
                    sixthText.setGone()
                    secondButton.setGone()
                    group.setGone()
                    firstImage.setVisible()
                    footerView.setGone()

                    sixthImage.setImageResource(R.drawable.ic_success_illustration)
                    eleventhText.text = RemoteConfigUtils.remoteConfig().kycVerifiedTitle
                    eleventhText.gravity = Gravity.START
                    secondImage.setImageResource(R.drawable.ic_create_brand)
                    secondText.text = RemoteConfigUtils.remoteConfig().kycRequiredInfoTitle1
                    firstText.text = RemoteConfigUtils.remoteConfig().kycRequiredInfoMessage1
                    fourthImage.setImageResource(R.drawable.ic_foreground_services)
                    eighthText.text = RemoteConfigUtils.remoteConfig().kycRequiredInfoTitle2
                    seventhText.text = RemoteConfigUtils.remoteConfig().kycRequiredInfoMessage2
                    fifthImage.setImageResource(R.drawable.ic_internet)
                    tenthText.text = RemoteConfigUtils.remoteConfig().kycRequiredInfoTitle3
                    ninthText.text = RemoteConfigUtils.remoteConfig().kycRequiredInfoMessage3
                    contentLayout.setGone()
                }

                // Hides the info list and shows the reason with a resubmit button that leads to
                // the KYC submission URL.
                UseCase.KYC_REJECTED -> {
                    scrollView.setGone()
                    group.setGone()
                    sixthText.setVisible()
                    secondButton.setVisible()

                    sixthImage.setImageResource(R.drawable.ic_error_square)
                    eleventhText.text = RemoteConfigUtils.remoteConfig().kycRejectedTitle
                    eleventhText.gravity = Gravity.START
                    // The reason is prefixed to the configured text, for example "Blurry photo"
                    // becomes "Blurry photo. " followed by kycRejectedMessage; without a reason,
                    // only the configured message is shown.
                    sixthText.text = if (rejectionReason.isNotNullOrEmpty()) {
                        "$rejectionReason. ${RemoteConfigUtils.remoteConfig().kycRejectedMessage}"
                    } else {
                        RemoteConfigUtils.remoteConfig().kycRejectedMessage
                    }
                    secondButton.text = getString(R.string.kyc_resubmit)
                    secondButton.setOnClickListener {
                        openWebview(RemoteConfigUtils.paymentConfig().kycSubmissionUrl)
                    }
                }

                // Takes one of two different layouts depending on a payment config flag.
                UseCase.KYB_REQUIRED -> {
                    // The comparison with true sends both false and null to the else path.
                    if (RemoteConfigUtils.paymentConfig().enablePaymentKyb == true) {
                        sixthText.setGone()
                        secondButton.setGone()

                        sixthImage.setImageResource(R.drawable.ic_kyb_required)
                        eleventhText.text = RemoteConfigUtils.remoteConfig().kybRequiredTitle
                        secondImage.setImageResource(R.drawable.ic_register_shop)
                        secondText.text = RemoteConfigUtils.remoteConfig().kybRequiredInfoTitle1
                        firstText.text = RemoteConfigUtils.remoteConfig().kybRequiredInfoMessage1
                        fourthImage.setImageResource(R.drawable.ic_enterprize)
                        eighthText.text = RemoteConfigUtils.remoteConfig().kybRequiredInfoTitle2
                        seventhText.text = RemoteConfigUtils.remoteConfig().kybRequiredInfoMessage2
                        fifthImage.setImageResource(R.drawable.ic_foreground_services)
                        tenthText.text = RemoteConfigUtils.remoteConfig().kybRequiredInfoTitle3
                        ninthText.text = RemoteConfigUtils.remoteConfig().kybRequiredInfoMessage3
                        thirdImage.setImageResource(R.drawable.ic_internet)
                        fourthText.text = RemoteConfigUtils.remoteConfig().kybRequiredInfoTitle4
                        thirdText.text = RemoteConfigUtils.remoteConfig().kybRequiredInfoMessage4
                    } else {
                        // The title is set through setHtmlText here, unlike the plain text used in
                        // the other branches.
                        eleventhText.setHtmlText(RemoteConfigUtils.remoteConfig().kycSupremeRequiredTitle)
                        // If the configured message is null, let is skipped and link stays null,
                        // so sixthText gets no text.
                        val link = RemoteConfigUtils.remoteConfig().kycSupremeRequiredMessage?.let {
                            Utilities.createLinkText(
                                it,
                                sixthText.context.getString(R.string.learn_more),
                                object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        Utilities.openCustomTab(sixthText.context, RemoteConfigUtils.paymentConfig().kycTierInfoUrl)
                                        dismiss()
                                    }

                                    // Drops the default link underline and colours the link with
                                    // blue_60.
                                    override fun updateDrawState(ds: TextPaint) {
                                        super.updateDrawState(ds)
                                        ds.isUnderlineText = false
                                        ds.color = ContextCompat.getColor(sixthText.context, R.color.blue_60)
                                    }
                                }
                            )
                        }
                        sixthText.text = link
                        // Without LinkMovementMethod, a ClickableSpan in a TextView does not
                        // receive taps.
                        sixthText.movementMethod = LinkMovementMethod.getInstance()
                        // Hides sixthText when the configured message is null or blank, so an
                        // empty message area takes no space.
                        sixthText.visibility = visibilityOf(RemoteConfigUtils.remoteConfig().kycSupremeRequiredMessage.isNotNullOrBlank())

                        secondButton.apply {
                            setVisible()
                            setOnClickListener {
                                openWebview(RemoteConfigUtils.paymentConfig().kybUpgradeUrl)
                            }
                        }
                        scrollView.setGone()
                        fifthText.setGone()
                        group.setGone()
                    }
                }

                // Shows a status image, a title and a message, with neither the action button nor
                // the info list nor the footer.
                UseCase.KYB_SUBMITTED -> {
                    scrollView.setGone()
                    group.setGone()
                    footerView.setGone()
                    firstImage.setVisible()
                    sixthText.setVisible()
                    secondButton.setGone()

                    sixthImage.setImageResource(R.drawable.ic_pending_square)
                    eleventhText.text = RemoteConfigUtils.remoteConfig().kybSubmittedTitle
                    sixthText.text = RemoteConfigUtils.remoteConfig().kybSubmittedMessage
                    // setPadding replaces all four paddings, so any left, top or right padding
                    // from the layout becomes 0 and only the bottom gets space_48; toInt truncates
                    // the pixel value.
                    sixthText.setPadding(0, 0, 0, resources.getDimension(R.dimen.space_48).toInt())
                }

                UseCase.KYB_PENDING -> {
                    scrollView.setGone()
                    group.setGone()
                    sixthImage.setGone()
                    sixthText.setVisible()
                    secondButton.setVisible()

                    eleventhText.text = RemoteConfigUtils.remoteConfig().kybInProgressTitle
                    eleventhText.gravity = Gravity.START
                    sixthText.text = RemoteConfigUtils.remoteConfig().kybInProgressMessage
                    // Like KYC_PENDING, but this listener also calls dismiss after openWebview.
                    secondButton.setOnClickListener {
                        openWebview(RemoteConfigUtils.paymentConfig().kybInProgressUrl)
                        dismiss()
                    }
                }

                // Uses the same four info rows and icons as the enabled KYB_REQUIRED path, with a
                // success image, firstImage shown and footerView hidden.
                UseCase.KYB_VERIFIED -> {
                    sixthText.setGone()
                    secondButton.setGone()
                    group.setGone()
                    firstImage.setVisible()
                    footerView.setGone()

                    sixthImage.setImageResource(R.drawable.ic_success_square)
                    eleventhText.text = RemoteConfigUtils.remoteConfig().kybVerifiedTitle
                    eleventhText.gravity = Gravity.START
                    secondImage.setImageResource(R.drawable.ic_register_shop)
                    secondText.text = RemoteConfigUtils.remoteConfig().kybRequiredInfoTitle1
                    firstText.text = RemoteConfigUtils.remoteConfig().kybRequiredInfoMessage1
                    fourthImage.setImageResource(R.drawable.ic_enterprize)
                    eighthText.text = RemoteConfigUtils.remoteConfig().kybRequiredInfoTitle2
                    seventhText.text = RemoteConfigUtils.remoteConfig().kybRequiredInfoMessage2
                    fifthImage.setImageResource(R.drawable.ic_foreground_services)
                    tenthText.text = RemoteConfigUtils.remoteConfig().kybRequiredInfoTitle3
                    ninthText.text = RemoteConfigUtils.remoteConfig().kybRequiredInfoMessage3
                    thirdImage.setImageResource(R.drawable.ic_internet)
                    fourthText.text = RemoteConfigUtils.remoteConfig().kybRequiredInfoTitle4
                    thirdText.text = RemoteConfigUtils.remoteConfig().kybRequiredInfoMessage4
                }

                UseCase.KYB_REJECTED -> {
                    scrollView.setGone()
                    group.setGone()
                    sixthText.setVisible()
                    secondButton.setVisible()

                    sixthImage.setImageResource(R.drawable.ic_kyb_rejected)
                    eleventhText.text = RemoteConfigUtils.remoteConfig().kybRejectedTitle
                    eleventhText.gravity = Gravity.START
                    // Same joining rule as KYC_REJECTED, with "Blurry photo" becoming "Blurry
                    // photo. " followed by kybRejectedMessage.
                    sixthText.text = if (rejectionReason.isNotNullOrEmpty()) {
                        "$rejectionReason. ${RemoteConfigUtils.remoteConfig().kybRejectedMessage}"
                    } else {
                        RemoteConfigUtils.remoteConfig().kybRejectedMessage
                    }
                    secondButton.text = getString(R.string.resubmit_button)
                    secondButton.setOnClickListener {
                        openWebview(RemoteConfigUtils.paymentConfig().kybSubmissionUrl)
                        dismiss()
                    }
                }
                // With no use case, nothing is filled and the three listeners below are never
                // attached, so only thirdButton can dismiss.
                null -> return
            }
            // These three dismiss handlers are shared by every non-null use case.
            firstButton.setOnClickListener {
                dismiss()
            }
            firstImage.setOnClickListener {
                dismiss()
            }
            fifthText.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Closes the sheet and then starts WebviewActivity, built from the fragment's context and the
     * given URL.
     */
    private fun openWebview(url: String) {
        dismiss()
        startActivity(
            WebviewActivity.createIntent(
                context,
                url,
                ""
            )
        )
    }
}
