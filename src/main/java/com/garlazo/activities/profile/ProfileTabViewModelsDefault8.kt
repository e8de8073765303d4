/*
 * Resolves the Lazy owner on first access and returns that owner's ViewModelStore each time it is
 * called.
 */
package com.garlazo.activities.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileTabViewModelsDefault8(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
