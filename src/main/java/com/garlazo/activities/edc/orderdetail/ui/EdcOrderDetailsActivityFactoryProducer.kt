/*
 * Zero-argument function that returns the activity's defaultViewModelProviderFactory on every
 * call, for use wherever a factory producer is expected.
 */
package com.garlazo.activities.edc.orderdetail.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class EdcOrderDetailsActivityFactoryProducer(
    internal val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
