/*
 * Bureau submit failure; code is kept as a field, detail only inside the message, where either
 * null prints as none.
 */
package com.garlazo.bureau.session.error

class BureauSessionSubmitException(
    val code: String?,
    detail: String? = null,
    cause: Throwable? = null,
) : Exception(
    "Bureau submit failed (code=${code ?: "none"}, detail=${detail ?: "none"})",
    cause,
) {
    companion object {
        const val IDENTITY_CHANGED = "identity_changed"
        const val NOT_INITIALIZED = "sdk_not_initialized"
        const val TIMEOUT = "submit_timeout"
    }
}
