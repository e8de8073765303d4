/*
 * Returns the host activity's ViewModelStore. View models kept there outlive this fragment and are
 * shared by every fragment that uses that activity store.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val thisFragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisFragment.requireActivity().viewModelStore
}
