/*
 * Returns the activity's ViewModelStore when invoked, so code that expects a store-supplying
 * function can read it when needed.
 */
package id.lanvira.privypass_liveness.feature

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
