/*
 * Yields the activity's ViewModelStore on each call, scoping resolved ViewModels to that activity.
 */
package com.garlazo.activities.expense

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreFunction(
    val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
