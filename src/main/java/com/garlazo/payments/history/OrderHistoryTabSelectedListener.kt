/*
 * Handles tab changes on the order history screen. It maps the tab position to a HISTORY_TABS
 * value, tells the view model, redraws the filter chips from the new tab's state and reshapes the
 * filter bar. SALDOBONUS hides search and the product chip, shows sort and can show the expiring
 * cashback banner.
 */
package com.garlazo.payments.history

import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.constants.PaymentConst.HISTORY_TABS.ALL
import com.garlazo.constants.PaymentConst.HISTORY_TABS.PEMBAYARAN
import com.garlazo.constants.PaymentConst.HISTORY_TABS.PPOB
import com.garlazo.constants.PaymentConst.HISTORY_TABS.SALDO
import com.garlazo.constants.PaymentConst.HISTORY_TABS.SALDOBONUS
import com.garlazo.databinding.ActivityOrderHistoryBinding
import com.garlazo.utils.InputUtils
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.google.android.material.tabs.TabLayout

class OrderHistoryTabSelectedListener(private val activity: OrderHistoryActivity, private val binding: ActivityOrderHistoryBinding) : TabLayout.OnTabSelectedListener{
    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    /**
     * Shared views are reset first: search and the product chip are shown, and sort and the
     * cashback banner are hidden. The per-tab branch below then adjusts them.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        InputUtils.hideKeyboardForActivity(activity)
        activity.filtersActive = false
        binding.emptyView.setGone()
        // This mapping must match the order in which the activity adds tabs. A null tab or a
        // position above 4 falls back to ALL.
        val historyTab = when (tab?.position) {
            0 -> ALL
            1 -> PPOB
            2 -> PEMBAYARAN
            3 -> SALDO
            4 -> SALDOBONUS
            else -> ALL
        }
        // updateFilterLabels reads viewModel.activeTab, so the view model is told about the new
        // tab first.
        activity.viewModel.onTabSelected(historyTab)
        activity.updateFilterLabels(activity.viewModel.filtersState)
        binding.searchInputLayout.setVisible()
        binding.tertiaryText.setVisible()
        binding.senaryText.setGone()
        binding.expiringCashbacksView.setGone()
        // If the EDC filter was on, it is switched off and the view model is told, so the filter
        // does not carry into the next tab.
        binding.primaryText.apply {
            setGone()
            if (isSelected) {
                isSelected = false
                activity.viewModel.updateEdcFilterSelected(isSelected)
            }
        }
        when (historyTab) {
            ALL -> {
                binding.searchInputLayout.editText?.hint = activity.getString(R.string.all_order_hint)
                binding.primaryText.setVisible()
            }

            PPOB -> {
                binding.searchInputLayout.editText?.hint = activity.getString(R.string.ppob_order_hint)
                binding.primaryText.setVisible()
            }

            PEMBAYARAN -> {
                binding.searchInputLayout.editText?.hint = activity.getString(R.string.order_hint)
                binding.primaryText.setVisible()
            }

            SALDO -> {
                binding.searchInputLayout.editText?.hint = activity.getString(R.string.all_order_hint)
                binding.primaryText.setVisible()
            }

            // The banner is shown from the cached LiveData value, if there is one. Later updates
            // come through the activity's observer.
            SALDOBONUS -> {
                binding.searchInputLayout.setGone()
                binding.tertiaryText.setGone()
                binding.senaryText.setVisible()
                activity.viewModel.expiringCashbacks.value?.let {
                    activity.showExpiringCashbacks(it)
                }
            }
        }

        // The event records the tab by its enum name, for example "SALDO".
        AppAnalytics.logEventWithProps(
            "click_payment_history_tab",
            AppAnalytics.PropBuilder().apply {
                putValue("id", historyTab.name)
            },
            true,
            true
        )
    }
}
