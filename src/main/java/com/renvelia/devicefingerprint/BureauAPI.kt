/*
 * Exposes the SDK's public entry points as one singleton: init starts session setup on an IO
 * coroutine, and each setter (flow, meta info, user id, modules) launches its own job that first
 * waits for that init job. The submit-style calls (asyncSubmit, submit, submitWithEventId,
 * getPayload) all go through launchSubmit. It takes a shared, time-limited in-flight guard, joins
 * init, checks the backend kill switch and joins the pending setter jobs before asking the session
 * to collect and send data. Wrapped callbacks reset the guard when a result or error arrives, and
 * the init-failure and kill-switch paths reset it directly. The volatile Job fields are the shared
 * state that orders these calls across threads.
 */
package com.renvelia.devicefingerprint

import android.app.Activity
import android.util.Log
import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import com.renvelia.backendconfig.BureauBackendConfig
import com.renvelia.base.BureauCoroutineDispatcher
import com.renvelia.base.IModule
import com.renvelia.base.coroutines.CoroutineContextProviderImpl
import com.renvelia.base.models.BureauConfig
import com.renvelia.devicefingerprint.models.EncryptedDeviceData
import com.renvelia.devicefingerprint.models.ErrorResponse
import com.renvelia.devicefingerprint.models.ErrorResponsePayloadCallback
import com.renvelia.devicefingerprint.models.GetPayloadError
import com.renvelia.devicefingerprint.models.PayLoadCallback
import com.renvelia.devicefingerprint.models.SubmitResponse
import com.renvelia.devicefingerprint.tools.DataCallback
import com.renvelia.devicefingerprint.tools.logError
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.DiagnosticsLogger
import unnamed.InFlightEventTracker
import unnamed.SessionHolder

/**
 * A Kotlin object, so a single instance holds the guard and every job handle for the whole
 * process.
 */
@Keep
object BureauAPI : IBureauApi {
    private val TAG = `Deobfuscator$devicefingerprint$Release`.getString(-68983320335747L)
    private val coroutineContextProvider = CoroutineContextProviderImpl()

    /**
     * Scopes are built once from the provider's dispatchers; every job launched in this object
     * uses the IO scope, so the public methods return without waiting on session work.
     */
    val coroutineContextProviderMain =
        BureauCoroutineDispatcher(
            CoroutineScope(coroutineContextProvider.mainDispatcher.value),
        )
    val coroutineContextProviderIO =
        BureauCoroutineDispatcher(
            CoroutineScope(coroutineContextProvider.ioDispatcher.value),
        )

    // In-flight submit tracker: a held guard rejects further submits until it
    // is released or 5 seconds have passed since it was taken.
    internal val submitGuard = InFlightEventTracker()

    /**
     * Single choke point for all submit/getPayload entry points.
     *
     * 1. Acquires the submit-in-flight guard (held guards expire after 5s).
     * 2. Waits for init and applies config in a fixed order
     *    (meta-info -> modules -> flow -> userId).
     * 3. Invokes the supplied submit/getPayload [action] — or a fallback
     *    callback on failure.
     * 4. Releases the guard on the init-failure and kill-switch paths; on the
     *    action path the wrapped callbacks release it.
     *
     * [onDuplicate] receives an `inFlightEventId` String? (may be null).
     */
    private fun launchSubmit(
        guardEventId: String? = null,
        onDuplicate: ((String?) -> Unit)? = null,
        onInitFailure: (suspend () -> Unit)? = null,
        onKillSwitchEnabled: (suspend () -> Unit)? = null,
        action: suspend () -> Unit,
    ) {
        // The check and the take happen inside one synchronized block, so two callers racing on
        // different threads cannot both see the guard free and both proceed.
        val guard = submitGuard
        val guardResult =
            synchronized(guard.lock) {
                val now = System.currentTimeMillis()
                // A guard held for 5 seconds or more is treated as stale
                val expired = guard.inFlight && now - guard.lastEventTimestamp >= 5000L
                // The call is a duplicate only while the guard is held and younger than 5000 ms;
                // for example, a guard taken at t=1000 rejects a call at t=5999 (4999 ms) but is
                // taken over by a call at t=6000.
                if (guard.inFlight && !expired) {
                    InFlightEventTracker.State2.Duplicate(guard.currentEventId)
                } else {
                    // Taking the guard records the time for the expiry check and the caller's
                    // event id, which a later duplicate receives through onDuplicate; submit and
                    // getPayload pass null here.
                    guard.inFlight = true
                    guard.lastEventTimestamp = now
                    guard.currentEventId = guardEventId
                    InFlightEventTracker.State2.Idle
                }
            }

        // onDuplicate runs synchronously on the caller's thread before launchSubmit returns, and
        // asyncSubmit relies on this to change its return value; nothing is launched for a
        // duplicate.
        if (guardResult is InFlightEventTracker.State2.Duplicate) {
            onDuplicate?.invoke(guardResult.inFlightEventId)
            return
        }

        val guardOwned = guardResult is InFlightEventTracker.State2.Idle

        // Everything after the guard check runs on the IO scope, so the caller has already
        // returned by the time init is awaited.
        BureauCoroutineDispatcher.launch(coroutineContextProviderIO) {
            // Join the init job so the guard is held until initialization
            // completes.
            initJob?.join()

            // The init job may have finished without creating a session, so init is judged by the
            // session and not by the job's completion.
            if (!isInitialized()) {
                Log.e(
                    `Deobfuscator$devicefingerprint$Release`.getString(-53972409636227L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-54015359309187L),
                )
                onInitFailure?.invoke()
                // Resetting here means a failed init does not leave the guard held, so later calls
                // are not turned away as duplicates for the next 5 seconds.
                guard.reset()
                return@launch
            }

            // Kill-switch is checked only after init completes.
            if (BureauBackendConfig.isSubmitKillSwitchEnabled()) {
                // When the switch is on, this path resets the guard itself because action never
                // runs and so no wrapped callback can reset it.
                onKillSwitchEnabled?.invoke()
                guard.reset()
                return@launch
            }

            // These four jobs are read at this moment and joined in this fixed order, so a setter
            // called before the submit has stored its value before collection starts; each setter
            // job has already joined initJob itself.
            setMetaInfoJob?.join()
            addModuleJob?.join()
            setFlowJob?.join()
            setUserIdJob?.join()

            // From here on the guard is held until the action's wrapped callback calls reset, or
            // until it is 5 seconds old.
            action()
        }
    }

    /**
     * Written by init on the caller's thread and read by IO coroutines, hence volatile; while it
     * is null, joins skip straight to the isInitialized check.
     */
    @Volatile
    var initJob: Job? = null

    // jobs used to wait for setMeta, setFlow, setUserId to be done
    @Volatile
    internal var setMetaInfoJob: Job? = null

    /**
     * Replaced on every setUserId call and joined by getUserId and launchSubmit, so both see the
     * latest value.
     */
    @Volatile
    internal var setUserIdJob: Job? = null

    @Volatile
    internal var setFlowJob: Job? = null

    /**
     * Unlike the setter jobs, each new module job chains on the one it replaces instead of
     * cancelling it.
     */
    @Volatile
    var addModuleJob: Job? = null

    /**
     * Suspends until init and the latest setUserId job are done, so a setUserId made just before
     * is visible. It returns a fixed fallback string when init failed, when no session exists, or
     * when reading the cache throws.
     */
    override suspend fun getUserId(): String? {
        initJob?.join()

        if (!isInitialized()) {
            Log.e(
                `Deobfuscator$devicefingerprint$Release`.getString(-68051312432515L),
                `Deobfuscator$devicefingerprint$Release`.getString(-68094262105475L),
            )
            return `Deobfuscator$devicefingerprint$Release`.getString(-68197341320579L)
        }

        // Joined after init so the user id read below is the one most recently set, not a stale
        // cached value.
        setUserIdJob?.join()
        val session = SessionHolder.session
        return session?.let {
            try {
                if (it.isShadowModeEnabled) {
                    DiagnosticsLogger.LoggerDefaults.logSimpleEvent(
                        it.logger,
                        `Deobfuscator$devicefingerprint$Release`.getString(-77371391464835L),
                    )
                }
                SessionHolder.cache.userId
            } catch (e: Throwable) {
                logError(e)
                if (it.isShadowModeEnabled) {
                    it.logger.logError(
                        `Deobfuscator$devicefingerprint$Release`.getString(-77440110941571L),
                        e,
                    )
                }
                `Deobfuscator$devicefingerprint$Release`.getString(-77367096497539L)
            }
        } ?: `Deobfuscator$devicefingerprint$Release`.getString(-68201636287875L)
    }

    /**
     * Inits the SDK, it is mandatory to invoke this method first to use the SDK.
     * @param config The [BureauConfig]
     * @return [BureauAPI]
     */
    @Suppress("UNUSED_PARAMETER")
    override fun init(
        config: BureauConfig,
        activity: Activity?,
    ): BureauAPI {
        // Cancelling the previous init job lets a repeated init replace an earlier one that is
        // still waiting; cancellation is cooperative, so an initialize already under way may still
        // finish.
        initJob?.cancel()
        initJob =
            BureauCoroutineDispatcher.launch(coroutineContextProviderIO) {
                SessionHolder.initialize(config)
            }
        // Returns at once with the init still running; every other method waits on initJob rather
        // than on this call.
        return this
    }

    override fun isInitialized(): Boolean {
        // A session exists only after SessionHolder.initialize succeeds, so this is the
        // init-success test used by every method.
        return SessionHolder.session != null
    }

    /**
     * Wraps a [DataCallback] so that [submitGuard] is reset on any result,
     * releasing the in-flight slot on success and failure alike.
     */
    internal fun guardedCallback(callback: DataCallback): DataCallback {
        // Both paths call reset before forwarding, so a client that submits again from inside its
        // own onResult or onError is not rejected as a duplicate of the call that just finished.
        return object : DataCallback {
            override fun onResult(response: SubmitResponse) {
                submitGuard.reset()
                callback.onResult(response)
            }

            override fun onError(response: ErrorResponse) {
                submitGuard.reset()
                callback.onError(response)
            }
        }
    }

    /**
     * Adds a module to BureauAPI, only a single instance of that module is allowed.
     * @param module The [IModule] instance
     * @return [BureauAPI]
     */
    override fun addModule(module: IModule): BureauAPI {
        // The current job is captured before being replaced so the new job can join it, which
        // makes modules register one after another in call order.
        val previousJob = addModuleJob
        addModuleJob =
            BureauCoroutineDispatcher.launch(coroutineContextProviderIO) {
                // Waits for init and then the previous module job; a module added before init is
                // not lost but applied once init finishes.
                initJob?.join()
                previousJob?.join()
                if (!isInitialized()) {
                    Log.e(
                        `Deobfuscator$devicefingerprint$Release`.getString(-83680698422659L),
                        `Deobfuscator$devicefingerprint$Release`.getString(-83723648095619L),
                    )
                    return@launch
                }
                val session = SessionHolder.session
                session?.let {
                    // putIfAbsent returns the existing entry for the name, so the first module
                    // registered under a name is kept and a later instance with the same name is
                    // neither stored nor initialized.
                    if (SessionHolder.modules.putIfAbsent(module.name(), module) != null) {
                        // Module with this name is already registered
                        `Deobfuscator$devicefingerprint$Release`.getString(-66178706691459L)
                        module.name()
                        return@let
                    }

                    `Deobfuscator$devicefingerprint$Release`.getString(-66256016102787L)
                    module.name()

                    // The module is already in the map at this point, so it stays registered even
                    // if initialize throws below; the exception is only logged.
                    try {
                        val config =
                            BureauConfig(
                                it.apiKey,
                                it.environment,
                                it.application,
                                it.configFlag,
                            )
                        module.initialize()
                        // Only a module with one particular name sets this cache flag, after its
                        // initialize succeeds.
                        if (module.name() == `Deobfuscator$devicefingerprint$Release`.getString(-66333325514115L)) {
                            SessionHolder.cache.isFlaggedModuleAdded = true
                        }
                        `Deobfuscator$devicefingerprint$Release`.getString(-66423519827331L)
                        module.name()
                    } catch (e: Exception) {
                        Log.e(
                            `Deobfuscator$devicefingerprint$Release`.getString(-66500829238659L),
                            "Error initializing module " + module.name(),
                            e,
                        )
                    }
                }
            }
        return this
    }

    /**
     * Asynchronously submit the device data, result of the submitResponse is ignored
     */
    override fun asyncSubmit(): String {
        // Checked before launchSubmit so a rejected call does not take the
        // submit guard.
        if (BureauBackendConfig.isSubmitKillSwitchEnabled()) {
            Log.e(
                `Deobfuscator$devicefingerprint$Release`.getString(-68450744391043L),
                `Deobfuscator$devicefingerprint$Release`.getString(-68493694064003L),
            )
            return `Deobfuscator$devicefingerprint$Release`.getString(-68734212232579L)
        }

        // A fresh id per call is used both as the guard's event id and as the event id sent with
        // the data, so the value returned to the caller matches the submitted event.
        val newEventId =
            UUID.randomUUID().toString()
        var result: String = newEventId
        // The caller gets the new id when the guard is taken, or the in-flight id (or a fixed
        // fallback if that is null) when it is a duplicate. For example, a first call returns A,
        // and a second call within 5 seconds also returns A with no new submit. There is no
        // onInitFailure here, so an init failure is only logged and the new id is still returned.
        launchSubmit(newEventId, onDuplicate = { inFlightEventId ->
            result = inFlightEventId ?: `Deobfuscator$devicefingerprint$Release`.getString(-8780763747715L)
        }, action = {
            val session = SessionHolder.session
            session?.let {
                val guarded =
                    guardedCallback(
                        object : DataCallback {
                            override fun onResult(response: SubmitResponse) {
                                `Deobfuscator$devicefingerprint$Release`.getString(-8639029826947L)
                                response.eventId
                            }

                            override fun onError(response: ErrorResponse) {
                                Log.e(
                                    `Deobfuscator$devicefingerprint$Release`.getString(-8737814074755L),
                                    "asyncSubmit onError: " + response.message,
                                )
                            }
                        },
                    )
                // No payload callback is given; the result is only logged through the guarded
                // callback, which resets the guard.
                it.collectDataAndSendToServer(guarded, null, newEventId)
            }
        })
        return result
    }

    /**
     * Get the encrypted payload
     * @param payLoadCallback the [PayLoadCallback]
     */
    override fun getPayload(payLoadCallback: PayLoadCallback) {
        // The guard's event id is null here, so a concurrent submit that finds this call in flight
        // receives null as the in-flight id.
        launchSubmit(
            onDuplicate = {
                payLoadCallback.onError(ErrorResponsePayloadCallback(GetPayloadError.GET_PAYLOAD_IN_PROGRESS, null))
            },
            onInitFailure = {
                payLoadCallback.onError(ErrorResponsePayloadCallback(GetPayloadError.INIT_REQUIRED, null))
            },
            onKillSwitchEnabled = {
                payLoadCallback.onError(
                    ErrorResponsePayloadCallback(GetPayloadError.GET_PAYLOAD_IN_PROGRESS, null),
                )
            },
            action = {
                // Wrap the payload callback so the guard is released on completion
                val guarded =
                    object : PayLoadCallback {
                        // Both paths of the payload callback call reset before forwarding to the
                        // client's callback.
                        override fun onResult(
                            s: String,
                            data: EncryptedDeviceData?,
                        ) {
                            submitGuard.reset()
                            payLoadCallback.onResult(s, data)
                        }

                        override fun onError(callback: ErrorResponsePayloadCallback) {
                            submitGuard.reset()
                            payLoadCallback.onError(callback)
                        }
                    }
                val dataCallback =
                    object : DataCallback {
                        // Data arrives through the payload callback instead, so the submit result
                        // needs no handling here.
                        override fun onResult(response: SubmitResponse) {
                            // Nothing to do on a submit result
                        }

                        override fun onError(response: ErrorResponse) {
                            // A data-collection error is turned into a payload error of type
                            // UNKNOWN carrying the event id, and passed to the client through the
                            // guarded payload callback.
                            val callback =
                                ErrorResponsePayloadCallback(GetPayloadError.UNKNOWN, response.eventId)
                            guarded.onError(callback)
                        }
                    }
                val session = SessionHolder.session
                session?.let {
                    // The data callback is wrapped with guardedCallback as well, so whichever
                    // callback the session invokes resets the guard.
                    it.collectDataAndSendToServer(
                        guardedCallback(dataCallback),
                        guarded,
                        null,
                    )
                }
            },
        )
    }

    /**
     * Sets a flow which acts as view/action tracking.
     * @param flow The value of the flow
     */
    override fun setFlow(flow: String) {
        // Cancelling the pending job means an earlier call still waiting on init never writes its
        // flow; a job already past its last suspension point may still complete.
        setFlowJob?.cancel()
        setFlowJob =
            BureauCoroutineDispatcher.launch(coroutineContextProviderIO) {
                initJob?.join()
                if (!isInitialized()) {
                    Log.e(
                        `Deobfuscator$devicefingerprint$Release`.getString(-67548801258883L),
                        `Deobfuscator$devicefingerprint$Release`.getString(-67591750931843L),
                    )
                    return@launch
                }
                val session = SessionHolder.session
                session?.let {
                    try {
                        if (it.isShadowModeEnabled) {
                            DiagnosticsLogger.LoggerDefaults.logSimpleEvent(
                                it.logger,
                                `Deobfuscator$devicefingerprint$Release`.getString(-77530305254787L),
                            )
                        }
                        // Stored in the session cache; launchSubmit joins setFlowJob, so a submit
                        // made after this call sees the value.
                        SessionHolder.cache.flow = flow
                    } catch (e: Throwable) {
                        logError(e)
                        if (it.isShadowModeEnabled) {
                            it.logger.logError(
                                `Deobfuscator$devicefingerprint$Release`.getString(-77590434796931L),
                                e,
                            )
                        }
                    }
                }
            }
    }

    /**
     * Sets data as meta information that can be sent along with the device data.
     * @param metaInfo The custom information provide by the client
     */
    override fun setMetaInfo(metaInfo: Map<String, String>) {
        // Same pattern as setFlow: an earlier call still waiting on init is dropped in favour of
        // this one.
        setMetaInfoJob?.cancel()
        setMetaInfoJob =
            BureauCoroutineDispatcher.launch(coroutineContextProviderIO) {
                initJob?.join()
                if (!isInitialized()) {
                    Log.e(
                        `Deobfuscator$devicefingerprint$Release`.getString(-54801338324355L),
                        `Deobfuscator$devicefingerprint$Release`.getString(-54844287997315L),
                    )
                    return@launch
                }

                // Validate metaInfoMap limits
                if (metaInfo.keys.size > 50) {
                    Log.e(
                        `Deobfuscator$devicefingerprint$Release`.getString(-54947367212419L),
                        `Deobfuscator$devicefingerprint$Release`.getString(-54990316885379L),
                    )
                    return@launch
                }

                // return@launch inside forEach ends the whole job, so a single key or value longer
                // than 500 characters drops the entire map. For example, with three entries and a
                // 501-character second value, nothing is stored. Lengths are String.length,
                // counted in UTF-16 units.
                metaInfo.forEach { (k, v) ->
                    if (k.length > 500 || v.length > 500) {
                        Log.e(
                            `Deobfuscator$devicefingerprint$Release`.getString(-55196475315587L),
                            `Deobfuscator$devicefingerprint$Release`.getString(-55239424988547L),
                        )
                        return@launch
                    }
                }
                val session = SessionHolder.session
                // cache metaInfo in the backend config
                session?.let {
                    try {
                        if (it.isShadowModeEnabled) {
                            DiagnosticsLogger.LoggerDefaults.logSimpleEvent(
                                it.logger,
                                `Deobfuscator$devicefingerprint$Release`.getString(-77689219044739L),
                            )
                        }
                        // The whole map is stored in one call, so each accepted setMetaInfo
                        // replaces rather than merges from this method's side.
                        it.backendConfigCache.setClientMetaInfo(metaInfo)
                    } catch (e: Throwable) {
                        logError(e)
                        if (it.isShadowModeEnabled) {
                            it.logger.logError(
                                `Deobfuscator$devicefingerprint$Release`.getString(-77766528456067L),
                                e,
                            )
                        }
                    }
                }
            }
    }

    /**
     * Set the user id
     * @param userId The user id
     */
    override fun setUserId(userId: String) {
        // An earlier call still waiting on init is cancelled, so a rapid sequence settles on the
        // latest user id.
        setUserIdJob?.cancel()
        setUserIdJob =
            BureauCoroutineDispatcher.launch(coroutineContextProviderIO) {
                initJob?.join()
                if (!isInitialized()) {
                    Log.e(
                        `Deobfuscator$devicefingerprint$Release`.getString(-81142372750723L),
                        `Deobfuscator$devicefingerprint$Release`.getString(-81185322423683L),
                    )
                    return@launch
                }
                val session = SessionHolder.session
                session?.let {
                    try {
                        if (it.isShadowModeEnabled) {
                            DiagnosticsLogger.LoggerDefaults.logSimpleEvent(
                                it.logger,
                                `Deobfuscator$devicefingerprint$Release`.getString(-77229657544067L),
                            )
                        }
                        // getUserId and launchSubmit both join setUserIdJob before reading, so
                        // they observe this write.
                        SessionHolder.cache.userId = userId
                    } catch (e: Throwable) {
                        logError(e)
                        if (it.isShadowModeEnabled) {
                            it.logger.logError(
                                `Deobfuscator$devicefingerprint$Release`.getString(-77298377020803L),
                                e,
                            )
                        }
                    }
                }
            }
    }

    /**
     * Asynchronously submit the device data, result of the submitResponse is given via DataCallback
     * @param callback The [DataCallback]
     */
    override fun submit(callback: DataCallback) {
        // Each failure path reports through the client's onError with a fixed code and message and
        // a null event id; the guard is taken with a null event id.
        launchSubmit(onDuplicate = {
            callback.onError(
                ErrorResponse(
                    `Deobfuscator$devicefingerprint$Release`.getString(-66947505837443L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-67063469954435L),
                    null,
                ),
            )
        }, onInitFailure = {
            callback.onError(
                ErrorResponse(
                    `Deobfuscator$devicefingerprint$Release`.getString(-83349985940867L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-83453065155971L),
                    null,
                ),
            )
        }, onKillSwitchEnabled = {
            callback.onError(
                ErrorResponse(
                    `Deobfuscator$devicefingerprint$Release`.getString(-64263151277443L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-64503669446019L),
                    null,
                ),
            )
        }, action = {
            val session = SessionHolder.session
            session?.let {
                val guarded = guardedCallback(callback)
                // A null event id is passed, so the id of the submitted event is left to the
                // session.
                it.collectDataAndSendToServer(guarded, null, null)
            }
        })
    }

    /**
     * Asynchronously submit the device data with a user-provided (unique)
     * event ID, result of the submitResponse is given via DataCallback
     * @param eventId user-provided unique event ID
     * @param callback The [DataCallback]
     */
    @RestrictTo
    fun submitWithEventId(
        eventId: String,
        callback: DataCallback,
    ) {
        // The caller's eventId becomes the guard's event id and is attached to the init-failure
        // and kill-switch errors. The duplicate check does not compare ids, so any submit in
        // flight rejects this call even if its id differs.
        launchSubmit(
            eventId,
            onDuplicate = {
                callback.onError(
                    ErrorResponse(
                        `Deobfuscator$devicefingerprint$Release`.getString(-64125712323971L),
                        `Deobfuscator$devicefingerprint$Release`.getString(-64241676440963L),
                        null,
                    ),
                )
            },
            onInitFailure = {
                callback.onError(
                    ErrorResponse(
                        `Deobfuscator$devicefingerprint$Release`.getString(-83349985940867L),
                        `Deobfuscator$devicefingerprint$Release`.getString(-83453065155971L),
                        eventId,
                    ),
                )
            },
            onKillSwitchEnabled = {
                callback.onError(
                    ErrorResponse(
                        `Deobfuscator$devicefingerprint$Release`.getString(-64825791993219L),
                        `Deobfuscator$devicefingerprint$Release`.getString(-65066310161795L),
                        eventId,
                    ),
                )
            },
        ) {
            val session = SessionHolder.session
            session?.let {
                val guarded = guardedCallback(callback)
                // The caller's eventId is passed through to the session so the submitted event
                // carries that id.
                it.collectDataAndSendToServer(guarded, null, eventId)
            }
        }
    }
}
