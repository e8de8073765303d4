/*
 * Supplies CreationExtras for building a ViewModel. Extras from the caller's producer take
 * priority, and the activity's default extras are used when there is no producer or it returns
 * null.
 */
package com.garlazo.payments.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer2(
    private val extrasProducer: ((() -> CreationExtras))?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras {
        val extras = extrasProducer?.let { it() }
        val creationExtras = if (extras != null) return extras else activity.defaultViewModelCreationExtras
        return creationExtras
    }
}
