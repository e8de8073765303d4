/*
 * Shows a grid of business past-usage categories, lets the user pick one and passes the choice to
 * the activity-scoped onboarding form view model. State from the fragment's own view model is
 * collected while the view is resumed, and each emission goes through render. Tapping the button
 * only marks progress completed; a later state that has both that flag and a selection then
 * submits the choice upstream and records an analytics event. Two fragment-level flags keep the
 * list submission and the completion handling from running more than once per fragment instance.
 */
package com.garlazo.feature.onboarding.form.fragment.past.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.garlazo.R
import com.garlazo.base.lector.api.Lector
import com.garlazo.base.udf.api.screen.ViewBindingFragmentDelegate
import com.garlazo.databinding.FragmentOnBoardingBusinessPastUsageFormMergedBinding
import com.garlazo.feature.onboarding.form.fragment.adapter.OnBoardingCategoryAdapter
import com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnBoardingBusinessPastUsageFormMergedFragment : Hilt_OnBoardingBusinessPastUsageFormMergedFragment(R.layout.fragment_on_boarding_business_past_usage_form_merged) {

    @Inject
    lateinit var lector: Lector

    private val viewBinding: FragmentOnBoardingBusinessPastUsageFormMergedBinding by ViewBindingFragmentDelegate(
        FragmentOnBoardingBusinessPastUsageFormMergedBinding::class.java,
        this
    )

    internal val viewModel: OnBoardingBusinessPastUsageFormViewModel by viewModels()

    private val onBoardingFormViewModel: NewOnBoardingFormViewModel by activityViewModels()

    /**
     * Item clicks go to selectBusinessPastUsage on the fragment view model, so a selection comes
     * back to this fragment only as a new state emission.
     */
    private val adapter by lazy { OnBoardingCategoryAdapter(viewModel::selectBusinessPastUsage) }

    private var isBusinessPastUsagesSubmitted = false

    /**
     * Later emissions can still carry isProgressCompleted, so without this flag each of them would
     * submit again and log another analytics event.
     */
    private var isProgressCompletionHandled = false

    /**
     * Acts only when progress is completed and a selection exists; a completed state with no
     * selection is ignored, and the flag stays unset for a later emission.
     */
    private fun handleProgressCompletion(state: OnBoardingBusinessPastUsageFormState) {
        if (!state.isProgressCompleted) return
        val selectedBusinessPastUsage = state.selectedBusinessPastUsage ?: return
        if (isProgressCompletionHandled) return
        isProgressCompletionHandled = true
        onBoardingFormViewModel.submitBusinessPastUsage(
            businessPastUsage = selectedBusinessPastUsage
        )
        viewModel.recordAnalytics(
            event = "continue_business_detail_dialogue",
            parameter = mapOf(
                "page_name" to "usage_past",
                "usage_past" to selectedBusinessPastUsage.name
            )
        )
    }

    private fun renderBusinessPastUsages(state: OnBoardingBusinessPastUsageFormState) {
        // The list goes to the adapter only once per adapter; the flag lives with the adapter in
        // this fragment, so later emissions caused by selection changes do not resubmit it.
        if (isBusinessPastUsagesSubmitted) return
        val businessPastUsages = state.businessPastUsages ?: return
        adapter.submitList(
            businessPastUsages
        )
        isBusinessPastUsagesSubmitted = true
        viewModel.setBusinessPastUsagesInitialized()
    }

    private fun renderProceedButton(state: OnBoardingBusinessPastUsageFormState) {
        val proceedButton = viewBinding.button
        val selectedBusinessPastUsage = state.selectedBusinessPastUsage

        // Runs on every render, so the activity view model always holds the current tentative
        // choice, including null when nothing is selected.
        onBoardingFormViewModel.setTempBusinessPastUsage(
            selectedBusinessPastUsage = state.selectedBusinessPastUsage
        )
        proceedButton.isEnabled = selectedBusinessPastUsage != null
        // The listener is replaced on each render; it does not submit anything itself, and
        // submission waits for the resulting completed state to reach handleProgressCompletion.
        proceedButton.setOnClickListener {
            viewModel.setProgressCompleted()
        }
    }

    private fun render(state: OnBoardingBusinessPastUsageFormState) {
        // Completion runs first, so a completed state is forwarded before the list and button are
        // refreshed from it.
        handleProgressCompletion(
            state = state
        )
        renderBusinessPastUsages(
            state = state
        )
        renderProceedButton(
            state = state
        )
    }

    private fun setupView() {
        viewBinding.textView2.text = lector.literate(R.string.OB_FORM_BUSINESS_PAST_USAGE_QUESTION_TITLE)
        viewBinding.textView3.text = lector.literate(R.string.OB_FORM_BUSINESS_PAST_USAGE_QUESTION_DESC)
        viewBinding.textView.text = lector.literate(R.string.OB_FORM_BUSINESS_PAST_USAGE_QUESTION_INFO)
        with(viewBinding.recyclerView) {
            adapter = this@OnBoardingBusinessPastUsageFormMergedFragment.adapter
            // Three columns per row.
            layoutManager = GridLayoutManager(requireContext(), 3)
        }
        with(viewBinding.button) {
            text = lector.literate(R.string.NEXT)
            // The button stays disabled until a rendered state carries a selection.
            isEnabled = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        val stateFlow = viewModel.stateFlow
        // Render state only while the view is at least resumed
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                stateFlow.collect { render(it) }
            }
        }
        // Called after the collector is launched; the fetched list arrives as a state with
        // businessPastUsages, which renderBusinessPastUsages then hands to the adapter.
        viewModel.fetchBusinessPastUsages()
    }
}
