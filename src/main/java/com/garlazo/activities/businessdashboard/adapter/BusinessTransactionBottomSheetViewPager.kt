/*
 * Supplies a two-page ViewPager2: page 0 holds the credit transaction fragment and page 1 the
 * debit one, each from its class's getInstance().
 */
package com.garlazo.activities.businessdashboard.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlazo.activities.businessdashboard.view.BusinessTransaksiCreditFragment
import com.garlazo.activities.businessdashboard.view.BusinessTransaksiDebitFragment

@StabilityInferred(parameters = 0)
class BusinessTransactionBottomSheetViewPager(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return if (position == 0)  BusinessTransaksiCreditFragment.getInstance() else  BusinessTransaksiDebitFragment.getInstance()
    }

    /**
     * createFragment sends every position other than 0 to the debit fragment, so a larger count
     * would only add more debit pages.
     */
    override fun getItemCount(): Int = 2
}
