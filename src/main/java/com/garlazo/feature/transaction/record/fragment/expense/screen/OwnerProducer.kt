/*
 * Turns a producer of untyped objects into a producer of ViewModelStoreOwner.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    /**
     * The cast throws ClassCastException when the produced object is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
