package com.garlazo.feature.transaction.record.fragment.income.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the view-model store of the lazily resolved owner. */
internal class OwnerViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Resolves the owner on first use only. Later calls reuse that same owner's store.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
