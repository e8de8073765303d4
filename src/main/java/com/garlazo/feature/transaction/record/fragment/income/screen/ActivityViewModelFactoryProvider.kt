/*
 * Resolves the hosting activity's default view-model factory each time it is invoked, rather than
 * holding it.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Supplies the hosting activity's default view-model factory. */
internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws while the fragment is detached, so call this only when attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
