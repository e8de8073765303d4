package com.garlazo.feature.transaction.record.fragment.income.screen

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the view-model store owner returned by the given producer. */
internal class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invoke, so no owner is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
