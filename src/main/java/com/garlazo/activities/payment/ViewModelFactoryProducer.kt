package com.garlazo.activities.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * The owner's default factory is preferred. A null owner, or one without a default factory, falls
 * back to the fragment's default factory.
 */
class ViewModelFactoryProducer(
    private val viewModelsFragment: Fragment,
    private val owner: Lazy<*>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Invoke the function represented by this object.
     *
     * @return The object created as the result of the lambda function.
     */
    override fun invoke(): ViewModelProvider.Factory {
        (owner.value as ViewModelStoreOwner?)?.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let {
                return it
            }
        }
        return viewModelsFragment.defaultViewModelProviderFactory
    }
}
