/*
 * Shows a saldo balance tile with a cashback line and a ViewPager2 carousel of entry points, with
 * optional timed auto-rotation. setupView puts the tile into its shimmer loading state, builds the
 * adapter and pager, then asks PaymentTabViewModel for the saldo balance and the BNPL info.
 * subscribeState observes both results, switches the tile into normal, frozen or error UI, and
 * tells the adapter which BNPL state to show. Carousel taps open web views, while tile taps route
 * deep links through Neuro and fall back to a legacy launch link when routing fails. The from
 * argument picks the BNPL source suffix, hides sfLayout for "pembayaran", and decides whether the
 * saldo animation starts.
 */
package com.garlazo.activities.homepage.view

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.animation.doOnPause
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.payment.PaymentTabViewModel
import com.garlazo.activities.payment.PaymentTabViewModel.State.BnplError
import com.garlazo.activities.payment.PaymentTabViewModel.State.BnplInfo
import com.garlazo.activities.payment.PaymentTabViewModel.State.SaldoState
import com.garlazo.analytics.AppAnalytics
import com.garlazo.constants.PaymentConst
import com.garlazo.databinding.LayoutHomeBnplFragmentBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.deeplink.handler.OrderHistorySignalHandler
import com.garlazo.payments.ppob.confirmation.view.SaldoFreezeBottomSheet
import com.garlazo.session.SessionManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setCompoundDrawables
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeBnplFragment : Hilt_HomeBnplFragment(),Navigator {

    companion object {
        private const val FROM = "from"
        /**
         * Appended straight after the remote-config bnpl_url, so it joins that URL as an extra
         * query parameter with "&".
         */
        private const val BNPL_HOMEPAGE_SOURCE = "&source=ANDROID_SALDO_TALANGIN_DULU_ICON"
        private const val BNPL_PEMBAYARAN_SOURCE = "&source=PAYMENT_SALDO_TALANGIN_DULU_ICON"

        /** The legacy link's failure callback: a second failure is dropped. */
        internal fun ignoreRedirectError(e: Throwable) {}

        /**
         * Returns a fragment rather than an Intent, with from stored in its arguments for the lazy
         * from property to read.
         */
        fun createIntent(from: String) =
            HomeBnplFragment().apply {
                arguments = Bundle().apply {
                    putString(FROM, from)
                }
            }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: LayoutHomeBnplFragmentBinding? = null
    private var homeSaldoBukumodalAdapter: HomeSaldoBukumodalAdapter? = null
    /**
     * Rebuilt on every page selection, so it always advances from the page most recently selected.
     */
    private var runnable: Runnable? = null
    /**
     * Kept so the animator can be cancelled when the saldo UI is set up again and when the view is
     * destroyed.
     */
    private var saldoAnimator: ValueAnimator? = null

    @Inject
    lateinit var neuro: Neuro

    /**
     * Bound to the looper of the thread that creates the fragment; every rotation post and removal
     * goes through this handler.
     */
    private val handler = Handler()

    private val viewModel: PaymentTabViewModel by viewModels()
    /**
     * Falls back to an empty string when no argument was set, and an empty value matches neither
     * "homepage" nor "pembayaran".
     */
    private val from by lazy {
        arguments?.getString(FROM).orEmpty()
    }
    /**
     * Receives the intents produced when neuro.route is given this fragment as its Navigator.
     */
    override fun navigate(intent: Intent) {
        startActivity(intent)
    }
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutHomeBnplFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Pending rotations, the animator and the shimmer are stopped before _binding is cleared,
     * because the binding getter would throw after that.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        saldoAnimator?.cancel()
        saldoAnimator = null
        binding.bnplItem.shimmerLayout.stopShimmer()
        _binding = null
    }

    override fun setupView(view: View) {
        with(binding) {
            if (from == "pembayaran") sfLayout.setGone()

            // The shimmer stays up and the content stays hidden until a saldo event that is no
            // longer fetching arrives.
            bnplItem.shimmerLayout.startShimmer()
            bnplItem.content.setGone()
            cvBnplRegistration.root.setGone()

            // The adapter gets the tile's layout height, so pages can match the saldo tile.
            homeSaldoBukumodalAdapter = HomeSaldoBukumodalAdapter(
                bnplItem.root.layoutParams.height,
                ::onItemClick
            )

            viewPager.apply {
                isNestedScrollingEnabled = false
                adapter = homeSaldoBukumodalAdapter

                // The mediator only links the tab indicators to the pager; the empty configure
                // callback leaves the tabs without text.
                TabLayoutMediator(
                    tlEntryPoints,
                    viewPager
                ) { _, _ ->
                    // DO NOTHING
                }.attach()

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                            // Runnables posted with postDelayed carry message code 0, so this
                            // drops the pending auto-advance while the user drags.
                            handler.removeMessages(0)
                        }
                    }

                    override fun onPageSelected(position: Int) {
                        runnable = Runnable {
                            // Wraps to the first page after the last: with 3 items, position 2
                            // gives (2 + 1) % 3 = 0.
                            viewPager.currentItem = (position + 1) % homeSaldoBukumodalAdapter!!.itemCount
                        }
                        // The remote value is the delay in milliseconds, and a value of 0 or less
                        // turns auto-rotation off.
                        if (RemoteConfigUtils.getRemoteConfig().getLong("bnpl_auto_rotate_entry_point") > 0)
                            runnable?.let {
                                handler.postDelayed(
                                    it,
                                    RemoteConfigUtils.getRemoteConfig()
                                        .getLong("bnpl_auto_rotate_entry_point")
                                )
                            }
                    }
                })
                // Keeps one neighbouring page laid out on each side, which the margin decorator
                // lets peek into view.
                setOffscreenPageLimit(1)
                // The decorator is only added while the fragment has a context.
                this@HomeBnplFragment.context?.let { context ->
                    val itemDecorator = VerticalMarginItemDecorator(
                        context,
                        R.dimen.view_pager_2_next_item_visibility,
                        R.dimen.view_pager_2_next_item_visibility
                    )
                    addItemDecoration(itemDecorator)
                }
            }

            // Both requests are answered through the LiveData observed in subscribeState.
            viewModel.checkSaldoBalance()
            viewModel.fetchBnplInfo()
        }
    }

    override fun subscribeState() {
        with(binding) {
            viewModel.saldoState.observe(viewLifecycleOwner) {
                it?.getContentIfNotHandled()?.let {
                    if (it is SaldoState) {
                        // Interim fetching events are skipped, so the tile keeps its shimmer until
                        // a final result arrives.
                        if (it.fetching) return@let
                        homeSaldoBukumodalAdapter?.updateUi()
                        bnplItem.apply {
                            shimmerLayout.stopShimmer()
                            shimmerLayout.setGone()
                            content.setVisible()
                            // Resets the status row to its default before the branch below fills
                            // in the tile.
                            ivSubbalanceIcon.setImageResource(R.drawable.ic_subbalance_baik_baik_saja)
                            tvSubbalanceStatus.text =
                                getString(R.string.tv_subbalance_baik_baik_saja_text)
                            // Freeze is checked first, so a frozen balance shows the freeze UI
                            // even when error is also set.
                            when {
                                it.isSaldoFreeze -> setSaldoFreezeUi(
                                    it.saldoData?.subBalance?.saldo
                                )

                                !it.error -> setSaldoUi(
                                    it.saldoData?.subBalance?.saldo,
                                    it.saldoData?.subBalance?.cashback
                                )

                                else -> setSaldoErrorUi()
                            }
                        }
                    }
                }
            }

            viewModel.bnplState.observe(viewLifecycleOwner) {
                it?.getContentIfNotHandled()?.let {
                    when (it) {
                        is BnplInfo -> {
                            // Stores registration and limit in the session so they can be read
                            // outside this screen.
                            SessionManager.getInstance().setBnplInfo(it.isRegistered, it.bnplCurrentLimit)
                            // The registration card is shown only to users who are not registered.
                            cvBnplRegistration.root.visibility = visibilityOf(!it.isRegistered)

                            if (it.isRegistered) {
                                homeSaldoBukumodalAdapter?.updateIsBnplRegistered(it.bnplCurrentLimit)
                            } else {
                                homeSaldoBukumodalAdapter?.updateIsBnplNotRegistered()
                            }
                        }

                        is BnplError -> {
                            homeSaldoBukumodalAdapter?.updateSaldoErrorState()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Position 0 opens the buku_modal_url web view; every other position logs an analytics event
     * and opens the BNPL web view.
     */
    private fun onItemClick(position: Int) {
        if (position == 0) {
            val intent = WebviewActivity.createIntent(context, RemoteConfigUtils.getString("buku_modal_url"),"")
            startActivity(intent)
        } else {
            AppAnalytics.logEventWithProps(
                "homepage_button_click",
                AppAnalytics.PropBuilder().also {
                    it.putValue("entry_point", from)
                    it.putValue("homepage_section", "drawer")
                    it.putValue(
                        "button_name",
                        "saldo_talangin_dulu"
                    )
                }, true, true
            )
            // Any from other than "homepage", the empty default included, gets the payment source.
            val source = if (from == "homepage") {
                BNPL_HOMEPAGE_SOURCE
            } else {
                BNPL_PEMBAYARAN_SOURCE
            }
            // The URL becomes the remote bnpl_url followed directly by the chosen source suffix.
            val intent = WebviewActivity.createIntent(
                context,
                RemoteConfigUtils.getString("bnpl_url")
                    .plus(source),""
            )
            startActivity(intent)
        }
    }

    private fun setSaldoClickListener() = with(binding.bnplItem) {
        // The 500 ms single-click guard keeps a double tap from routing twice.
        amountText.setSingleClickListener(500L) {
            redirect(
                OrderHistorySignalHandler.buildOrdersUrl(
                    "SALDO",
                    PaymentConst.DATE_PRESET.LAST_SEVEN_DAYS.toString()
                )
            )
        }
    }

    private fun setCashbackClickListener() = with(binding.bnplItem) {
        subtitleText.setSingleClickListener(500L) {
            redirect(
                OrderHistorySignalHandler.buildOrdersUrl(
                    PaymentConst.HISTORY_TABS.SALDOBONUS.toString(),
                    PaymentConst.DATE_PRESET.LAST_SEVEN_DAYS.toString()
                )
            )
        }
    }

    /**
     * Slides amountText and subtitleText vertically by the height of amountText so they trade
     * places. At value 0 the amount sits in place and the subtitle sits one height above it; at
     * value 1 the amount sits one height lower and the subtitle is in place. REVERSE mode then
     * plays the motion back.
     */
    private fun initialiseSaldoAnimation() = with(binding.bnplItem) {
        val shimmer = ValueAnimator.ofFloat(0f, 1f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 1000
        }
        // setSaldoUi can run once per saldo event, so any earlier animator is cancelled before a
        // new one drives the same views.
        saldoAnimator?.cancel()
        saldoAnimator = shimmer
        // The subtitle stays hidden until the first pause ends.
        subtitleText.setGone()
        shimmer.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            val height = amountText.height.toFloat()
            val offset = value * height
            // Holds the animation at the start of each cycle; it is resumed from the pause listener
            if (animation.currentPlayTime % animation.duration / 12 == 0L) {
                // Integer division means the animator pauses during the first 12 ms of a cycle: a
                // play time of 2005 gives 5 / 12 = 0 and pauses, while 1500 gives 500 / 12 = 41
                // and runs on.
                animation.pause()
            }
            amountText.translationY = offset
            subtitleText.translationY = offset - height
        }
        shimmer.doOnPause {
            // After each 3 second hold the animation resumes and the subtitle becomes visible.
            Handler(Looper.getMainLooper()).postDelayed({
                shimmer.resume()
                subtitleText.setVisible()
            }, 3000)
        }
        // On the homepage the animator is never started, so both views keep a translation of 0 and
        // the subtitle stays hidden.
        if (from != "homepage") {
            shimmer.start()
        }
        // The click listeners are attached each time the normal saldo UI is set, and they replace
        // any listener the freeze UI put on icon.
        setTopUpSaldoClickListener()
        setSaldoClickListener()
        setCashbackClickListener()
    }

    private fun setSaldoUi(saldoBalance: Double?, saldoCashback: Double?) {
        with(binding.bnplItem) {
            amountText.text = Utility.formatCurrencyOrZero(saldoBalance)

            // Clears the end drawable that setSaldoFreezeUi adds to the amount.
            amountText.setCompoundDrawables(end = 0)
            icon.setImageResource(R.drawable.ic_add_saldo_plus)

            subtitleText.text =
                getString(R.string.tv_saldo_cashback_value_text, Utility.formatCurrencyOrZero(saldoCashback))

            initialiseSaldoAnimation()
        }
    }

    private fun setTopUpSaldoClickListener() {
        with(binding.bnplItem) {
            icon.setSingleClickListener(500L) {
                AppAnalytics.logEventWithProps(
                    "wallet_top_up_click",
                    AppAnalytics.PropBuilder().also {
                        it.putValue("entry_point", from)
                        it.putValue("wallet", "saldo")
                        it.putValue(
                            "current_wallet_balance",
                            viewModel.viewState.value?.saldoBalance.orZero()
                        )
                    }, true, true
                )
                Utilities.callBureau(
                    "wallet_top_up_click",
                    "wallet_top_up_home_bnpl"
                )
                redirect("garlazo://launch/saldo?entry_point=payments")
            }
        }
    }

    /**
     * Shows the balance with an info marker, and turns the icon tap into the freeze bottom sheet
     * instead of a top-up.
     */
    private fun setSaldoFreezeUi(saldoBalance: Double?) {
        with(binding.bnplItem) {
            amountText.text = Utility.formatCurrencyOrZero(saldoBalance)
            amountText.setCompoundDrawables(end = R.drawable.iconly_bulk_info_circle)
            icon.setImageResource(R.drawable.iconly_light_info_circle)
            icon.setSingleClickListener(500L) {
                (SaldoFreezeBottomSheet()).show(parentFragmentManager, "SaldoFreezeBottomSheet")
            }
        }
    }

    /**
     * Hides the amount, subtitle and icon and shows only the failure text in their place.
     */
    private fun setSaldoErrorUi() {
        with(binding.bnplItem) {
            amountText.setGone()

            subtitleText.setGone()

            tvFailureText.setVisible()

            icon.setGone()
        }
    }

    /**
     * Success needs no action here; a routing failure retries the same deeplink through
     * redirectWithLegacyLink.
     */
    private fun redirect(deeplink: String) {
        neuro.route(
            SourceLink(requireActivity(), deeplink),
            this,
            {},
            { redirectWithLegacyLink(deeplink) }
        )

    }

    internal fun redirectWithLegacyLink(url: String) {
        // Only URLs containing "com." are retried. The saldo top-up deeplink has no "com.", so
        // when its routing fails nothing else happens.
        if (!url.contains("com.")) return
        // The URL is placed into the data parameter as it stands, without encoding, and a failure
        // here goes to ignoreRedirectError.
        neuro.route(
            SourceLink(
                requireActivity(),
                "garlazo://launch?type=act&data=$url&from=home&launch=1"
            ),
            this,
            {},
            { ignoreRedirectError(it) }
        )
    }
}
