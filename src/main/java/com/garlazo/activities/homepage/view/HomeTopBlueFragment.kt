/*
 * Renders the home page's top payment section from a FragmentBodyBlock and a FragmentBlock that
 * createIntent stores in the arguments. It filters the body blocks by version and lays them out as
 * a grid or a horizontal row, then sets KYC level labels, an upgrade button, a whitelist-limit
 * prompt and a QRIS status CTA from PaymentPrefManager values and LiveData. A block tap goes
 * through onBodyBlockClick (KYC gate), then processRedirectAndAnalytics (optional migration
 * sheet), then performRedirect, which routes by neuro, by a handler, by an app deeplink with a
 * legacy launcher link as fallback, or by a web view, and then logs a click event. On view
 * creation it also runs a referral check or a one-time onboarding sheet. Coachmarks appear through
 * OnboardingWidget after a short delay, and their button clicks go to the activity-scoped
 * HomePageViewModel. One-time flags live in shared preferences, so when each flag is read and
 * written decides what is shown only once.
 */
package com.garlazo.activities.homepage.view

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.home.BukuAgenMigrationBottomSheet
import com.garlazo.activities.home.HomeBlueTopAdapter
import com.garlazo.activities.home.OnboardingBottomSheet
import com.garlazo.activities.homepage.data.BodyBlock
import com.garlazo.activities.homepage.data.FragmentBlock
import com.garlazo.activities.homepage.data.FragmentBodyBlock
import com.garlazo.activities.homepage.data.FragmentData
import com.garlazo.activities.homepage.viewmodel.HomePageViewModel
import com.garlazo.activities.homepage.viewmodel.HomeTopFragmentViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.NgHomepageTopBlueSectionBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.data.model.PaymentLimits
import com.garlazo.payments.constants.KycTier
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.ReferralPrefManager
import com.garlazo.referral.model.ReferralDataPutRequest
import com.garlazo.referral.model.ReferralDataResponsePayload
import com.garlazo.referral.usecase.ReferralUseCase
import com.garlazo.session.SessionManager
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.wrapper.EventWrapper
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setGone
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Implements Navigator so neuro can start intents through this fragment, and implements the
 * onboarding widget listener so coachmark button taps come back here. The ReferralUseCase and
 * Neuro fields are injected, so they can only be used after injection has run.
 */
@AndroidEntryPoint
class HomeTopBlueFragment() : Hilt_HomeTopBlueFragment(), OnboardingWidget.OnboardingWidgetListener, Navigator {

    /**
     * Assigned in onCreateView, so any code that reaches the views before that throws an
     * uninitialized-property error.
     */
    private lateinit var homepageTopBlueSectionBinding: NgHomepageTopBlueSectionBinding
    private val viewModel: HomeTopFragmentViewModel by viewModels()
    /**
     * Scoped to the activity, so coachmark events sent here reach the same view model as the rest
     * of the home page.
     */
    private val homeViewModel: HomePageViewModel by activityViewModels()

    @Inject
    lateinit var referralUseCase: ReferralUseCase

    private var fragmentData: FragmentData? = null
    /**
     * Taken from fragmentBlock in onViewCreated and passed to the block adapter as the analytics
     * section.
     */
    var category: String? = null
    /**
     * Read from the arguments in onViewCreated. Both initCoachMark and the chevron tap pass it to
     * showCoachmark, and showCoachmark does nothing while it is null.
     */
    internal var fragmentBlock: FragmentBlock? = null
    /**
     * Set from fragmentBlock.coachmark_next only when body contents exist. Otherwise it stays null
     * and the coachmark click event carries null.
     */
    var nextSection: Int? = null
    var nextCoachmark: String? = null
    private var bodyContents: FragmentBodyBlock? = null
    @Inject
    lateinit var neuro: Neuro

    /**
     * Neuro calls this to open the intent that a route resolved to.
     */
    override fun navigate(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Runs in lifecycleScope, so the network call is cancelled with the fragment. The sheets wait
     * in whenResumed until the fragment is resumed.
     */
    private fun checkReferrer() {
        lifecycleScope.launch() {
            // Nothing to check when no referral code is stored.
            if (!ReferralPrefManager.getInstance().getReferralCode().isNotNullOrEmpty()) return@launch
            // A code that equals the code already used has been handled, so the check stops.
            if (ReferralPrefManager.getInstance().getReferralCode() == ReferralPrefManager.getInstance()
                    .getUsedReferralCode()
            ) {
                return@launch
            }

            // A null response leads to the error sheet below, and a non-null response stores the
            // user's own referral code.
            val upliftResponse = referralUseCase.getReferralData()
            if (upliftResponse != null) {
                val referredByCode = upliftResponse.referredByCode
                ReferralPrefManager.getInstance()
                    .editor.putString("MY_REFERRAL_CODE", upliftResponse.userReferralCode).apply()

                // A user who was already referred is blocked from the flow. onViewCreated tests
                // this flag before calling checkReferrer again.
                if (referredByCode.isNotNullOrEmpty()) {
                    ReferralPrefManager.getInstance()
                        .editor.putBoolean("block_user_referral_flow", true).apply()
                } else {
                    lifecycle.whenResumed {
                        CheckReferrerSendCode(this@HomeTopBlueFragment).run()
                    }
                }
            } else {
                lifecycle.whenResumed {
                    CheckReferrerErrorSheet(this@HomeTopBlueFragment).run()
                }
            }
        }
    }

    /**
     * Sends the code only when no payment referral code is in use, the given code is non-empty,
     * and it differs from the stored used code. Otherwise it does nothing.
     */
    fun sendToServer(referredByCode: String) {
        val referralCodeInUse =
            ReferralPrefManager.getInstance().preferences!!.getString("PAYMENT_REF_CODE_IN_USE", "")
        // preferences is force-unwrapped, so a null preferences object throws here.
        if (referralCodeInUse.isNullOrEmpty()
            && referredByCode.isNotNullOrEmpty()
            && referredByCode != ReferralPrefManager.getInstance().getUsedReferralCode()
        ) {
            val requestPayload = ReferralDataPutRequest(referredByCode = referredByCode)
            var payload: ReferralDataResponsePayload? = null
            lifecycleScope.launch {
                ReferralSendTask(
                    Ref.ObjectRef<ReferralDataResponsePayload?>().apply { element = payload },
                    this@HomeTopBlueFragment,
                    requestPayload,
                    referredByCode
                ).run()
            }
        }
    }

    /**
     * Runs on the main dispatcher. Only showCoachmark launches work in it.
     */
    val scope = MainScope()

    /**
     * Divides the screen width in dp by 120 and truncates. For example, 360 dp gives 3, and 200 dp
     * gives 1, which onViewCreated turns into a horizontal list.
     */
    private fun getNumberOfRows(): Int {
        val displayMetrics: DisplayMetrics = requireContext().resources.displayMetrics
        val dpWidth: Float = displayMetrics.widthPixels / displayMetrics.density
        return (dpWidth / 120).toInt()
    }

    /**
     * Logs one homepage_button_click event with the section, the block's analytics_name and a
     * fixed homepage entry point.
     */
    private fun handleAnalytics(fragmentBody: BodyBlock, category: String?) {
        val propBuilder: AppAnalytics.PropBuilder = AppAnalytics.PropBuilder()
        propBuilder.putValue("homepage_section", category)
        propBuilder.putValue("button_name", fragmentBody.analytics_name)
        propBuilder.putValue("entry_point", "homepage")
        AppAnalytics.logEventWithProps("homepage_button_click", propBuilder, true, true)
    }

    /**
     * Shows the onboarding sheet at most once, because the flag is cleared right after showing. It
     * also needs the remote flag to be on and a selected book to be present.
     */
    internal fun initCoachMark() {
        if (ReferralPrefManager.getInstance().preferences!!.getBoolean(
                "SHOW_ONBOARDING_DIALOG",
                true
            )
        ) {
            if (RemoteConfigUtils.getFeatureFlags().getBoolean("show_onboarding_bottomsheet") && SessionManager.getInstance().selectedBookName != null) {
                OnboardingBottomSheet().show(
                    activity?.supportFragmentManager!!,
                    "onboarding_bottom_sheet"
                )
                ReferralPrefManager.getInstance()
                    .editor.putBoolean("SHOW_ONBOARDING_DIALOG", false).apply()
            }
        }
        // The seen flag is written right after the first attempt. So the intro or coachmark is
        // tried only once, even if showCoachmark returns early because fragmentBlock is null.
        if (!FeaturePrefManager.getInstance().preferences.getBoolean(
                "is_home_coachmark_seen",
                false
            )
        ) {
            // Existing old users get the intro dialog when the new home page is enabled. Everyone
            // else gets the coachmark.
            if (SessionManager.getInstance().isExistingOldUser && RemoteConfigUtils.NewHomePage.isEnabled()) {
                showInitialDialog()
            } else {
                showCoachmark(fragmentBlock)
            }
            FeaturePrefManager.getInstance().editor.putBoolean(
                "is_home_coachmark_seen",
                true
            ).apply()
        }
    }

    /**
     * Both deeplink fields fall back to empty strings when null, so a block with either field
     * null can still route through neuro or a handler.
     */
    private fun performRedirect(fragmentBody: BodyBlock, category: String?) {
        val deeplinkApp = fragmentBody.deeplink_app ?: ""
        val deeplinkWeb = fragmentBody.deeplink_web ?: ""

        // Checked in order: neuro deeplink first, then a redirection handler, then the plain app
        // and web deeplinks. Only the first non-blank choice of the first two is used.
        if (fragmentBody.deeplinkAppNeuro.isNotNullOrBlank()) {
            redirect(fragmentBody.deeplinkAppNeuro ?: "")
        } else if (fragmentBody.redirection_handler.isNotNullOrBlank()) {
            // Only payments_hp_handler is handled. Any other handler value opens nothing, but the
            // click is still logged below.
            when (fragmentBody.redirection_handler) {
                "payments_hp_handler" -> {
                    context?.let {
                        PaymentUtils.handleQrisClick(it, childFragmentManager, "homepage", fragmentBody.analytics_name, null)
                    }
                }
            }
        } else {
            // A coming-soon block shows the toast but goes on to any deeplinks it has.
            if(fragmentBody.coming_soon) {
                Toast.makeText(requireContext(), "Fitur ini segera datang", Toast.LENGTH_SHORT).show()
            }
            // Both branches can run, so a block with an app deeplink and a web deeplink triggers
            // both.
            if (deeplinkApp.isNotNullOrEmpty())
                redirect(deeplinkApp)

            if (deeplinkWeb.isNotNullOrEmpty()) {
                if (Utility.isNetworkConnected()) {
                    startActivity(
                        WebviewActivity.createIntent(
                            requireActivity(),
                            deeplinkWeb,
                            fragmentBody.display_name
                        )
                    )
                } else {
                    NoInternetAvailableDialog.show(childFragmentManager)
                }
            }
        }
        // Runs after every branch, so each tap is logged whether or not anything opened.
        handleAnalytics(fragmentBody, category)
    }

    private fun processRedirectAndAnalytics(fragmentBody: BodyBlock, category: String?) {
        // A missing remote key means the migration sheet is allowed (true). Only an explicit false
        // turns it off.
        val showBukuAgenMigrationBottomSheet =
            if (RemoteConfigUtils.getFeatureFlags().all.containsKey("show_bukuagen_migration_banner"))
                RemoteConfigUtils.getFeatureFlags().getBoolean("show_bukuagen_migration_banner")
            else
                true

        if (!showBukuAgenMigrationBottomSheet) {
            performRedirect(fragmentBody, category)
            return
        }
        // analytics_name values whose taps may show the migration sheet first.
        val migratedBottomSheet =
            setOf("kirim_uang", "topup_saldo", "ppob", "buku_modal", "edc")

        val paymentPrefManager = PaymentPrefManager.getInstance()
        val dontShowAgain = paymentPrefManager.prefs.getBoolean("bukuagen_migration_dont_show_again", false)

        val getPreviousDate = paymentPrefManager.prefs.getString("bukuagen_migration_bottom_sheet_shown_date", null)
        // Today's date in yyyy-MM-dd. When the stored shown date equals this string, the sheet is
        // skipped for the rest of the day.
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val isRepeatedForTheDay = getPreviousDate == currentDate

        // The sheet shows only if the user has not opted out and it has not been shown today.
        val shouldShowBottomSheet = dontShowAgain.not() && isRepeatedForTheDay.not()

        // When the sheet shows, the redirect waits for its confirm callback. Otherwise the
        // redirect runs at once.
        if (migratedBottomSheet.contains(fragmentBody.analytics_name) && shouldShowBottomSheet) {
            BukuAgenMigrationBottomSheet.createInstance {
                onRedirectConfirmed(this, fragmentBody, category)
            }.show(parentFragmentManager, "BukuAgenMigrationBottomSheet")
        } else performRedirect(fragmentBody, category)
    }

    /**
     * Tries the link through neuro. On failure the same string is retried as a legacy launcher
     * link, and success needs no further action.
     */
    private fun redirect(redirection: String) {
        neuro.route(
            SourceLink(
                requireActivity(),
                redirection
            ),
            this@HomeTopBlueFragment,
            { returnUnit() },
            {
                redirectWithLegacyLink(redirection)
            }
        )
    }

    /**
     * A blank remote link does nothing. Without network, the no-internet dialog is shown instead
     * of the web view.
     */
    private fun redirectToLearnAboutAccountLevels() {
        val linkToOpen: String? =
            RemoteConfigUtils.getFeatureFlags().getString("learn_account_levels")
        if (linkToOpen.isNotNullOrEmpty()) {
            if (Utility.isNetworkConnected()) {
                startActivity(
                    WebviewActivity.createIntent(requireActivity(), linkToOpen, "LedgerBook")
                )
            } else {
                NoInternetAvailableDialog.show(childFragmentManager)
            }
        }
    }

    /**
     * Called as neuro's failure callback from redirect. Both its own callbacks ignore the outcome,
     * so a failure here is silent.
     */
    internal fun redirectWithLegacyLink(redirection: String) {
        // Only class names can be opened through the legacy activity launcher link
        if (!redirection.startsWith("com.")) return
        // Wraps the class name in a launcher link. For example, com.x.Foo becomes data=com.x.Foo
        // with from=home.
        val legacyLink = "garlazo://launch?type=act&data=$redirection&from=home&launch=2"
        neuro.route(
            SourceLink(
                requireActivity(),
                legacyLink
            ),
            this@HomeTopBlueFragment,
            { noOpUnit() },
            { ignoreRedirectError(it) }
        )
    }

    /**
     * Logs the intro banner event at once, but the dialog task waits until the fragment is
     * resumed.
     */
    private fun showInitialDialog() {
        AppAnalytics.trackConditionalEvent(true, true, true, "homepage_intro_banner_appear")
        lifecycleScope.launchWhenResumed {
            CoachmarkDialogTask(this@HomeTopBlueFragment).run()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        homepageTopBlueSectionBinding =
            NgHomepageTopBlueSectionBinding.inflate(layoutInflater, container, false)
        return homepageTopBlueSectionBinding.root
    }

    /**
     * Forwards nextSection to the activity view model as the next-coachmark event. The id and the
     * highlight flag are not used.
     */
    override fun onOnboardingButtonClicked(id: String?, isFromHighlight: Boolean) {
        homeViewModel.onEventReceived(HomePageViewModel.Event.OnNextCoachmarkClick(nextSection))
    }

    override fun onOnboardingDismiss(
        id: String?,
        body: String?,
        isFromButton: Boolean,
        isFromCloseButton: Boolean,
        isFromOutside: Boolean
    ) {
    }

    /**
     * Only one of the referral check and the onboarding sheet can start here. A stored referral
     * code with the success dialog flag set takes precedence.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The success dialog flag defaults to true, so a stored code leads to the referral branch
        // until that flag is set false.
        if (ReferralPrefManager.getInstance().getReferralCode().isNotNullOrEmpty() && ReferralPrefManager.getInstance().preferences!!.getBoolean("SHOW_SUCCESS_REFERRAL_DIALOG", true)) {
            if (!ReferralPrefManager.getInstance().preferences!!.getBoolean("block_user_referral_flow", false))
                checkReferrer()
        } else if (ReferralPrefManager.getInstance().preferences!!.getBoolean(
                "SHOW_ONBOARDING_DIALOG",
                true
            )
        ) {
            if (RemoteConfigUtils.getFeatureFlags().getBoolean("show_onboarding_bottomsheet") && SessionManager.getInstance().selectedBookName != null) {
                OnboardingBottomSheet().show(
                    activity?.supportFragmentManager!!,
                    "onboarding_bottom_sheet"
                )
                ReferralPrefManager.getInstance()
                    .editor.putBoolean("SHOW_ONBOARDING_DIALOG", false).apply()
            }
        }

        // Keys match those written by createIntent. If the arguments are missing, both values stay
        // null and the block section below is skipped.
        bodyContents = arguments?.getParcelable(HOME_TOP_BLUE_FRAGMENT)
        fragmentBlock = arguments?.getParcelable(FRAGMENT_BLOCK)
        // The span's onClick is empty, so it only styles the highlighted part. Missing remote text
        // falls back to empty strings.
        homepageTopBlueSectionBinding.includeHomeUpgradeButton.message.text =
            Utilities.createHighlightedText(
                completeText = RemoteConfigUtils.getConfigValues().kybUpgradeInfo?.text
                    ?: "",
                subText = RemoteConfigUtils.getConfigValues().kybUpgradeInfo?.highlightedText
                    ?: "",
                clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {}
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.typeface = Typeface.DEFAULT_BOLD
                        ds.color = ContextCompat.getColor(requireContext(), com.garlazo.ui_component.R.color.black_80)
                    }
                }
            )
        // All of the payment section setup, including the observers, runs only when body contents
        // were passed.
        bodyContents?.let { fragmentData ->
            val contentsVisibility =
                RemoteConfigUtils.getFeatureFlags().getBoolean("show_payment_header")
            homepageTopBlueSectionBinding.moneyOwedToMeContacts.apply {
                visibility = contentsVisibility.visibilityOf()
                text = fragmentData.title
            }

            // 5563 is the version code of this build
            val inPaymentBlockData =
                fragmentData.data!!.filter { (it!!.start_version!! <= 5563 && ((it.end_version >= 5563) || it.end_version == -1)) }
                    .sortedBy { it?.start_version }
            // Stored on the fragment so showCoachmark and the coachmark click event can use them
            // later.
            category = fragmentBlock?.category
            nextSection = fragmentBlock?.coachmark_next
            val blockAdapter = HomeBlueTopAdapter(
                itemList = inPaymentBlockData.filterNotNull(),
                category = category,
                getOnClickData = { block, blockCategory ->
                    onBodyBlockClick(homepageTopBlueSectionBinding.layoutHomePaymentInOutBinding.recyclerView, this@HomeTopBlueFragment, block, blockCategory)
                }
            )
            homepageTopBlueSectionBinding.layoutHomePaymentInOutBinding.apply {
                recyclerView.isNestedScrollingEnabled = false
                // A width of exactly one 120 dp column gives a horizontal row, and larger widths
                // give a grid with that many columns.
                val layoutManager: RecyclerView.LayoutManager = if (getNumberOfRows() == 1) {
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                } else {
                    GridLayoutManager(
                        requireContext(), getNumberOfRows()
                    )
                }
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = blockAdapter
            }
            homepageTopBlueSectionBinding.layoutHomeLearnAccountLevelsBinding.apply {
                val secondLabel = secondLabel
                val secondIcon = secondIcon
                root.setVisible()
                // Sets the level icon and label per KYC tier. The upgrade button visibility set
                // here is later overridden by showPaymentPrompt.
                when (PaymentPrefManager.getInstance().getKycTier()) {
                    KycTier.NON_KYC -> {
                        secondIcon.setImageResource(R.drawable.level_1_icon_deep_blue)
                        secondLabel.text = getString(R.string.ps_blue_become_ttp)
                        homepageTopBlueSectionBinding.includeHomeUpgradeButton.root.setGone()
                    }
                    KycTier.ADVANCED -> {
                        secondIcon.setImageResource(R.drawable.level_2_icon_deep_blue)
                        secondLabel.text = getString(R.string.pl_view_limits_2)
                        if (PaymentUtils.hasWhitelistLimits()) {
                            homepageTopBlueSectionBinding.includeHomeUpgradeButton.root.setVisible()
                        }
                    }
                    KycTier.SUPREME -> {
                        secondIcon.setImageResource(R.drawable.level_3_icon_deep_blue)
                        secondLabel.text = getString(R.string.home_top_blue_second_label)
                        homepageTopBlueSectionBinding.includeHomeUpgradeButton.root.setGone()
                    }
                }
            }
            // Any non-null change redraws all blocks, so the adapter can re-read payment state for
            // each item.
            PaymentPrefManager.getInstance().payOutLiveDataPublic.observe(viewLifecycleOwner) { hasChanged ->
                if (hasChanged != null) {
                    blockAdapter.notifyDataSetChanged()
                }
            }

            // Hidden first, and then showPaymentPrompt decides whether it shows.
            homepageTopBlueSectionBinding.moneyOwedToMeDue.setGone()

            homepageTopBlueSectionBinding.layoutHomeLearnAccountLevelsBinding.firstLabel.setOnClickListener {
                redirectToLearnAboutAccountLevels()
                val propBuilder: AppAnalytics.PropBuilder = AppAnalytics.PropBuilder()
                propBuilder.putValue("entry_point", "homepage")
                propBuilder.putValue("link", RemoteConfigUtils.getFeatureFlags().getString("learn_account_levels"))
                propBuilder.putValue("kyc_tier", PaymentPrefManager.getInstance().getKycTier().toString())
                AppAnalytics.logEventWithProps("kyc:learn_kyc_clicked", propBuilder, true, true)
            }
            homepageTopBlueSectionBinding.layoutHomeLearnAccountLevelsBinding.firstIcon.setOnClickListener {
                redirectToLearnAboutAccountLevels()
                val propBuilder: AppAnalytics.PropBuilder = AppAnalytics.PropBuilder()
                propBuilder.putValue("entry_point", "homepage")
                propBuilder.putValue("link", RemoteConfigUtils.getFeatureFlags().getString("learn_account_levels"))
                propBuilder.putValue("kyc_tier", PaymentPrefManager.getInstance().getKycTier().toString())
                AppAnalytics.logEventWithProps("kyc:learn_kyc_clicked", propBuilder, true, true)
            }
            homepageTopBlueSectionBinding.includeHomeUpgradeButton.upgradeButton.setOnClickListener {
                val fragmentManager = parentFragmentManager
                PaymentUtils.showKycKybBottomSheet(fragmentManager, "homepage")
                val propBuilder = AppAnalytics.PropBuilder()
                propBuilder.putValue("entry_point", "homepage")
                propBuilder.putValue("kyc_tier", PaymentPrefManager.getInstance().getKycTier().toString())
                AppAnalytics.logEventWithProps("kyb_view_page", propBuilder, true, true)
            }

            // Runs once now and again whenever payment limits change.
            showPaymentPrompt()

            PaymentPrefManager.getInstance().limitsLiveDataPublic.observe(viewLifecycleOwner) { onPaymentLimitsChanged(it) }
            // The CTA is shown in two cases. First, the QRIS status is set and is not exactly
            // VERIFIED, and the QRIS book is the current business. Second, the status is VERIFIED
            // and no bank id is set.
            PaymentPrefManager.getInstance().qrisInfoLiveDataPublic.observe(viewLifecycleOwner) { subset ->
                val businessId = SessionManager.getInstance().businessId
                val qrisBookId = subset.qrisBookId
                val isUnverifiedForThisBook = qrisBookId.isNotNullOrEmpty()
                        && subset.finalStatus.isNotNullOrEmpty()
                        && subset.finalStatus != "VERIFIED"
                        && qrisBookId == businessId
                val isVerifiedWithoutBank =
                    subset.finalStatus == "VERIFIED" && subset.qrisBankId.isNullOrEmpty()
                // Neither case applies, so the CTA is hidden.
                if (!isUnverifiedForThisBook && !isVerifiedWithoutBank) {
                    homepageTopBlueSectionBinding.ctaButton.root.setGone()
                    return@observe
                }
                // Approved QRIS users return without changing the CTA's current visibility.
                if (subset.isApprovedQrisUser) return@observe

                homepageTopBlueSectionBinding.ctaButton.root.setVisible()
                var highlightColor = com.garlazo.ui_component.R.color.black_80
                val firstPart: String
                val highlightedPart: String
                // Text is chosen by status, ignoring case. REJECTED gets one pair, VERIFIED
                // without a bank gets a pair in blue_60, and all other statuses share the default
                // pair in black_80.
                if (subset.finalStatus?.equals("REJECTED", ignoreCase = true) == true) {
                    firstPart = getString(R.string.home_top_blue_text_3)
                    highlightedPart = getString(R.string.home_top_blue_text_4)
                } else if (subset.finalStatus?.equals("VERIFIED", ignoreCase = true) == true) {
                    if (subset.qrisBankId.isNullOrEmpty()) {
                        firstPart = getString(R.string.home_top_blue_text_5)
                        highlightedPart = getString(R.string.home_top_blue_text_6)
                        highlightColor = com.garlazo.ui_component.R.color.blue_60
                    } else {
                        firstPart = getString(R.string.home_top_blue_text)
                        highlightedPart = getString(R.string.home_top_blue_text_2)
                    }
                } else {
                    firstPart = getString(R.string.home_top_blue_text)
                    highlightedPart = getString(R.string.home_top_blue_text_2)
                }
                // The span's onClick is empty. The tap is handled by the TextView's click listener
                // below.
                homepageTopBlueSectionBinding.ctaButton.ctaText.text =
                    Utilities.createHighlightedText(
                        firstPart,
                        highlightedPart,
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {}
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                                ds.typeface = Typeface.DEFAULT_BOLD
                                ds.color = ContextCompat.getColor(requireContext(), highlightColor)
                            }
                        }
                    )
                homepageTopBlueSectionBinding.ctaButton.ctaText.setOnClickListener {
                    PaymentUtils.handleQrisClick(requireContext(), childFragmentManager, "homepage", "qris", "qris_status")
                }
            }
        }

        // Tapping the chevron logs the tutorial event and replays the coachmark for the current
        // fragmentBlock.
        homepageTopBlueSectionBinding.ctaChevron.setSingleClickListener(500){
            AppAnalytics.trackConditionalEvent(true, true, true, "home_tutorial_open")
            showCoachmark(fragmentBlock)
        }
    }

    /**
     * Shows or hides the coachmark chevron by a remote flag. Its click listener is set in
     * onViewCreated either way.
     */
    override fun setupView(view: View) {
        val showInfoAtTop = RemoteConfigUtils.getFeatureFlags().getBoolean("show_info_at_top")

        if (showInfoAtTop) {
            homepageTopBlueSectionBinding.ctaChevron.setVisible()
        } else {
            homepageTopBlueSectionBinding.ctaChevron.setGone()
        }
    }

    /**
     * Null limits are ignored. Non-null limits redraw the blocks and recompute the prompt and the
     * upgrade button.
     */
    internal fun onPaymentLimitsChanged(limits: PaymentLimits?) {
        if(limits!=null) {
            homepageTopBlueSectionBinding.layoutHomePaymentInOutBinding.recyclerView.adapter?.notifyDataSetChanged()
            showPaymentPrompt()
        }
    }

    /**
     * Remaining payout limit comes from the stored payment limits. A missing value counts as 0,
     * and 0 or less hides the prompt.
     */
    private fun showPaymentPrompt() {
        homepageTopBlueSectionBinding.moneyOwedToMeDue.setVisible()
        val limits = PaymentPrefManager.getInstance()
        val remainingAmount = limits.getPaymentLimits()?.whitelistLimits?.paymentOutLimits?.remainingTrxAmountLimit.orZero()

        val whitelistInfo =
            RemoteConfigUtils.getConfigValues().whitelistedUserLimitInfo

        // The remote whitelist text is set even when the prompt is hidden just after.
        homepageTopBlueSectionBinding.moneyOwedToMeDue.setText(whitelistInfo)
        if(remainingAmount<=0.0)
            homepageTopBlueSectionBinding.moneyOwedToMeDue.setGone()
        // The upgrade button shows only for ADVANCED users with whitelist limits and is hidden for
        // every other tier.
        if(limits.getKycTier() == KycTier.ADVANCED && PaymentUtils.hasWhitelistLimits()) {
            homepageTopBlueSectionBinding.includeHomeUpgradeButton.root.setVisible()
        }
        else {
            homepageTopBlueSectionBinding.includeHomeUpgradeButton.root.setGone()
        }
    }

    /**
     * The action is empty, so each new state is consumed and dropped.
     */
    override fun subscribeState() {
        subscribeSingleLiveEvent(viewModel.state) { }
    }

    // Each state is taken once; the action gets only content not handled before.
    private fun <T> subscribeSingleLiveEvent(liveData: LiveData<EventWrapper<T>>, action: (T) -> Unit) {
        // The owner is the fragment, not its view, so the observer lives for the whole fragment
        // lifetime.
        liveData.observe(this) { it?.getContentIfNotHandled()?.let(action) }
    }

    /**
     * The coachmark fields coachmark_header, coachmark_body, coachmark_step and
     * coachmark_max_steps are force-unwrapped, so each must be non-null for the widget to build.
     */
    fun showCoachmark(fragmentData: FragmentBlock?) {
        fragmentData?.let {
            // The guard runs before and after the delay. MainScope is not tied to the fragment
            // lifecycle, so the launched block is not cancelled when the view goes away.
            if (!isAdded || activity == null || requireActivity().isFinishing) return
            scope.launch {
                delay(200)
                if (!isAdded || activity == null || requireActivity().isFinishing) return@launch
                // Anchored on the payment separator view, and its button reports back through
                // onOnboardingButtonClicked.
                OnboardingWidget.build(
                    requireActivity(),
                    this@HomeTopBlueFragment,
                    it.analytics_block_name,
                    homepageTopBlueSectionBinding.paymentSeparator,
                    null,
                    it.coachmark_header!!,
                    it.coachmark_body!!,
                    getString(R.string.next),
                    FocusGravity.CENTER,
                    ShapeType.RECTANGLE_FULL,
                    it.coachmark_step!!,
                    it.coachmark_max_steps!!,
                    true,
                    true,
                    5,
                    false,
                    true
                )
            }
        }
    }

    /**
     * Holds the route callbacks, the click and confirm dispatchers, the argument keys and the
     * factory that builds the fragment.
     */
    companion object {
        /** Success callback of the neuro route; nothing follows a routed link. */
        @JvmStatic
        fun returnUnit() {}

        /** Success callback of the legacy-link route; nothing follows it. */
        @JvmStatic
        fun noOpUnit() {}

        /**
         * Failure callback of the legacy-link route. Errors are dropped without any action.
         */
        internal fun ignoreRedirectError(e: Throwable) {}

        // The block adapter's click handler, kept here so the shared two-argument dispatcher can
        // call it too.
        internal fun onBodyBlockClick(recyclerView: RecyclerView, fragment: HomeTopBlueFragment, block: BodyBlock, blockCategory: String?) = with(fragment) {
                        // The nudge intent uses the context of the block list's RecyclerView.
                        val blockContext = homepageTopBlueSectionBinding.layoutHomePaymentInOutBinding.recyclerView.context
                        // Only blocks with check_kyc set to true are gated. False or null goes
                        // straight to the redirect.
                        if (block.check_kyc == true) {
                            // NON_KYC users get a nudge screen instead of the redirect. ADVANCED
                            // users are redirected only with whitelist limits, and any other tier
                            // is redirected.
                            if (PaymentPrefManager.getInstance().getKycTier() == KycTier.NON_KYC) {
                                homepageTopBlueSectionBinding.includeHomeUpgradeButton.root.setGone()
                                startActivity(
                                    HomepageNudgeActivity.createIntent(
                                        blockContext,
                                        block.display_name.toString(),
                                        "NON_KYC"
                                    )
                                )
                            } else if (PaymentPrefManager.getInstance().getKycTier() == KycTier.ADVANCED) {
                                if (PaymentUtils.hasWhitelistLimits()) {
                                    processRedirectAndAnalytics(block, blockCategory)
                                } else {
                                    startActivity(
                                        HomepageNudgeActivity.createIntent(
                                            blockContext,
                                            block.display_name.toString(),
                                            "ADVANCED"
                                        )
                                    )
                                }

                            } else {
                                processRedirectAndAnalytics(block, blockCategory)
                            }
                        } else {
                            processRedirectAndAnalytics(block, blockCategory)
                        }
        }

        // The migration sheet's confirm callback, kept here so the deferred home action can call it too.
        internal fun onRedirectConfirmed(fragment: HomeTopBlueFragment, fragmentBody: BodyBlock, category: String?) {
            fragment.performRedirect(fragmentBody, category)
        }

        private const val HOME_TOP_BLUE_FRAGMENT = "home_top_blue_fragment"
        private const val FRAGMENT_BLOCK = "fragment_block"
        /**
         * Returns a new fragment whose arguments hold both blocks under the keys that
         * onViewCreated reads.
         */
        fun createIntent(
            bukuTileContent: FragmentBodyBlock,
            fragmentBlock: FragmentBlock
        ): HomeTopBlueFragment {
            return HomeTopBlueFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(HOME_TOP_BLUE_FRAGMENT, bukuTileContent)
                    putParcelable(FRAGMENT_BLOCK, fragmentBlock)
                }
            }
        }
    }

}
