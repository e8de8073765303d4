/*
 * Builds a new single-thread executor on each call, so tasks given to that executor run one at a
 * time, in order.
 */
package id.lanvira.privypass_liveness.feature

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal object CameraExecutorFactory : () -> ExecutorService {
    override fun invoke(): ExecutorService = Executors.newSingleThreadExecutor()
}
