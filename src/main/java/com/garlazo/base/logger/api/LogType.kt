/*
 * Severity levels for logged messages, ordered from Verbose up to Error.
 */
package com.garlazo.base.logger.api

enum class LogType {
    Verbose, Debug, Info, Warning, Error
}
