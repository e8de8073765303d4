/*
 * Runs a block and passes any thrown Throwable to onError, which ignores it by default.
 */
package com.renvelia.base

fun executeSafe(onError: (Throwable) -> Unit = {}, block: () -> Unit) {
    runCatching { block() }.onFailure {
        onError(it)
    }
}
