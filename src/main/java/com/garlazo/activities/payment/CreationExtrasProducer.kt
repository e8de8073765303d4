package com.garlazo.activities.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProducer(
    private val extrasProducer: Function0<*>?,
    private val owner: Lazy<*>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Invoke the function represented by this object.
     *
     * @return The object created as the result of the lambda function.
     */
    override fun invoke(): CreationExtras {
        // Explicit extras take priority. A missing or null-returning producer falls back to the
        // owner's default extras, then to CreationExtras.Empty.
        return extrasProducer?.invoke() as CreationExtras?
            ?: ((owner.value as ViewModelStoreOwner?)?.let {
                (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            } ?: CreationExtras.Empty)
    }
}
