/*
 * Reacts to observed values for several PPOB screens. In branches 0 to 4, target is a view
 * binding; in any other branch it is a RecentAndFavouriteFragment. Branches 0 to 4 ignore the
 * value itself and call setClearDrawable on one input of the given binding. The remaining branch
 * casts the value to RecentAndFavouriteViewModel.Event, then either forwards a selected profile to
 * the fragment's communicator or moves the pager to page 1.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.databinding.FragmentBpjsBinding
import com.garlazo.databinding.FragmentInternetAndTvCableBinding
import com.garlazo.databinding.FragmentMultifinanceBinding
import com.garlazo.databinding.FragmentPdamBinding
import com.garlazo.databinding.FragmentPostpaidListrikNewBinding
import com.garlazo.payments.ppob.base.viewmodel.RecentAndFavouriteViewModel
import com.garlazo.utils.InputUtils

// Branches 0-4 react to text changes of an input, the last one to RecentAndFavouriteViewModel events.
class RecentAndFavouriteObserver(
    val target: Any?,
    val branch: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                (target as FragmentBpjsBinding).inputView3.setClearDrawable()
            }
            1 -> {
                (target as FragmentInternetAndTvCableBinding).thirdInput.setClearDrawable()
            }
            2 -> {
                (target as FragmentMultifinanceBinding).thirdInput.setClearDrawable()
            }
            3 -> {
                (target as FragmentPdamBinding).secondInputView.setClearDrawable()
            }
            4 -> {
                (target as FragmentPostpaidListrikNewBinding).secondInputView.setClearDrawable()
            }
            else -> {
                val event = value as RecentAndFavouriteViewModel.Event
                val fragment = target as RecentAndFavouriteFragment
                // A SetData event goes to communicator, which is nullable, so the event is dropped
                // when no communicator is attached. Event types other than SetData and
                // SwitchToRecent do nothing.
                when (event) {
                    is RecentAndFavouriteViewModel.Event.SetData -> fragment.communicator?.onProfileSelected(
                        event.profilesItem
                    )
                    is RecentAndFavouriteViewModel.Event.SwitchToRecent -> {
                        fragment.binding!!.viewPager.currentItem = 1
                        // The keyboard is hidden only when the event asks for it; the page switch
                        // happens either way.
                        if (event.hideKeyboard) {
                            InputUtils.hideSoftKeyboard(fragment.requireActivity())
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
