/*
 * Takes a new password plus its confirmation and submits it for the phone number in the launching
 * intent. setupView wires the click and focus listeners and attaches one TextWatcher to both
 * fields, so every edit rechecks the full pattern and the match, and recolours the five criteria
 * rows. submit blocks banned characters, shows the progress bar and calls createNewPassword.
 * render, fed from stateFlow while resumed, hides the bar, reports errors and, on success, routes
 * to /main and finishes. Analytics tag every event with setting_reason new or screen_name
 * create_password.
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
import com.garlazo.databinding.ActivityCreateNewPasswordBinding
import com.garlazo.neuro.api.Neuro
import com.garlazo.ui_component.component.button.BukuButton
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Written for the build: the screen where a newly registered user sets a password after the OTP,
 * which no file defined. It is built from its Hilt base and members injector, its click and focus
 * listeners, CallbackDispatcher (kind 19, window insets), CreateNewPasswordViewModel,
 * NewVerifyOtpActivity's createIntent call and its binding, with the password rules of
 * ForgotPasswordActivity. The password goes in passwordInput, its confirmation in confirmInput; the
 * five criteria rows are labelOne to labelFive.
 */
@AndroidEntryPoint
class CreateNewPasswordActivity : Hilt_CreateNewPasswordActivity() {

    /**
     * Used only in render, to route to /main after success.
     */
    @Inject
    lateinit var neuro: Neuro

    /**
     * Stays empty unless the intent carries the phone extra. It is the only value sent with the
     * password.
     */
    private var phone: String = ""
    private var countryCode: String = ""
    /**
     * Each flag flips on its end-icon click and picks the input type for its own field.
     */
    private var isPasswordVisible = false
    private var isConfirmPasswordVisible = false

    /**
     * Bound on first access, and onCreate passes its root to setContentView.
     */
    private val viewBinding: ActivityCreateNewPasswordBinding by ViewBindingActivityDelegate(ActivityCreateNewPasswordBinding::class.java, this)
    private val viewModel: CreateNewPasswordViewModel by viewModels()

    companion object {
        // These keys must match between createIntent and setupView.
        private const val VERIFY_OTP_PARAM_COUNTRY_CODE = "country"
        private const val VERIFY_OTP_PARAM_PHONE = "phone"
        private const val VERIFY_OTP_PARAM_NAME = "name"

        // The submit button is enabled only when this pattern matches: at least 8 characters with
        // no whitespace, plus at least one digit, one lower-case letter, one upper-case letter and
        // one of .,_!~*@#%&+. For example, "Abcdef1!" passes, while "abcdef1!" fails because it
        // has no upper-case letter.
        private const val PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[.,_!~*@#%&+])(?=\\S+\$).{8,}\$"
        // Drives the first criteria row. "Abc def12" has 9 characters but stays grey because of
        // the space.
        private const val PASSWORD_PATTERN_MINIMUM_CHARACTER = "^(?=\\S+\$).{8,}\$"
        private const val PASSWORD_PATTERN_LOWER_CASE = ".*[a-z].*"
        private const val PASSWORD_PATTERN_UPPER_CASE = ".*[A-Z].*"
        private const val PASSWORD_PATTERN_NUMBER = ".*[0-9].*"
        private const val PASSWORD_PATTERN_SPECIAL_CHARACTER = ".*[.,_!~*@#%&+].*"
        // submit checks each of these characters. "Abcdef1!$" matches PASSWORD_PATTERN, because
        // its final dot accepts $, but it is still rejected here.
        private const val SPECIAL_CHARACTERS_NOT_ALLOWED = " \$'()/:;<=>?[]^`{|}"

        // The plus sign is stripped, so "+62" is stored as "62". A null phone still writes its
        // key, so setupView reads it back as empty.
        fun createIntent(origin: Activity?, phone: String?, name: String?, countryCode: String): Intent {
            val intent = Intent(origin, CreateNewPasswordActivity::class.java)
            intent.putExtra(VERIFY_OTP_PARAM_PHONE, phone)
            intent.putExtra(VERIFY_OTP_PARAM_NAME, name)
            intent.putExtra(VERIFY_OTP_PARAM_COUNTRY_CODE, countryCode.replace("+", ""))
            return intent
        }

        // Decor fitting is off, so the top system-bar inset becomes app-bar padding and the bottom
        // inset becomes padding on the given view. The insets are returned unconsumed.
        @JvmStatic
        fun applyWindowInsets(activity: CreateNewPasswordActivity, view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            activity.viewBinding.appBar.updatePadding(top = insets.top)
            view.updatePadding(top = 0, bottom = insets.bottom)
            return windowInsets
        }

        // Back from the app bar.
        @JvmStatic
        fun onCreateLambda3(activity: CreateNewPasswordActivity, view: View) {
            // This companion function can reach the activity's private members, so the listeners
            // pass the activity in explicitly.
            activity.onBackPressed()
        }

        // Submit.
        @JvmStatic
        fun onCreateLambda4(activity: CreateNewPasswordActivity, view: View) {
            activity.submit()
        }

        // Show or hide the password.
        @JvmStatic
        fun onCreateLambda5(activity: CreateNewPasswordActivity, view: View) {
            // The flag flips first, so the input type and the show/hide event both use the new
            // state.
            activity.isPasswordVisible = !activity.isPasswordVisible
            activity.viewBinding.passwordInput.inputType = inputTypeFor(activity.isPasswordVisible)
            activity.registerPasswordVisibilityClick("new_password", activity.isPasswordVisible)
        }

        // Show or hide the confirmation.
        @JvmStatic
        fun onCreateLambda7(activity: CreateNewPasswordActivity, view: View) {
            activity.isConfirmPasswordVisible = !activity.isConfirmPasswordVisible
            activity.viewBinding.confirmInput.inputType = inputTypeFor(activity.isConfirmPasswordVisible)
            activity.registerPasswordVisibilityClick("confirm_password", activity.isConfirmPasswordVisible)
        }

        // The action button submits too.
        @JvmStatic
        fun onCreateLambda9(activity: CreateNewPasswordActivity, view: View) {
            activity.submit()
        }

        // Only gaining focus is recorded; losing focus sends nothing.
        @JvmStatic
        fun onCreateLambda8(activity: CreateNewPasswordActivity, view: View, hasFocus: Boolean) {
            if (hasFocus) activity.registerPasswordFieldClick("new_password")
        }

        @JvmStatic
        fun onCreateLambda10(activity: CreateNewPasswordActivity, view: View, hasFocus: Boolean) {
            if (hasFocus) activity.registerPasswordFieldClick("confirm_password")
        }

        // The class stays TEXT and only the variation changes, so the field keeps its text while
        // switching between masked and visible.
        private fun inputTypeFor(visible: Boolean): Int =
            if (visible) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn behind the system bars, which is why the insets listener has to pad the
        // views.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(viewBinding.root)
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root, CallbackDispatcher(this, 19))
        setupView()

        // Collection runs only while the activity is resumed, stops on pause and starts again on
        // each resume, on the main thread where render updates views.
        lifecycleScope.launch(Dispatchers.Main) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.stateFlow.collect { render(it) }
            }
        }
    }

    private fun setupView() {
        // Sent once per onCreate, including each time the activity is recreated.
        viewModel.trackActivity(this, "set_password_page_visit", mapOf("setting_reason" to "new"))
        viewBinding.progressBar.visibility = View.GONE
        // The button starts disabled, and only the TextWatcher enables it.
        viewBinding.submitButton.disableButton()
        // countryCode is read only when the phone extra exists, although createIntent always
        // writes both.
        if (intent.hasExtra(VERIFY_OTP_PARAM_PHONE)) {
            phone = intent.getStringExtra(VERIFY_OTP_PARAM_PHONE).orEmpty()
            countryCode = intent.getStringExtra(VERIFY_OTP_PARAM_COUNTRY_CODE).orEmpty()
        }
        viewBinding.appBar.setNavigationOnClickListener(CreateNewPasswordClickListener(this, 0))
        viewBinding.submitButton.setOnClickListener(CreateNewPasswordClickListener(this, 1))
        viewBinding.passwordLayout.setEndIconOnClickListener(CreateNewPasswordClickListener(this, 2))
        viewBinding.confirmLayout.setEndIconOnClickListener(CreateNewPasswordClickListener(this, 3))
        viewBinding.actionButton.setOnClickListener(CreateNewPasswordClickListener(this, 4))
        viewBinding.passwordInput.onFocusChangeListener = CreateNewPasswordFocusListener(this, 0)
        viewBinding.confirmInput.onFocusChangeListener = CreateNewPasswordFocusListener(this, 1)

        // The same watcher is on both fields, so editing the confirmation also revalidates the
        // password.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The password field is read whichever field changed, and the criteria rows follow
                // the password only.
                val password = viewBinding.passwordInput.text.toString()
                if (isValidPassword(password)) {
                    viewBinding.submitButton.setButtonType(BukuButton.ButtonType.YELLOW_60.string)
                    viewBinding.submitButton.isEnabled = true
                } else {
                    viewBinding.submitButton.disableButton()
                }
                // The rows are recoloured even when the button stays disabled, so the user sees
                // which rules are still missing.
                updatePasswordRequirement(password)
            }

            override fun afterTextChanged(s: Editable) {}
        }
        viewBinding.passwordInput.addTextChangedListener(textWatcher)
        viewBinding.confirmInput.addTextChangedListener(textWatcher)
    }

    private fun submit() {
        val password = viewBinding.passwordInput.text.toString()
        // One banned character is enough to stop submission, for example any space. In that case
        // the toast and the fail event replace the request.
        if (SPECIAL_CHARACTERS_NOT_ALLOWED.any { password.contains(it) }) {
            Toast.makeText(this, getString(R.string.unsupported_password_format), Toast.LENGTH_SHORT).show()
            registerSubmitEvent("fail", "unaccepted_special_char")
            return
        }
        // render hides this bar again on the next state it receives.
        viewBinding.progressBar.visibility = View.VISIBLE
        viewModel.createNewPassword(phone, password)
    }

    private fun render(state: CreatePasswordScreenState) {
        // Every state clears the progress bar, whether it carries an error, a success or neither.
        viewBinding.progressBar.visibility = View.GONE
        // Error and success are checked one after the other, so a state carrying both would report
        // both.
        state.error?.let {
            registerSubmitEvent("fail", it.message.orEmpty())
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
        // Only an explicit true counts; a null createPasswordData leaves the user on this screen.
        if (state.createPasswordData?.success == true) {
            registerSubmitEvent("success", "none")
            viewModel.postAppsFlyerId()
            // Passes the new-login flag and the HOME tab, uses startActivity to launch, then
            // finishes so back does not return here.
            neuro.route(this, "/main", mapOf("IS_NEW_LOGIN_EXTRA" to true, "tab_name" to "HOME"), ::startActivity)
            finish()
        }
    }

    // The password must meet every rule and equal its confirmation.
    private fun isValidPassword(password: String): Boolean =
        Pattern.compile(PASSWORD_PATTERN).matcher(password).matches() &&
            password == viewBinding.confirmInput.text.toString()

    /**
     * The rows show, in order, length, lower case, upper case, digit and special character.
     */
    private fun updatePasswordRequirement(password: String) {
        markCriteria(viewBinding.labelOne, PASSWORD_PATTERN_MINIMUM_CHARACTER, password)
        markCriteria(viewBinding.labelTwo, PASSWORD_PATTERN_LOWER_CASE, password)
        markCriteria(viewBinding.labelThree, PASSWORD_PATTERN_UPPER_CASE, password)
        markCriteria(viewBinding.labelFour, PASSWORD_PATTERN_NUMBER, password)
        markCriteria(viewBinding.labelFive, PASSWORD_PATTERN_SPECIAL_CHARACTER, password)
    }

    private fun markCriteria(textView: TextView, pattern: String, password: String) {
        // Green when the rule's pattern matches the whole password, grey otherwise. The same
        // colour tints both the text and every compound drawable.
        val color = if (Pattern.compile(pattern).matcher(password).matches()) R.color.medium_green else R.color.light_grey
        textView.setTextColor(getColor(color))
        textView.compoundDrawables.forEach {
            // Null drawable slots are skipped, and SRC_IN replaces each icon's colour with the
            // tint.
            it?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(textView.context, color), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * failed_reason is "none" on success, the error message from render, or
     * unaccepted_special_char from submit.
     */
    private fun registerSubmitEvent(status: String, failureReason: String) {
        viewModel.recordAnalytics(
            "set_password_submit",
            mapOf("status" to status, "setting_reason" to "new", "failed_reason" to failureReason)
        )
    }

    /**
     * field is new_password or confirm_password, as the focus handlers pass it.
     */
    private fun registerPasswordFieldClick(field: String) {
        viewModel.recordAnalytics("set_password_box_click", mapOf("field" to field, "screen_name" to "create_password"))
    }

    /**
     * action reflects the state after the toggle, so the first click on a hidden field records
     * "show".
     */
    private fun registerPasswordVisibilityClick(field: String, visible: Boolean) {
        viewModel.recordAnalytics(
            "set_password_show_click",
            mapOf("field" to field, "action" to if (visible) "show" else "hide", "screen_name" to "create_password")
        )
    }
}
