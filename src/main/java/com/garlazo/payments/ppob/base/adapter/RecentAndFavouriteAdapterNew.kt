/*
 * Feeds a two-page ViewPager2 inside RecentAndFavouriteFragment, with favourites at position 0 and
 * recents at position 1, and builds a new fragment with an argument bundle for each page.
 */
package com.garlazo.payments.ppob.base.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlazo.payments.ppob.base.view.NewFavouriteFragment
import com.garlazo.payments.ppob.base.view.NewRecentFragment
import com.garlazo.payments.ppob.base.view.RecentAndFavouriteFragment

class RecentAndFavouriteAdapterNew(fragment: RecentAndFavouriteFragment, private val category: String, private val billerCode: String) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val category = category
        // Every position other than 0 falls to the recent page, and only that page receives
        // billerCode.
        return when (position) {
            0 -> getFragment(NewFavouriteFragment(), category)
            else -> getFragment(NewRecentFragment(), category, billerCode)
        }
    }

    /**
     * "category" is always written; "biller_code" is added only when non-null, so the favourite
     * page's bundle has no such key.
     */
    private fun getFragment(fragment: Fragment, category: String, billerCode: String? = null): Fragment {
        val bundle = Bundle()
        bundle.putString("category", category)
        billerCode?.let { bundle.putString("biller_code", it) }
        fragment.arguments = bundle
        return fragment
    }
}
