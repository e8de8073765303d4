/*
 * Runs the payment step of the point-of-sale flow as a two-tab pager whose header shows the total
 * due. Totals are read from the activity-scoped PosViewModel when setupView runs, and later work
 * uses those stored values. When the view model emits OnTransactionSaved, the fragment plays an
 * animation and logs a pos_payment_complete event. It then opens CashTransactionDetailActivity
 * with the change amount and finishes the host activity. The change and exact-amount label both
 * come from the view model's inputted amount and trxType, compared against the stored total.
 */
package com.garlazo.activities.pos.experiments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garlazo.R
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.activities.pos.PosActivity
import com.garlazo.activities.pos.experiments.customviews.PosTabLayoutBadgeCustomView
import com.garlazo.activities.pos.viewmodel.PosViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.FragmentPosPaymentWalletBinding
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.showForOnce
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PosPaymentWalletFragment : Hilt_PosPaymentWalletFragment() {

    /**
     * Set once in setupView and used for the header, the change and analytics; it stays 0.0 until
     * then.
     */
    private var totalAmountToPay: Double = 0.0
    private var totalBuyingPrice: Double = 0.0
    private lateinit var binding: FragmentPosPaymentWalletBinding
    private var posPaymentViewPagerAdapter: PosPaymentViewPagerAdapter? = null
    /**
     * Created by configureTab for a non-first tab, so it is null until the mediator has configured
     * that tab.
     */
    private var posTabLayoutBadgeCustomView: PosTabLayoutBadgeCustomView? = null
    private var inputtedAmount: Double = 0.0
    /**
     * Set on transaction save. For example, an input of 50000 against a total of 42000 gives 8000;
     * underpaying gives a negative value.
     */
    internal var change: Double = 0.0
    /**
     * Shared with the host activity, so the inputted amount, trxType and payment method chosen
     * elsewhere in the flow are visible here.
     */
    private val viewModel: PosViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPosPaymentWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupView(view: View) {
        totalAmountToPay = viewModel.getSelectedProductTotalPrice()
        totalBuyingPrice = viewModel.getSelectedProductTotalBuyingPrice()
        posPaymentViewPagerAdapter = PosPaymentViewPagerAdapter(this)
        binding.viewPager.adapter = posPaymentViewPagerAdapter
        // The adapter is assigned first because attach requires the ViewPager2 to already have
        // one. Attaching then calls configureTab for each page position.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            configureTab(this, tab, position) }.attach()

        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Only the tab at position 1 carries the badge custom view, so its colours
                        // are switched by hand here.
                        if (it.position == 1) {
                            posTabLayoutBadgeCustomView?.setSelectedColor()
                        } else {
                            posTabLayoutBadgeCustomView?.setUnselectedColor()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            }
        )
        binding.iconImage.setOnClickListener { handleBackClick(this, it) }
        // The amount is formatted with Utility.formatAmount and prefixed with the currency label.
        binding.titleText.text = "Rp" + Utility.formatAmount(totalAmountToPay)
    }

    companion object {
        const val EXACT_AMOUNT = "exact_amount"

        fun getInstance() = PosPaymentWalletFragment()
        /**
         * Position 0 gets a plain text title. Any other position gets a fresh badge view, stored
         * on the fragment so the selection listener can recolour it.
         */
        private fun configureTab(
            fragment: PosPaymentWalletFragment,
            tab: TabLayout.Tab,
            position: Int
        ) {
            if (position == 0) {
                tab.text = fragment.context?.getString(
                    R.string.pos_quick_enter_tab_name
                )
            } else {
                fragment.posTabLayoutBadgeCustomView = PosTabLayoutBadgeCustomView(fragment.requireActivity())
                // The new badge is hidden at once, before the view is attached to the tab.
                fragment.posTabLayoutBadgeCustomView?.hideNewBadgeIfShown()
                tab.customView = fragment.posTabLayoutBadgeCustomView
            }
        }

        @JvmStatic
        fun handleBackClick(fragment: PosPaymentWalletFragment, view: View) {
            fragment.activity?.onBackPressed()
        }
    }

    /**
     * Labels the sign of the change. For example, 40000 − 42000 = −2000 gives "less", exactly 0.0
     * gives EXACT_AMOUNT, and any positive value gives "more".
     */
    private fun calculateExactAmountType(changeAmount: Double): String {
        return when {
            changeAmount < 0 -> {
                "less"
            }
            changeAmount == 0.0 -> {
                EXACT_AMOUNT
            }
            else -> {
                "more"
            }
        }
    }

    override fun subscribeState() {
        viewModel.state.observe(
            this,
            Observer { wrapper ->
                wrapper?.getContentIfNotHandled()?.let {
                    when (it) {
                        is PosViewModel.State.OnTransactionSaved -> {
                            binding.animationView.showForOnce(binding.contentLayout) {
                                // Tracking needs a non-null id, but navigation below still runs
                                // with a null TrxId extra.
                                if (it.trxId != null) {
                                    trackPosPaymentCompleteEvent(
                                        it.trxId,
                                        it.uniqueProductCount,
                                        it.totalProductQty
                                    )
                                }

                                val intent =
                                    Intent(requireContext(), CashTransactionDetailActivity::class.java)
                                intent.putExtra("TrxId", it.trxId)
                                intent.putExtra("isExpense", false)
                                intent.putExtra("isRedirectedFromCashTransaction", true)
                                intent.putExtra("isRedirectedFromPosMode", true)
                                // The exact-amount transaction type forces zero change. Otherwise
                                // the change is the inputted amount minus the stored total, for
                                // example 45000 − 42000 = 3000.
                                change = if (viewModel.trxType == EXACT_AMOUNT) 0.0
                                else viewModel.userInputtedCustomAmount - totalAmountToPay
                                intent.putExtra(
                                    "changeAmount",
                                    change
                                )
                                TransactionRepository.getInstance(activity)
                                    .posTransactionCountWithDeletedRecords
                                startActivity(intent)
                                // Finishing the host activity removes the payment screen from the
                                // back stack behind the detail screen.
                                requireActivity().finish()
                            }
                        }
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * First computes the change and its label from the inputted amount, then overrides them when
     * trxType is the exact-amount type.
     */
    internal fun trackPosPaymentCompleteEvent(trxId: String, uniqueProductCount: Int, totalProductQty: Double) {
        inputtedAmount = viewModel.userInputtedCustomAmount
        var changeAmount = inputtedAmount - totalAmountToPay
        var exactAmountType: String = calculateExactAmountType(changeAmount)

        // For exact-amount payments, the event reports zero change and zero custom amount whatever
        // was typed.
        if (viewModel.trxType == EXACT_AMOUNT) {
            exactAmountType = EXACT_AMOUNT
            changeAmount = 0.0
            inputtedAmount = 0.0
        }
        // Any value other than the literal "CASH", including null, is reported as non_cash.
        val paymentMethodType = if (viewModel.selectedNonCashPaymentMethod != "CASH") "non_cash" else "cash"
        val propBuilder = AppAnalytics.PropBuilder()
        propBuilder.putValue("mode_of_payment", paymentMethodType)
        propBuilder.putValue("exact_amount", exactAmountType)
        propBuilder.putValue("transaction_id", trxId)
        propBuilder.putValue("total_amount", totalAmountToPay)
        propBuilder.putValue("custom_amount", inputtedAmount)
        propBuilder.putValue("change_amount", changeAmount)
        propBuilder.putValue("unique_product_count", uniqueProductCount)
        propBuilder.putValue("total_product_qty", totalProductQty)
        propBuilder.putValue("entry_point", viewModel.posPaymentCompleteEntryPoint)
        // Read again from the view model rather than from the value captured in setupView.
        propBuilder.putValue("sum_product_buying_price", viewModel.getSelectedProductTotalBuyingPrice())
        propBuilder.putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled())
        // The channel property is added only for non-cash payments, holding the raw selected
        // method.
        if (viewModel.selectedNonCashPaymentMethod != "CASH") {
            propBuilder.putValue("non_cash_channel", viewModel.selectedNonCashPaymentMethod)
        }
        // entry_point is put a second time as "homepage" whenever PosActivity.from is non-empty,
        // after the view-model value was put.
        if (PosActivity.from.isNotNullOrEmpty()) {
            propBuilder.putValue("entry_point", "homepage")
        }
        AppAnalytics.logEventWithProps("pos_payment_complete", propBuilder, true, true)
    }
}
