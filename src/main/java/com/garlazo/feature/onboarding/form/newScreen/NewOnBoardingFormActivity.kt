/*
 * Hosts the onboarding questions as fragments in a pager and drives them from the view model's
 * state. Every emission goes through render, which handles completion, then navigation, then pager
 * setup, page position and the proceed button, in that order. render stores each state in
 * currentState before any step runs, and renderProceedButton depends on that. The proceed button
 * does not submit anything itself: it clicks the button inside each hosted fragment.
 * isFormCompletionHandled makes sure the loading dialog, analytics and business sync happen once
 * per activity instance.
 */
package com.garlazo.feature.onboarding.form.newScreen

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garlazo.R
import com.garlazo.activities.onboarding.GeneralLoadingDialog
import com.garlazo.base.neuro.api.route
import com.garlazo.base.udf.api.screen.ViewBindingActivityDelegate
import com.garlazo.data.onboarding.api.model.OnBoardingCategory
import com.garlazo.data.onboarding.api.model.OnBoardingForm
import com.garlazo.data.onboarding.api.model.OnBoardingRedirectionPolicy
import com.garlazo.databinding.ActivityOnBoardingNewMergedFormBinding
import com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormMergedFragment
import com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormMergedFragment
import com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormMergedFragment
import com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormMergedFragment
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormState
import com.garlazo.neuro.api.Neuro
import com.garlazo.utils.isNotNullOrEmpty
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewOnBoardingFormActivity : Hilt_NewOnBoardingFormActivity() {
    /**
     * Built by ViewBindingActivityDelegate from the binding class, and used for the content view
     * set in onCreate.
     */
    private val viewBinding: ActivityOnBoardingNewMergedFormBinding by ViewBindingActivityDelegate(
        ActivityOnBoardingNewMergedFormBinding::class.java,
        this
    )

    /**
     * Injected by Hilt during super.onCreate, so it can be used in handleNavigation but not before
     * onCreate starts.
     */
    @Inject
    lateinit var neuro: Neuro

    private val viewModel: NewOnBoardingFormViewModel by viewModels()

    /**
     * Assigned at the start of every render; reading it before the first emission would throw
     * because it is lateinit.
     */
    private lateinit var currentState: OnBoardingFormState
    /**
     * Scratch counter that renderProceedButton resets and recounts on every render.
     */
    private var formsCompleted: Int = 0
    /**
     * An instance field that is not written to the saved-state bundle, so a recreated activity
     * starts again at false.
     */
    private var isFormCompletionHandled: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws the content behind the system bars; applyWindowInsets then pads the views back
        // inside the visible area.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(viewBinding.root)
        setupView()

        val stateFlow = viewModel.stateFlow
        // repeatOnLifecycle stops collecting when the activity leaves RESUMED and starts a new
        // collection when it resumes, so render never runs while paused.
        lifecycleScope.launch(Dispatchers.Main) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                stateFlow.collect { render(it) }
            }
        }

        // The fetches run on every onCreate; account creation and registration tracking run only
        // on the first creation, not when the activity is recreated.
        viewModel.fetchOnBoardingForms()
        viewModel.fetchOnBoardingRedirectionPolicy()
        viewModel.fetchTabRedirection()
        if (savedInstanceState == null) {
            viewModel.createUserAccount()
            viewModel.recordAnalytics("success_registration", emptyMap())
            viewModel.trackActivity(this, "success_registration", emptyMap())
        }
    }

    // disable hardware back button
    override fun onBackPressed() {
    }

    /**
     * Sends the chosen name and category through syncBusiness, then calls postAppsFlyerId, in that
     * order.
     */
    private fun finalize(name: String, category: OnBoardingCategory?) {
        viewModel.syncBusiness(name, category)
        viewModel.postAppsFlyerId()
    }

    private fun handleFormCompletion(state: OnBoardingFormState) {
        // Runs once, on the first emission where the form is completed and navigation is not yet
        // flagged; once isHandleNavigation is set, only handleNavigation acts.
        if (!state.isFormCompleted || state.isHandleNavigation || isFormCompletionHandled) return
        // Set before any other work, so a later emission that is still completed cannot show a
        // second dialog or record the events twice.
        isFormCompletionHandled = true

        showLoadingDialog()

        recordAnalytics(
            businessName = state.selectedBusinessName,
            businessCategory = state.selectedBusinessCategory,
            businessGoal = state.selectedBusinessGoal,
            businessPastUsage = state.selectedBusinessPastUsage,
            redirectionPolicy = state.onBoardingRedirectionPolicy,
            tabRedirection = state.tabRedirection
        )

        finalize(state.selectedBusinessName, state.selectedBusinessCategory)
    }

    private fun handleNavigation(state: OnBoardingFormState) {
        // Routes to "/main" with the new-login flag and the HOME tab, then calls finish so this
        // screen leaves the back stack.
        if (!state.isHandleNavigation) return

        neuro.route(
            this,
            "/main",
            mapOf("IS_NEW_LOGIN_EXTRA" to true, "tab_name" to "HOME"),
            ::startActivity
        )
        finish()
    }

    private fun recordAnalytics(
        businessName: String,
        businessCategory: OnBoardingCategory?,
        businessGoal: OnBoardingCategory?,
        businessPastUsage: OnBoardingCategory?,
        redirectionPolicy: OnBoardingRedirectionPolicy?,
        tabRedirection: String?
    ) {
        // A null category, goal or past usage becomes an empty string, so every key is always
        // present in both maps.
        val businessTypeName = businessCategory?.name.orEmpty()
        val businessType = businessCategory?.resourceId.orEmpty()
        val businessGoalName = businessGoal?.name.orEmpty()
        val businessPastUsageName = businessPastUsage?.name.orEmpty()

        viewModel.recordAnalytics(
            event = "landing_popup", parameter = mapOf(
                "business_name" to businessName,
                "business_type_name" to businessTypeName,
                "type" to businessType,
                "usage_goal" to businessGoalName,
                "usage_past" to businessPastUsageName
            )
        )


        val customType = businessCategory?.resourceId.orEmpty()
        val customCategory = businessCategory?.name.orEmpty()
        val customGoal = businessGoal?.name.orEmpty()
        val customPastUsage = businessPastUsage?.name.orEmpty()

        // Carries the same values as the landing_popup event, except that the category resource id
        // is stored under "business_type" here and under "type" there.
        viewModel.recordProfile(
            mapOf(
                "business_name" to businessName,
                "business_type" to customType,
                "business_type_name" to customCategory,
                "usage_goal" to customGoal,
                "usage_past" to customPastUsage,
            )
        )
    }

    private fun render(state: OnBoardingFormState) {
        currentState = state
        handleFormCompletion(state)
        handleNavigation(state)
        renderFormPager(state)
        renderFormPage(state)
        renderPageIndicator(state)
        renderProceedButton(state)
    }

    private fun renderFormPage(state: OnBoardingFormState) {
        // Returns early while totalPages is negative, meaning the pager has not been built yet;
        // the true flag makes the page change animate.
        if (state.totalPages < 0) return

        val currentPage = state.currentPage
        viewBinding.viewPager.setCurrentItem(currentPage, true)
    }

    private fun renderFormPager(state: OnBoardingFormState) {
        // Acts only while totalPages is negative, and adds the fragments and records the
        // page-count event at that point. Once setTotalPages has given a count of zero or more,
        // this method stops acting.
        if (state.totalPages >= 0) return

        val forms = state.forms ?: return

        // Only forms that got a fragment count as pages
        val addedForms = mutableListOf<OnBoardingForm>()

        forms.forEach { form ->
            when (form) {
                // Each form type has its own container id. A form in the else branch gets no
                // fragment and is left out of addedForms.
                OnBoardingForm.BusinessName -> {
                    supportFragmentManager.commit {
                        add(R.id.businessNameFragmentLayout, OnBoardingBusinessNameFormMergedFragment())
                    }
                }

                OnBoardingForm.BusinessCategory ->
                    supportFragmentManager.commit {
                        add(R.id.businessCategoryFragmentLayout, OnBoardingBusinessCategoryFormMergedFragment())
                    }

                OnBoardingForm.BusinessGoal ->
                    supportFragmentManager.commit {
                        add(R.id.businessGoalFragmentLayout, OnBoardingBusinessGoalFormMergedFragment())
                    }
                OnBoardingForm.BusinessPastUsage ->
                    supportFragmentManager.commit {
                        add(R.id.businessPastUsageFragmentLayout, OnBoardingBusinessPastUsageFormMergedFragment())
                    }

                else -> return@forEach
            }
            addedForms += form
        }

        // The count covers only the forms that got a fragment. For example, three forms with one
        // unsupported type give 2.
        viewModel.setTotalPages(addedForms.size)

        // Built from every form, including those without a fragment. Two forms with ids a and b
        // give "a_b".
        val formPage = forms.joinToString(separator = "_") { it.id }
        viewModel.recordAnalytics(
            event = "open_business_detail_dialog",
            parameter = mapOf("page_type" to formPage)
        )
    }

    private fun renderPageIndicator(state: OnBoardingFormState) {
        if (state.totalPages < 0) return
        val currentPage = state.currentPage
    }

    /**
     * Forms whose fragment cannot be found, or whose view has not been created, are passed over
     * because of the safe calls. Each fragment is then left to act on its own button.
     */
    internal fun onProceedButtonClicked(forms: List<OnBoardingForm>, view: View) {
        if (forms.contains(OnBoardingForm.BusinessName)) supportFragmentManager.findFragmentById(
            R.id.businessNameFragmentLayout
        )?.view?.findViewById<MaterialButton>(R.id.button2_3)?.performClick()

        if (forms.contains(OnBoardingForm.BusinessCategory)) supportFragmentManager.findFragmentById(
            R.id.businessCategoryFragmentLayout
        )?.view?.findViewById<MaterialButton>(R.id.button_21)?.performClick()

        if (forms.contains(OnBoardingForm.BusinessGoal)) supportFragmentManager.findFragmentById(
            R.id.businessGoalFragmentLayout
        )?.view?.findViewById<MaterialButton>(R.id.button2_2)?.performClick()

        if (forms.contains(OnBoardingForm.BusinessPastUsage)) supportFragmentManager.findFragmentById(
            R.id.businessPastUsageFragmentLayout
        )?.view?.findViewById<MaterialButton>(R.id.button2)?.performClick()
    }

    private fun renderProceedButton(state: OnBoardingFormState) {
        val button = viewBinding.button
        // Nothing is changed until the forms list has arrived, so the button keeps the disabled
        // state set in setupView.
        val forms = state.forms ?: return

        formsCompleted = 0

        if (forms.contains(OnBoardingForm.BusinessName)) {
            // Counts a form as done when its temporary answer in currentState is set. currentState
            // is the same object as state, because render assigned it first.
            if (currentState.tempBusinessName.isNotNullOrEmpty()) formsCompleted += 1
        }

        if (forms.contains(OnBoardingForm.BusinessCategory)) {
            if (currentState.tempBusinessCategory != null) formsCompleted += 1
        }

        if (forms.contains(OnBoardingForm.BusinessGoal)) {
            if (currentState.tempBusinessGoal != null) formsCompleted += 1
        }

        if (forms.contains(OnBoardingForm.BusinessPastUsage)) {
            if (currentState.tempBusinessPastUsage != null) formsCompleted += 1
        }

        // Enabled only when every listed form has an answer. For example, three forms with two
        // answers gives 2 != 3, so the button stays disabled. A form type outside these four adds
        // to forms.size but never to the count.
        button.isEnabled = forms.size == formsCompleted

        // Replaced on every render so that the click uses the latest forms list.
        button.setOnClickListener { onProceedButtonClicked(forms, it) }
    }

    internal fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Only the top padding changes, to the status-bar inset, so the toolbar sits below the
        // status bar. Its other sides keep their existing padding.
        viewBinding.toolbar.setPadding(
            viewBinding.toolbar.paddingLeft,
            insets.top,
            viewBinding.toolbar.paddingRight,
            viewBinding.toolbar.paddingBottom
        )

        viewBinding.scrollView.setPadding(
            insets.left,
            viewBinding.scrollView.paddingTop,
            insets.right,
            viewBinding.scrollView.paddingBottom
        )
        // The bottom padding takes the navigation-bar inset, which keeps the content above the
        // navigation bar.
        viewBinding.contentLayout.setPadding(
            insets.left,
            viewBinding.contentLayout.paddingTop,
            insets.right,
            insets.bottom
        )
        // With false, the status bar gets light icons; with true on the navigation bar, it gets
        // dark icons.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            false
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(true)
        // Returned unconsumed, so child views still receive the same insets.
        return windowInsets
    }

    private fun setupView() {
        // With swiping off, the page changes only through setCurrentItem in renderFormPage.
        viewBinding.viewPager.swipeEnabled = false
        viewBinding.button.isEnabled = false

        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v, windowInsets -> applyWindowInsets(v, windowInsets) }
    }

    private fun showLoadingDialog() {
        // The tag lets the fragment manager identify this dialog.
        GeneralLoadingDialog.createInstance().show(supportFragmentManager, "GeneralLoadingDialog")
    }
}
