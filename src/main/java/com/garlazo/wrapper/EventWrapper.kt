package com.garlazo.wrapper

/**
 * A value sent through LiveData that is to be acted on once: getContentIfNotHandled gives it the
 * first time and null after that; peekContent always gives it.
 */
open class EventWrapper<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}
