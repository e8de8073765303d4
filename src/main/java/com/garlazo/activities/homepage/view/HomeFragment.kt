/*
 * Builds the home screen as a vertical stack of child fragments, one per remote-config heading
 * block, with the toolbar, notification bell, migration banner, floating buttons, EDC
 * pending-order notice, cross-sell bottom sheets and security popup around it. onResume calls
 * initializeView, which rebuilds everything from config and then re-registers the EDC and saldo
 * observers, so each resume adds a fresh set of section fragments kept in fragmentPool. Coachmark
 * and scroll requests go to the activity-scoped HomePageViewModel as events and come back as
 * states in subscribeState, where a 1-based section number is turned into an index into data and
 * homeDateLayout's children. data, fragmentPool and nextSection are shared between the build step
 * and those handlers, so initializeView must have run before any state that reads data arrives.
 */
package com.garlazo.activities.homepage.view

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ScrollView
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.edc.orderdetail.ui.EdcOrderDetailsActivity
import com.garlazo.activities.edc.orderdetail.viewmodel.EdcOrderDetailViewModel
import com.garlazo.activities.experiments.CustomWebviewActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.homepage.data.FragmentBlock
import com.garlazo.activities.homepage.data.FragmentBodyBlock
import com.garlazo.activities.homepage.data.HomeFabConfig
import com.garlazo.activities.homepage.viewmodel.HomePageViewModel
import com.garlazo.activities.notification.NotificationActivity
import com.garlazo.activities.onboarding.helper.onboarding.OnBoardingRedirection
import com.garlazo.activities.payment.PaymentTabViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.commonview.view.BukuTileView
import com.garlazo.database.entity.AppNotification
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.FragmentHomeBinding
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.game.viewmodel.GameViewModel
import androidx.lifecycle.lifecycleScope
import com.garlazo.home.security.SecurityAwarenessDialogHelper
import com.garlazo.home.security.SecurityAwarenessManager
import com.garlazo.managers.local_notification.LocalNotificationData
import com.garlazo.managers.local_notification.LocalNotificationIcon
import com.garlazo.managers.local_notification.LocalNotificationManager
import com.garlazo.managers.local_notification.LocalNotificationStyle
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.constants.KycTier
import com.garlazo.payments.data.model.EdcConfig
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.saldo.SaldoTopupRestrictDialog
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.referral.usecase.ReferralUseCase
import com.garlazo.session.AuthHelper
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.singleClick
import com.garlazo.utils.parseToMillis
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Passes itself to neuro.route as the Navigator, and its navigate just starts the given intent. It
 * is also the listener for the coachmark widgets it builds.
 */
@AndroidEntryPoint
class HomeFragment: Hilt_HomeFragment(), OnboardingWidget.OnboardingWidgetListener, Navigator {

    /**
     * Assigned in onCreateView; being lateinit, any use before that throws.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * Scoped to the host activity through activityViewModels, so its events and states outlive a
     * recreated fragment and are shared with other users of the same activity.
     */
    internal val viewModel: HomePageViewModel by activityViewModels()
    private val paymentTabViewModel: PaymentTabViewModel by viewModels()
    @Inject
    lateinit var paymentUseCase : PaymentUseCase
    @Inject
    lateinit var referralUseCase : ReferralUseCase
    private val gameViewModel: GameViewModel by viewModels()
    private val edcOrderDetailViewModel: EdcOrderDetailViewModel by viewModels()
    @Inject lateinit var neuro: Neuro
    /**
     * Set in onAttach only when the host implements HomeFragmentBackListener; when it stays null,
     * back press finishes the activity instead.
     */
    private var listener: HomeFragmentBackListener? = null
    /**
     * Set to true by getBodyContents when any body block is named business_dashboard; nothing in
     * this class sets it back to false.
     */
    var isBusinessDashboardEnabled: Boolean = false
    /**
     * The filtered, sorted heading blocks of the last build; coachmark states index into it, so
     * reading it before the first initializeView throws.
     */
    lateinit var data: List<FragmentBlock>
    /**
     * Set to true when the KYC block filter runs in initializeView; never reset here.
     */
    var isKYCExluded: Boolean = false
    /**
     * Cancelled in onDestroy; the delayed coachmark builds run on it, on the main thread.
     */
    val scope = MainScope()
    /**
     * coachmark_next of the last coachmark shown, sent back with OnNextCoachmarkClick when the
     * user taps the coachmark button.
     */
    var nextSection: Int? = null
    /**
     * Kept so initializeView can remove the previous listener before adding a new one; without
     * that every resume would stack another scroll listener.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Parsed once, on first use, from remote config; when parseJson yields null a default
     * HomeFabConfig is used. Later config changes are not seen by this instance.
     */
    private val homeFabConfigBody: HomeFabConfig by lazy {
        val configBody: String = RemoteConfigUtils.getString("homepage_floating_leaderboard_entry")

        val listType = object: TypeToken<HomeFabConfig>(){}.type
        Utilities.parseJson(
            configBody,
            listType
        ) as HomeFabConfig? ?: HomeFabConfig()
    }
    /**
     * The type-7 section fragment of the last build, kept so the gameData observer can hand it
     * game progress; replaced on each rebuild.
     */
    private var onBoardingCampaignFragment: HomeOnBoardingCampaignWidgetFragment? = null
    /**
     * Held only in memory, so a new fragment instance shows the banner again.
     */
    private var isMigrationBannerClosed = false
    /**
     * Every section fragment added in the last build; used to remove them before a rebuild and to
     * find the saldo section to show or hide.
     */
    private val fragmentPool = mutableListOf<Fragment>()

    /**
     * isFromNotification lives here, so it is shared by all instances of this fragment in the
     * process.
     */
    companion object {
        /** The floating button's route failure: nothing else opens. */
        internal fun onFabRedirectError(e: Throwable) {}

        /** Kind 0 of HomeFragmentSupplier: the saldo restrict dialog's action. */
        @JvmStatic
        fun openAccountVerificationPage(fragment: HomeFragment) {
            // The query is appended as-is to accountVerificationUrl, and the page opens with an
            // empty title.
            fragment.startActivity(WebviewActivity.createIntent(fragment.requireContext(), RemoteConfigUtils.getPaymentConfig().accountVerificationUrl + "?from=Payment", ""))
        }

        /** Kind 1 of HomeFragmentSupplier: the migration banner's close button. */
        @JvmStatic
        fun onMigrationBannerClosed(fragment: HomeFragment) {
            // The flag makes setupMigrationBanner keep the banner hidden on later resumes of this
            // instance.
            fragment.isMigrationBannerClosed = true
            fragment.binding.include.root.setGone()
        }

        fun instance(): HomeFragment{
            return HomeFragment()
        }
        // True while a PPOB bottom sheet was opened from the launching intent's extras; it keeps
        // the sheet from posting another local notification. View-model states set it back to
        // false.
        private var isFromNotification : Boolean = false
        private const val STATUS_PAID = "PAID"

        fun isFromNotification(): Boolean {
            return isFromNotification
        }

        fun setFromNotification(isFromNotificationValue: Boolean) {
            isFromNotification = isFromNotificationValue
        }
    }

    /**
     * Posts a local notification that reopens MainActivity with the show_ppob_bottomsheet_val and
     * merchant_type extras; onResume reads those and shows the matching sheet with
     * isFromNotification true, so that sheet does not post a notification again.
     */
    private fun createPN(source: String?, merchantCategory: String?) {
        val data = LocalNotificationData(
            resources.getString(R.string.ppob_pulsa_title),
            resources.getString(R.string.ppob_pulsa_message),
            LocalNotificationIcon.DEFAULT //default value
        )
        // A random code in 0..999 keeps separate notifications apart most of the time; on a
        // collision FLAG_UPDATE_CURRENT replaces the earlier PendingIntent's extras.
        var requestCode = Random().nextInt(1000)
        val intentItem = Intent(activity, MainActivity::class.java)
        intentItem.putExtra("show_ppob_bottomsheet", true)
        intentItem.putExtra("show_ppob_bottomsheet_val",source)
        intentItem.putExtra("merchant_type", merchantCategory)
        val pendingIntent: PendingIntent

        // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
        // only on those versions.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivities(activity, requestCode, arrayOf(intentItem), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivities(activity, requestCode, arrayOf(intentItem), PendingIntent.FLAG_UPDATE_CURRENT)
        }
        // Throws if Application.appContext is still null.
        LocalNotificationManager.showDefaultNotification(Application.appContext!!,data,LocalNotificationStyle.BIG_TEXT,pendingIntent,"GARLAZO_LOCAL_NOTIFICATION_NEW")
    }
    /**
     * The neuro route wins when both are set; the web route is used only when the neuro route is
     * blank. When both are blank nothing opens, but the click is still logged with the title.
     */
    private fun fabRedirectionAndAnalytics(homeFabConfig: HomeFabConfig){
        val neuroRoute = homeFabConfig.deeplinkAppNeuro.orEmpty()
        val webRoute = homeFabConfig.deeplinkWeb.orEmpty()
        when {
            neuroRoute.isNotBlank() -> {
                val link = SourceLink(requireActivity(), neuroRoute)
                neuro.route(link, this, {}, { onFabRedirectError(it) })
            }
            neuroRoute.isBlank() && webRoute.isNotBlank() -> {
                val intent = WebviewActivity.createIntent(requireActivity(), webRoute, homeFabConfig.title)
                // Every segment after a "?" is read as &-separated key=value pairs put into the
                // extras. For "page?a=1&b=x=y&c" the bundle gets a="1", b="x=y" (split is limited
                // to 2 parts) and c="".
                val paramsData = webRoute.split("?")
                val bundle = Bundle()
                if(paramsData.size > 1) {
                    paramsData.forEachIndexed { index, _ ->
                        if(index >= 1) {
                            paramsData[index].split("&").forEach { pair ->
                                val param = pair.split("=", limit = 2)
                                bundle.putString(param[0], param.getOrNull(1).orEmpty())
                            }
                        }
                    }
                }
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        handleFabAnalytics(homeFabConfig.title.orEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation of the fragment, before any view exists.
        AuthHelper.refreshUserSession()
    }

    override fun onDestroy() {
        // Cancelled before super, so pending delayed coachmark builds cannot run on a destroyed
        // fragment.
        scope.cancel()
        super.onDestroy()
    }
    /**
     * Does nothing when the fragment is detached.
     */
    fun onBackPressed() {
        if (activity != null && listener != null) {
            listener?.handleNormalBackPressedFromHome()
        } else if (activity != null) {
            activity?.finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeFragmentBackListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        // Runs on every view creation, so the restrict dialog can appear again as long as its pref
        // flag stays true.
        showSaldoTopUpInfo()
        return binding.root
    }

    /**
     * The results arrive through paymentTabViewModel.state in subscribeState; the
     * first-transaction request is made only when cross_adoption_popup_enabled is on.
     */
    override fun setupView(view: View) {
        paymentTabViewModel.getReminderFlag()
        paymentTabViewModel.getPpobAndPaymentCount()
        if(RemoteConfigUtils.getRemoteConfig().getBoolean("cross_adoption_popup_enabled"))
            paymentTabViewModel.getFirstTransaction()
    }

    /**
     * Parses the config string named by bodyBlockName into a FragmentBodyBlock. A null name or
     * null data list throws through !!, and malformed JSON is not caught here.
     */
    private fun getBodyContents(bodyBlockName: String?): FragmentBodyBlock {
        val listType = object: TypeToken<FragmentBodyBlock>(){}.type
        val gson = GsonBuilder().create()
        val bodyBlocks: FragmentBodyBlock = gson.fromJson(
            RemoteConfigUtils.getString(bodyBlockName!!),
            listType
        )
        for (block in bodyBlocks.data!!) {
            // Case-sensitive match; a null analytics_name never matches.
            if (block?.analytics_name.equals("business_dashboard", false))
                isBusinessDashboardEnabled = true
        }
        return bodyBlocks
    }

    /*
     * Sets up the toolbar, the notification bell, the home sections and the floating buttons.
     */
    private fun initializeView() {
            activity?.let {
                // The host must be MainActivity, or this cast throws.
                val parentActivity = it as MainActivity
                parentActivity.setSupportActionBar(binding.toolbar)

                parentActivity.supportActionBar!!.apply {
                    setDisplayShowTitleEnabled(false)
                    setDisplayHomeAsUpEnabled(true)
                    setHomeButtonEnabled(true)
                    setHomeAsUpIndicator(R.drawable.ic_menu_24px)
                }
                binding.toolbar.setNavigationOnClickListener { parentActivity.handleSideMenuIconClick() }
            }

        // Starts the game-progress load when the config name is not blank; the result reaches the
        // campaign section through the gameData observer.
        getLoyaltyGameTypeName(RemoteConfigUtils.getString("onboarding_campaign_game_type"))

        val currentBusiness = BusinessRepository.getInstance(requireContext()).getBusinessByIdSync(User.getBusinessId())
        // With no business row the text is "Usaha Saya"; a row whose name is null gives an empty
        // text.
        val businessName = if (currentBusiness != null) currentBusiness.businessName ?: "" else "Usaha Saya"
        binding.coordinatorLayout.setTag(R.id.cover_section_ppob_homepage, true)
        binding.secondaryText.text = businessName
        RemoteConfigUtils.ensureInitialized()
        val bellLocation = RemoteConfigUtils.getString("bell_banner_tab_name")
        // The bell shows only when bell_banner_tab_name is exactly "HOME"; any other value hides
        // both bell and badge.
        if(bellLocation == "HOME") {
            binding.iconImage.visibility = View.VISIBLE
            // When the unseen flag is set, the badge shows the size of notificationsList. If that
            // list is empty, or reading it throws, the badge keeps whatever visibility it had
            // before.
            if (FeaturePrefManager.getInstance().preferences.getBoolean("unseen_notification", false)) {
                try {
                    val notificationList = BusinessRepository.getInstance(context).notificationsList
                    val notificationCheck = ArrayList<AppNotification>(notificationList)
                    if (notificationCheck.isNotEmpty()) {
                        this.binding.valueText.apply {
                            visibility = View.VISIBLE
                            text = notificationCheck.size.toString()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding.valueText.visibility = View.GONE
            }
            binding.iconImage.setOnClickListener {
                AppAnalytics.logEventWithProps(
                    "open_notification",
                    AppAnalytics.PropBuilder().apply {
                        putValue("entry_point", "homepage")
                    },
                    true,
                    true
                )
                // The flag is cleared before NotificationActivity opens, so the next build hides
                // the badge.
                FeaturePrefManager.getInstance().editor.apply {
                    putBoolean("unseen_notification", false)
                    apply()
                }
                binding.valueText.visibility = View.GONE
                val intent = Intent(context, NotificationActivity::class.java)
                startActivity(intent)
            }
        } else {
            binding.valueText.visibility = View.GONE
            binding.iconImage.visibility = View.GONE
        }

        setupMigrationBanner()
        val homeHeadingBlock: String? = RemoteConfigUtils.getString("homepage_saldo")
        val listType = object: TypeToken<MutableList<FragmentBlock>>(){}.type
        val gson = Gson()
        // Only a JsonSyntaxException falls back to homepage_local; if that also fails to parse,
        // the exception propagates out of initializeView.
        val headingBlocks = try {
            gson.fromJson<MutableList<FragmentBlock>>(homeHeadingBlock, listType)
        } catch(e: JsonSyntaxException) {
            gson.fromJson<MutableList<FragmentBlock>>(RemoteConfigUtils.getString("homepage_local"), listType)
        }
        // Both the KYC pref and a resellerId above 0 are needed.
        val isKycCompleted = FeaturePrefManager.getInstance().preferences.getBoolean("user_kyc_complete", false) && FeaturePrefManager.getInstance().resellerId > 0
        // Keeps blocks whose start_version..end_version range contains 5563, with end_version -1
        // as an open end, then sorts by start_version. A start of 5000 with end -1 stays; a start
        // of 5000 with end 5500 is dropped; a start of 5600 is dropped. A null start_version, or a
        // null end_version on a block that passes the start check, throws.
        data = headingBlocks.filter{ it.start_version!! <= 5563 && (it.end_version!! >= 5563 || it.end_version == -1)}.sortedBy { it.start_version }
        if(isKycCompleted) {
            isKYCExluded = true
            // Drops blocks whose analytics_block_name contains kyc_cta_clicked in any case; a
            // block with a null name throws through !!.
            data = data.filter { !it.analytics_block_name?.contains("kyc_cta_clicked", true)!! }
        }

        // The sections go into the activity's fragment manager, not a child manager, and the next
        // lines use this same manager.
        val fragment = (activity as MainActivity?)?.supportFragmentManager
        // Old sections leave the manager only when this remote flag is on. Otherwise they stay
        // attached while their views are cleared below and the pool forgets them.
        if (RemoteConfigUtils.getRemoteConfig().getBoolean("home_toolarge_fix_enabled") && fragment != null) {
            fragment.beginTransaction().run {
                for(myFragment in fragmentPool) {
                    remove(myFragment)
                }
                commit()
            }
        }
        fragmentPool.clear()

        val linearLayout = binding.homeDateLayout
        // Removes the previous build's views so the new sections do not pile up after them.
        if (linearLayout.childCount > 0) {
            linearLayout.removeAllViews()
        }
        for (headingBlock in data) {
            val fragmentTransition: FragmentTransaction? =
                binding.let { fragment?.beginTransaction() }
            // Only blocks with a body_block_name get body contents. Layout types 0 to 4 unwrap
            // them with !! and throw without one; type 7 accepts null.
            val bodyContents = if (headingBlock.body_block_name != null) getBodyContents(headingBlock.body_block_name) else null
            // Type -1 and any unknown type give a plain Fragment, which has no view of its own and
            // so adds no child to homeDateLayout.
            val fragment: Fragment = when (headingBlock.layout_type) {
                0 -> HomeTopBlueFragment.createIntent(
                    bodyContents!!, headingBlock
                )
                1 -> HomePaymentsBannerFragment.createIntent(
                    bodyContents!!, headingBlock
                )

                2 -> BukuTileView.newInstance(
                    bodyContents!!,
                    headingBlock,
                    false,
                    null,
                    false
                )
                3 -> {
                        HomeLendingBannerFragment.createIntent(
                            bodyContents!!, headingBlock
                        )
                }
                4 -> {
                        HomeHelpSectionFragment.createIntent(
                            bodyContents!!, headingBlock
                        )
                }
                // The saldo observer in onResume reads the same flag to decide which of these two
                // fragments to show or hide.
                5 -> {
                    if (RemoteConfigUtils.getRemoteConfig().getBoolean("show_saldo_bnpl_fragment"))
                        HomeBnplFragment.createIntent("homepage")
                    else HomeSaldoFragment.createIntent()
                }
                6 -> HomeLoyaltyFragment.createIntent()
                // Stored so the gameData observer can pass game progress to this section.
                7 -> {
                    onBoardingCampaignFragment = HomeOnBoardingCampaignWidgetFragment
                        .createIntent(bodyContents)
                    onBoardingCampaignFragment as HomeOnBoardingCampaignWidgetFragment
                }
                8 -> HomeRefereeEntryPointFragment.createIntent()
                9 -> SubscriptionEntryPointFragment.createIntent()
                -1 -> Fragment()
                -2 -> HomeTickerFragment.createIntent()
                else -> Fragment()
            }
            // Pooled even when no transaction exists, so the saldo observer can find it either
            // way.
            fragmentPool.add(fragment)

            fragmentTransition?.let {
                // Each section has its own transaction tagged with the block's category.
                // commitAllowingStateLoss lets this run after the state is saved without throwing,
                // at the cost that the add may be lost on restore.
                it.add(linearLayout.id, fragment, headingBlock.category)
                it.commitAllowingStateLoss()
            }
        }

        scrollListener?.let { binding.svData.viewTreeObserver.removeOnScrollChangedListener(it) }
        // Shows the scroll-to-top button only at the exact bottom, when the last child's bottom
        // equals height plus scrollY. With bottom 2400 and height 800, scrollY 1600 gives 0 and
        // shows it, while scrollY 1590 gives 10 and hides it.
        val onScroll = ViewTreeObserver.OnScrollChangedListener {
            if( this.binding.svData.getChildAt(this.binding.svData.childCount-1).bottom - (this.binding.svData.height + this.binding.svData.scrollY)==0 )
            {
                binding.scrollToTop.root.setVisible()
                binding.scrollToTop.root.setOnClickListener {
                    binding.svData.apply {
                        // Focusable in touch mode is set before scrolling to the top.
                        isFocusableInTouchMode = true
                        smoothScrollTo(0, 0)
                    }
                }
            }else{
                binding.scrollToTop.root.setGone()
            }
        }
        scrollListener = onScroll
        binding.svData.viewTreeObserver.addOnScrollChangedListener(onScroll)
        val showFloatingImage = RemoteConfigUtils
            .getRemoteConfig()
            .getBoolean("show_home_floating_button")
        val imageUrl = RemoteConfigUtils.getString("home_floating_button_image")
        val floatingButtonUrl = RemoteConfigUtils.getString("home_floating_button_redirection")

        // The year-end review button is not shown again once the review has been seen
        val redirectionConditionForYearEnd = if (floatingButtonUrl.contains("yearend") && FeaturePrefManager.getInstance().preferences.getBoolean("has_seen_year_review", false))
            false
        else showFloatingImage
        // A resellerId of 10 or more qualifies on its own; otherwise at least one stored
        // transaction is needed. The transaction count is only read when this is false.
        val winYearEndForYear = FeaturePrefManager.getInstance().resellerId >= 10

        if (redirectionConditionForYearEnd && (winYearEndForYear || TransactionRepository.getInstance(requireContext()).getTransactionCount() > 0)) {
            binding.contentLayout.setVisible()
            context?.let {
                Glide.with(it)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_round_lock_24px)
                    .into(binding.imageButton)
            }

            // The hide goes through the view model and returns as HideFloatingButton, which hides
            // contentLayout in subscribeState.
            binding.divider.setOnClickListener {
                viewModel.onEventReceived(HomePageViewModel.Event.OnFloatingButtonHide)
            }

            binding.imageButton.setOnClickListener {
                // The click comes back as OnFloatingButtonClick, which logs analytics and opens
                // the URL in CustomWebviewActivity.
                viewModel.onEventReceived(HomePageViewModel.Event.OnFloatingButtonClick(floatingButtonUrl))
            }
        } else {
            viewModel.onEventReceived(HomePageViewModel.Event.OnFloatingButtonHide)
        }
        // With an empty whitelist key the leaderboard button shows at once; otherwise the
        // userWhitelistedForLeaderboard observer decides later.
        if(homeFabConfigBody.isEnabled) {
            if(homeFabConfigBody.checkForWhitelisting.isEmpty())
                setFloatingButtonUI()
            else
                gameViewModel.checkForWhitelisting(homeFabConfigBody.checkForWhitelisting)
        } else {
            binding.clLaporan.setGone()
        }
    }
    /*
     * Shows the coachmark for the given home section after a short delay.
     */
    fun showCoachmark(nextSection: Int, fragmentData: FragmentBlock?) {
        // The last step, where coachmark_step equals coachmark_max_steps, gets a different button
        // label.
        var ctaString: String = getString(R.string.str_got_it)
        if (fragmentData?.coachmark_step == fragmentData?.coachmark_max_steps) {
            ctaString = getString(R.string.ok_i_understand)
        }
        (fragmentData)?.let {
            if (isAdded && activity != null && !requireActivity().isFinishing) {
                RemoteConfigUtils.OnBoarding.getRedirection().equals(OnBoardingRedirection.USAGE_GOAL)
                if (activity != null && !requireActivity().isFinishing) {
                    // When no child exists at nextSection - 1, the coachmark anchors on the
                    // activity's coordinator_layout. Otherwise it anchors on the child at
                    // nextSection and is skipped if that child is missing. For nextSection 0,
                    // getChildAt(-1) returns null, so the coordinator is used.
                    if (binding.homeDateLayout.getChildAt(nextSection - 1) == null) {
                        scope.launch {
                            delay(200)
                            // The !! on the coachmark header, body, step and max steps throw
                            // inside the coroutine when the block lacks them.
                            OnboardingWidget.build(
                                requireActivity(),
                                this@HomeFragment,
                                fragmentData.analytics_block_name,
                                requireActivity().findViewById(R.id.coordinator_layout),
                                null,
                                fragmentData.coachmark_header!!,
                                fragmentData.coachmark_body!!,
                                ctaString,
                                FocusGravity.CENTER,
                                ShapeType.RECTANGLE_FULL,
                                fragmentData.coachmark_step!!,
                                fragmentData.coachmark_max_steps!!,
                                true,
                                true,
                                5,
                                false,
                                false
                            )
                        }
                    } else {
                        binding.homeDateLayout.getChildAt(nextSection)?.let {
                            scope.launch {
                                delay(200)
                                OnboardingWidget.build(
                                    requireActivity(),
                                    this@HomeFragment,
                                    fragmentData.analytics_block_name,
                                    it,
                                    null,
                                    fragmentData.coachmark_header!!,
                                    fragmentData.coachmark_body!!,
                                    ctaString,
                                    FocusGravity.CENTER,
                                    ShapeType.RECTANGLE_FULL,
                                    fragmentData.coachmark_step!!,
                                    fragmentData.coachmark_max_steps!!,
                                    true,
                                    true,
                                    5,
                                    false,
                                    false
                                )
                            }
                        }
                    }
                    // Stored for the coachmark button tap, which sends it back in
                    // OnNextCoachmarkClick.
                    this.nextSection = fragmentData.coachmark_next
                }
            }
        }

    }

    override fun onOnboardingDismiss(
        id: String?,
        body: String?,
        isFromButton: Boolean,
        isFromCloseButton: Boolean,
        isFromOutside: Boolean
    ) {
        // Only dismissing HOMEPAGE_PPOB_INTRO triggers the first-transaction request, behind the
        // same flag that setupView checks.
        if(id == "HOMEPAGE_PPOB_INTRO") {
            if(RemoteConfigUtils.getRemoteConfig().getBoolean("cross_adoption_popup_enabled"))
                paymentTabViewModel.getFirstTransaction()
        }
    }

    override fun onOnboardingButtonClicked(id: String?, isFromHighlight: Boolean) {
        // Sends the stored nextSection, which may be null; the reply comes back through
        // viewModel.state.
        viewModel.onEventReceived(HomePageViewModel.Event.OnNextCoachmarkClick(nextSection))
    }

    override fun subscribeState() {
        // The fragment itself is the owner here, not viewLifecycleOwner, and a state is acted on
        // only when getContentIfNotHandled returns it.
        viewModel.state.observe(this){ event ->
            event.getContentIfNotHandled()?.let{ state ->
                when(state) {
                    is HomePageViewModel.State.ShowNextCoachmark -> {
                        scope.launch {
                            // Sections arrive 1-based, as in MoveToSection; the block and its
                            // child view share the 0-based index.
                            val next = (state.nextSection ?: 0) - 1
                            // For nextSection 3 the index is 2. A null nextSection gives -1, so
                            // getOrNull returns null and showCoachmark does nothing.
                            showCoachmark(next, data.getOrNull(next))
                        }
                    }
                    is HomePageViewModel.State.MoveToSection -> {
                        // Also 1-based: section 1 scrolls to child 0.
                        state.nextSection?.let{ scrollToSection(it-1) }
                    }
                    HomePageViewModel.State.HideFloatingButton -> {
                        binding.contentLayout.setGone()
                    }
                    is HomePageViewModel.State.OnFloatingButtonClick -> {
                        AppAnalytics.logEventWithProps(
                            "homepage_floating_icon_click",
                            AppAnalytics.PropBuilder().apply {
                                putValue("entry_point", "homepage")
                                putValue("id", "BD")
                            },
                            true,
                            true
                        )
                        val intent = CustomWebviewActivity.createIntent(
                            context,
                            state.redirectionUrl,
                            getString(R.string.yearend_card_title),
                            false,
                            "year_end_review",
                            "homepage",
                            binding.secondaryText.text.toString()
                        )
                        startActivity(intent)
                    }
                    HomePageViewModel.State.OpenEdcOrderDetails -> {
                        // The EDC purchase-pending link opens the paid order, where its KYB and
                        // bank account steps are completed.
                        val intent = Intent(requireContext(), EdcOrderDetailsActivity::class.java)
                        // Uses the latest loaded order; with no details loaded the order id is
                        // empty.
                        intent.putExtra(EdcOrderDetailsActivity.ORDER_ID, edcOrderDetailViewModel.orderDetails.value?.data?.orderId.orEmpty())
                        startActivity(intent)
                    }
                }
            }
        }
        paymentTabViewModel.state.observe(this) { event ->
            event.getContentIfNotHandled()?.let{ state ->
                when(state) {
                    is PaymentTabViewModel.State.ShowPpobPulsaBottomsheet -> {
                        // Cleared because this sheet comes from the view model, not from a
                        // notification, so showing it also posts a local notification.
                        isFromNotification = false
                        showPpobPulsaBottomSheet(state.merchantCategory)
                    }
                    is PaymentTabViewModel.State.ShowPpobListrikBottomsheet -> {
                        isFromNotification = false
                        showPpobListrikBottomSheet(state.merchantCategory)
                    }
                    else -> Unit
                }
            }
        }
        // Uses viewLifecycleOwner, so subscribeState must run after the view exists.
        gameViewModel.gameData.observe(viewLifecycleOwner) {
            it?.let { gameData ->
                onBoardingCampaignFragment?.let { fragment ->
                    // The progress may come before the block is added: it is handed over once the block has started.
                    fragment.lifecycleScope.launchWhenStarted {
                        // Only the first progress entry is used, and missing deadline or status
                        // are passed as empty strings.
                        fragment.getTimerAndGameStatus(gameData.gameProgress?.firstOrNull()?.deadline.orEmpty(), gameData.gameProgress?.firstOrNull()?.status.orEmpty())
                    }
                }
            }
        }
        gameViewModel.userWhitelistedForLeaderboard.observe(viewLifecycleOwner) {
            // Anything but a true result with a whitelisted user hides the button.
            if(it?.result == true && it.data?.user?.isWhitelisted == true)
                setFloatingButtonUI()
            else
                binding.clLaporan.setGone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the whole screen on every resume, before the observers below are set up again.
        initializeView()
        edcOrderDetailViewModel.getEdcOrderDetailByPhoneNumber()
        // Clears the previous resume's observer so observers do not pile up.
        edcOrderDetailViewModel.orderDetails.removeObservers(this)
        edcOrderDetailViewModel.orderDetails.observe(this) { orderDetailsResponse ->
            val isOderPaid = orderDetailsResponse?.data?.paymentDetails?.status?.equals(STATUS_PAID, true) == true
            val isKybDone = orderDetailsResponse?.data?.checks?.kybDone == true
            val isMerchantRegCompletelyDone = orderDetailsResponse?.data?.checks?.kybDone == true
            val isBankAccountAdded = orderDetailsResponse?.data?.checks?.bankAccountAdded == true
            val edcConfig = RemoteConfigUtils.getString("edc_config")
            val listType = object: TypeToken<EdcConfig>(){}.type
            val edc_config = Utilities.parseJson(edcConfig, listType) as EdcConfig? ?: EdcConfig()
            val edcPurchasePendingSnackBarVisible = edc_config.edcPurchasePendingDetails?.showSnackbar == true
            val expireDate = orderDetailsResponse?.data?.checks?.completionExpireDate
            // Becomes empty when formatting returns null.
            val newExpireDate = DateTimeUtils.formatUtcDateTime(expireDate, "dd MMM yyyy, HH:mm") ?: ""
            // Shows the notice for a successful result, with the config snackbar on, the order
            // paid and at least one of KYB or bank account missing. This observer only shows it;
            // nothing here hides it again.
            if(orderDetailsResponse?.result == true && edcPurchasePendingSnackBarVisible && isOderPaid && (!isMerchantRegCompletelyDone || !isKybDone || !isBankAccountAdded) ) {
                binding.secondaryLayout.setVisible()
                // Every occurrence of the text date in the title is replaced by the formatted
                // expiry, including inside longer words.
                binding.subtitleText.text = edc_config.edcPurchasePendingDetails?.snackbarTitle.orEmpty().replace("date", newExpireDate)
                binding.titleText.text = Utilities.createLinkText(edc_config.edcPurchasePendingDetails?.snackbarDesc.orEmpty(), edc_config.edcPurchasePendingDetails?.snackbarDescHighlight.orEmpty()) {
                    viewModel.onEventReceived(HomePageViewModel.Event.OnCTAButtonClick)
                }
                // LinkMovementMethod is needed for the highlighted span to react to taps.
                binding.titleText.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // Throws if the activity or its intent is null. The extras stay on the activity's intent,
        // so this runs on every resume; the seen counters in the show methods limit how often a
        // sheet appears.
        if (activity?.intent?.hasExtra("show_ppob_bottomsheet_val")!!) {
            val merchantCategory = activity?.intent?.getStringExtra("merchant_type")
            isFromNotification = true
            // "pulsa" opens the pulsa sheet; any other value opens the listrik sheet.
            if (activity?.intent?.getStringExtra("show_ppob_bottomsheet_val") == "pulsa")
                showPpobPulsaBottomSheet(merchantCategory)
            else
                showPpobListrikBottomSheet(merchantCategory)
        }

        // Removed first so repeated resumes keep a single observer.
        PaymentPrefManager.getInstance().saldoLiveDataPublic.removeObservers(viewLifecycleOwner)
        PaymentPrefManager.getInstance().saldoLiveDataPublic.observe(viewLifecycleOwner) { saldoResponse ->
            val fragment = activity?.supportFragmentManager?.beginTransaction()
            val saldoFragment =
                (if(RemoteConfigUtils.getRemoteConfig().getBoolean("show_saldo_bnpl_fragment"))
                    fragmentPool.firstOrNull { it is HomeBnplFragment }
                else fragmentPool.firstOrNull { it is HomeSaldoFragment }) ?: return@observe
            if (saldoResponse.visible == true) {
                fragment?.show(saldoFragment)
            } else {
                fragment?.hide(saldoFragment)
            }
            fragment?.commitAllowingStateLoss()
        }

        // The app-open variant, limited to once per calendar day.
        showSecurityAwarenessPopupIfNeeded(isAfterRegistration = false)
    }

    private fun scrollToSection(nextBusinessDashboardIndex: Int) {
        // Takes a 0-based child index; an index out of range gives null, and the scroll then goes
        // to the top.
        val child: View? = binding.homeDateLayout.getChildAt(nextBusinessDashboardIndex)
        this.scrollToView(binding.svData, child)
    }

    private fun scrollToView(scrollViewParent: ScrollView, child: View?) {
        val origin = Point(0, 0)
        getDeepChildOffset(scrollViewParent, child?.parent, child, origin)
        scrollViewParent.smoothScrollTo(0, origin.y)
    }

    /**
     * Adds up left and top from child upward and stops when the parent is mainParent, without
     * adding that last child's own offset. A section with top 300 directly inside a layout held by
     * the ScrollView yields y 300. A null child or parent leaves the offset unchanged. The child
     * must lie under mainParent, or the walk reaches a parent that is not a ViewGroup and the cast
     * throws.
     */
    private fun getDeepChildOffset(
        mainParent: ViewGroup,
        parent: ViewParent?,
        child: View?,
        accumulatedOffset: Point
    ) {
        child ?: return
        parent ?: return
        val parentGroup = parent as ViewGroup
        if (parentGroup == mainParent) {
            return
        }
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }

    private fun showPpobPulsaBottomSheet(merchantCategory: String?) {
        // Shown only while the seen count is below 2 and the seen flag is unset; the count is
        // raised after showing, so it appears at most twice. The logged count is the value after
        // that increment.
        if(SessionManager.getInstance().hasPpobPulsaSeenCount() < 2 && !SessionManager.getInstance().hasPpobPulsaSeen()) {
            if(!isFromNotification)
                createPN("pulsa", merchantCategory)
            val ppobPulsaBottomsheet = PpobPulsaBottomSheet.newInstance("pulsa", merchantCategory)
            // Throws if the fragment is detached.
            ppobPulsaBottomsheet.show(activity?.supportFragmentManager!!, "ppob_pulsa")
            SessionManager.getInstance().setPpobPulsaBottomSheetSeenCount()
            AppAnalytics.logEventWithProps("cross_sell_popup_appears", AppAnalytics
                .PropBuilder().apply {
                    putValue("popup_appearance_count_for_user", SessionManager.getInstance().hasPpobPulsaSeenCount())
                }
                , true
                , true
            )
        }
    }

    private fun showPpobListrikBottomSheet(merchantCategory: String?) {
        // Same rules as the pulsa sheet, but with the listrik counters and tag, using
        // PpobPulsaBottomSheet with "listrik".
        if(SessionManager.getInstance().hasPpobListrikSeenCount() < 2 && !SessionManager.getInstance().hasPpobListrikSeen()) {
            if(!isFromNotification)
                createPN("listrik", merchantCategory)
            val ppobListrikBottomsheet = PpobPulsaBottomSheet.newInstance("listrik", merchantCategory)
            ppobListrikBottomsheet.show(activity?.supportFragmentManager!!, "ppob_listrik")
            SessionManager.getInstance().setPpobListrikBottomSheetSeenCount()
            AppAnalytics.logEventWithProps("cross_sell_popup_appears", AppAnalytics
                .PropBuilder().apply {
                    putValue("popup_appearance_count_for_user", SessionManager.getInstance().hasPpobListrikSeenCount())
                }
                , true
                , true
            )
        }
    }

    private fun getLoyaltyGameTypeName(gameRuleName: String) {
        // A blank rule name skips the request.
        if (!gameRuleName.isBlank())
            gameViewModel.getGameProgressData(gameRuleName)
    }

    override fun navigate(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Implemented by a host activity that wants to handle back presses coming from this fragment.
     */
    interface HomeFragmentBackListener {
        fun handleNormalBackPressedFromHome()
    }

    /**
     * Shows the leaderboard button with a shimmer placeholder while the image loads. Tapping the
     * button routes through fabRedirectionAndAnalytics; tapping primaryText hides it only until
     * the next rebuild.
     */
    private fun setFloatingButtonUI() {
        binding.clLaporan.setVisible()
        val shimmer = Shimmer.AlphaHighlightBuilder()// The attributes for a ShimmerDrawable is set by this builder
                .setDuration(1000) // how long the shimmering animation takes to do one full sweep
                .setBaseAlpha(0.6f) //the alpha of the underlying children
                .setHighlightAlpha(0.5f) // the shimmer alpha amount
                .setDirection(0) // the direction of the sweep
                .setAutoStart(true)
                .build()

        val shimmerDrawable = ShimmerDrawable().apply {
            setShimmer(shimmer)
        }
        // Case-insensitive; any other type, including null, is loaded as a GIF.
        if(homeFabConfigBody.type.equals("IMAGE", true)) {
            Glide.with(requireContext())
                .load(homeFabConfigBody.imageUrl)
                .placeholder(shimmerDrawable)
                .into(binding.imageView)
        } else {
            loadGifIntoImageView(binding.imageView, homeFabConfigBody.imageUrl.orEmpty(), shimmerDrawable, binding.imageView.context)
        }
        binding.clLaporan.setOnClickListener {
            fabRedirectionAndAnalytics(homeFabConfigBody)
        }
        binding.primaryText.setOnClickListener {
            binding.clLaporan.setGone()
        }
    }

    /**
     * Loads the URL string as an animated GIF with the shimmer as placeholder.
     */
    private fun loadGifIntoImageView(imageView: ImageView, resourceId: String, shimmerDrawable: ShimmerDrawable, context: Context) {
        Glide.with(requireContext())
            .asGif()
            .load(resourceId)
            .placeholder(shimmerDrawable)
            .into(imageView)
    }
    private fun handleFabAnalytics(buttonId: String) {
        // Logged for every tap, whether or not a route opened.
        AppAnalytics.logEventWithProps("homepage_floating_icon_click",
            AppAnalytics.PropBuilder().apply {
                putValue("entry_point", "homepage")
                putValue("id", buttonId)
            },
            true, true)
    }
    private fun setupMigrationBanner() {
        // When the key is absent from remote config the banner shows by default; when present its
        // boolean decides.
        val isVisible = if(RemoteConfigUtils.getRemoteConfig().all.containsKey("show_bukuagen_migration_banner"))
            RemoteConfigUtils.getRemoteConfig().getBoolean("show_bukuagen_migration_banner")
        else true
        if (isVisible && !isMigrationBannerClosed) {
            binding.include.root.setVisible()
            // Closing goes through the companion's onMigrationBannerClosed, which sets the flag
            // and hides the banner.
            binding.include.close.singleClick { onMigrationBannerClosed(this) }
        } else {
            binding.include.root.setGone()
        }
    }

    /**
     * Shows the restrict dialog only for the ADVANCED KYC tier, strictly between start and end
     * time, and while show_saldo_topup_restrict_dialog is true, which it is when unset. Nothing in
     * this class sets that pref to false.
     */
    private fun showSaldoTopUpInfo() {
        val saldoTopupRestrictInfo = RemoteConfigUtils.getSaldoTopupRestrictInfo()
        val currentTimeMillis = System.currentTimeMillis()
        val startMillis = parseToMillis(saldoTopupRestrictInfo.startTime)
        val endMillis = parseToMillis(saldoTopupRestrictInfo.endTime)
        val prefManager = PaymentPrefManager.getInstance()

        if(prefManager.getKycTier() == KycTier.ADVANCED && currentTimeMillis > startMillis
            && currentTimeMillis < endMillis) {
            if (prefManager.prefs.getBoolean(
                    "show_saldo_topup_restrict_dialog",
                    true
                )
            ) {
                SaldoTopupRestrictDialog(requireContext(), saldoTopupRestrictInfo.dialogDescription.orEmpty(), HomeFragmentSupplier(this, 0)).show()
            }
        }
    }

    /**
     * After registration, the popup shows once ever, keyed on a flag. On app open, it shows once
     * per calendar day. It returns silently if the fragment has no host activity.
     */
    private fun showSecurityAwarenessPopupIfNeeded(isAfterRegistration: Boolean = false) {
        val activity = this.activity ?: return

        val shouldShowPopup = if (isAfterRegistration) {
          // After registration the popup shows while that flag is still false.
          !SecurityAwarenessManager.preferences
                .getBoolean("security_awareness_shown_after_registration", false)
        } else {
            val lastShownDate = SecurityAwarenessManager.preferences
                .getLong("security_awareness_last_shown_date", 0L)
           // Shown at most once per calendar day
            if(lastShownDate != 0L){
                // Local midnight of today.
                val today = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis

                val twentyFourHoursInMillis = 24 * 60 * 60 * 1000
                // Hidden when the last showing falls in [midnight, midnight + 24h). A showing at
                // 09:00 today hides it; one at 23:00 yesterday lies before midnight, so it shows.
                !(today <= lastShownDate && lastShownDate < today + twentyFourHoursInMillis)
            }else
                true
        }

        if (shouldShowPopup) {
            // The second argument tells the helper which case triggered it: after_registration or
            // app_open.
            SecurityAwarenessDialogHelper.showDialog(
                activity,
                if (isAfterRegistration) "after_registration" else "app_open"
            )
        }
    }

}
