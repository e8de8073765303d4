/*
 * Returns the ViewModel store of the lazily resolved owner, forcing the owner on the first invoke.
 */
package com.garlazo.activities.homepage.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
