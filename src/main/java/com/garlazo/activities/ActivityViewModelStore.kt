/*
 * Supplies the activity's ViewModelStore on demand, reading it each time the function is invoked.
 */
package com.garlazo.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStore(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
