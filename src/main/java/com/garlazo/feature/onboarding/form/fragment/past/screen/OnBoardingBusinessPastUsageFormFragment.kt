/*
 * Shows the past business usage options in a grid, lets the user pick one and passes the pick to
 * the activity-scoped onboarding form after Continue is pressed. While the view is resumed, the
 * fragment collects its own view model's state. Each state goes to render, which handles
 * completion, fills the list and updates the button. Selections and the Continue click go back to
 * the view model as calls, and a later state with completion set triggers the submit and the
 * analytics event.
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
import com.garlazo.databinding.FragmentOnBoardingBusinessPastUsageFormBinding
import com.garlazo.feature.onboarding.form.fragment.adapter.OnBoardingCategoryAdapter
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class OnBoardingBusinessPastUsageFormFragment : Hilt_OnBoardingBusinessPastUsageFormFragment(R.layout.fragment_on_boarding_business_past_usage_form) {
    @Inject
    lateinit var lector: Lector

    private val viewBinding by ViewBindingFragmentDelegate(FragmentOnBoardingBusinessPastUsageFormBinding::class.java, this)

    internal val viewModel by viewModels<OnBoardingBusinessPastUsageFormViewModel>()

    /**
     * Scoped to the hosting activity, so the submitted usage reaches the outer onboarding form
     * beyond this fragment.
     */
    private val onBoardingFormViewModel by activityViewModels<OnBoardingFormViewModel>()

    private val adapter by lazy {
        // Item clicks go straight to selectBusinessPastUsage, so the selection lives in state
        // rather than in the adapter.
        OnBoardingCategoryAdapter(viewModel::selectBusinessPastUsage)
    }

    /**
     * Needed because the completed flag stays set in state and render runs on every emission.
     * Nothing in this class clears it.
     */
    private var isProgressCompletionHandled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()

        with (viewLifecycleOwner) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Collection stops when the view leaves RESUMED and restarts on return, so render
                // runs again after each resume.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.stateFlow.collect(::render)
                }
            }
        }

        viewModel.fetchBusinessPastUsages()
    }

    private fun render(state: OnBoardingBusinessPastUsageFormState) {
        handleProgressCompletion(state)
        renderBusinessPastUsages(state)
        renderProceedButton(state)
    }

    private fun handleProgressCompletion(state: OnBoardingBusinessPastUsageFormState) {
        // Runs on every render while the completed flag is set but submits once; with no selection
        // nothing is submitted.
        if (!state.isProgressCompleted) return

        val pastUsage = state.selectedBusinessPastUsage ?: return
        if (isProgressCompletionHandled) return
        isProgressCompletionHandled = true

        onBoardingFormViewModel.submitBusinessPastUsage(pastUsage)

        viewModel.recordAnalytics("continue_business_detail_dialogue", mapOf("page_name" to "usage_past", "usage_past" to pastUsage.name))
    }

    private fun renderBusinessPastUsages(state: OnBoardingBusinessPastUsageFormState) {
        // The itemCount check lets a new, empty adapter be filled even when state already says
        // initialized.
        if (state.isBusinessPastUsagesInitialized && adapter.itemCount > 0) return

        // Null means the options have not arrived yet, so a later state fills the list.
        val pastUsages = state.businessPastUsages ?: return

        adapter.submitList(pastUsages)

        viewModel.setBusinessPastUsagesInitialized()
    }

    private fun renderProceedButton(state: OnBoardingBusinessPastUsageFormState) {
        with (viewBinding.button) {
            // The button is enabled only with a selection, so setProgressCompleted can only be
            // triggered when handleProgressCompletion has a usage to submit.
            isEnabled = state.selectedBusinessPastUsage != null
            setOnClickListener { viewModel.setProgressCompleted() }
        }
    }

    private fun setupView() {
        viewBinding.apply {
            textView2.text = lector.literate(R.string.str_what)
            textView3.text = lector.literate(R.string.str_past_setup_desc)
            textView.text = lector.literate(R.string.str_permament)

            recyclerView.adapter = adapter
            // Three columns per row.
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)

            button.text = lector.literate(R.string.str_continue)
            button.isEnabled = false
        }
    }
}
