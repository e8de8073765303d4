/*
 * Fetches the hosting activity's view-model store on each call instead of caching it.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Supplies the hosting activity's view-model store. */
internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws if the fragment has no activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
