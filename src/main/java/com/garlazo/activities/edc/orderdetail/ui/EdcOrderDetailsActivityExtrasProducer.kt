/*
 * Zero-argument function that supplies CreationExtras for ViewModel creation. It returns the
 * optional extrasProducer's result when that producer exists and returns non-null, and otherwise
 * returns the activity's defaultViewModelCreationExtras.
 */
package com.garlazo.activities.edc.orderdetail.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class EdcOrderDetailsActivityExtrasProducer(
    internal val extrasProducer: (() -> CreationExtras?)?,
    internal val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val function = extrasProducer
        if (function != null) {
            val extras = function.invoke()
            if (extras != null) {
                return extras
            }
        }
        // no extras supplied, fall back to the activity's defaults
        return activity.defaultViewModelCreationExtras
    }
}
