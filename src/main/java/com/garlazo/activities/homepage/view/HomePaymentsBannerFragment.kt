/*
 * Shows a paged carousel of home-page payment banners, built from the FragmentBodyBlock and
 * FragmentBlock that createIntent stores in the arguments. onViewCreated filters the banners by
 * version range, reminder flag and time window, and can also drop lending banners. It then wires
 * the adapter and tab strip and registers a page callback that tracks drags and schedules
 * auto-rotation on the shared handler. When KYC status reports due, subscribeState clears
 * hideReminderIcon and refreshes the adapter with a re-filtered list. Tapping a banner tries the
 * neuro link, then the app deeplink, then a web view, and always logs a click event for a non-null
 * banner.
 */
package com.garlazo.activities.homepage.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.experiments.CustomWebviewActivity
import com.garlazo.activities.homepage.data.BodyBlock
import com.garlazo.activities.homepage.data.FragmentBlock
import com.garlazo.activities.homepage.data.FragmentBodyBlock
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.analytics.AppAnalytics
import com.garlazo.constants.AppConst
import com.garlazo.databinding.LayoutHomePaymentsBannerBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.preference.AppConfigManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.getScreenWidth
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.parseTimeMillis
import com.garlazo.utils.setGone
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

/**
 * Argument keys, written by createIntent and read back in onViewCreated.
 */
private const val FRAGMENT_BLOCK = "fragment_block"
private const val HOME_PAYMENTS_BANNER_FRAGMENT = "home_payments_banner"

class HomePaymentsBannerFragment : BaseFragment(), Navigator {
    lateinit var binding: LayoutHomePaymentsBannerBinding
    var checkDirection = false
    var scrollStarted = false
    val handler = Handler()
    private val thresholdOffset = 0.5f
    /**
     * Pending auto-rotation task; it is replaced on every page selection and removed in
     * onDestroyView.
     */
    var runnable: Runnable? = null
    var homePaymentsBannerAdapter: HomePaymentsBannerAdapter? = null
    /**
     * True only for the first onPageScrolled callback after a drag begins.
     */
    var isManualClick = false
    /**
     * Set when auto-rotation changes the page and cleared when a drag starts; reported as
     * banner_shown_automatically on click.
     */
    private var shownAutomatically = false
    private var fragmentData: FragmentBodyBlock? = null
    /**
     * Starts true; once cleared by a due KYC status, nothing shown resets it.
     */
    private var hideReminderIcon = true
    @Inject lateinit var neuro: Neuro
    /**
     * Compared against each banner's start_version and end_version in filterList.
     */
    private val versionCode = 5563

    companion object {
        /** Success callback of the legacy-link route; nothing follows it. */
        @JvmStatic
        fun returnUnitAfterLegacyLink() {}

        /** Success callback of the neuro route; nothing follows a routed link. */
        @JvmStatic
        fun returnUnitAfterRedirect() {}

        /**
         * Failure callback of the legacy-link route; the error is dropped.
         */
        internal fun onLegacyLinkFailed(e: Throwable) {}

        /**
         * Returns a fragment, not an Intent, with both parcelables stored under the keys that
         * onViewCreated reads.
         */
        fun createIntent(bukuTileContent: FragmentBodyBlock, fragmentBlock: FragmentBlock): HomePaymentsBannerFragment {
            val homePaymentsBannerFragment = HomePaymentsBannerFragment()
            val bundle = Bundle()
            bundle.putParcelable(HOME_PAYMENTS_BANNER_FRAGMENT, bukuTileContent)
            bundle.putParcelable(FRAGMENT_BLOCK, fragmentBlock)
            homePaymentsBannerFragment.arguments = bundle
            return homePaymentsBannerFragment
        }
    }

    override fun subscribeState() {
        val kycLiveData = PaymentPrefManager.getInstance().kycStatus
        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed.
        kycLiveData.observe(viewLifecycleOwner, Observer { isDue ->
            if (isDue) {
                // From here on, filterList keeps reminder banners.
                hideReminderIcon = false
                fragmentData?.let {
                    val lendingBannerValue = AppConfigManager.getInstance().preferences.getInt("show_lending_banner", -1)
                    // Uses the same lending rule as onViewCreated; filterList has already sorted
                    // by rank. If the first list was empty, the adapter is null and this refresh
                    // does nothing.
                    val updatedList = filterList(it).filterNot { item -> lendingBannerValue == 1 && item?.analytics_name?.contains("lending", ignoreCase = true) == true }
                    homePaymentsBannerAdapter?.refreshData(updatedList.filterNotNull())
                }
            }
        })
    }

    override fun setupView(view: View) {

    }

    /**
     * neuro.route receives this fragment as its Navigator.
     */
    override fun navigate(intent: Intent) {
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutHomePaymentsBannerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The runnable touches binding.viewPager, so it must not run after the view is gone.
     */
    override fun onDestroyView() {
        runnable?.let {
            handler.removeCallbacks(it)
        }
        runnable = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentData = arguments?.getParcelable(HOME_PAYMENTS_BANNER_FRAGMENT)
        val fragmentBlock = arguments?.getParcelable<FragmentBlock>(FRAGMENT_BLOCK)


        fragmentData?.let { fragmentData ->
           val filteredList = filterList(fragmentData)
            // The default of -1 applies when the key is absent, so only an explicit 1 drops
            // lending banners.
            val lendingBannerValue = AppConfigManager.getInstance().preferences.getInt("show_lending_banner", -1)
          val businessCategoryMap = AppConst.businessCategoryMap

            // Drop lending banners when the lending banner flag is 1
            val finalList = when (lendingBannerValue) {
                1 -> filteredList.filterNot { it?.analytics_name?.contains("lending", ignoreCase = true) == true }.sortedBy { it?.rank }
                else -> {
                    filteredList
                }
            }
            val viewPager = binding.viewPager

            // Set up the adapter if the list is not empty
            if (finalList.isNotEmpty()) {
                viewPager.isNestedScrollingEnabled=false
                // category!! throws if FRAGMENT_BLOCK or its category is missing. A null item
                // index becomes 0, which is logged as banner_order "1".
                homePaymentsBannerAdapter = HomePaymentsBannerAdapter(
                    itemList = finalList.filterNotNull(),
                    category = fragmentBlock?.category!!,
                    getOnClickData = { item, category, itemIndex ->
                        processRedirectAndAnalytics(item, category, itemIndex ?: 0)
                    },
                    context = requireContext()
                )
                viewPager.adapter = homePaymentsBannerAdapter
                // The strategy sets no text or icon; the mediator only keeps the tab count and the
                // selected tab in step with the pager.
                TabLayoutMediator(binding.tabLayout, viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                }).attach()
            } else {
                // Hide the tabs and the view pager if there is no data
                binding.tabLayout.setGone()
                // The page callback below is still registered on the hidden pager.
                viewPager.setGone()
            }

            // Track manual swipes and schedule the banner auto-rotation
            val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        // removeMessages(0) drops messages whose what is 0, which includes plain
                        // posted runnables such as the pending rotation. A manual drag therefore
                        // stops the scheduled advance.
                        handler.removeMessages(0)
                        shownAutomatically = false
                    }
                    // The first DRAGGING state arms checkDirection for onPageScrolled; any other
                    // state resets scrollStarted.
                    if (!scrollStarted && state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        scrollStarted = true
                        checkDirection = true
                    } else {
                        scrollStarted = false
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // isManualClick is true only for the first scroll callback after a drag starts
                    // and is cleared by the next one.
                    if (checkDirection) {
                        isManualClick = true
                        checkDirection = false
                    } else {
                        isManualClick = false
                    }
                }

                // Every selection, manual or automatic, cancels the old task and schedules a new
                // one, so rotation chains from page to page.
                override fun onPageSelected(position: Int) {
                    runnable?.let { handler.removeCallbacks(it) }
                    runnable = Runnable {
                        shownAutomatically = true
                        // The index wraps around: with 3 banners, position 2 gives (2+1)%3 = 0,
                        // the first banner.
                        binding.viewPager.currentItem = (position + 1) % homePaymentsBannerAdapter!!.itemCount
                    }
                    // Rotation is scheduled only when the remote flag is on;
                    // homepage_banner_duration is the delay in milliseconds.
                    if (RemoteConfigUtils.getRemoteConfig().getBoolean("homepage_banner_autorotate")){
                        runnable?.let {
                            handler.postDelayed(
                                it,
                                RemoteConfigUtils.getRemoteConfig().getLong("homepage_banner_duration")
                            )
                        }
                    }
                }
            }
            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        }

        binding.viewPager.setOffscreenPageLimit(1)
        // Offset that lets the neighbouring pages peek in
        val visibleMargin = resources.getDimension(R.dimen._20sdp) + resources.getDimension(R.dimen._14sdp)
        // Set the transformer
        binding.viewPager.setPageTransformer(ViewPager2.PageTransformer { page, position ->
            page.translationX = -visibleMargin * position
        })

        // Add item decoration for margin between pages
        context?.let {
            val itemDecoration = HorizontalMarginItemDecoration(it, R.dimen._12sdp)
            binding.viewPager.addItemDecoration(itemDecoration)
        }


        // Set height to 22% of the screen width
        val layoutParams = binding.viewPager.layoutParams
        // For example, a screen width of 1080 gives 1080 * 0.22 = 237.6, which becomes 237.
        // Without an activity, the height is 0.
        layoutParams.height = (activity?.let { getScreenWidth(it) }?.let { it * 0.22 })?.toInt()
            ?: 0
    }

    /**
     * A banner is kept when start_version <= 5563 and end_version is >= 5563 or equal to -1. For
     * example, start 5500 with end -1 is kept, while end 5560 is dropped. A null item or null
     * start_version throws.
     */
    fun filterList(fragmentData: FragmentBodyBlock): List<BodyBlock?> {
        var filteredList = fragmentData.data!!.filter { data ->
            val startVersion = data?.start_version!!
            val endVersion = data.end_version
            (startVersion <= versionCode && (endVersion >= versionCode || endVersion == -1))
        }.sortedBy { it?.rank }

        // hideReminderIcon starts true, so reminder banners are filtered out until KYC is reported
        // due. After that, only the reminder filter is skipped; the time-window check always applies.
        if (hideReminderIcon) {
            // Filter out elements with analytics_name containing "reminder"
            filteredList =
                filteredList.filterNot { it?.analytics_name?.contains("reminder", ignoreCase = true) == true }
        }

        // Keep only elements whose start_time/end_time window contains the current time
        filteredList = filteredList.filter { body ->
            if (body?.start_time.isNotNullOrEmpty() && body?.end_time.isNotNullOrEmpty()) {
                // Both bounds are strict, so a banner is shown only strictly inside its window. A
                // banner missing either time is always kept.
                System.currentTimeMillis() > parseTimeMillis(body?.start_time ?: "", "yyyy-MM-dd'T'HH:mm:ss") &&
                    System.currentTimeMillis() < parseTimeMillis(body?.end_time ?: "", "yyyy-MM-dd'T'HH:mm:ss")
            } else {
                true
            }
        }
        return filteredList
    }

    /**
     * The routes are tried in a fixed priority order: neuro link, then app deeplink, then web
     * link. Only the first non-blank one is used.
     */
    private fun processRedirectAndAnalytics(fragmentBody: BodyBlock?, category: String, itemIndex: Int) {
        val neuro = fragmentBody?.deeplinkAppNeuro ?: ""
        val deeplinkApp = fragmentBody?.deeplink_app ?:""
        val deeplinkWeb = fragmentBody?.deeplink_web ?:""

        when {
            neuro.isNotBlank() -> {
                redirect(neuro)
            }

            neuro.isBlank() && deeplinkApp.isNotBlank() -> {
                redirect(deeplinkApp)
            }

            // The web link is used only when both app links are blank.
            deeplinkWeb.isNotBlank() -> {
                if (Utility.isNetworkConnected()) {
                    // The "reward" match is case-sensitive; matching banners open
                    // CustomWebviewActivity with fixed loyalty arguments.
                    if (fragmentBody?.analytics_name?.contains("reward", ignoreCase = false) == true) {
                        startActivity(
                            CustomWebviewActivity.createIntent(
                                activity,
                                deeplinkWeb,
                                "Integrasi Institusi Keuangan" ,
                                false,
                                "loyalty_account",
                                "homepage"
                            )
                        )
                    } else {
                        startActivity(
                            WebviewActivity.createIntent(
                                requireActivity(),
                                deeplinkWeb,
                                fragmentBody!!.display_name
                            ).apply {
                                putExtra("from", "homepage")
                            }
                        )
                    }

                } else {
                    // Offline web taps show a dialog instead of navigating.
                    NoInternetAvailableDialog.show(childFragmentManager)
                }
            }

        }

        // The click is logged for any non-null banner, even when no route was taken or the device
        // was offline.
        if (fragmentBody != null) {
            handleAnalytics(fragmentBody, category, itemIndex)
        }
    }

    /**
     * If neuro fails to route the link, it is retried as a legacy link.
     */
    private fun redirect(redirection: String) {
        val source = SourceLink(requireActivity(), redirection)
        neuro.route(source, this,
            { returnUnitAfterRedirect() },
            { redirectWithLegacyLink(redirection) })
    }

    internal fun redirectWithLegacyLink(redirection: String) {
        // Only values starting with "com." are retried; any other value fails silently.
        if (!redirection.startsWith("com.")) return
        // The raw value is placed into the data parameter of a launch link with from=home.
        val legacyLink = "ledgerapp://launch?type=act&data=$redirection&from=home&launch=2"
        val source = SourceLink(requireActivity(), legacyLink)
        neuro.route(source, this,
            { returnUnitAfterLegacyLink() },
            { onLegacyLinkFailed(it) }
        )
    }

    private fun handleAnalytics(fragmentBody: BodyBlock, category: String, itemIndex: Int) {
        val prop = AppAnalytics.PropBuilder().apply {
            putValue("banner_name", fragmentBody.display_name)
            putValue("banner_type", category)
            // banner_order is one-based, so index 0 is logged as "1".
            putValue("banner_order", (itemIndex + 1).toString())
            putValue("banner_shown_automatically", shownAutomatically)
        }
        AppAnalytics.logEventWithProps("homepage_banner_click", prop, true, true)
    }

}
