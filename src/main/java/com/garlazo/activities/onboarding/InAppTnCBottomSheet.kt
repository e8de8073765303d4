/*
 * Shows a bottom sheet asking the user to accept the terms and privacy policy. It shows at most
 * once per instance, and only when the hours since the last recorded show pass a remote-configured
 * threshold check. setEntryPointAndShow decides whether to show, stores the show time in private
 * preferences and records the calling tab as entryPoint. onCreate then builds the view from the
 * binding that getBinding inflated. Two clickable spans in the description open
 * TnCWebViewBottomSheet, passing entryPoint and a callback that closes this sheet when the user
 * accepts there.
 */
package com.garlazo.activities.onboarding

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.garlazo.activities.home.TabName
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.repository.FirebaseRepository
import com.garlazo.databinding.InAppTncBottomSheetLayoutBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialog
import com.garlazo.ui_component.R
import com.garlazo.utils.RemoteConfigUtils
import java.util.Date

class InAppTnCBottomSheet(context: Context, val fm: FragmentManager) :
    BaseBottomSheetDialog(context) {
    private lateinit var binding: InAppTncBottomSheetLayoutBinding

    /**
     * Set on the first successful show, so this instance never shows again even if the threshold
     * check passes later.
     */
    private var hasOpened = false
    private var sp: SharedPreferences

    private var editor: SharedPreferences.Editor
    private var entryPoint: String = ""

    /**
     * Both preference handles point at the same private file, where the last-shown time is kept
     * under LAST_SHOWN.
     */
    init {
        sp = context.getSharedPreferences("InAppTnc", Context.MODE_PRIVATE)
        editor = sp.edit()
    }

    /**
     * Valid only when the hours since the last show have reached the threshold
     * and are not an exact multiple of it.
     */
    @Suppress("SameParameterValue")
    private fun isValidToShowAfterThreshold(threshold: Int): Boolean {
        // Zero turns the check off, and returning here also avoids the modulo by zero below, which
        // would throw.
        if (threshold == 0) return true

        // With nothing stored, the default of 0 makes the difference the number of hours since the
        // epoch.
        val lastTime = sp.getLong(LAST_SHOWN, 0)
        val diffInHours = (Date().time - lastTime) / 1000 / 60 / 60

        // With threshold 24: 30 hours gives 30 % 24 = 6 and passes, 48 hours gives remainder 0 and
        // fails, and 10 hours is below the threshold and fails.
        return !(diffInHours % threshold <= 0 || diffInHours < threshold)
    }

    override fun getResId(): Int = 0

    override fun getBinding(): ViewBinding {
        // binding is assigned only here, so setupView must run after this inflation or the
        // lateinit read throws.
        binding = InAppTncBottomSheetLayoutBinding.inflate(layoutInflater)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUseFullWidth(true)
        setupView()
    }

    /**
     * Receives the web sheet's result: true after acceptance there, which closes this sheet too,
     * while false leaves it open.
     */
    internal fun dismissIfChecked(isChecked: Boolean) {
            if (isChecked) dismiss()
    }

    private fun setupView() = with(binding) {
        // Accept records the analytics property before storing agreement and closing.
        button.setOnClickListener {
            trackPopUpActionClick("accept")
            FirebaseRepository.getInstance(context).setAgreedTnC(true)
            dismiss()
        }

        image.setOnClickListener {
            trackPopUpActionClick("dismiss")
            dismiss()
        }

        // One callback is shared by both spans, so accepting on either web page closes this sheet.
        val onDismiss: ((Boolean) -> Unit) = { isChecked -> dismissIfChecked(isChecked) }
        val builder = SpannableStringBuilder(text.context.getString(R.string.in_app_bottom_sheet_desc))
        val tncSpan: ClickableSpan = object : ClickableSpan() {

            override fun onClick(widget: View) {
                TnCWebViewBottomSheet
                    .newInstance(RemoteConfigUtils.getString("tnc_url"), entryPoint, "tnc", true, onDismiss = onDismiss)
                    .show(fm, TnCWebViewBottomSheet.TAG)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(text.context, R.color.colorPrimary)
            }
        }

        val privacyPolicySpan: ClickableSpan = object : ClickableSpan() {

            override fun onClick(widget: View) {
                TnCWebViewBottomSheet
                    .newInstance(RemoteConfigUtils.getString("privacy_policy_url"), entryPoint, "privacy_policy", true, onDismiss = onDismiss)
                    .show(fm, TnCWebViewBottomSheet.TAG)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(text.context, R.color.colorPrimary)
            }
        }

        // The span ranges are fixed character offsets into in_app_bottom_sheet_desc, so they must
        // match that text, and setSpan throws if an offset exceeds its length.
        builder.setSpan(
            tncSpan,
            86,
            106,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            privacyPolicySpan,
            113,
            130,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.apply {
            this.text = builder
            // Without LinkMovementMethod the spans would still draw in colorPrimary, but taps
            // would not reach onClick.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setEntryPointAndShow(tabName: TabName) {
        // The remote Long is narrowed to Int before the hour check.
        val threshold = RemoteConfigUtils.getRemoteConfig().getLong("tnc_time_treshold").toInt()
        if (!isValidToShowAfterThreshold(threshold)) return
        if (hasOpened) return
        // The time is written only after both checks pass, and commit writes synchronously, so the
        // next check already sees it.
        editor.putLong(LAST_SHOWN, Date().time).commit()

        hasOpened = true

        // Any other TabName value falls to the transaksi entry point.
        entryPoint = when (tabName) {
            TabName.STOCK -> "inventory_tab_bottom_sheet"
            TabName.CUSTOMER -> "utang_tab_bottom_sheet"
            TabName.OTHERS -> "lainnya_tab_bottom_sheet"
            TabName.PAYMENT -> "payment_tab_bottom_sheet"
            else -> "transaksi_tab_bottom_sheet"
        }
        show()
    }

    /**
    Track Tnc Bottom Sheet button click on analytics
     */
    private fun trackPopUpActionClick(type: String) {

        // Only the accept action sets the property to true; any other type, such as dismiss, sets
        // it to false.
        AppAnalytics.setUserProperty("bw_tnc_accept", (type == "accept").toString())
    }

    companion object {
        private const val LAST_SHOWN = "last_shown"
    }
}
