/*
 * Hands back the activity's default ViewModelProvider.Factory, read from the activity on every
 * invocation.
 */
package com.garlazo.activities.inventory.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider4(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
