/*
 * Wraps blocks in try/catch helpers that log any caught Throwable through the registered logger,
 * then return a default value or a handler's result. The suspend variants rethrow
 * CancellationException first, so coroutine cancellation still propagates.
 */
package com.renvelia.devicefingerprint.tools

import unnamed.LoggerRegistry
import kotlin.coroutines.cancellation.CancellationException

internal inline fun executeSafe(onTry: () -> Unit) {
    try {
        onTry()
    } catch (th: Throwable) {
        logError(th)
    }
}

/**
 * onCatch runs only for side effects; the caller always gets defaultValue after a failure.
 */
internal inline fun <T> executeSafe(onTry: () -> T, defaultValue: T, onCatch: (Throwable) -> Unit = {}): T {
    return try {
        onTry()
    } catch (th: Throwable) {
        logError(th)
        onCatch(th)
        defaultValue
    }
}

fun logError(th: Throwable) {
    // Does nothing when no logger is registered, because of the safe call.
    LoggerRegistry.logger?.logError("HandledCrash", th)
}

@JvmName("logErrorOf")
fun Throwable.logError() = logError(this)

/**
 * Here onCatch's return value becomes the result, unlike the defaultValue overload.
 */
internal inline fun <T> executeSafe(onTry: () -> T, onCatch: (Throwable) -> T): T {
    return try {
        onTry()
    } catch (th: Throwable) {
        logError(th)
        onCatch(th)
    }
}

suspend inline fun <T> executeSafeAndSuspend(onTry: suspend () -> T, onCatch: suspend (Throwable) -> T): T {
    return try {
        onTry()
    } catch (ce: CancellationException) {
        throw ce
    } catch (th: Throwable) {
        logError(th)
        onCatch(th)
    }
}

suspend inline fun executeSafeAndSuspend(onTry: suspend () -> Unit) {
    try {
        onTry()
    } catch (ce: CancellationException) {
        throw ce
    } catch (th: Throwable) {
        logError(th)
    }
}

internal suspend inline fun <T> executeSafeAndSuspend(
    onTry: suspend () -> T,
    defaultValue: T,
    onCatch: suspend (Throwable) -> Unit
): T {
    return try {
        onTry()
    } catch (ce: CancellationException) {
        throw ce
    } catch (t: Throwable) {
        logError(t)
        onCatch(t)
        defaultValue
    }
}
