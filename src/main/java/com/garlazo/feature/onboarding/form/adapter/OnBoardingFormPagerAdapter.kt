/*
 * Hands a fixed, non-empty list of fragments to a FragmentStatePagerAdapter so a pager can page
 * through them, by default resuming only the page on screen.
 */
package com.garlazo.feature.onboarding.form.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class OnBoardingFormPagerAdapter(
    fragmentManager: FragmentManager,
    pagerBehavior: Int = FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
    private val pageList: List<Fragment>
) : FragmentStatePagerAdapter(fragmentManager, pagerBehavior) {

    init {
        // Checked at construction because getItem falls back to the first page, which would throw
        // on an empty list.
        require(pageList.isNotEmpty()) { "pageList cannot be empty" }
    }

    override fun getCount(): Int {
        return pageList.count()
    }

    override fun getItem(position: Int): Fragment {
        if (position in pageList.indices) {
            return pageList[position]
        } else {
            // Any position outside the list, such as -1 or count, yields the first page instead of
            // throwing.
            return pageList.first()
        }
    }
}
