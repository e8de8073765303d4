package com.garlazo.utils

/**
 * Makes the ids the app gives new records; AppIdGenerator is the one the app binds.
 */
interface UniqueIdGenerator {
    fun nextLongId(): Long
    fun nextId(): String
}
