/*
 * Wraps an owner producer and casts each result to ViewModelStoreOwner, throwing
 * ClassCastException otherwise.
 */
package com.garlazo.activities.homepage.view

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer2(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
