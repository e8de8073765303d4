/*
 * Routes a click on the bank account popup menu to the callback. The text item reports the account
 * as clicked. The favourite item logs the change under "recent_tab" and requests the inverse
 * favourite state.
 */
package app.dispatch3

import android.view.MenuItem
import android.widget.PopupMenu
import com.garlazo.R
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.widget.BankAccountDetailView

// Handles clicks on the favourite popup menu of a bank account.
class FavoriteMenuClickListener(
    val callback: BankAccountDetailView.Callback,
    val account: BankAccountDetail,
    val view: BankAccountDetailView,
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.getItemId()) {
            R.id.item_text -> callback.onItemClicked(account)
            R.id.item_favorite -> {
                BankAccountDetailView.logFavoriteStatusChange(account, "recent_tab")
                val flags = account.flags
                callback.onFavoriteChanged(account, flags?.favourite != true)
            }
        }
        // True is returned for every item, unknown ids included, so each click counts as handled.
        return true
    }
}
