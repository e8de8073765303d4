/*
 * Fetches the remote config on a background coroutine, then on the main thread logs how many
 * surveys came back. It hands saving of those surveys, wrapped in a timestamped Workspace, to a
 * new IO coroutine. If the response asks for it, it also sends the install event on a separate IO
 * coroutine. Each stage catches and logs its own exceptions, so a failed save does not stop the
 * install event and no error reaches the caller. loadConfig returns at once, before any of this
 * work finishes.
 */
package com.talsano.surveys

import com.talsano.surveys.entities.Workspace
import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.infrastructure.network.TalsanoApi
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ConfigLoader(
    private val talsanoApi: TalsanoApi,
    private val persistenceManager: PersistenceManager,
    private val logger: Logger
) {

    private val ioDispatcher = Dispatchers.IO
    private val mainDispatcher = Dispatchers.Main

    fun loadConfig() {
        // A new scope is built on each call and its Job is not kept, so this work cannot be
        // cancelled from here and outlives the caller.
        val coroutine = CoroutineScope(ioDispatcher)
        coroutine.launch {
            try {
                val response = talsanoApi.getConfig()
                // Only the logging and the launching of the next steps run on the main thread; the
                // save and the install request go back to IO.
                withContext(mainDispatcher) {
                    try {
                        val surveys = response.surveys
                        logger.log("Loaded ${surveys.size} surveys from api.")
                        CoroutineScope(ioDispatcher).launch {
                            try {
                                logger.logDebug("Surveys to save: $surveys")
                                // The Workspace is stamped with the time the response was handled,
                                // not the time the server produced it.
                                val config = Workspace(Date(), surveys)
                                // The disk save comes before the memory cache update, so if saving
                                // throws, the cache keeps its previous workspace.
                                persistenceManager.persistenceAdapter.saveWorkspace(config)
                                persistenceManager.configMemoryCache.putWorkspace(config)
                                logger.log("Surveys saved")
                            } catch (e: Exception) {
                                logger.logException(e)
                            }
                        }

                        // This runs independently of the save coroutine, so the install event may
                        // be sent before or after the surveys are stored.
                        if (response.shouldSendInstalled) {
                            logger.log("Need to send installed request to api.")
                            CoroutineScope(ioDispatcher).launch {
                                try {
                                    talsanoApi.sendInstallEvent()
                                    logger.log("Installed event has been sent.")
                                } catch (e: Exception) {
                                    logger.logException(e)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        logger.logException(e)
                    }
                }
            } catch (e: Exception) {
                logger.logException(e)
            }
        }
    }
}
