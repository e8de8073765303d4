/*
 * Supplies the two pages of a ViewPager2. Position 0 gets a PaymentRecentAndFavItemFragment with
 * "is_favourite" set to true, and any other position gets one with false.
 */
package com.garlazo.payments.core.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlazo.payments.core.view.PaymentRecentAndFavItemFragment

class PaymentRecentAndFavouriteAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
    /**
     * With a fixed count of 2, only positions 0 and 1 are ever requested.
     */
    override fun getItemCount(): Int  = 2

    override fun createFragment(position: Int): Fragment {
        return if (position ==0 ){
            //Favourite fragment
            PaymentRecentAndFavItemFragment().apply {
                // The flag goes into the arguments Bundle, so a fragment recreated by the
                // framework still receives it.
                this.arguments = Bundle()
                this.arguments?.putBoolean("is_favourite", true)
            }


        } else {
            //Recent fragment
            PaymentRecentAndFavItemFragment().apply {
                this.arguments = Bundle()
                this.arguments?.putBoolean("is_favourite", false)
            }
        }

    }
}
