/*
 * A bottom sheet with referral terms. The header and bullet text come from remote config and
 * replace the layout defaults only when non-empty. The bullet text is parsed as HTML with tappable
 * links, and the learn-more button logs an event, then opens the terms page in a web view. The
 * binding exists only from onCreateView to onDestroyView.
 */
package com.garlazo.activities.referral.payment_referral

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.R
import com.garlazo.activities.experiments.CustomWebviewActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.BottomsheetReferralInfoBinding
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TnCBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomsheetReferralInfoBinding? = null

    /**
     * Throws if read outside that span, since _binding is null before onCreateView and after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomsheetReferralInfoBinding.inflate(inflater, container, false)
        val textView = binding.bulletPointText
        val headerText = binding.headerText
        val bulletPointStr = RemoteConfigUtils.getString("referral_tnc_bullet_point")
        val headerStr = RemoteConfigUtils.getString("referral_tnc_header")
        if (!Utility.isEmptyString(bulletPointStr)) {
            // API 24 and up take a mode flag, and older versions use the single-argument call.
            textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(bulletPointStr, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(bulletPointStr)
            }
        }
        // Needed for links in the parsed HTML to respond to taps. It is set even when the text
        // keeps its default.
        textView.movementMethod = LinkMovementMethod.getInstance()
        if (!Utility.isEmptyString(headerStr)) {
            headerText.text = headerStr
        }

        binding.learnMoreButton.setOnClickListener {
            AppAnalytics.trackConditionalEvent(
                true,
                true,
                true,
                "open_learn_more_page"
            )
            // context is null once the fragment is detached, and then the safe call skips starting
            // the activity.
            val intent = CustomWebviewActivity.createIntent(
                context,
                RemoteConfigUtils.getString("tnc_webview_url"),
                context?.getString(R.string.bw_terms_and_conditions),
                false,
                "tnc",
                "referral"
            )
            context?.startActivity(intent)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    companion object {
        const val TAG = "TnCBottomSheet"
    }
}
