/*
 * Runs the phone-number login screen. The user picks a country, types a number and accepts the
 * terms, and the send button asks the view model either to request an OTP or to check whether the
 * number already has a password. setupView wires the input listeners, terms links, keyboard
 * scrolling and the maintenance check. The answers come back through the view model's state
 * LiveData in subscribeState, which routes each one to the OTP screen, the password screen, the
 * main screen or a footer error. binding is lateinit and is read by nearly every handler, so
 * setViewBinding must run before any of them touches a view.
 */
package com.garlazo.activities.onboarding

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.AnalyticsHelper
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.maintainance.MaintenanceActivity
import com.garlazo.activities.onboarding.helper.AutoDetectOTP
import com.garlazo.activities.selfreminder.PermissionHelper
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.AppAnalytics.PropBuilder
import com.garlazo.databinding.ActivityLoginNewBinding
import com.garlazo.enums.OtpRequestStatus
import com.garlazo.feature.login.password.screen.PasswordActivity
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.AppMaintenanceData
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.tutor.prefs.PreferencesManager
import com.garlazo.ui.BukuAgenDialog
import com.garlazo.utils.InputUtils
import com.garlazo.utils.PermissonUtil
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.WhatsAppUtils
import com.garlazo.utils.afterTextChanged
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.extensions.loadImage
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import com.google.firebase.perf.metrics.Trace
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import com.google.gson.Gson

@AndroidEntryPoint
class NewLoginActivity : Hilt_NewLoginActivity() {
    /**
     * These are the clickable ranges on the terms text. setupView builds span1 (terms dialog) and
     * span2 (privacy dialog). span3 is built only when a blocked-user error arrives in
     * handleError, so reading it before then throws, because it is lateinit.
     */
    lateinit var span1: ClickableSpan
    lateinit var span2: ClickableSpan
    lateinit var span3: ClickableSpan
    private lateinit var binding: ActivityLoginNewBinding
    /**
     * Created and shown by checkBeforeRequestOtp, then dismissed by each result handler. It is
     * null until the first request, and the safe calls allow for that.
     */
    private var loadingDialog: GeneralLoadingDialog? = null
    /**
     * Stays null if its constructor throws in setupView. onActivityResult then passes null to
     * fillPhoneNoCountryCode, which does nothing for null input.
     */
    private var autoDetectOTP: AutoDetectOTP? = null
    /**
     * Each terms dialog sets its own flag and ticks the checkbox only if the other flag is already
     * true. The box therefore becomes ticked only after both dialogs have been accepted, in either
     * order.
     */
    private var isTncAccepted = false
    private var isPrivacyPolicy = false
    private val viewModel: LoginViewModel by viewModels()
    private var variant = 1
    /**
     * Read from remote config once, when the activity object is constructed, so later config
     * fetches do not change it for this instance.
     */
    private val shouldShowDefaultOtpLayout = RemoteConfigUtils.getRemoteConfig()
        .getBoolean("show_default_otp_screen")

    /**
     * Only inflates the binding. setupView later attaches binding.root with setContentView.
     */
    override fun setViewBinding() {
        binding = ActivityLoginNewBinding.inflate(layoutInflater)
    }

    /**
     * Runs on every text change. The checkbox is ticked when this exact text is in
     * list_of_numbers, which checkBeforeRequestOtp fills with the raw text of earlier requests.
     * The button is enabled only for a valid number with the box ticked. Setting isChecked also
     * fires the checkbox listener, but the final assignment here decides the button. Example:
     * typing a saved number that is valid for the chosen code ticks the box and enables the
     * button. An unsaved number unticks the box and disables the button.
     */
    internal fun onPhoneNumberChanged(it: String) {
            var isEnabled = false
            val featurePrefManager = FeaturePrefManager.getInstance()
            val phoneNumberList =
                featurePrefManager.preferences.getStringSet("list_of_numbers", HashSet())
            if (phoneNumberList?.contains(it) == true) {
                binding.checkBox.isChecked = true
            } else {
                binding.checkBox.isChecked = false
            }
            val countryCodeNumber = binding.countryPicker.selectedCountryCode
            isEnabled =
                if (Utilities.isValidPhoneNumber(it, countryCodeNumber)) binding.checkBox.isChecked else false
            binding.button.isEnabled = isEnabled
    }

    @AddTrace(name = "setUpNewLogin")
    override fun setupView() {
        // Stopped on the last line of setupView.
        val trace = FirebasePerformance.startTrace("setUpNewLogin")
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Only a DATA bundle with show_session_ended_dialog set to true shows the dialog. A
        // missing bundle or flag skips it.
        intent.getBundleExtra("DATA")?.let {
            if (it.getBoolean("show_session_ended_dialog")) {
                showSessionEndedDialog()
            }
        }

        span1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val tncLink = RemoteConfigUtils.getString("tnc_url")
                // Accepting records terms acceptance. The box is then ticked only if privacy was
                // accepted earlier.
                val dialog = LoginTncDialog(tncLink, this@NewLoginActivity) {
                    isTncAccepted = true
                    binding.checkBox.isChecked = isPrivacyPolicy
                }
                dialog.show()
            }
        }
        // Runs only on API 23 to 28, and only when PermissonUtil reports that camera permission is
        // not lacking. In that case SMS send permission is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!PermissonUtil.lacksCameraPermission()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PermissionHelper.requestAppCompatPermissions(
                        this,
                        arrayOf(Manifest.permission.SEND_SMS)
                    )
                }
            }
        }
        span2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val privacyLink = RemoteConfigUtils.getString("privacy_policy_url")
                // This mirrors span1: privacy acceptance ticks the box only if the terms were
                // accepted earlier.
                val dialog = LoginTncDialog(privacyLink, this@NewLoginActivity) {
                    isPrivacyPolicy = true
                    binding.checkBox.isChecked = isTncAccepted
                }
                dialog.show()
            }
        }

        // OnCreateView is sent before the content view is set and before any listener below is
        // attached.
        viewModel.onEventReceived(LoginViewModel.Event.OnCreateView)
        setContentView(binding.root)
        // Edge-to-edge drawing was turned on above, so the root is padded by the system bar insets
        // to keep content out from under the bars. The insets are returned unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBarInsets.left,
                systemBarInsets.top,
                systemBarInsets.right,
                systemBarInsets.bottom
            )
            insets
        }
        // A failure while asking for app config is printed and ignored, and setup carries on.
        try {
            viewModel.onEventReceived(LoginViewModel.Event.OnLoadAppConfigRequest)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        binding.phoneInput.afterTextChanged { onPhoneNumberChanged(it) }
        // Unticking always disables the button. Ticking enables it only when the typed number is
        // valid for the selected country code.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val phone = binding.phoneInput.text.toString()
                val countryCodeNumber = binding.countryPicker.selectedCountryCode
                val isEnabled = Utilities.isValidPhoneNumber(phone, countryCodeNumber)
                binding.button.isEnabled = isEnabled
            } else {
                binding.button.isEnabled = false
            }
        }

        try {
            autoDetectOTP = AutoDetectOTP(this)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        // Country code 62 is selected before the change listener is attached, so this first
        // selection sends no OnCountryPicked event.
        binding.countryPicker.setCountryForPhoneCode(62)

        // A country change rechecks the typed number against the new code and passes the code with
        // its plus sign (for example +62) to the view model.
        binding.countryPicker.setOnCountryChangeListener {
            val phone = binding.phoneInput.text.toString()
            val countryCodeNumber = binding.countryPicker.selectedCountryCode
            binding.button.isEnabled =
                Utilities.isValidPhoneNumber(phone, countryCodeNumber) && binding.checkBox.isChecked
            val countryCode = binding.countryPicker.selectedCountryCodeWithPlus
            viewModel.onEventReceived(LoginViewModel.Event.OnCountryPicked(countryCode))
        }

        // The channel is read once here, so every tap during this activity's life sends the same
        // channel.
        val channel = RemoteConfigUtils.getOtpChannel()
        binding.button.setSingleClickListener(500L) {
            checkBeforeRequestOtp(channel)
        }

        setupKeyboardListener()

        binding.userCount.chip.setText(RemoteConfigUtils.getString("user_count_on_welcome_screen"))
        binding.userCount.userFirstPhoto.loadImage(R.drawable.ic_avatar_user1)
        binding.userCount.lastUserProfileImage.loadImage(R.drawable.ic_avatar_user2)
        binding.userCount.userSecondPhoto.loadImage(R.drawable.ic_avatar_user3)

        // handle maintenance mode
        val remoteConfig = RemoteConfigUtils.getRemoteConfig()
        val maintenanceData =
            remoteConfig.getString("app_maintenance_data")
        // The maintenance JSON from remote config is parsed into AppMaintenanceData. A null result
        // falls back to a default instance, so the fields below can be read without a null check
        // on the object.
        val appMaintenanceData =
            Gson().fromJson<Any>(
                maintenanceData,
                object : TypeToken<AppMaintenanceData?>() {}.type
            ) as AppMaintenanceData? ?: AppMaintenanceData()

        val shouldShowMaintenance = appMaintenanceData.showAppMaintenance
        val unBlockedNumbers = appMaintenanceData.unblockedNumbers
        // An empty config or a null show flag counts as no maintenance.
        if (shouldShowMaintenance == true && unBlockedNumbers != null && unBlockedNumbers.size > 0) {
            // A match clears the show flag for this user only, and the loop stops at the first
            // match. Example: with showAppMaintenance true and the current user id in
            // unblockedNumbers, the flag becomes false, and neither AppConfigManager nor the
            // launch below sees maintenance.
            for (number in unBlockedNumbers) {
                if (User.getUserId() == number) {
                    appMaintenanceData.showAppMaintenance = false
                    break
                }
            }
        }
        val appConfigManager = AppConfigManager.getInstance()
        // Both false and null are stored as not under maintenance.
        val showAppMaintenance =
            appMaintenanceData.showAppMaintenance == true
        appConfigManager.setAppUnderMaintenance(showAppMaintenance)

        appMaintenanceData.showAppMaintenance?.let {
            if (it) {
                // The application context is used, so NEW_TASK is required. CLEAR_TASK then
                // removes this login task. setupView keeps running after the launch, down to
                // setupTnc.
                val intent = Intent(Application.appContext, MaintenanceActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Application.appContext!!.startActivity(intent)
            }
        }
        setupTnc()

        trace.stop()
    }

    /**
     * The shared flag is cleared so onResume can record a view intent again. getIntent() is not
     * replaced here, so onResume still reads the intent that first started the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        isValueSent = false
    }

    override fun onResume() {
        super.onResume()
        val intent = intent
        try {
            // The flag is set only for an ACTION_VIEW intent whose MIME type equals the
            // deeplink_scheme string, ignoring case. A null type compares as not equal, so the
            // flag stays false.
            if (!isValueSent && Intent.ACTION_VIEW == intent.action
                && intent.type.equals(
                    getString(R.string.deeplink_scheme),
                    ignoreCase = true
                )
            ) {
                isValueSent = true
            }
        } catch (ignore: java.lang.Exception) { }
    }

    override fun subscribeState() {
        // Only content returned by getContentIfNotHandled is dispatched. A null from it skips the
        // update.
        viewModel.state.observe(this) {
            it?.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is LoginViewModel.State.GoToVerifyOtp -> {
                        with(state) {
                            goToVerifyOtp(phone, countryCode, method, channel)
                        }
                        return@observe
                    }

                    is LoginViewModel.State.Error -> {
                        with(state) {
                            handleError(message, phone, method, status, isUserBlocked)
                        }
                        return@observe
                    }

                    is LoginViewModel.State.GoToVerifyPassword -> {
                        with(state) {
                            goToVerifyPassword(phone, countryCode, method, channel, userId, showCaptcha)
                        }
                        return@observe
                    }

                    is LoginViewModel.State.SkipUserLogin -> {
                        skipUserLogin(state.userId, state.propBuilder)
                        return@observe
                    }
                    is LoginViewModel.State.SetSkipLoginButton -> {
                        // Received, but no action is taken on this screen.
                        return@observe
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Logs skip_login with the properties built by the view model, opens the main screen with
     * IS_NEW_LOGIN_EXTRA set to true, and closes login.
     */
    private fun skipUserLogin(userId: String, propBuilder: PropBuilder) {
        AppAnalytics.logEventWithProps("skip_login", propBuilder, true, true)
        MainActivity.startActivityAndClearTop(this, "IS_NEW_LOGIN_EXTRA", true)
        finish()
    }

    private fun goToVerifyPassword(
        phone: String,
        countryCode: String,
        method: String,
        channel: List<String>?,
        userId: String, showCaptcha : Boolean
    ) {
        // These properties mark the number as already having a password and record the current
        // time as the terms timestamp.
        val propBuilder =
            AnalyticsHelper.propsOf(
                "detail",
                phone,
                "otp_method",
                method
            )
        propBuilder.putValue("entry_point", "login_page")
        propBuilder.putValue("tnc_checkbox", "checked")
        val date = Calendar.getInstance().time
        propBuilder.putValue("tnc_checkbox_timestamp", date)
        propBuilder.putValue("login_password_enabled", RemoteConfigUtils.getLoginPasswordVariant() != 0)
        propBuilder.putValue("already_set_password", true)
        AppAnalytics.logEventWithProps("registration_ask_otp",propBuilder, true,true)
        loadingDialog?.dismiss()
        // The fifth argument is true when the stored login method is not among the offered
        // channels, or when channels is null. Example: a stored method that is in the list gives
        // false; one that is missing gives true. This screen is not finished here, so back on the
        // password screen returns to login.
        var channelPref = SessionManager.getInstance().loginMethod
        startActivity(
            PasswordActivity.createIntent(
                this,
                phone,
                "-",
                countryCode,
                !(channel?.contains(channelPref) ?: false),
                userId = userId,showCaptcha = showCaptcha
            )
        )

    }

    private fun goToVerifyOtp(phone: String, countryCode: String, method: String, channel: List<String>?) {
        loadingDialog?.dismiss()
        // tnc_accepted follows whether the checkbox is visible, which setupTnc decides from remote
        // config. It does not follow whether the box is ticked.
        val tnc = binding.checkBox.visibility
        if (tnc == View.VISIBLE) {
            val pref = PreferencesManager(this)
            pref.sharedPreferences.edit().putBoolean("tnc_accepted", true).apply()
        } else {
            val pref = PreferencesManager(this)
            pref.sharedPreferences.edit().putBoolean("tnc_accepted", false).apply()
        }
        val props = AnalyticsHelper.propsOf(
            "status",
            "sent_otp",
            "detail",
            phone
        )
        props.putValue("otp_method", method)
        props.putValue("entry_point", "login_page")
        props.putValue("login_password_enabled", RemoteConfigUtils.getLoginPasswordVariant() != 0)
        props.putValue("already_set_password", false)
        AppAnalytics.logEventWithProps("registration_ask_otp", props, true, true)

        // The verify screen replaces this one, so back does not return to login.
        startActivity(NewVerifyOtpActivity.createIntent(this, phone, "-", countryCode))
        finish()
    }

    private fun handleError(
        message: String?,
        phone: String?,
        method: String?,
        status: OtpRequestStatus,
        isUserBlocked: Boolean
    ) {
        // Logs the status name with the raw message, number and method.
        val props = PropBuilder()
        props.putValue("status", status.name)
        props.putValue("detail", phone)
        props.putValue("message", message)
        props.putValue("otp_method", method)
        props.putValue("entry_point", "login_page")
        props.putValue("login_password_enabled", RemoteConfigUtils.getLoginPasswordVariant() != 0)
        AppAnalytics.logEventWithProps("registration_ask_otp", props, true, true)

        binding.footerText.visibility = View.VISIBLE
        loadingDialog?.dismiss()
        // A blocked user gets a fixed text instead of the message. Characters 81 to 97 of
        // otp_limit_exceeded_text become a link to support chat. The string must be at least 98
        // characters long, or setSpan throws, and rewording it means moving these offsets.
        if (isUserBlocked) {
            span3 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openWaBotHelp()
                }
            }
            val ss = SpannableString(getString(R.string.otp_limit_exceeded_text))
            ss.setSpan(span3, 81, 98, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.footerText.text = ss
            // LinkMovementMethod is what lets a tap on the span reach its onClick.
            binding.footerText.movementMethod = LinkMovementMethod.getInstance()
            return
        }
        // For other errors the message is shown as given, and may be null.
        binding.footerText.text = message
    }

    private fun openWaBotHelp() {
        val props = AnalyticsHelper.bundleOf(
            "entry_point",
            "login_page"
        )
        // Opens support chat with the faq1_desc text and login_page as its entry point.
        WhatsAppUtils.openSupportChat(this, getString(R.string.faq1_desc), props)
    }

    /**
     * Builds a send intent for the com.whatsapp package, addressed to the number stored under
     * whatsapp in app config, or to a fixed default when none is stored. startActivity throws if
     * no activity can handle it.
     */
    private fun goToWhatsAppForCustomerService() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.setComponent(ComponentName("com.whatsapp", "com.whatsapp.Conversation"))
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "")
        val appConfigManager = AppConfigManager.getInstance()
        val phoneNumber = appConfigManager.preferences.getString("whatsapp", "6280000000000")
        intent.putExtra("jid", "$phoneNumber@s.whatsapp.net")
        intent.setPackage("com.whatsapp")
        startActivity(intent)
    }

    private fun setupKeyboardListener() {
        // Touches on the scroll view are consumed; it only scrolls when the keyboard toggles
        binding.scrollView.setOnTouchListener { _, _ -> true }
        // Both opening and closing the keyboard scroll the view to its bottom.
        KeyboardVisibilityEvent.setEventListener(
            this,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
        )
    }

    /**
     * Works in a fixed order before the request. With no network, the footer shows an error, a
     * fail event is logged and the method stops. With more than 8 tries, a footer text is shown
     * and it stops. Otherwise a start event is logged, the raw number is saved, the footer is
     * cleared, a loading dialog is shown and an event goes to the view model.
     */
    internal fun checkBeforeRequestOtp(channel: String) {
        var phone = binding.phoneInput.text.toString()
        // The prefix-stripped number is sent to the view model, while the raw field text is what
        // list_of_numbers stores, matching what onPhoneNumberChanged compares.
        phone = Utility.stripPhoneNumberPrefix(phone)
        try {
            if (!Utility.isNetworkConnected()) {
                binding.footerText.text = getString(R.string.no_internet_connection_err_message)
                binding.footerText.visibility = View.VISIBLE
                val propBuilder = PropBuilder()
                propBuilder.putValue("status", "fail")
                propBuilder.putValue("detail", "No network")
                propBuilder.putValue("entry_point", "login_page")
                propBuilder.putValue("login_password_enabled", RemoteConfigUtils.getLoginPasswordVariant() != 0)
                AppAnalytics.logEventWithProps("registration_ask_otp", propBuilder, true, true)
                return
            }

            val tryCount = SessionManager.getInstance().tryCount
            // A tryCount of 9 or more stops here; 8 still goes through.
            if (tryCount > 8) {
                binding.footerText.text = getString(R.string.new_login_footer_text)
                binding.footerText.visibility = View.VISIBLE
                return
            }

            val props = PropBuilder()
            props.putValue("status", "start")
            props.putValue("detail", phone)
            props.putValue("otp_method", channel)
            props.putValue("entry_point", "login_page")
            props.putValue("tnc_checkbox", "checked")
            val date = Calendar.getInstance().time
            props.putValue("tnc_checkbox_timestamp", date)
            props.putValue("login_password_enabled", RemoteConfigUtils.getLoginPasswordVariant() != 0)
            AppAnalytics.logEventWithProps("registration_ask_otp", props, true, true)
        } catch (e: java.lang.Exception) {
            binding.footerText.text = getString(R.string.otp_request_failed)
            binding.footerText.visibility = View.VISIBLE
        }

        val featurePrefManager = FeaturePrefManager.getInstance()
        val phoneNumber = binding.phoneInput.text.toString()
        val phoneNumberList =
            featurePrefManager.preferences.getStringSet("list_of_numbers", HashSet())
        if (phoneNumberList?.contains(phoneNumber) == false) {
            // The set is copied before adding, because SharedPreferences does not allow the
            // returned set to be changed in place.
            val mNumberList = HashSet(
                featurePrefManager.preferences.getStringSet(
                    "list_of_numbers",
                    HashSet()
                )!!
            )
            mNumberList.add(phoneNumber)
            val editor = featurePrefManager.editor
            editor.putStringSet("list_of_numbers", mNumberList)
            editor.apply()
        }

        // Clears any earlier error before the new request.
        binding.footerText.visibility = View.GONE
        binding.footerText.text = null

        loadingDialog = GeneralLoadingDialog.createInstance()
        loadingDialog?.show(supportFragmentManager, "GeneralLoadingDialog")
        // Password variant 0 asks for an OTP directly. Any other variant first checks whether a
        // password exists, whose answer is GoToVerifyPassword or another state.
        if (RemoteConfigUtils.getLoginPasswordVariant() == 0) {
            viewModel.onEventReceived(LoginViewModel.Event.OnRequestOTP(phone, channel))
        } else {
            viewModel.onEventReceived(LoginViewModel.Event.OnCheckPasswordExists(phone, channel))
        }
    }

    @AddTrace(name = "fillPhoneNoCountryCode")
    private fun fillPhoneNoCountryCode(input: String?) {
        val trace: Trace = FirebasePerformance.startTrace("fillPhoneNoCountryCode")
        try {
            val inputPhoneNo = input
            if (inputPhoneNo != null && !inputPhoneNo.isBlank()) {
                val phoneNo: String? = InputUtils.stripCountryCode(Utility.stripPhoneNumberPrefix(inputPhoneNo))
                val countryCode: String? = InputUtils.findCountryCode(inputPhoneNo)
                val props = PropBuilder()
                props.putValue("countryCd", countryCode)
                props.putValue("number", phoneNo)
                AppAnalytics.logEventWithProps("input_phone_number_auto", props, true, true)

                if (countryCode != null && !countryCode.isBlank()) {
                    val code = countryCode.substring(1).toInt()
                    binding.countryPicker.setCountryForPhoneCode(code)
                }
                if (phoneNo != null && !phoneNo.isBlank()) {
                    binding.phoneInput.setText(phoneNo)
                    binding.phoneInput.setSelection(phoneNo.length)
                    AppAnalytics.trackConditionalEvent(true, true, true, "phone_selected_from_hint")
                }
            }
        } catch (ex: java.lang.Exception) {
            AnalyticsHelper.reportException(ex, ex)
        }
        trace.stop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only request code 1000 with RESULT_OK is handled. Data may be null when passed on.
            1000 -> if (resultCode == RESULT_OK) {
                fillPhoneNoCountryCode(autoDetectOTP?.getPhoneNo(data))
            }
        }
    }

    /**
     * Makes characters 35 to 54 of login_tnC_2 the terms link and characters 62 to 78 the privacy
     * link. The string must be at least 79 characters long, and editing its wording means moving
     * these offsets. LinkMovementMethod lets taps reach the spans.
     */
    private fun setTnCWithoutCheckBox() {
        val ss = SpannableString(getString(R.string.login_tnC_2))
        ss.setSpan(span1, 35, 55, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(span2, 62, 79, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.checkBox.text = ss
        binding.checkBox.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupTnc() {
        // The checkbox and its linked text are set up only when tnc_visible is true in remote
        // config. Otherwise nothing here changes.
        if (RemoteConfigUtils.getRemoteConfig().getBoolean("tnc_visible")) {
            binding.checkBox.visibility = View.VISIBLE
            setTnCWithoutCheckBox()
        }
    }

    companion object {
        /** Confirm button of the session-ended dialog: the dialog closes, login goes on. */
        @JvmStatic
        fun onSessionEndedConfirm() {}

        /** Dismiss button of the session-ended dialog: nothing follows. */
        @JvmStatic
        fun onSessionEndedDismiss() {}

        private const val SKIP_TO_LOGIN = "skipToLogin"
        private const val LOGIN_PARAM_DESTINATION = "destination"
        private const val TNC_LINK = "tnc_link"
        private const val PRIVACY_LINK = "privacy_link"
        private const val SKIP_TO_LOGIN_DEEPLINK = "skipToLoginDeeplink"
        private const val LOGIN_PARAM_REFERRAL_CODE = "referralcode"
        /**
         * Lives in the companion, so all instances in the process share one value.
         */
        private var isValueSent = false

        /**
         * Builds a plain launch intent carrying the referral code, which may be null, and the skip
         * flag, which defaults to false.
         */
        fun createIntent(
            origin: Activity,
            referralCode: String? = null,
            skipToLogin: Boolean = false
        ): Intent {
            val intent = Intent(
                origin,
                NewLoginActivity::class.java
            )
            intent.putExtra(LOGIN_PARAM_REFERRAL_CODE, referralCode)
            intent.putExtra(SKIP_TO_LOGIN, skipToLogin)
            return intent
        }

        /**
         * Unlike createIntent, this starts login in a fresh task, clearing the existing one. It
         * marks the launch as coming from a deep link and carries an optional destination.
         */
        fun getIntent(
            origin: Activity?,
            referralCode: String?,
            destination: String?
        ): Intent? {
            val intent =
                Intent(origin, NewLoginActivity::class.java)
            intent.putExtra(LOGIN_PARAM_REFERRAL_CODE, referralCode)
            intent.putExtra(LOGIN_PARAM_DESTINATION, destination)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(SKIP_TO_LOGIN_DEEPLINK, true)

            return intent
        }
    }

    /**
     * Shows the session-ended dialog with the yes label on confirm. Both callbacks are the
     * companion's empty functions. Utilities.showDialogSafely does the display.
     */
    private fun showSessionEndedDialog() {
        val title = getString(R.string.session_ended_dialog_title_txt)
        val msg = getString(R.string.session_ended_dialog_message_txt)
        val iconImg = R.drawable.ic_session_ended
        val confirmButtonTxt = getString(R.string.yes)
        var dialog = BukuAgenDialog(
            this,
            title,
            msg,
            iconImg,
            { onSessionEndedConfirm() },
            { onSessionEndedDismiss() },
            "",
            confirmButtonTxt
        )
        dialog.let {
            Utilities.showDialogSafely(this, it)
        }
    }

}
