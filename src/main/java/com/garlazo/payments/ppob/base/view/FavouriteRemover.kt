/*
 * Removes a saved profile by its id through the view model of the owning fragment. Mode 0 casts
 * the fragment to NewFavouriteFragment and any other mode to NewRecentFragment, so a mismatched
 * fragment throws on the cast. A null id does nothing; mode 0 also tolerates a null item, while
 * other modes require it non-null.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.payments.data.model.ppob.ProfilesItem

class FavouriteRemover(private val item: ProfilesItem?, private val fragment: BaseFragment, private val mode: Int) :
    () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                item?.let {
                    it.id?.let { id ->
                        (fragment as NewFavouriteFragment).viewModel.removeFavourite(
                            id,
                            fragment.requireContext()
                        )
                    }
                }
            }
            else -> {
                item!!.id?.let {
                    (fragment as NewRecentFragment).viewModel.removeFavourite(
                        it,
                        fragment.requireContext()
                    )
                }
            }
        }
    }
}
