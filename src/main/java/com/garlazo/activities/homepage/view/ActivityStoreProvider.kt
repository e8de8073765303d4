package com.garlazo.activities.homepage.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the [Fragment]'s activity.
 */
class ActivityStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
