/*
 * Turns a caught throwable into one failure callback carrying the throwable, a readable message
 * with the stack trace, and an error code. The `when` tests the throwable's type branch by branch.
 * HTTP errors report their status code as the code. The other known types each use a fixed code
 * string looked up by key. Any other type is also logged and wrapped before it is reported.
 */
package unnamed

import android.util.Log
import com.google.gson.JsonSyntaxException
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Reports a failed network call to the callback, with a message and code chosen by the kind of failure.
 */
internal class NetworkErrorHandler(
    private val throwable: Throwable,
    private val errorCallback: FingerprintResultCallback?
) {

    fun handle() {
        // When errorCallback is null, known failure types are dropped without a trace; only the
        // else branch still writes a log line.
        when (throwable) {
            is SocketTimeoutException ->
                errorCallback?.onFailure(
                    throwable,
                    "Network Error: " + "message: " + throwable.stackTraceToString(),
                    `Deobfuscator$devicefingerprint$Release`.getString(-82946259015043L)
                )
            is ConnectException ->
                errorCallback?.onFailure(
                    throwable,
                    "Network Error: No Connection: " + throwable.stackTraceToString(),
                    `Deobfuscator$devicefingerprint$Release`.getString(-82967733851523L)
                )
            is UnknownHostException ->
                errorCallback?.onFailure(
                    throwable,
                    "Network Error: Invalid Host: " + "message: " + throwable.stackTraceToString(),
                    `Deobfuscator$devicefingerprint$Release`.getString(-82989208688003L)
                )
            is JsonSyntaxException ->
                errorCallback?.onFailure(
                    throwable,
                    "Json Syntax error: " + "message: " + throwable.stackTraceToString(),
                    `Deobfuscator$devicefingerprint$Release`.getString(-83010683524483L)
                )
            is HttpException ->
                errorCallback?.onFailure(
                    throwable,
                    "Network Error: " + throwable.stackTraceToString(),
                    throwable.code().toString()
                )
            else -> {
                // The log holds only the throwable's message, while the full stack trace goes only
                // into the callback message.
                Log.e(
                    `Deobfuscator$devicefingerprint$Release`.getString(-83032158360963L),
                    "Unexpected error during data sending " + throwable.message
                )
                // The throwable is wrapped in a new Exception, so the callback receives it as the
                // cause rather than as its own type.
                errorCallback?.onFailure(
                    Exception(throwable),
                    "Network Error: " + "Unexpected Error," + ": " + throwable.stackTraceToString(),
                    `Deobfuscator$devicefingerprint$Release`.getString(-83122352674179L)
                )
            }
        }
    }
}
