/*
 * Collects credentials and display options for a liveness check through chained setters, then
 * launches the check from startCamera. Settings are only read when startCamera runs, so every
 * setter must be called first. Launching copies the credentials into LivenessConstant and passes
 * the display options as LivenessDataArguments. It also registers handlers that parse the JSON
 * result from either activity and forward it to the caller's CallbackCamera.
 */
package id.lanvira.privypass_liveness.builder

import android.app.Activity
import com.google.gson.Gson
import id.lanvira.privypass_liveness.core.constant.LivenessConstant
import id.lanvira.privypass_liveness.core.constant.LivenessLib
import id.lanvira.privypass_liveness.core.model.LivenessDataArguments
import id.lanvira.privypass_liveness.core.model.ResultLiveness
import id.lanvira.privypass_liveness.feature.BoardingLivenessActivity
import id.lanvira.privypass_liveness.feature.ImplementAssetActivity
import id.lanvira.privypass_merchant_core.constant.LanviraPassConstant
import kotlin.jvm.JvmStatic
import okhttp3.Credentials

class PrivypassLivenessBuilder {

    /**
     * Both this field and callbackCamera are set only by startCamera.
     */
    private var activity: Activity? = null
    private var callbackCamera: CallbackCamera? = null

    private var username: String = ""
    private var password: String = ""
    private var merchantKey: String = ""
    private var applicationId: String = ""

    private var isCloseOnVerification: Boolean = false
    private var closeOnFailedTextID: String = "Kembali"
    private var closeOnFailedTextEN: String = "Back"
    private var autoCloseOnErrorVerification: Boolean = false

    /**
     * Milliseconds, 3000 by default, passed unchanged into LivenessDataArguments.
     */
    private var autoCloseTime: Long = 3000L


    companion object {
        @JvmStatic
        fun getInstance(): PrivypassLivenessBuilder {
            // Returns a fresh builder on each call, so builder fields are not shared between
            // calls.
            return PrivypassLivenessBuilder()
        }
    }

    interface CallbackCamera {
        fun onResult(
            result: Boolean,
            fcToken: String,
            image1: String,
            image2: String,
            message: String
        )
    }

    fun setENV(env: String): PrivypassLivenessBuilder {
        // Writes a global in LanviraPassConstant, so it affects every builder. Any value other
        // than exactly staging or production, including a different letter case, selects the dev
        // URL.
        LanviraPassConstant.ENV_ACTIVE = when {
            env.equals("staging") -> LivenessLib.baseUrlStg()
            env.equals("production") -> LivenessLib.baseUrlProd()
            else -> LivenessLib.baseUrlDev()
        }
        return this
    }

    fun setUsername(username: String): PrivypassLivenessBuilder {
        this.username = username
        return this
    }

    fun setPassword(password: String): PrivypassLivenessBuilder {
        this.password = password
        return this
    }

    fun setMerchantKey(merchantKey: String): PrivypassLivenessBuilder {
        this.merchantKey = merchantKey
        return this
    }

    fun setApplicationID(applicationId: String): PrivypassLivenessBuilder {
        this.applicationId = applicationId
        return this
    }

    fun setCloseOnFailedVerification(isClose: Boolean): PrivypassLivenessBuilder {
        this.isCloseOnVerification = isClose
        return this
    }

    fun setCloseOnFailedTextID(text: String): PrivypassLivenessBuilder {
        this.closeOnFailedTextID = text
        return this
    }

    fun setCloseOnFailedTextEN(text: String): PrivypassLivenessBuilder {
        this.closeOnFailedTextEN = text
        return this
    }

    fun setAutoCloseOnErrorVerification(isAutoClose: Boolean): PrivypassLivenessBuilder {
        this.autoCloseOnErrorVerification = isAutoClose
        return this
    }

    fun setAutoCloseTimeInMillis(timeInMillis: Long): PrivypassLivenessBuilder {
        this.autoCloseTime = timeInMillis
        return this
    }


    private fun loadActivity() {
        // With no activity nothing happens, which stays true until startCamera sets one.
        activity?.let { act ->
            if (username.isNotEmpty() && password.isNotEmpty() && merchantKey.isNotEmpty() && applicationId.isNotEmpty()) {
                // Builds an HTTP Basic value, which is Basic followed by the base64 of
                // username:password, and stores it in LivenessConstant.
                LivenessConstant.CREDENTIALS = Credentials.basic(username, password)
                LivenessConstant.APPLICATION_ID = applicationId
                LivenessConstant.MERCHANT_KEY = merchantKey
                val dataArgument = LivenessDataArguments(
                    isCloseOnVerification,
                    closeOnFailedTextID,
                    closeOnFailedTextEN,
                    autoCloseOnErrorVerification,
                    autoCloseTime
                )
                ImplementAssetActivity.toActivity(act, dataArgument)
            }
            // Both activities get the same handler: the JSON result is parsed into ResultLiveness,
            // and each missing field becomes false or an empty string before it reaches the
            // callback.
            BoardingLivenessActivity.setResult {
                val resultLive = Gson().fromJson(it, ResultLiveness::class.java)
                callbackCamera?.onResult(
                    (resultLive as ResultLiveness).result ?: false,
                    (resultLive as ResultLiveness).accessToken ?: "",
                    (resultLive as ResultLiveness).firstImage ?: "",
                    (resultLive as ResultLiveness).secondImage ?: "",
                    (resultLive as ResultLiveness).message ?: ""
                )
            }
            // Repeats the handler above so that a result from either activity reaches
            // callbackCamera.
            ImplementAssetActivity.setResult {
                val resultLive = Gson().fromJson(it, ResultLiveness::class.java)
                callbackCamera?.onResult(
                    (resultLive as ResultLiveness).result ?: false,
                    (resultLive as ResultLiveness).accessToken ?: "",
                    (resultLive as ResultLiveness).firstImage ?: "",
                    (resultLive as ResultLiveness).secondImage ?: "",
                    (resultLive as ResultLiveness).message ?: ""
                )
            }

        }
    }


    /**
     * Call this after all setters, since loadActivity reads their current values.
     */
    fun startCamera(
        activity: Activity,
        callback: CallbackCamera
    ) {
        this.activity = activity
        this.callbackCamera = callback
        loadActivity()
    }
}
