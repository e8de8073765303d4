package com.garlazo.base_android.utils

/**
 * Wraps [content] that is published through LiveData as an event.
 */
open class Event<out T>(val content: T) {
    internal var handled: Boolean = false

    /**
     * The empty companion lets extension functions be declared on Event itself.
     */
    companion object
}
