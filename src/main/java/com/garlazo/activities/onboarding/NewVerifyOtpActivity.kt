/*
 * Runs the screen where a four-digit one-time code is entered, either typed into four chained
 * fields or filled in from an intercepted SMS, and passes it to VerifyOtpViewModel. Intent extras
 * (phone, country code, use case and an optional token) are read in setupView, which sends the
 * first events to the view model, starts a 30-second countdown and picks the flow for the use
 * case. subscribeState then turns each view model State into UI changes, analytics, a returned
 * result or a jump to the next screen. loadingDialog and isShowingDialog, cTimer, otpChannel,
 * authAction and isForgotPassword are shared between these handlers. setViewBinding must run
 * first, since every other method reads binding.
 */
package com.garlazo.activities.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import com.garlazo.widget.SelfClearFocusEditText
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.activity.viewModels
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.NewVerifyOtpActivity.Companion.UseCase
import com.garlazo.activities.onboarding.helper.AutoDetectOTP
import com.garlazo.activities.onboarding.helper.setupAutoMove
import com.garlazo.analytics.AppAnalytics
import com.garlazo.customersupport.domain.CustomerSupportEntryPoint
import com.garlazo.database.repository.FirebaseRepository
import com.garlazo.databinding.ActivityVerifyOtpNewBinding
import com.garlazo.dialogs.HelpDialog
import com.garlazo.domain.auth.AuthUseCase
import com.garlazo.enums.AuthAction
import com.garlazo.enums.NotificationChannel
import com.garlazo.feature.login.createPassword.screen.CreateNewPasswordActivity
import com.garlazo.feature.login.createPassword.screen.ForgotPasswordActivity
import com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormActivity
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormActivity
import com.garlazo.session.AuthHelper
import com.garlazo.session.SessionManager
import com.garlazo.ui.BukuAgenDialog
import com.garlazo.utils.DeviceUtils
import com.garlazo.utils.InputUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.WhatsAppUtils
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import com.garlazo.utils.resolveColor
import com.garlazo.utils.boldSubstring
import com.garlazo.utils.setSingleClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * Handle verify otp view
 */
@AndroidEntryPoint
class NewVerifyOtpActivity : Hilt_NewVerifyOtpActivity() {

    /**
     * Scoped to this activity. It is also added as a lifecycle observer in setupView and receives
     * every user action as an Event.
     */
    private val viewModel: VerifyOtpViewModel by viewModels()

    /**
     * Sent with every OTP request and verification. Only the sales-code use case changes it, to
     * SELLER_OTP_REQUEST.
     */
    private var authAction = AuthAction.LOGIN_OTP

    private lateinit var binding: ActivityVerifyOtpNewBinding

    /**
     * Read with the literal key "phone", the same key createIntent writes through
     * VERIFY_OTP_PARAM_PHONE. It is empty when the extra is absent.
     */
    private val phone: String by lazy {
        intent.getStringExtra("phone").orEmpty()
    }

    /**
     * createIntent stores this without any plus sign.
     */
    private val countryCode: String by lazy {
        intent.getStringExtra(VERIFY_OTP_PARAM_COUNTRY_CODE).orEmpty()
    }
    /**
     * Starts from remote config and is replaced whenever the view model emits OtpChannelChanged.
     * It picks both the channel named in the prompt and the "other" channel offered for resending.
     */
    private var otpChannel: String = RemoteConfigUtils.getOtpChannel()

    /**
     * One dialog slot is shared by the resend-request loader and the verification loader.
     */
    private var loadingDialog: GeneralLoadingDialog? = null
    private var autoDetectOTP: AutoDetectOTP? = null
    private var autoDetect = false
    private var autoVerify = false
    /**
     * Guards showVerifying against opening a second loader while one is already showing. Every
     * path that dismisses loadingDialog resets it.
     */
    private var isShowingDialog = false
    /**
     * When false, a toast is shown at setup and the resend label is made visible once the timer
     * ends. When true, both are skipped.
     */
    private val showDefaultOtpScreen = RemoteConfigUtils.getRemoteConfig()
        .getBoolean("show_default_otp_screen")
    /**
     * Set from the intent extra or forced by the forgot-password use case. It decides the
     * analytics event names and whether a verified user goes to ForgotPasswordActivity or
     * CreateNewPasswordActivity.
     */
    private var isForgotPassword = false
    /**
     * Null when the extra is missing or is not a UseCase. setupView then sends the user back to
     * login.
     */
    private val useCase by lazy {
        intent.getSerializableExtra(OTP_USE_CASE) as? UseCase
    }

    /**
     * Recreated by every startTimer call and cancelled through cancelTimer.
     */
    private var cTimer: CountDownTimer? = null


    @Inject
    lateinit var authUseCase: AuthUseCase

    /**
     * Opens the login screen with skipToLogin set. It does not finish this activity itself.
     */
    private fun callLoginActivity() {
        startActivity(NewLoginActivity.createIntent(this, skipToLogin = true))
    }

    /**
     * Creates the initial user config first, then records TnC agreement as the remote
     * "tnc_visible" flag.
     */
    private fun checkTnC() {
        val isTnCEnabled =
            RemoteConfigUtils.getRemoteConfig().getBoolean("tnc_visible")
        FirebaseRepository.getInstance(this).createInitialUserConfig()
        FirebaseRepository.getInstance(this).setAgreedTnC(isTnCEnabled)
    }


    /**
     * entry_point is the use-case name, or null when there is none.
     */
    private fun getDefaultEventProps(): AppAnalytics.PropBuilder {
        val props = AppAnalytics.PropBuilder()
        props.putValue("entry_point", useCase?.name)
        return props
    }


    /**
     * Content is laid out edge to edge. The insets listener below pads the root by the system-bar
     * sizes so nothing slides under the status or navigation bar.
     */
    override fun setViewBinding() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityVerifyOtpNewBinding.inflate(layoutInflater)
        // The call to AuthHelper.callBureau happens only for the login and forgot-password flows,
        // not for the sales-code flow.
        if (useCase == UseCase.VERIFY_OTP_LOGIN || useCase == UseCase.VERIFY_OTP_FORGOT_PASSWORD)
            createBureauEventId()
        setContentView(binding.root)
        // Returning the insets unchanged lets child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val systemBars = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            view.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            windowInsets
        }
    }

    /**
     * Passes an empty first argument, the screen name, the session token and the phone number.
     */
    private fun createBureauEventId() {
        AuthHelper.callBureau(
            "",
            "OTP_VERIFICATION_SCREEN",
            SessionManager.getInstance().garlazoToken,
            phone,
        )
    }

    override fun subscribeState() {
        // A null wrapper or null content ends this call without doing anything.
        viewModel.state.observe(this) { wrapper ->
            val event = wrapper?.peekContent() ?: return@observe
            when (event) {
                is VerifyOtpViewModel.State.ShowLoading -> {
                    showVerifying(event.isLoading)
                }
                is VerifyOtpViewModel.State.Error -> {
                    handleError(event.code, event.message)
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
                VerifyOtpViewModel.State.WrongOtp -> {
                    handleWrongOtp()
                }
                is VerifyOtpViewModel.State.OtpVerified -> {
                    // Hands the token and status back to whichever activity started this one for a
                    // result, then closes the screen.
                    setResult(Activity.RESULT_OK, Intent().also {
                        it.putExtra(OTP_TOKEN, event.token)
                        it.putExtra(OTP_STATUS, event.status.value)
                    })
                    finish()
                }
                is VerifyOtpViewModel.State.OtpRequestError -> {
                    handleError(event.code, event.message)

                }
                // Re-running setupView clears the digits, rebuilds the prompt for the current
                // otpChannel, sends OnCreateView again and restarts the countdown.
                VerifyOtpViewModel.State.NewOtpRequestSuccess -> {
                    loadingDialog?.dismiss()
                    isShowingDialog = false
                    setupView()

                    // Logs the resend count kept in SessionManager. proceedWithLogin resets that
                    // count to 1.
                    if (isForgotPassword) registerForgotPasswordVerifyOtp(SessionManager.getInstance().tryCount)
                }
                // While the new code is requested, the countdown stops, the resend label goes grey
                // and inactive, a loader covers the screen, and the retry, help and error views
                // are hidden. NewOtpRequestSuccess or an error undoes this.
                VerifyOtpViewModel.State.NewOtpRequested -> {
                    cancelTimer()
                    binding.txtResendLabel.isEnabled = false
                    binding.txtResendLabel.setTextColor(
                        resolveColor(
                            this, com.garlazo.ui_component.R.color.black_40
                        )
                    )

                    loadingDialog = GeneralLoadingDialog.createInstance()
                    loadingDialog?.show(supportFragmentManager, "GeneralLoadingDialog")
                    isShowingDialog = true
                    binding.headerText.setGone()
                    binding.resendVisibility.setGone()
                    binding.continueButton.setGone()
                    binding.titleText.setGone()
                }
                // Remote login flow version 0 selects the older routing. Any other value goes
                // through the password screens.
                VerifyOtpViewModel.State.ProceedWithLogin -> {
                    // For example, a version of 0 calls proceedWithLoginOld, while 1 or 2 calls
                    // proceedWithLogin.
                    if(RemoteConfigUtils.getLoginFlowVersion() == 0) {
                        proceedWithLoginOld()
                    } else {
                        proceedWithLogin()
                    }
                }
                is VerifyOtpViewModel.State.SkipUserLogin -> {
                    skipUserLogin(event.propBuilder)
                }
                is VerifyOtpViewModel.State.OtpChannelChanged -> {
                    otpChannel = event.channel
                }

            }
        }

    }

    /**
     * Logs "skip_login" with the view model's props and opens MainActivity with the new-login
     * extra.
     */
    private fun skipUserLogin(propBuilder: AppAnalytics.PropBuilder) {
        AppAnalytics.logEventWithProps("skip_login", propBuilder, true, true)
        MainActivity.startActivityAndClearTop(this, "IS_NEW_LOGIN_EXTRA", true)
    }

    /**
     * Used for error results, where the HTTP-style code and message are added to the event.
     */
    private fun trackRegistrationVerifyOtpAnalytics(
        status: String,
        detail: String,
        statusCode: Int,
        message: String?
    ) {
        val props = getDefaultEventProps()
        props.putValue("status", status)
        props.putValue("detail", detail)
        props.putValue("status_code", statusCode)
        props.putValue("message", message)
        // entry_point is put a second time, as "login_page", after the use-case name that
        // getDefaultEventProps already put.
        props.putValue("entry_point", "login_page")
        props.putValue("setting_reason", if (isForgotPassword) "forgot" else "initial")
        AppAnalytics.logEventWithProps("registration_verify_otp", props, true, true)
    }

    /**
     * Variant without a status code, used for start, success, cancel and token-received steps.
     */
    private fun trackRegistrationVerifyOtpAnalytics(status: String, detail: String?) {
        val props = getDefaultEventProps()
        props.putValue("status", status)
        props.putValue("detail", detail)
        props.putValue("entry_point", "login_page")
        props.putValue("setting_reason", if (isForgotPassword) "forgot" else "initial")
        AppAnalytics.logEventWithProps("registration_verify_otp", props, true, true)
    }

    /**
     * isChanged is true for the resend-label path, which switches channel. It is false for the
     * header retry, which keeps the same channel.
     */
    private fun trackRetryOtpRequest(currentMethod: String, newMethod: String, isChanged: Boolean) {
        val props = getDefaultEventProps()
        props.putValue("current_method", currentMethod)
        props.putValue("new_method", newMethod)
        props.putValue("is_otp_method_changed", isChanged)
        AppAnalytics.logEventWithProps("resend_otp_clicked", props, true, true)
    }

    /**
     * The same props go to "forgot_password_verify_otp" in the forgot-password flow and to
     * "login_page_visit" otherwise.
     */
    private fun registerForgotPasswordOtpVerify(status: String, failureReason: String?) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("status", status)
        props.putValue("failed_reason", failureReason)
        // The event name is chosen when the log call is made, so it follows the current
        // isForgotPassword.
        AppAnalytics.logEventWithProps(
            if (isForgotPassword) "forgot_password_verify_otp" else "login_page_visit",
            props,
            true,
            true
        )
    }

    /**
     * Logs the forgot password OTP request analytics with the resend count.
     */
    private fun registerForgotPasswordVerifyOtp(tryCount: Int) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("resend_count", tryCount)
        AppAnalytics.logEventWithProps(
            "forgot_password_ask_otp",
            props,
            true,
            true
        )
    }

    /**
     * Also called again after each successful resend, so every step here must cope with running
     * twice.
     */
    override fun setupView() {
        // Called again on each resend, like the rest of setupView.
        lifecycle.addObserver(viewModel)
        with(binding) {
            backButton.setSingleClickListener(500L) { onBackPressed() }
            continueButton.setSingleClickListener(500L) { openWaBotHelp() }
            headerText.setSingleClickListener(500L) {
                tryOTPAgain()
            }

            // The four fields run in the order digit1, digit2, digit3, digit4,
            // not by their numbers. The auto-move array, fillOtp and getEnteredOtp all use this
            // same order, and they must stay in step or the digits come out shuffled.
            toolbarOtpEntry.digit1.setText(null)
            toolbarOtpEntry.digit2.setText(null)
            toolbarOtpEntry.digit3.setText(null)
            toolbarOtpEntry.digit4.setText(null)

            // A token extra means the code was already verified elsewhere. Verification starts at
            // once with autoVerify set, and handleOnFirebaseSignIn later logs it as an automatic
            // login.
            if (intent.hasExtra("token")) {
                val token = intent.getStringExtra("token")
                autoVerify = true
                showVerifying(true)
                viewModel.onEventReceived(
                    VerifyOtpViewModel.Event.AfterOtpVerify(
                        token = token,
                        phone = phone,
                        autoVerify = autoVerify
                    )
                )
            } else {
                // Without a phone extra nothing can be verified, so the user goes back to login
                // and the rest of the setup is skipped.
                if (!intent.hasExtra(VERIFY_OTP_PARAM_PHONE)) {
                    callLoginActivity()
                    return
                }
                // In the token path this extra is not read, so only the FORGOT_PASSWORD use case
                // can turn the flag on there.
                isForgotPassword = intent.getBooleanExtra(IS_FORGOT_PASSWORD, false)
            }
            // Sent on every setupView run, including the runs after a resend.
            viewModel.onEventReceived(VerifyOtpViewModel.Event.OnCreateView(countryCode, phone))

            // Names the channel the code was sent through, and is shown in bold inside the prompt.
            val channelText =
                if (otpChannel == NotificationChannel.SMS.value) getString(
                    R.string.activity_verify_otp_text_sms
                )
                else getString(R.string.activity_verify_otp_text_wa)

            // A phone starting with "62" is shown as "+" followed by the phone. Any other phone
            // gets "+" and the country code in front. For example, phone "8123" with country "65"
            // shows "+658123".
            val enteredPhone =
                if (phone.startsWith("62")) "+$phone"
                else "+$countryCode$phone"

            val otpPromptText = getString(R.string.activity_verify_otp_text_1, channelText, enteredPhone)

            val otpPromptBuilder = SpannableStringBuilder(otpPromptText)
            otpPromptBuilder.boldSubstring(channelText, false)
            labelInputOtpNew.text = otpPromptBuilder

            // The resend label names the channel that was not used. When SMS was used, it offers
            // the WhatsApp text, and the other way round.
            val additionalCharges = if (otpChannel == NotificationChannel.SMS.value) {
                getString(R.string.activity_verify_otp_text_wa)
            } else {
                getString(R.string.activity_verify_otp_text_sms)
            }

            val subtitleType = getString(
                R.string.activity_verify_otp_sub_title,
                additionalCharges
            )

            txtResendLabel.text = subtitleType
            // Stays inactive until onTimerFinish turns it on.
            txtResendLabel.isEnabled = false

            // Same remote flag as the resend label's visibility in onTimerFinish.
            if (!showDefaultOtpScreen) {
                val toast = Toast.makeText(
                    this@NewVerifyOtpActivity, getString(R.string.toast_otp_not_received, channelText),
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.TOP, 0, 20)
                toast.show()
            }

            // Only the first digit is editable at start; the rest are reached by auto-move
            toolbarOtpEntry.digit2.isEnabled = false
            toolbarOtpEntry.digit3.isEnabled = false
            toolbarOtpEntry.digit4.isEnabled = false
            // setupAutoMove hands the combined text of the four fields to onOtpEntered, which
            // verifies only a full four-character code.
            arrayOf<EditText>(
                toolbarOtpEntry.digit1,
                toolbarOtpEntry.digit2,
                toolbarOtpEntry.digit3,
                toolbarOtpEntry.digit4
            ).setupAutoMove { enteredOtp -> onOtpEntered(enteredOtp) }

            // Login and forgot password listen for the SMS and refresh the existing-business
            // cache. The sales-code flow hides resend and asks for its first code just once per
            // view model. A missing use case leaves the screen.
            when (useCase) {
                UseCase.VERIFY_OTP_LOGIN -> {
                    setAutoDetectOTP()
                    performUserOnboardingRequirementCheck(phone)
                }

                UseCase.VERIFY_OTP_FORGOT_PASSWORD -> {
                    isForgotPassword = true
                    setAutoDetectOTP()
                    performUserOnboardingRequirementCheck(phone)
                }

                // firstOtpRequested lives in the view model, so a rerun of setupView does not
                // request a second first code.
                UseCase.VERIFY_OTP_SALES_CODE -> {
                    authAction = AuthAction.SELLER_OTP_REQUEST
                    resendVisibility.setGone()
                    if(viewModel.firstOtpRequested.not()) {
                        viewModel.onEventReceived(VerifyOtpViewModel.Event.RequestFirstOtp(
                            action = authAction
                        ))
                    }
                }

                // Returning here skips the keyboard listener and the countdown.
                null -> {
                    callLoginActivity()
                    return
                }
            }
            // Both calls run for all three use cases. The null case has already returned.
            setupKeyboardListener()
            startTimer()
        }
    }

    /**
     * Fills the four fields in display order and enables them all, because digits 2 to 4 start out
     * disabled. It reads indexes 0 to 3, so otp needs at least four characters.
     */
    private fun fillOtp(otp: String) {
        val binding = this.binding
        binding.toolbarOtpEntry.digit1.apply {
            isEnabled = true
            setText(otp[0].toString())
        }
        binding.toolbarOtpEntry.digit2.apply {
            isEnabled = true
            setText(otp[1].toString())
        }
        binding.toolbarOtpEntry.digit3.apply {
            isEnabled = true
            setText(otp[2].toString())
        }
        binding.toolbarOtpEntry.digit4.apply {
            isEnabled = true
            setText(otp[3].toString())
        }
    }

    /**
     * Shows the countdown label and counts 30 000 ms down in 1 000 ms ticks, writing the remaining
     * time as "m:ss".
     */
    private fun startTimer() {
        binding.toolbarTitleNew.setVisible()
        // The first tick shows "0:30" or just under. When the count ends, onTimerFinish switches
        // the screen to the retry state.
        cTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timeFormat = millisecondsToTime(millisUntilFinished)
                binding.toolbarTitleNew.text = timeFormat
            }

            override fun onFinish() {
                onTimerFinish()
            }
        }.start()
    }

    /**
     * Puts the screen in its retry state. The countdown is hidden, the help button and the
     * same-channel retry header are shown, and the resend label turns blue and active and offers
     * the other channel. Error handlers call it too, so it can run before the 30 seconds are up.
     */
    private fun onTimerFinish() {
        cancelTimer()
        with(binding) {
            toolbarTitleNew.setGone()
            continueButton.setVisible()
            resendVisibility.setGone()
            headerText.setVisible()

            // Chooses the same "other channel" text as setupView: WhatsApp after SMS, SMS
            // otherwise.
            var additionalCharges = getString(R.string.activity_verify_otp_text_sms)

            if (otpChannel == NotificationChannel.SMS.value) {
                additionalCharges = getString(R.string.activity_verify_otp_text_wa)

            }

            val subtitleType = getString(
                R.string.activity_verify_otp_sub_title,
                additionalCharges
            )

            txtResendLabel.setTextColor(
                ContextCompat.getColor(
                    this@NewVerifyOtpActivity,
                    com.garlazo.ui_component.R.color.blue_60
                )
            )
            txtResendLabel.text = subtitleType
            txtResendLabel.isEnabled = true
            // Visible only when showDefaultOtpScreen is false, so with the default screen the only
            // retry left is the header.
            txtResendLabel.visibility = visibilityOf(!showDefaultOtpScreen)
            // The listener is set again on every call, replacing the previous one.
            txtResendLabel.setSingleClickListener(500L) {
                // Resend through the other channel
                trackRetryOtpRequest(
                    currentMethod = otpChannel,
                    newMethod = if (otpChannel == NotificationChannel.SMS.value) NotificationChannel.WA.value else NotificationChannel.SMS.value,
                    isChanged = true
                )
                // isRetry is false here, unlike tryOTPAgain. The view model gets the choice to
                // change channel and may report it back through OtpChannelChanged.
                viewModel.onEventReceived(VerifyOtpViewModel.Event.RequestNewOtp(isRetry = false, action = authAction))
            }

        }
    }

    /**
     * Partial input does nothing. Only exactly OTP_LENGTH characters start verification, so "123"
     * waits and "1234" is sent.
     */
    internal fun onOtpEntered(enteredOtp: String) {
                if (enteredOtp.length == OTP_LENGTH) {
                    verifyOtp(enteredOtp)
                }
    }

    /**
     * Closing the keyboard moves focus to the help button. That takes focus away from the first
     * digit and so triggers its background update.
     */
    private fun setupKeyboardListener() {
        KeyboardVisibilityEvent.setEventListener(this@NewVerifyOtpActivity) { isOpen ->
            if (!isOpen) {
                binding.continueButton.requestFocus()
            }
        }

        val otpFieldOne = binding.toolbarOtpEntry.digit1
        otpFieldOne.requestFocus()
        // The listener is on the first field only. The other three fields keep their own
        // backgrounds.
        otpFieldOne.setOnFocusChangeListener { view, hasFocus ->
            updateOtpFieldBackground(otpFieldOne, this@NewVerifyOtpActivity, view, hasFocus)
        }
    }


    /**
     * Keeps a SessionManager cache of whether this phone owns any book_store document.
     * proceedWithLoginOld reads it to choose onboarding or the main screen.
     */
    private fun performUserOnboardingRequirementCheck(phone: String) {
        // The query is skipped for an empty phone, or when the cache already says this same phone
        // has a business. A cached "no business" is queried again.
        if (Utility.isEmptyString(phone) || (Utility.isSameValue(
                phone, SessionManager.getInstance().userIdForExistingBusinessCheck
            ) && SessionManager.getInstance().hasExistingBusiness()
                    )
        ) return
        // The cache is cleared before the query. If the query fails, the stored id no longer
        // matches the phone, and proceedWithLoginOld treats the user as an existing one.
        SessionManager.getInstance().setExistingBusinessFlag(false)
        SessionManager.getInstance().setUserIdForExistingBusinessCheck("")
        val firestore = FirebaseFirestore.getInstance()
        // Runs asynchronously, so proceedWithLoginOld can run before this completes and see the
        // cleared cache.
        firestore.collection("book_store").whereEqualTo("ownerId", phone).get()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // One or more matching documents counts as an existing business.
                    val hasBooks = task.result.size() > 0
                    SessionManager.getInstance().setExistingBusinessFlag(hasBooks)
                    SessionManager.getInstance().setUserIdForExistingBusinessCheck(phone)
                }
            }
    }

    /**
     * Cancel timer task
     */
    private fun cancelTimer() {
        if (cTimer != null) {
            cTimer?.cancel()
        }
    }

    /**
     * Stops the SMS listener and the countdown, so neither calls back into a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (autoDetectOTP != null) {
            autoDetectOTP!!.setOnDestory()
        }
        cancelTimer()
    }

    /**
     * super closes this screen first. Login and forgot password then open the login screen, and
     * sales code closes without starting anything.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        when (useCase) {
            UseCase.VERIFY_OTP_LOGIN, UseCase.VERIFY_OTP_FORGOT_PASSWORD -> callLoginActivity()
            UseCase.VERIFY_OTP_SALES_CODE -> finish()
            else -> callLoginActivity()
        }
    }

    /**
     * Any earlier listener is shut down before a new one is made, so a rerun of setupView leaves
     * only one active. A failure to start is recorded and the user types the code instead.
     */
    private fun setAutoDetectOTP() {
        try {
            autoDetectOTP?.setOnDestory()
            autoDetectOTP = AutoDetectOTP(this)
            autoDetectOTP!!.startSmsRetriver(object : AutoDetectOTP.SmsCallback {
                override fun smsCallback(sms: String) {
                    try {
                        // Only messages containing one of these two words are treated as an OTP
                        // message.
                        if (sms.contains("adalah") || sms.contains("SampleLedger")) {
                            var otp: String? = ""
                            // Takes the first run of four digits. For example, "kode 1234 ..."
                            // gives "1234", and "987654" gives "9876".
                            val regex = "(\\d{4})"
                            val pattern = Pattern.compile(regex)
                            val matcher = pattern.matcher(sms)
                            if (matcher.find()) otp = matcher.group(0)
                            if (otp != null) {
                                val props = getDefaultEventProps()
                                props.putValue("status", "success")
                                AppAnalytics.logEventWithProps(
                                    "auto_detect_otp",
                                    props,
                                    true,
                                    true
                                )
                                // Logs "auto_detect_otp" with status success and writes the digits
                                // into the fields. Any exception is recorded instead of crashing
                                // the callback.
                                fillOtp(otp)
                            }
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }

                override fun connectionfailed() {}

                override fun connectionSuccess(aVoid: Void?) {
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Checks run in order: connectivity, then the invalid-attempt limit. Only after both pass is
     * the analytics start logged, device identifiers gathered and OnVerifyOtp sent to the view
     * model. Both early exits switch to the retry state and show a message in titleText.
     */
    fun verifyOtp(otp: String) {
        binding.titleText.text = null
        binding.titleText.setGone()
        // Offline, the entered code is kept. Tapping the linked part of the message calls
        // verifyOtp again with whatever the four fields hold at that moment.
        if (!Utility.isNetworkConnected()) {
            onTimerFinish()
            binding.titleText.setVisible()
            val builder = SpannableStringBuilder()
            builder.append(getString(R.string.no_internet_error))


            // Exceptions from the retry call are recorded rather than thrown out of the click
            // handler.
            val retryClickable = object : ClickableSpan() {
                override fun onClick(v: View) {
                    try {
                        verifyOtp(getEnteredOtp())
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            // The link covers the no-internet text from character 75 to the end.
            builder.setSpan(
                retryClickable,
                75,
                builder.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            binding.titleText.text = builder
            binding.titleText.movementMethod = LinkMovementMethod.getInstance()
            return
        }
        // The limit is strict: a stored count of 10 still verifies, while 11 or more shows the
        // try-again-tomorrow message.
        if (SessionManager.getInstance().invalidOtpCount > 10) {
            onTimerFinish()
            binding.titleText.setVisible()
            binding.titleText.text = getString(R.string.try_again_tomorrow_error)
            return
        }
        trackRegistrationVerifyOtpAnalytics(
            "start",
            "entered_otp"
        )
        // Each identifier lookup is wrapped on its own, so one failure leaves only that value null
        // and verification still goes ahead.
        var androidId: String? = null
        try {
            androidId = Settings.Secure.getString(
                contentResolver, Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        val imei = try {
            DeviceUtils.getImei()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
        val advertisingId = SessionManager.getInstance().advertisingId
        val wideVineId = DeviceUtils.getWideVineId()
        val source = Utility.isDeviceRooted()
        // The keyboard is closed before the request so the loader and any error text can be seen.
        InputUtils.hideKeyboardForActivity(this)
        val props = AppAnalytics.PropBuilder()
        props.putValue("androidId", androidId)
        props.putValue("imeiNumber", imei)
        props.putValue("wideVineId", wideVineId)
        props.putValue("advertisingId", advertisingId)
        // Any plus sign is removed from the country code here, whichever way the extra was filled.
        viewModel.onEventReceived(VerifyOtpViewModel.Event.OnVerifyOtp(
            phone = phone,
            countryCode = countryCode.replace("+",""),
            otp = otp,
            androidId = androidId,
            imeiNumber = imei,
            wideVineId = wideVineId,
            advertisingId = advertisingId,
            rooted = source,
            autoVerify = autoVerify,
            action = authAction
        ))
    }

    /**
     * Joins the field texts in display order with no separator. Empty fields add nothing, so "1",
     * "", "3", "4" gives "134".
     */
    fun getEnteredOtp(): String {
        return binding.toolbarOtpEntry.run {
            listOf(
                digit1,
                digit2,
                digit3,
                digit4,
            )
        }.joinToString(separator = "") { it.text.toString() }


    }


    /**
     * Integer division gives whole minutes. The seconds are zero-padded to two digits, so 65 000
     * ms gives "1:05" and 30 000 ms gives "0:30".
     */
    private fun millisecondsToTime(milliseconds: Long): String {
        val minutes = milliseconds / (1000 * 60)
        var seconds = ((milliseconds / 1000) % 60).toString()
        if (seconds.length >= 2) seconds = seconds.substring(0, 2) else seconds = "0$seconds"
        return "$minutes:$seconds"
    }

    /**
     * Triggered by the header or by the link in the wrong-code message. It logs a same-channel
     * resend and a cancelled attempt, then asks for a new code.
     */
    private fun tryOTPAgain() {
        trackRetryOtpRequest(
            otpChannel,
            otpChannel,
            false
        )
        trackRegistrationVerifyOtpAnalytics("cancelled", "click_retry")
        // isRetry is true, unlike the resend label, which asks for the other channel.
        viewModel.onEventReceived(VerifyOtpViewModel.Event.RequestNewOtp(isRetry = true, action = authAction))
    }

    /**
     * An empty "otp_assist_url" opens a support chat with a preset message and the
     * "login_otp_page" entry point. Otherwise that URL opens in the web view.
     */
    private fun openWaBotHelp() {
        // The remote string is read again for the web view, so both reads go through remote
        // config.
        if (Utility.isEmptyString(RemoteConfigUtils.getString("otp_assist_url"))) {
            val chatMessage = getString(R.string.help_wab)
            val bundle = Bundle()
            bundle.putString("entry_point", "login_otp_page")
            WhatsAppUtils.openSupportChat(
                this,
                chatMessage,
                bundle
            )
        } else startActivity(
            WebviewActivity.createIntent(
                this,
                RemoteConfigUtils.getString("otp_assist_url"),
                "Pusat Bantuan Juragan"
            )
        )
    }

    /**
     * autoVerify is true only when a token extra started the screen, so success is logged as an
     * automatic login there and as a typed code otherwise.
     */
    private fun handleOnFirebaseSignIn() {
        if (autoVerify) {
            AppAnalytics.trackStatusEvent("whatsapp_auto_login", "complete", phone)
            trackRegistrationVerifyOtpAnalytics(
                "success",
                "wa_success"
            )
        } else {
            trackRegistrationVerifyOtpAnalytics(
                "success",
                "OTP Correct"
            )
        }
    }

    /**
     * Logs the failure, shows a message whose link asks for a new code, and puts the screen into
     * its retry state.
     */
    private fun handleWrongOtp() {
        trackRegistrationVerifyOtpAnalytics(
            "fail",
            "invalid OTP"
        )
        val builder = SpannableStringBuilder(getString(R.string.no_otp))
        val loginClickable = object : ClickableSpan() {
            override fun onClick(v: View) {
                tryOTPAgain()
            }
        }
        // Only characters 16 to 25 of the message are made clickable.
        builder.setSpan(loginClickable, 16, 25, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.titleText.text = builder
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.setVisible()
        // Shows the retry views and offers the other channel.
        onTimerFinish()
    }

    /**
     * Maps an error code to a failure reason for the login or forgot-password event. It then logs
     * the full error, shows the text in titleText, switches to the retry state and dismisses any
     * loader. Request errors and verification errors both come here.
     */
    private fun handleError(code: Int, message: String?) {
        var text = message

        // For example, 403 opens the blacklisted-device dialog and still shows the message, 500
        // logs "server_error", and 401 logs "wrong_otp".
        when (code) {
            -1 -> {
                registerForgotPasswordOtpVerify("fail", message)
                // For code -1 the raw message is only logged. The screen shows "-" instead.
                text = "-"
            }
            STATUS_CODE_403 -> {
                showDeviceBlacklistedDialog()
            }
            STATUS_CODE_500 -> {
                registerForgotPasswordOtpVerify("fail", "server_error")
            }
            else -> {
                registerForgotPasswordOtpVerify("fail", "wrong_otp")
            }
        }

        trackRegistrationVerifyOtpAnalytics(
            "fail",
            "invalid OTP",
            code,
            message
        )

        // titleText gets a movement method so links set by other handlers keep working, and it is
        // made visible even when the text is null.
        binding.titleText.run {
            this.text = text
            movementMethod = LinkMovementMethod.getInstance()
            setVisible()
        }

        // onTimerFinish comes before the loader is dismissed, so the retry views are in place when
        // the loader disappears.
        onTimerFinish()
        loadingDialog?.dismiss()
        isShowingDialog = false
    }

    /**
     * Keeps whatever titleText already holds, logs the failure against the phone, and hides the
     * loader through showVerifying.
     */
    private fun handleFirebaseAuthError() {
        onTimerFinish()
        binding.titleText.setVisible()
        AppAnalytics.trackStatusEvent("input_invalid_otp", "f_auth", phone)
        showVerifying(false)
    }

    private fun handleStartAfterVerifyOtp(){
        trackRegistrationVerifyOtpAnalytics("received_token", "entered_otp")
    }

    /**
     * Showing is skipped while any loader is open, so a ShowLoading during a resend loader does
     * not stack a second dialog. Hiding dismisses whichever loader is in the slot.
     */
    private fun showVerifying(isShow: Boolean) {
        if (isShow) {
            // The flag check is what stops a second loader from opening on top of the first.
            if (!isShowingDialog) {
                loadingDialog = GeneralLoadingDialog.createInstance(GeneralLoadingDialog.DialogType.OTP_VERIFICATION)
                loadingDialog?.show(supportFragmentManager, "GeneralLoadingDialog")
                isShowingDialog = true
            }
        } else {
            loadingDialog?.dismiss()
            isShowingDialog = false
        }
    }

    /**
     * Records TnC and hides the screen. A user with no existing business whose cache entry matches
     * this phone goes to an onboarding form when the "on_boarding_variant" setting is 1. Everyone
     * else goes to MainActivity. Any exception along the way is recorded and the screen stays as
     * it is.
     */
    private fun proceedWithLoginOld() {
        try {
            // Runs before routing, so the user config exists whatever the destination.
            checkTnC()
            binding.mainContainer.visibility = View.GONE
            // Both parts must hold. A cache for another phone, or one cleared by a failed query,
            // routes to MainActivity.
            if (!SessionManager.getInstance().hasExistingBusiness() && Utility.isSameValue(
                    phone,
                    SessionManager.getInstance().userIdForExistingBusinessCheck
                )
            ) {

                if (RemoteConfigUtils.getRemoteConfig().getLong("on_boarding_variant").toInt() == 1) {
                    SessionManager.getInstance().setIsExistingOldUser(false)
                    // Parsed as an integer. Value 1 picks the newer form and anything else the
                    // older one. A non-numeric value throws and is caught below.
                    if (RemoteConfigUtils.getString("onboarding_type")
                            .toInt() == 1
                    ) {
                        startActivity(
                            Intent(
                                this@NewVerifyOtpActivity,
                                NewOnBoardingFormActivity::class.java
                            )
                        )
                    } else {
                        startActivity(
                            Intent(
                                this@NewVerifyOtpActivity,
                                OnBoardingFormActivity::class.java
                            )
                        )
                    }
                    // Closes this and the earlier activities in the task, so back does not return
                    // to the OTP screen.
                    finishAffinity()
                    return
                }
            }
            MainActivity.startActivityAndClearTop(
                this@NewVerifyOtpActivity,
                "IS_NEW_LOGIN_EXTRA",
                true
            )
            MainActivity().sendAppsFlyerId()
            finishAffinity()
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Sends a verified user to a password screen: forgot password resets the resend counter and
     * opens ForgotPasswordActivity, while a new login opens CreateNewPasswordActivity with "-" as
     * its second value.
     */
    private fun proceedWithLogin() {
        loadingDialog?.dismiss()
        isShowingDialog = false
        // Set before either screen is opened, in both branches.
        SessionManager.getInstance().setCreateOrForgotPasswordInitiated(true)
        RemoteConfigUtils.getString("onboarding_type").toInt()
        if (isForgotPassword) {
            // Resets the resend count that registerForgotPasswordVerifyOtp reports.
            SessionManager.getInstance().tryCount = 1
            registerForgotPasswordOtpVerify("success", "none")
            startActivity(
                ForgotPasswordActivity.createIntent(
                    this,
                    phone,
                    countryCode
                )
            )
            finish()
            return
        } else {
            try {
                loadingDialog?.dismiss()
                isShowingDialog = false
                startActivity(
                    CreateNewPasswordActivity.createIntent(
                        this,
                        phone,
                        "-",
                        countryCode
                    )
                )
                finish()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * The first button opens the phone help dialog only when showTelephoneHelp is true. Its label
     * is "call us" or a plain positive text to match, and the second button runs the empty
     * handler.
     */
    private fun showDeviceBlacklistedDialog() {
        val entryPoint = "verify_otp"
        // Telephone help is on by default. Remote config can switch it off only for entry points
        // that CustomerSupportEntryPoint allows.
        val showTelephoneHelp =
            if (CustomerSupportEntryPoint.allowedEntryPoints.contains(entryPoint)) RemoteConfigUtils.getRemoteConfig()
                .getBoolean("show_telephone_help") else true
        // showDialogSafely opens the dialog for this activity.
        Utilities.showDialogSafely(
            this@NewVerifyOtpActivity,
            BukuAgenDialog(this@NewVerifyOtpActivity,
                getString(R.string.title_device_blacklisted_error),
                getString(R.string.message_device_blacklisted_error),
                R.drawable.ic_information_filled_red,
                {
                    // create and show dialog
                    if (showTelephoneHelp) {
                        val dialog = HelpDialog(
                            this@NewVerifyOtpActivity,
                            "verify_otp"
                        )
                        dialog.show()
                    }
                },
                { onBlacklistDialogSecondaryClick() },
                getString(if (showTelephoneHelp) R.string.call_us_text else R.string.positive_button_text),
                "")
        )
    }

    companion object {
        /** Second button of the blacklisted-device dialog: the dialog closes. */
        @JvmStatic
        fun onBlacklistDialogSecondaryClick() {}

        /** Focus listener of the first OTP field. */
        @JvmStatic
        fun updateOtpFieldBackground(otpFieldOne: SelfClearFocusEditText, activity: NewVerifyOtpActivity, view: View, hasFocus: Boolean) {
            // An empty field without focus gets the active background. Any other state, meaning
            // focused or filled, gets the bordered shape.
            val background = when {
                !hasFocus && otpFieldOne.text.toString().isEmpty() ->
                    ContextCompat.getDrawable(activity, R.drawable.shape_otp_active_bg)

                else -> ContextCompat.getDrawable(
                    activity,
                    R.drawable.shape_otp_active_border
                )
            }
            otpFieldOne.background = background
        }

        private const val VERIFY_OTP_PARAM_PHONE = "phone"

        /**
         * Handler 0 of TaggedCompleteListener: the book_store query for [phone] has finished, as in
         * performUserOnboardingRequirementCheck.
         */
        @JvmStatic
        fun onExistingBusinessCheckComplete(phone: String, task: com.google.android.gms.tasks.Task<Any>) {
            if (task.isSuccessful) {
                // The Firestore result is cast to QuerySnapshot, and one or more documents counts
                // as an existing business, the same rule as performUserOnboardingRequirementCheck.
                val hasBooks = (task.result as com.google.firebase.firestore.QuerySnapshot).size() > 0
                SessionManager.getInstance().setExistingBusinessFlag(hasBooks)
                SessionManager.getInstance().setUserIdForExistingBusinessCheck(phone)
            }
        }
        private const val VERIFY_OTP_PARAM_OTP = "otp"
        /**
         * onOtpEntered verifies only at exactly this length, and fillOtp reads this many
         * characters.
         */
        const val OTP_LENGTH = 4
        private const val IS_FORGOT_PASSWORD = "is_forgot_password"
        private const val VERIFY_OTP_PARAM_COUNTRY_CODE = "country"
        private const val OTP_USE_CASE = "otp_use_case"
        const val STATUS_CODE_403 = 403
        const val STATUS_CODE_500 = 500
        /**
         * handleError matches the literal -1 for this case.
         */
        const val STATUS_CODE_DEFAULT = -1
        const val OTP_TOKEN = "otp_token"
        const val OTP_STATUS = "otp_status"

        /**
         * useCase defaults to login. The phone and code may be null. The use case is stored as a
         * Serializable extra and read back in the useCase field.
         */
        fun createIntent(
            origin: Activity?,
            phone: String?,
            otpCode: String?,
            countryCode: String,
            useCase: UseCase = UseCase.VERIFY_OTP_LOGIN
        ): Intent {
            val intent = Intent(origin, NewVerifyOtpActivity::class.java)
            intent.putExtra(VERIFY_OTP_PARAM_PHONE, phone)
            intent.putExtra(VERIFY_OTP_PARAM_OTP, otpCode)
            // For example, "+62" is stored as "62", and a value without a plus is kept unchanged.
            val countryCodeWithoutPlus = countryCode.replace("+", "")
            intent.putExtra(VERIFY_OTP_PARAM_COUNTRY_CODE, countryCodeWithoutPlus)
            intent.putExtra(OTP_USE_CASE, useCase)
            return intent
        }

        /**
         * Sent through the intent. Its name is also used as the analytics entry_point.
         */
        enum class UseCase {
            VERIFY_OTP_LOGIN,
            VERIFY_OTP_FORGOT_PASSWORD,
            VERIFY_OTP_SALES_CODE,
        }
    }

}
