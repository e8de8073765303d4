/*
 * Zero-argument function that returns the given activity's ViewModelStore on each call, so
 * ViewModels resolved through it are scoped to that activity.
 */
package com.garlazo.activities.edc.orderdetail.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class EdcOrderDetailsActivityStoreProducer(
    internal val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
