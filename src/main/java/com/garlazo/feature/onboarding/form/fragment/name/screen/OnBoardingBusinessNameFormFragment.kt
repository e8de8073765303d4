package com.garlazo.feature.onboarding.form.fragment.name.screen

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garlazo.base.lector.api.Lector
import com.garlazo.base.messenger.api.Messenger
import com.garlazo.base.udf.api.screen.ViewBindingFragmentDelegate
import com.garlazo.databinding.FragmentOnBoardingBusinessNameFormBinding
import com.garlazo.feature.onboarding.form.fragment.name.widget.listener.OnTextChangedListener
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormViewModel
import com.garlazo.ui_component.R
import com.garlazo.utils.InputUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * This class represents the OnBoardingBusinessNameFormFragment in the application's user interface.
 *
 * The [OnBoardingBusinessNameFormFragment] is responsible for rendering and managing the Business Name
 * dialog during the onboarding process.
 */
@AndroidEntryPoint
class OnBoardingBusinessNameFormFragment : Hilt_OnBoardingBusinessNameFormFragment(com.garlazo.R.layout.fragment_on_boarding_business_name_form) {

    private val viewBinding by ViewBindingFragmentDelegate(FragmentOnBoardingBusinessNameFormBinding::class.java, this)

    private val viewModel by viewModels<OnBoardingBusinessNameFormViewModel>()
    /**
     * This view model is shared with the host activity, which is how the submitted name leaves
     * this fragment.
     */
    private val onBoardingFormViewModel by activityViewModels<OnBoardingFormViewModel>()

    @Inject lateinit var lector: Lector
    @Inject lateinit var messenger: Messenger

    private var isProgressCompletionHandled = false

    /**
     * Renders the Business Name dialog.
     *
     * @param state The OnBoardingBusinessNameFormState containing the Business Name dialog's details is passed.
     */
    private fun render(state: OnBoardingBusinessNameFormState) {
        handleErrorMessage(state)
        handleProgressCompletion(state)
        renderBusinessNameInputLayout(state)
        renderBusinessNameErrorLabel(state)
        renderProceedButton(state)
    }

    /**
     * Handles error messages by displaying a toast with the error message and clears the error message
     *
     * @param state The OnBoardingBusinessNameFormState containing the Business Name dialog's details is passed.
     */
    private fun handleErrorMessage(state: OnBoardingBusinessNameFormState) {
        val errorMessage = state.errorMessage
        // The message is cleared right after the toast, so a later emission or a resume does not
        // show the same toast again.
        if (errorMessage.isNotBlank()) {
            messenger.displayToast(requireContext(), errorMessage)
            viewModel.clearErrorMessage()
        }
    }

    /**
     * Handles progress completion by submitting the Business Name to the onboarding form and recording analytics.
     *
     * @param state The OnBoardingBusinessNameFormState containing the Business Name dialog's details is passed.
     */
    private fun handleProgressCompletion(state: OnBoardingBusinessNameFormState) {
        // Submission and analytics happen while rendering, once, for the first collected state
        // that has this flag set.
        if (state.isProgressCompleted && !isProgressCompletionHandled) {
            isProgressCompletionHandled = true
            state.businessName.let {
                onBoardingFormViewModel.submitBusinessName(it)
                viewModel.recordAnalytics(
                    "continue_business_detail_dialogue",
                    mutableMapOf<String, Any>().apply {
                        put("page_name", "business_name")
                        put("business_name", it)
                    }
                )
            }
        }
    }

    /**
     * Renders the Business Name error label.
     *
     * @param state The OnBoardingBusinessNameFormState containing the Business Name dialog's details is passed.
     */
    private fun renderBusinessNameErrorLabel(state: OnBoardingBusinessNameFormState) {
        with(viewBinding) {
            state.businessNameErrorMessage.let {
                if (it.isNotBlank()) {
                    textView.text = it
                    textView.isVisible = true
                } else {
                    textView.isVisible = false
                }
            }
        }
    }

    /**
     * Renders the Business Name input layout.
     *
     * @param state The OnBoardingBusinessNameFormState containing the Business Name dialog's details is passed.
     */
    private fun renderBusinessNameInputLayout(state: OnBoardingBusinessNameFormState) {
        with(viewBinding.inputLayout) {
            val color = when {
                state.businessNameErrorMessage.isNotBlank() -> {
                    R.color.switch_dispatch_function_color
                }
                else -> {
                    R.color.colorPrimary
                }
            }
            // The stroke and the hint get the same resolved color, chosen by whether there is a
            // field error.
            boxStrokeColor = ContextCompat.getColor(requireContext(), color)
            hintTextColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), color))
        }
    }

    /**
     * Renders the proceed button.
     *
     * @param state The OnBoardingBusinessNameFormState containing the Business Name dialog's details is passed.
     */
    private fun renderProceedButton(state: OnBoardingBusinessNameFormState) {
        with(viewBinding) {
            state.businessName.let { businessName ->
                button.isEnabled = businessName.isNotBlank()
                // The listener is replaced on every render and captures that render's name. A
                // click therefore validates the last name rendered into state.
                button.setOnClickListener { onProceedButtonClicked(businessName) }
            }
        }
    }

    private fun onProceedButtonClicked(businessName: String) {
        viewModel.validateBusinessName(businessName)
        InputUtils.hideSoftKeyboard(activity)
    }

    /**
     * Sets up the view for the Business Name dialog.
     *
     */
    private fun setupView() {
        with(viewBinding) {
            textView2.text = lector.literate(R.string.on_boarding_business_name_form_text_view2)
            inputLayout.apply {
                hint = lector.literate(R.string.on_boarding_business_name_form_hint)
                requestFocus()
            }
            // Text changes are bridged into a flow. When the view lifecycle scope is cancelled,
            // awaitClose removes the listener, so the destroyed view's EditText is not kept
            // registered.
            callbackFlow<String> {
                val listener = OnTextChangedListener { newValue -> trySend(newValue) }
                editText.addTextChangedListener(listener)
                awaitClose { editText.removeTextChangedListener(listener) }
            }.onEach {
                viewModel.updateBusinessName(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            // The label stays hidden and the button stays disabled until the first state is
            // rendered.
            textView.isVisible = false
            button.apply {
                text = lector.literate(R.string.add_customer_onboarding_widget_2)
                isEnabled = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // Collection runs only while the view is resumed. It stops on pause and restarts on
        // resume, and each restart renders the latest state again.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                viewModel.stateFlow.collect { render(it) }
            }
        }
    }
}
