package com.garlazo.activities.homepage.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the lazily resolved owner.
 */
class OwnerStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    /**
     * The Lazy resolves the owner on the first call, not when this provider is built.
     */
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
