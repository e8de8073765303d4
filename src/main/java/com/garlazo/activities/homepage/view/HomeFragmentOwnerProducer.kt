/*
 * Wraps an owner-producing lambda as a function object that calls it on each invoke.
 */
package com.garlazo.activities.homepage.view

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
