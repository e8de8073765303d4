/*
 * Pager adapter that takes each tab's fragment and title from one list of pairs. Count, page and
 * title all read the same index, so they stay aligned.
 */
package com.garlazo.activities.customer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import kotlin.Pair

class TransactionTabAdapter(
    private val fragmentList: List<Pair<Fragment, String>>,
    fragmentManager: FragmentManager,
    behaviour: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) : FragmentStatePagerAdapter(fragmentManager, behaviour) {
    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position].first
    }

    override fun getPageTitle(position: Int): CharSequence {
        return fragmentList[position].second
    }
}
