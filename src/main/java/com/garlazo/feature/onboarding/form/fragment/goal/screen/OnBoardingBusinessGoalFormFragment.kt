/*
 * Shows a three-column grid of business goals for an onboarding step and hands the chosen goal to
 * the activity-scoped form view model. Each state from the fragment's own view model is rendered
 * while the view is resumed. Rendering submits the goal list once, enables the proceed button only
 * when a goal is selected, and finishes a pending proceed click. A click only sets a local flag
 * and asks the view model to mark progress complete. The next state carrying that completion
 * submits the goal and records analytics.
 */
package com.garlazo.feature.onboarding.form.fragment.goal.screen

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
import com.garlazo.databinding.FragmentOnBoardingBusinessGoalFormBinding
import com.garlazo.feature.onboarding.form.fragment.adapter.OnBoardingCategoryAdapter
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class OnBoardingBusinessGoalFormFragment :
    Hilt_OnBoardingBusinessGoalFormFragment(R.layout.fragment_on_boarding_business_goal_form) {

    private val viewBinding: FragmentOnBoardingBusinessGoalFormBinding by ViewBindingFragmentDelegate(
        FragmentOnBoardingBusinessGoalFormBinding::class.java,
        this,
    )

    private val viewModel by viewModels<OnBoardingBusinessGoalFormViewModel>()

    @Inject
    lateinit var lector: Lector

    private val onBoardingFormViewModel by activityViewModels<OnBoardingFormViewModel>()

    /**
     * Set only by onProceedClick and cleared once the goal is submitted. It is a plain field, so a
     * recreated fragment instance starts with it false.
     */
    private var isProceedPending = false

    /**
     * Lazy, so one adapter lives per fragment instance and outlives view recreation. Item taps
     * call selectBusinessGoal directly.
     */
    private val adapter by lazy {
        OnBoardingCategoryAdapter(viewModel::selectBusinessGoal)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        val lifecycleOwner = viewLifecycleOwner
        val stateFlow = viewModel.stateFlow
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Collection stops when the view drops below RESUMED and starts again on resume, so
            // states can be rendered more than once.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                stateFlow.collect { state -> render(state) }
            }
        }
        viewModel.fetchBusinessGoals()
    }

    private fun handleProgressCompletion(state: OnBoardingBusinessGoalFormState) {
        // Runs for every emitted state, not just the click. It submits and records only once per
        // proceed click, so later renders, such as one after resuming, do not repeat it.
        if (state.isProgressCompleted.not() || isProceedPending.not()) return
        // With no goal selected, the flag stays set, so a later state that has a selection still
        // completes the click.
        val businessGoal = state.selectedBusinessGoal ?: return
        isProceedPending = false
        onBoardingFormViewModel.submitBusinessGoal(businessGoal)
        viewModel.recordAnalytics(
            "continue_business_detail_dialogue",
            mapOf(
                "page_name" to "usage_goal",
                "usage_goal" to businessGoal.name,
            ),
        )
    }

    private fun render(state: OnBoardingBusinessGoalFormState) {
        handleProgressCompletion(state)
        renderBusinessGoals(state)
        renderProceedButton(state)
    }

    private fun renderBusinessGoals(state: OnBoardingBusinessGoalFormState) {
        // Skipping needs both checks to hold. An initialized flag with an empty adapter, such as
        // after an empty list was submitted, submits again.
        if (state.isBusinessGoalsInitialized && adapter.itemCount > 0) return
        val categories = state.businessGoals ?: return
        adapter.submitList(categories)
        // Marks the list as delivered, so later emissions take the early return above while the
        // adapter holds items.
        viewModel.setBusinessGoalsInitialized()
    }

    private fun renderProceedButton(state: OnBoardingBusinessGoalFormState) {
        val proceedButton = viewBinding.button
        proceedButton.isEnabled = state.selectedBusinessGoal != null
        // Runs on every render, and each call replaces the previous listener.
        proceedButton.setOnClickListener(::onProceedClick)
    }

    /**
     * Only marks the click and raises the flag. Submitting happens in handleProgressCompletion
     * when that state renders.
     */
    internal fun onProceedClick(view: View) {
        isProceedPending = true
        viewModel.setProgressCompleted()
    }

    private fun setupView() {
        viewBinding.apply {
            textView2.text = lector.literate(R.string.usage_business_header)
            textView3.text = lector.literate(R.string.usage_business_description)
            textView.text = lector.literate(R.string.usage_business_sub_header)
            recyclerView.adapter = adapter
            val spanCount = 3
            recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
            button.text = lector.literate(R.string.next_question)
            // Stays disabled until a rendered state has a selected goal.
            button.isEnabled = false
        }
    }
}
