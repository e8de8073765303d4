package com.garlazo.activities.profile

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.garlazo.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.profile.ProfileTabViewModel.State
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.TabLayoutBusinessProfileBinding
import com.garlazo.dialogs.stocktab.StockTabWarningPopup
import com.garlazo.model.BannerInfo
import com.garlazo.neuro.api.Navigator
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.visibilityOf
import dagger.hilt.android.AndroidEntryPoint
import com.google.gson.Gson

@AndroidEntryPoint
class ProfileTabFragment : BaseTabFragment(),
    OnboardingWidget.OnboardingWidgetListener,
    Navigator {

    /**
     * Must be assigned before any state arrives, since every handler reads it.
     */
    lateinit var binding: TabLayoutBusinessProfileBinding


    override fun subscribeState() {
        viewModel.state.observe(this@ProfileTabFragment, Observer {
            // Each event is handled at most once: when getContentIfNotHandled yields null the
            // observer returns without acting, so states do not replay on re-delivery.
            when (val state = it?.getContentIfNotHandled() ?: return@Observer) {
                is State.ShowIncentiveLayout -> {
                    showIncentiveLayout(state.showLayout)
                }
                is State.SetProfilePins -> {
                    showProfilePins(state.profilePins)
                }
                is State.SetProfileData -> {
                    initProfileView(
                        state.trxCount, state.bookEntity, state.hasPendingPayment,
                        state.phoneNumber, state.hasEditCard, state.showPpobBanner
                    )
                }
                is State.ShowTokokoDownloadLayout -> {
                    showTokokoDownloadLayout(state.show)
                }
                is State.ShowPaymentReferral -> {
                    showPaymentReferral(state.show)
                }
                is State.SetPinUnlocked -> {
                    // The lock overlay is hidden before the adapter is told how many pins are
                    // unlocked.
                    binding.profilePinsBinding.lockLayout.visibility = GONE
                    profilePinAdapter.setLockstateForPins(state.count)
                }
                is State.ContinueUploadImage -> {
                    setProfilePic(state.uri.toString())
                }
                is State.ContinueOnUpdateClicked -> {
                    handleUpdateProcess(state.useFlexibleUpdate)
                }
                is State.OnSaldoBonusLoaded -> {
                    handleSaldoBonusData(state.saldoBonusResponse, state.tier)
                }
                is State.OnReferralDataLoaded -> {
                    handleReferralData(state.referralDataResponse)
                }
                is State.SetFloatingButtonVisibility -> {
                    setReferralFloatingButtonVisibility(state.count)
                }
                is State.SetFloatingButtonHide -> {
                    if(state.isVisible){
                        // Hides the floating button after 5000 ms by setting its count to 0; a
                        // later hide-off state cancels it.
                        handler.postDelayed({ setReferralFloatingButtonVisibility(0) }, 5000)
                    } else {
                        // Passing null clears every pending callback and message on this handler,
                        // not only the hide posted below.
                        handler.removeCallbacksAndMessages(null)
                    }
                }
                is State.HandlePaymentVisibility -> {
                    handlePaymentVisibility(state.hasBankAccount, state.paymentTabEnabled, state.hasTransaction)
                }
                is State.ShouldShowBankListCoachmark -> {
                    showBankListCoachmark(state.hasShownListBankCoachmark)
                }
                is State.ShowBanner -> {
                    val bannerUrl: String = if (state.showLendingBanner) {
                        RemoteConfigUtils.getRemoteString("profile_tab_lending_banner_url_new")
                    } else {
                        RemoteConfigUtils.getRemoteString("profile_tab_normal_banner_url_new")
                    }
                    var list : MutableList<BannerInfo> =
                        Gson().fromJson(bannerUrl, object : com.google.common.reflect.TypeToken<MutableList<BannerInfo?>?>() {
                        }.type)
                    // Keep banners whose minimum app version is met by this build (5563)
                    list = list.filter { it.bannerUrl != null && (it.appVersion == null || 5563 >= it.appVersion) } as MutableList<BannerInfo>
                    // Banners appear only when at least one survives the filter and the new home
                    // page is off; otherwise the pager's visibility is left unchanged.
                    if (list.isNotEmpty() && !RemoteConfigUtils.NewHomePage.isEnabled()) {
                        binding.viewPager.visibility = VISIBLE
                        // The tab indicator is only useful with more than one page, so a single
                        // banner shows without it.
                        if (list.size > 1) binding.tabLayout.visibility = VISIBLE
                        profileBannerAdapter.setItem(list)
                    }
                }
                is State.OnProfileTierLoaded -> {
                    binding.loyaltyWidget.apply {
                        setPoint(state.loyaltyAccount)
                        setTier(state.tier)
                        // Shown only for whitelisters; a later loyalty-visibility state overrides
                        // this.
                        visibility = state.isWhitelister.visibilityOf()
                    }
                    AppAnalytics.setUserProperty("current_quarter_tier", state.tier.tierName)
                }
                is State.OnLoyaltySectionVisibility -> {
                    binding.loyaltyWidget.visibility = state.isVisible.visibilityOf()
                }
                is State.GoToRegisterBankAccount ->  goToRegisterBankAccount()
                is State.SetSummaryData -> {
                    // The saved-money text is replaced only when paymentOut is above zero; a null
                    // count counts as zero. With paymentOut 2 the amount shown is the formatted
                    // 13000.0.
                    if (state.summaryResponse.count?.paymentOut.orZero() > 0){
                        binding.moneySavedBinding.textSecondary.text = SpannableStringBuilder(getString(R.string.total_strip_value_text)).apply {
                            val boldSpan = StyleSpan(Typeface.BOLD)
                            val initialLength = length
                            append(Utility.formatCurrencyOrZero(state.summaryResponse.count?.paymentOut.orZero() * 6500.0))
                            append("!")
                            // Bold covers only the appended amount and the "!", from the length
                            // before appending to the end.
                            setSpan(boldSpan, initialLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    // A null countAll is treated as 0, which hides the value.
                    binding.textValue.visibility = if ((state.summaryResponse.countAll ?: 0) > 0) VISIBLE else GONE
                }
                is State.ReturnCardBackground -> {
                    // Skipped when the fragment has no context, which happens while it is
                    // detached.
                    context?.let { context ->
                        binding.businessCardBinding.viewRowB.background =
                            ContextCompat.getDrawable(context, state.res)
                    }
                }
                is State.ChangeStockSwitchStatus -> {
                    binding.switchCompact.isChecked = state.status
                    changeStockTabText(state.status)
                    MainActivity.startActivityAndClearTop(activity)
                }
                is State.StockTabInitialVisibility -> {
                    binding.switchCompact.isChecked = state.visibility
                    changeStockTabText(state.visibility)
                }
                is State.AutoRecordTabInitialVisibility -> {
                    binding.switchToggle.isChecked = state.visibility
                }
                // A singleton state, so it is matched by equality rather than with is.
                State.ShowStockTabWarningPopup -> {
                    activity?.let {
                        // The first callback turns the switch back on; the second sets the stock
                        // text to its off state.
                        StockTabWarningPopup(
                            it,
                            { binding.switchCompact.isChecked = true },
                            { changeStockTabText(false) }
                        ).show()
                    }
                }
                is State.ShowBukuPay -> handleBukuPayActive(state.show)
            }
        })

        // Unlike state, this observation is tied to the view lifecycle and stops when the view is
        // destroyed.
        viewModel.dataHolderList.observe(viewLifecycleOwner, ProfileTabObserver(this, 1))
    }

    private fun showIncentiveLayout(showLayout: Boolean) {}

    override fun onOnboardingButtonClicked(id: String?, isFromHighlight: Boolean) {

    }

    override fun onOnboardingDismiss(
        id: String?,
        body: String,
        isFromButton: Boolean,
        isFromCloseButton: Boolean,
        isFromOutside: Boolean
    ) {
    }

    interface ProfileTabFragmentListener {
        fun handleNormalBackPressedFromProfile()

        fun callLoginFromProfileTab(entryPoint: String)

        fun redirectToPaymentTab()
    }

    companion object {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var FROM_MISSION: String
            private set
    }
}
