/*
 * Yields the CreationExtras for building a ViewModel. A non-null result from the optional producer
 * is used as is; otherwise the lazily resolved owner supplies them.
 */
package com.garlazo.activities.homepage.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer14(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<Any>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasFactory = extrasProducer
        val extras = extrasFactory?.invoke()
        if (extras != null) {
            return extras
        }
        // No extras supplied: fall back to the owner's defaults
        val owner = ownerLazy.value as ViewModelStoreOwner
        // Owners without a default factory get CreationExtras.Empty. An owner that is not a
        // ViewModelStoreOwner fails the cast above with ClassCastException.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
