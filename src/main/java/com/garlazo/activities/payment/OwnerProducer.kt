package com.garlazo.activities.payment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProducer(
    private val ownerProducer: Function0<*>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * Invoke the function represented by this object.
     *
     * @return The object created as the result of the lambda function.
     */
    override fun invoke(): ViewModelStoreOwner {
        // Throws if the wrapped producer returns null or anything that is not a
        // ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
