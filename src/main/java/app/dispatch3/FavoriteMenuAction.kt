/*
 * Chooses, when invoked, between changing a bank account's favourite state at once and opening a
 * popup menu that offers the same change. Clicks in the popup go to FavoriteMenuClickListener,
 * which gets the same callback, account and view, so both paths end in callback.onFavoriteChanged.
 * invoke always returns Unit.
 */
package app.dispatch3

import android.widget.PopupMenu
import com.garlazo.R
import com.garlazo.databinding.LayoutBankAccountDetailViewBinding
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.widget.BankAccountDetailView
import kotlin.jvm.functions.Function0

// Toggles the account's favourite state directly, or shows the favourite popup menu.
class FavoriteMenuAction(
    val favouriteFlag: Boolean,
    val account: BankAccountDetail,
    val showMenu: Boolean,
    val view: BankAccountDetailView,
    val callback: BankAccountDetailView.Callback,
    val binding: LayoutBankAccountDetailViewBinding,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // The popup opens only when showMenu is false and favouriteFlag and the account's
        // favourite flag are not both true. For example, showMenu=false with favouriteFlag=false
        // opens it, while showMenu=true goes straight to the toggle.
        if (!(favouriteFlag && (account.flags?.favourite == true)) && !showMenu) {
            val popup = PopupMenu(view.getContext(), binding.imageSecond)
            popup.setOnMenuItemClickListener(
                FavoriteMenuClickListener(callback, account, view)
            )
            popup.inflate(R.menu.payment_favourite_menu)
            popup.show()
            val menu = popup.getMenu()
            val item = menu.findItem(R.id.item_favorite)
            // The favourite item's title follows the current state, so an account that is already
            // a favourite shows the unfavourite title.
            if (item != null) {
                val flags = account.flags
                item.setTitle(if (flags?.favourite == true) {
                    view.getContext().getString(R.string.unfavorite_tab_title)
                } else {
                    view.getContext().getString(R.string.favorite_tab_title)
                })
            }
        } else {
            BankAccountDetailView.logFavoriteStatusChange(account, "favorite_tab")

            // Requests the opposite state, and null flags count as not favourite. So an account
            // without flags is asked to become a favourite.
            callback.onFavoriteChanged(account, account.flags?.favourite != true)
        }
        return Unit
    }
}
