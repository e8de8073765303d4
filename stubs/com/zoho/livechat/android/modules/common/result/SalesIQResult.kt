// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.result.SalesIQResult (chat SDK, not served): a result that carries either its data or the error that stopped it.
package com.zoho.livechat.android.modules.common.result

class SalesIQResult<T> private constructor(val data: T?, val error: Throwable?) {

    val isSuccess: Boolean
        get() = error == null

    /** The same outcome with other data; a failure keeps its error. */
    fun <R> copy(data: R?): SalesIQResult<R> = SalesIQResult(if (error == null) data else null, error)

    class Error(override val message: String?, val code: Int?) : Throwable(message)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> success(data: T = Unit as T): SalesIQResult<T> = SalesIQResult(data, null)

        @JvmStatic
        fun <T> failure(error: Throwable): SalesIQResult<T> = SalesIQResult(null, error)
    }
}

fun <T> Result<T>.toSalesIQResult(): SalesIQResult<T> =
    fold({ SalesIQResult.success(it) }, { SalesIQResult.failure(it) })
