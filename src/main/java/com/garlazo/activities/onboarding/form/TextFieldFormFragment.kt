/*
 * Collects a business name, and optionally a referral code, from two text fields and submits the
 * name to a FormViewModel shared with the host activity. onCreateView inflates the binding, and
 * setupView wires it. Each text change updates a cached field and re-runs validateForm, which
 * enables the submit button only when the required fields are non-blank. Submitting sends the
 * trimmed name as a BusinessName action when a network is connected, and otherwise shows a toast.
 * Error events observed from the view model repaint the name field in the negative colour and show
 * an error subtitle.
 */
package com.garlazo.activities.onboarding.form

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.garlazo.R
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.databinding.TextFieldFormFragmentBinding
import com.garlazo.utils.InputUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.afterTextChanged
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import java.util.Locale

class TextFieldFormFragment : BaseFragment() {

    companion object {

        private const val REQUIRE_REFERRAL = "require_referral"

        /**
         * Stores the flag in the arguments bundle so it survives fragment re-creation; setupView
         * reads it back, defaulting to false.
         */
        fun getInstance(requireReferral: Boolean = false): TextFieldFormFragment =
            TextFieldFormFragment().apply {
                arguments = bundleOf(
                    REQUIRE_REFERRAL to requireReferral
                )
            }
    }

    /**
     * Scoped to the host activity, so form actions and events are shared with other fragments of
     * that activity.
     */
    private val vm by activityViewModels<FormViewModel>()

    private var requireReferral: Boolean = false
    /**
     * Cached copies of the field text, refreshed on every change so validateForm can check them
     * without reading the views.
     */
    private var bizzName = ""
    private var referralCode = ""

    private lateinit var binding: TextFieldFormFragmentBinding

    override fun setupView(view: View) {
        requireReferral = requireArguments().getBoolean(REQUIRE_REFERRAL, false)

        // The referral field's visibility follows requireReferral, matching the extra check in
        // validateForm.
        binding.layoutTextInput.visibility = requireReferral.visibilityOf()

        binding.layoutName.requestFocus()
        binding.nameInput.afterTextChanged { onBizzNameChanged(it) }
        binding.textInput.afterTextChanged { onReferralCodeChanged(it) }
        binding.btnSubmit.setOnClickListener { onSubmitClicked(binding, it) }
    }

    override fun subscribeState() {
        vm.observeEvent.observe(this) { event ->
            handleEvent(event)
        }
    }

    private fun onBizzNameChanged(txt: String) {
        bizzName = txt
        validateForm()
        // Typing clears any earlier error: the subtitle is hidden and the field returns to the
        // primary colour, undoing the negative colours set in handleEvent.
        binding.subTitle.setGone()
        binding.layoutName.apply {

            setHintTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        com.garlazo.ui_component.R.color.colorPrimary
                    )
                )
            )
            setBoxStrokeColor(ContextCompat.getColor(context, com.garlazo.ui_component.R.color.colorPrimary))
        }
    }

    private fun onReferralCodeChanged(txt: String) {
        referralCode = txt
        validateForm()
    }

    internal fun onSubmitClicked(binding: TextFieldFormFragmentBinding, view: View) {

        if (Utility.isNetworkConnected()) {
            // Reads the name from the view rather than the cached field and trims it, so "  Shop
            // " is sent as "Shop".
            val bizzName = binding.nameInput.text?.trim().toString()
            vm.formAction(FormType.BusinessName, bizzName)
        } else {
            Toast.makeText(requireContext(), getString(R.string.no_network), Toast.LENGTH_SHORT)
                .show()
        }
        // Runs in both branches, so the keyboard closes whether or not anything was sent.
        InputUtils.hideSoftKeyboard(activity)
    }

    private fun handleEvent(event: FormViewModel.Event) {
        when (event) {
            is FormViewModel.Event.BookValidationError -> {
                binding.subTitle.setVisible()

                // The name is upper-cased with the default locale and then trimmed before it is
                // formatted into the error text; a null bookName stays null through the safe
                // calls.
                val bookName = event.bookName?.uppercase(Locale.getDefault())?.trim()?.toString()
                val error = getString(R.string.business_name_not_valid, bookName)
                binding.subTitle.text = error
                binding.layoutName.apply {
                    setBoxStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.primary_negative_color
                        )
                    )
                    setHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.primary_negative_color
                            )
                        )
                    )
                }
            }
            is FormViewModel.Event.BookNameInvalidCharError -> {
                // Uses the same recolouring as the branch above, but shows a fixed message string
                // instead of a formatted resource.
                binding.subTitle.setVisible()
                binding.subTitle.text =
                    "Mohon tidak menggunakan karakter spesial dan emoji \n(^\$*.[]{}()?-\"!#%&/\\,><\':;|_~`) \uD83D\uDE03"
                binding.layoutName.apply {
                    setBoxStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.primary_negative_color
                        )
                    )
                    setHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.primary_negative_color
                            )
                        )
                    )
                }
            }
            else -> {}
        }
    }

    private fun validateForm() {
        // With a referral required, the name "Shop" and the code "  " give a blank trimmed code,
        // so the button stays disabled.
        binding.btnSubmit.isEnabled =
            if (requireReferral) {
                bizzName.trim().isNotEmpty() && referralCode.trim().isNotEmpty()
            } else {
                bizzName.trim().isNotEmpty()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before setupView or handleEvent touch the lateinit binding, or they throw.
        binding = TextFieldFormFragmentBinding.inflate(inflater)
        return binding.root
    }
}
