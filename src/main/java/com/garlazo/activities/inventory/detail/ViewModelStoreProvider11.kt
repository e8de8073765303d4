/*
 * Returns the activity's ViewModelStore, read from the activity each time it is invoked.
 */
package com.garlazo.activities.inventory.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider11(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
