/*
 * Supplies ViewModel CreationExtras, preferring the caller's producer over the activity's
 * defaults.
 */
package com.garlazo.activities.expense

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasFunction(
    val extrasProducer: (() -> CreationExtras?)?,
    val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Defaults apply when the producer is absent or returns null.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
