/*
 * Lets a user who passed the forgot-password OTP choose a new password, which is sent with the
 * phone number and country code from the launching intent. setupView wires the app-bar, submit and
 * end-icon clicks plus the focus listeners, and puts one TextWatcher on both fields, so any edit
 * rechecks the full pattern, the match with the confirmation and the five criteria rows. submit
 * blocks banned characters, shows loadingBar and calls updatePassword. render, fed from stateFlow
 * while resumed, hides the bar, reports errors and, on success, routes to /main and finishes.
 */
package com.garlazo.feature.login.createPassword.screen

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garlazo.R
import com.garlazo.activities.productcategory.view.CallbackDispatcher
import com.garlazo.base.neuro.api.route
import com.garlazo.base.udf.api.screen.ViewBindingActivityDelegate
import com.garlazo.databinding.ActivityForgotPasswordBinding
import com.garlazo.neuro.api.Neuro
import com.garlazo.ui_component.component.button.BukuButton
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Written for the build: the screen that sets a new password after the forgot-password OTP, which
 * no file defined. It is built from its Hilt base, its click and focus listeners, CallbackDispatcher
 * (window insets), ForgotPasswordViewModel and NewVerifyOtpActivity's createIntent call, with the
 * password rules of ChangePasswordActivity. The new password goes in passwordInput and its
 * confirmation in emailInput; the five criteria rows are label_one to label_five.
 */
@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    /**
     * Injected before onCreate runs, and used only for the success route.
     */
    @Inject
    lateinit var neuro: Neuro

    /**
     * phone and countryCode stay empty unless the phone extra is present. Both are sent with the
     * new password.
     */
    private var phone: String = ""
    private var countryCode: String = ""
    /**
     * Each flag is toggled by its own end-icon click and decides that field's input type.
     */
    private var isPasswordVisible = false
    private var isConfirmPasswordVisible = false

    /**
     * Bound lazily, and its root becomes the content view in onCreate.
     */
    private val viewBinding: ActivityForgotPasswordBinding by ViewBindingActivityDelegate(ActivityForgotPasswordBinding::class.java, this)
    private val viewModel: ForgotPasswordViewModel by viewModels()

    companion object {
        // These keys are shared by createIntent, which writes them, and setupView, which reads
        // them.
        private const val VERIFY_OTP_PARAM_COUNTRY_CODE = "country"
        private const val VERIFY_OTP_PARAM_PHONE = "phone"

        // The submit button is enabled only when this pattern matches: at least 8 characters, no
        // whitespace, and at least one digit, lower-case letter, upper-case letter and one of
        // .,_!~*@#%&+. For example, "Passw0rd#" passes, while "password0#" fails because it has no
        // capital.
        private const val PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[.,_!~*@#%&+])(?=\\S+\$).{8,}\$"
        // Feeds the first criteria row. "Abc def12" has 9 characters but fails because of the
        // space.
        private const val PASSWORD_PATTERN_MINIMUM_CHARACTER = "^(?=\\S+\$).{8,}\$"
        private const val PASSWORD_PATTERN_LOWER_CASE = ".*[a-z].*"
        private const val PASSWORD_PATTERN_UPPER_CASE = ".*[A-Z].*"
        private const val PASSWORD_PATTERN_NUMBER = ".*[0-9].*"
        private const val PASSWORD_PATTERN_SPECIAL_CHARACTER = ".*[.,_!~*@#%&+].*"
        // Checked in submit. "Passw0rd#(" matches PASSWORD_PATTERN, since its final dot takes any
        // character, but the bracket blocks submission.
        private const val SPECIAL_CHARACTERS_NOT_ALLOWED = " \$'()/:;<=>?[]^`{|}"

        // The plus sign is removed, so "+62" becomes "62". A null phone still stores its key and
        // is read back as empty.
        fun createIntent(origin: Activity?, phone: String?, countryCode: String): Intent {
            val intent = Intent(origin, ForgotPasswordActivity::class.java)
            intent.putExtra(VERIFY_OTP_PARAM_PHONE, phone)
            intent.putExtra(VERIFY_OTP_PARAM_COUNTRY_CODE, countryCode.replace("+", ""))
            return intent
        }

        // Pads the app bar by the top system-bar inset and the given view by the bottom inset,
        // with a top of 0. The insets are returned unconsumed.
        @JvmStatic
        fun onApplyWindowInsets(activity: ForgotPasswordActivity, view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            activity.viewBinding.appBar.updatePadding(top = insets.top)
            view.updatePadding(top = 0, bottom = insets.bottom)
            return windowInsets
        }

        // Back from the app bar.
        @JvmStatic
        fun onCreateLambda1(activity: ForgotPasswordActivity, view: View) {
            // The listeners pass the activity in, because this companion code reaches its private
            // members.
            activity.onBackPressed()
        }

        // Submit.
        @JvmStatic
        fun onCreateLambda2(activity: ForgotPasswordActivity, view: View) {
            activity.submit()
        }

        // Show or hide the new password.
        @JvmStatic
        fun onCreateLambda4(activity: ForgotPasswordActivity, view: View) {
            // The flag flips before it is used, so the input type and the analytics action agree.
            activity.isPasswordVisible = !activity.isPasswordVisible
            activity.viewBinding.passwordInput.inputType = inputTypeFor(activity.isPasswordVisible)
            activity.registerPasswordVisibilityClick("new_password", activity.isPasswordVisible)
        }

        // Show or hide the confirmation.
        @JvmStatic
        fun onCreateLambda5(activity: ForgotPasswordActivity, view: View) {
            activity.isConfirmPasswordVisible = !activity.isConfirmPasswordVisible
            // The confirmation lives in emailInput, so that field's type is switched here.
            activity.viewBinding.emailInput.inputType = inputTypeFor(activity.isConfirmPasswordVisible)
            activity.registerPasswordVisibilityClick("confirm_password", activity.isConfirmPasswordVisible)
        }

        // Records only when the field gains focus.
        @JvmStatic
        fun onCreateLambda6(activity: ForgotPasswordActivity, view: View, hasFocus: Boolean) {
            if (hasFocus) activity.registerPasswordFieldClick("new_password")
        }

        @JvmStatic
        fun onCreateLambda7(activity: ForgotPasswordActivity, view: View, hasFocus: Boolean) {
            if (hasFocus) activity.registerPasswordFieldClick("confirm_password")
        }

        // Only the variation changes, between masked and visible password; TYPE_CLASS_TEXT stays.
        private fun inputTypeFor(visible: Boolean): Int =
            if (visible) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout draws under the system bars, and the insets listener then restores the
        // padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(viewBinding.root)
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root, CallbackDispatcher(this, 20))
        setupView()

        // The collector is started on each resume and cancelled on pause, running on the main
        // thread where render touches views.
        lifecycleScope.launch(Dispatchers.Main) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.stateFlow.collect { render(it) }
            }
        }
    }

    private fun setupView() {
        // Recorded on every onCreate, so a recreated activity logs another visit.
        viewModel.trackActivity(this, "set_password_page_visit", mapOf("setting_reason" to "forgot"))
        viewBinding.loadingBar.visibility = View.GONE
        // The button stays disabled until the TextWatcher finds a valid, matching pair.
        viewBinding.submitButton.disableButton()
        // countryCode is read only when a phone extra exists; otherwise both stay empty.
        if (intent.hasExtra(VERIFY_OTP_PARAM_PHONE)) {
            phone = intent.getStringExtra(VERIFY_OTP_PARAM_PHONE).orEmpty()
            countryCode = intent.getStringExtra(VERIFY_OTP_PARAM_COUNTRY_CODE).orEmpty()
        }
        viewBinding.appBar.setNavigationOnClickListener(ForgotPasswordClickListener(this, 0))
        viewBinding.submitButton.setOnClickListener(ForgotPasswordClickListener(this, 1))
        viewBinding.passwordLayout.setEndIconOnClickListener(ForgotPasswordClickListener(this, 2))
        viewBinding.phoneLayout.setEndIconOnClickListener(ForgotPasswordClickListener(this, 3))
        viewBinding.passwordInput.onFocusChangeListener = ForgotPasswordFocusListener(this, 0)
        viewBinding.emailInput.onFocusChangeListener = ForgotPasswordFocusListener(this, 1)

        // The same watcher is on the password and emailInput, so a change in either field
        // revalidates.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The value always comes from passwordInput, whichever field fired.
                val password = viewBinding.passwordInput.text.toString()
                if (isValidPassword(password)) {
                    viewBinding.submitButton.setButtonType(BukuButton.ButtonType.YELLOW_60.string)
                    viewBinding.submitButton.isEnabled = true
                } else {
                    viewBinding.submitButton.disableButton()
                }
                // The criteria colours follow every keystroke, even while the button is disabled.
                updatePasswordRequirement(password)
            }

            override fun afterTextChanged(s: Editable) {}
        }
        viewBinding.passwordInput.addTextChangedListener(textWatcher)
        viewBinding.emailInput.addTextChangedListener(textWatcher)
    }

    private fun submit() {
        val password = viewBinding.passwordInput.text.toString()
        // Any single banned character, such as a space, stops the request and records
        // unaccepted_special_char.
        if (SPECIAL_CHARACTERS_NOT_ALLOWED.any { password.contains(it) }) {
            Toast.makeText(this, getString(R.string.unsupported_password_format), Toast.LENGTH_SHORT).show()
            registerSubmitEvent("fail", "unaccepted_special_char")
            return
        }
        viewBinding.loadingBar.visibility = View.VISIBLE
        // Unlike the create flow, the country code is sent along with the phone.
        viewModel.updatePassword(phone, countryCode, password)
    }

    private fun render(state: ForgotPasswordScreenState) {
        // Any state clears loadingBar, including one with neither error nor success.
        viewBinding.loadingBar.visibility = View.GONE
        // A state holding both an error and success would report both, because the two checks are
        // independent.
        state.error?.let {
            registerSubmitEvent("fail", it.message.orEmpty())
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
        // A null response or a false success keeps the screen open.
        if (state.updatePasswordResponse?.success == true) {
            registerSubmitEvent("success", "none")
            viewModel.postAppsFlyerId()
            // Opens /main with the new-login flag and the HOME tab, then finishes, so this screen
            // leaves the back stack.
            neuro.route(this, "/main", mapOf("IS_NEW_LOGIN_EXTRA" to true, "tab_name" to "HOME"), ::startActivity)
            finish()
        }
    }

    // The new password must meet every rule and equal its confirmation.
    private fun isValidPassword(password: String): Boolean =
        Pattern.compile(PASSWORD_PATTERN).matcher(password).matches() &&
            password == viewBinding.emailInput.text.toString()

    /**
     * In order, headerText shows length, hintText lower case, linkText upper case, subtitleText
     * digit and helpText special character.
     */
    private fun updatePasswordRequirement(password: String) {
        markCriteria(viewBinding.headerText, PASSWORD_PATTERN_MINIMUM_CHARACTER, password)
        markCriteria(viewBinding.hintText, PASSWORD_PATTERN_LOWER_CASE, password)
        markCriteria(viewBinding.linkText, PASSWORD_PATTERN_UPPER_CASE, password)
        markCriteria(viewBinding.subtitleText, PASSWORD_PATTERN_NUMBER, password)
        markCriteria(viewBinding.helpText, PASSWORD_PATTERN_SPECIAL_CHARACTER, password)
    }

    private fun markCriteria(textView: TextView, pattern: String, password: String) {
        // A full match on the rule turns the row medium green; otherwise it is light grey, and the
        // text and drawables share that colour.
        val color = if (Pattern.compile(pattern).matcher(password).matches()) R.color.medium_green else R.color.light_grey
        textView.setTextColor(getColor(color))
        textView.compoundDrawables.forEach {
            // Empty drawable slots are null and skipped; SRC_IN recolours each present icon to the
            // tint.
            it?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(textView.context, color), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * failed_reason carries "none", the error message, or unaccepted_special_char, depending on
     * the caller.
     */
    private fun registerSubmitEvent(status: String, failureReason: String) {
        viewModel.recordAnalytics(
            "set_password_submit",
            mapOf("status" to status, "setting_reason" to "forgot", "failed_reason" to failureReason)
        )
    }

    /**
     * The field value is new_password or confirm_password, as the focus handlers pass it.
     */
    private fun registerPasswordFieldClick(field: String) {
        viewModel.recordAnalytics("set_password_box_click", mapOf("field" to field, "screen_name" to "forgot_password"))
    }

    /**
     * action describes the state after the toggle, for example "show" on the first click of a
     * masked field.
     */
    private fun registerPasswordVisibilityClick(field: String, visible: Boolean) {
        viewModel.recordAnalytics(
            "set_password_show_click",
            mapOf("field" to field, "action" to if (visible) "show" else "hide", "screen_name" to "forgot_password")
        )
    }
}
