// Stand-in for the Zoho SalesIQ application coroutine scope that the chat code imports as scopes.ApplicationScope (chat SDK, not served):
// work that must outlive a screen runs here; one failing job does not cancel the others.
package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

object ApplicationScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    val scope: CoroutineScope
        get() = this

    /** The job that keeps the waiting chat's details while the chat screen starts. */
    object WaitingJobHolder {
        var job: Job? = null
    }
}
