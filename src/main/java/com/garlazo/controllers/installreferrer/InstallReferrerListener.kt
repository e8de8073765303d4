/*
 * Turns install referrer service callbacks into one result on the controller's emitter. On OK it
 * reads the referrer string, logs it to analytics, splits it into key/value pairs, stores the
 * referral code in ReferralPrefManager and emits the map; a missing referral code and every other
 * response code are emitted as an IllegalStateException. The handled setup branches each end the
 * connection on the controller's injected client.
 */
package com.garlazo.controllers.installreferrer

import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.garlazo.analytics.AppAnalytics
import com.garlazo.controllers.installreferrer.InstallReferrerController.Companion.REFERRAL_CODE_KEY
import com.garlazo.preference.ReferralPrefManager
import com.garlazo.utils.emitErrorSafely
import io.reactivex.SingleEmitter

class InstallReferrerListener(private val controller: InstallReferrerController, private val emitter: SingleEmitter<Map<String, String>>): InstallReferrerStateListener {
    /**
     * This callback reports an error without ending the connection.
     */
    override fun onInstallReferrerServiceDisconnected() {
        emitter.emitErrorSafely(IllegalStateException("Install Referrer Disconnected"))
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Response codes other than the three handled here emit a setup error.
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                Log.d("InstalReferrer", "Got Install Referrer Response")
                // The referrer details are read only after the service reported OK.
                val response: ReferrerDetails = controller.installReferrerClient.installReferrer
                val installInfo: String? = response.installReferrer
                Log.d("InstalReferrer", installInfo)
                try {
                    if (installInfo == null) {
                        controller.installReferrerClient.endConnection()
                        emitter.emitErrorSafely(IllegalStateException("Install Info is null"))
                        return
                    }
                    val interceptProps = AppAnalytics.PropBuilder()
                    interceptProps.putValue("install_info", installInfo ?: "-")
                    AppAnalytics.logEventWithProps("install_referrer_intercept", interceptProps, true, true)
                    // Parses "referral_code=abc&src=x" into {referral_code=abc, src=x}; values are
                    // not URL-decoded, a pair like "a=b=c" keeps only "b", a repeated key keeps
                    // its last value, and a pair without "=" throws an index error that the catch
                    // below reports as unparsable.
                    val installInfoList = installInfo!!.split("&")
                    val installInfoMap = installInfoList.associate {
                        val propList = it.split("=")
                        propList[0] to propList[1]
                    }
                    controller.installReferrerClient.endConnection()
                    // Success requires the referral_code key; the code is saved before the map is
                    // emitted.
                    if (installInfoMap.containsKey(REFERRAL_CODE_KEY)) {
                        val referralCode = installInfoMap[REFERRAL_CODE_KEY]
                        referralCode?.let {
                            ReferralPrefManager.getInstance().referralCode = it
                        } ?: run {
                            emitter.emitErrorSafely(IllegalStateException("Install Info is null"))
                            return
                        }
                        try {
                            // Emission is skipped for a disposed subscriber, and an exception from
                            // onSuccess is only logged.
                            if (!emitter.isDisposed) {
                                emitter.onSuccess(installInfoMap)
                            }
                        } catch (e: Exception) {
                            Log.e("RxException", "Exception", e)
                        }
                    } else {
                        emitter.emitErrorSafely(IllegalStateException("Install Info doesn't contains Referral Code"))
                    }
                } catch (e: Exception) {
                    // Parsing failures log an install_referrer_error event with the raw string
                    // before emitting the error.
                    Log.e("InstalReferrer", "Exception when parsing install info", e)
                    controller.installReferrerClient.endConnection()
                    val errorProps = AppAnalytics.PropBuilder()
                    errorProps.putValue("install_info", installInfo ?: "-")
                    AppAnalytics.logEventWithProps("install_referrer_error", errorProps, true, true)
                    emitter.emitErrorSafely(IllegalStateException("Install Info can't be parsed"))
                }
            }
            // Unsupported and unavailable service both end the connection before emitting their
            // error, so no connection is left open on these paths.
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                controller.installReferrerClient.endConnection()
                emitter.emitErrorSafely(IllegalStateException("Install Referrer Not Supported"))
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                controller.installReferrerClient.endConnection()
                emitter.emitErrorSafely(IllegalStateException("Install Referrer Disconnected"))
            }
            else -> {
                controller.installReferrerClient.endConnection()
                emitter.emitErrorSafely(IllegalStateException("Install Referrer Setup Failed"))
            }
        }
    }
}
