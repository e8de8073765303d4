/*
 * Supplies the ViewModel factory. It uses the lazily resolved owner's default factory when that
 * owner has one, and otherwise falls back to the fragment's own default factory.
 */
package com.garlazo.activities.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProfileTabViewModelsDefault10(
    val  fragment : Fragment ,
    val ownerDelegate: Lazy<ViewModelStoreOwner> ) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
