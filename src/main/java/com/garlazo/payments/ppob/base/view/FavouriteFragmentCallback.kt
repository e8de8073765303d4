/*
 * Returns one of three values for a NewFavouriteFragment, chosen by mode: its grandparent
 * fragment, a new favourites adapter, or, for any other mode, a showRecent request followed by
 * Unit.
 */
package com.garlazo.payments.ppob.base.view

import androidx.fragment.app.Fragment
import com.garlazo.payments.ppob.base.adapter.FavouriteItemAdapterNew

class FavouriteFragmentCallback(private val fragment: NewFavouriteFragment, private val mode: Int) :
    () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                fragment
                    .parentFragment?.parentFragment as Fragment
            }
            1 -> {
                // Item callbacks go to FavouriteObserver modes 3 (remove after confirmation) and 4
                // (reorder).
                FavouriteItemAdapterNew(
                    FavouriteObserver(fragment, 3),
                    FavouriteObserver(fragment, 4)
                )
            }
            else -> {
                fragment.viewModel.showRecent(true, false)
                Unit
            }
        }
    }
}
