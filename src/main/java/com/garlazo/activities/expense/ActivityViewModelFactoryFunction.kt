/*
 * Yields the activity's default ViewModelProvider.Factory, read on each call rather than captured
 * at construction.
 */
package com.garlazo.activities.expense

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryFunction(
    val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
