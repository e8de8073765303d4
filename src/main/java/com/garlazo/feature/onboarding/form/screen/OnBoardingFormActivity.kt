/*
 * Runs a multi-page business onboarding form in a pager that cannot be swiped, driven entirely by
 * the view model's state. While the activity is resumed, each emitted state goes through render,
 * which handles completion, then navigation, then builds the pager, selects the page and redraws
 * the step indicators. The pager is built from the fetched forms, and its page count is reported
 * back through setTotalPages; from then on, currentPage in the state moves the pager. When the
 * form completes, a loading dialog is shown, analytics are recorded and the business is synced. A
 * later state with isHandleNavigation set routes to /main and finishes the activity.
 */
package com.garlazo.feature.onboarding.form.screen

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garlazo.activities.onboarding.GeneralLoadingDialog
import com.garlazo.activities.onboarding.form.StepIndicator
import com.garlazo.base.neuro.api.route
import com.garlazo.base.udf.api.screen.ViewBindingActivityDelegate
import com.garlazo.data.onboarding.api.model.OnBoardingCategory
import com.garlazo.data.onboarding.api.model.OnBoardingForm
import com.garlazo.data.onboarding.api.model.OnBoardingRedirectionPolicy
import com.garlazo.databinding.ActivityOnBoardingNewFormBinding
import com.garlazo.feature.onboarding.form.adapter.OnBoardingFormPagerAdapter
import com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormFragment
import com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormFragment
import com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormFragment
import com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormFragment
import com.garlazo.neuro.api.Neuro
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class OnBoardingFormActivity : Hilt_OnBoardingFormActivity() {
    private val viewBinding by ViewBindingActivityDelegate(ActivityOnBoardingNewFormBinding::class.java, this)
    private val viewModel by viewModels<OnBoardingFormViewModel>()

    @Inject
    lateinit var neuro: Neuro

    /**
     * Stops the completion side effects from repeating across renders of the same completed state;
     * as a plain field it starts false again whenever the activity is recreated.
     */
    private var isFormCompletionHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn behind the system bars, and applyWindowInsets adds the padding back.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(viewBinding.root)
        setupView()
        lifecycleScope.launch(Dispatchers.Main) {
            // Collection is cancelled when the activity drops below RESUMED and started again on
            // resume, so render only touches views while the activity is in the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.stateFlow.collect {
                    render(it)
                }
            }
        }

        // init state
        viewModel.fetchOnBoardingForms()
        // The fetches run on every onCreate; account creation and registration tracking run only
        // on the first creation, not when the activity is recreated.
        viewModel.fetchOnBoardingRedirectionPolicy()
        viewModel.fetchTabRedirection()
        if (savedInstanceState == null) {
            viewModel.createUserAccount()
            viewModel.recordAnalytics("success_registration", emptyMap())
            viewModel.trackActivity(this, "success_registration", emptyMap())
        }
    }

    /**
     * Order matters: a completed state first triggers the dialog and sync, and a later state with
     * isHandleNavigation set skips completion handling and routes instead. The remaining steps
     * still run on that same state after finish.
     */
    private fun render(state: OnBoardingFormState) {
        handleFormCompletion(state)
        handleNavigation(state)
        renderFormPager(state)
        renderFormPage(state)
        renderPageIndicator(state)
    }

    private fun renderFormPage(state: OnBoardingFormState) {
        val totalPages = state.totalPages
        // A negative count means the pager has not been sized yet through setTotalPages, so there
        // is no page to select.
        if (totalPages < 0) {
            return
        }
        val currentPage = state.currentPage
        // This runs on every render, so selecting the already shown page is repeated harmlessly,
        // with a smooth scroll only when currentPage changes.
        viewBinding.viewPager.setCurrentItem(currentPage, true)
    }

    private fun handleFormCompletion(
        state: OnBoardingFormState,
    ) {
        if (!state.isFormCompleted) {
            return
        }
        // Once navigation has started, or the completion has been handled, the dialog, analytics
        // and sync are not repeated.
        if (state.isHandleNavigation || isFormCompletionHandled) {
            return
        }
        isFormCompletionHandled = true
        showLoadingDialog()
        recordAnalytics(
            businessName = state.selectedBusinessName,
            businessCategory = state.selectedBusinessCategory,
            businessGoal = state.selectedBusinessGoal,
            businessPastUsage = state.selectedBusinessPastUsage,
            redirectionPolicy = state.onBoardingRedirectionPolicy,
            tabRedirection = state.tabRedirection,
        )
        finalize(
            businessName = state.selectedBusinessName,
            businessCategory = state.selectedBusinessCategory,
        )
    }

    /**
     * Only the name and category are synced; the goal and past usage go only into analytics and
     * the profile.
     */
    private fun finalize(
        businessName: String?,
        businessCategory: OnBoardingCategory?,
    ) {
        viewModel.syncBusiness(
            businessName = businessName,
            businessCategory = businessCategory,
        )
        viewModel.postAppsFlyerId()
    }

    private fun handleNavigation(
        state: OnBoardingFormState,
    ) {
        if (!state.isHandleNavigation) {
            return
        }
        // The query marks a new login and opens the HOME tab. The navigator lambda starts the
        // resolved intent from this activity.
        neuro.route(
            context = this,
            path = "/main",
            query =
                mapOf(
                    "IS_NEW_LOGIN_EXTRA" to true,
                    "tab_name" to "HOME",
                ),
            navigator = { intent ->
                this.startActivity(intent)
            },
        )
        // Called right after routing, whatever route did, so the onboarding screen does not remain
        // open.
        finish()
    }

    private fun renderFormPager(state: OnBoardingFormState) {
        val totalPages = state.totalPages
        // The adapter is built while totalPages is still negative or the pager has no adapter yet
        // (for example after the activity is recreated). Later renders keep the same fragments.
        if (totalPages >= 0 && viewBinding.viewPager.adapter != null) {
            return
        }
        // With no forms fetched yet, nothing is built, and a later state retries.
        val forms = state.forms ?: return
        // Forms other than the four known ones are dropped. For example, five forms with one
        // unknown give four pages, while pageType below still lists all five ids.
        val fragments =
            forms.mapNotNull { form ->
                when (form) {
                    OnBoardingForm.BusinessName -> OnBoardingBusinessNameFormFragment()
                    OnBoardingForm.BusinessCategory -> OnBoardingBusinessCategoryFormFragment()
                    OnBoardingForm.BusinessGoal -> OnBoardingBusinessGoalFormFragment()
                    OnBoardingForm.BusinessPastUsage -> OnBoardingBusinessPastUsageFormFragment()
                    else -> null
                }
            }
        viewBinding.viewPager.adapter =
            OnBoardingFormPagerAdapter(
                supportFragmentManager,
                pageList = fragments,
            )
        // When totalPages is already known (a rebuild after recreation), it returns here, so
        // setTotalPages and the open event happen only while the count is still negative. On the
        // first render, -1 leads to setTotalPages(4) and one event; after rotation, 4 leads to a
        // rebuild only.
        if (totalPages >= 0) {
            return
        }
        viewModel.setTotalPages(fragments.size)
        // Joins the form ids with underscores; forms with ids a and b give a_b.
        val pageType = forms.joinToString("_") { it.id }
        viewModel.recordAnalytics(
            event = "open_business_detail_dialog",
            parameter =
                mapOf(
                    "page_type" to pageType,
                ),
        )
    }

    private fun renderPageIndicator(state: OnBoardingFormState) {
        val totalPages = state.totalPages
        if (totalPages < 0) {
            return
        }
        val currentPage = state.currentPage
        // Indicators are rebuilt from scratch on each render. With totalPages 4 and currentPage 1,
        // the first two are enabled and the last two are disabled.
        viewBinding.contentLayout.removeAllViews()
        (0 until totalPages).forEach { i ->
            val stepView = StepIndicator(this@OnBoardingFormActivity)
            stepView.setIndicatorEnabled(i <= currentPage)
            viewBinding.contentLayout.addView(stepView)
        }
    }

    /**
     * The top system-bar inset pads the toolbar, and the side and bottom insets pad the pager. The
     * insets are returned unconsumed.
     */
    internal fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).run {
            viewBinding.toolbar.updatePadding(top = top)
            viewBinding.viewPager.updatePadding(
                left = left,
                right = right,
                bottom = bottom,
            )
        }
        // Status bar icons stay light and navigation bar icons are dark.
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(false)
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(true)
        return windowInsets
    }

    private fun setupView() {
        with(viewBinding) {
            // Swiping is off, so pages change only through currentPage in the state.
            viewPager.swipeEnabled = false
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, windowInsets -> applyWindowInsets(v, windowInsets) }
        }
    }

    /**
     * Without a super call, a back press neither pops fragments nor finishes the activity.
     */
    override fun onBackPressed() {
        // leave empty to disable back button
    }

    private fun showLoadingDialog() {
        GeneralLoadingDialog.createInstance().show(supportFragmentManager, "GeneralLoadingDialog")
    }

    /**
     * Both calls send the same values under different keys: the category resourceId goes under
     * type for the event and under business_type for the profile. Null values become empty
     * strings.
     */
    private fun recordAnalytics(
        businessName: String?,
        businessCategory: OnBoardingCategory?,
        businessGoal: OnBoardingCategory?,
        businessPastUsage: OnBoardingCategory?,
        redirectionPolicy: OnBoardingRedirectionPolicy?,
        tabRedirection: String?,
    ) {
        viewModel.recordAnalytics(
            event = "landing_popup",
            parameter =
                mapOf(
                    "business_name" to businessName.orEmpty(),
                    "business_type_name" to businessCategory?.name.orEmpty(),
                    "type" to businessCategory?.resourceId.orEmpty(),
                    "usage_goal" to businessGoal?.name.orEmpty(),
                    "usage_past" to businessPastUsage?.name.orEmpty(),
                ),
        )
        viewModel.recordProfile(
            mapOf(
                "business_name" to businessName.orEmpty(),
                "business_type" to businessCategory?.resourceId.orEmpty(),
                "business_type_name" to businessCategory?.name.orEmpty(),
                "usage_goal" to businessGoal?.name.orEmpty(),
                "usage_past" to businessPastUsage?.name.orEmpty(),
            ),
        )
    }
}
