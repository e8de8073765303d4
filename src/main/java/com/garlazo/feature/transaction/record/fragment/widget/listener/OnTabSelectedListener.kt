package com.garlazo.feature.transaction.record.fragment.widget.listener

import com.google.android.material.tabs.TabLayout

/**
 * A TabLayout listener that hands only the selected tab to onTabSelected (missing from the first
 * commit); reselecting or leaving a tab does nothing.
 */
class OnTabSelectedListener(private val onTabSelected: (TabLayout.Tab?) -> Unit) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        onTabSelected.invoke(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
