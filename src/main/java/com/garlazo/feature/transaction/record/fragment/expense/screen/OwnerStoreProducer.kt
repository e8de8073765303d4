/*
 * Returns the ViewModelStore of a lazily resolved owner. Reading owner.value resolves that owner
 * on first use.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
