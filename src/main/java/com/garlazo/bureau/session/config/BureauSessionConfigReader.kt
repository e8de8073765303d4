/*
 * Contract for obtaining the resolved bureau session refresh configuration.
 */
package com.garlazo.bureau.session.config

interface BureauSessionConfigReader {
    fun read(): BureauSessionConfig
}
