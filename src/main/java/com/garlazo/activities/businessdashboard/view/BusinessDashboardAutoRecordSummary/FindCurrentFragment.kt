package com.garlazo.activities.businessdashboard.view.BusinessDashboardAutoRecordSummary

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

// FragmentStateAdapter tags each page fragment with "f" followed by its item id
fun androidx.viewpager2.widget.ViewPager2.findCurrentFragment(fragmentManager : FragmentManager): Fragment? {
    // This works only while the adapter keeps the default item id, which equals the position.
    return fragmentManager.findFragmentByTag("f" + currentItem)
}

fun ViewPager2.findFragmentAtPosition(fragmentManager: FragmentManager, position: Int): Fragment? {
    return fragmentManager.findFragmentByTag("f" + position)
}
