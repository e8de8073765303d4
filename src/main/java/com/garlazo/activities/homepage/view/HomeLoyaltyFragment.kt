/*
 * Shows a home-screen loyalty card in one of two widget layouts, chosen by a remote-config flag,
 * and routes each tap to a web page or a dialog. On every resume the view model is asked for data.
 * Its state events come back through the observer in subscribeState and are sent to handlers that
 * fill the matching widget. The binding is created in onCreateView and must exist before setupView
 * or any handler touches it. Each tap handler logs an analytics event with entry point "homepage"
 * and then opens WebviewActivity at a URL read from remote config.
 */
package com.garlazo.activities.homepage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.AnalyticsHelper
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.profile.LoyaltyViewModel
import com.garlazo.activities.referral.leaderboard.models.LoyaltyAccount
import com.garlazo.activities.referral.leaderboard.models.LoyaltyTier
import com.garlazo.activities.settings.CommonConfirmationBottomSheet
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.ViewLoyaltyBinding
import com.garlazo.payments.data.model.ReferralDataResponse
import com.garlazo.payments.data.model.SaldoResponse
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.visibilityOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeLoyaltyFragment : Hilt_HomeLoyaltyFragment() {
    /**
     * Scoped to this fragment through viewModels, so the same instance outlives configuration
     * changes but not the fragment's removal.
     */
    private val viewModel by viewModels<LoyaltyViewModel>()

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException;
     * setupView and every state handler depend on it being set.
     */
    lateinit var homeLoyaltyBinding: ViewLoyaltyBinding

    companion object {
        /**
         * Despite its name, this takes no arguments and returns a new fragment instance, not an
         * Intent.
         */
        fun createIntent() = HomeLoyaltyFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        homeLoyaltyBinding = ViewLoyaltyBinding.inflate(layoutInflater, container, false)

        return homeLoyaltyBinding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so coming back from a web page asks for
        // the loyalty data again.
        viewModel.onEventReceived(LoyaltyViewModel.Event.OnCreateView)
    }

    override fun setupView(view: View) {
        // The flag is read on each setupView call, and only the chosen widget gets listeners. This
        // branch hides the plain widget explicitly. The else branch leaves both visibilities
        // alone, so the plain widget's visibility is set later by handleLoyaltyData.
        if (RemoteConfigUtils.isLoyaltyEnabled()) {
            homeLoyaltyBinding.loyaltyBonusWidget.visibility = View.VISIBLE
            homeLoyaltyBinding.loyaltyWidget.visibility = View.GONE
            // In this layout a tier tap goes through openSaldoPage, which opens the same
            // membership URL as openMembershipPage but logs a different event name.
            homeLoyaltyBinding.loyaltyBonusWidget.setTierClickListener {
                openSaldoPage(this)
            }
            homeLoyaltyBinding.loyaltyBonusWidget.setOnPointClickListener {
                openRedeemPage(this)
            }

            homeLoyaltyBinding.loyaltyBonusWidget.setOnWidgetClickListener {
                openLoyaltyOrNoInternet(this)
            }
            // What happens on this tap depends on a stored preference: a commission info dialog or
            // the loyalty web page.
            homeLoyaltyBinding.loyaltyBonusWidget.setOnSaldoBonusClickListener {
                showKomisiOrRedeem(this)
            }
            homeLoyaltyBinding.loyaltyBonusWidget.setOnReferralClickListerner {
                openReferralPage(this)
            }
        } else {
            homeLoyaltyBinding.loyaltyWidget.setTierClickListener {
                openMembershipPage(this)
            }
            homeLoyaltyBinding.loyaltyWidget.setOnPointClickListener {
                openPointHistory(this)
            }
            homeLoyaltyBinding.loyaltyWidget.setOnWidgetClickListener {
                openLoyaltyPage(this)
            }
        }
    }

    override fun subscribeState() {
        // The fragment itself is the lifecycle owner. The safe calls drop a null state and any
        // event for which getContentIfNotHandled returns null.
        viewModel.state.observe(this) {
            it?.getContentIfNotHandled()?.let { state ->
                when (state) {

                    is LoyaltyViewModel.State.OnProfileTierLoaded -> {
                        // Profile tier results go only to the plain widget.
                        handleLoyaltyData(state.loyaltyAccount, state.tier, state.isWhitelister)
                    }
                    is LoyaltyViewModel.State.OnSaldoBonusLoaded -> {
                        // Saldo results go only to the bonus widget.
                        handleSaldoBonusData(state.saldoBonusResponse, state.loyaltyAccount, state.tier, state.isWhitelister)
                    }
                    is LoyaltyViewModel.State.OnReferralDataLoaded -> {
                        handleReferralData(state.referralDataResponse)
                    }
                }
            }
        }
    }

    private fun handleLoyaltyData(
        loyaltyAccount: LoyaltyAccount,
        tier: LoyaltyTier,
        isWhiteListed: Boolean
    ) {
        with(homeLoyaltyBinding.loyaltyWidget) {
            this.setPoint(loyaltyAccount)
            this.setTier(tier)
            // The plain widget's visibility comes from isWhiteListed through visibilityOf and
            // replaces whatever setupView left in place.
            this.visibility = visibilityOf(isWhiteListed)

            // The tier name is sent again each time a profile tier event arrives, so the property
            // follows the latest tier.
            AppAnalytics.setUserProperty("current_quarter_tier", tier.tierName)
        }
    }

    private fun handleReferralData(referralDataResponse: ReferralDataResponse) {
        with(homeLoyaltyBinding.loyaltyBonusWidget) {
        }
    }

    private fun handleSaldoBonusData(
        saldoBonusResponse: SaldoResponse,
        loyaltyAccount: LoyaltyAccount,
        tier: LoyaltyTier,
        isWhiteListed: Boolean
    ) {
        with(homeLoyaltyBinding.loyaltyBonusWidget) {
            // Points here come from the saldo response, not from the loyalty account.
            this.setPoint(saldoBonusResponse)
            // Because && binds tighter than ||, the tier is set for variant 0 or 1 whatever the
            // saldo flag says. For variant 2 it is set only when saldo bonus is disabled. For
            // example, variant 2 with saldo enabled skips it, and variant 3 never sets it.
            if (RemoteConfigUtils.getVariant() == 0 || RemoteConfigUtils.getVariant() == 1 || RemoteConfigUtils.getVariant() == 2 && !RemoteConfigUtils.isSaldoBonusEnabled()) {
                this.setTier(tier)
            }
        }
    }

    private fun openLoyaltyOrNoInternet(fragment: HomeLoyaltyFragment) {
        // Of all the tap handlers, this is the only one that checks connectivity before opening
        // the web view.
        if (Utility.isNetworkConnected()) {
            AnalyticsHelper.logEventWithProp(
                "entry_point",
                "homepage",
                "loyalty_main_button_click",
                true,
                true
            )
            startActivity(
                WebviewActivity.createIntent(
                    fragment.activity,
                    RemoteConfigUtils.getString("loyalty_url"),
                    "Integrasi Institusi Keuangan",
                    false,
                    "loyalty_account",
                    "homepage"
                )
            )
        } else {
            // requireContext and requireActivity throw IllegalStateException if the fragment is no
            // longer attached when the tap arrives.
            CommonConfirmationBottomSheet().showNoInternetBottomSheet(
                requireContext(),
                requireActivity().supportFragmentManager
            )
        }
    }

    private fun openLoyaltyPage(fragment: HomeLoyaltyFragment) {
        // This logs the same event and opens the same URL as openLoyaltyOrNoInternet, but with no
        // network check. Only the plain widget wires it.
        AnalyticsHelper.logEventWithProp(
            "entry_point",
            "homepage",
            "loyalty_main_button_click",
            true,
            true
        )
        startActivity(
            WebviewActivity.createIntent(
                fragment.activity,
                RemoteConfigUtils.getString("loyalty_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "homepage"
            )
        )
    }

    private fun openRedeemPage(fragment: HomeLoyaltyFragment) {
        // This logs the same event name and opens the same point-history URL as openPointHistory.
        // The two differ only in which widget wires them.
        AnalyticsHelper.logEventWithProp(
            "entry_point",
            "homepage",
            "redeem_screen_open",
            true,
            true
        )
        startActivity(
            WebviewActivity.createIntent(
                fragment.activity,
                RemoteConfigUtils.getString("loyalty_point_history_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "homepage"
            )
        )
    }

    private fun openMembershipPage(fragment: HomeLoyaltyFragment) {
        // The plain widget's tier tap comes here.
        AnalyticsHelper.logEventWithProp(
            "entry_point",
            "homepage",
            "loyalty_button_click",
            true,
            true
        )
        startActivity(
            WebviewActivity.createIntent(
                fragment.activity,
                RemoteConfigUtils.getString("loyalty_membership_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "homepage"
            )
        )
    }

    private fun openPointHistory(fragment: HomeLoyaltyFragment) {
        AnalyticsHelper.logEventWithProp(
            "entry_point",
            "homepage",
            "redeem_screen_open",
            true,
            true
        )
        startActivity(
            WebviewActivity.createIntent(
                fragment.activity,
                RemoteConfigUtils.getString("loyalty_point_history_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "homepage"
            )
        )
    }

    private fun openSaldoPage(fragment: HomeLoyaltyFragment) {
        // This shares the membership URL with openMembershipPage; only the logged event name
        // differs.
        AnalyticsHelper.logEventWithProp(
            "entry_point",
            "homepage",
            "saldo_button_click",
            true,
            true
        )
        startActivity(
            WebviewActivity.createIntent(
                fragment.activity,
                RemoteConfigUtils.getString("loyalty_membership_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "homepage"
            )
        )
    }

    private fun openReferralPage(fragment: HomeLoyaltyFragment) {
        AnalyticsHelper.logEventWithProp(
            "entry_point",
            "homepage",
            "referral_main_button_click",
            true,
            true
        )
        startActivity(
            WebviewActivity.createIntent(
                fragment.activity,
                RemoteConfigUtils.getRemoteConfig().getString("referral_landing_url"),
                "Integrasi Institusi Keuangan",
                false,
                "loyalty_account",
                "homepage"
            )
        )
    }

    // Shows the agent commission info dialog while the preference allows it, otherwise opens the loyalty page.
    private fun showKomisiOrRedeem(fragment: HomeLoyaltyFragment) {
        // Defaults to true when the key is absent, so the dialog keeps showing until the
        // preference is stored as false.
        val showKomisiDialog = FeaturePrefManager.getInstance().preferences.getBoolean(
            "show_komisi_agen_dialog",
            true
        )
        if (showKomisiDialog) {
            val dialog = KomisiAgenInfoDialog(requireContext())
            Utilities.showDialogSafely(requireActivity(), dialog)
        } else {
            // The fallback logs redeem_screen_open but opens loyalty_url, the same page as a tap
            // on the widget body.
            AnalyticsHelper.logEventWithProp(
                "entry_point",
                "homepage",
                "redeem_screen_open",
                true,
                true
            )
            startActivity(
                WebviewActivity.createIntent(
                    fragment.activity,
                    RemoteConfigUtils.getString("loyalty_url"),
                    "Integrasi Institusi Keuangan",
                    false,
                    "loyalty_account",
                    "homepage"
                )
            )
        }
    }
}
