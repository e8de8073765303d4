/*
 * Supplies the card's two pager pages: position 0 is the Sale breakdown created with true, and any
 * other position is the Purchase breakdown created with false. Each page gets the current sdate
 * and edate and a callback that tags its expand change with that page flag before passing it to
 * function.
 */
package com.garlazo.activities.businessdashboard.view.BusinessDashboardAutoRecordSummary

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlazo.activities.businessdashboard.view.TransactionCategoryBreakUpFragment

class TransactionCardBottomSheetViewPager (
    fragment: Fragment,
    var sdate: String,
    var edate: String,
    var function : (isFirstFragment : Boolean, isExpanded : Boolean) -> Unit
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        if (position == 0){
            return TransactionCategoryBreakUpFragment.createInstance(true, sdate, edate){
                function(true, it)
            }
        }else{
            return TransactionCategoryBreakUpFragment.createInstance(false, sdate, edate){
                function(false, it)
            }
        }
    }
}
