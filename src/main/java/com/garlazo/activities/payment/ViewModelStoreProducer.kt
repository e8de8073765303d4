package com.garlazo.activities.payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Reading owner.value initialises the lazy owner on first call; a null or non-ViewModelStoreOwner
 * value throws.
 */
class ViewModelStoreProducer(
    private val owner: Lazy<*>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Invoke the function represented by this object.
     *
     * @return The object created as the result of the lambda function.
     */
    override fun invoke(): ViewModelStore =
        (owner.value as ViewModelStoreOwner).viewModelStore
}
