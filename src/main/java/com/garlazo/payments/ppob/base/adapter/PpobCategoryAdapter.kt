/*
 * Gives a pager a fixed list of fragments by position; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
 * only the page on screen reaches the resumed state.
 */
package com.garlazo.payments.ppob.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PpobCategoryAdapter(private val fragmentList: List<Fragment>, fm: FragmentManager) :
    FragmentStatePagerAdapter(
        fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

    override fun getCount() = fragmentList.size

    override fun getItem(position: Int) = fragmentList[position]
}
