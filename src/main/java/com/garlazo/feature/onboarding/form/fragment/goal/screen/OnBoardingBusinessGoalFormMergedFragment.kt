/*
 * Shows a three-column grid of business goals during onboarding and, when the user proceeds,
 * passes the chosen goal to the activity-scoped form view model and records an analytics event.
 * While the view is resumed, the fragment collects the screen view model's state and renders each
 * emission in three steps: completion handling, then the goal list, then the proceed button.
 * Adapter clicks send the selection to the screen view model. The proceed button only marks
 * progress complete, and the next render turns that into a single submission.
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
import com.garlazo.databinding.FragmentOnBoardingBusinessGoalFormMergedBinding
import com.garlazo.feature.onboarding.form.fragment.adapter.OnBoardingCategoryAdapter
import com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnBoardingBusinessGoalFormMergedFragment: Hilt_OnBoardingBusinessGoalFormMergedFragment(R.layout.fragment_on_boarding_business_goal_form_merged) {

    private val viewModel by viewModels<OnBoardingBusinessGoalFormViewModel>()

    /*
    * Activity-scoped view model that receives the selected business goal.
    * */
    private val onBoardingFormViewModel by activityViewModels<NewOnBoardingFormViewModel>()

    @Inject
    lateinit var lector: Lector

    private val viewBinding by ViewBindingFragmentDelegate(FragmentOnBoardingBusinessGoalFormMergedBinding::class.java, this)

    /**
     * Lazy, so the adapter lives as long as the fragment rather than its view, and each tap on a
     * category goes to viewModel.selectBusinessGoal.
     */
    private val adapter by lazy {
        OnBoardingCategoryAdapter(viewModel::selectBusinessGoal)
    }

    /**
     * A plain field, so it starts false again in a new fragment instance even if the view model
     * still reports completion.
     */
    private var isProgressCompletionHandled = false

    private fun handleProgressCompletion(state: OnBoardingBusinessGoalFormState) {
        // Both checks come before setting the guard, so a completed state without a goal does not
        // use up the single submission.
        if (!state.isProgressCompleted) return
        val selectedBusinessGoal = state.selectedBusinessGoal ?: return
        if (isProgressCompletionHandled) return
        isProgressCompletionHandled = true
        onBoardingFormViewModel.submitBusinessGoal(selectedBusinessGoal)
        viewModel.recordAnalytics(
            "continue_business_detail_dialogue", mapOf("page_name" to "usage_goal",
                        "usage_goal" to selectedBusinessGoal.name)
        )
    }

    private fun render(state: OnBoardingBusinessGoalFormState) =
        with(state) {
            handleProgressCompletion(this)
            renderBusinessGoals(this)
            renderProceedButton(this)
        }

    private fun renderBusinessGoals(state: OnBoardingBusinessGoalFormState): Unit =
        with(state) {
            // If the state says the goals were initialized but the adapter is empty, as with a new
            // fragment on a retained view model, the list is submitted again.
            if (isBusinessGoalsInitialized && adapter.itemCount > 0) return // if business goal has been initialized then no need to initialize again.
            val businessGoals = businessGoals ?: return
            adapter.submitList(businessGoals)
            viewModel.setBusinessGoalsInitialized()
        }

    private fun renderProceedButton(state: OnBoardingBusinessGoalFormState) = with(state) {
        val button = viewBinding.button
        val isEnabled = selectedBusinessGoal != null
        // Runs on every render, so clearing the selection also pushes null to the activity view
        // model.
        onBoardingFormViewModel.setTempBusinessGoal(selectedBusinessGoal)
        button.isEnabled = isEnabled

         // Set again on every render, each time replacing the previous listener.
         button.setOnClickListener(::onProceedButtonClicked)
    }

    private fun setupView() = with(lector) {
        viewBinding.run {
            textView2.text = literate(R.string.label_on_boarding_merged_top_widget)
            textView3.text = literate(R.string.label_on_boarding_merged_span_widget)
            textView.text = literate(R.string.label_on_boarding_merged_bottom_widget)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = GridLayoutManager(
                requireContext(),
                3
            )
            button.text = literate(R.string.button_lanjut)
            // Stays disabled until a rendered state has a selected goal.
            button.isEnabled = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        val lifecycleOwner = viewLifecycleOwner
        val stateFlow = viewModel.stateFlow
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Collection stops below RESUMED and restarts on each resume, so the same completed
            // state can be rendered again, which is why completion is guarded.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED){
                stateFlow.collect(::render)
            }
        }
        viewModel.fetchBusinessGoals()
    }

    internal fun onProceedButtonClicked(view: View) {
        // Submission happens later, in handleProgressCompletion, when the resulting state is
        // rendered.
        viewModel.setProgressCompleted()
    }
}
