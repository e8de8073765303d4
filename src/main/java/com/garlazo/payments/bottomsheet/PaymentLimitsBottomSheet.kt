/*
 * Shows a bottom sheet that explains a payment limit, built from a JSON response string passed in
 * the arguments. The "limit_name" field under "data" picks one of four layouts. onViewCreated
 * wires the buttons first and then parses and renders. Each render method shows or hides views and
 * sets text on the shared binding, which exists only between onCreateView and onDestroyView. The
 * verification buttons open a web page that carries the entry point argument. The acknowledge
 * button notifies the Callback and closes the sheet, and a JSON failure is recorded to Crashlytics
 * and also closes it.
 */
package com.garlazo.payments.bottomsheet

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garlazo.activities.WebviewActivity
import com.garlazo.databinding.BottomSheetPaymentLimitsBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.ui_component.R
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.styleOutlinedButton
import com.garlazo.utils.visibilityOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONException
import org.json.JSONObject

class PaymentLimitsBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Reassigned in onAttach, so a value set before attach is replaced whenever a parent fragment
     * exists or the host context implements Callback.
     */
    @JvmField var callback: Callback? = null
    interface Callback {
        fun onLimitsAcknowledged()
    }

    private var binding: BottomSheetPaymentLimitsBinding? = null

    /**
     * Read lazily on first use, in parseAndDisplayLimits, and then kept for the life of the
     * fragment instance.
     */
    private val responseJson: String? by lazy {
        arguments?.getString(ARG_RESPONSE_JSON)
    }

    /**
     * Appended to the verification URL as the entryPoint query value in openKycWeb.
     */
    private val entryPoint: String? by lazy {
        arguments?.getString(ARG_ENTRY_POINT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Take the parent fragment first; an activity implementing Callback overrides it
        parentFragment?.let { callback = it as? Callback }
        if (context is Callback) {
            callback = context
        }
    }

 

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the dialog adds the returned root itself.
        binding = BottomSheetPaymentLimitsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held; any binding!! access after this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are set before rendering because displayDefaultKycLimit replaces
        // secondButton's listener, and calling these in the other order would undo that
        // replacement.
        setupClickListeners()
        parseAndDisplayLimits()
    }

    private fun setupClickListeners() {
        binding!!.apply {
            // The first four views all lead to the same verification page.
            secondButton.setSingleClickListener(500L) {
                openKycWeb()
            }
            fourthButton.setSingleClickListener(500L) {
                openKycWeb()
            }
            thirdButton.setSingleClickListener(500L) {
                openKycWeb()
            }
            firstText.setSingleClickListener(500L) {
                openKycWeb()
            }
            // Notifies the host before closing so it can continue its flow.
            firstButton.setOnClickListener {
                callback?.onLimitsAcknowledged()
                dismiss()
            }
        }
    }

    /**
     * When no response JSON argument exists, nothing is rendered and the inflated layout stays as
     * designed.
     */
    private fun parseAndDisplayLimits() {
        // Parse response JSON
        responseJson?.let { json ->
            try {
                val responseJson = JSONObject(json)

                var limitType: String? = null
                var limitAmount: Int? = null
                var remainingTransactionCount: Int? = null
                var msg: String? = null
                // JSONObject.get throws JSONException when a key is missing, so a data object
                // without limit_name goes to the catch below and the sheet closes.
                if (responseJson.has("data")) {
                    if ((responseJson.get("data") as JSONObject?)?.get("limit_name") != null) {
                        limitType = (responseJson.get("data") as JSONObject?)?.get("limit_name") as String?
                    }

                }
                // The message is chosen in this order: top-level error_message, then data.message,
                // then a fixed string resource. For example,
                // {"error_message":"A","data":{"message":"B"}} shows "A".
                if (responseJson.has(ERROR_MSG)) {
                    msg = responseJson.get(ERROR_MSG) as? String
                } else if (responseJson.has(ARG_DATA)) {
                    msg = (responseJson.get(ARG_DATA) as JSONObject?)?.get("message") as String?
                } else  {
                    msg = getString(R.string.intent_limits_cant_be_increased).orEmpty()
                }

                // The casts can produce null, and a null message renders nothing.
                msg?.let { msg->
                    when (limitType) {
                        // The lifetime case needs limit_amount and also remaining_limit, which
                        // buildLimitMessage reads.
                        LIFETIME_LIMIT -> {
                            if ((responseJson.get("data") as JSONObject?)?.get("limit_amount") != null)
                                limitAmount = (responseJson.get("data") as JSONObject?)?.get("limit_amount") as Int?
                            displayLifeTimeTransferLimit(msg,responseJson,limitAmount)
                        }
                        TRANSACTION_AMOUNT_LIMIT -> {
                            if ((responseJson.get("data") as JSONObject?)?.get("limit_amount") != null)
                                limitAmount = (responseJson.get("data") as JSONObject?)?.get("limit_amount") as Int?
                            displayTransactionAmountLimit(msg,limitAmount)
                        }
                        // The count case reads remaining_transaction_count instead of an amount.
                        TRANSACTION_COUNT_LIMIT -> {
                            if ((responseJson.get("data") as JSONObject?)?.get("remaining_transaction_count") != null)
                                remainingTransactionCount = (responseJson.get("data") as JSONObject?)?.get("remaining_transaction_count") as Int?
                            displayTransactionCountLimit(msg,remainingTransactionCount)
                        }
                        else -> {displayDefaultKycLimit(msg)}
                    }
                }
            } catch (e: JSONException) {
                // Recorded and closed instead of showing a half-filled sheet; buildLimitMessage's
                // JSON errors also land here.
                FirebaseCrashlytics.getInstance().recordException(e)
                dismiss()
            }
        }
    }

    private fun displayLifeTimeTransferLimit(msg: String?,responseJson: JSONObject,limitAmount: Int?) {
        binding!!.apply {
            secondText.text = buildLimitMessage(msg,responseJson,limitAmount)
        }
    }

    private fun displayTransactionAmountLimit(msg: String?,limitAmount: Int?) {
        // One formatted string is used both to replace the placeholder and as the text to
        // highlight, so the highlight matches the inserted amount. For example, the message "Up to
        // $limit_amount" with 5000 gets formatCurrencyOrZero(5000.0) in place of the placeholder.
        val limitAmtStr = Utility.formatCurrencyOrZero(limitAmount?.toDouble())!!
        // "\$limit_amount" is the literal text $limit_amount, escaped from Kotlin string
        // templates.
        val transactionMsg =
            msg?.replace("\$limit_amount", limitAmtStr)
        binding!!.secondText.text = Utilities.createHighlightedText(
            transactionMsg.orEmpty(),
            limitAmtStr, object : ClickableSpan() {
                // The span only styles the amount: bold, no underline, black_80.
                override fun updateDrawState(paint: TextPaint) {
                    super.updateDrawState(paint)
                    paint.isUnderlineText = false // Remove the underline
                    paint.typeface = Typeface.DEFAULT_BOLD // Make the text bold
                    paint.color =  ContextCompat.getColor(
                        requireContext(),
                        R.color.black_80
                    )
                }

                // Tapping the highlighted amount does nothing.
                override fun onClick(widget: View) {

                }
            }
        )
    }

    /**
     * A remaining count that is zero, negative or null shows the used-up text with thirdButton. A
     * positive count, for example 2, shows the pay-later text with fourthButton and firstButton.
     */
    private fun displayTransactionCountLimit(msg: String?,remainingTransactionCount: Int?) {
        binding!!.apply {
            // align the header text to the start, centred vertically
            fourthText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            secondText.text = msg.orEmpty()
            // The message view is hidden when the message is empty or null.
            secondText.visibility = visibilityOf(msg?.isNotEmpty() ?: false)
            secondButton.setGone()
            firstText.setGone()
            thirdText.setVisible()
            // Null is treated as 0, so a missing count takes the used-up branch.
            if ((remainingTransactionCount
                    ?: 0) <= 0
            ) {
                fourthText.text = getString(R.string.use_up_today_tnx)
                thirdButton.setVisible()
            } else {
                fourthText.text = getString(R.string.pay_out_later_today)
                fourthButton.setVisible()
                firstButton.setVisible()
            }
        }
    }

    /**
     * Hides firstText, fourthButton and firstButton, and turns secondButton into an outlined
     * "okay" button that acknowledges instead of opening the verification page.
     */
    private fun displayDefaultKycLimit(msg: String) {
        binding!!.apply {
            fourthText.text = getString(R.string.increase_your_limit)
            firstText.setGone()

            fourthButton.setGone()
            firstButton.setGone()

            secondText.text = msg
            secondButton.text = getString(R.string.okay)
            val button = secondButton
            button.styleOutlinedButton(context)
            // Replaces the verification listener set in setupClickListeners.
            button.setOnClickListener {
                callback?.onLimitsAcknowledged()
                dismiss()
            }
        }
    }

    /**
     * Fills $remaining_limit and then $limit_amount with formatted amounts. Both amounts are made
     * bold, and the remaining amount is also coloured amber. A missing data or remaining_limit key
     * throws JSONException to the caller's catch.
     */
    @Throws(JSONException::class)
    private fun buildLimitMessage(msg: String?, responseJson: JSONObject,limitAmount: Int?): CharSequence? {
        var msg = msg
        var  remainingStringAmount: String? = null
        var  remainingAmount: Int? = null
        remainingAmount = (responseJson.get("data") as JSONObject?)?.get("remaining_limit") as Int?
        remainingStringAmount = Utility.formatCurrencyOrZero(remainingAmount?.toDouble())!!
        msg = msg!!.replace("\$remaining_limit", remainingStringAmount)
        val limitStringAmount = Utility.formatCurrencyOrZero(limitAmount?.toDouble())!!
        msg = msg.replace("\$limit_amount", limitStringAmount)
        // indexOf finds the first match in the whole message. If both amounts format the same, for
        // example 1000 and 1000, both spans fall on the first occurrence.
        val startIndex1 = msg.indexOf(remainingStringAmount, startIndex = 0)
        val endIndex1 = startIndex1 + remainingStringAmount.length
        val startIndex2 = msg.indexOf(limitStringAmount, startIndex = 0)
        val endIndex2 = startIndex2 + limitStringAmount.length
        val spannableStringBuilder = SpannableStringBuilder(msg)

        // indexOf returns -1 when the amount is absent; the >= 0 check skips styling then.
        if (startIndex2 >= 0 && endIndex2 > 0) {
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD), startIndex2, endIndex2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (startIndex1 >= 0 && endIndex1 > 0) {
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD), startIndex1, endIndex1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Only the remaining amount gets the amber colour.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.amber_100)),
                startIndex1,
                endIndex1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableStringBuilder
    }
    private fun openKycWeb() {
        // The base URL comes from remote config, and the entry point is added as a query
        // parameter.
        val intent = WebviewActivity.createIntent(
            context,
            RemoteConfigUtils.getKycConfig().accountVerificationUrl + "?entryPoint=" + entryPoint, "")
        startActivity(intent)
        // Closes the sheet after the web activity has been launched.
        dialog?.dismiss()
    }

    /**
     * ARG_DATA and the literal "data" used above name the same key.
     */
    companion object {
        private const val  ERROR_MSG = "error_message"
        private const val LIFETIME_LIMIT = "LIFETIME_LIMIT";
        private const val TRANSACTION_AMOUNT_LIMIT = "TRANSACTION_AMOUNT_LIMIT"
        private const val TRANSACTION_COUNT_LIMIT = "TRANSACTION_COUNT_LIMIT";
        private const val ARG_ENTRY_POINT = "entry_point"
        private const val ARG_RESPONSE_JSON = "response_json"
        private const val ARG_DATA = "data"
    }
}
