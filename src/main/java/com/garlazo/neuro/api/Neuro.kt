/*
 * Lets callers register signal handlers, then route a source link with a navigator, reporting the
 * result through success or failure callbacks.
 */
package com.garlazo.neuro.api

interface Neuro {
    fun register(signalHandlers: List<SignalHandler>)
    fun route(source: SourceLink, navigator: Navigator, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit)
}
