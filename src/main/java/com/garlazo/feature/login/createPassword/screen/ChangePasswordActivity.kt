/*
 * Lets a user replace their password by entering the current password, a new one and a
 * confirmation, then sends the pair to ChangePasswordViewModel. A shared text watcher on the new
 * and confirm fields recolours five requirement labels. The same watcher turns the submit button
 * on only when the new password passes the full pattern, equals the confirmation and the current
 * field is non-empty. Submitting first rejects characters from a forbidden set, then calls
 * changePassword and shows the progress state. Screen states from the view model arrive through
 * render, which closes the screen on navigation or success and maps error status codes to inline
 * messages or a toast.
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
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.LoginViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.base.data.api.Response
import com.garlazo.base.udf.api.screen.ViewBindingActivityDelegate
import com.garlazo.databinding.ActivityChangePasswordBinding
import com.garlazo.neuro.api.Neuro
import com.garlazo.ui_component.component.button.BukuButton
import com.garlazo.ui_component.utils.hideView
import com.garlazo.ui_component.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    private var phone: String = ""
    private var countryCode: String = ""
    private var userId: String = ""
    private var isConfirmPasswordVisible = false
    private var isOldPasswordVisible = false
    private var isPasswordVisible = false

    @Inject
    lateinit var neuro: Neuro

    /**
     * Read first in onCreate through setContentView(viewBinding.root); every later view access in
     * this class goes through it.
     */
    private val viewBinding: ActivityChangePasswordBinding by ViewBindingActivityDelegate(ActivityChangePasswordBinding::class.java, this)
    private val viewModel: ChangePasswordViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Full rule for the new password: at least one digit, one lower-case letter, one upper-case
     * letter and one of . , _ ! ~ * @ # % & +, no whitespace anywhere, and eight or more
     * characters. For example "Abcdef1!" matches, while "Abcdefg1" fails for lack of a special
     * character.
     */
    val PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[.,_!~*@#%&+])(?=\\S+\$).{8,}\$"
    /**
     * Checks only a length of at least eight with no whitespace. The four patterns below each test
     * one character class, and all five drive the requirement labels separately.
     */
    val PASSWORD_PATTERN_MINIMUM_CHARACTER = "^(?=\\S+\$).{8,}\$"
    val PASSWORD_PATTERN_LOWER_CASE = ".*[a-z].*"
    val PASSWORD_PATTERN_UPPER_CASE = ".*[A-Z].*"
    val PASSWORD_PATTERN_NUMBER = ".*[0-9].*"
    val PASSWORD_PATTERN_SPECIAL_CHARACTER = ".*[.,_!~*@#%&+].*"

    /**
     * Filled with the five single-rule patterns in setupView. updatePasswordRequirement walks it
     * and compares each entry by value to pick a label, so the order of entries does not matter.
     */
    val patternArraylist: ArrayList<String> = java.util.ArrayList()
    /**
     * Characters rejected on submit even when PASSWORD_PATTERN accepts them, because that
     * pattern's .{8,} allows any non-space character. A space is listed first.
     */
    var SPECIAL_CHARACTERS_NOT_ALLOWED =" \$'()/:;<=>?[]^`{|}"

    companion object {
        @JvmStatic
        fun onCreateLambda1(activity: ChangePasswordActivity, view: View) = with(activity) {
            onBackPressed()
        }

        @JvmStatic
        fun onCreateLambda2(activity: ChangePasswordActivity, view: View) = with(activity) {
           // validateNoOtherSpecialCharacter returns true when a forbidden character is present.
           // For "Abcdef1!(" the full pattern matches and the button is enabled, but '(' is
           // listed, so the error label appears and no request is sent.
           if (validateNoOtherSpecialCharacter(viewBinding.thirdEditText.text.toString())){
               viewBinding.tvPasswordError.showView()
               viewBinding.tvPasswordError.text = getString(R.string.unsupported_password_format)
               registerPasswordAlertAppear("unaccepted_special_char")
           }else{
               viewBinding.tvPasswordError.hideView()
               // Arguments are the current password, then the new one. The confirmation is not
               // sent, since equality with it is already required before the button is enabled.
               viewModel.changePassword(viewBinding.secondEditText.text.toString(), viewBinding.thirdEditText.text.toString())
               // The progress layout stays until the next state emission, because render begins
               // with showScreen.
               showProgressState()
           }
        }

        @JvmStatic
        fun onCreateLambda3(activity: ChangePasswordActivity, view: View) = with(activity) {
            isOldPasswordVisible = !isOldPasswordVisible
            if (isOldPasswordVisible) {
                // While visible, the field uses the visible-password variation, hidden the
                // password variation, both in the text class. Every flag starts false, which
                // matches a masked field.
                viewBinding.secondEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                viewBinding.secondEditText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        }
        registerPasswordVisiblityClick("current_password", isOldPasswordVisible)
        }

        @JvmStatic
        fun onCreateLambda4(activity: ChangePasswordActivity, view: View) = with(activity) {
            // Same toggle as for the current password, applied to the confirmation field.
            isConfirmPasswordVisible = !isConfirmPasswordVisible
            if (isConfirmPasswordVisible) {
                viewBinding.firstEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                viewBinding.firstEditText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        }
        registerPasswordVisiblityClick("confirm_password", isConfirmPasswordVisible)
        }

        @JvmStatic
        fun onCreateLambda5(activity: ChangePasswordActivity, view: View) = with(activity) {
            // Same toggle again, applied to the new-password field.
            isPasswordVisible = !isPasswordVisible
            if (isPasswordVisible) {
                viewBinding.thirdEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                viewBinding.thirdEditText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        }
        registerPasswordVisiblityClick("new_password", isPasswordVisible)
        }

        @JvmStatic
        fun onCreateLambda6(activity: ChangePasswordActivity, view: View, hasFocus: Boolean) = with(activity) {
            // Losing focus is ignored; only gaining focus counts as a click on the box.
            if (hasFocus){
                registerPasswordFieldClick("new_password")
        }
        }

        @JvmStatic
        fun onCreateLambda7(activity: ChangePasswordActivity, view: View, hasFocus: Boolean) = with(activity) {
            if (hasFocus){
                registerPasswordFieldClick("confirm_password")
        }
        }

        @JvmStatic
        fun onCreateLambda8(activity: ChangePasswordActivity, view: View, hasFocus: Boolean) = with(activity) {
            if (hasFocus){
                registerPasswordFieldClick("current_password")
        }
        }

        private const val VERIFY_OTP_PARAM_COUNTRY_CODE = "country"
        private const val VERIFY_OTP_PARAM_PHONE = "phone"

        fun createIntent(origin: Activity?, phone: String?, countryCode: String): Intent {
            val intent = Intent(origin, ChangePasswordActivity::class.java)
            intent.putExtra(VERIFY_OTP_PARAM_PHONE, phone)
            // The country code is stored without its plus sign, so "+62" becomes "62". The phone
            // is put as given, even when null.
            intent.putExtra(VERIFY_OTP_PARAM_COUNTRY_CODE, countryCode.replace("+", ""))
            return intent
        }
    }

    override fun onBackPressed() {
       // The event is logged before super, which may finish the activity.
       registerOnBackPressClick()
        super.onBackPressed()
    }
    /**
     * With decor fitting turned off in onCreate, content draws under the system bars. The status
     * bar height becomes the app bar's top padding and the navigation bar height becomes the
     * root's bottom padding. The insets are returned unconsumed so child views still receive them.
     */
    internal fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val statusBar = insets.top
        val navigationBar = insets.bottom
        viewBinding.appBar.updatePadding(top = statusBar)
        view.updatePadding(top = 0, bottom = navigationBar)
        return windowInsets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(viewBinding.root)
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { view, windowInsets -> onApplyWindowInsets(view, windowInsets) }
        setupView()

        val flow: Flow<ChangePasswordScreenState> = viewModel.stateFlow
        // repeatOnLifecycle cancels collection when the activity drops below RESUMED and starts a
        // new collection on each return, so render only runs while the screen is in front.
        lifecycleScope.launch(Dispatchers.Main) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect {
                    render(it)
                }
            }
        }
    }

    private fun registerChangePasswordPageVisit() {
        val props = AppAnalytics.PropBuilder()
        props.putValue("entry_point", "lainnya_menu")
        props.putValue("setting_reason", "change_pin")
        AppAnalytics.logEventWithProps("set_password_page_visit", props, true, true)
    }

    private fun registerOnBackPressClick(){
        val props = AppAnalytics.PropBuilder()
        props.putValue("screen_name", "change_password")
        AppAnalytics.logEventWithProps("back_button_press", props, true, true)
    }

    private fun registerSubmitEvent(status: String, failureReason: String){
        val props = AppAnalytics.PropBuilder()
        props.putValue("status", status)
        props.putValue("entry_point", "lainnya_menu")
        props.putValue("setting_reason", "change")
        props.putValue("failed_reason", failureReason)
        AppAnalytics.logEventWithProps("set_password_submit", props, true, true)
    }

    private fun registerPasswordFieldClick(field: String){
        val props = AppAnalytics.PropBuilder()
        props.putValue("field", field)
        props.putValue("screen_name", "change_password")
        AppAnalytics.logEventWithProps("set_password_box_click", props, true, true)
    }

    private fun registerPasswordVisiblityClick(field: String, action: Boolean){
       val keySet = AppAnalytics.PropBuilder()
       keySet.putValue("field", field)
       keySet.putValue("action", if (action ) "show" else "hide")
       keySet.putValue("screen_name", "change_password")
       AppAnalytics.logEventWithProps( "set_password_show_click", keySet, true, true)
    }

    private fun registerPasswordAlertAppear(alert: String){
        val props = AppAnalytics.PropBuilder()
        props.putValue("alert", alert)
        props.putValue("screen_name", "change_password")
        AppAnalytics.logEventWithProps("set_password_alert_appear", props, true, true)
    }

    private fun goToHome() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    private fun handleError(error: Response.Error?) {

        // 455 puts the server message in the general error label and logs the submit as a wrong
        // password. 409 puts it under the new-password field as a reused old password. Any other
        // code goes to a toast, and 500 is additionally logged as a server error.
        if (error?.meta?.get("statusCode") == 455){
            viewBinding.tvError.showView()
            viewBinding.tvError.text = error.message
            registerSubmitEvent("fail", "wrong_password")
        }else if (error?.meta?.get("statusCode") == 409){
            viewBinding.tvPasswordError.showView()
            viewBinding.tvPasswordError.text = error.message
            registerSubmitEvent("fail", "contain_old_passwords")
            registerPasswordAlertAppear("contain_old_passwords")

        }
        else {
            if (error?.meta?.get("statusCode") == 500){
                registerSubmitEvent("fail", "server_error")
            }
            Toast.makeText(this, error?.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleNavigation(state: ChangePasswordScreenState) {
        // A state flagged for navigation closes the screen; otherwise this does nothing.
        if (!state.isHandleNavigation){
            return
        }
        finish()
    }

    private fun handlePasswordCreation(state: ChangePasswordScreenState) {
        // Only an explicit success of true counts. A null response or false leaves the screen open
        // without logging.
        if (state.changePasswordResponse?.success == true){
            registerSubmitEvent("success", "none")
            finish()
        }
    }

    internal fun render(state: ChangePasswordScreenState) {
        // Each emission first resets to the form layout, hiding the progress bar shown on submit,
        // then applies navigation, error and success in that order. finish() does not stop the
        // remaining steps, so they still run for the same state.
        showScreen()
        handleNavigation(state)
        if (state.error != null) {
            handleError(state.error)
        }
        handlePasswordCreation(state)
    }

    private fun setupView() {
        registerChangePasswordPageVisit()
        showScreen()
        // The button starts disabled and stays so until the text watcher sees a valid, matching
        // pair.
        viewBinding.bukuButton.disableButton()

        if (intent.hasExtra(VERIFY_OTP_PARAM_PHONE)) {
            // Phone and country code are read only when the phone extra is present; otherwise both
            // stay empty.
            phone = intent.getStringExtra(VERIFY_OTP_PARAM_PHONE).orEmpty()
            countryCode = intent.getStringExtra(VERIFY_OTP_PARAM_COUNTRY_CODE).orEmpty()
        }

        viewBinding.appBar.setNavigationOnClickListener(ChangePasswordClickListener(this, 0))

        viewBinding.bukuButton.setOnClickListener(ChangePasswordClickListener(this, 1))

        // One watcher is shared by the new and confirm fields, so editing either re-evaluates the
        // button, the match label and the requirement labels, always against the new-password
        // text. Edits to the current-password field alone do not re-run it.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isValidPassword(viewBinding.thirdEditText.text.toString())) {
                    viewBinding.bukuButton.setButtonType(BukuButton.ButtonType.YELLOW_60.string)
                    viewBinding.bukuButton.isEnabled = true
                } else {
                    viewBinding.bukuButton.disableButton()
                }
                // isValidPassword already includes the equality and the non-empty current field,
                // so the label shows exactly when the button is enabled. The alert is logged again
                // on every keystroke while this holds.
                if (isValidPassword(viewBinding.thirdEditText.text.toString()) && viewBinding.thirdEditText.text.toString() == viewBinding.firstEditText.text.toString()){
                    viewBinding.tvPasswordMatch.showView()
                    registerPasswordAlertAppear("password_match")
                }else{
                    viewBinding.tvPasswordMatch.hideView()
                }
                updatePasswordRequirement(viewBinding.thirdEditText.text.toString())
            }

            override fun afterTextChanged(s: Editable) {
            }
        }

        viewBinding.thirdEditText.addTextChangedListener(textWatcher)

        viewBinding.thirdEditText.onFocusChangeListener = ChangePasswordFocusListener(this, 0)

        viewBinding.firstEditText.addTextChangedListener(textWatcher)

        viewBinding.firstEditText.onFocusChangeListener = ChangePasswordFocusListener(this, 1)

        viewBinding.secondEditText.onFocusChangeListener = ChangePasswordFocusListener(this, 2)

        viewBinding.secondInputLayout.setEndIconOnClickListener(ChangePasswordClickListener(this, 3))

        viewBinding.firstInputLayout.setEndIconOnClickListener(ChangePasswordClickListener(this, 2))

        viewBinding.thirdInputLayout.setEndIconOnClickListener(ChangePasswordClickListener(this, 4))

        // setupView runs once per onCreate, so the list holds these five entries.
        patternArraylist.add(PASSWORD_PATTERN_NUMBER);
        patternArraylist.add(PASSWORD_PATTERN_MINIMUM_CHARACTER);
        patternArraylist.add(PASSWORD_PATTERN_LOWER_CASE);
        patternArraylist.add(PASSWORD_PATTERN_UPPER_CASE);
        patternArraylist.add(PASSWORD_PATTERN_SPECIAL_CHARACTER);


    }

    private fun showErrorState() {
        viewBinding.progressBar.hideView()
        viewBinding.serverErrorLayout.showView()
        viewBinding.successLayout.hideView()
    }

    /**
     * Hides the form layout while the request runs.
     */
    private fun showProgressState() {
        viewBinding.progressBar.showView()
        viewBinding.serverErrorLayout.hideView()
        viewBinding.successLayout.hideView()
    }

    /**
     * Sets visibility directly, leaving the form as the only visible layout.
     */
    private fun showScreen() {
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.successLayout.visibility = View.VISIBLE
        viewBinding.serverErrorLayout.visibility = View.GONE
    }

    private fun isValidPassword(password: String):Boolean {
        // The argument is tested against the full pattern, but the other two checks always read
        // the fields, so callers must pass the new-password text. Example: new and confirm both
        // "Abcdef1!" with the current field empty returns false.
        return Pattern.compile(PASSWORD_PATTERN).matcher(password).matches() && viewBinding.thirdEditText.text.toString() == viewBinding.firstEditText.text.toString() && viewBinding.secondEditText.text.toString().isNotEmpty()
    }

    private fun updatePasswordRequirement(password: String){
        // Each pattern is recompiled on every call, which means on each keystroke. matches() tests
        // the whole string, so the single-class patterns are wrapped in .* to find the class
        // anywhere. Example: "abcdefgh" turns the length and lower-case labels green and leaves
        // the other three grey.
        patternArraylist.forEach {
            val pattern = Pattern.compile(it)
            val matcher = pattern.matcher(password)
            if (it == PASSWORD_PATTERN_NUMBER){
                if (matcher.matches()){
                    enableCriteria(viewBinding.fourthTextView, R.color.medium_green)
                } else {
                    disableCriteria(viewBinding.fourthTextView, R.color.light_grey)
                }
            }
            if (it == PASSWORD_PATTERN_LOWER_CASE) {
                if (matcher.matches()){
                    enableCriteria(viewBinding.secondTextView, R.color.medium_green)
                } else {
                    disableCriteria(viewBinding.secondTextView, R.color.light_grey)
                }
            }
            if (it == PASSWORD_PATTERN_UPPER_CASE) {
                if (matcher.matches()){
                    enableCriteria(viewBinding.thirdTextView, R.color.medium_green)
                } else {
                    disableCriteria(viewBinding.thirdTextView, R.color.light_grey)
                }
            }
            if (it == PASSWORD_PATTERN_MINIMUM_CHARACTER) {
                if (matcher.matches()){
                    enableCriteria(viewBinding.firstTextView, R.color.medium_green)
                } else {
                    disableCriteria(viewBinding.firstTextView, R.color.light_grey)
                }
            }
            if (it == PASSWORD_PATTERN_SPECIAL_CHARACTER) {
                if (matcher.matches()){
                    enableCriteria(viewBinding.fifthTextView, R.color.medium_green)
                } else {
                    disableCriteria(viewBinding.fifthTextView, R.color.light_grey)
                }
            }
        }
    }

    /**
     * Tints the label text and each of its compound drawables with the given colour.
     * compoundDrawables has four slots that may be null, hence the safe call. enableCriteria has
     * the same body, so only the colour passed in marks a rule as met or unmet.
     */
    private fun disableCriteria(textView: TextView, color: Int) {
        textView.setTextColor(getColor(color))
        textView.compoundDrawables.forEach {
            it?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(textView.context, color), PorterDuff.Mode.SRC_IN)
        }
    }

    private fun enableCriteria(textView: TextView, color: Int) {
        textView.setTextColor(getColor(color))
        textView.compoundDrawables.forEach {
            it?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(textView.context, color), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * checks whether the password contains any character of SPECIAL_CHARACTERS_NOT_ALLOWED
     *
     * @param password
     * @return true for Invalid password, false for valid password
     */
    private fun validateNoOtherSpecialCharacter(password: String): Boolean {
        // Checks each forbidden character with a literal substring search and returns on the first
        // hit. An empty password returns false.
        for (i in 0 until SPECIAL_CHARACTERS_NOT_ALLOWED.length) {
            val character = Character.toString(SPECIAL_CHARACTERS_NOT_ALLOWED[i])
            if (password.contains(character, ignoreCase = false)) {
                return true
            }
        }
        return false
    }
}
