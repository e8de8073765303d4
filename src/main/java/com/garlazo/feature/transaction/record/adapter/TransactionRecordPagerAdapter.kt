/*
 * Serves a fixed set of page fragments and their titles to a fragment-state pager, looked up by
 * position. Both getters send any out-of-range position to index 0, so construction refuses an
 * empty page list.
 */
package com.garlazo.feature.transaction.record.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TransactionRecordPagerAdapter(
    fragmentManager: FragmentManager,
    pagerBehavior: Int = FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
    private val pageList: List<Fragment>,
    private val pageTitleList: List<String>
) : FragmentStatePagerAdapter(fragmentManager, pagerBehavior) {

    init {
        // Index 0 is the fallback for bad positions, so an empty list would fail there later;
        // require stops it early with an IllegalArgumentException.
        require(pageList.isEmpty().not()) { "pageList cannot be empty" }
    }

    override fun getCount(): Int {
        return pageList.size
    }

    override fun getItem(position: Int): Fragment {
        // Positions outside the page list fall back to the first page
        return if (position < 0 || position >= pageList.size) {
            pageList[0]
        } else {
            pageList[position]
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The bound comes from pageList, so each page needs a title at the same index; for
        // example, position 5 with three pages returns pageTitleList[0].
        return if (position < 0 || position >= pageList.size) {
            pageTitleList[0]
        } else {
            pageTitleList[position]
        }
    }
}
