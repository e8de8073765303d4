/*
 * Runs the phone-number login screen. It takes a number and asks LoginViewModel to send an OTP,
 * check for a password, or open a guest session, then opens the matching next screen. Setup wires
 * the views from remote config and stored app config. Each continue button goes through
 * checkBeforeRequestOtp, which checks network and attempt count before sending an event. Replies
 * come back on one observed state stream that subscribeState routes to navigation, error display
 * or the guest button toggle. Two panels, group (waiting) and layout (input), are swapped as
 * requests start and fail.
 */
package com.garlazo.activities.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.garlazo.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.helper.AutoDetectOTP
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.ActivityLoginBinding
import com.garlazo.enums.NotificationChannel
import com.garlazo.enums.OtpRequestStatus
import com.garlazo.feature.login.password.screen.PasswordActivity
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.SessionManager
import com.garlazo.utils.InputUtils
import com.garlazo.utils.NotificationUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.afterTextChanged
import com.garlazo.utils.visibilityOf
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import dagger.hilt.android.AndroidEntryPoint

/**
 * Login screen activity. binding is lateinit, so setViewBinding must run before setupView, which
 * reads binding.root and every view in the layout.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Receives every user action as an Event through onEventReceived and replies through its state
     * stream.
     */
    private val viewModel by viewModels<LoginViewModel>()

    private lateinit var binding: ActivityLoginBinding
    /**
     * Read once when the activity is created. true shows the WA and SMS buttons with their label,
     * false shows only the single button that uses the default OTP method.
     */
    private val shouldShowDefaultOtpLayout = RemoteConfigUtils.getRemoteConfig().getBoolean("show_default_otp_screen")
    companion object {
        private const val LOGIN_PARAM_REFERRAL_CODE = "referralcode"
        private const val LOGIN_PARAM_DESTINATION = "destination"
        private const val SKIP_TO_LOGIN = "skipToLogin"
        private const val SKIP_TO_LOGIN_DEEPLINK = "skipToLoginDeeplink"

        // Lives in the companion, so it is shared by every LoginActivity instance for the life of
        // the process. onResume sets it and onNewIntent clears it.
        private var isValueSent = false

        // Builds the deeplink entry intent. Any of the extras may be null, and
        // SKIP_TO_LOGIN_DEEPLINK is always set to true.
        fun getIntent(
            origin: Activity?,
            referralCode: String?,
            destination: String?
        ): Intent? = origin?.let { Intent(it, LoginActivity::class.java) }?.apply {
            putExtra(LOGIN_PARAM_REFERRAL_CODE, referralCode)
            putExtra(LOGIN_PARAM_DESTINATION, destination)
            // The activity starts in a new task with every other activity cleared, so login is the
            // only screen on the back stack. A null origin yields no intent.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra(SKIP_TO_LOGIN_DEEPLINK, true)
        }

        // Builds the plain entry intent with no task flags. The referral code defaults to null and
        // skipToLogin to false.
        fun createIntent(
            origin: Activity,
            referralCode: String? = null,
            skipToLogin: Boolean = false,
        ) = Intent(origin, LoginActivity::class.java).apply {
            putExtra(LOGIN_PARAM_REFERRAL_CODE, referralCode)
            putExtra(SKIP_TO_LOGIN, skipToLogin)
        }
    }

    /**
     * OTP popup thing
     */
    private var autoDetectOTP: AutoDetectOTP? = null

    /**
     * Only inflates the binding. The content view is set later, in setupView.
     */
    override fun setViewBinding() {
        binding = ActivityLoginBinding.inflate(layoutInflater)
    }

    internal fun updateContinueButtonsEnabled(s: String) {
            // The text must be non-blank and longer than five characters. For example "81234" (5)
            // disables all three buttons and "812345" (6) enables them. The three buttons always
            // share one state.
            val enabled = !s.isNullOrBlank() && s.length > 5
            binding.button.isEnabled = enabled
            binding.button2.isEnabled = enabled
            binding.button3.isEnabled = enabled
    }

    /**
     * The manual trace measures only this method's body and stops at its last line, so an
     * exception thrown earlier leaves it unstopped.
     */
    @AddTrace
    override fun setupView() {
        val trace =
            FirebasePerformance.startTrace("SetUpViewOldLogin")
        // The window draws behind the system bars, so the insets listener below has to pad the
        // root or content would sit under them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        viewModel.onEventReceived(LoginViewModel.Event.OnCreateView)

        setContentView(binding.root)
        // Pad the root view by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root
        ) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            // Returning the insets unconsumed lets child views still receive them.
            windowInsets
        }

        // Initialize app config
        try {
            // A failure while loading config is only printed, so setup continues with whatever
            // preferences are already stored.
            viewModel.onEventReceived(LoginViewModel.Event.OnLoadAppConfigRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Welcome text
        AppConfigManager.getInstance().preferences.getString("welcome_text", null)?.let { text ->
            if (text.isNotBlank()) {
                // The mode flag exists from API 24 (N). Older devices use the deprecated
                // one-argument form. A missing or blank welcome_text leaves the layout's own text.
                val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(text)
                }
                binding.textView4.setText(spanned)
            }
        }

        // Re-evaluates the continue buttons on every edit of the phone field.
        binding.editText.afterTextChanged { s -> updateContinueButtonsEnabled(s) }

        try {
            // If this throws, autoDetectOTP stays null. onActivityResult then gets a null phone,
            // and fillPhoneNoCountryCode ignores it.
            this.autoDetectOTP = AutoDetectOTP(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Preselects the picker by phone code 62. Later changes are forwarded to the view model as
        // OnCountryPicked with the plus-prefixed code.
        binding.countryCodePicker.setCountryForPhoneCode(62)
        binding.countryCodePicker.setOnCountryChangeListener {
            viewModel.onEventReceived(
                LoginViewModel.Event.OnCountryPicked(
                    binding.countryCodePicker.selectedCountryCodeWithPlus
                )
            )
        }

        // Starts in the input state. group and layout are always toggled together, one VISIBLE and
        // one GONE.
        binding.group.visibility = View.GONE
        binding.layout.visibility = View.VISIBLE
        try {
            // An absent key reads as 0, which hides the guest button. Any nonzero value shows it.
            if (AppConfigManager.getInstance().preferences.getInt("enable_guest_feature", 0) == 0) {
                binding.button4.visibility = View.GONE
            } else {
                binding.button4.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // guest login button
        binding.button4.setOnClickListener {
            // The flag is read again on click because the SetSkipLoginButton state can show this
            // button whatever the stored flag says. With the flag at 0, the click only shows an
            // error toast.
            if (AppConfigManager.getInstance().preferences
                    .getInt("enable_guest_feature", 0) == 0
            ) {
                NotificationUtils.showToast(getString(R.string.internal_server_error))
                return@setOnClickListener
            }
            // Switches to the waiting panel before the guest session request, so the input cannot
            // be used while it runs.
            binding.group.visibility = View.VISIBLE
            binding.layout.visibility = View.GONE
            binding.textView2.text = getString(R.string.please_wait_login)
            viewModel.onEventReceived(
                LoginViewModel.Event.OnRequestGuestSession(
                    binding.countryCodePicker.selectedCountryCodeWithPlus
                )
            )
        }
        binding.button2.setOnClickListener {
            checkBeforeRequestOtp(NotificationChannel.WA.value)
        }
        binding.button3.setOnClickListener {
            checkBeforeRequestOtp(NotificationChannel.SMS.value)
        }
        // Exactly one OTP entry is visible: the WA/SMS pair with its label, or the single button.
        binding.button3.visibility = visibilityOf(shouldShowDefaultOtpLayout)
        binding.button2.visibility = visibilityOf(shouldShowDefaultOtpLayout)
        binding.textView.visibility = visibilityOf(shouldShowDefaultOtpLayout)

        binding.button.visibility = visibilityOf(!shouldShowDefaultOtpLayout)
        // Read once at setup, so every click of the single button uses the method fetched here.
        val method = RemoteConfigUtils.getDefaultOtpMethod()
        binding.button.setOnClickListener {
            checkBeforeRequestOtp(method)
        }

        // Ends the trace started at the top of this method.
        trace.stop()
    }

    // request otp to provider
    internal fun checkBeforeRequestOtp(otpMethod: String) {
        // The prefix is stripped before both the analytics detail and the request events, so both
        // see the same number.
        val phone = Utility.stripPhoneNumberPrefix(binding.editText.text.toString())
        try {
            val isConnected = Utility.isNetworkConnected()
            if (!isConnected) {
                binding.textView3.text = getString(R.string.no_internet_title)
                binding.textView3.visibility = View.VISIBLE

                val props = AppAnalytics.PropBuilder()
                props.putValue("status", "fail")
                props.putValue("detail", "No network")
                props.putValue("entry_point", "login_page")
                props.putValue("login_password_enabled", RemoteConfigUtils.getLoginPasswordEnabled() != 0)
                AppAnalytics.logEventWithProps(
                    "registration_ask_otp",
                    props,
                    true,
                    true,
                )
                return
            }

            val tryCount = SessionManager.getInstance().tryCount
            // Blocks from the ninth attempt on. A tryCount of 8 still proceeds, 9 shows the limit
            // message and returns.
            if (tryCount > 8) {
                binding.textView3.text = getString(R.string.exceeds_otp_attempt)
                binding.textView3.visibility = View.VISIBLE
                return
            }

            val props = AppAnalytics.PropBuilder()
            props.putValue("status", "start")
            props.putValue("detail", phone)
            props.putValue("otp_method", otpMethod)
            props.putValue("entry_point", "login_page")
            props.putValue("login_password_enabled", RemoteConfigUtils.getLoginPasswordEnabled() != 0)
            AppAnalytics.logEventWithProps(
                "registration_ask_otp",
                props,
                true,
                true,
            )

        } catch (e: Exception) {
            binding.textView3.text = getString(R.string.unexpected_error)
            binding.textView3.visibility = View.VISIBLE
        }

        // Clears any earlier error and shows the waiting panel before the request is sent.
        binding.textView3.visibility = View.GONE
        binding.textView3.text = null
        binding.textView2.text = getString(R.string.please_wait)
        binding.group.visibility = View.VISIBLE
        binding.layout.visibility = View.GONE
        // With password login off (0), an OTP is requested at once. Any other value first asks the
        // view model whether the number has a password. The reply is GoToVerifyOtp or
        // GoToVerifyPassword.
        if (RemoteConfigUtils.getLoginPasswordEnabled() == 0) {
            viewModel.onEventReceived(LoginViewModel.Event.OnRequestOTP(phone, otpMethod))
        } else {
            viewModel.onEventReceived(LoginViewModel.Event.OnCheckPasswordExists(phone, otpMethod))
        }
    }
    override fun subscribeState() {
        // Only content returned by getContentIfNotHandled is acted on. A null result or null
        // content does nothing, and unlisted states fall to the empty else branch.
        viewModel.state.observe(this) { result ->
            result?.getContentIfNotHandled()?.also { event ->
                when (event) {
                    is LoginViewModel.State.Error -> handleError(
                        event.message,
                        event.phone,
                        event.method,
                        event.status,
                    )

                    is LoginViewModel.State.GoToVerifyOtp -> goToVerifyOtp(
                        event.phone,
                        event.countryCode,
                        event.method,
                        event.channel,
                    )

                    is LoginViewModel.State.SetSkipLoginButton -> skipLoginButtonVisibility(
                        event.skipButton
                    )

                    is LoginViewModel.State.SkipUserLogin -> skipUserLogin(
                        event.userId,
                        event.propBuilder
                    )

                    is LoginViewModel.State.GoToVerifyPassword -> goToVerifyPassword(
                        event.phone,
                        event.countryCode,
                        event.method,
                        event.channel,
                        event.showCaptcha
                    )
                    else -> {}
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            val action: String? = intent.action
            val type: String? = intent.type
            // Flags the first resume whose intent is a VIEW action with the configured MIME type,
            // compared without case. The catch returns silently on any failure.
            if (!isValueSent && Intent.ACTION_VIEW == action && getString(R.string.msg_mime_type)
                    .equals(type, ignoreCase = true)
            ) {
                isValueSent = true
            }
        } catch (e: Exception) {
            return
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent clears the flag, so the next onResume can match again.
        isValueSent = false
    }

    /**
     * Splits an auto-detected number into country code and local number, logs both, and fills the
     * picker and the field. A null or blank phone does nothing.
     */
    private fun fillPhoneNoCountryCode(phone: String?) {
        try {
            if (phone.isNullOrBlank()) {
                return
            }
            val stripedPhone = Utility.stripPhoneNumberPrefix(phone)
            val phoneNumber = InputUtils.stripCountryCode(stripedPhone)
            val countryCode = InputUtils.findCountryCode(phone)
            val props = AppAnalytics.PropBuilder()
            props.putValue("countryCd", countryCode)
            props.putValue("number", phoneNumber)
            AppAnalytics.logEventWithProps("input_phone_number_auto", props, true, true)
            if (!countryCode.isNullOrBlank()) {
                // Drops the code's first character before parsing. If countryCode were "+62",
                // codeInt would be 62. A non-numeric remainder throws NumberFormatException, which
                // the catch below reports.
                val code = countryCode.substring(1)
                val codeInt = code.toInt()
                binding.countryCodePicker.setCountryForPhoneCode(codeInt)
            }
            if (!phoneNumber.isNullOrBlank()) {
                binding.editText.setText(phoneNumber)
                binding.editText.setSelection(phoneNumber.length)
                AppAnalytics.trackConditionalEvent(true, true, true, "phone_selected_from_hint")
            }
        } catch (e: Exception) {
            androidx.lifecycle.AnalyticsHelper.reportException(e, e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 with RESULT_OK is handled. Cancelled or other results leave the
        // form untouched.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            val phone = autoDetectOTP?.getPhoneNo(data)
            fillPhoneNoCountryCode(phone)
        }
    }

    // event handler
    private fun goToVerifyOtp(phone: String?, countryCode: String, method: String?, channel: List<String>?) {

        // Logs the same registration_ask_otp event as the start and fail cases, with status
        // sent_otp marking that the OTP was sent.
        val props = AppAnalytics.PropBuilder()
        props.putValue("status", "sent_otp")
        props.putValue("detail", phone)
        props.putValue("otp_method", method)
        props.putValue("entry_point", "login_page")
        props.putValue("login_password_enabled", RemoteConfigUtils.getLoginPasswordEnabled() != 0)
        AppAnalytics.logEventWithProps("registration_ask_otp", props, true, true)

        val sessionManager = SessionManager.getInstance()
        // This local hides the method parameter, so the channel check uses the session's stored
        // login method. The parameter is only used for analytics.
        val method = sessionManager.loginMethod
        // The flag is true when channel is null or lacks the stored method. With channel
        // ["a","b"], method "c" gives true and "a" gives false. finish keeps login off the back
        // stack.
        startActivity(VerifyOtpActivity.createIntent(this, phone, "-", countryCode, channel?.contains(method) != true))
        finish()
    }

    // event handler
    private fun goToVerifyPassword(phone: String?, countryCode: String, method: String?, channel: List<String>?, showCaptcha: Boolean) {

        val sessionManager = SessionManager.getInstance()
        val method = sessionManager.loginMethod

        // Uses the same channel test as goToVerifyOtp and passes the captcha flag from the state
        // straight through.
        startActivity(PasswordActivity.createIntent(this, phone, "-", countryCode, channel?.contains(method) != true, "", showCaptcha))
        finish()
    }

    private fun handleError(
        message: String,
        phone: String?,
        method: String?,
        status: OtpRequestStatus
    ) {
        // Logs the failure under the OtpRequestStatus name. It then shows the message and returns
        // to the input panel so the user can try again.
        val props = AppAnalytics.PropBuilder()
        props.putValue("status", status.name)
        props.putValue("detail", phone)
        props.putValue("message", message)
        props.putValue("otp_method", method)
        props.putValue("entry_point", "login_page")
        props.putValue("login_password_enabled", RemoteConfigUtils.getLoginPasswordEnabled() != 0)
        AppAnalytics.logEventWithProps("registration_ask_otp", props, true, true)

        binding.textView3.text = message
        binding.textView3.visibility = View.VISIBLE
        binding.group.visibility = View.GONE
        binding.layout.visibility = View.VISIBLE
    }

    /*
      show hide skip button
     */
    private fun skipLoginButtonVisibility(skipButton: Boolean) {
        // Driven by the view model's SetSkipLoginButton state. It overrides the visibility set
        // from enable_guest_feature in setupView.
        if(skipButton) binding.button4.visibility = View.VISIBLE
        else binding.button4.visibility = View.GONE
    }

    /*
      skip the login and route to main activity
     */
    private fun skipUserLogin(userId: String?, props: AppAnalytics.PropBuilder?) {
        AppAnalytics.logEventWithProps("skip_login", props, true, true)
        // Opens the main screen with IS_NEW_LOGIN_EXTRA set to true. finish removes login so back
        // does not return to it.
        MainActivity.startActivityAndClearTop(this, "IS_NEW_LOGIN_EXTRA", true)
        finish()
    }

}
