/*
 * Chooses the CreationExtras for a view model held by a lazily resolved owner. A producer passed
 * in by the caller wins; otherwise the owner's own defaults are used.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // owner.value is read only when no producer was given. An owner that lacks default factory
        // support falls through to CreationExtras.Empty.
        return extrasProducer?.invoke() ?: when (val ownerValue = owner.value) {
            is HasDefaultViewModelProviderFactory -> ownerValue.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
