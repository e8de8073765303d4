/*
 * Drives a dialog that shows a numeric image captcha and then submits a phone login together with
 * the typed code. Each public call changes a shared NumericCaptchaDialogState only through
 * produce, passing one of the companion's copy-based transition functions. fetchNumericCaptcha and
 * verifyCaptcha both raise a busy flag first and check connectivity second, so the offline path
 * has to clear that flag again. Otherwise they read device and client values from AppRepository in
 * a coroutine, call AuthRepository, and reduce the result into state. Verification outcomes are
 * also recorded as one analytics event, sent to three telemetry sinks.
 */
package com.garlazo.feature.auth.login.numericcaptcha.screen

import androidx.lifecycle.viewModelScope
import com.garlazo.base.data.api.Response
import com.garlazo.base.remote.api.NetworkMonitor
import com.garlazo.base.telemetry.api.Telemetry
import com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry
import com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry
import com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry
import com.garlazo.base.udf.api.screen.UdfViewModel
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.data.app.api.AppRepository
import com.garlazo.data.auth.api.AuthRepository
import com.garlazo.data.auth.api.model.Auth
import com.garlazo.data.auth.api.model.Captcha
import com.garlazo.data.auth.api.model.ImageCaptcha
import com.garlazo.feature.login.password.screen.ResponseError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The three Telemetry instances are told apart only by their qualifier annotations, and
 * recordAnalytics sends every event to all three.
 */
@HiltViewModel
class NumericCaptchaDialogViewModel @Inject constructor(
    stateManager: StateManager<NumericCaptchaDialogState>,
    private val appRepository: AppRepository,
    private val authRepository: AuthRepository,
    private val networkMonitor: NetworkMonitor,
    @AmplitudeTelemetry private val amplitudeTelemetry: Telemetry,
    @AppsFlyerTelemetry private val appsFlyerTelemetry: Telemetry,
    @FirebaseTelemetry private val firebaseTelemetry: Telemetry,
) : UdfViewModel<NumericCaptchaDialogState>(stateManager) {

    /**
     * isCaptchaLoading stays true until handleNumericCaptchaResponse or handleNoInternetState
     * clears it.
     */
    fun fetchNumericCaptcha(countryCode: String, phone: String, userId: String) {
        produce { state -> state.markCaptchaFetching() }
        // No request is made while offline, and withNoInternetState resets isCaptchaLoading, which
        // was set just above.
        if (networkMonitor.isConnected().not()) {
            handleNoInternetState()
            return
        }
        viewModelScope.launch {
            val deviceId = appRepository.readDeviceId()
            val deviceModel = appRepository.readDeviceModel()
            val devicePlatform = appRepository.readDevicePlatform()
            val clientId = appRepository.readClientId()
            val clientSecret = appRepository.readClientSecret()
            // The device model is sent as platform and the device platform as origin;
            // verifyCaptcha uses the same mapping.
            val response = authRepository.fetchImageCaptcha(
                countryCode = countryCode,
                userId = userId,
                phone = phone,
                platform = deviceModel,
                origin = devicePlatform,
                device = deviceId,
                client = clientId,
                clientSecret = clientSecret,
            )
            // This runs after the suspend calls finish, so the state may have changed in the
            // meantime through other calls such as restartCaptcha.
            handleNumericCaptchaResponse(response)
        }
    }

    fun updateCaptcha(captcha: String) {
        produce { state -> state.updateCaptchaText(captcha) }
    }

    /**
     * Overwrites the stored count rather than adding to it; a failed verification also replaces
     * it, with the caller's count plus one.
     */
    fun recordCaptchaAttempts(attempts: Int) {
        produce { state -> state.withCaptchaAttempts(attempts) }
    }

    fun recordLoginAttempts(attempts: Int) {
        produce { state -> state.withLoginAttempts(attempts) }
    }

    /**
     * The captcha text goes to login as captchaResponse with Captcha.Image as its type.
     * captchaAttempts and loginAttempts are not sent with the request and are only used once the
     * response arrives; loginAttempts is passed on but not read there.
     */
    fun verifyCaptcha(countryCode: String, phone: String, userId: String, password: String, captcha: String, captchaAttempts: Int, loginAttempts: Int) {
        produce { state -> state.markCaptchaVerifying() }
        if (networkMonitor.isConnected().not()) {
            handleNoInternetState()
            return
        }
        // These reads happen in order inside the coroutine, before the login request is built.
        viewModelScope.launch {
            val deviceId = appRepository.readDeviceId()
            val deviceModel = appRepository.readDeviceModel()
            val devicePlatform = appRepository.readDevicePlatform()
            val advertisingId = appRepository.readAdvertisingId()
            val isRooted = appRepository.isDeviceRooted()
            val androidId = appRepository.readAndroidId()
            val clientId = appRepository.readClientId()
            val clientSecret = appRepository.readClientSecret()
            val imeiNumber = appRepository.readImeiNumber()
            val wideVineId = appRepository.readWideVineId()
            val response = authRepository.login(
                countryCode = countryCode,
                phone = phone,
                userId = userId,
                platform = deviceModel,
                origin = devicePlatform,
                device = deviceId,
                password = password,
                client = clientId,
                clientSecret = clientSecret,
                captchaResponse = captcha,
                captchaType = Captcha.Image,
                imeiNumber = imeiNumber,
                wideVineId = wideVineId,
                advertisingId = advertisingId,
                rooted = isRooted,
                androidId = androidId,
            )
            // The counts are the values the caller passed in, not the ones stored in state.
            handleVerifyCaptchaResponse(response = response, captchaAttempts = captchaAttempts, loginAttempts = loginAttempts)
        }
    }

    /**
     * Flags that the image has been loaded; resetCaptchaState clears the flag again.
     */
    fun setCaptchaLoaded() {
        produce { state -> state.withCaptchaLoaded() }
    }

    /**
     * Only hides the offline notice; isGeneralError set by withNoInternetState stays true.
     */
    fun clearNoticeNoInternet() {
        produce { state -> state.withoutNoInternetNotice() }
    }

    /**
     * Clears the entered text and the image so a new captcha can be fetched. It does not start
     * that fetch.
     */
    fun restartCaptcha() {
        produce { state -> state.resetCaptchaState() }
    }

    /**
     * Fetch results go through withCaptchaResponse, which handles success, error and any other
     * variant.
     */
    private fun handleNumericCaptchaResponse(response: Response<ImageCaptcha>) {
        produce { state -> state.withCaptchaResponse(response) }
    }

    /**
     * Success stores the Auth result, and Error stores a ResponseError. Any other Response variant
     * only ends the pending verification, without auth or error data, and records no analytics
     * event.
     */
    private fun handleVerifyCaptchaResponse(response: Response<Auth>, captchaAttempts: Int, loginAttempts: Int) {
        when (response) {
            is Response.Success -> {
                produce { state -> state.verifiedState(response) }
                // Reports the attempt as one more than the caller's count, so a caller passing 2
                // logs captcha_input_attempts 3.
                recordAnalytics(
                    CAPTCHA_VERIFICATION_EVENT_NAME,
                    mapOf(
                        "status" to "success",
                        "fail_reason" to "none",
                        "captcha_input_attempts" to captchaAttempts + 1,
                        "captcha_variant" to CAPTCHA_VARIANT_FOR_ANALYTICS
                    )
                )
            }
            is Response.Error -> {
                // statusCode falls back to -1 when meta has no Int under that key. For example,
                // meta with only remainingTimeToVerify 0 gives statusCode -1 and
                // remainingTimeToVerify null.
                produce { state ->
                    val statusCode = response.meta["statusCode"] as? Int ?: -1
                    // A remaining time of zero is treated as absent.
                    val remainingTimeToVerify = if (response.meta["remainingTimeToVerify"] as? Int == 0) null else response.meta["remainingTimeToVerify"] as? Int
                    val responseError = ResponseError(
                        statusCode = statusCode,
                        errorMessage = response.message,
                        remainingTimeToVerify = remainingTimeToVerify
                    )
                    // The stored attempt count is replaced by the caller's count plus one, not
                    // increased from the count already in state. isVerificationDone is still
                    // set, so a rejection also ends the pending verification.
                    state.copy(
                        isCaptchaVerifying = false,
                        isVerificationDone = true,
                        isCaptchaError = true,
                        captchaAttempts = captchaAttempts + 1,
                        errorMessage = response.message,
                        loginError = responseError
                    )
                }
                // Every Error is reported with fail_reason system_error, whatever its status code
                // or message.
                recordAnalytics(
                    CAPTCHA_VERIFICATION_EVENT_NAME,
                    mapOf(
                        "status" to "failed",
                        "fail_reason" to "system_error",
                        "captcha_input_attempts" to captchaAttempts + 1,
                        "captcha_variant" to CAPTCHA_VARIANT_FOR_ANALYTICS
                    )
                )
            }
            else -> {
                // Neither an auth result nor an error is stored here, so the dialog must read
                // isVerificationDone on its own.
                produce { state -> state.verifyResultPendingState() }
            }
        }
    }

    /**
     * Used by both network entry points before they launch any coroutine.
     */
    private fun handleNoInternetState() {
        produce { state -> state.withNoInternetState() }
    }

    /**
     * The same event and map go to Amplitude, AppsFlyer and Firebase in that order. The method is
     * public, so callers outside this class can send events this way too.
     */
    fun recordAnalytics(event: String, parameter: Map<String, Any>) {
        amplitudeTelemetry.record(event, parameter)
        appsFlyerTelemetry.record(event, parameter)
        firebaseTelemetry.record(event, parameter)
    }

    /**
     * Pure state transitions. Each returns a copy and changes only the fields it names, so produce
     * can apply any of them to the current state.
     */
    internal companion object {
        /**
         * Set before the connectivity check. A completed fetch or the offline path resets it.
         */
        fun NumericCaptchaDialogState.markCaptchaFetching(): NumericCaptchaDialogState =
            copy(
                isCaptchaLoading = true,
            )

        /**
         * Reset by every verify outcome and by the offline path.
         */
        fun NumericCaptchaDialogState.markCaptchaVerifying(): NumericCaptchaDialogState =
            copy(
                isCaptchaVerifying = true,
            )

        fun NumericCaptchaDialogState.withoutNoInternetNotice(): NumericCaptchaDialogState =
            copy(
                noticeNoInternet = false,
            )

        fun NumericCaptchaDialogState.withCaptchaLoaded(): NumericCaptchaDialogState =
            copy(
                isCaptchaLoaded = true,
            )

        /**
         * Stores the raw typed text without any check of length or content.
         */
        fun NumericCaptchaDialogState.updateCaptchaText(captcha: String): NumericCaptchaDialogState =
            copy(
                captcha = captcha,
            )

        fun NumericCaptchaDialogState.withCaptchaAttempts(captchaAttempts: Int): NumericCaptchaDialogState =
            copy(
                captchaAttempts = captchaAttempts,
            )

        fun NumericCaptchaDialogState.withLoginAttempts(loginAttempts: Int): NumericCaptchaDialogState =
            copy(
                loginAttempts = loginAttempts,
            )

        /**
         * Clears the typed code, the image and the error flags. Attempt counts, loginError and
         * noticeNoInternet keep their values.
         */
        fun NumericCaptchaDialogState.resetCaptchaState(): NumericCaptchaDialogState =
            copy(
                captcha = "",
                captchaImage = "",
                isCaptchaLoaded = false,
                isCaptchaError = false,
                isGeneralError = false,
                errorMessage = "",
            )

        /**
         * Sets the error and offline flags together; clearNoticeNoInternet resets only
         * noticeNoInternet.
         */
        fun NumericCaptchaDialogState.withNoInternetState(): NumericCaptchaDialogState =
            copy(
                isCaptchaLoading = false,
                isCaptchaVerifying = false,
                isGeneralError = true,
                noticeNoInternet = true,
            )

        /**
         * Maps a captcha fetch result onto state, and every branch clears isCaptchaLoading.
         */
        fun NumericCaptchaDialogState.withCaptchaResponse(response: Response<ImageCaptcha>): NumericCaptchaDialogState =
            when (response) {
                is Response.Success -> {
                    // captchaImage takes the captcha value from the response as it is; an earlier
                    // error flag is left set.
                    copy(
                        isCaptchaLoading = false,
                        captchaImage = response.data.captcha,
                    )
                }
                is Response.Error -> {
                    // Same extraction rules as in the verify error branch: -1 when there is no
                    // status code, and null for a zero remaining time.
                    val statusCode = response.meta["statusCode"] as? Int ?: -1
                    // A remaining time of zero is treated as absent.
                    val remainingTimeToVerify = if (response.meta["remainingTimeToVerify"] as? Int == 0) null else response.meta["remainingTimeToVerify"] as? Int
                    val responseError = ResponseError(
                        statusCode = statusCode,
                        errorMessage = response.message,
                        remainingTimeToVerify = remainingTimeToVerify
                    )
                    // Unlike a failed verification, this sets isGeneralError rather than
                    // isCaptchaError and leaves captchaAttempts unchanged.
                    copy(
                        isCaptchaLoading = false,
                        isGeneralError = true,
                        errorMessage = response.message,
                        loginError = responseError
                    )
                }
                else -> {
                    // Other Response variants only stop the loading indicator, leaving the image
                    // and errors as they were.
                    this.copy(isCaptchaLoading = false)
                }
            }

        /**
         * Marks the verification as finished without setting auth or an error.
         */
        fun NumericCaptchaDialogState.verifyResultPendingState(): NumericCaptchaDialogState =
            copy(
                isCaptchaVerifying = false,
                isVerificationDone = true,
            )

        /**
         * Casts without checking. The only call is in the Success branch of
         * handleVerifyCaptchaResponse, so the cast holds there; another variant would throw
         * ClassCastException.
         */
        fun NumericCaptchaDialogState.verifiedState(response: Response<Auth>): NumericCaptchaDialogState =
            copy(
                isCaptchaVerifying = false,
                isVerificationDone = true,
                auth = (response as Response.Success).data,
            )

        /**
         * Both verification branches send this event name, and they differ only in the status and
         * fail_reason values.
         */
        const val CAPTCHA_VERIFICATION_EVENT_NAME = "captcha_verification_complete"
        const val CAPTCHA_VARIANT_FOR_ANALYTICS = "numeric_captcha"
    }
}
