/*
 * Home-page banner that shows a title, subtitle and image from the first entry of a body block and
 * redirects when tapped. A new instance carries the body block and its fragment block as
 * parcelable arguments. onViewCreated binds the texts, loads the image with a shimmer placeholder
 * and sets the click listener. A tap routes the entry's app deep link through neuro, falling back
 * to a legacy activity link, and opens its web link in a webview when online. It also logs a
 * banner click. The fragment is the Navigator that neuro uses to start activities.
 */
package com.garlazo.activities.homepage.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.experiments.CustomWebviewActivity
import com.garlazo.activities.homepage.data.BodyBlock
import com.garlazo.activities.homepage.data.FragmentBlock
import com.garlazo.activities.homepage.data.FragmentBodyBlock
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.HomeLendingBannerBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.SourceLink
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrEmpty
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import javax.inject.Inject

/**
 * Implements Navigator so neuro.route can start resolved intents through this fragment.
 */
class HomeLendingBannerFragment : BaseFragment(),
    Navigator {
    companion object {
        /** Success callback of the neuro route; nothing follows a routed link. */
        @JvmStatic
        fun redirectSuccess() {}

        /** Success callback of the legacy-link route; nothing follows it. */
        @JvmStatic
        fun legacyRedirectSuccess() {}

        private const val HOME_LENDING_BANNER_FRAGMENT = "home_lending_banner"
        private const val FRAGMENT_BLOCK = "fragment_block"

        /**
         * Failure callback of the legacy route; the error is dropped, so a failed fallback ends
         * with no further action.
         */
        internal fun ignoreLegacyFailure(e: Throwable) {}
        /**
         * Returns a new fragment with both blocks stored as parcelable arguments, which
         * onViewCreated reads back.
         */
        fun createIntent(
            bukuTileContent: FragmentBodyBlock,
            fragmentBlock: FragmentBlock
        ): HomeLendingBannerFragment {
            val fragment = HomeLendingBannerFragment()
            val bundle = Bundle()
            bundle.putParcelable(HOME_LENDING_BANNER_FRAGMENT, bukuTileContent)
            bundle.putParcelable(FRAGMENT_BLOCK, fragmentBlock)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Called by neuro with the intent it resolved from a link passed to route.
     */
    override fun navigate(intent: Intent) {
        startActivity(intent)
    }

    @Inject
    lateinit var neuro: Neuro

    private lateinit var binding: HomeLendingBannerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HomeLendingBannerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun setupView(view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = arguments?.getParcelable<FragmentBodyBlock?>(HOME_LENDING_BANNER_FRAGMENT)
        val fragmentBlock = arguments?.getParcelable<FragmentBlock?>(FRAGMENT_BLOCK)
        // One-second alpha shimmer that starts automatically and serves as the image placeholder
        // until Glide finishes loading.
        val shimmer: Shimmer = Shimmer.AlphaHighlightBuilder()
            .setDuration(1000.toLong())
            .setBaseAlpha(0.6f)
            .setHighlightAlpha(0.5f)
            .setDirection(0)
            .setAutoStart(true)
            .build()
        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setShimmer(shimmer)
        content?.let {
            binding.subtitle.text = it.title
            binding.title.text = it.subtitle
            // Skips the image load when the fragment has no context, so requireContext below does
            // not throw.
            context?.let {
                Glide.with(requireContext())
                    .load(content.data!!.getOrNull(0)?.icon)
                    .placeholder(shimmerDrawable)
                    .into(binding.image)
            }

            binding.container.setOnClickListener { onBannerClicked(content, fragmentBlock) }
        }
    }

    override fun subscribeState() {
    }

    private fun handleAnalytics(fragmentBody: BodyBlock, category: String) {
        AppAnalytics.logEventWithProps(
            "banner_click",
            AppAnalytics.PropBuilder().apply {
                putValue("banner_name", fragmentBody.display_name)
                putValue("banner_type", category)
                putValue("banner_location", "homepage")
            },
            true, true
        )
    }

    internal fun onBannerClicked(content: FragmentBodyBlock, fragmentBlock: FragmentBlock?) {
        // Only the first data entry is used; an empty list passes null, which skips the analytics
        // event.
        processRedirectAndAnalytics(content.data!!.getOrNull(0), fragmentBlock?.category!!)
    }

    /**
     * The app link and the web link are checked independently, so an entry with both routes the
     * app link and also opens a webview. Analytics is logged whenever the entry is non-null,
     * online or not.
     */
    private fun processRedirectAndAnalytics(fragmentBody: BodyBlock?, category: String) {
        val deepLinkApp = fragmentBody?.deeplink_app
        val deeplink_web = fragmentBody?.deeplink_web

        if (deepLinkApp.isNotNullOrEmpty()) {
            deepLinkApp?.let { redirect(it) }
        }
        if (deeplink_web.isNotNullOrEmpty()) {
            // When offline, only the web link is replaced by the no-internet dialog; the app link
            // above has already been routed.
            if (Utility.isNetworkConnected()) {
                deeplink_web?.let {
                    // Reward entries open the custom webview in the loyalty account flow.
                    // A null analytics_name opens the regular webview.
                    if (fragmentBody?.analytics_name?.contains("reward") == true) {
                        startActivity(
                            CustomWebviewActivity.createIntent(
                                this.activity,
                                it,
                                "Integrasi Institusi Keuangan",
                                false,
                                "loyalty_account",
                                "homepage"
                            )
                        )
                    } else {
                        startActivity(
                            WebviewActivity.createIntent(
                                requireActivity(),
                                deeplink_web,
                                fragmentBody?.display_name
                            )
                        )
                    }
                }
            } else {
                NoInternetAvailableDialog.show(childFragmentManager)
            }
        }

        fragmentBody?.let { handleAnalytics(it, category) }
    }

    /**
     * Tries the link through neuro first; its failure callback retries the link as a legacy
     * activity link.
     */
    private fun redirect(redirection: String) {
        neuro.route(
            SourceLink(requireActivity(), redirection),
            this,
            { redirectSuccess() },
            {
                // Routing failed: retry as a legacy activity deep link
                redirectWithLegacyLink(redirection)
            }
        )
    }

    internal fun redirectWithLegacyLink(redirection: String) {
        // Only values starting with com. are treated as activity names and retried; anything else
        // is dropped after the first failure.
        if (!redirection.startsWith("com.")) {
            return
        }
        val legacyLink = "garlazo://launch?type=act&data=" + redirection + "&from=home"
        neuro.route(
            SourceLink(requireActivity(), legacyLink),
            this,
            { legacyRedirectSuccess() },
            { ignoreLegacyFailure(it) }
        )
    }
}
