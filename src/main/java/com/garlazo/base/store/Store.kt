package com.garlazo.base.store

/**
 * Keeps one value of type T between runs: read gives what write last saved.
 */
interface Store<T> {
    fun read(): T

    fun write(value: T)
}
