package com.garlazo.bureau.session

import com.garlazo.Application
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

object BureauSessionRenewal {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BureauSessionEntryPoint {
        fun bureauSessionCoordinator(): BureauSessionCoordinator
    }

    fun findCoordinator(): BureauSessionCoordinator? = coordinator()

    private fun coordinator(): BureauSessionCoordinator? = try {
        // Without an application context the Hilt graph can't be reached, so callers get null.
        val context = Application.appContext ?: return null
        EntryPointAccessors.fromApplication(
            context,
            BureauSessionEntryPoint::class.java,
        ).bureauSessionCoordinator()
    } catch (error: Throwable) {
        // Any failure to reach the Hilt graph yields null, so callers fall back instead of crashing.
        null
    }

    /** Renews on the coordinator's scope without blocking the caller. */
    fun refreshInBackground() {
        val coordinator = coordinator() ?: return
        // The caller gets no result or completion signal.
        coordinator.ensureFreshInBackground()
    }

    /** Runs [action] after a freshness check, or right away when the coordinator is unavailable. */
    @JvmStatic
    fun runWhenFresh(action: Runnable) {
        val coordinator = coordinator()
        if (coordinator == null) {
            // Runs synchronously on the calling thread, with no freshness check.
            action.run()
        } else {
            coordinator.ensureFreshThen(action)
        }
    }

    /** Starts the foreground renewal, cancelling any running one. */
    fun startForegroundRenewal() {
        val coordinator = coordinator() ?: return
        // The previous job is cancelled first, so only one loop started here keeps running.
        coordinator.renewalJob?.cancel()
        coordinator.startForegroundRenewal()
    }

    @JvmStatic
    fun submitFingerprint(userId: String, callback: BureauSubmitCallback) {
        val coordinator = coordinator()
        if (coordinator == null) {
            // A null error means the coordinator was unavailable and nothing was submitted.
            callback.onFailure(null)
        } else {
            coordinator.submitFingerprint(userId, callback)
        }
    }
}
