/*
 * Picks the ViewModelProvider.Factory for a ViewModel: the owner's default factory when the owner
 * offers one, otherwise the fragment's own default factory.
 */
package com.garlazo.activities.homepage.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer20(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<Any>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value as ViewModelStoreOwner

        // The elvis falls back to the fragment if the owner's factory is null. Reading
        // ownerLazy.value resolves the owner on first call.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
