/*
 * Returns the ViewModelStore of the lazily resolved owner. The owner must be a
 * ViewModelStoreOwner, or the cast throws.
 */
package com.garlazo.activities.homepage.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer18(private val ownerLazy: Lazy<Any>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerLazy.value as ViewModelStoreOwner).viewModelStore
}
