/*
 * Shows a five-digit numeric captcha image in a dialog, collects the digits through five
 * single-character inputs and reports the outcome to the parent fragment. The arguments bundle
 * supplies attempt counts, the result request key and the login credentials. onCreateDialog wires
 * the inputs, collects the view model's state while the fragment is resumed, records the attempt
 * counts and requests the first captcha. Each edit pushes the joined digits to the view model, and
 * each state emission goes through render. When verification finishes or a login error appears,
 * render posts a fragment result under requestKey and dismisses.
 */
package com.garlazo.feature.auth.login.numericcaptcha.screen

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garlazo.base.udf.api.screen.ViewBindingDialogFragmentDelegate
import com.garlazo.databinding.FragmentNumericCaptchaBinding
import com.garlazo.dialogs.NoInternetDialogFragment
import com.garlazo.ui_component.R
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NumericCaptchaDialogFragment : Hilt_NumericCaptchaDialogFragment() {

    private val viewBinding: FragmentNumericCaptchaBinding by
    ViewBindingDialogFragmentDelegate(FragmentNumericCaptchaBinding::class.java, this)
    private val viewModel: NumericCaptchaDialogViewModel by viewModels()

    /**
     * Each argument is read once, on first access; a missing bundle or key gives 0 for the counts
     * and "" for the strings.
     */
    private val loginAttempts by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt("loginAttempts") ?: 0 }
    private val captchaAttempts by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt("captchaAttempts") ?: 0 }
    private val requestKey by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("requestKey").orEmpty() }
    private val countryCode by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("countryCode").orEmpty() }
    private val phone by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("phone").orEmpty() }
    private val userId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("userId").orEmpty() }
    private val password by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("password").orEmpty() }
    /**
     * List order is the focus order the text watchers rely on, index 0 first. Reading viewBinding
     * here means the first access must happen once the binding is available.
     */
    private val digitForms by lazy(LazyThreadSafetyMode.NONE) {
        with(viewBinding) {
            listOf(
                firstDigitInput,
                secondDigitInput,
                thirdDigitInput,
                fourthDigitInput,
                fifthDigitInput
            )
        }
    }

    /**
     * The focus listener is detached while text is cleared, because clearing runs the watchers,
     * which move focus back. The focus callback would then repaint backgrounds over the reset
     * ones. Re-enabling also undoes the disabling done by renderDigitForms.
     */
    private fun restartForms() {
        digitForms.forEach {
            it.onFocusChangeListener = null
            it.text?.clear()
            it.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_et_otp_focused)
            it.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_80))
            it.isEnabled = true
            it.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> onDigitFormFocusChanged(it, v, hasFocus) }
        }

        // Only the first form gets the activated background and focus, so typing always restarts
        // at the first digit.
        digitForms[0].apply {
            background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_et_otp_activated)
            requestFocus()
        }
    }

    private fun setupDigitForms(action: (String) -> Unit) {
        restartForms()
        digitForms.forEachIndexed { index, digitForm ->
            digitForm.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The new length picks the action: one character advances focus, deletion to
                    // zero steps back, and more than one is a paste.
                    when (s?.length ?: 0) {
                        1 -> {
                            // The last form has no next form, so a digit typed there keeps focus.
                            if (index < digitForms.lastIndex) {
                                digitForms[index + 1].requestFocus()
                            }
                        }
                        0 -> {
                            if (index > 0) {
                                digitForms[index - 1].requestFocus()
                            }
                        }
                        // copy paste will have at least two character
                        // will take the last character if any
                        else -> {
                            // Pasting leaves two or more characters in one form, and only one is
                            // kept. With two characters and the cursor at the end, the index is 2
                            // - 1 = 1, the last one. The setText re-enters this watcher with
                            // length 1, which moves focus on.
                            digitForm.setText(s?.get(digitForm.selectionStart - 1)?.toString().orEmpty())
                            // The cursor goes to the end so the next keystroke appends and lands
                            // in the branch above.
                            digitForm.setSelection(digitForm.length())
                        }
                    }

                }

                // Every form's watcher sends the full join of all five. Empty forms add nothing,
                // so "1", "", "3", "", "" gives "13", whose length of 2 keeps the submit button
                // disabled.
                override fun afterTextChanged(s: Editable?) {
                    action(digitForms.joinToString(separator = "") { it.text.toString().trim() })
                }

            })
        }
    }

    private fun setupRestartIcon() {
        viewBinding.imageView.setOnClickListener { onRestartIconClicked(it) }
    }

    /**
     * Clears the inputs, resets the captcha in the view model, then asks for a new image with the
     * same phone and user data.
     */
    internal fun onRestartIconClicked(view: View) {
        restartForms()
        viewModel.restartCaptcha()
        viewModel.fetchNumericCaptcha(countryCode, phone, userId)
    }

    /**
     * A form that loses focus while blank falls back to the plain background. Any form that gains
     * focus, or holds a digit, keeps the activated one.
     */
    internal fun onDigitFormFocusChanged(editText: android.widget.EditText, v: View, hasFocus: Boolean) {
        if (!hasFocus && editText.text.toString().isBlank()) {
            v.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_et_otp_focused)
        } else {
            v.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_et_otp_activated)
        }
    }

    private fun setupView() {
        setupRestartIcon()
        setupDigitForms(viewModel::updateCaptcha)
    }

    /**
     * The inputs are wired before the state collection starts, so the first render already finds
     * the watchers attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setupView()
        lifecycleScope.launch(Dispatchers.Main) {
            // Collection is cancelled when the fragment drops below RESUMED and relaunched on the
            // next resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.stateFlow.collect { render(it) }
            }
        }
        // The counts passed in by the caller are stored before the first fetch, so later results
        // can carry them back.
        viewModel.recordCaptchaAttempts(attempts = captchaAttempts)
        viewModel.recordLoginAttempts(attempts = loginAttempts)
        viewModel.fetchNumericCaptcha(countryCode, phone, userId)
        return AlertDialog.Builder(requireContext())
            .setView(viewBinding.root)
            .create().also {
                // The keyboard is shown at once for the focused first form. The transparent window
                // background leaves only the layout's own shape visible.
                it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.window?.requestFeature(Window.FEATURE_NO_TITLE)
            }
    }

    /**
     * The handlers run last, so a dismissal or a second dialog comes after the widgets reflect the
     * same state.
     */
    private fun render(state: NumericCaptchaDialogState) {
        renderCloseIcon(state)
        renderLoadingBar(state)
        renderCaptchaImage(state)
        renderRestartIcon(state)
        renderDigitForms(state)
        renderErrorText(state)
        renderNextButton(state)
        renderVerifyingBar(state)
        handleNoticeNoInternet(state)
        handleVerificationDone(state)
    }

    private fun handleNoticeNoInternet(state: NumericCaptchaDialogState) {
        // This is a one-shot notice: the flag is cleared after showing, so later emissions don't
        // stack more dialogs.
        if (!state.noticeNoInternet) return
        val dialog = NoInternetDialogFragment()
        dialog.isCancelable = false
        dialog.show(childFragmentManager, NO_INTERNET_TAG)
        viewModel.clearNoticeNoInternet()
    }

    private fun handleVerificationDone(state: NumericCaptchaDialogState): Unit = with(state) {
        // The dialog stays open until verification is done or a login error is set. The tokens are
        // null when auth is null.
        if (!isVerificationDone && loginError == null) return
        val bundle = bundleOf(
            "captchaAttempts" to captchaAttempts,
            "loginAttempts" to loginAttempts,
            "sessionToken" to auth?.sessionToken,
            "idToken" to auth?.idToken,
            "loginError" to loginError
        )
        parentFragmentManager.setFragmentResult(requestKey, bundle)
        dismiss()
    }

    private fun renderCaptchaImage(state: NumericCaptchaDialogState): Unit = with(state) {
        // Once the image is loaded and nothing is loading, this returns early, so each captcha is
        // decoded only once.
        if (!isCaptchaLoading && isCaptchaLoaded) return
        val captchaView = viewBinding.captchaImage
        // A grey placeholder covers both loading and general errors. Otherwise the Base64 text is
        // decoded to bytes and handed to Glide.
        if (isCaptchaLoading || isGeneralError) {
            captchaView.setImageDrawable(ColorDrawable(ContextCompat.getColor(requireContext(),
                R.color.grey_20)))
        } else {
            val decodedString: ByteArray = Base64.decode(captchaImage, Base64.DEFAULT)
            Glide.with(captchaView)
                .asDrawable()
                .load(decodedString)
                .into(captchaView)
        }
        // The loaded flag is set only for a non-blank image, so a blank image during loading keeps
        // this method active on later emissions.
        if (captchaImage.isNotBlank()) viewModel.setCaptchaLoaded()
    }

    private fun renderCloseIcon(state: NumericCaptchaDialogState) = with(state) {
        // The listener is reassigned on every render, so the result carries the latest counts.
        // Leaving out tokens and error tells the caller the captcha was closed, not solved.
        viewBinding.refreshImage.setOnClickListener {
            val bundle = bundleOf(
                "captchaAttempts" to captchaAttempts,
                "loginAttempts" to loginAttempts
            )
            parentFragmentManager.setFragmentResult(requestKey, bundle)
            dismiss()
        }
    }

    /**
     * When neither flag is set, the forms are left as they are; only restartForms re-enables them
     * after an error.
     */
    private fun renderDigitForms(state: NumericCaptchaDialogState) = with(state) {
        if (isCaptchaVerifying) {
            digitForms.forEach {
                it.isEnabled = false
            }
        } else if (isCaptchaError) {
            digitForms.forEach {
                // The focus listener is removed so later focus changes cannot repaint the red
                // error background.
                it.onFocusChangeListener = null
                it.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_et_otp_error)
                it.isEnabled = false
                it.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_120))
            }
        }
    }

    private fun renderErrorText(state: NumericCaptchaDialogState) = with(state) {

        errorMessage.run {
            viewBinding.messageText.text = this
            // A blank message hides the text view, which also removes its space from the layout.
            viewBinding.messageText.visibility = if (isBlank()) GONE else VISIBLE
        }
    }

    private fun renderLoadingBar(state: NumericCaptchaDialogState) = with(state) {
        viewBinding.progressBar.visibility = if (isCaptchaLoading) VISIBLE else GONE
    }

    private fun renderNextButton(state: NumericCaptchaDialogState) = with(state) {
        // All five digits, a loaded image and no pending or failed step are needed; for example,
        // "1234" with the image loaded still leaves the button disabled.
        val enable =
            captcha.length == 5 && isCaptchaLoaded && !isCaptchaVerifying && !isCaptchaError && !isGeneralError
        viewBinding.submitButton.apply {
            isEnabled = enable
            // The listener is replaced on every render, so a click sends the captcha from the most
            // recent state.
            setOnClickListener {
                viewModel.verifyCaptcha(countryCode, phone, userId, password, captcha, captchaAttempts, loginAttempts)
                // The attempt reported is one more than the stored count, counting the submission
                // being made.
                viewModel.recordAnalytics("captcha_verification_submit", mapOf("captcha_input_attempts" to captchaAttempts + 1, "captcha_variant" to "numeric_captcha"))
            }
        }
    }

    private fun renderRestartIcon(state: NumericCaptchaDialogState) = with(state) {
        // The restart icon is locked while an image loads or a verification is pending.
        viewBinding.imageView.isEnabled = !isCaptchaLoading && !isCaptchaVerifying
    }

    private fun renderVerifyingBar(state: NumericCaptchaDialogState) = with(state) {
        viewBinding.loadingBar.visibility =
            if (isCaptchaVerifying) VISIBLE else GONE
    }

    private companion object {
        /**
         * This is the tag used when the no-internet dialog is added to the child fragment manager.
         */
        const val NO_INTERNET_TAG = "no_internet"
    }
}
