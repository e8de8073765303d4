/*
 * Supplies the activity's ViewModelStore at each invoke, so ViewModels created through it are
 * scoped to the activity.
 */
package com.garlazo.payments.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
