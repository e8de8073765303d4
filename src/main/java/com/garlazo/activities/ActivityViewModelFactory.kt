/*
 * Supplies the activity's default ViewModelProvider.Factory, read afresh on each invoke instead of
 * captured at construction.
 */
package com.garlazo.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactory(private val activity: ComponentActivity):
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
