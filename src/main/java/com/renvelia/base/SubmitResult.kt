/*
 * Models a submission as Success with an optional response or Error carrying module details.
 */
package com.renvelia.base

sealed class SubmitResult {
    data class Success<T>(val response: T? = null) : SubmitResult()
    data class Error(val error: ErrorModuleResponse) : SubmitResult()
}
