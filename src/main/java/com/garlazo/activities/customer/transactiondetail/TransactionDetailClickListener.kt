/*
 * Forwards a view click, together with a stored index, to a handler chosen by an integer kind.
 * Kinds 0 to 4 call a method on the target activity or adapter. Kinds 5, 6 and any other value
 * move a dots indicator's pager to the page at that index.
 */
package com.garlazo.activities.customer.transactiondetail

import android.view.View
import com.garlazo.payments.ppob.train.adapter.TrainPassengerAdapter
import com.garlazo.ui_component.base.BaseDropdownAdapter
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class TransactionDetailClickListener : View.OnClickListener {
    val index: Int
    val kind: Int
    val target: Any

    constructor(index: Int, kind: Int, target: Any) {
        this.index = index
        this.kind = kind
        this.target = target
    }

    /**
     * Shortcut for the train passenger adapter: kind is fixed to 3, so clicks reach
     * onLoadMoreClick with the index and view.
     */
    constructor(index: Int, target: TrainPassengerAdapter) {
        this.index = index
        kind = 3
        this.target = target
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as CustomerTransactionDetailActivity).onPrintClick(
                index, view
            )
            1 -> (target as TransactionDetailExpandedActivity).onPrintClicked(
                index, view
            )
            2 -> (target as CashTransactionDetailActivity).onStatePrintClick(
                index, view
            )
            3 -> (target as TrainPassengerAdapter).onLoadMoreClick(index, view)

            4 -> (target as BaseDropdownAdapter).toggleSelection(index, view)
            5 -> {
                val target1 = target as DotsIndicator
                // A missing pager counts as zero pages, so the check fails and the !! below is not
                // reached. Index 3 on a 3-page pager is also rejected, while index 2 scrolls
                // smoothly to the last page.
                if (target1.dotsClickable && index < (target1.pager?.count ?: 0)) {
                    target1.pager!!.setCurrentItem(index, true)
                }
            }

            6 -> {
                val target1 = target as SpringDotsIndicator
                if (target1.dotsClickable && index < (target1.pager?.count ?: 0)) {
                    target1.pager!!.setCurrentItem(index, true)
                }
            }

            else -> {
                val target1 = target as WormDotsIndicator
                if (target1.dotsClickable && index < (target1.pager?.count ?: 0)) {
                    target1.pager!!.setCurrentItem(index, true)
                }
            }
        }
    }


}
