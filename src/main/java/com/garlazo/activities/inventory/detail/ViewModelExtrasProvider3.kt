/*
 * Yields the producer's CreationExtras if the producer exists and returns non-null, else falls
 * back to the activity's default creation extras.
 */
package com.garlazo.activities.inventory.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
