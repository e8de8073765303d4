/*
 * Shows the user's saldo balance on the home page and sends taps to the top-up, history and
 * tutorial screens. setupView asks PaymentTabViewModel for the balance and wires the click
 * handlers. subscribeState then renders each SaldoState as the amount plus either an activation
 * prompt or a cashback line. Top-up goes through Neuro routing with this fragment as Navigator,
 * and onTopupError handles a failed route.
 */
package com.garlazo.activities.homepage.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.garlazo.R
import com.garlazo.activities.payment.PaymentTabViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.constants.PaymentConst
import com.garlazo.databinding.ViewSaldoBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.bottomsheet.SaldoTutorialBottomSheet
import com.garlazo.payments.history.OrderHistoryActivity
import com.garlazo.payments.saldo.TopupSaldoActivity
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.session.SessionManager
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeSaldoFragment : Hilt_HomeSaldoFragment(), Navigator, SaldoTutorialBottomSheet.SaldoTutorialListener {
    /**
     * Scoped to this fragment through viewModels(), so the balance state lives in the fragment's
     * own ViewModel store.
     */
    private val viewModel: PaymentTabViewModel by viewModels()
    @Inject
    lateinit var neuro: Neuro
    companion object {
        @JvmStatic
        fun returnUnit() {}

        private const val HOME_SALDO_FRAGMENT = "home_saldo"
        private const val FRAGMENT_BLOCK = "fragment_block"

        fun createIntent(): HomeSaldoFragment {
            return HomeSaldoFragment()
        }
    }

    /**
     * Assigned in onCreateView; any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var homeSaldoBinding: ViewSaldoBinding
    /**
     * Opens order history on the SALDOBONUS tab for the current session's business, and is also
     * reached from the cashback text.
     */
    fun openCashbackHistory() {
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

    fun openSaldoTopup() {

        // Analytics and Utilities.callBureau are logged before routing, so both events fire even
        // when the route later fails.
        val builder = AppAnalytics.PropBuilder()
        builder.putValue("entry_point", "homepage")
        builder.putValue("wallet", "saldo")
        builder.putValue("source", "homepage_info_bottomsheet")
        AppAnalytics.logEventWithProps("wallet_top_up_click", builder, true, true)
        Utilities.callBureau("wallet_top_up_click", "wallet_top_up_home_saldo")
        val link = SourceLink(requireActivity(), "garlazo://launch/saldo?entry_point=homepage")
        // The fragment is the Navigator, and its navigate starts the intent it is given; a routing
        // failure goes to onTopupError.
        neuro.route(link, this, ::returnUnit, ::onTopupError)
    }
    private fun showSaldoAmount(amount: Double?) {
        homeSaldoBinding.balanceText.text = Utility.formatCurrencyOrZero(amount)
    }

    override fun navigate(intent: Intent) {
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater argument, and
        // does not attach to the container.
        homeSaldoBinding = ViewSaldoBinding.inflate(layoutInflater, container, false)
        return homeSaldoBinding.root
    }
    override fun setupView(view: View) {
        // The balance is requested here, and the result arrives later through saldoState.
        viewModel.checkSaldoBalance()
        homeSaldoBinding.actionButton.setOnClickListener(::onTopupClicked)
        homeSaldoBinding.leadingIcon.setOnClickListener(::onInfoClicked)
        homeSaldoBinding.trailingIcon.setOnClickListener(::onHistoryClicked)
        homeSaldoBinding.balanceText.setOnClickListener(::onAmountClicked)
    }

    override fun subscribeState() {
        viewModel.saldoState.observe(this, Observer {
            // Each event is rendered only when getContentIfNotHandled yields content. States other
            // than SaldoState, and a SaldoState with null saldoData, change nothing.
            it?.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is PaymentTabViewModel.State.SaldoState -> {
                        state.saldoData?.let { data ->
                            // Prefer the saldo sub-balance, fall back to the total amount
                            val amount = data.subBalance?.saldo ?: data.amount
                            showSaldoAmount(amount)
                            // Nulls count as zero. With no saldo and no cashback, the text becomes
                            // an activation prompt that opens top-up; saldo 0.0 with cashback
                            // 5000.0 takes the else branch and shows the cashback amount, linking
                            // to cashback history.
                            if (amount.orZero() == 0.0 && data.subBalance?.cashback.orZero() == 0.0) {
                                homeSaldoBinding.amountText.setText(getString(R.string.txt_saldo_activate))
                                homeSaldoBinding.amountText.setOnClickListener {
                                    openSaldoTopup()
                                }

                            } else {
                                homeSaldoBinding.amountText.setText(
                                    getString(
                                        R.string.txt_saldo_cashback,
                                        Utility.formatCurrencyOrZero(data.subBalance?.cashback)
                                    )
                                )
                                homeSaldoBinding.amountText.setOnClickListener {
                                    openCashbackHistory()
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    private fun onTopupClicked(view: View) {
        openSaldoTopup()
    }

    // Routing the top-up link failed: open the top-up flow directly
    private fun onTopupError(e: Throwable) {
        // When the SALDO_IN check passes, the KYC/KYB bottom sheet is shown; only otherwise is
        // TopupSaldoActivity started. The exception is recorded in both branches.
        if (PaymentUtils.isFeatureAllowed("SALDO_IN")) {
            PaymentUtils.showKycKybBottomSheet(
                childFragmentManager,
                "homepage")
        } else {
            startActivity(Intent(requireContext(), TopupSaldoActivity::class.java))
        }
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    private fun onHistoryClicked(view: View) {
        openSaldoHistory()
    }

    private fun onInfoClicked(view: View) {
        val builder = AppAnalytics.PropBuilder()
        builder.putValue("entry_point", "homepage")
        builder.putValue("info", "saldo")
        builder.putValue("source", "homepage")
        AppAnalytics.logEventWithProps("info_click", builder, true, true)
        // The fragment implements SaldoTutorialListener, and its tutorialTopupSaldoClicked leads
        // to the same top-up flow.
        val bottomSheet = SaldoTutorialBottomSheet()
        bottomSheet.show(childFragmentManager, "SaldoTutorialBottomSheet")
    }

    override fun tutorialTopupSaldoClicked() {
        openSaldoTopup()
    }

    /**
     * Tapping the balance opens the same saldo history tab as the trailing icon.
     */
    private fun onAmountClicked(view: View) {
        openSaldoHistory()
    }
}
