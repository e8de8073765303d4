/*
 * Serves a fixed list of prebuilt fragments to a ViewPager by position, with titles taken from
 * each pair; it returns the same instances on every call, and only the current page is resumed.
 */
package com.garlazo.inventory.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class InventoryHomePagerAdapter(
    val fragments: List<Pair<Fragment, String>>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragments.size

    override fun getItem(position: Int): Fragment {
        return fragments[position].first
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fragments[position].second
    }

}
