/*
 * A ViewModel that runs the KYC steps, which are selfie uploads and looking up the active KYC
 * provider, against a KycRepository built from a base URL, and reports each outcome to the screen
 * as an Event on a LiveData. Each network call shows the loader, does its work on the IO
 * dispatcher and then posts its result from a Main coroutine. An HTTP 401 refreshes the session
 * through SessionUseCase and re-runs the same call with the new tokens, and a 422 becomes
 * KycProviderMismatch. The lifecycle callbacks track whether the host is stopped; while it is,
 * most outcomes broadcast the account verification URL instead of posting an event.
 */
package com.garlazo.lib.webview.camera

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.lib.webview.data.ImageUploads
import com.garlazo.lib.webview.data.LivelinessDetails
import com.garlazo.lib.webview.network.KYCProvider
import com.garlazo.lib.webview.network.KycRepository
import com.garlazo.lib.webview.network.SessionUseCase
import com.garlazo.lib.webview.util.Utils
import java.io.File
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException

/**
 * Must be registered as a lifecycle observer for activityStopped to change, and setBaseUrl must
 * get a non-null value before any network call.
 */
class CameraKycV2ViewModel(application: Application) : AndroidViewModel(application), DefaultLifecycleObserver {
    /**
     * Read by every network call on the caller's thread, so calling one before setBaseUrl throws
     * UninitializedPropertyAccessException there.
     */
    private lateinit var appBaseUrl: String
    /**
     * Read only when activityStopped is true, inside a launched coroutine, so it must be set by
     * the time the host can stop.
     */
    private lateinit var accountVerificationUrl: String
    /**
     * Set to true in onStop and false only in onResume, so after a stop followed by onStart alone
     * it stays true.
     */
    private var activityStopped = false
    private val _event = MutableLiveData<Event>()
    val event: LiveData<Event> = _event
    /**
     * Shared by uploadSelfies, uploadImage and getKycProvider and never reset in this class, so
     * the ViewModel refreshes the session at most twice in its life; after two refreshes, a third
     * 401 goes to handleException.
     */
    private var refreshTokenRetry = 0

    /**
     * Logs on the caller's thread, then decides on Main between opening the verification URL and
     * posting an error event, and hides the loader only in the second case.
     */
    private fun handleException(ex: Exception) {
        val context = getApplication<Application>().applicationContext
        Utils.broadcastLogException(context, ex)
        viewModelScope.launch(Dispatchers.Main) {
            if (activityStopped)
                Utils.broadcastOpenUrl(getApplication<Application>().applicationContext, accountVerificationUrl)
            else {
                // InterruptedIOException also covers socket timeouts, so a timeout becomes
                // NetworkError; an HttpException with a null localizedMessage gives ApiError with
                // an empty message.
                _event.value = when (ex) {
                    is UnknownHostException -> Event.NetworkError
                    is ConnectException -> Event.NetworkError
                    is InterruptedIOException -> Event.NetworkError
                    else -> Event.ApiError(errorMessage = ex.localizedMessage.orEmpty())
                }
                showLoader(false)
            }
        }
    }

    /**
     * Shared by the Lanvira flow. livenessResult is only passed through to SelfieUploadSuccess; what
     * gets uploaded comes from imgUploads.
     */
    private fun uploadSelfies(imgUploads: ImageUploads, authToken: String?, authUrl: String, authIdToken: String, livenessResult: Boolean?) {
        // Posted before the IO coroutine starts, so the screen shows the loader even if the call
        // fails at once.
        showLoader(true)
        val kycRepository = KycRepository.getInstance(appBaseUrl)
        val token = "Bearer $authToken"
        viewModelScope.launch(Dispatchers.IO) {
            try {
                kycRepository.uploadKycImagesWithAuth(token, imgUploads)
                // showLoader launches its own Main coroutine, and Main runs tasks in the order
                // they are posted, so Loading(false) is delivered before the success event
                // launched next.
                showLoader(false)
                viewModelScope.launch(Dispatchers.Main) {
                    if (activityStopped)
                        Utils.broadcastOpenUrl(getApplication<Application>().applicationContext, accountVerificationUrl)
                    else
                        _event.value = Event.SelfieUploadSuccess(livenessResult)
                }
            } catch (ex: Exception) {
                when (ex) {
                    is HttpException -> {
                        // A 401 refreshes the session only while fewer than two refreshes have
                        // happened; any other code, or a 401 after that, falls through to the 422
                        // check and then to handleException.
                        if (ex.code() == 401 && refreshTokenRetry < 2) {
                            try {
                                refreshTokenRetry += 1
                                val response = SessionUseCase.createSession(authUrl, authIdToken)
                                // The new idToken becomes the bearer and the refreshToken is
                                // passed as the next session token, so a second 401 refreshes with
                                // it; the recursive call starts its own IO coroutine and this one
                                // ends.
                                uploadSelfies(imgUploads, response.idToken, authUrl, response.refreshToken, livenessResult)
                            } catch (iex: Exception) {
                                when (iex) {
                                    is HttpException -> {
                                        // A 422 from the session refresh itself is treated like a
                                        // 422 from the upload.
                                        if (iex.code() == 422) {
                                            showLoader(false)
                                            viewModelScope.launch(Dispatchers.Main) {
                                                if (activityStopped)
                                                    Utils.broadcastOpenUrl(getApplication<Application>().applicationContext, accountVerificationUrl)
                                                else
                                                    _event.value = Event.KycProviderMismatch
                                            }
                                        } else {
                                            handleException(iex)
                                        }
                                    }
                                    else -> {
                                        handleException(iex)
                                    }
                                }

                            }
                        } else if (ex.code() == 422) {
                            showLoader(false)
                            viewModelScope.launch(Dispatchers.Main) {
                                if (activityStopped)
                                    Utils.broadcastOpenUrl(getApplication<Application>().applicationContext, accountVerificationUrl)
                                else
                                    _event.value = Event.KycProviderMismatch
                            }
                        } else {
                            handleException(ex)
                        }
                    }
                    else -> {
                        handleException(ex)
                    }
                }
            }
        }
    }

    fun uploadLanviraImages(
        image1: String,
        image2: String,
        authToken: String?,
        authUrl: String,
        sessionToken: String,
        livenessResult: Boolean,
        fcToken: String,
        kycProvider: KYCProvider
    ) {
        // Builds the request body from both images plus the liveness flag and the token; the same
        // flag also reaches SelfieUploadSuccess through uploadSelfies.
        val imgUploads = ImageUploads(image1, image2, LivelinessDetails(livenessResult, fcToken), kycProvider)
        uploadSelfies(imgUploads, authToken, authUrl, sessionToken, livenessResult)
    }

    fun uploadImage(
        photoFile: File,
        authToken: String?,
        authUrl: String,
        sessionToken: String,
        kycProvider: KYCProvider,
         kycFlow: String?,
         reKycType: String?,
        isMiniAtm: Boolean = false
    ) {
        showLoader(true)
        val kycRepository = KycRepository.getInstance(appBaseUrl)
        val token = "Bearer $authToken"
        // Streams the file as a multipart part named "file" with the JPEG media type; the file is
        // read when the request is sent, so it must still exist then.
        val requestBody = photoFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val multipartBody = MultipartBody.Part.createFormData("file", photoFile.name, requestBody)
        // Sent with the upload to mark where the request comes from: the partner value only when
        // isMiniAtm is true.
        val bukuOrigin = if(isMiniAtm) "ext-miniatm-partner" else "garlazo-app"
        viewModelScope.launch(Dispatchers.IO) {
            try {
                kycRepository.uploadKycSelfieMultipartWithAuth(token, kycProvider, kycFlow, reKycType, multipartBody, bukuOrigin)
                showLoader(false)
                viewModelScope.launch(Dispatchers.Main) {
                    if (activityStopped)
                        Utils.broadcastOpenUrl(getApplication<Application>().applicationContext, accountVerificationUrl)
                    else
                        _event.value = Event.SelfieUploadSuccess(null)
                }
            } catch (ex: Exception) {
                when (ex) {
                    is HttpException -> {
                        if (ex.code() == 401 && refreshTokenRetry < 2) {
                            try {
                                refreshTokenRetry += 1
                                val response = SessionUseCase.createSession(authUrl, sessionToken)
                                // Retries with the same photo and options but the refreshed
                                // tokens, and counts against the shared retry budget.
                                uploadImage(photoFile, response.idToken, authUrl, response.refreshToken, kycProvider, kycFlow, reKycType, isMiniAtm)
                            } catch (iex: Exception) {
                                when (iex) {
                                    is HttpException -> {
                                        if (iex.code() == 422) {
                                            showLoader(false)
                                            viewModelScope.launch(Dispatchers.Main) {
                                                // Unlike the other 422 branches, this one posts the
                                                // mismatch event even while the host is stopped.
                                                _event.value = Event.KycProviderMismatch
                                            }
                                        } else {
                                            handleException(iex)
                                        }
                                    }
                                    else -> {
                                        handleException(iex)
                                    }
                                }
                            }
                        } else if (ex.code() == 422) {
                            showLoader(false)
                            // Here the stopped check runs on the IO thread, before the Main
                            // coroutine is launched.
                            if (activityStopped)
                                Utils.broadcastOpenUrl(getApplication<Application>().applicationContext, accountVerificationUrl)
                            else
                                viewModelScope.launch(Dispatchers.Main) {
                                    _event.value = Event.KycProviderMismatch
                                }

                        } else {
                            handleException(ex)
                        }
                    }
                    else -> {
                        handleException(ex)
                    }
                }
            }
        }
    }

    fun getKycProvider(
        authToken: String?,
        authUrl: String,
        sessionToken: String,
        isMiniAtm: Boolean = false
    ) {
        showLoader(true)
        val kycRepository = KycRepository.getInstance(appBaseUrl)
        val token = "Bearer $authToken"
        val bukuOrigin = if(isMiniAtm) "ext-miniatm-partner" else "garlazo-app"
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The call uses the same origin values as uploadImage.
                val kycProviders = kycRepository.getActiveProviders(token, bukuOrigin)
                // A null provider posts no event, and the screen only sees the loader being
                // hidden.
                kycProviders.kycProvider?.let {
                    viewModelScope.launch(Dispatchers.Main) {
                        _event.value = Event.KycProviderReceived(it)
                    }
                }
                // Runs after the provider event is queued on Main, so the screen gets
                // KycProviderReceived before Loading(false).
                showLoader(false)
            } catch (ex: Exception) {
                when (ex) {
                    is HttpException -> {
                        // Unlike the uploads, a 422 here gets no special event and goes to
                        // handleException.
                        if (ex.code() == 401 && refreshTokenRetry < 2) {
                            try {
                                refreshTokenRetry += 1
                                val response = SessionUseCase.createSession(authUrl, sessionToken)
                                // The retry shares the refresh budget with the upload calls.
                                getKycProvider(response.idToken, authUrl, response.refreshToken, isMiniAtm)
                            } catch (iex: Exception) {
                                handleException(iex)
                            }
                        } else {
                            handleException(ex)
                        }
                    }
                    else -> {
                        handleException(ex)
                    }

                }
            }
        }
    }

    /**
     * Can be called from any thread because the LiveData value is set inside a Main coroutine.
     */
    fun showLoader(isLoading: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            _event.value = Event.Loading(isLoading)
        }
    }

    fun setAccountVerificationUrl(accountVerificationUrl: String?) {
        // A null leaves the current value as it is; if none was set yet, the field stays
        // uninitialized.
        accountVerificationUrl?.let { this.accountVerificationUrl = it }
    }

    fun setBaseUrl(baseUrl: String?) {
        // A null keeps the current base URL.
        baseUrl?.let { appBaseUrl = it }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }


    override fun onResume(owner: LifecycleOwner) {
        // Lets outcomes reach the screen as events again once it is in the foreground.
        activityStopped = false
    }


    override fun onStop(owner: LifecycleOwner) {
        // From now on, upload outcomes and handled errors open the verification URL instead of
        // updating the screen.
        activityStopped = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * Every outcome the screen can receive. Loading comes in pairs around each network call, and
     * the other events end a call.
     */
    sealed class Event {
        data class Loading(val isLoading: Boolean) : Event()
        /**
         * isServerError is always left at its default in this class; handleException builds
         * errorMessage from the exception's localized message.
         */
        data class ApiError(val isServerError: Boolean = true, val errorMessage: String) : Event()
        /**
         * Holds true or false from the Lanvira flow and null from uploadImage.
         */
        data class SelfieUploadSuccess(val livenessResult: Boolean?) : Event()
        data class KycProviderReceived(val kycProvider: KYCProvider) : Event()
        /**
         * Sent when the server answers 422, either to the KYC call or to the session refresh in
         * the upload calls.
         */
        object KycProviderMismatch : Event()
        object NetworkError : Event()
    }
}
