/*
 * Picks the CreationExtras in priority order: the given producer, then the owner's default extras,
 * then CreationExtras.Empty. Because of the elvis operator, the lazy owner is read only when no
 * producer was given.
 */
package com.garlazo.activities.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileTabViewModelsDefault4(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDeledate : Lazy<ViewModelStoreOwner>
)
    : ()-> CreationExtras
{
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDeledate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
