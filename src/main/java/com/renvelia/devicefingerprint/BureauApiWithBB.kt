/*
 * Issues event ids for the session held by FingerprintManager.Reporter, and starts that reporter
 * from a BureauConfig with its flag set to true.
 */
package com.renvelia.devicefingerprint

import androidx.annotation.Keep
import com.garlazo.location.ErrorLogger
import com.renvelia.base.models.BureauConfig
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import java.util.UUID

@Keep
object BureauApiWithBB {

    // Generates a new event id when the session allows it, stores it and returns it.
    fun setEventIdForBB(): String {
        // With no FingerprintManager instance the result is an empty string; otherwise a looked-up
        // preset string is returned unless an active session gets a fresh UUID.
        return FingerprintManager.instance?.let {
            var eventId = `Deobfuscator$devicefingerprint$Release`.getString(4012062367681263672L)
            try {
                if (FingerprintManager.Reporter.session().isActive) {
                    eventId = UUID.randomUUID().toString()
                    FingerprintManager.Reporter.session().eventId = eventId
                } else {
                    eventId = `Deobfuscator$devicefingerprint$Release`.getString(4012062260307081272L)
                }
            } catch (e: Throwable) {
                // Errors are only logged, so the caller still receives whatever eventId holds.
                ErrorLogger.logError(e)
            }
            eventId
        } ?: ""
    }

    fun initWithBB(config: BureauConfig) {
        FingerprintManager.Reporter.initialize(config, true)
    }
}
