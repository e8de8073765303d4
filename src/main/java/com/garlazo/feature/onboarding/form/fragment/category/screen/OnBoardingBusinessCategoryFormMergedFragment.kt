/*
 * Shows a three-column grid of business categories, lets the user pick one, and passes the pick to
 * an activity-scoped form view model. Each state from the screen's own view model is rendered
 * while the view is resumed, in the order: completion handling, list filling, button update.
 * Pressing Continue only marks progress completed in the screen view model. The submission happens
 * when a later state carrying that flag reaches render. A flag field keeps the submission and its
 * analytics event to one per fragment instance.
 */
package com.garlazo.feature.onboarding.form.fragment.category.screen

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
import com.garlazo.databinding.FragmentOnBoardingBusinessCategoryFormMergedBinding
import com.garlazo.feature.onboarding.form.fragment.adapter.OnBoardingCategoryAdapter
import com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnBoardingBusinessCategoryFormMergedFragment : Hilt_OnBoardingBusinessCategoryFormMergedFragment(R.layout.fragment_on_boarding_business_category_form_merged) {

    @Inject
    lateinit var lector: Lector

    private val viewBinding: FragmentOnBoardingBusinessCategoryFormMergedBinding by ViewBindingFragmentDelegate(
        FragmentOnBoardingBusinessCategoryFormMergedBinding::class.java,
        this,
    )
    private val viewModel: OnBoardingBusinessCategoryFormViewModel by viewModels()
    private val onBoardingFormViewModel: NewOnBoardingFormViewModel by activityViewModels()
    private val adapter: OnBoardingCategoryAdapter by lazy {
        OnBoardingCategoryAdapter(viewModel::selectBusinessCategory)
    }

    /**
     * Lives on the fragment, not the view, so it also survives view recreation; it stops a
     * re-emitted completed state from submitting twice.
     */
    private var isProgressCompletionHandled = false

    private fun handleProgressCompletion(state: OnBoardingBusinessCategoryFormState) {
        if (!state.isProgressCompleted) return
        // Completion without a selection is ignored and the flag stays unset, so a later state
        // with a selection can still submit.
        val selectedBusinessCategory = state.selectedBusinessCategory ?: return
        if (isProgressCompletionHandled) return
        isProgressCompletionHandled = true
        onBoardingFormViewModel.submitBusinessCategory(selectedBusinessCategory)
        viewModel.recordAnalytics(
            "continue_business_detail_dialogue",
            mapOf(
                "page_name" to "business_category",
                "type" to selectedBusinessCategory.resourceId,
            )
        )
    }

    private fun renderBusinessCategories(state: OnBoardingBusinessCategoryFormState) {
        // The item-count check lets a fresh, empty adapter be filled again even when the view
        // model already marks the list initialized, as after the fragment is recreated while that
        // view model survives.
        if (state.isBusinessCategoriesInitialized && adapter.itemCount > 0) return
        val businessCategories = state.businessCategories ?: return
        adapter.submitList(businessCategories)
        viewModel.setBusinessCategoriesInitialized()
    }

    private fun renderProceedButton(state: OnBoardingBusinessCategoryFormState) {
        viewBinding.button.run {
            val selectedBusinessCategory = state.selectedBusinessCategory
            // Mirrors the current selection, including null, to the activity view model on every
            // render, not only on submit.
            onBoardingFormViewModel.setTempBusinessCategory(state.selectedBusinessCategory)
            this.isEnabled = selectedBusinessCategory != null
            this.setOnClickListener(::onProceedButtonClick)
        }
    }

    private fun render(state: OnBoardingBusinessCategoryFormState) {
        handleProgressCompletion(state)
        renderBusinessCategories(state)
        renderProceedButton(state)
    }

    private fun setupView() {
        viewBinding.textView2.text = lector.literate(R.string.text_story_name)
        viewBinding.textView.text = lector.literate(R.string.text_select_business_type)
        viewBinding.recyclerView.apply {
            adapter = this@OnBoardingBusinessCategoryFormMergedFragment.adapter
            layoutManager = GridLayoutManager(requireContext(), 3)
        }
        viewBinding.button.run {
            text = lector.literate(R.string.label_continue)
            isEnabled = false
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupView()

        val stateFlow = viewModel.stateFlow
        // Collection starts at RESUMED and is cancelled below it, so render never runs on a paused
        // view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                stateFlow.collect { render(it) }
            }
        }

        viewModel.fetchBusinessCategories()
    }

    /**
     * The View parameter only matches the click listener signature and is unused.
     */
    internal fun onProceedButtonClick(view: View) {
        viewModel.setProgressCompleted()
    }
}
