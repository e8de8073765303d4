/*
 * Runs the password step of login: it reads the phone, country code, user id and captcha flag from
 * intent extras, then re-renders on every emission of PasswordScreenViewModel's state while the
 * screen is resumed. render routes each state to one of several outcomes: finishing, going home,
 * onboarding or main after login, the OTP screen, rebinding the submit button, or showing an
 * error. A password is submitted either straight to viewModel.validatePassword or through a
 * numeric captcha dialog. That dialog's fragment result returns attempt counts and either tokens
 * or an error to the view model, which then feeds the next render. Errors are cleared in the view
 * model once shown, and analytics events are logged at each step.
 */
package com.garlazo.feature.login.password.screen

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garlazo.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.GeneralLoadingDialog
import com.garlazo.activities.onboarding.LoginViewModel
import com.garlazo.activities.onboarding.NewVerifyOtpActivity
import com.garlazo.activities.selfreminder.PermissionHelper
import com.garlazo.analytics.AppAnalytics
import com.garlazo.base.udf.api.screen.ViewBindingActivityDelegate
import com.garlazo.databinding.ActivityPasswordBinding
import com.garlazo.dialogs.NoInternetDialogFragment
import com.garlazo.enums.NotificationChannel
import com.garlazo.feature.auth.login.numericcaptcha.screen.NumericCaptchaDialogFragment
import com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormActivity
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormActivity
import com.garlazo.neuro.api.Neuro
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.SessionManager
import com.garlazo.ui_component.component.button.BukuButton
import com.garlazo.ui_component.utils.showView
import com.garlazo.utils.PermissonUtil
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.WhatsAppUtils
import com.garlazo.utils.setGone
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PasswordActivity : Hilt_PasswordActivity() {

    private val viewBinding: ActivityPasswordBinding by ViewBindingActivityDelegate(ActivityPasswordBinding::class.java, this)
    private val viewModel: PasswordScreenViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * phone, countryCode and userId start empty and are filled only when the intent carries the
     * phone extra. If it does not, the empty strings are what reach validatePassword and
     * requestOtp.
     */
    private var phone = ""
    private var countryCode = ""
    private var userId = ""
    /**
     * Assigned in setupView; setUpAlert removes it, so setUpAlert must not run before setupView or
     * the lateinit access throws.
     */
    lateinit var textWatcher: TextWatcher
    /**
     * Flipped by togglePasswordVisibilityClick, which picks the input type from it.
     */
    private var isPasswordVisible = false
    /**
     * Read from the intent; it only matters while the view model reports zero login attempts,
     * where it decides whether the first submit goes through the captcha.
     */
    private var showCaptcha = false
    private var autoVerify = false
    /**
     * Replaced with a new span each time setUpAlert runs.
     */
    lateinit var span1: ClickableSpan

    @Inject
    lateinit var neuro: Neuro

    /**
     * Order matters: extras are loaded in setupView before collection starts, so render and the
     * click handlers see the real phone and country code.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing edge to edge means the root layout gets no system-bar spacing by itself, hence
        // the insets listener on the next-but-one line.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(viewBinding.root)
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.rootLayout, PasswordActivityWindowInsetsListener())
        setupView()
        val stateFlow = viewModel.stateFlow
        lifecycleScope.launch(Dispatchers.Main) {
            // Collection is cancelled whenever the activity drops below RESUMED and restarts on
            // each resume, so render runs again after returning to the screen.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                stateFlow.collect { state ->
                    render(state)
                }
            }
        }
        // Registered against this activity as lifecycle owner, so captcha results are delivered
        // only while it is at least STARTED.
        setupNumericCaptchaListener()
        // Trigger first time call
        viewModel.initialize()
    }

    /**
     * Logs the back press before the default handling closes the screen.
     */
    override fun onBackPressed() {
        registerOnBackPressClick()
        super.onBackPressed()
    }

    /**
     * After logging a successful submit, it chooses the next screen. The onboarding form is shown
     * only when all three hold: no business exists, phone equals the stored user id for the
     * business check, and remote config on_boarding_variant is 1. Otherwise the user goes to main.
     */
    private fun proceedWithLogin() {
        registerSubmitEvent("success", "none")
        try {
            if (!SessionManager.getInstance().hasExistingBusiness() && Utility.isSameValue(
                    phone, SessionManager.getInstance().userIdForExistingBusinessCheck
                ) && RemoteConfigUtils.getRemoteConfig()
                    .getLong("on_boarding_variant").toInt() == 1
            ) {

                // If Old User Also Not entered Business details Yet.
                // we Need to Show On Boarding Form First Like New User
                SessionManager.getInstance().setIsExistingOldUser(false)

                // onboarding_type "1" selects the new form; any other numeric value selects the
                // old one. Any exception in this block, such as a non-numeric value, is only
                // printed and no navigation happens.
                if (RemoteConfigUtils.getStringValue("onboarding_type")
                        .toInt() == 1
                ) {
                    startActivity(Intent(this, NewOnBoardingFormActivity::class.java))
                } else {
                    startActivity(
                        Intent(this, OnBoardingFormActivity::class.java)
                    )
                }
                finish()
            } else {
                // Main starts with the new-login flag, and finishAffinity clears every activity of
                // this task affinity, including the login screens before this one.
                MainActivity.startActivityAndClearTop(this, "IS_NEW_LOGIN_EXTRA", true)
                MainActivity().sendAppsFlyerId()
                finishAffinity()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any non-null passwordValidatedData sends the user home, whatever its contents.
     */
    private fun handlePasswordValidation(uiState: PasswordScreenState) {
        uiState.passwordValidatedData?.let {
            goToHome()
        }
    }

    /**
     * Status 403 shows the inline error plus the rate-limit alert, 455 shows only the inline error
     * and hides the alert, and any other code shows the message in the alert's title. forResendOtp
     * errors come from the OTP request, not a password submit, so no submit-failure event is
     * logged for them.
     */
    private fun handleError(error: ResponseError?) {
        error?.let {
            when (it.statusCode) {
                403 -> {
                    viewBinding.tvError.showView()
                    viewBinding.tvError.text = it.errorMessage
                    // Whether remainingTimeToVerify is null selects the branch in setUpAlert; a
                    // non-null value locks the form.
                    setUpAlert(it.remainingTimeToVerify)
                    if (!it.forResendOtp) {
                        registerSubmitEvent("fail", "wrong_password")
                    }
                }
               455->  {
                   viewBinding.tvError.showView()
                   viewBinding.tvError.text = it.errorMessage
                   viewBinding.alertLayout.setGone()
                   if (!it.forResendOtp) {
                       registerSubmitEvent("fail", "wrong_password")
                   }
               }
                else -> {
                    setUpAlert(null, it.errorMessage)
                    if (!it.forResendOtp) {
                        registerSubmitEvent("fail", "server_error")
                    }
                }
            }
            // Clearing the error in the view model stops the next state emission from showing and
            // logging the same error again.
            viewModel.setLoginError(null)
        }
    }

    /**
     * isHandleNavigation only closes this screen; it starts nothing.
     */
    private fun handleNavigation(uiState: PasswordScreenState) {
        if (!uiState.isHandleNavigation) return

        finish()
    }

    /**
     * showScreen runs first to undo the progress state that a submit or forgot-password tap set.
     * More than one navigation flag can act in the same render if the view model sets several.
     */
    private fun render(state: PasswordScreenState) {
        showScreen()
        handleNavigation(state)
        handlePasswordValidation(state)
        if (state.proceedWithLogin)
            proceedWithLogin()
        if (state.goToVerifyOtp)
            goToVerifyOtp(phone, countryCode)
        renderEnterButton(state)
        handleError(state.error)
    }

    /**
     * Runs on every render and replaces the submit listener, so the click always acts on the
     * latest state snapshot. Since && binds tighter than ||, the captcha path runs when
     * loginAttempts > 0, or when it is 0 and showCaptcha is true. For example, 0 attempts with
     * showCaptcha false goes to direct validation, and 2 attempts goes to the captcha either way.
     */
    private fun renderEnterButton(state: PasswordScreenState) {
        with(viewBinding) {
            // Copied into a local so the lambda captures the flag's value at render time.
            val showCaptcha = this@PasswordActivity.showCaptcha
            progressButton.setOnClickListener {
                hideErrorAndAlert()
                val pass = userPasswordInput.text.toString()
                if (state.loginAttempts == 0 && showCaptcha || state.loginAttempts > 0) {
                    // A null fallbackToNumericCaptcha counts as false here; only captchaVariant 1
                    // without fallback takes the first branch, and every other case opens the
                    // numeric dialog.
                    if (state.captchaVariant == 1 && state.fallbackToNumericCaptcha != true) {
                        viewModel.recordAnalytics(
                            event = "captcha_verification_visit",
                            parameter = mapOf(
                                "captcha_input_attempts" to state.captchaAttempts,
                                "captcha_variant" to "google_recaptcha"
                            )
                        )
                    } else {
                        showNumericCaptcha(
                            countryCode = countryCode,
                            phone = phone,
                            userId = userId,
                            password = pass,
                            captchaAttempts = state.captchaAttempts,
                            loginAttempts = state.loginAttempts
                        )
                        viewModel.recordAnalytics(
                            event = "captcha_verification_visit",
                            parameter = mapOf(
                                "captcha_input_attempts" to state.captchaAttempts,
                                "captcha_variant" to "numeric_captcha"
                            )
                        )
                    }
                } else {
                    checkBeforeValidatePassword(pass)
                }
            }
        }
    }

    private fun showNoInternetDialog() {
        val dialogFragment = NoInternetDialogFragment()
        dialogFragment.isCancelable = false
        dialogFragment.show(supportFragmentManager, NO_INTERNET_TAG)
    }

    /******************************************
     * Ui interactions
     *****************************************/

    private fun renderPasswordError(state: PasswordScreenState) {
        if (!state.loginCaptchaError) return
        viewBinding.userPasswordInput.setText(getString(R.string.incorrect_password))
    }

    /**
     * The same key is passed to the dialog as its requestKey, which is how its result reaches this
     * listener.
     */
    private fun setupNumericCaptchaListener() {
        supportFragmentManager.setFragmentResultListener(NUMERIC_CAPTCHA_REQUEST_KEY, this, PasswordActivityFragmentResultListener(this))
    }

    /**
     * The submit button starts disabled and is enabled only by the text watcher once the field has
     * text.
     */
    private fun setupView() {
        handleVisitEvent()
        showScreen()
        viewBinding.progressButton.disableButton()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !PermissonUtil.lacksCameraPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionHelper.requestAppCompatPermissions(
                    this,
                    arrayOf(Manifest.permission.SEND_SMS)
                )
            }
        }
        viewBinding.subtitleText.setOnClickListener(PasswordActivityIndexedClickListener(this, 0))

        viewBinding.toolbar.setNavigationOnClickListener(PasswordActivityIndexedClickListener(this, 1))
        // The extras are read only when the phone extra exists; otherwise showCaptcha keeps its
        // default of false.
        if (intent.hasExtra(VERIFY_OTP_PARAM_PHONE)) {
            phone = intent.getStringExtra(VERIFY_OTP_PARAM_PHONE) ?: ""
            countryCode = intent.getStringExtra(VERIFY_OTP_PARAM_COUNTRY_CODE) ?: ""
            userId = intent.getStringExtra(USER_ID) ?: ""
            showCaptcha = intent.getBooleanExtra(SHOW_CAPTCHA, false)
        }

        // This is only the initial listener; renderEnterButton overwrites it on each render.
        viewBinding.progressButton.setOnClickListener(PasswordActivityIndexedClickListener(this, 2))
        // Typing a first character enables the button and deleting the last one disables it again.
        // setUpAlert detaches this watcher, so after a lockout typing no longer re-enables the
        // button.
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    viewBinding.progressButton.setButtonType(
                        BukuButton.ButtonType.YELLOW_60.string)
                    viewBinding.progressButton.isEnabled = true
                } else {
                    viewBinding.progressButton.disableButton()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        viewBinding.userPasswordInput.addTextChangedListener(textWatcher)
        // Logs once per focus gain, so tapping back into the field logs again.
        viewBinding.userPasswordInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                registerPasswordFieldClick("current_password")
            }
        }
        viewBinding.inputLayout.setEndIconOnClickListener(PasswordActivityIndexedClickListener(this, 3))
    }

    private fun handleVisitEvent() {
        AppAnalytics.logEventWithProps("login_page_visit", AppAnalytics.PropBuilder(), true, true)
    }

    private fun checkBeforeValidatePassword(pass: String) {
        viewModel.validatePassword(phone, countryCode, pass, userId, "", "", 0)
        showProgressState()
    }

    /**
     * Unlike proceedWithLogin, this opens Main without the new-login extra and skips the
     * onboarding check.
     */
    private fun goToHome() {
        finishAffinity()
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }

    /**
     * Shows the form and hides the spinner and error panes; showProgressState does the reverse.
     */
    private fun showScreen() {
        with(viewBinding) {
            progressBar.visibility = View.GONE
            contentLayout.visibility = View.VISIBLE
            screenError.visibility = View.GONE
        }
    }

    private fun showLoadingDialog() {
        GeneralLoadingDialog.createInstance().show(supportFragmentManager, "GeneralLoadingDialog")
    }

    /**
     * Called before each submit and OTP request, so old messages do not linger under a new result.
     */
    fun hideErrorAndAlert() {
        viewBinding.alertLayout.setGone()
        viewBinding.tvError.setGone()
    }

    lateinit var span2: ClickableSpan
    /**
     * The entry_point value tags the support chat as opened from this page.
     */
    private fun openWaBotHelp() {
        WhatsAppUtils.openSupportChat(
            this, getString(R.string.talk_to_buku), bundleOf(
                "entry_point" to "password_page"
            )
        )
    }

    /**
     * A non-null remainingTime triggers lockout. The forgot-password link is recoloured and gets a
     * different listener, the watcher is removed, and the button is disabled. The time value
     * itself is only checked for null. Otherwise the alert shows errorMessage as its title and
     * hides the body text.
     */
    fun setUpAlert(remainingTime: Int?, errorMessage: String = "") {
        viewBinding.alertLayout.showView()
        viewBinding.tvWarningTitle.showView()
        viewBinding.tvWarningTxt.showView()
        if (remainingTime != null) {
            // On an attempt-limit error, block the link and the submit button
            viewBinding.subtitleText.setTextColor(
                ContextCompat.getColor(this, R.color.ub_orange_55)
            )
            viewBinding.subtitleText.setOnClickListener(PasswordActivityClickListener())
            viewBinding.userPasswordInput.removeTextChangedListener(textWatcher)
            viewBinding.progressButton.disableButton()
            viewBinding.tvWarningTitle.text = getString(R.string.helper_of_slow_down)
            viewBinding.tvWarningTxt.text = getString(R.string.error_of_slow_down)
        } else {
            viewBinding.tvWarningTitle.text = errorMessage
            viewBinding.tvWarningTxt.setGone()
        }
        span1 = object : ClickableSpan() {
            override fun onClick(textView: View) {
                openWaBotHelp()
            }
        }
        // The span covers fixed character offsets in this string resource, so any rewording or
        // translation must stay long enough, or setSpan throws.
        val text = SpannableString(getString(R.string.error_of_slow_down))
        text.setSpan(span1, 36, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.tvWarningTxt.text = text
        // LinkMovementMethod is required for a ClickableSpan in a TextView to receive taps.
        viewBinding.tvWarningTxt.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The dialog receives the typed password and the current attempt counts. Its outcome comes
     * back through the fragment result as updated counts plus either tokens or a ResponseError.
     */
    private fun showNumericCaptcha(
        countryCode: String,
        phone: String,
        userId: String,
        password: String,
        captchaAttempts: Int,
        loginAttempts: Int
    ) {
        val dialogFragment = NumericCaptchaDialogFragment().apply {
            arguments = bundleOf(
                "requestKey" to NUMERIC_CAPTCHA_REQUEST_KEY,
                "countryCode" to countryCode,
                "phone" to phone,
                "userId" to userId,
                "password" to password,
                "captchaAttempts" to captchaAttempts,
                "loginAttempts" to loginAttempts
            )
        }
        // Not cancelable, so the dialog closes only through its own result path.
        dialogFragment.isCancelable = false
        dialogFragment.show(supportFragmentManager, NUMERIC_CAPTCHA_TAG)
    }

    /**
     * Hides the form while a request is pending; the next render calls showScreen to bring it
     * back.
     */
    private fun showProgressState() {
        with(viewBinding) {
            progressBar.showView()
            screenError.setGone()
            contentLayout.setGone()
        }
    }

    private fun showErrorState() {
        with(viewBinding) {
            progressBar.setGone()
            screenError.showView()
            contentLayout.setGone()
        }
    }

    /******************************************
     * Analytics Events
     *****************************************/

    private fun registerPasswordFieldClick(passwordType: String) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("field", passwordType)
        props.putValue("screen_name", "login_password")
        AppAnalytics.logEventWithProps("set_password_box_click", props, true, true)
    }

    private fun registerPasswordVisiblityClick(passwordType: String, isVisible: Boolean) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("field", passwordType)
        props.putValue("action", if (isVisible) "show" else "hide")
        props.putValue("screen_name", "login_password")
        AppAnalytics.logEventWithProps("set_password_show_click", props, true, true)
    }

    /**
     * Values sent by the shown code are success/none, fail/wrong_password and fail/server_error.
     */
    private fun registerSubmitEvent(status: String, failedReason: String) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("status", status)
        props.putValue("failed_reason", failedReason)
        AppAnalytics.logEventWithProps("login_password_submit", props, true, true)
    }

    private fun registerLoginEvent(isSuccess: Boolean, failedReason: String) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("status", isSuccess)
        if (!isSuccess) props.putValue("failed_reason", "initial")
        AppAnalytics.logEventWithProps("set_password_submit", props, true, true)
    }

    private fun registerOnBackPressClick() {
        val props = AppAnalytics.PropBuilder()
        props.putValue("screen_name", "login_password")
        AppAnalytics.logEventWithProps("back_button_press", props, true, true)
    }

    private fun registerForgotPasswordClick() {
        AppAnalytics.logEventWithProps("forgot_password_click", AppAnalytics.PropBuilder(), true, true)
    }

    private fun goToWhatsAppForCustomerService() {
        val sendIntent = Intent(Intent.ACTION_MAIN)
        sendIntent.component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, "")
        val jid = (AppConfigManager.getInstance().thirdPartyAppConfig.getString(
            "whatsapp",
            "6280000000000"
        ) + "@s.whatsapp.net")
        sendIntent.putExtra("jid", jid)
        sendIntent.setPackage("com.whatsapp")
        startActivity(sendIntent)
    }

    /**
     * The stored try count is reset to 0 before starting the forgot-password OTP flow, and this
     * screen then finishes.
     */
    private fun goToVerifyOtp(phone: String, countryCode: String) {
        val sessionManager = SessionManager.getInstance()
        sessionManager.setTryCount(0)
        startActivity(
            NewVerifyOtpActivity.createIntent(
                this,
                phone,
                "-",
                countryCode,
                NewVerifyOtpActivity.Companion.UseCase.VERIFY_OTP_FORGOT_PASSWORD
            )
        )
        finish()
    }

    companion object {
        /**
         * Pads the view by the system-bar insets and returns them unconsumed, so child views still
         * receive them.
         */
        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            return windowInsets
        }

        // The blocked link ignores taps.
        @JvmStatic
        fun ignoreClick(view: View) {}

        /**
         * The counts are recorded first so the next render's captcha gate sees them; getInt yields
         * 0 when a key is missing. When both tokens are present, login continues in the view
         * model. Otherwise any error goes to setLoginError and comes back through render and
         * handleError. With neither, only the counts change.
         */
        @JvmStatic
        fun onNumericCaptchaResult(activity: PasswordActivity, requestKey: String, data: Bundle) = with(activity) {
            val captchaAttempts = data.getInt("captchaAttempts")
            val loginAttempts = data.getInt("loginAttempts")
            val sessionToken = data.getString("sessionToken")
            val idToken = data.getString("idToken")
            // as? gives null when the value is absent or not a ResponseError, which falls through
            // to the counts-only case.
            val loginError = data.getSerializable("loginError") as? ResponseError

            viewModel.recordCaptchaAttempts(captchaAttempts)
            viewModel.recordLoginAttempts(loginAttempts)
            if (sessionToken != null && idToken != null) {
                viewModel.handlePostLogin(phone, sessionToken, idToken)
            } else if (loginError != null) {
                viewModel.setLoginError(loginError)
            }
        }

        /**
         * Requests an SMS OTP and shows the spinner; the state's goToVerifyOtp flag then opens the
         * OTP screen.
         */
        @JvmStatic
        fun onForgotPasswordClick(activity: PasswordActivity, view: View) = with(activity) {
            hideErrorAndAlert()
            registerForgotPasswordClick()
            viewModel.requestOtp(phone, userId, NotificationChannel.SMS.value, countryCode)
            showProgressState()
        }

        @JvmStatic
        fun onBackClick(activity: PasswordActivity, view: View) = activity.onBackPressed()

        /**
         * Validates the field's current text directly, with no captcha check.
         */
        @JvmStatic
        fun onActionClick(activity: PasswordActivity, view: View) = with(activity) {
            hideErrorAndAlert()
            checkBeforeValidatePassword(viewBinding.userPasswordInput.text.toString())
        }

        /**
         * The flag is flipped before the input type is chosen, and the logged action reports the
         * new visibility.
         */
        @JvmStatic
        fun togglePasswordVisibilityClick(activity: PasswordActivity, view: View) = with(activity) {
            isPasswordVisible = !isPasswordVisible
            if (isPasswordVisible) {
                viewBinding.userPasswordInput.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                viewBinding.userPasswordInput.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            registerPasswordVisiblityClick("current_password", isPasswordVisible)
        }

        /**
         * These keys tie createIntent's extras to what setupView reads, so both sides must change
         * together.
         */
        private const val SHOW_CAPTCHA = "show_captcha"
        private const val NUMERIC_CAPTCHA_TAG = "numeric_captcha"
        private const val NUMERIC_CAPTCHA_REQUEST_KEY = "numeric_captcha_key"
        private const val NO_INTERNET_TAG = "no_internet"

        private const val SHOW_DIALOG = "show_dialog"
        private const val USER_ID = "user_id"

        private const val VERIFY_OTP_PARAM_PHONE = "phone"
        private const val VERIFY_OTP_PARAM_OTP = "otp"
        private const val VERIFY_OTP_PARAM_COUNTRY_CODE = "country"
        const val OTP_LENGTH = 4

        /**
         * The country code has any "+" removed, so "+1" is stored as "1". A null phone is read
         * back in setupView as an empty string.
         */
        fun createIntent(
            origin: Activity?,
            phone: String?,
            otpCode: String?,
            countryCode: String,
            showDialog: Boolean,
            userId: String,
            showCaptcha: Boolean
        ): Intent {
            val intent = Intent(origin, PasswordActivity::class.java)
            intent.putExtra(VERIFY_OTP_PARAM_PHONE, phone)
            intent.putExtra(VERIFY_OTP_PARAM_OTP, otpCode)
            intent.putExtra(VERIFY_OTP_PARAM_COUNTRY_CODE, countryCode.replace("+", ""))
            intent.putExtra(SHOW_DIALOG, showDialog)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(SHOW_CAPTCHA, showCaptcha)
            return intent
        }
    }
}
