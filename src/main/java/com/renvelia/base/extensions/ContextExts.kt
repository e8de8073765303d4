/*
 * Resumes a continuation only while it is active, so cancelled or completed ones are skipped.
 */
package com.renvelia.base.extensions

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) {
        resume(value)
    }
}
