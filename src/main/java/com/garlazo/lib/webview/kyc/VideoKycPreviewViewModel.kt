/*
 * Uploads a recorded KYC video as a multipart file, then submits the KYC request with the
 * resulting attachment id. Every stage reports through one LiveData stream of NetworkEvent values.
 * setBaseUrl must be called with a non-null URL before uploadVideo or finishKyc, because
 * appBaseUrl is lateinit and reading it unset throws. Network work runs in GlobalScope coroutines
 * on the IO dispatcher, and results are posted back on Main.
 */
package com.garlazo.lib.webview.kyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlazo.lib.webview.data.ProgressRequestBody
import com.garlazo.lib.webview.network.KycRepository
import com.garlazo.lib.webview.network.KycSubmit
import com.garlazo.lib.webview.network.SessionUseCase
import com.google.gson.Gson
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import retrofit2.HttpException

internal class VideoKycPreviewViewModel : ViewModel() {

    private lateinit var appBaseUrl: String
    /**
     * Counts token refreshes made after HTTP 401 on this instance; it is only ever incremented, so
     * once it reaches 2 every later 401 goes straight to handleException.
     */
    private var refreshTokenRetry = 0
    private val fileUploadDetail = MutableLiveData<NetworkEvent>()
    /**
     * postValue keeps only the latest pending value, so an event posted just before another may be
     * replaced before observers see it.
     */
    val observeDetail: LiveData<NetworkEvent> get() = fileUploadDetail

    internal sealed class NetworkEvent {
        internal object NetworkError : NetworkEvent()
        internal data class ApiError(val errorMessage: String) : NetworkEvent()
        internal data class FileUploadSuccess(val documentId: String) : NetworkEvent()
        internal object KycSuccess : NetworkEvent()
        internal data class Loading(val isLoading: Boolean) : NetworkEvent()
    }


    /**
     * A null argument is ignored and leaves any earlier URL in place.
     */
    fun setBaseUrl(baseUrl: String?) {
        baseUrl?.let {
            appBaseUrl = it
        }
    }

    private fun updateStatus(documentId: String) {
        fileUploadDetail.postValue(NetworkEvent.FileUploadSuccess(documentId))
    }

    private fun updateErrorStatus() {
        fileUploadDetail.postValue(NetworkEvent.ApiError("Unable to upload"))
    }

    /**
     * Unknown host, refused connection and timeouts (InterruptedIOException) become NetworkError;
     * anything else becomes ApiError with the exception message, or an empty one. The loader is
     * hidden in both cases.
     */
    private fun handleException(ex: Exception) {
        GlobalScope.launch(Dispatchers.Main) {
            when (ex) {
                is UnknownHostException, is ConnectException, is InterruptedIOException -> {
                    fileUploadDetail.setValue(NetworkEvent.NetworkError)
                }
                else -> {
                    fileUploadDetail.setValue(NetworkEvent.ApiError(ex.localizedMessage ?: ""))
                }
            }
            showLoader(false)
        }
    }

    /**
     * ids must be non-null JSON for KycSubmit: it is parsed on the calling thread outside the try,
     * so bad input throws to the caller. videoUploadId is added as a mandatory document id.
     */
    fun finishKyc(token: String?, ids: String?, videoUploadId: String) {
        val repo = KycRepository.getInstance(appBaseUrl)
        val tokenS = "Bearer $token"
        val kycSubmitRequest =
            Gson().fromJson(ids, KycSubmit::class.java) as KycSubmit
        kycSubmitRequest.addMandatoryDocumentId(videoUploadId)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = repo.submitKyc(tokenS, kycSubmitRequest)
                withContext(Dispatchers.Main) {
                    // A null response also counts as failure, because null never equals 200.
                    if (response?.code != 200) {
                        updateErrorStatus()
                    } else {
                        fileUploadDetail.postValue(NetworkEvent.KycSuccess)
                    }
                }
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    fun showLoader(isLoading: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            fileUploadDetail.postValue(NetworkEvent.Loading(isLoading))
        }
    }

    fun uploadVideo(
        requestBody: ProgressRequestBody, authToken: String?, fileName: String,
        authUrl: String, sessionToken: String
    ) {
        showLoader(true)
        val repo = KycRepository.getInstance(appBaseUrl)
        val tokenS = "Bearer $authToken"
        // The video goes out under the form field "file", and the ProgressRequestBody is kept so a
        // retry can send it again.
        val body = MultipartBody.Part.createFormData("file", fileName, requestBody)
        GlobalScope.launch(Dispatchers.Main) {

            launch(Dispatchers.IO) {
                try {
                    val response = repo.uploadKycVideoWithAuth(tokenS, body)
                    withContext(Dispatchers.Main) {
                        response.attachmentId?.let {

                            updateStatus(it)
                        } ?: run {
                            updateErrorStatus()
                        }
                    }
                } catch (e: Exception) {
                    when (e) {
                        is HttpException -> {
                            // Example: first 401, the counter goes 0 to 1 and a new session is
                            // created; a second 401 takes it to 2; a third 401 is reported as an
                            // error.
                            if (e.code() == 401 &&
                                refreshTokenRetry < 2
                            ) {
                                try {
                                    refreshTokenRetry++
                                    val session = SessionUseCase.createSession(
                                        authUrl,
                                        sessionToken
                                    )
                                    // Recursion shows the loader again and starts a fresh upload,
                                    // with the new idToken as bearer and the session's
                                    // refreshToken as the next sessionToken.
                                    uploadVideo(
                                        requestBody,
                                        session.idToken,
                                        fileName, authUrl, session.refreshToken
                                    )
                                } catch (e: Exception) {
                                    handleException(e)
                                }
                            } else {
                                handleException(e)
                            }
                        }
                        else -> handleException(e)
                    }
                }
            }
        }
    }
}
