/*
 * Returns the activity's default ViewModel factory on each call, so code that expects a
 * factory-supplying function can fetch it when needed.
 */
package id.lanvira.privypass_liveness.feature

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
