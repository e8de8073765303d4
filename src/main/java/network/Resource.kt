package network

import id.lanvira.privypass_merchant_core.base.State
import retrofit2.Response

/**
 * The state of one liveness API call: LOADING, SUCCESS with the parsed body, or ERROR with the
 * HTTP code and message (written from LivenessRepository and LivenessViewModel).
 */
data class Resource<T>(
    val state: State,
    val data: T? = null,
    val code: Int = 0,
    val message: String? = null
) {
    companion object {
        fun <T> from(response: Response<T>): Resource<T> =
            if (response.isSuccessful) {
                Resource(State.SUCCESS, response.body(), response.code(), response.message())
            } else {
                Resource(State.ERROR, null, response.code(), response.errorBody()?.string() ?: response.message())
            }
    }
}
