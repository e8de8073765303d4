/*
 * Builds a lambda that picks the ViewModel factory only when called: the lazy owner's default
 * factory if the owner provides one, otherwise the fragment's own default factory.
 */
package com.garlazo.activities.homepage.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun createDefaultViewModelProviderFactory(
    fragment: Fragment,
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory = {
    (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
