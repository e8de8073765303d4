/*
 * Produces the CreationExtras for a ViewModel request. A producer passed in by the caller takes
 * precedence; otherwise the defaults of the lazily resolved owner are used.
 */
package com.garlazo.activities.homepage.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class HomeTopBlueViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Only a null producer falls through to the owner, and reading ownerDelegate.value is what
        // resolves the Lazy.
        extrasProducer?.invoke()?.let { extras ->
            return extras
        }
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
