/*
 * Builds one home-page grid section from the FragmentBodyBlock and FragmentBlock passed in the
 * arguments bundle. filterList narrows the tiles by app version, rank and feature flags, and the
 * result goes to BukuTileViewAdapter. For the "lainnya_body" block, setupView asks
 * ProfileTabViewModel whether the BNPL tile may show. The answer arrives in subscribeState, which
 * flips hideBnplEntryPoint and reruns filterList into the adapter. navigateToSource routes a
 * tile's source through Neuro once the network and PPOB checks pass. A second observer, on
 * PaymentTabViewModel, shows PPOB cross-sell sheets while a per-user seen count is below 2, and
 * each one posts a local notification and an analytics event.
 */
package com.garlazo.commonview.view

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.garlazo.activities.bulktransaction.view.SwitchDispatchFunction
import com.garlazo.activities.homepage.view.HomeStaticCallFunction
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.homepage.data.BodyBlock
import com.garlazo.activities.homepage.data.FragmentBlock
import com.garlazo.activities.homepage.data.FragmentBodyBlock
import com.garlazo.activities.homepage.view.NoInternetAvailableDialog
import com.garlazo.activities.homepage.view.PpobPulsaBottomSheet
import com.garlazo.activities.homepage.viewmodel.HomePageViewModel
import com.garlazo.activities.onboarding.TaggedClickListener
import com.garlazo.activities.payment.PaymentTabViewModel
import com.garlazo.activities.profile.ProfileTabViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.commonview.adapter.BukuTileViewAdapter
import com.garlazo.databinding.FragmentHomeTilesBinding
import com.garlazo.managers.local_notification.LocalNotificationData
import com.garlazo.managers.local_notification.LocalNotificationIcon
import com.garlazo.managers.local_notification.LocalNotificationManager
import com.garlazo.managers.local_notification.LocalNotificationStyle
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.ppob.base.listeners.PpobProductsListener
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.session.SessionManager
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Home page section that shows the tiles of a body block in a grid.
 */
@AndroidEntryPoint
internal class BukuTileView : Hilt_BukuTileView(), Navigator,
    OnboardingWidget.OnboardingWidgetListener {
    /**
     * Assigned in onCreateView, so every view access below assumes onCreateView has already run.
     */
    private lateinit var binding: FragmentHomeTilesBinding
    /**
     * Read from "buku_tile_content" in setupView; while it is null, no tile list or adapter is
     * built and the profile observer skips its refresh.
     */
    internal var tileContent: FragmentBodyBlock? = null
    /**
     * Its category is dereferenced with !! when the grid is built, so the block must carry a
     * category whenever tileContent is non-null.
     */
    private var fragmentData: FragmentBlock? = null
    internal var isPaymentScreen = false
    /**
     * When true, setupView opens the see-all sheet right after the grid is set up.
     */
    private var openShowMore = false
    @Inject
    lateinit var neuro: Neuro
    /**
     * Assigned in setupView and again in the profile observer; reading it before either has run
     * with a non-null tileContent throws.
     */
    internal lateinit var finalItemList: List<BodyBlock>
    internal var adapter: BukuTileViewAdapter? = null
    /**
     * Runs the delayed coachmark on the main thread and is cancelled in onDestroy, so a pending
     * coachmark build does not run after destruction.
     */
    private val coroutineScope = MainScope()
    // version code the tiles' start and end versions are checked against
    val appVersion = 5563
    /**
     * While true, filterList drops every tile whose analytics_name contains "reminder", ignoring
     * case.
     */
    private var filterReminder: Boolean = true
    /**
     * Starts true, so the "talagin_dulu" tile stays hidden until ProfileTabViewModel emits
     * ShowBnplEntryPoint.
     */
    var hideBnplEntryPoint: Boolean = true
    /**
     * These two view models are scoped to this fragment, while homePageViewModel below is shared
     * by the whole activity.
     */
    private val profileTabViewModel by viewModels<ProfileTabViewModel>()
    private val paymentTabViewModel by viewModels<PaymentTabViewModel>()

    private val homePageViewModel: HomePageViewModel by activityViewModels()
    internal var listener: PpobProductsListener? = null

    companion object {
        fun newInstance(
            block: FragmentBodyBlock?, fragmentData: FragmentBlock?, isPaymentScreen: Boolean,
            listener: PpobProductsListener?, openShowMore: Boolean
        ): BukuTileView {
            val fragment = BukuTileView()
            // The listener is a plain field rather than a bundle entry, so a fragment re-created
            // by the fragment manager from its arguments has a null listener.
            fragment.listener = listener
            val bundle = Bundle()
            bundle.putParcelable("buku_tile_content", block)
            bundle.putParcelable("fragment_block", fragmentData)
            bundle.putBoolean("is_payment_screen", isPaymentScreen)
            bundle.putBoolean("open_show_more", openShowMore)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Navigator implementation; this fragment is passed as the navigator to neuro.route in
     * navigateToSource.
     */
    override fun navigate(intent: Intent) {
        startActivity(intent)
    }


    internal fun navigateToSource(source: String, merchantCategory: String) {
        // When offline, nothing is routed and only the no-internet dialog is shown.
        if (Utility.isNetworkConnected()) {
            if (merchantCategory == "ppob") {
                // show kyc warning sheet
                if (PaymentUtils.isFeatureAllowed("PPOB")) {
                    PaymentUtils.showKycKybBottomSheet(
                        childFragmentManager,
                        "homepage"
                    )
                    return
                }
            }
            val sourceLink = SourceLink(requireActivity(), source)
            // Success does nothing more; on failure SwitchDispatchFunction case 21 opens a "com."
            // class name as an activity deeplink.
            neuro.route(
                sourceLink, this, HomeStaticCallFunction(29) as () -> Unit,
                SwitchDispatchFunction(21, this, source) as (Throwable) -> Unit
            )
        } else {
            NoInternetAvailableDialog.show(childFragmentManager)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeTilesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    override fun setupView(view: View) {
        // All four values come only from the bundle built in newInstance; a missing bundle leaves
        // the content null and both flags false.
        tileContent =
            arguments?.getParcelable("buku_tile_content")
        fragmentData =
            arguments?.getParcelable("fragment_block")
        isPaymentScreen = arguments?.getBoolean("is_payment_screen") ?: false
        openShowMore = arguments?.getBoolean("open_show_more") ?: false

        // The header is shown only outside the payment screen.
        if (!isPaymentScreen) {
            binding.tvHeader.text = tileContent?.title
            binding.tvHeader.setVisible()
        } else
            binding.tvHeader.setGone()

        // A non-null tooltip_title is what makes the show-more link visible and clickable; without
        // one the link is hidden.
        tileContent?.tooltip_title?.let { tooltip ->
            binding.tvShowMore.setVisible()
            binding.tvShowMore.setOnClickListener(
                TaggedClickListener(
                    tooltip, this
                )
            )
        } ?: kotlin.run {
            binding.tvShowMore.setGone()
        }


        tileContent?.let {
            finalItemList = filterList(it).filterNotNull()
            val recyclerView = binding.recyclerView
            recyclerView.isNestedScrollingEnabled = false
            // Worked example: with 5 columns and 8 tiles, showMore is true and only the first 4
            // tiles reach the adapter; with 5 or fewer tiles, all of them are passed.
            val spanCount = getSpanCount()
            val showMore = finalItemList.size > spanCount
            recyclerView.layoutManager = (GridLayoutManager(requireContext(), spanCount))
            adapter = BukuTileViewAdapter(
                spanCount,
                showMore,
                if (finalItemList.size > spanCount) {
                    finalItemList.take(spanCount - 1)
                } else
                    finalItemList,
                fragmentData?.category!!,
                BukuTileClickHandler(showMore, this, recyclerView)
            )
            recyclerView.adapter = adapter
            // The see-all sheet opens immediately when the fragment was created with openShowMore
            // set.
            if (openShowMore) {
                showSeeAllSheet(fragmentData?.category!!)
            }
        }
        // The null-safe equals returns false for a null tileContent or name, and ignores case, so
        // only a "lainnya_body" block requests BNPL details.
        if (tileContent?.body_block_name.equals("lainnya_body", true)) {
            profileTabViewModel.onEventReceived(ProfileTabViewModel.Event.OnBnplDetailsRequested)
        }


    }

    override fun subscribeState() {
        // The emitted value is ignored; any QRIS group change just triggers
        // updateQrisSuccessState.
        PaymentPrefManager.getInstance().qrisGroupLiveDataPublic.observe(viewLifecycleOwner) {
            paymentTabViewModel.updateQrisSuccessState()
        }

        // Each handled event first updates hideBnplEntryPoint, if it is one of the two BNPL
        // states, and then rebuilds the tiles.
        profileTabViewModel.state.observe(this) {
            it?.getContentIfNotHandled()?.let {
                when (it) {
                    ProfileTabViewModel.State.ShowBnplEntryPoint -> {
                        hideBnplEntryPoint = false
                    }
                    ProfileTabViewModel.State.HideBnplEntryPoint -> {
                        hideBnplEntryPoint = true
                    }
                    else -> {}
                }
                // The refresh runs for every handled event, including the else branch, so
                // filterList always sees the latest flag.
                tileContent?.let {
                    finalItemList = filterList(it).filterNotNull()
                    // The adapter receives the whole filtered list here, without the spanCount - 1
                    // cut applied in setupView.
                    adapter?.let { _adapter ->
                        _adapter.items = finalItemList
                        _adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        paymentTabViewModel.state.observe(this) {
            it?.getContentIfNotHandled()?.let {


                when (it) {
                    is PaymentTabViewModel.State.ShowPpobPulsaBottomsheet -> {
                        // The sheet appears only while the stored pulsa count is below 2 and the
                        // pulsa seen flag is unset, so a user sees it at most twice.
                        if (SessionManager.getInstance()
                                .hasPpobPulsaSeenCount() < 2 && !SessionManager.getInstance()
                                .hasPpobPulsaSeen()
                        ) {
                            createPN(
                                "pulsa",
                                it.merchantCategory
                            )
                            val bottomSheet = PpobPulsaBottomSheet.newInstance(
                                "pulsa",
                                it.merchantCategory
                            )
                            // The sheet is shown on the activity's fragment manager, not
                            // childFragmentManager, so its lifetime is tied to the activity rather
                            // than to this fragment.
                            bottomSheet.show(
                                activity?.supportFragmentManager!!,
                                "ppob_pulsa"
                            )
                            // The counter is bumped before logging, so the analytics value is the
                            // updated count: 1 on the first popup and 2 on the second.
                            SessionManager.getInstance()
                                .setPpobPulsaBottomSheetSeenCount()

                            val builder = AppAnalytics.PropBuilder()
                            builder.putValue(
                                "popup_appearance_count_for_user",
                                SessionManager.getInstance().hasPpobPulsaSeenCount()
                            )
                            AppAnalytics.logEventWithProps(
                                "cross_sell_popup_appears",
                                builder,
                                true,
                                true
                            )
                        }

                    }
                    is PaymentTabViewModel.State.ShowPpobListrikBottomsheet -> {
                        // Same rule as pulsa, checked against the separate listrik counter and
                        // flag.
                        if (SessionManager.getInstance()
                                .hasPpobListrikSeenCount() < 2 && !SessionManager.getInstance()
                                .hasPpobListrikSeen()
                        ) {
                            createPN(
                                "listrik",
                                it.merchantCategory
                            )
                            // Listrik reuses PpobPulsaBottomSheet; only the "listrik" type string
                            // differs.
                            val bottomSheet = PpobPulsaBottomSheet.newInstance(
                                "listrik",
                                it.merchantCategory
                            )
                            bottomSheet.show(
                                activity?.supportFragmentManager!!, "ppob_listrik"
                            )
                            SessionManager.getInstance()
                                .setPpobListrikBottomSheetSeenCount()

                            val builder = AppAnalytics.PropBuilder()
                            builder.putValue(
                                "popup_appearance_count_for_user",
                                SessionManager.getInstance().hasPpobListrikSeenCount()
                            )
                            AppAnalytics.logEventWithProps(
                                "cross_sell_popup_appears",
                                builder,
                                true,
                                true
                            )
                        }
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * Builds the tile list: keeps items valid for appVersion, sorts by rank, then drops reminder,
     * referral and BNPL tiles according to the flags. A null item throws here.
     */
    internal fun filterList(block: FragmentBodyBlock): List<BodyBlock?> {
        // Worked example against appVersion 5563: start 5000 with end -1 is kept, end 5563 is kept
        // because the bound is inclusive, and start 5600 is dropped.
        val versionFilter: (BodyBlock?) -> Boolean = {
            it?.start_version!! <= appVersion && (it.end_version >= appVersion || it.end_version == -1)
        }

        // sortedBy orders null ranks before all non-null ranks.
        val rankSort: (BodyBlock?) -> Int? = {
            it?.rank
        }

        val reminderFilter: (BodyBlock?) -> Boolean = {
            it?.analytics_name?.contains(
                "reminder",
                ignoreCase = true
            ) == true
        }
        val referAFriendFilter: (BodyBlock?) -> Boolean = {
            it?.analytics_name?.contains(
                "undang_teman",
                ignoreCase = true
            ) == true
        }
        // Unlike the two contains checks above, this matches only the exact name "talagin_dulu",
        // ignoring case.
        val bnplEntryPointFilter: (BodyBlock?) -> Boolean = {
            it?.analytics_name?.equals(
                "talagin_dulu",
                ignoreCase = true
            ) ?: false
        }

        // A null data list throws here; version filtering happens before sorting and before the
        // flag-based filters.
        val list = block.data!!.filter(versionFilter).sortedBy(rankSort)

        val rawList = if (filterReminder) {
            list.filterNot { reminderFilter(it) }
        } else
            list

        // Referral tiles are removed only when remote config asks to hide referral and the block
        // name is exactly "lainnya_body", compared case-sensitively.
        val filterList = if (!RemoteConfigUtils.shouldHideReferral()
            || !block.body_block_name.equals("lainnya_body")
        ) {
            rawList
        } else
            rawList.filterNot { referAFriendFilter(it) }
        return if (hideBnplEntryPoint) {
            filterList.filterNot { bnplEntryPointFilter(it) }
        } else {
            filterList
        }
    }


    internal fun getSpanCount(): Int {
        val displayMetrics = requireContext().resources.displayMetrics
        // Converts the width to dp and allows one column per 70 dp, truncated; a width of 1080 px
        // at density 2.625 gives 411.4 dp, which yields 5 columns.
        val numColumns = (displayMetrics.widthPixels / displayMetrics.density / 70).toInt()

        return numColumns
    }

    internal fun showSeeAllSheet(category: String) {
        // The sheet is built from fragmentData's category, while the category parameter only feeds
        // the analytics properties below.
        val homeTileBottomSheet = BukuTileViewBottomSheet.newInstance(
            fragmentData?.category,
            isPaymentScreen,
            true
        )
        homeTileBottomSheet.ppobListener = listener
        homeTileBottomSheet.show(
            childFragmentManager,
            "BukuTileViewBottomSheet"
        )

        val builder = AppAnalytics.PropBuilder()

        builder.putValue(
            "homepage_section",
            category
        )
        // For category "ppob", the button name is "ppob_semua".
        builder.putValue(
            "button_name",
            "${category}_semua"
        )
        builder.putValue(
            "entry_point",
            "homepage"
        )
        builder.putValue("source", "homepage")

        AppAnalytics.logEventWithProps("homepage_button_click", builder, true, true)

    }

    override fun onOnboardingButtonClicked(id: String?, touchInside: Boolean) {
        // Hands the next coachmark id to the activity-scoped view model, so another section can
        // continue the tour.
        homePageViewModel.onEventReceived(HomePageViewModel.Event.OnNextCoachmarkClick(fragmentData?.coachmark_next))
        // The first-transaction lookup runs only when the remote config flag
        // "cross_adoption_popup_enabled" is true.
        if (RemoteConfigUtils.getRemoteConfig().getBoolean("cross_adoption_popup_enabled")) {
            paymentTabViewModel.getFirstTransaction()
        }
    }

    /**
     * Dismissal is ignored; only the button click advances the coachmark.
     */
    override fun onOnboardingDismiss(
        id: String?, body: String?,
        fromTargetTouch: Boolean, fromBackButton: Boolean, fromOutside: Boolean
    ) {
    }

    fun createPN(type: String?, category: String?) {
        val localNotificationData = LocalNotificationData(
            resources.getString(R.string.title_ppob_bottom_sheet),
            resources.getString(R.string.body_ppob_bottom_sheet_popup),
            LocalNotificationIcon.DEFAULT
        )

        // Random number
        val randomGenerator = Random()
        // A random request code between 0 and 999 keeps separate notifications from usually
        // sharing a PendingIntent, because FLAG_UPDATE_CURRENT would overwrite the extras of one
        // with the same code.
        val randomInt = randomGenerator.nextInt(1000)

        // The intent reopens MainActivity and carries the sheet type and merchant category as
        // extras.
        val mainIntent = Intent(activity, MainActivity::class.java)
        mainIntent.putExtra("show_ppob_bottomsheet", true)
        mainIntent.putExtra("show_ppob_bottomsheet_val", type)
        mainIntent.putExtra("merchant_type", category)

        // From Android 12 (S) on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // is added only there.
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivities(
                    activity,
                    randomInt,
                    arrayOf(mainIntent),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivities(
                    activity,
                    randomInt,
                    arrayOf(mainIntent),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        // Posts through the application context, which must be non-null at this point.
        LocalNotificationManager.showDefaultNotification(
            Application.appContext!!,
            localNotificationData,
            LocalNotificationStyle.BIG_TEXT,
            pendingIntent,
            "GARLAZO_LOCAL_NOTIFICATION_NEW"
        )
    }

    fun showCoachmark(fragmentData: FragmentBlock) {
        coroutineScope.launch {
            // Waits 200 ms before attaching the widget to binding.view; because the scope is
            // cancelled in onDestroy, a destroyed fragment never reaches the build.
            delay(200)
            // The coachmark header, body, step and max steps are all dereferenced with !!, so any
            // of them being null throws inside the coroutine.
            OnboardingWidget.build(
                requireActivity(),
                this@BukuTileView,
                fragmentData.analytics_block_name,
                binding.view,
                null,
                fragmentData.coachmark_header!!,
                fragmentData.coachmark_body!!,
                this@BukuTileView.getString(R.string.tooltip_continue),
                FocusGravity.CENTER,
                ShapeType.RECTANGLE_FULL,
                fragmentData.coachmark_step!!,
                fragmentData.coachmark_max_steps!!,
                true,
                true,
                5,
                false,
                true
            )
        }
    }


}
