/*
 * Null-tolerant helpers over collections and iterables for emptiness checks, presized mapping and
 * predicate-based lookup.
 */
package com.zoho.salesiqembed.ktx

import java.util.ArrayList

/**
 * Both a null receiver and an empty collection give false.
 */
fun <T> Collection<T>?.isNotNullAndEmpty() = this?.isEmpty() == false

fun <T> List<T>.takeIfNotEmpty(): List<T>? = this.takeIf { !this.isEmpty() }

fun <T, R> Iterable<T>.aliasMap(
    transform: (T) -> R
): List<R> {
    // Presizes the result list to the source size when it is known, and to 10 otherwise.
    return (if (this is Collection<*>) this.size else 10).let { capacity ->
        mapTo(ArrayList<R>(capacity), transform)
    }
}

inline fun <T> Iterable<T>.aliasIndexOf(predicate: (T) -> Boolean): Int {
    for ((index, item) in this.withIndex()) {
        if (predicate(item)) return index
    }

    return -1
}

inline fun <T> Iterable<T>.findOrNull(predicate: (T) -> Boolean): T? {
    return this.find(predicate)
}
