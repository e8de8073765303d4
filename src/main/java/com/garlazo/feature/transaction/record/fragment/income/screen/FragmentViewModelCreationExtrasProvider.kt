/*
 * Picks creation extras in priority order: the explicit producer, then the owner's defaults if it
 * offers them, else empty extras.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the given creation extras, else the owner's defaults, else empty extras. */
internal class FragmentViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Reading owner.value resolves the lazy owner only when no producer is given; an owner without
     * default-factory support falls through to Empty, so the result is never null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
