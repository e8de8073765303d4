/*
 * Supplies the host activity's default view model factory, read from the fragment at the moment of
 * each call.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val thisFragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException while the fragment has no activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        thisFragment.requireActivity().defaultViewModelProviderFactory
}
