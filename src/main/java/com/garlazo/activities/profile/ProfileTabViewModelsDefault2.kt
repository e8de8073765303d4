/*
 * Calls the stored producer and casts the result to ViewModelStoreOwner; any other result throws
 * ClassCastException.
 */
package com.garlazo.activities.profile

import androidx.lifecycle.ViewModelStoreOwner

class ProfileTabViewModelsDefault2(val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
