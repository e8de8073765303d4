/*
 * Responds to a product block picked outside the category list by reusing PpobActivity's state.
 * Blocks that are coming soon or unavailable show a notice, voucher-game and train-ticket
 * categories open their own screens, and any other category becomes the selected tab in the
 * activity's list, toolbar and pager.
 */
package com.garlazo.payments.ppob.base.view

import android.content.Intent
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.homepage.data.BodyBlock
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.payments.ppob.base.listeners.PpobProductsListener
import com.garlazo.payments.ppob.train.view.TrainTicketWebviewActivity
import com.garlazo.session.SessionManager

class PpobProductSelectionListener(private val activity: PpobActivity) : PpobProductsListener {
    override fun onPpobSelected(block: BodyBlock?) {
        // A null block is ignored. Coming-soon is checked before availability, so a block marked
        // both shows only the coming-soon notice.
        block ?: return
        if (block.coming_soon) {
            PpobUtils.showPpobComingSoon(activity)
            return
        }
        if (!block.is_available) {
            PpobUtils.showPpobUnAvailable(activity, block.ppobCategoryName.orEmpty())
            return
        }
        var defaultIndex = PpobActivity.DEFAULT_INDEX
        if (activity.viewModel.isVoucherGame(block.ppobCategoryName.orEmpty())) {
            activity.startActivity(
                WebviewActivity.createIntent(
                    activity,
                    "https://api.ledger-app.example/payments-mweb/vouchers/${SessionManager.getInstance().businessId}",
                    activity.getString(R.string.voucher_games)
                )
            )
        } else if (activity.viewModel.isTrainTicket(block.ppobCategoryName.orEmpty())) {
            val intent = Intent(activity, TrainTicketWebviewActivity::class.java)
            activity.startActivity(intent)
        } else {
            // All flags are cleared first so that only the matched item stays selected. The whole
            // adapter is then refreshed, and the list, toolbar and pager move to the same index,
            // as in setupView.
            activity.items.forEach { it.isSelected = false }
            defaultIndex = activity.items.indexOfFirst {
                it.category == block.ppobCategoryName
            }
            activity.items[defaultIndex].isSelected = true
            activity.adapter?.notifyDataSetChanged()
            activity.binding.list.scrollToPosition(defaultIndex)
            activity.updateToolbar(block.ppobCategoryName.orEmpty())
            activity.binding.pager.currentItem = defaultIndex
        }
    }
}
