/*
 * Runs the one-time-code verification screen. It reads the phone and country from the launch
 * intent, starts SMS auto-retrieval and a 30-second resend countdown, and sends the code to
 * VerifyOtpViewModel along with device identifiers once four characters are entered. Every request
 * goes out as a ViewModel event and comes back as a one-shot state in subscribeState. Those states
 * switch the loading, content, footer and resend views, and end by opening MainActivity or going
 * back to LoginActivity. A WhatsApp route instead watches a Firestore listener and auto-verifies
 * with a token stored for the same phone. Because setupView runs again after a new code is
 * requested, one-time registrations are guarded by flags.
 */
package com.garlazo.activities.onboarding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.garlazo.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.helper.AutoDetectOTP
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.ActivityVerifyOtpBinding
import com.garlazo.enums.NotificationChannel
import com.garlazo.session.SessionManager
import com.garlazo.utils.DeviceUtils
import com.garlazo.utils.InputUtils
import com.garlazo.utils.NotificationUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.ShareUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.WhatsAppUtils
import com.garlazo.utils.afterTextChanged
import com.garlazo.utils.visibilityOf
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected screen whose base class calls setViewBinding, setupView and subscribeState; the
 * ViewModel is obtained lazily through viewModels().
 */
@AndroidEntryPoint
class VerifyOtpActivity : Hilt_VerifyOtpActivity() {
    private lateinit var binding: ActivityVerifyOtpBinding
    private val viewModel: VerifyOtpViewModel by viewModels()
    /**
     * National number without the country code, read from the "phone" extra; handleWhatsappCodes
     * accepts only Firestore documents whose phone equals this value.
     */
    private var phone: String = ""
    /**
     * Kept without a leading "+" because createIntent strips it; the title adds it back, so "62"
     * and "8123" display as "+628123".
     */
    private var countryCode: String = ""
    /**
     * True when verification comes from a token (the "token" extra or a WhatsApp Firestore
     * document) rather than a typed code; it is forwarded in OnVerifyOtp and AfterOtpVerify and
     * picks the success analytics detail.
     */
    private var autoVerify: Boolean = false
    /**
     * The running resend countdown; showNoOtpWarning replaces it, and onTimerFinish, the
     * NewOtpRequested state and onDestroy cancel it.
     */
    private var cTimer: CountDownTimer? = null
    /**
     * Starts from remote config and is updated by the OtpChannelChanged state; only an exact match
     * with NotificationChannel.SMS.value counts as SMS, and any other value is labelled WhatsApp.
     */
    private var otpChannel: String = RemoteConfigUtils.getOtpChannel()
    /**
     * When true, the title uses the generic enter-number text, no "code sent" toast is shown, and
     * onTimerFinish keeps labelInputOtp hidden.
     */
    private val showDefaultOtpScreen = RemoteConfigUtils.getRemoteConfig().getBoolean("show_default_otp_screen")
    /**
     * Holds the current SMS retriever so setAutoDetectOTP can release it before starting another
     * one.
     */
    private var autoDetectOTP: AutoDetectOTP? = null
    private var autoDetect = false
    /**
     * Ensures the Firestore auth listener is observed only once, however many times the WhatsApp
     * button is tapped.
     */
    private var hasObserveFirestore = false
    /**
     * setupView runs again after each successful new-code request; this flag stops the text
     * watcher from being added twice, which would verify the same code twice.
     */
    private var hasOtpTextWatcher = false

    companion object {
        /**
         * Builds the launch intent; the country code is stored with every "+" removed, so "+62" is
         * saved as "62", and setupView reads the same "phone" and "country" keys.
         */
        fun createIntent(
            origin: Activity?,
            phone: String?,
            otpCode: String?,
            countryCode: String,
            showDialog: Boolean = false
        ): Intent {
            val intent = Intent(origin, VerifyOtpActivity::class.java)
            intent.putExtra(VERIFY_OTP_PARAM_PHONE, phone)
            intent.putExtra(VERIFY_OTP_PARAM_OTP, otpCode)
            intent.putExtra(VERIFY_OTP_PARAM_COUNTRY_CODE, countryCode.replace("+", ""))
            intent.putExtra(SHOW_DIALOG, showDialog)
            return intent
        }

        private const val VERIFY_OTP_PARAM_OTP = "otp"
        private const val VERIFY_OTP_PARAM_COUNTRY_CODE = "country"
        private const val VERIFY_OTP_PARAM_PHONE = "phone"
        private const val SHOW_DIALOG = "show_dialog"
        /**
         * Number of characters the input must hold before verifyOtp is triggered automatically.
         */
        const val OTP_LENGTH = 4
    }

    override fun setViewBinding() {
        // Lets the layout draw behind the system bars; the insets listener below then pads the
        // root so content is not covered.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityVerifyOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pad the root by the system bar insets for edge-to-edge drawing
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            // Returning the insets unconsumed lets child views still receive them.
            windowInsets
        }
    }

    /**
     * Wires the buttons, decides between token auto-verification, manual entry or returning to
     * login, then starts the countdown, the input watcher, the title and the channel-switch hint.
     * The NewOtpRequestSuccess state calls it again.
     */
    override fun setupView() {
        // Registers the ViewModel for this activity's lifecycle callbacks.
        this.lifecycle.addObserver(viewModel)

        try {
            // Re-created on every setupView run, so each new code request gets a fresh SMS
            // retriever.
            setAutoDetectOTP()
            binding.backButton.setOnClickListener { onBackPressed() }
            binding.exitButton.setOnClickListener { openWaBotHelp() }
            // Retrying goes back to LoginActivity rather than resending from this screen.
            binding.textNoAccount.setOnClickListener { tryOTPAgain() }
            binding.findAccountButton.setOnClickListener { requestWhatsappCode() }
            // Switches to the verifying layout with a skipping-login label and asks for a guest
            // session; the SkipUserLogin state then opens MainActivity.
            binding.nextButton.setOnClickListener {
                binding.groupVerifyingOtpVisibility.setVisibility(View.VISIBLE)
                binding.clContent.setVisibility(View.GONE)
                binding.infoLabel.text = getString(R.string.skipping_login)
                viewModel.onEventReceived(VerifyOtpViewModel.Event.OnRequestGuestSession)
            }
            // A token extra means the code was already verified elsewhere, so the verifying layout
            // is shown and the token is sent straight away with autoVerify set.
            if (intent.hasExtra("token")) {
                val token = intent.getStringExtra("token")
                phone = intent.getStringExtra("phone") ?: ""
                countryCode = intent.getStringExtra("country") ?: ""
                autoVerify = true
                showVerifying(true)
                viewModel.onEventReceived(VerifyOtpViewModel.Event.AfterOtpVerify(token, phone, autoVerify))
            } else if (intent.hasExtra("phone")) {
                phone = intent.getStringExtra("phone") ?: ""
                countryCode = intent.getStringExtra("country") ?: ""
            } else {
                callLoginActivity()
                return
            }
            // Reached in both the token and the manual branch, so the ViewModel always learns the
            // number being verified.
            viewModel.onEventReceived(VerifyOtpViewModel.Event.OnCreateView(countryCode, phone))
            showNoOtpWarning()
            if (!hasOtpTextWatcher) {
                binding.fourthOtpEditText.afterTextChanged {
                    // Fires on every edit: "123" hides the footer message, while "1234" (length 4)
                    // calls verifyOtp with that text.
                    if (binding.fourthOtpEditText.text.length == OTP_LENGTH) {
                        verifyOtp(binding.fourthOtpEditText.text.toString())
                    } else {
                        binding.footerText.setVisibility(View.GONE)
                    }
                }
                hasOtpTextWatcher = true
            }

            // Name of the channel the code was sent through, used in the title and in the toast.
            val channelString = if (otpChannel == NotificationChannel.SMS.value) {
                getString(R.string.sms)
            } else {
                getString(R.string.whatsapp)
            }

            // The format arguments combine into "+<country><phone>"; the result is parsed as
            // legacy HTML so markup in the string resources is rendered.
            val phoneNumberEnter =
                if (showDefaultOtpScreen) getString(R.string.enter_phone_number_text, "+$countryCode$phone")
                else getString(R.string.sent_via_channel_text, channelString, "+$countryCode$phone")

            binding.toolbarTitle.text = HtmlCompat.fromHtml(phoneNumberEnter, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.labelInputOtp.apply {
                // This local shadows the field and holds the other channel's name, so the hint
                // offers WhatsApp when the code went by SMS, and SMS otherwise.
                val otpChannel = if (otpChannel == NotificationChannel.SMS.value) getString(R.string.whatsapp)
                else getString(R.string.sms)
                val bubbleHint = getString(R.string.if_no_otp_change_channel, otpChannel)
                val otpNotReceivedString = SpannableStringBuilder(bubbleHint)
                // The bold, colour and size spans all cover the text from offset 5 to the end, so
                // every translation of this hint must be longer than five characters.
                otpNotReceivedString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    5,
                    bubbleHint.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                otpNotReceivedString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@VerifyOtpActivity,
                            com.garlazo.ui_component.R.color.blue_60
                        )
                    ),
                    5,
                    bubbleHint.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // Converts 14sp to pixels with the system-wide scaled density; at a density of 3.0
                // this gives 42 px.
                val fontSmall =
                    (14 * Resources.getSystem().displayMetrics.scaledDensity).toInt()
                otpNotReceivedString.setSpan(
                    AbsoluteSizeSpan(fontSmall),
                    5,
                    bubbleHint.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                this.text = otpNotReceivedString
                // Reads the field through this@VerifyOtpActivity at click time, so the analytics
                // pair reflects the channel current when the user taps.
                this.setOnClickListener {
                    val currentMethod = this@VerifyOtpActivity.otpChannel
                    val newMethod = if (currentMethod == NotificationChannel.SMS.value) {
                        NotificationChannel.WA.value
                    } else {
                        NotificationChannel.SMS.value
                    }
                    trackRetryOtpRequest(this@VerifyOtpActivity.otpChannel, newMethod, true)
                    // Only requests a new code; the screen reacts through the NewOtpRequested,
                    // NewOtpRequestSuccess and OtpChannelChanged states.
                    viewModel.onEventReceived(VerifyOtpViewModel.Event.RequestNewOtp(false))
                }
            }
            if (!showDefaultOtpScreen) {
                val toast = Toast.makeText(
                    this,
                    getString(R.string.have_send_otp, channelString),
                    Toast.LENGTH_SHORT
                )
                // Places the toast near the top, 20 px down, so it does not sit over the keyboard.
                toast.setGravity(Gravity.TOP, 0, 20)
                toast.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.fourthOtpEditText.requestFocus()
    }

    override fun subscribeState() {
        // Each emission is unwrapped through getContentIfNotHandled, and the when block runs only
        // for non-null content; states not listed fall into the empty else branch.
        viewModel.state.observe(this) {
            it?.getContentIfNotHandled()?.apply {
                when (this) {
                    is VerifyOtpViewModel.State.Error -> {
                        handleError(message)
                    }
                    is VerifyOtpViewModel.State.ShowLoading -> {
                        showVerifying(isLoading)
                    }
                    VerifyOtpViewModel.State.WrongOtp -> {
                        handleWrongOtp()
                    }
                    VerifyOtpViewModel.State.FirebaseAuthError -> {
                        handleFirebaseAuthError()
                    }
                    VerifyOtpViewModel.State.StartAfterVerifyOtp -> {
                        handleStartAfterVerifyOtp()
                    }
                    VerifyOtpViewModel.State.SuccessSignInFirebase -> {
                        handleOnFirebaseSignIn()
                    }
                    VerifyOtpViewModel.State.ProceedWithLogin -> {
                        proceedWithLogin()
                    }
                    is VerifyOtpViewModel.State.SkipUserLogin -> {
                        skipUserLogin(userId, propBuilder)
                    }
                    is VerifyOtpViewModel.State.OtpChannelChanged -> {
                        // Updates the stored channel so later labels and analytics use the new
                        // method.
                        otpChannel = channel
                    }
                    // Stops the countdown, clears the input, and hides every action and message
                    // behind the loading indicator until the request finishes.
                    VerifyOtpViewModel.State.NewOtpRequested -> {
                        cTimer?.cancel()
                        binding.fourthOtpEditText.setText("")
                        binding.loadingIndicator.setVisibility(View.VISIBLE)
                        binding.clContent.setVisibility(View.GONE)
                        binding.labelInputOtp.setVisibility(View.GONE)
                        binding.findAccountButton.setVisibility(View.GONE)
                        binding.nextButton.setVisibility(View.GONE)
                        binding.exitButton.setVisibility(View.GONE)
                        binding.labelInputOtp.setVisibility(View.GONE)
                        binding.resendVisibility.setVisibility(View.GONE)
                        binding.footerText.setVisibility(View.GONE)
                    }
                    VerifyOtpViewModel.State.NewOtpRequestSuccess -> {
                        binding.loadingIndicator.setVisibility(View.GONE)
                        binding.clContent.setVisibility(View.VISIBLE)
                        // Re-running setupView restarts SMS retrieval, starts a new 30-second
                        // countdown and refreshes the title, hint and toast; the flags keep the
                        // watcher and the Firestore observer from being added twice.
                        setupView()
                    }
                    is VerifyOtpViewModel.State.OtpRequestError -> {
                        handleError(message)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Logs one registration_verify_otp event tagged with the login page as entry point;
     * status/detail pairs such as "start"/"entered_otp" or "fail"/"invalid OTP" mark each stage.
     */
    private fun trackRegistrationVerifyOtpAnalytics(
        status: String,
        detail: String
    ) {
        val propBuilder = AppAnalytics.PropBuilder()
            .putValue("status", status)
            .putValue("detail", detail)
            .putValue("entry_point", "login_page")
        AppAnalytics.logEventWithProps("registration_verify_otp", propBuilder, true, true)
    }

    /**
     * Logs a resend tap, recording the old and new method; the retry-from-login path passes the
     * same method twice with false.
     */
    private fun trackRetryOtpRequest(
        currentMethod: String,
        newMethod: String,
        isMethodChanged: Boolean
    ) {
        val propBuilder = AppAnalytics.PropBuilder()
            .putValue("current_method", currentMethod)
            .putValue("new_method", newMethod)
            .putValue("is_otp_method_changed", isMethodChanged)
        AppAnalytics.logEventWithProps("resend_otp_clicked", propBuilder, true, true)
    }

    /**
     * Releases any previous retriever, then starts a new one whose callback fills the input field;
     * all failures are only logged.
     */
    private fun setAutoDetectOTP() {
        try {
            autoDetectOTP?.setOnDestory()
            autoDetectOTP = AutoDetectOTP(this)
            autoDetectOTP?.startSmsRetriver(object : AutoDetectOTP.SmsCallback {
                override fun connectionSuccess(result: Void?) {
                    // Records a successful connection together with the app hash code from
                    // AutoDetectOTP.getHashCode.
                    AppAnalytics.trackStatusEvent(
                        "auto_detect_otp", "connected",
                        AutoDetectOTP.getHashCode(this@VerifyOtpActivity)
                    )
                }

                override fun connectionfailed() {
                    AppAnalytics.trackStatusEvent(
                        "auto_detect_otp", "connection_fail", ""
                    )
                }

                // Takes the first five characters of a matching message and trims characters up to
                // the space character, so "1234 ..." becomes "1234" and the text watcher verifies
                // it. A message shorter than five characters throws inside the try block and is
                // only logged.
                override fun smsCallback(sms: String) {
                    try {
                        if (sms.contains("adalah") || sms.contains("GarlaZo")) {
                            val otp: String
                            val msgLength = sms.substring(0, 5)
                            otp = msgLength.trim { it <= ' ' }
                            AppAnalytics.trackStatusEvent("auto_detect_otp", "success", "")
                            binding.fourthOtpEditText.setText(otp)
                            autoDetect = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks connectivity and the invalid-attempt limit, then collects device identifiers and
     * sends OnVerifyOtp; the result arrives later as a state in subscribeState.
     */
    fun verifyOtp(otp: String) {
        binding.footerText.setVisibility(View.GONE)
        binding.footerText.setText(null)
        // Offline: the countdown is ended and a footer message is shown whose tappable part
        // retries with whatever is currently in the input.
        if (!Utility.isNetworkConnected()) {
            onTimerFinish();
            binding.resendVisibility.setVisibility(View.GONE);
            binding.footerText.setVisibility(View.VISIBLE);
            val span = SpannableStringBuilder()
            span.append(getString(R.string.raw_no_internet_connection))
            // The clickable range starts at offset 75, so the no-connection string must be at
            // least 75 characters long in every language.
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        verifyOtp(binding.fourthOtpEditText.text.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, 75, span.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            binding.footerText.text = span
            binding.footerText.movementMethod = LinkMovementMethod.getInstance()
            return;
        } else if (SessionManager.getInstance().invalidOtpCount > 10) {
            onTimerFinish()
            binding.resendVisibility.setVisibility(View.GONE)
            binding.footerText.setVisibility(View.VISIBLE)
            binding.footerText.setText(getString(R.string.block_app_due_to_otp_limit_exceed))
            return
        }

        trackRegistrationVerifyOtpAnalytics("start", "entered_otp")
        // A failure reading the settings ID is logged and sent as null instead of aborting
        // verification.
        val deviceId: String? = try {
            Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        InputUtils.hideKeyboardForActivity(this)
        // getDeviceIMEI already falls back to the settings ID; this catch covers errors it does
        // not handle.
        val imie = try {
            getDeviceIMEI()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val adId = SessionManager.getInstance().advertisingId
        val wideVineId = DeviceUtils.getWideVineId()
        val isRooted = Utility.isDeviceRooted()
        // The country code is stripped of "+" again, so a value that still contains one is
        // normalised before it is sent.
        viewModel.onEventReceived(
            VerifyOtpViewModel.Event.OnVerifyOtp(
            phone,
            countryCode.replace("+", ""),
            otp,
            deviceId,
            imie,
            wideVineId,
            adId,
            isRooted,
            autoVerify
        ))
    }

    private fun handleStartAfterVerifyOtp() {
        trackRegistrationVerifyOtpAnalytics("received_token", "entered_otp")
    }

    /**
     * Ends the countdown and shows the footer, logs the invalid-OTP event with the phone, and
     * restores the input layout.
     */
    private fun handleFirebaseAuthError() {
        onTimerFinish()
        binding.footerText.setVisibility(View.VISIBLE)
        binding.resendVisibility.setVisibility(View.GONE)
        AppAnalytics.trackStatusEvent(
            "input_invalid_otp", "f_auth",
            phone
        )
        showVerifying(false)
    }

    /**
     * Shows the ViewModel's message in the footer and restores the input layout; the resend row is
     * hidden explicitly because onTimerFinish checks the footer's visibility before it is made
     * visible here.
     */
    private fun handleError(msg: String) {
        // show common error message on UI
        trackRegistrationVerifyOtpAnalytics("fail", "invalid OTP")
        binding.footerText.text = msg
        binding.footerText.movementMethod = LinkMovementMethod.getInstance()
        onTimerFinish()
        binding.resendVisibility.setVisibility(View.GONE)
        binding.footerText.setVisibility(View.VISIBLE)
        binding.groupVerifyingOtpVisibility.setVisibility(View.GONE)
        binding.clContent.setVisibility(View.VISIBLE)
    }

    /**
     * Only the characters from offset 16 to 25 of the warning are tappable and lead back to login,
     * so each translation needs at least 25 characters.
     */
    private fun handleWrongOtp() {
        trackRegistrationVerifyOtpAnalytics("fail", "invalid OTP")
        val text = SpannableStringBuilder(getString(R.string.otp_wrong_warning))
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                tryOTPAgain()
            }
        }
        text.setSpan(clickableSpan, 16, 25, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.footerText.text = text
        binding.footerText.movementMethod = LinkMovementMethod.getInstance()
        onTimerFinish()
        binding.resendVisibility.setVisibility(View.GONE)
        binding.footerText.setVisibility(View.VISIBLE)
    }

    /**
     * Only logs success analytics; navigation follows from the ProceedWithLogin state.
     */
    private fun handleOnFirebaseSignIn() {
        if (autoVerify) {
            AppAnalytics.trackStatusEvent(
                "whatsapp_auto_login", "complete",
                phone
            )
            trackRegistrationVerifyOtpAnalytics("success", "wa_success")
        } else {
            trackRegistrationVerifyOtpAnalytics("success", "OTP Correct")
        }
    }

    /**
     * Guest path: logs the ViewModel-built properties, clears the task down to MainActivity and
     * closes this screen.
     */
    private fun skipUserLogin(userId: String, propBuilder: AppAnalytics.PropBuilder) {
        AppAnalytics.logEventWithProps("skip_login", propBuilder, true, true)
        MainActivity.startActivityAndClearTop(this, "IS_NEW_LOGIN_EXTRA", true)
        finish()
    }

    /**
     * Opens MainActivity as a fresh login and closes this screen; failures are only logged, which
     * leaves this screen open.
     */
    private fun proceedWithLogin() {
        try {
            MainActivity.startActivityAndClearTop(this, "IS_NEW_LOGIN_EXTRA", true)
            MainActivity().sendAppsFlyerId()
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Counts down 30 s in 1 s ticks, showing for example "… 0:25"; when it finishes, onTimerFinish
     * reveals the resend and help actions.
     */
    private fun showNoOtpWarning() {
        binding.resendText.setVisibility(View.VISIBLE)
        cTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val text = getString(R.string.countdown_text) + " " + millisecondsToTime(millisUntilFinished)
                binding.resendText.text = text
            }

            override fun onFinish() {
                onTimerFinish()
            }
        }
        cTimer?.start()
    }

    private fun callLoginActivity() {
        startActivity(LoginActivity.createIntent(this, null, true))
    }

    /**
     * Logs a retry with an unchanged method and a cancelled verification, then returns to login
     * and closes this screen.
     */
    private fun tryOTPAgain() {
        trackRetryOtpRequest(otpChannel, otpChannel, false)
        trackRegistrationVerifyOtpAnalytics("cancelled", "click_retry")
        callLoginActivity()
        finish()
    }

    /**
     * Shows the fallback actions. The resend row appears only if no footer message is visible, so
     * an error and the resend row are never shown together.
     */
    private fun onTimerFinish() {
        cancelTimer()
        if (binding.footerText.getVisibility() == View.VISIBLE) {
            binding.resendVisibility.setVisibility(View.GONE)
        } else {
            binding.resendVisibility.setVisibility(View.VISIBLE)
        }
        binding.resendText.setVisibility(View.GONE)
        binding.findAccountButton.setVisibility(View.VISIBLE)
        binding.nextButton.setVisibility(View.VISIBLE)
        binding.exitButton.setVisibility(View.VISIBLE)
        // The channel-switch hint is shown only when the custom OTP screen is in use.
        binding.labelInputOtp.setVisibility(visibilityOf(!showDefaultOtpScreen))
    }

    private fun cancelTimer() {
        cTimer?.cancel()
    }

    /**
     * Formats the remaining time as m:ss. 25,000 ms gives "0:25" and 5,400 ms gives 5 s, so
     * "0:05"; the seconds are always below 60, so at most two digits are kept.
     */
    private fun millisecondsToTime(milliseconds: Long): String {
        var seconds = milliseconds / 1000
        val minutes = seconds / 60
        seconds %= 60
        var secondsStr = seconds.toString()
        secondsStr = if (secondsStr.length >= 2) {
            secondsStr.substring(0, 2)
        } else {
            "0$secondsStr"
        }
        return "$minutes:$secondsStr"
    }

    /**
     * True swaps the content for the verifying label and group; false restores the content.
     */
    private fun showVerifying(isClicked: Boolean) {
        if (isClicked) {
            binding.infoLabel.text = getString(R.string.errr_otp_verifying)
            binding.groupVerifyingOtpVisibility.setVisibility(View.VISIBLE)
            binding.clContent.setVisibility(View.GONE)
        } else {
            binding.groupVerifyingOtpVisibility.setVisibility(View.GONE)
            binding.clContent.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Returns the MEID on CDMA phones or the IMEI on GSM phones from Android O onward, and
     * deviceId before O. A SecurityException, another phone type or an empty result falls back to
     * the settings ANDROID_ID.
     */
    @SuppressLint("MissingPermission")
    fun getDeviceIMEI(): String? {
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val deviceUniqueIdentifier: String? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (tm.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                    tm.meid
                } else if (tm.phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                    tm.imei
                } else {
                    null
                }
            } else {
                tm.deviceId
            }
        } catch (e: SecurityException) {
            null
        }
        return if (deviceUniqueIdentifier == null || deviceUniqueIdentifier.isEmpty()) {
            Settings.Secure.getString(
                this.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } else {
            deviceUniqueIdentifier
        }
    }

    /**
     * Besides the default back handling, always opens LoginActivity again.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        callLoginActivity()
    }

    /**
     * Stops the countdown so it cannot tick against views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    /**
     * Clears the stored Firestore data for this phone, starts the auth listener once, then opens a
     * WhatsApp chat with a prefilled verification message. When ShareUtils reports "BOTH", no chat
     * is launched.
     */
    private fun requestWhatsappCode() {
        AppAnalytics.trackStatusEvent("request_whatsapp_verify", "wa_link", phone)
        viewModel.onEventReceived(VerifyOtpViewModel.Event.DeleteFirestoreData(phone))
        if (!hasObserveFirestore) {
            viewModel.listenToFirestoreWaAuth().observe(this@VerifyOtpActivity) { documentChanges ->
                handleWhatsappCodes(documentChanges)
            }
            hasObserveFirestore = true
        }
        try {
            val phoneNumber = StringBuilder().append(getString(R.string.verification_code_message_whatsapp, phone))
            try {
                val url =
                    String.format("https://api.whatsapp.com/send?phone=%s&text=%s", "+12025550123", phoneNumber.toString())
                val pkgName: String = ShareUtils.getWhatsAppPackage(this@VerifyOtpActivity, url)
                if (!pkgName.equals("BOTH", ignoreCase = true)) {
                    val waIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    waIntent.setPackage(pkgName)
                    startActivity(waIntent)
                }
            } catch (ex: ActivityNotFoundException) {
                // No activity could handle the link, so the user is told WhatsApp is missing.
                val msg = getString(R.string.no_whatsapp_installed)
                NotificationUtils.showToast(msg)
            }
            // Logged whether or not the chat could be opened; any other exception in this flow is
            // ignored.
            AppAnalytics.trackConditionalEvent(
                true,
                true,
                true,
                "request_whatsapp_login"
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Scans each Firestore change and auto-verifies with the first usable token whose phone equals
     * this.phone; documents for other numbers are ignored.
     */
    private fun handleWhatsappCodes(documentChanges: List<DocumentChange>) {
        for (dc in documentChanges) {
            val document: DocumentSnapshot = dc.document
            var token: String? = null
            // This local shadows the field, so the comparison below uses this.phone explicitly.
            var phone: String? = null
            try {
                token = document.get("token") as String?
                phone = document.get("phone") as String?
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Requires a non-blank token and an exact phone match. Each matching change sends
            // AfterOtpVerify again with autoVerify set.
            if (phone != null && token != null && !token.isBlank() && phone == this.phone) {
                autoVerify = true
                viewModel.onEventReceived(VerifyOtpViewModel.Event.AfterOtpVerify(token, this.phone, autoVerify))
            }
        }
    }

    /**
     * Opens the WhatsApp support chat with a prefilled help text, tagging the OTP page as entry
     * point.
     */
    private fun openWaBotHelp() {
        val props = bundleOf("entry_point" to "login_otp_page")
        WhatsAppUtils.openSupportChat(this, getString(R.string.whatsapp_chat_help_text), props)
    }
}
