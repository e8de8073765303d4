/*
 * Onboarding screen that collects a business name. Each edit of the input goes to the
 * fragment-scoped view model, whose state flow is collected while the view is resumed and rendered
 * into the error toast, input colours, error label and continue button. The activity-scoped form
 * view model receives the current name on every render, and receives the final name when the state
 * reports progress completed. A flag on the fragment keeps that submission and its analytics event
 * to one per completion.
 */
package com.garlazo.feature.onboarding.form.fragment.name.screen

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garlazo.base.lector.api.Lector
import com.garlazo.base.messenger.api.Messenger
import com.garlazo.base.udf.api.screen.ViewBindingFragmentDelegate
import com.garlazo.databinding.FragmentOnBoardingBusinessNameFormMergedBinding
import com.garlazo.feature.onboarding.form.fragment.name.widget.listener.OnTextChangedListener
import com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormViewModel
import com.garlazo.ui_component.R
import com.garlazo.utils.InputUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnBoardingBusinessNameFormMergedFragment :
  Hilt_OnBoardingBusinessNameFormMergedFragment(R.layout.fragment_on_boarding_business_name_form_merged) {

  private val viewBinding: FragmentOnBoardingBusinessNameFormMergedBinding by ViewBindingFragmentDelegate(
    FragmentOnBoardingBusinessNameFormMergedBinding::class.java,
    this
  )

  private val viewModel: OnBoardingBusinessNameFormViewModel by viewModels()

  private val onBoardingFormViewModel: NewOnBoardingFormViewModel by activityViewModels()

  @Inject
  lateinit var lector: Lector

  @Inject
  lateinit var messenger: Messenger

  /**
   * Latch for the completion side effects. It is set once a completed state is handled and reset
   * by any non-completed state, because collection restarts on every resume and re-delivers the
   * latest state.
   */
  private var isProgressCompletionHandled = false

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupView()
    val owner = viewLifecycleOwner
    val stateFlow = viewModel.stateFlow
    owner.lifecycleScope.launch(Dispatchers.Main) {
      // Collection stops below RESUMED and starts again on resume. Each restart begins with the
      // current state, so one-shot effects in render need their own guards.
      owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        stateFlow.collect { render(it) }
      }
    }
  }

  private fun render(viewState: OnBoardingBusinessNameFormState) {
    handleErrorMessage(viewState)
    handleProgressCompletion(viewState)
    renderBusinessNameInputLayout(viewState)
    renderBusinessNameErrorLabel(viewState)
    renderProceedButton(viewState)
  }

  private fun setupView() = with(viewBinding) {
    textView2.text = lector.literate(R.string.title_business_name)
    inputLayout.apply {
      hint = lector.literate(R.string.text_business_name)
      requestFocus()
    }
    // Emits the input's text on every change until the collector is cancelled
    callbackFlow {
      // Each text the listener reports is offered to the flow's channel without suspending the
      // text watcher callback.
      val listener = OnTextChangedListener(this::trySend)
      editText.addTextChangedListener(listener)
      awaitClose { editText.removeTextChangedListener(listener) }
    }
      .onEach(viewModel::updateBusinessName)
      .launchIn(viewLifecycleOwner.lifecycleScope)

    textView.visibility = View.GONE
    button.apply {
      text = lector.literate(R.string.text_continue)
      isEnabled = false
    }
  }

  private fun renderBusinessNameInputLayout(viewState: OnBoardingBusinessNameFormState) = with(viewBinding) {
    inputLayout.apply {
      // Any non-blank error message switches both the box stroke and the hint to the error colour.
      // A blank or whitespace-only message keeps the primary colour.
      val strokeColorRes =
        if (viewState.businessNameErrorMessage.isBlank()) R.color.colorPrimary else
          R.color.color_label_selected_primary_500
      boxStrokeColor =
        ContextCompat.getColor(requireContext(), strokeColorRes)
      hintTextColor =
        ColorStateList.valueOf(
          ContextCompat.getColor(
            requireContext(),
            strokeColorRes
          )
        )
    }
  }

  private fun renderBusinessNameErrorLabel(viewState: OnBoardingBusinessNameFormState) =
    viewBinding.textView.apply {
      if (viewState.businessNameErrorMessage.isBlank()) {
        visibility = View.GONE
      } else {
        text = viewState.businessNameErrorMessage
        visibility = View.VISIBLE
      }
    }

  private fun renderProceedButton(viewState: OnBoardingBusinessNameFormState) {
    val businessName = viewState.businessName
    // Runs on every rendered state, so the activity view model always holds the latest typed name,
    // even before it is validated.
    onBoardingFormViewModel.setTempBusinessName(viewState.businessName)
    viewBinding.button.apply {
        isEnabled = businessName.isNotBlank()
        // The listener is replaced on each render so that a click validates the name from the
        // latest state, not the one captured at setup.
        setOnClickListener {
          viewModel.validateBusinessName(businessName)
          InputUtils.hideSoftKeyboard(activity)
        }
    }
  }

  private fun handleErrorMessage(viewState: OnBoardingBusinessNameFormState) {
    viewState.errorMessage.let {
      if (it.isBlank()) return

      // The message is cleared after it is shown so the same state, delivered again, does not
      // raise a second toast.
      messenger.displayToast(requireContext(), it)
      viewModel.clearErrorMessage()
    }
  }

  private fun handleProgressCompletion(viewState: OnBoardingBusinessNameFormState) {
    if (!viewState.isProgressCompleted) {
      isProgressCompletionHandled = false
      return
    }
    // For example, the states completed, completed, not completed, completed submit twice: once at
    // the first state and once at the last.
    if (isProgressCompletionHandled) return
    isProgressCompletionHandled = true
    val businessName = viewState.businessName
    onBoardingFormViewModel.submitBusinessName(businessName)
    viewModel.recordAnalytics(
      "continue_business_detail_dialogue",
      mapOf(
        "page_name" to "business_name",
        "business_name" to businessName
      )
    )
  }
}
