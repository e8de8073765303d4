/*
 * Runs the payments tab screen. It draws the state that PaymentTabViewModel pushes through the
 * LiveData streams observed in subscribeState, and it turns clicks on banners, PPOB tiles, saldo
 * views and history rows into neuro routes, bottom sheets or activity launches. The view model
 * owns the data. The fragment keeps only view-side state: the order history adapter, the current
 * onboarding widget, the empty-state text index and the openShowMore flag. Coachmarks chain
 * through onOnboardingButtonClicked, from create-payment to PPOB to saldo. onViewCreated also
 * enqueues a unique bank account sync when the stored sync timestamp is absent or more than
 * fifteen days old.
 */
package com.garlazo.activities.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.homepage.data.BodyBlock
import com.garlazo.activities.homepage.data.FragmentBlock
import com.garlazo.activities.homepage.data.FragmentBodyBlock
import com.garlazo.activities.homepage.view.HomeBnplFragment
import com.garlazo.activities.homepage.view.NoInternetAvailableDialog
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.commonview.view.BukuTileView
import com.garlazo.constants.PaymentConst
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.TabLayoutPaymentBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.payments.PaymentTutorialBottomSheet
import com.garlazo.payments.bottomsheet.KycKybBottomSheet
import com.garlazo.payments.bottomsheet.PaymentOptionsBottomSheet
import com.garlazo.payments.bottomsheet.SaldoLimitsBottomSheet
import com.garlazo.payments.bottomsheet.SaldoTutorialBottomSheet
import com.garlazo.payments.constants.KybStatus
import com.garlazo.payments.constants.KycStatus
import com.garlazo.payments.constants.KycTier
import com.garlazo.payments.data.model.OrderHistoryData
import com.garlazo.payments.data.model.PaymentBannerInfoResponse
import com.garlazo.payments.data.model.PaymentHistory
import com.garlazo.payments.data.model.PaymentMetadata
import com.garlazo.payments.data.model.PaymentSummaryResponse
import com.garlazo.payments.data.model.QrisResponse
import com.garlazo.payments.data.model.SaldoResponse
import com.garlazo.payments.history.OrderHistoryActivity
import com.garlazo.payments.history.OrderHistoryAdapter
import com.garlazo.payments.history.OrderListCallback
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.payments.ppob.base.listeners.PpobProductsListener
import com.garlazo.payments.ppob.reminders.view.ReminderActivity
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.qris.QrisKYBPendingBottomSheet
import com.garlazo.payments.saldo.TopupSaldoActivity
import com.garlazo.payments.utils.BankAccountSyncWorker
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.payments.widget.ErrorBottomSheet
import com.garlazo.payments.widget.QrisVerificationView
import com.garlazo.payments.widget.SaldoLimitsView
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.tutor.prefs.PreferencesManager
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.ComponentUtil
import com.garlazo.utils.PagerDepthTransformer
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.getScreenWidth
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.setCompoundDrawables
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setDelayedAction
import com.garlazo.utils.setGone
import com.garlazo.utils.singleClick
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the callback interfaces of its child views, adapters and bottom sheets so they can
 * report clicks back here. As a Navigator it lets neuro routing hand over an Intent, which
 * navigate simply starts.
 */
@AndroidEntryPoint
class PaymentTabFragment : Hilt_PaymentTabFragment(), OnboardingWidget.OnboardingWidgetListener,
    SaldoTutorialBottomSheet.SaldoTutorialListener, PpobProductsListener, OrderListCallback, PaymentBannerAdapter.Callback,
    QrisVerificationView.Callback, PaymentTutorialBottomSheet.Callback, SaldoLimitsView.Callback, Navigator {

    /**
     * Scoped to this fragment through viewModels(), so it outlives view recreation while the
     * fragment itself lives.
     */
    private val viewModel: PaymentTabViewModel by viewModels()
    /**
     * Set only in onCreateView. The snackbar helpers check isInitialized because they run from
     * delayed posts that can fire when no view has been inflated.
     */
    private lateinit var binding: TabLayoutPaymentBinding
    /**
     * Filled in onResume from the "from" argument. The arguments bundle is cleared right after, so
     * any later resume sets this back to null.
     */
    private var from: String? = null
    private var listener: PaymentTabFragmentListener? = null
    /**
     * Null until initAdapter runs from initBookData or setPaymentList. setPaymentList also
     * rebuilds it after a state restore.
     */
    private var adapter: OrderHistoryAdapter? = null
    /**
     * True after onViewStateRestored received a non-null bundle. The next setPaymentList call then
     * builds a fresh adapter and resets this to false.
     */
    private var afterRestoreState = false
    /**
     * Holds the most recently built coachmark. Every build overwrites it, and onBackPressed,
     * showCoachMark and onResume dismiss whichever one is stored.
     */
    private var onboardingWidget: OnboardingWidget? = null
    private var preferenceManager: PreferencesManager? = null
    /**
     * A main-looper Handler made anew by each showSuccess, showQrisSuccess or
     * showAppealFlowSuccess call. onPause drops its pending posts and nulls it, so a queued
     * snackbar never appears after the tab is paused.
     */
    private var snackbarHandler: Handler? = null
    /**
     * Last showEmptyState value from viewState. onResume replays it so the empty-state wording
     * advances on every return to the tab.
     */
    private var isEmptyState: Boolean = false
    /**
     * Loaded from a string array resource in setupView. It must be set before
     * changeEmptyStateWordings reads it, because reading a lateinit before it is set throws.
     */
    private lateinit var emptyStateTextArray: Array<String>
    /**
     * Starts at -1 so the first advance lands on 0. The sequence then runs 0, 1, … 9 and wraps
     * back to 0 through the modulo in changeEmptyStateWordings. The CTA click also uses it as an
     * index into PaymentConst.ctaEvents.
     */
    private var emptyStateTextIndex: Int = -1

    /**
     * Injected by Hilt. It routes a SourceLink and takes one lambda for success and one for
     * failure; several methods here use the failure lambda as a fallback path.
     */
    @Inject
    lateinit var neuro: Neuro

    /**
     * Coroutines launched here run on the main dispatcher, which lets the coachmark code touch
     * views directly after a delay.
     */
    private val scope: CoroutineScope = MainScope()

    /**
     * Passed to BukuTileView when the PPOB tiles are built. When true, onResume rebuilds the
     * tiles, so a change made through setOpenShowMore or setShowMore shows on the next resume.
     */
    private var openShowMore = false

    /**
     * Holds the no-op success callbacks passed to neuro.route and the factory that builds a
     * configured instance.
     */
    companion object {
        private const val PAGE_SIZE = 10

        /** Success callback of the PPOB route; nothing follows a routed link. */
        @JvmStatic
        fun onRedirectDone() {}

        /** Success callback of the legacy PPOB category link; nothing follows it. */
        @JvmStatic
        fun onLegacyLinkRedirectDone() {}

        /** Success callback of the saldo top-up route; nothing follows it. */
        @JvmStatic
        fun onTopupNoop() {}

        /** Success callback of the banner's route; nothing follows it. */
        @JvmStatic
        fun onBannerClickDone() {}

        /** Handler of the banner pager, built on first use. */
        @JvmStatic
        fun createPagerHandler(): Handler = Handler()
        /**
         * Returns a new fragment instance whose arguments carry the given from value, which may be
         * null. onResume reads the value once and then clears the bundle.
         */
        fun createIntent(from: String?): PaymentTabFragment {
            return PaymentTabFragment().apply {
                arguments = Bundle().apply {
                    putString("from", from)
                }
            }
        }
    }

    /**
     * Implemented by the host; onAttach keeps it only when the attached context implements it, so
     * every call through it is null-safe and skipped otherwise.
     */
    interface PaymentTabFragmentListener {
        fun setKycInfo()
        fun handleNormalBackPressedFromPayment()
        fun callLoginFromPaymentTab(entryPoint: String)
    }


    /**
     * Always sets the emptyStateInfo visibility first. When the TRANSACTION_HISTORY_SERVICE
     * preference is true it returns at that point, so the text, image and shimmer stay unchanged.
     * Otherwise, for an empty state, it advances the index, shows the shimmer for one second, then
     * shows the text at the new index and picks the image by parity. For example, index 3 becomes
     * 4, which shows text 4 with image 1; the next call shows text 5 with image 2.
     */
    private fun changeEmptyStateWordings(isEmptyState: Boolean) {
        binding.run {
            ComponentUtil.setVisible(emptyStateInfo, isEmptyState)
            if (PaymentPrefManager.getInstance().prefs.getBoolean("TRANSACTION_HISTORY_SERVICE", false)) {
                return
            }
            if (isEmptyState) {
                emptyStateTextIndex = (emptyStateTextIndex + 1) % 10
                showShimmerEffect(true)
                // The no-argument Handler binds to the calling thread's looper, here the main
                // thread, and hides the shimmer 1000 ms later whatever has happened in the
                // meantime.
                Handler().postDelayed({ showShimmerEffect(false) }, 1000L)
                tvEmptyStateMessage.text = emptyStateTextArray[emptyStateTextIndex]
                ivEmptyState.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (emptyStateTextIndex % 2 == 0) R.drawable.ic_empty_state_image_1 else R.drawable.ic_empty_state_image_2
                    )
                )
            }
        }
    }

    /**
     * Guest sessions never run the action. They are sent to the host's login with an empty entry
     * point, and nothing happens when no listener is attached.
     */
    private fun checkGuestUser(action: () -> Unit) {
        when {
            SessionManager.getInstance().isGuestUser() -> {
                listener?.callLoginFromPaymentTab("")
            }
            else -> action()
        }
    }

    /**
     * Built on first use. Only removeMessages(0) is called on it, on a banner page change and in
     * onPause.
     */
    private val pagerHandler by lazy {
        createPagerHandler()
    }

    /**
     * Built on first use and given this fragment for both constructor arguments. onViewCreated
     * sets it as the banner pager's adapter.
     */
    private val paymentBannerAdapter by lazy {
        PaymentBannerAdapter(this, this)
    }

    /**
     * Logs ppob_buy_button_clicked with the tile's analytics_name, or an empty string when the
     * block or the name is null, and then triggers the survey keyed by that same name.
     */
    private fun handleAnalytics(fragmentBodyBlock: BodyBlock?) {
        val propBuilder: AppAnalytics.PropBuilder = AppAnalytics.PropBuilder()
        propBuilder.putValue("ppob_type", fragmentBodyBlock?.analytics_name ?: "")
        propBuilder.putValue("entry_point", "pembayaran_tab")
        AppAnalytics.logEventWithProps("ppob_buy_button_clicked", propBuilder, true, false)
        val analyticName = fragmentBodyBlock?.analytics_name ?: ""
        TalsanoAnalytics.triggerSurvey(requireActivity(), analyticName)
    }

    /**
     * Keeps only the banners that neither removal check rejects. The banner pager is hidden when
     * none are left, and the tab dots show only for two or more banners: three banners with one
     * rejected leave two, so pager and dots both show. The KYC removal check may call view model
     * hide methods as a side effect while filtering. It ends by refreshing the KYC badge and
     * notifying the host.
     */
    private fun handleBannerList(bannerList: List<PaymentBannerInfoResponse>) {
        val list = ArrayList<PaymentBannerInfoResponse>()
        for (bannerItem in bannerList) {
            if (!shouldRemoveKycBanner(bannerItem) && !shouldRemoveQrisBanner(bannerItem)) {
                list.add(bannerItem)
            }
        }
        val kycBannerModel = bannerList.find {
            it.meta?.bannerType.equals("kyc")
        }
        binding.run {
            if (list.isEmpty()) {
                vpPaymentBanner.setGone()
                tbPaymentBanner.setGone()
            } else {
                vpPaymentBanner.setVisible()
                if (list.size > 1) {
                    tbPaymentBanner.setVisible()
                } else {
                    tbPaymentBanner.setGone()
                }
            }
        }
        // The adapter gets the filtered list together with the view model's current qrisData.
        paymentBannerAdapter.setItem(list, viewModel.qrisData)
        setKycInfo()
    }

    /**
     * A null or empty message falls back to the default error blurb, so the sheet always has text.
     * Both null and "" give the default, and "Timeout" is shown as it is.
     */
    private fun handleError(errorMessage: String?) {
        val bottomSheet = ErrorBottomSheet.newInstance(
            ErrorBottomSheet.Companion.ApiErrorType.CUSTOM,
            errorMessage?.ifEmpty { getString(R.string.default_error_msg_blurb) } ?: getString(R.string.default_error_msg_blurb),
            getString(R.string.okay),
            getString(R.string.tnc)
        )
        bottomSheet.show(childFragmentManager, "ApiErrorBottomSheet")
    }

    /**
     * Public entry point. It first switches the screen to the loading look through hideViews. The
     * status text is decided in a fixed order: a blocked bank wins, then an approved user, then
     * finalStatus. A null finalStatus gives text 3. REJECTED turns on the error state and picks
     * the QRIS or KYC message. PENDING and INITIAL give text 4. Any other value depends on whether
     * a bank id is stored. For example, a status of VERIFIED with an empty qrisBankId gives the
     * error state and text 5.
     */
    fun handleQrisResponse(blockedQrisBank: Boolean) {
        binding.run {
            hideViews()
            val fragmentManager = childFragmentManager
            val qrisButton = qrisDetailsButton
            val qrisInfo = PaymentPrefManager.getInstance().getQrisInfo()
            val buttonBinding = qrisButton.viewBinding
            val buttonContext = qrisButton.context
            val statusText = when {
                blockedQrisBank -> {
                    qrisButton.setErrorState()
                    buttonContext.getString(R.string.payment_tab_text_2)
                }
                qrisInfo.isApprovedQrisUser -> buttonContext.getString(R.string.payment_tab_text)
                else -> when (qrisInfo.finalStatus) {
                    null -> buttonContext.getString(R.string.payment_tab_text_3)
                    "REJECTED" -> {
                        qrisButton.setErrorState()
                        when {
                            // The QRIS failure is checked before the KYC failure, so when both
                            // failed the QRIS message wins. When neither failed, the QRIS message
                            // is used as the fallback.
                            qrisInfo.qrisStatus == "FAILED_VERIFICATION" -> buttonContext.getString(R.string.payment_tab_qris_status)
                            qrisInfo.kycStatus == "FAILED_VERIFICATION" -> buttonContext.getString(R.string.payment_tab_kyc_status)
                            else -> buttonContext.getString(R.string.payment_tab_qris_status)
                        }
                    }
                    "PENDING", "INITIAL" -> buttonContext.getString(R.string.payment_tab_text_4)
                    else -> {
                        if (!qrisInfo.qrisBankId.isNullOrEmpty()) {
                            buttonContext.getString(R.string.payment_tab_text)
                        } else {
                            qrisButton.setErrorState()
                            buttonContext.getString(R.string.payment_tab_text_5)
                        }
                    }
                }
            }
            buttonBinding.tvStatus.text = statusText
            // Captures this fragment's child fragment manager so the details sheet opened by the
            // button is owned by this fragment.
            buttonBinding.btnDetails.setOnClickListener {
                qrisButton.onDetailsClicked(fragmentManager)
            }
        }
    }

    /**
     * A null saldoEnabled counts as disabled and hides the whole saldo group. When saldo is
     * enabled, a null balance hides the group and layout, and the balance user property is set
     * only for a non-null balance. The cashback line treats null as zero. When both amounts are
     * zero, it offers buying a product, which starts a top-up; otherwise it shows the formatted
     * cashback and opens the cashback history. For example, a balance of 0.0 with a null cashback
     * shows the buy label.
     */
    private fun handleSaldoResponse(state: PaymentTabViewModel.ViewState) {
        binding.run {
            val isSaldoEnabled = state.saldoEnabled ?: false
            if (isSaldoEnabled) {

                this.saldoGroup.visibility = (state.saldoBalance != null).visibilityOf()
                this.saldoLayout.visibility = (state.saldoBalance != null).visibilityOf()

                val balanceText = if (state.saldoBalance != null) Utility.formatAmount(
                    state.saldoBalance
                ) else getString(R.string.rp0)

                this.tvSaldoBalance.text = balanceText
                state.saldoBalance?.let {
                    AppAnalytics.setUserProperty(
                        "current_wallet_balance_saldo", it.toDouble().toString()
                    )
                }

                val saldoBalance = state.saldoBalance.orZero()
                if (saldoBalance == 0.0 && state.cashbackBalance.orZero() == 0.0) {
                    this.tvCashbackBalance.text = getString(R.string.buy_product)
                    this.tvCashbackBalance.setOnClickListener {
                        topupSaldoInitiated()
                    }
                }
                else {
                    this.tvCashbackBalance.text = getString(R.string.cashback_balance, Utility.formatAmount(
                        state.cashbackBalance))
                    // singleClick is used here and setOnClickListener in the other branch. Each
                    // state update replaces the click action of this same view.
                    this.tvCashbackBalance.singleClick {
                        openCashbackHistory()
                    }
                }
            } else {
                saldoGroup.setGone()
            }
        }
    }

    /**
     * Puts the screen into its loading look: the error, empty and content containers are hidden
     * and only the loading group shows. viewState loading and handleQrisResponse both use it.
     */
    private fun hideViews() {
        binding.run {
            this.errorStateGroup.setGone()
            this.emptyStateInfo.setGone()
            this.loadingStateGroup.setVisible()
            this.coordinatorLayout.setGone()
        }
    }

    /**
     * Builds a new adapter on each call, with this fragment as the row callback. It passes the
     * view model's linkedOrdersMap so the rows read the linked orders that the view model fetches.
     */
    private fun initAdapter() {
        adapter = OrderHistoryAdapter(
            this,
            viewModel.linkedOrdersMap
        )
        binding.rvPaymentHistory.adapter = adapter
        binding.rvPaymentHistory.layoutManager = LinearLayoutManager(this.context)
    }

    /**
     * Wires the click handlers that depend on the book. Create payment is debounced to 500 ms,
     * ignored when the fragment is detached, and gated by the guest check; the view model answers
     * with GoToCreatePayment, which opens the payment options sheet. History opens filtered by the
     * given bookId, and both saldo views open the saldo history.
     */
    private fun initBookData(bookId: String?, businessName: String?) = binding.run {
        btnCreatePayment.setSingleClickListener(500L) {
            if (context != null) {
                checkGuestUser {
                    AppAnalytics.trackConditionalEvent(true, true, true, "pembayaran_create_payment_clicked")
                    viewModel.onCreatePaymentClicked()
                }
            }
        }
        tvBusinessName.text = businessName
        // Built only when missing, so repeated SetBookData states keep the rows already shown.
        // setPaymentList handles a rebuild after restore.
        if (adapter == null) {
            this@PaymentTabFragment.initAdapter()
        }
        // Logs with entry_point see_all. seeAllOrders logs the same event with scroll_down, which
        // tells the two ways into history apart.
        tvSeeAllHistory.singleClick {
            AppAnalytics.logEventWithProps("payment_pembayaran_history", AppAnalytics.PropBuilder().apply {
                putValue("entry_point", "see_all")
            }, true, true)
            TalsanoAnalytics.triggerSurvey(requireActivity(), "payment_pembayaran_history")
            this@PaymentTabFragment.startHistoryActivity(bookId)
        }

        btnTopupSaldo.setSingleClickListener(500L) {
            this@PaymentTabFragment.topupSaldoInitiated()
        }

        ivSaldoInfo.setOnClickListener {
            SaldoTutorialBottomSheet().show(
                childFragmentManager,
                SaldoTutorialBottomSheet::class.java.simpleName
            )
        }

        tvSaldoHistory.singleClick {
            openSaldoHistory()
        }

        tvSaldoBalance.singleClick {
            openSaldoHistory()
        }
    }

    /**
     * Uses the session's business id, not the bookId from SetBookData, and opens the bonus tab.
     * openSaldoHistory below differs only in the tab.
     */
    private fun openCashbackHistory() {
        startActivity(
            OrderHistoryActivity.createIntent(
                requireContext(),
                SessionManager.getInstance().businessId,
                PaymentConst.HISTORY_TABS.SALDOBONUS
            )
        )
    }

    private fun openSaldoHistory() {
        startActivity(
            OrderHistoryActivity.createIntent(
                requireContext(),
                SessionManager.getInstance().businessId,
                PaymentConst.HISTORY_TABS.SALDO
            )
        )
    }

    /**
     * When PaymentUtils.isFeatureAllowed("PPOB") returns true, the KYC/KYB sheet opens on the
     * parent fragment manager and nothing is routed. Otherwise the link is routed, and if routing
     * fails the legacy category link is tried with the same category.
     */
    private fun redirect(redirection : String, category : String) {
        if (PaymentUtils.isFeatureAllowed("PPOB")) {
            PaymentUtils.showKycKybBottomSheet(parentFragmentManager, "ppob")
        } else {
            val link = SourceLink(requireActivity(), redirection)
            neuro.route(link, this, { onRedirectDone() }) {
                redirectWithLegacyLink(category)
            }
        }
    }

    /**
     * Appends the category as it is to a fixed product link and routes it. Both the success and
     * failure lambdas do nothing, so a failed legacy route ends silently.
     */
    internal fun redirectWithLegacyLink(category : String){
        val ppobCategoryDestinationLink = "exampleapp://launch.example/ppob/product?category=$category"
        val link = SourceLink(requireActivity(), ppobCategoryDestinationLink)
        neuro.route(link, this, { onLegacyLinkRedirectDone() }) {}
    }

    /**
     * Checks the link parameter first, then data, and accepts a value only when it starts with
     * "http". For example, a link value that starts with "ftp" together with an http data value
     * returns the data value. The result is an empty string when neither qualifies, and
     * bannerClick treats that as having no embedded web URL.
     */
    private fun retrieveWeblinkUrl(uri: Uri): String {
        uri.getQueryParameter("link")?.let {
            if (it.startsWith("http")) {
                return it
            }
        }
        uri.getQueryParameter("data")?.let {
            if (it.startsWith("http")) {
                return it
            }
        }
        return ""
    }

    /**
     * ADVANCED and SUPREME get their own badges. Every other tier, including null, gets the basic
     * badge. The host listener is notified afterwards so it can update its own KYC display.
     */
    private fun setKycInfo() {
        val kycTier = PaymentPrefManager.getInstance().getKycTier()
        binding.run {
            val icon = when (kycTier) {
                KycTier.ADVANCED -> R.drawable.ic_kyc_advanced_badge
                KycTier.SUPREME -> R.drawable.ic_kyc_supreme_badge
                else -> R.drawable.ic_kyc_basic_badge
            }
            tutorialBanner.viewBinding.ivKycBadge.setImageResource(icon)
        }
        listener?.setKycInfo()
    }

    /**
     * Stops the pull-to-refresh spinner and rebuilds the adapter when it is missing or a restore
     * just happened. The rows are the orders in order plus one SEE_ALL_ORDERS row at the end, so
     * three payments give four rows and an empty list gives a single see-all row.
     */
    private fun setPaymentList(list: List<PaymentHistory>) {
        binding.run {
            swipeRefreshLayout.isRefreshing = false
            if (adapter == null || afterRestoreState) {
                initAdapter()
                afterRestoreState = false
            }
            val paymentEntries = ArrayList<OrderHistoryData>().apply {
                list.forEach { add(OrderHistoryData(it,  null, null, OrderHistoryAdapter.Companion.ViewType.ORDER)) }
                add(OrderHistoryData(null, null, null, OrderHistoryAdapter.Companion.ViewType.SEE_ALL_ORDERS))
            }
            adapter?.allOrders = paymentEntries as ArrayList<OrderHistoryData>
            // allOrders and displayedOrders are given the same list instance.
            adapter?.displayedOrders = paymentEntries
            // A full rebind, since the whole list instance was replaced.
            adapter?.notifyDataSetChanged()
        }
    }

    private fun setSavingPaymentInfo(paymentMetadata: PaymentMetadata) {
        binding.run {
            paymentTransactionsInfoView.setPaymentTransactionsInfo(paymentMetadata)
        }
    }

    /**
     * A null summary only writes Rp0 into both amounts. It leaves summaryGroup visibility, the
     * click handlers and the stored count untouched. A non-null summary makes the incoming and
     * outgoing blocks open history filtered to IN (type 0) or OUT (type 1), and it stores
     * countAll, or 0 when null, in the feature preferences.
     */
    private fun setSummaryData(summaryResponse: PaymentSummaryResponse?, bookId: String?) {
        if (summaryResponse == null) {
            binding.tvPaymentInAmount.text = getString(R.string.rp0)
            binding.tvPaymentOutAmount.text = getString(R.string.rp0)
            return
        }
        binding.run {
            tvPaymentInAmount.text = Utility.formatAmount(summaryResponse.amount?.paymentIn)
            tvPaymentOutAmount.text = Utility.formatAmount(summaryResponse.amount?.paymentOut)
            summaryGroup.setVisible()
            layoutPaymentIn.singleClick {
                startHistoryActivity(bookId, 0)
            }
            layoutPaymentOut.singleClick {
                startHistoryActivity(bookId, 1)
            }
        }
        val editor = FeaturePrefManager.getInstance().editor
        editor.putInt("PAYMENT_TRANSACTION_COUNT", summaryResponse.countAll ?: 0)
        editor.apply()
    }

    /**
     * Only KYC banners can be removed here. A banner is dropped whenever qrisData has any non-null
     * finalStatus. Otherwise, with a verified KYC tier, a VERIFIED or MANUALLY_VERIFIED KYB
     * returns whatever hideAccountVerifiedBanner returns, and an INITIAL or null KYB returns
     * hideKybPendingBanner's result. Every other mix keeps the banner. For example, a verified
     * tier with a KYB status of INITIAL asks the pending-banner check.
     */
    private fun shouldRemoveKycBanner(banner: PaymentBannerInfoResponse): Boolean {
        if (banner.meta?.bannerType != "kyc") {
            return false
        }
        if (viewModel.qrisData?.finalStatus != null) {
            return true
        }
        val paymentPrefManager = PaymentPrefManager.getInstance()
        val kycTier = paymentPrefManager.getKycTier()
        val kybStatus = paymentPrefManager.getKybStatus()
        return if (kycTier.isVerified() &&
            (kybStatus == KybStatus.MANUALLY_VERIFIED || kybStatus == KybStatus.VERIFIED)
        ) {
            viewModel.hideAccountVerifiedBanner()
        } else if (kycTier.isVerified() && (kybStatus == KybStatus.INITIAL || kybStatus == null)) {
            viewModel.hideKybPendingBanner()
        } else {
            false
        }
    }

    /**
     * Only QRIS banners can be removed here. A banner is dropped when the QRIS payment book id is
     * known and differs from the session business: a book of "A" under a business of "B" is
     * removed. It is also dropped when finalStatus is VERIFIED. A null book id skips the first
     * test.
     */
    private fun shouldRemoveQrisBanner(banner: PaymentBannerInfoResponse): Boolean {
        if (banner.meta?.bannerType != "qris") {
            return false
        }
        val paymentBookId = viewModel.qrisData?.metadata?.qris?.paymentBookId
        val businessId = SessionManager.getInstance().businessId
        if (paymentBookId != null && paymentBookId != businessId) {
            return true
        }
        return viewModel.qrisData?.finalStatus == "VERIFIED"
    }

    /**
     * The remote config text wins, and the string resource is used when it is null. The text is
     * set and the hide action scheduled before the snackbar is made visible.
     */
    private fun showAppealFlowSuccessSnackbar() {
        if (::binding.isInitialized) {
            binding.run {
                val appealText = RemoteConfigUtils.getPaymentConfig().appealFlowSubmittedText ?: getString(R.string.appeal_review_success_msg)
                tvSnackbar.run {
                    text = appealText
                    setDelayedAction { setGone() }
                    setVisible()
                }
            }
        }
    }

    /**
     * The container's visibility follows the remote flag, but a new HomeBnplFragment is put in
     * place on every call even when the container is hidden. Leftover child views are removed
     * first, then the transaction swaps in the new fragment.
     */
    private fun showBnplSaldoView() {
        binding.run {
            val isBnplFeatureEnabled = RemoteConfigUtils.getRemoteConfig().getBoolean(
                "show_saldo_bnpl_fragment"
            )
            bnplSaldoContainer.visibility = isBnplFeatureEnabled.visibilityOf()
            val fragment = HomeBnplFragment.createIntent("pembayaran")
            val fragmentManager = childFragmentManager
            // Old views are cleared before another fragment replaces the one in the same container
            // on each call.
            if (bnplSaldoContainer.childCount > 0) {
                bnplSaldoContainer.removeAllViews()
            }
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(bnplSaldoContainer.id, fragment)
            fragmentTransaction.commit()
        }
    }

    /**
     * Hides the list, the summary and the history, but brings the summary and history back when
     * the TRANSACTION_HISTORY_SERVICE preference is true. That is the same preference that makes
     * changeEmptyStateWordings skip the rotating wording.
     */
    private fun showEmptyStateUI() {
        binding.run {
            coordinatorLayout.setVisible()
            swipeRefreshLayout.setGone()
            summaryGroup.setGone()
            transactionHistoryLayout.setGone()
            if (PaymentPrefManager.getInstance().prefs.getBoolean("TRANSACTION_HISTORY_SERVICE", false)) {
                summaryGroup.setVisible()
                transactionHistoryLayout.setVisible()
            }
        }
    }

    /**
     * Opens the payment options sheet with the buat_pembayaran entry point. Nothing in this method
     * checks a whitelist before it shows.
     */
    private fun showPaymentOptionsIfWhitelisted() {
        PaymentOptionsBottomSheet().apply {
            arguments = Bundle().apply {
                putString("entry_point", "buat_pembayaran")
            }
        }
            .show(childFragmentManager, PaymentOptionsBottomSheet::class.java.simpleName)

    }

    /**
     * Anchors the create-payment coachmark to the floating button under the id
     * TUTORIAL_PEMBAYARAN_CTA. Pressing its button leads onOnboardingButtonClicked to the PPOB
     * coachmark.
     */
    private fun showPaymentsCoachmark() {
        val activity: FragmentActivity = requireActivity()
        val actionButton: ExtendedFloatingActionButton = binding.btnCreatePayment
        val buttonId: Int = R.drawable.ic_payments_tab
        val buttonText: String = getString(R.string.create_payment_button_shortname)

        val coachmarkTitle: String =  getString(R.string.create_payment_coachmark_1_full_name)
        onboardingWidget = OnboardingWidget.build(activity, this,
            "TUTORIAL_PEMBAYARAN_CTA",
            actionButton,
            buttonId,
            buttonText,
            coachmarkTitle,
            "",
            FocusGravity.CENTER,
            ShapeType.ROUND_RECT,
            1,1,true,true,
            0
        )
    }

    /**
     * Reads remote config in two steps. payments_fragment_data parses into a block whose
     * body_block_name names a second remote config key, and that key parses into the tile body. A
     * null first result stops here. A null body_block_name or body throws through the non-null
     * assertions. The tiles are added through the activity's fragment manager into this fragment's
     * container, tagged by category, after any old child views are removed.
     */
    private fun showPpobCategories() {
        val gson = Gson()
        val type: Type = object : TypeToken<FragmentBlock?>() {}.type
        val fragmentBlock = gson.fromJson<FragmentBlock>(
            RemoteConfigUtils.getRemoteString("payments_fragment_data"),
            type
        ) ?: return // no payments_fragment_data in remote config: no PPOB tiles
        val bodyType: Type = object : TypeToken<FragmentBodyBlock?>() {}.type
        val fragmentBodyBlock = gson.fromJson<FragmentBodyBlock>(
            RemoteConfigUtils.getRemoteString(
                fragmentBlock.body_block_name!!
            ), bodyType
        )


        val ppobView = BukuTileView.newInstance(
            fragmentBodyBlock!!,
            fragmentBlock,
            true,
            this,
            openShowMore
        )

        binding.run {
            val cacheFragment = ppobCategoriesContainer
            if (cacheFragment.childCount > 0) cacheFragment.removeAllViews()
            activity?.supportFragmentManager?.beginTransaction()?.run {
                add(ppobCategoriesContainer.id, ppobView, fragmentBlock.category)
                commit()
            }
        }
    }

    /**
     * Skips the PPOB coachmark unless its layout is visible. The 200 ms delay lets layout settle.
     * The activity is checked again after the delay because it may have been detached or be
     * finishing by then.
     */
    private fun showPpobCoachmark() {
        if (binding.ppobLayout.visibility != View.VISIBLE) return

        scope.launch {
            delay(200L)
            if (activity != null && !requireActivity().isFinishing) {
                onboardingWidget = OnboardingWidget.build(
                    requireActivity(),
                    this@PaymentTabFragment,
                    "TUTORIAL_PPOB_INTRODUCTION",
                    binding.ppobCoachmarkAnchor,
                    R.drawable.ic_payments_tab,
                    getString(R.string.ppob_title),
                    getString(R.string.ppob_desc_one),
                    getString(R.string.ppob_desc_two),
                    FocusGravity.CENTER,
                    ShapeType.RECTANGLE_FULL,
                    1,
                    1,
                    true,
                    true,
                    0
                )
            }
        }
    }

    private fun showQrisSuccessSnackbar() {
        if (::binding.isInitialized) {
            binding.run {
                val qrisText = RemoteConfigUtils.getPaymentConfig().qrisSuccessMessage ?: getString(R.string.qris_success_msg)
                tvSnackbar.run {
                    text = qrisText
                    setDelayedAction { setGone() }
                    setVisible()
                }
            }
        }
    }

    /**
     * Like the PPOB coachmark but without the delay, and anchored to the saldo layout. Its id
     * TUTOR_SALDO_BENEFITS has no follow-up in onOnboardingButtonClicked, so the coachmark chain
     * ends here.
     */
    private fun showSaldoCoachmark() {
        if (binding.saldoLayout.visibility != View.VISIBLE) return

        scope.launch {
            if (activity != null && !requireActivity().isFinishing) {
                onboardingWidget = OnboardingWidget.build(
                    requireActivity(),
                    this@PaymentTabFragment,
                    "TUTOR_SALDO_BENEFITS",
                    binding.saldoLayout,
                    R.drawable.ic_payments_tab,
                    getString(R.string.saldo_coachmark_title),
                    getString(R.string.saldo_coachmark_desc),
                    getString(R.string.learn_more),
                    FocusGravity.CENTER,
                    ShapeType.RECTANGLE_FULL,
                    1,
                    1,
                    true,
                    true,
                    0
                )
            }
        }
    }

    /**
     * Content and shimmer are always set to opposite visibility, so exactly one of the two shows.
     */
    private fun showShimmerEffect(showShimmerEffect: Boolean) {
        binding.run {
            ComponentUtil.setVisible(emptyStateContent, !showShimmerEffect)
            ComponentUtil.setVisible(emptyStateShimmer, showShimmerEffect)
        }
    }

    /**
     * A null message leaves the snackbar text empty while still showing it and scheduling the
     * hide.
     */
    private fun showSuccessSnackbar(message: String?) {
        if (::binding.isInitialized) {
            binding.run {
                tvSnackbar.run {
                    text = message
                    setDelayedAction { setGone() }
                    setVisible()
                }
            }
        }
    }

    /**
     * Only moves the banner pager back to its first page when the adapter holds items. Nothing in
     * this method starts a timer.
     */
    private fun startBannerAutoScrolling() {
        paymentBannerAdapter.run {
            if (itemCount > 0) {
                binding.vpPaymentBanner.setCurrentItem(0)
            }
        }
    }

    /**
     * Type 0 filters to IN and 1 to OUT. The default -1, or any other value, passes null, which
     * means no filter. Nothing opens when the fragment is detached or bookId is null.
     */
    private fun startHistoryActivity(bookId: String?, type: Int = -1) {
        if (context != null && bookId != null) {
            val paymentTypeList = when (type) {
                0 -> arrayListOf("IN")
                1 -> arrayListOf("OUT")
                else -> null
            }

            startActivity(
                OrderHistoryActivity.createIntent(
                    requireContext(),
                    bookId,
                    productFilters = paymentTypeList
                )
            )
        }
    }

    /**
     * Logs the click with the current saldo balance. A null balance or missing view state is
     * logged as zero through orZero, because let also runs on null. It then routes the saldo link.
     * If routing fails, it shows the KYC/KYB sheet when isFeatureAllowed("SALDO_IN") returns true
     * and opens TopupSaldoActivity otherwise, and in both cases it records the routing throwable
     * in Crashlytics.
     */
    private fun topupSaldoInitiated() {
        AppAnalytics.logEventWithProps(
            "wallet_top_up_click", AppAnalytics.PropBuilder().apply {
                putValue("entry_point", "pembayaran")
                putValue("wallet", "saldo")
                viewModel.viewState.value?.saldoBalance.let {
                    putValue(
                        "current_wallet_balance",
                        it.orZero()
                    )
                }
            },
            true, true
        )
        Utilities.callBureau(
            "wallet_top_up_click",
            "wallet_top_up_payment_tab"
        )
        val link = SourceLink(requireActivity(), "exampleapp://launch.example/saldo?entry_point=payments")
        neuro.route(link, this, { onTopupNoop() }) {
            if (PaymentUtils.isFeatureAllowed("SALDO_IN")) {
                PaymentUtils.showKycKybBottomSheet(childFragmentManager, "saldo")
            } else {
                startActivity(TopupSaldoActivity.createIntent(requireContext()))
            }
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * A block counts as available only when is_available is exactly true; null is treated as
     * unavailable. When PaymentUtils.isFeatureAllowed("PPOB") is true, the KYC/KYB sheet returns
     * early with no analytics. Otherwise links are tried in order: the neuro link, then the app
     * link, then the web link, and the web link needs a network connection or shows the offline
     * dialog. Analytics are logged even when every link is blank.
     */
    private fun trackAndStartPpob(fragmentBodyBlock: BodyBlock?) {
        if (fragmentBodyBlock?.is_available == true) {
            if (PaymentUtils.isFeatureAllowed("PPOB")) {
                PaymentUtils.showKycKybBottomSheet(childFragmentManager, "ppob")
                return
            } else {
                val deeplinkByNeuro = fragmentBodyBlock?.deeplinkAppNeuro ?: ""
                val legacyDeeplinkApp = fragmentBodyBlock?.deeplink_app ?: ""
                val legacyDeeplinkWeb = fragmentBodyBlock?.deeplink_web ?: ""
                val category = fragmentBodyBlock?.ppobCategoryName ?: ""
                when {
                    deeplinkByNeuro.isNotBlank() -> redirect(deeplinkByNeuro, category)
                    legacyDeeplinkApp.isNotBlank() -> redirect(legacyDeeplinkApp, category)
                    legacyDeeplinkWeb.isNotBlank() -> {
                        if (Utility.isNetworkConnected()) {
                            startActivity(WebviewActivity.createIntent(requireActivity(), legacyDeeplinkWeb, fragmentBodyBlock?.display_name))
                        } else {
                            NoInternetAvailableDialog.show(childFragmentManager)
                        }
                    }
                    else -> {}
                }
            }
            handleAnalytics(fragmentBodyBlock)
        }
        else {
            PpobUtils.showPpobUnAvailable(requireContext(), fragmentBodyBlock?.ppobCategoryName ?: "")
        }
    }

    /**
     * Redraws only the one row whose linked orders changed.
     */
    private fun updateLinkedOrders(adapterPos: Int) {
        adapter?.notifyItemChanged(adapterPos)
    }

    /**
     * A KYC banner logs kyc_cta_clicked unless its status is pending, pending manual verification
     * or null. Every click logs the carousel event. For URLs containing qris/start, entry_point
     * and location are appended. The separator is & when the embedded web URL has a query, or,
     * when there is no embedded URL, when the outer URL has one; otherwise it is ?. For example, a
     * qris/start URL with no query and no link or data parameter gets
     * ?entry_point=qris_banner&location=pembayaran.
     */
    override fun bannerClick(
        url: String,
        isKyc: Boolean,
        status: KycStatus?,
        bannerTitle: String?,
        index: Int
    ) {
        if (isKyc) {
            when (status) {
                KycStatus.PENDING_MANUAL_VERIFICATION, KycStatus.PENDING_VERIFICATION, null -> {
                    /* no-op */
                }
                else -> {
                    val props = AppAnalytics.PropBuilder().apply {
                        putValue("entry_point", "pembayaran")
                        putValue("business_category", viewModel.getBook()?.bookType)
                    }
                    AppAnalytics.logEventWithProps("kyc_cta_clicked", props, true, true)
                }
            }
        }
        val props = AppAnalytics.PropBuilder().apply {
            putValue("entry_point", "payments home page")
            putValue("index", index)
            putValue("landing_url", url)
            putValue("banner_title", bannerTitle)
            putValue("banner_location", "pembayaran")
        }
        AppAnalytics.logEventWithProps("click_carousel_banner", props, false, false)

        var weblink = url
        if (weblink.contains("qris/start")) {
            val parsedUri = Uri.parse(url)
            val webUrl = retrieveWeblinkUrl(parsedUri)
            val argChar = when {
                webUrl.isNotBlank() -> {
                    if (Uri.parse(webUrl).query.isNotNullOrBlank()) "&" else "?"
                }
                else -> {
                    if (parsedUri.query.isNotNullOrBlank()) "&" else "?"
                }
            }

            weblink = "$url${argChar}entry_point=qris_banner&location=pembayaran"
        }
        val link = SourceLink(requireActivity(), weblink)
        neuro.route(link, this, { onBannerClickDone() }) {}
    }

    /**
     * A null order id is ignored. The view model answers through event with LinkedItemsFetched or
     * ApiError carrying this adapterPos, and either one redraws that row.
     */
    override fun fetchLinkedOrders(orderId: String?, adapterPos: Int) {
        viewModel.fetchLinkedOrders(orderId ?: return, adapterPos)
    }

    fun getOpenShowMore(): Boolean {
        return openShowMore
    }

    /**
     * The given response is not read. The QRIS flow is opened with fixed entry labels and this
     * fragment's child fragment manager.
     */
    override fun handleQrisRedirection(qrisResponse: QrisResponse) {
        PaymentUtils.handleQrisClick(
            requireContext(),
            childFragmentManager,
            "payment",
            "qris",
            "qris_banner"
        )
    }

    override fun navigate(intent: Intent) {
        startActivity(intent)
    }

    /**
     * listener is kept only when the host implements PaymentTabFragmentListener. It stays null
     * otherwise, and every listener call is then skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PaymentTabFragmentListener) {
            listener = context
        }
        preferenceManager = PreferencesManager(context)
    }

    /**
     * Handles back in a fixed order. A showing coachmark is dismissed first and consumes the
     * press. Otherwise an attached host listener handles it. Only when neither applies is the
     * activity finished.
     */
    fun onBackPressed() {
        onboardingWidget?.let {
            if (it.isShown) {
                it.dismiss(isCompleted = false, isTargetClicked = false, isOnboardingOutside = true)
                return
            }
        }

        activity?.let {
            listener?.let { paymentListener ->
                paymentListener.handleNormalBackPressedFromPayment()
                return
            }
        }

        activity?.finish()
    }

    /**
     * Inflates without attaching to the container, and the fragment framework adds the root
     * itself. The root then becomes binding.root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TabLayoutPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Chains the coachmarks: the create-payment button leads to the PPOB coachmark, and PPOB leads
     * to saldo. A null id or any other id, such as the saldo one, does nothing.
     */
    override fun onOnboardingButtonClicked(id: String?, isFromHighlight: Boolean) {
        id?: return
        when (id) {
            "TUTORIAL_PPOB_INTRODUCTION" -> {
                showSaldoCoachmark()
            }
            "TUTORIAL_PEMBAYARAN_CTA" -> {
                showPpobCoachmark()
            }
        }
    }

    /**
     * Every dismissal, whatever its cause, reports the coachmark id to the view model.
     */
    override fun onOnboardingDismiss(
        id: String?,
        body: String?,
        isFromButton: Boolean,
        isFromCloseButton: Boolean,
        isFromOutside: Boolean,
    ) {
        viewModel.finishedCoachmark(id)
    }

    /**
     * Stops the view model's empty-state handler, removes the banner handler's messages with what
     * 0, and drops pending snackbar posts so none fire while paused.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopHandlerForEmptyState()
        pagerHandler.removeMessages(0)
        snackbarHandler?.removeCallbacksAndMessages(null)
        snackbarHandler = null
    }

    /**
     * A null block is ignored. A coming_soon of true shows the coming-soon dialog. False or null
     * asks the view model, and its IsPpobAvailable state leads to trackAndStartPpob.
     */
    override fun onPpobSelected(fragmentBodyBlock: BodyBlock?) {
        fragmentBodyBlock ?: return
        when (fragmentBodyBlock.coming_soon) {
            true -> PpobUtils.showPpobComingSoon(requireContext())
            else -> viewModel.checkPpobAvailability(fragmentBodyBlock)
        }
    }

    /**
     * Refreshes the view model, reads and then clears the launch arguments, and rebuilds the
     * tiles, the BNPL view and the empty wording as needed. The tutorial sheet shows at most once.
     * It needs the remote flag, a stored flag that defaults to true and is set false after
     * showing, and isFeatureAllowed("ADD_BANK_ACCOUNT") returning false; in that case any
     * coachmark is dismissed first. In every other case the view model checks the PPOB and saldo
     * coachmarks instead. The banner pager is reset last.
     */
    override fun onResume() {
        super.onResume()
        viewModel.handleOnResume()
        viewModel.getReminderFlag()
        arguments?.let {
            from = if (it.containsKey("from")) it.getString("from") else null
            it.clear()
        }
        if (openShowMore) {
            showPpobCategories()
        }
        if (RemoteConfigUtils.getRemoteConfig().getBoolean("show_saldo_bnpl_fragment")) {
            showBnplSaldoView()
        }

        // Replays the last empty state, so a tab that stays empty across two resumes advances the
        // wording index twice.
        changeEmptyStateWordings(isEmptyState)

        if (RemoteConfigUtils.getRemoteConfig().getBoolean("payment_landing_bottom_sheet")) {
            // show payment tutorial bottom sheet
            val preferenceManager = PaymentPrefManager.getInstance()
            if (preferenceManager.prefs.getBoolean("SHOW_PAYMENT_TUTORIAL_BOTTOM_SHEET", true)) {
                if (!PaymentUtils.isFeatureAllowed("ADD_BANK_ACCOUNT")) {
                    onboardingWidget?.let {
                        it.dismiss()
                    }
                    AppAnalytics.trackConditionalEvent(true, true, true, "Payment_new_user_bottomsheet")
                    PaymentTutorialBottomSheet().apply {
                        arguments = Bundle().apply {
                            putBoolean("is_from_landing", true)
                        }
                    }.show(
                        childFragmentManager,
                        PaymentTutorialBottomSheet::class.java.simpleName
                    )
                    val editor = preferenceManager.editor
                    editor.putBoolean("SHOW_PAYMENT_TUTORIAL_BOTTOM_SHEET", false)
                    editor.apply()
                }
                else {
                    viewModel.checkPpobAndSaldoCoachmark()
                }
            } else {
                viewModel.checkPpobAndSaldoCoachmark()
            }
        } else {
            viewModel.checkPpobAndSaldoCoachmark()
        }
        startBannerAutoScrolling()
    }

    /**
     * Sets up the banner pager so neighbouring pages peek in: clipping is turned off and three
     * pages are kept offscreen. The height is 22% of the screen width, so 1080 px gives 237 px
     * after toInt truncates 237.6; with no activity the width is 0 and so is the height. Padding
     * and shift both come from the same dimension.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val distanceToShift =
            resources.getDimensionPixelOffset(R.dimen.payment_banner_adapter_offset)
        val horizontalPadding =
            resources.getDimensionPixelOffset(R.dimen.payment_banner_adapter_offset)

        viewModel.getTransactionFeatureFlag()
        binding.vpPaymentBanner.let { pager ->
            pager.setClipToPadding(false)
            pager.setClipChildren(false)
            pager.setOffscreenPageLimit(3)

            val layoutParams = pager.getLayoutParams()
            val screenWidth = activity?.let { getScreenWidth(it) } ?: 0
            layoutParams.height = (screenWidth * 0.22).toInt()

            pager.setPageTransformer(PagerDepthTransformer(horizontalPadding, distanceToShift))
            pager.adapter = paymentBannerAdapter
            // Any page change drops pending handler messages with what 0.
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    pagerHandler.removeMessages(0)
                }
            })
        }

        binding.run {
            // The tab configuration callback is empty, so the tab layout only mirrors the page
            // count and position as indicator dots.
            TabLayoutMediator(tbPaymentBanner, vpPaymentBanner) { _, _ -> }.attach()
        }

        // Skipped when the fragment is detached or there is no business id. The stored timestamp
        // defaults to -1, meaning never synced. Fifteen days is 1,296,000,000 ms, so a sync
        // stamped sixteen days ago triggers a new one and one stamped ten days ago does not.
        val businessId = SessionManager.getInstance().businessId
        val ctx = context
        if (ctx != null && businessId != null) {
            val prefs = PaymentPrefManager.getInstance()
            val key = PaymentPrefManager.bankSyncTsKey(businessId)
            val lastSyncTs = prefs.prefs.getLong(key, -1L)
            val fifteenDaysMs = 15L * 24 * 60 * 60 * 1000

            val shouldSync = when {
                lastSyncTs == -1L -> true
                System.currentTimeMillis() - lastSyncTs > fifteenDaysMs -> true
                else -> false
            }

            if (shouldSync) {
                // Passes the business id as book_id and retries with exponential backoff starting
                // at 300,000 ms, which is five minutes.
                val request = OneTimeWorkRequestBuilder<BankAccountSyncWorker>()
                    .setInputData(workDataOf("book_id" to businessId))
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        300000L,
                        TimeUnit.MILLISECONDS
                    )
                    .addTag("BankAccountSyncWorker")
                    .build()

                // KEEP leaves any unfinished bank_accounts_sync work in place and discards this
                // new request, so repeated view creation never stacks duplicate syncs.
                WorkManager.getInstance(ctx).enqueueUniqueWork(
                    "bank_accounts_sync",
                    ExistingWorkPolicy.KEEP,
                    request
                )
            }
        }

    }

    /**
     * A non-null bundle means the view came back from saved state, and setPaymentList then
     * rebuilds the adapter once.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        afterRestoreState = savedInstanceState != null
    }

    /**
     * Rows whose detailService is EDC_ADAPTER, compared case-insensitively, stop here. A
     * CASHBACK_SETTLEMENT type is passed on as OUT, and other types pass unchanged. A missing
     * order id or type opens nothing.
     */
    override fun openOrderDetail(order: PaymentHistory) {
        // Orders served by the EDC adapter don't open the detail screen here
        val isSettlement = order.detailService?.equals(
            "EDC_ADAPTER",
            ignoreCase = true
        ) == true
        if (isSettlement) return

        val normalizedType = order.type?.let {
            if (it.equals("CASHBACK_SETTLEMENT", ignoreCase = true)) {
                "OUT"
            } else {
                it
            }
        }

        val orderId = order.orderId ?: return
        val paymentType = order.type ?: return

        PaymentHistoryDetailsActivity.createIntent(
            requireContext(),
            order.customerId, orderId, normalizedType, order.displayName,
            false,false, ledgerAccountId = order.ledgerAccountId).also {
            startActivity(it)
        }
    }

    /**
     * Reached from the see-all row. It logs with entry_point scroll_down and opens history for the
     * session's business id with no type filter.
     */
    override fun seeAllOrders() {
        AppAnalytics.logEventWithProps("payment_pembayaran_history", AppAnalytics.PropBuilder().apply {
            putValue("entry_point", "scroll_down")
        }, true, true)
        TalsanoAnalytics.triggerSurvey(requireActivity(), "payment_pembayaran_history")
        this@PaymentTabFragment.startHistoryActivity(
            SessionManager.getInstance().businessId
        )
    }

    /**
     * Has the same effect as setShowMore below: both write openShowMore, which is read on the next
     * resume and tile build.
     */
    fun setOpenShowMore(openShowMore: Boolean) {
        this.openShowMore = openShowMore
    }

    fun setShowMore(showMore: Boolean) {
        this.openShowMore = showMore
    }

    /**
     * Reloads QRIS and payment metadata, passing the stored QRIS_FEATURE_FLAG, which defaults to
     * false when unset.
     */
    fun setSubmittedKyc() {
        val preferenceManager = PaymentPrefManager.getInstance()
        viewModel.getQrisAndPaymentMetaData(
            preferenceManager.prefs.getBoolean(
                "QRIS_FEATURE_FLAG", false
            )
        )
    }

    /**
     * Starts the view model's view setup and builds the PPOB tiles and BNPL view. Refresh and
     * retry both call the same handleOnResume reload. The business name is read synchronously from
     * the repository, and a blank name gives empty text. The tutorial banner uses the same
     * ADD_BANK_ACCOUNT check as onResume to choose between the KYC/KYB sheet and the tutorial
     * sheet.
     */
    override fun setupView(view: View) {
        viewModel.handleOnCreateView()
        binding.run {
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.handleOnResume()
            }
            this@PaymentTabFragment.showPpobCategories()
            showBnplSaldoView()
            ivSideMenu.setOnClickListener {
                if (activity != null) {
                    (activity as MainActivity).handleSideMenuIconClick()
                }
            }
            val business = BusinessRepository.getInstance(context)
                .getBusinessByIdSync(User.getBusinessId())
            business?.let {
                val businessName = it.businessName ?: ""
                when {
                    Utility.hasValue(businessName) -> tvBusinessName.text = businessName
                    else -> tvBusinessName.text = ""
                }
            }

            tutorialBanner.setOnClickListener {
                if (PaymentUtils.isFeatureAllowed("ADD_BANK_ACCOUNT")) {
                    PaymentUtils.showKycKybBottomSheet(childFragmentManager, "payments")
                } else {
                    AppAnalytics.logEventWithProps("payment_tutorial_open", AppAnalytics.PropBuilder().apply {
                        putValue("type", "banner")
                    }, false, false)
                    PaymentTutorialBottomSheet().apply {
                        arguments = Bundle().apply {
                            putBoolean("is_from_landing", false)
                        }
                    }.show(
                        childFragmentManager,
                        PaymentTutorialBottomSheet::class.java.simpleName
                    )
                }
            }

            ivPpobInfo.setOnClickListener {
                showPpobCoachmark()
            }

            btnRetry.setOnClickListener {
                viewModel.handleOnResume()
            }
            // Loaded here, before any empty state is drawn. The CTA below logs the event indexed
            // by the current wording index and then shows the create-payment coachmark.
            emptyStateTextArray = resources.getStringArray(R.array.empty_state_texts_ongoing_address_provider)
            btnEmptyStateCta.setOnClickListener {
                AppAnalytics.trackConditionalEvent(
                    true, true, true,
                    PaymentConst.ctaEvents[emptyStateTextIndex]
                )
                showPaymentsCoachmark()
            }
        }
    }

    /**
     * Posts the appeal snackbar 500 ms later on a fresh main-looper handler. onPause cancels it if
     * the tab pauses first.
     */
    fun showAppealFlowSuccess() {
        snackbarHandler = Handler(Looper.getMainLooper())
        snackbarHandler?.postDelayed({ showAppealFlowSuccessSnackbar() }, 500L)
    }

    /**
     * True rebuilds the create-payment coachmark. False dismisses the stored one, if any, as not
     * completed and not target-clicked.
     */
    override fun showCoachMark(reShowCoachMark: Boolean) {
        if (reShowCoachMark) {
            showPaymentsCoachmark()
        } else {
            onboardingWidget?.dismiss(false, false, true)
        }
    }

    fun showKybSuccess() {
        KycKybBottomSheet.newInstance(KycKybBottomSheet.UseCase.KYB_SUBMITTED, null, "payments")
            .show(childFragmentManager, "KycKybRequiredBottomSheet")
    }

    fun showQrisSuccess() {
        snackbarHandler = Handler(Looper.getMainLooper())
        snackbarHandler?.postDelayed({ showQrisSuccessSnackbar() }, 500L)
    }

    /**
     * Hands the saldo response, which may be null, to the limits sheet as a parcelable argument.
     */
    override fun showSaldoLimits(saldoResponse: SaldoResponse?) {
        SaldoLimitsBottomSheet().apply {
            arguments = Bundle().also {
                it.putParcelable("saldo_response", saldoResponse)
            }
        }
            .show(childFragmentManager, SaldoLimitsBottomSheet::class.java.simpleName)
    }

    fun showSuccess(message: String) {
        snackbarHandler = Handler(Looper.getMainLooper())
        snackbarHandler?.postDelayed({ showSuccessSnackbar(message) }, 500L)
    }

    /**
     * Observes four streams. state and saldoState deliver one-shot content through
     * getContentIfNotHandled, so each item is handled once and a consumed or null item falls to
     * the no-op branch. viewState is applied in full on every emission. event follows the view
     * lifecycle, while the other three follow the fragment's own lifecycle.
     */
    override fun subscribeState() {
        viewModel.state.observe(this) {
            it?.getContentIfNotHandled().also { state ->
                when (state) {
                    is PaymentTabViewModel.State.SetBookData -> {
                        initBookData(state.bookId, state.businessName)
                    }
                    is PaymentTabViewModel.State.SetSummaryData -> {
                        setSummaryData(state.summaryResponse, state.bookId)
                    }
                    is PaymentTabViewModel.State.SetPaymentList -> {
                        setPaymentList(state.list)
                    }
                    PaymentTabViewModel.State.ShowPpobCoachmark -> {
                        showPpobCoachmark()
                    }
                    PaymentTabViewModel.State.showEmptyStateInfo -> {
                        changeEmptyStateWordings(true)
                    }
                    PaymentTabViewModel.State.ShowSaldoCoachmark -> {
                        showSaldoCoachmark()
                    }
                    is PaymentTabViewModel.State.IsPpobAvailable -> {
                        trackAndStartPpob(state.fragmentBodyBlock)
                    }
                    is PaymentTabViewModel.State.GoToCreatePayment -> {
                        showPaymentOptionsIfWhitelisted()
                    }
                    is PaymentTabViewModel.State.IsCRMReminderAvailable -> {
                        AppAnalytics.logEventWithProps("ppob_reminders", AppAnalytics.PropBuilder().apply {
                            putValue("entry_point", "pembayaran")
                        }, true, true)
                        startActivity(Intent(requireContext(), ReminderActivity::class.java))
                    }
                    is PaymentTabViewModel.State.BannerList -> {
                        handleBannerList(state.bannerList)
                    }
                    is PaymentTabViewModel.State.SetPaymentInfoSaving -> {
                        setSavingPaymentInfo(state.paymentMetadata)
                    }
                    is PaymentTabViewModel.State.ShowKybPendingBottomSheet -> {
                        QrisKYBPendingBottomSheet().apply {
                        }.show(childFragmentManager, "qris_kyb_pending_bottom_sheet")
                    }
                    else -> { /* no-op */ }
                }
            }
        }
        viewModel.saldoState.observe(this){
            it?.getContentIfNotHandled().also { state ->
                when (state) {
                    is PaymentTabViewModel.State.SaldoState -> {
                        state.saldoData?.let { saldoData ->
                            binding.saldoLimitsView.run {
                                // Remaining allowance is limit minus usage, with nulls read as
                                // zero. For example, a daily limit of 5,000,000 with 1,200,000
                                // used leaves 3,800,000.
                                val dailyBalanceRemaining =
                                    saldoData.debitDailyLimit.orZero() - saldoData.debitDaily.orZero()
                                val monthlyBalanceRemaining =
                                    saldoData.debitMonthlyLimit.orZero() - saldoData.debitMonthly.orZero()
                                setRemainingLimits(dailyBalanceRemaining, monthlyBalanceRemaining)
                                viewBinding.tvSeeLimits.run {
                                    setCompoundDrawables(
                                        end = R.drawable.ic_arrow_right_add_bank
                                    )
                                    setOnClickListener {
                                        showSaldoLimits(saldoData)
                                    }
                                }
                            }
                        }
                    }
                    else -> { /* no-op */
                    }
                }
            }
        }
        // A loading state shows only the loading look and returns. Otherwise the loading and
        // refresh indicators stop, errors and the empty wording follow the state, and the saldo
        // section is drawn only when the BNPL flag is off, being hidden otherwise. An empty state
        // hands visibility to showEmptyStateUI.
        viewModel.viewState.observe(this) { state ->
            if (state.showLoading) {
                hideViews()
                return@observe
            }
            binding.loadingStateGroup.setGone()
            binding.swipeRefreshLayout.isRefreshing = false
            binding.errorStateGroup.visibility = state.showError.visibilityOf()
            isEmptyState = state.showEmptyState
            changeEmptyStateWordings(state.showEmptyState)
            if (!RemoteConfigUtils.getRemoteConfig().getBoolean("show_saldo_bnpl_fragment")) {
                handleSaldoResponse(state)
            } else {
                binding.saldoGroup.setGone()
            }
            if (state.showEmptyState) {
                showEmptyStateUI()
            } else {
                binding.swipeRefreshLayout.setVisible()
                binding.summaryGroup.setVisible()
                binding.coordinatorLayout.setVisible()
            }
        }
        // ApiError first shows the error sheet and then redraws the affected row, the same as a
        // successful fetch does.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PaymentTabViewModel.Event.LinkedItemsFetched -> {
                    updateLinkedOrders(event.adapterPos)
                }
                is PaymentTabViewModel.Event.ApiError -> {
                    handleError(event.errorMessage)
                    updateLinkedOrders(event.adapterPos)
                }
                else -> { /* no-op */ }
            }
        }
        // Binds the create-payment button to this fragment's lifecycle for the progress-button
        // library, so progress drawables can be shown on it.
        bindProgressButton(
            binding.btnCreatePayment
        )
    }



    /**
     * The saldo tutorial sheet's top-up button takes the same path as the in-tab top-up button.
     */
    override fun tutorialTopupSaldoClicked() {
        topupSaldoInitiated()
    }

    override fun filterResultCount(count: Int) {
    }

}
