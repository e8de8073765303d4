/*
 * Wraps an owner-producing lambda as a Function0 and calls it again on each invoke.
 */
package com.garlazo.activities.homepage.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] produced by [ownerProducer].
 */
class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
