/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it again at each invoke, so
 * it can serve as a lazy factory producer.
 */
package com.garlazo.payments.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer2(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
