/*
 * Builds the JSON request bodies, and one error-log JSON string, from model objects filled mostly
 * from stored preferences and device values. Each public method reads values through the context,
 * puts them into a model class and serializes it with a new Gson instance. All but logError then
 * pass that JSON with the context to getJsonParam to get the RequestBody.
 */
package id.lanvira.privypass_merchant_core.utils

import android.content.Context
import com.google.gson.Gson
import id.lanvira.privypass_merchant_core.model.CategorizeUserDetailBody
import id.lanvira.privypass_merchant_core.model.ErrorRollbar
import id.lanvira.privypass_merchant_core.model.PasswordlessParam
import id.lanvira.privypass_merchant_core.model.UserId
import id.lanvira.privypass_merchant_core.model.ValidateKeyParam
import okhttp3.RequestBody
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class RequestBodyParam {
    companion object {
        /**
         * Lists the checked exceptions for Java callers, since a Kotlin function does not declare
         * them otherwise.
         */
        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            InvalidKeySpecException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        fun passwordless(context: Context, isVerifyUnmask: Boolean = false): RequestBody {
            // getStateHex runs on every call, even when its result is dropped below, so its
            // exceptions can surface when isVerifyUnmask is false too.
            val stateHS = getStateHex(context)

            val passwordlessParam = PasswordlessParam(
                getDeviceId(context),
                context.getPreferenceString("device_token"),
                PrivypassUtils.getDeviceName(),
                getLocation2(context),
                context.getPreferenceString("build_number"),
                if (isVerifyUnmask) stateHS else null
            )
            val passwordlessJson = Gson().toJson(passwordlessParam)
            return getJsonParam(context, passwordlessJson)
        }

        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            InvalidKeySpecException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        fun validateKey(context: Context): RequestBody {
            // Unlike passwordless, this request always carries the state value.
            val stateHS = getStateHex(context)
            val validateKeyParam = ValidateKeyParam(
                context.getPreferenceString("device_token"),
                stateHS
            )
            val validateKeyParamJson = Gson().toJson(validateKeyParam)
            return getJsonParam(context, validateKeyParamJson)
        }

        /**
         * A missing lanviraId is sent as an empty string rather than being left out.
         */
        fun categorizeUnmasked(context: Context,pass: String): RequestBody {
            val userDetail = CategorizeUserDetailBody(
                context.getPreferenceString("lanviraId") ?: "",
                pass
            )

            val userDetailJson = Gson().toJson(userDetail)
            return getJsonParam(context, userDetailJson)
        }

        fun logError(
            context: Context,
            type: Boolean,
            message: String,
            code: String,
            url: String
        ): String {
            // Missing preferences become empty strings, so every identity field appears in the
            // logged JSON.
            val userId = UserId(
                context.getPreferenceString("lanviraId") ?: "",
                getDeviceId(context),
                PrivypassUtils.getDeviceName(),
                context.getPreferenceString("device_token") ?: "",
                context.getPreferenceString("xcsrf_token") ?: ""
            )

            val errorRollbar = ErrorRollbar(
                context.getPreferenceString("active_class") ?: "",
                if (type) "service" else "application",
                message,
                code,
                url,
                userId
            )

            // Returns plain JSON rather than a RequestBody, so the caller decides how to send it.
            return Gson().toJson(errorRollbar)
        }
    }
}
