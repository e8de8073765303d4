package com.zoho.livechat.android.modules.common.ui.result.entities

/**
 * Success and failure share one slot: a stored SalesIQError means failure and any other value,
 * null included, means success. A success payload that is itself a SalesIQError would therefore
 * read as a failure.
 */
class SalesIQResult<ResultType> private constructor(private val _data: Any?) {

    //region Members
    /**
     * Get the result data if the IQResult is success otherwise return null.
     * @return ResultType?
     */
    val data: ResultType?
        get() = if (_data is SalesIQError || _data == null) null else _data as ResultType

    /**
     * Get the error value type [SalesIQError] if the IQResult is failure otherwise return null.
     */
    val error: SalesIQError?
        get() = _data as? SalesIQError
    //endregion

    //region Public Methods
    /**
     * Validates if SalesIQ SDK API call was success or failure.
     * @return Boolean If success, true is being returned and vice versa.
     */
    fun isSuccess(): Boolean = _data !is SalesIQError

    /**
     * Copy the SalesIQResult parameter with a new type of parameter value and return a new immutable object.
     * @param data Optional value of new type, if value isn't passed the current data value is being used.
     * @return SalesIQResult<NewResultType>
     */
    fun <NewResultType> copy(data: NewResultType? = this.data as? NewResultType): SalesIQResult<NewResultType> {
        // A failure keeps its original error and ignores the data argument. Only a success takes
        // the new value.
        return if (isSuccess()) SalesIQResult(data)
        else SalesIQResult(_data)
    }

    /**
     * Handle the SalesIQ SDK API call failure behavior.
     * @param Optional Error value that represents [SalesIQError]
     * @return IQResult<ResultType>
     */
    fun onFailure(onFailure: (SalesIQError) -> Unit): SalesIQResult<ResultType> {
        if (isSuccess().not()) {
            // isSuccess() being false means _data is a SalesIQError, so this cast cannot fail.
            val error = this.error as SalesIQError
            onFailure.invoke(error)
        }
        // Returns the same instance so onFailure and onSuccess can be chained.
        return this
    }

    /**
     * Handle the SalesIQ SDK API call success behavior.
     * @param Optional callback will be invoked when the SalesIQ SDK API is success with the callback value.
     * @return IQResult<ResultType>
     */
    fun onSuccess(onSuccess: (ResultType?) -> Unit): SalesIQResult<ResultType> {
        // data can still be null here when the success was created with null.
        if (isSuccess()) onSuccess.invoke(data)
        return this
    }

    //endregion

    //region Companion Methods
    companion object {

        /**
         * Create a failure result of IQResult witch will be returned from any SalesIQ SDK API.
         * @param value [SalesIQError]
         */
        @JvmStatic
        fun <ResultType> failure(error: SalesIQError) = SalesIQResult<ResultType>(error)

        /**
         * Create a success result of IQResult witch will be returned from any SalesIQ SDK API.
         * @param value ResultType Generic result type
         */
        @JvmStatic
        fun <ResultType> success(data: ResultType = Unit as ResultType) = SalesIQResult<ResultType>(data)

    }
    //endregion
}
