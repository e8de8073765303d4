/*
 * Picks the view model factory for a lazily resolved owner and falls back to the fragment's own
 * default factory.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerFactoryProducer(
    private val thisFragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * If the owner is not HasDefaultViewModelProviderFactory, for example a plain
     * ViewModelStoreOwner, the as? cast yields null and the fragment's factory is used.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisFragment.defaultViewModelProviderFactory
}
