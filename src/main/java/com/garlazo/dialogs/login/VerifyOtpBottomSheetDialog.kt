/*
 * Shows a bottom sheet where the user enters a four-digit code sent to a phone, checks it through
 * VerifyOtpViewModel and hands the outcome back to the hosting screen. onViewCreated starts SMS
 * auto-detection, a 30-second countdown and a text watcher. When the field holds exactly four
 * characters, verifyOtp checks connectivity and the stored invalid-attempt count, gathers device
 * identifiers and sends an OnVerifyOtp event. observeState turns the resulting view-model states
 * into loading toggles, clickable retry messages, analytics and the final listener callbacks. The
 * binding, otpListener and noOtpTimer fields are shared by all these paths, and binding must be
 * set in onCreateView before any of them runs.
 */
package com.garlazo.dialogs.login

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.garlazo.R
import com.garlazo.activities.edc.cardhistory.ui.BottomSheetOnShowListener
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.VerifyOtpViewModel
import com.garlazo.activities.onboarding.helper.AutoDetectOTP
import com.garlazo.activities.superclasses.AppActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.BottomsheetVerifyOtpBinding
import com.garlazo.session.SessionManager
import com.garlazo.utils.InputUtils
import com.garlazo.utils.DeviceUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.afterTextChanged
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

/**
 * The sheet takes its phone, country code and entry point from the arguments bundle. The listener
 * is held in the otpListener field, which newInstance sets and which falls back to the host
 * activity when the sheet is restored.
 */
@AndroidEntryPoint
class VerifyOtpBottomSheetDialog : Hilt_VerifyOtpBottomSheetDialog() {
    /**
     * Scoped to this fragment; onViewCreated also registers it as a lifecycle observer, and its
     * results come back only through state, handled in observeState.
     */
    internal val viewModel: VerifyOtpViewModel by viewModels()

    /**
     * Empty when the argument is absent; it is attached to every registration_verify_otp event and
     * passed back to the listener on retry or phone change.
     */
    private val entryPoint: String by lazy { arguments?.getString("ENTRY_POINT").orEmpty() }
    internal val phone: String by lazy { arguments?.getString("PHONE").orEmpty() }
    /**
     * May be null here, but verifyOtp unwraps it with !!, so the argument has to be supplied, as
     * newInstance does.
     */
    private val countryCode: String? by lazy { arguments?.getString("COUNTRY_CODE") }
    /**
     * Not kept in the arguments bundle, so after the sheet is recreated it stays null until
     * onViewCreated takes it from the host activity.
     */
    private var otpListener: AppActivity? = null

    /**
     * Sent to the view model as autoVerify and, on SuccessSignInFirebase, chooses which success
     * events are logged.
     */
    internal var isWhatsappAutoLogin: Boolean = false
    private var isResending: Boolean = false

    internal lateinit var binding: BottomsheetVerifyOtpBinding
    /**
     * Cancelled by onDestroy and by resetOtpViews; a new one is started only in onViewCreated.
     */
    private var noOtpTimer: NoOtpTimer? = null

    override fun onDestroy() {
        super.onDestroy()
        // A CountDownTimer keeps calling onTick until it is cancelled, so without this it would go
        // on writing to binding after the fragment is gone.
        noOtpTimer?.cancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every other method reads the lateinit binding, so none of them may run before this
        // assignment.
        binding = BottomsheetVerifyOtpBinding.inflate(layoutInflater, container, false)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Called when the countdown finishes, when binding.d is clicked and from every error branch,
     * so it always stops the timer and hides binding.j.
     */
    private fun resetOtpViews() {
        noOtpTimer?.cancel()
        // the resend view is shown only while no error message is visible
        binding.m.isVisible = !binding.g.isVisible
        binding.j.isVisible = false
    }

    /**
     * Receives results from AutoDetectOTP and writes into the sheet it holds.
     */
    private class AutoDetectSmsCallback(private val bottomSheet: VerifyOtpBottomSheetDialog) :
        AutoDetectOTP.SmsCallback {
        override fun connectionSuccess(aVoid: Void?) {
            AppAnalytics.trackStatusEvent(
                "auto_detect_otp",
                "connected",
                AutoDetectOTP.getHashCode(this.bottomSheet.requireContext())
            )
        }

        override fun connectionfailed() {
            AppAnalytics.trackStatusEvent("auto_detect_otp", "connection_fail", "")
        }

        /**
         * Only messages containing "adalah" or "GarlaZo" are read. The first run of four digits
         * becomes the code. With no match, the field is set to an empty string, and the text
         * listener ignores that length.
         */
        override fun smsCallback(sms: String) {
            try {
                if (sms.contains("adalah") || sms.contains("GarlaZo")) {
                    var otp = ""
                    // Matches the first four consecutive digits anywhere in the text, even inside
                    // a longer run: "kode 123456" yields "1234".
                    val regex = "(\\d{4})"
                    val pattern = Pattern.compile(regex)
                    val matcher = pattern.matcher(sms)
                    if (matcher.find()) {
                        otp = matcher.group(0) ?: ""
                    }
                    AppAnalytics.trackStatusEvent("auto_detect_otp", "success", "")
                    // Setting the text fires the afterTextChanged watcher from onViewCreated,
                    // which calls verifyOtp for a four-character code, so a detected code is
                    // verified without a tap.
                    bottomSheet.binding.e.setText(otp)
                }
            } catch (e: Exception) {
                // Parsing errors are recorded and swallowed, so a bad message leaves the field as
                // it was.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Exactly one of binding.f and binding.b is visible at a time: f while loading, b otherwise.
     */
    private fun setLoading(loading: Boolean) {
        binding.let {
            if (loading) {
                it.f.isVisible = true
                it.b.isVisible = false
            } else {
                it.f.isVisible = false
                it.b.isVisible = true
            }
        }
    }

    /**
     * Every event carries the entry point, so the analytics funnel can be split by where the sheet
     * was opened.
     */
    private fun trackEvent(status: String, detail: String) {
        AppAnalytics.logEventWithProps(
            "registration_verify_otp",
            AppAnalytics.PropBuilder().apply {
                this.putValue("status", status)
                this.putValue("detail", detail)
                this.putValue("entry_point", entryPoint)
            },
            true,
            true
        )
    }

    fun verifyOtp(otp: String) {
        binding.let {
            // The previous message is cleared first so it does not linger when the checks below
            // pass.
            it.g.isVisible = false
            it.g.text = null
            if (!Utility.isNetworkConnected()) {
                resetOtpViews()
                it.m.isVisible = false
                it.g.isVisible = true
                val message = SpannableStringBuilder()
                message.append(getString(R.string.otp_connection_message))
                // The clickable span runs from offset 75 to this end index, so
                // otp_connection_message must be at least 75 characters long or setSpan throws.
                val messageIndex = message.length
                val handleErrorOTP = VerifyOtpClickableSpan(this)
                message.setSpan(
                    handleErrorOTP,
                    75,
                    messageIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                it.g.text = message
                it.g.movementMethod = LinkMovementMethod.getInstance()
                return
            }
            // Eleven or more recorded invalid attempts block verification before any request is
            // sent.
            if (SessionManager.getInstance().invalidOtpCount > 10) {
                resetOtpViews()
                it.m.isVisible = false
                it.g.isVisible = true
                val message = getString(R.string.account_disabled)
                it.g.text = message
                return
            }
            trackEvent("start", "entered_otp")
            // Stays null if the lookup throws, and is sent as null in that case.
            var deviceId: String? = null
            try {
                deviceId = Settings.Secure.getString(
                    this.context?.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            InputUtils.showSoftKeyboard(context)
            // A country code of "+62" is sent as "62"; the result arrives later as a state handled
            // in observeState.
            viewModel.onEventReceived(
                VerifyOtpViewModel.Event.OnVerifyOtp(
                    phone = getPhone(),
                    countryCode = countryCode!!.replace("+", ""),
                    otp = otp,
                    androidId = deviceId,
                    imeiNumber = null,
                    wideVineId = DeviceUtils.getWideVineId(),
                    advertisingId = SessionManager.getInstance().advertisingId,
                    rooted = Utility.isDeviceRooted(),
                    autoVerify = isWhatsappAutoLogin
                )
            )
        }
    }

    // get phone from args
    fun getPhone(): String {
        return phone
    }

    /**
     * Runs for 30 seconds, ticking once a second, and writes the remaining time into binding.j.
     */
    private class NoOtpTimer(private val channel: VerifyOtpBottomSheetDialog) :
        CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val prefixThirtyS = channel.getString(R.string.resend_title)
            // For 25400 ms left, min is 0 and sec is "25", giving "<resend_title> 0:25"; for 7000
            // ms, sec "7" is padded to "07". With a 30-second total, min is always 0.
            val min = millisUntilFinished / 1000 / 60
            var sec = (millisUntilFinished / 1000 % 60).toString()
            sec = if (sec.length >= 2) sec.substring(
                0,
                2
            ) else "0$sec"
            channel.binding.j.text = "$prefixThirtyS ${min}:${sec}"
        }

        /**
         * Stops the timer, hides binding.j and shows binding.m unless binding.g is visible.
         */
        override fun onFinish() {
            channel.resetOtpViews()
        }
    }

    /**
     * Attached to the failure message for errors below code 500; tapping it logs a cancel, asks
     * the listener to reopen the login sheet with fromOtp true, and closes this sheet.
     */
    private class HandleErrorClickableSpan(private val bottomSheet: VerifyOtpBottomSheetDialog) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            bottomSheet.trackEvent("cancelled", "click_retry")
            (bottomSheet.otpListener as OtpSheetListener?)?.callLoginBottomsheet(
                fromOtp = true,
                entryPoint = bottomSheet.entryPoint
            )
            bottomSheet.dismiss()
        }
    }

    /**
     * Attached to the failure message for WrongOtp and performs the same steps as
     * HandleErrorClickableSpan.
     */
    private class HandleWrongOtpClickableSpan(private val bottomSheet: VerifyOtpBottomSheetDialog) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            bottomSheet.trackEvent("cancelled", "click_retry")
            (bottomSheet.otpListener as OtpSheetListener?)?.callLoginBottomsheet(
                fromOtp = true,
                entryPoint = bottomSheet.entryPoint
            )
            bottomSheet.dismiss()
        }
    }

    /**
     * Attached to the offline message; tapping it runs verifyOtp again with whatever the field
     * holds now.
     */
    private class VerifyOtpClickableSpan(private val dialogFragment: VerifyOtpBottomSheetDialog) :
        ClickableSpan() {
        override fun onClick(view: View) {
            try {
                dialogFragment.verifyOtp(dialogFragment.binding.e.text.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The number passed to BottomSheetOnShowListener is handed over unchanged.
        dialog?.setOnShowListener(BottomSheetOnShowListener(5))
        lifecycle.addObserver(viewModel)
        // Only on recreation, and only when the activity implements OtpSheetListener; otherwise
        // otpListener stays null and every listener call below is skipped by the safe calls.
        if (otpListener == null && savedInstanceState != null) {
            otpListener = (activity as? AppActivity)?.takeIf { it is OtpSheetListener }
        }

        try {
            try {
                // The inner try keeps a failure to start SMS retrieval from skipping the rest of
                // the setup.
                AutoDetectOTP(this.context).startSmsRetriver(AutoDetectSmsCallback(this))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            binding.d.setOnClickListener {
                resetOtpViews()
            }
            // Reopens the login sheet with fromOtp false so the phone number can be changed.
            binding.o.setOnClickListener {
                trackEvent("cancelled", "click_change_phone")
                (otpListener as OtpSheetListener?)?.callLoginBottomsheet(false, entryPoint)
                dismiss()
            }
            binding.c.setOnClickListener {
                dismiss()
            }
            // countryCode falls back to an empty string here, unlike verifyOtp.
            viewModel.onEventReceived(VerifyOtpViewModel.Event.OnCreateView(countryCode.orEmpty(), getPhone()))
            binding.j.isVisible = true
            // The countdown starts as soon as the view is created, alongside showing binding.j.
            noOtpTimer = NoOtpTimer(this).apply {
                start()
            }
            // Fires on every edit, but only an exact length of four triggers verification: typing
            // a fifth character does nothing, and deleting back to four verifies again.
            binding.e.afterTextChanged {
                val otp = it.toString()
                val errorText = binding.g.text
                if (otp.length == 4) {
                    // A full code hides any earlier message before the new attempt.
                    if (errorText.isNullOrEmpty().not()) {
                        binding.g.isVisible = false
                        binding.g.text = null
                    }
                    @Suppress("NON_EXHAUSTIVE_WHEN", "DEPRECATION")
                    when (Build.VERSION.SDK_INT) {
                        Build.VERSION_CODES.M -> {
                            this.verifyOtp(otp)
                        }
                        else -> {
                            verifyOtp(otp)
                        }
                    }
                }
            }

            // With countryCode "+62" and phone "8123" this gives "+62-8123"; any leading plus in
            // the argument is dropped so exactly one is shown.
            val phoneNumber = "+${countryCode?.replace("+", "")}-${getPhone()}"
            val unFormattedString = getString(R.string.otp_receiver_title, phoneNumber)
            val formattedString: SpannableStringBuilder = SpannableStringBuilder(unFormattedString)
            // The bold range covers the phone where it appears in the formatted title.
            val phoneStartIndex = unFormattedString.indexOf(phoneNumber)
            val phoneEndIndex = phoneStartIndex + phoneNumber.length
            // indexOf returns -1 when the title text does not contain the formatted number, and
            // then no bold is applied.
            if (phoneStartIndex >= 0) {
                formattedString.setSpan(
                    StyleSpan(Typeface.BOLD), phoneStartIndex,
                    phoneEndIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            binding.i.text = formattedString
        } catch (e: Exception) {
            // Any setup failure is recorded, and observeState below still runs.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        observeState()
    }

    /**
     * The observer is tied to the fragment's lifecycle, and states for which
     * getContentIfNotHandled returns null are skipped.
     */
    private fun observeState() {
        viewModel.state.observe(this) {
            val state = it?.getContentIfNotHandled() ?: return@observe
            when (state) {
                is VerifyOtpViewModel.State.ShowLoading -> {
                    setLoading(state.isLoading)
                }
                is VerifyOtpViewModel.State.Error -> {
                    val code = state.code
                    val message = state.message
                    trackEvent("fail", "invalid OTP")
                    // Codes of 500 and above get a plain server message; lower codes get a retry
                    // link over characters 16 to 25 of otp_failed, which must therefore be at
                    // least 25 characters long.
                    if (code >= 500) {
                        binding.g.text = getString(R.string.otp_server)
                    } else {
                        val otpErrorMessage = SpannableStringBuilder(getString(R.string.otp_failed))
                        val handleError = HandleErrorClickableSpan(this@VerifyOtpBottomSheetDialog)
                        otpErrorMessage.setSpan(
                            handleError,
                            16,
                            25,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        binding.g.text = otpErrorMessage
                        binding.g.movementMethod = LinkMovementMethod.getInstance()
                    }
                    // resetOtpViews sets binding.m from binding.g, so the two explicit assignments
                    // after it fix the final state whatever g was before.
                    resetOtpViews()
                    binding.m.isVisible = false
                    binding.g.isVisible = true
                }
                VerifyOtpViewModel.State.WrongOtp -> {
                    trackEvent("fail", "invalid OTP")
                    val otpErrorMessage = SpannableStringBuilder(getString(R.string.otp_failed))
                    val handleError =
                        HandleWrongOtpClickableSpan(this@VerifyOtpBottomSheetDialog)
                    otpErrorMessage.setSpan(
                        handleError,
                        16,
                        25,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    binding.g.text = otpErrorMessage
                    binding.g.movementMethod = LinkMovementMethod.getInstance()
                    resetOtpViews()
                    binding.m.isVisible = false
                    binding.g.isVisible = true
                }
                // This branch also ends the loading state itself instead of waiting for a
                // ShowLoading state.
                VerifyOtpViewModel.State.FirebaseAuthError -> {
                    binding.g.text = getString(R.string.otp_server)
                    resetOtpViews()
                    binding.g.isVisible = true
                    binding.m.isVisible = false
                    AppAnalytics.trackStatusEvent(
                        "input_invalid_otp", "f_auth", getPhone()
                    )
                    setLoading(false)
                }
                VerifyOtpViewModel.State.StartAfterVerifyOtp -> {
                    trackEvent("received_token", "entered_otp")
                }
                // Only analytics here; the sheet stays open until ProceedWithLogin.
                VerifyOtpViewModel.State.SuccessSignInFirebase -> {
                    if (isWhatsappAutoLogin) {
                        AppAnalytics.trackStatusEvent(
                            "whatsapp_auto_login", "complete", getPhone()
                        )
                        trackEvent("success", "wa_success")
                    } else {
                        trackEvent("success", "OTP Correct")
                    }
                }
                // Successful login: the listener is notified before the sheet dismisses itself.
                VerifyOtpViewModel.State.ProceedWithLogin -> {
                    MainActivity().sendAppsFlyerId()
                    (otpListener as OtpSheetListener?)?.onFinishOtp()
                    dismiss()
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * The listener is cast to AppActivity, so a non-null listener must also be an AppActivity
         * or the cast throws.
         */
        fun newInstance(
            phone: String,
            countryCode: String,
            entryPoint: String,
            otpSheetListener: OtpSheetListener?
        ): VerifyOtpBottomSheetDialog {
            val verifyOtp = VerifyOtpBottomSheetDialog()
            verifyOtp.otpListener = otpSheetListener as AppActivity?
            val bundle = Bundle()
            bundle.putString("ENTRY_POINT", entryPoint)
            bundle.putString("PHONE", phone)
            bundle.putString("COUNTRY_CODE", countryCode)
            verifyOtp.arguments = bundle
            return verifyOtp
        }
    }

    /**
     * The host implements this: onFinishOtp after a completed login, and callLoginBottomsheet with
     * fromOtp true from the retry links or false from the change-phone action.
     */
    interface OtpSheetListener {
        fun onFinishOtp()
        fun callLoginBottomsheet(
            fromOtp: Boolean = false,
            entryPoint: String,
        )
    }
}
