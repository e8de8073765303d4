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
import com.garlazo.databinding.FragmentOnBoardingBusinessCategoryFormBinding
import com.garlazo.feature.onboarding.form.fragment.adapter.OnBoardingCategoryAdapter
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnBoardingBusinessCategoryFormFragment :
    Hilt_OnBoardingBusinessCategoryFormFragment(R.layout.fragment_on_boarding_business_category_form) {
    @Inject
    lateinit var lector: Lector

    private val viewBinding: FragmentOnBoardingBusinessCategoryFormBinding by ViewBindingFragmentDelegate(
        FragmentOnBoardingBusinessCategoryFormBinding::class.java,
        this
    )
    private val viewModel: OnBoardingBusinessCategoryFormViewModel by viewModels()
    private val onBoardingFormViewModel: OnBoardingFormViewModel by activityViewModels()

    /**
     * Lazy so the adapter is built on first use from setupView, after viewModel can be reached;
     * clicks go straight to selectBusinessCategory.
     */
    private val adapter by lazy { OnBoardingCategoryAdapter(viewModel::selectBusinessCategory) }

    private var isProgressCompletionHandled = false

    /**
     * Submits the selected business category once the progress is completed
     */
    private fun handleProgressCompletion(state: OnBoardingBusinessCategoryFormState) {
        // Submission needs both a completed progress and a selected category; if either is
        // missing, this render submits nothing.
        if (!state.isProgressCompleted) {
            return
        }
        val selectedCategory = state.selectedBusinessCategory ?: return
        if (isProgressCompletionHandled) return
        isProgressCompletionHandled = true

        onBoardingFormViewModel.submitBusinessCategory(selectedCategory)
        viewModel.recordAnalytics(
            "continue_business_detail_dialogue",
            mapOf(
                "page_name" to "business_category",
                "type" to selectedCategory.resourceId
            )
        )
    }

    /**
     * Renders the UI based on the current [OnBoardingBusinessCategoryFormState].
     * This function updates the category list and the proceed button based on the provided UI state.
     *
     * @param uiState The current [OnBoardingBusinessCategoryFormState] containing the state of the business category form.
     */
    private fun render(uiState: OnBoardingBusinessCategoryFormState) {
        // Submission is handled before the list and button are redrawn for the same state.
        handleProgressCompletion(uiState)
        renderBusinessCategories(uiState)
        renderProceedButton(uiState)
    }

    /**
     * Renders business categories
     */
    private fun renderBusinessCategories(uiState: OnBoardingBusinessCategoryFormState) {
        // The list is submitted only once; later states, such as a new selection, leave the
        // adapter's list as it is.
        if (uiState.isBusinessCategoriesInitialized && adapter.itemCount > 0) {
            return
        }

        // While categories are still null, the initialized flag stays unset, so a later state with
        // categories fills the list.
        val businessCategories = uiState.businessCategories ?: return
        adapter.submitList(businessCategories)
        viewModel.setBusinessCategoriesInitialized()
    }

    /**
     * Renders the state of the proceed button.
     */
    private fun renderProceedButton(uiState: OnBoardingBusinessCategoryFormState) {
        with(viewBinding.button) {
            val isSelected = uiState.selectedBusinessCategory != null

            // Enabled only while a category is selected; the click listener is set again on every
            // render.
            isEnabled = isSelected
            setOnClickListener(::onProceedClicked)
        }
    }

    /**
     * Sets up the user interface elements for the business category form.
     * This includes the description, title, category grid and button text using the lector.
     */
    private fun setupView() {
        viewBinding.apply {
            descriptionText.text = lector.literate(R.string.ob_gender_selection_page_desc)
            titleText.text = lector.literate(R.string.ob_gender_selection_page_title)
            recyclerView.adapter = adapter
            // Three categories per row.
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            button.apply {
                text = lector.literate(R.string.ob_continue)
                // Disabled until a rendered state shows a selected category.
                isEnabled = false
            }
        }
    }

    /**
     * Sets up the observer for state changes in the business category form.
     * This function collects the state of the [viewModel] while resumed and updates the UI using [render].
     */
    private fun setUpObserver() {
        val stateFlow = viewModel.stateFlow
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Collection stops when the view is paused and starts again on each resume, so render
            // can run again for the current state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                stateFlow.collect {
                    render(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setUpObserver()
        viewModel.fetchBusinessCategories()
    }

    internal fun onProceedClicked(view: View) {
        viewModel.setProgressCompleted()
    }
}
