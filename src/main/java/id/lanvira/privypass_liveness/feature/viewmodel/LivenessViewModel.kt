/*
 * Runs repository calls on the IO dispatcher and posts their results to LiveData fields that
 * screens observe. Most fetch methods first post a LOADING Resource and then post the repository's
 * Resource unchanged. When a call throws, its message goes to connectionErrorLiveData.
 * fetchMediaTransaction instead posts an ERROR into its own LiveData. fetchLivenessSignedUrl first
 * gets a signed URL, takes the token out of it, and then hands off to fetchLiveness.
 * getUiComponent turns the same application setup into the capture screen's UI config.
 */
package id.lanvira.privypass_liveness.feature.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import id.lanvira.privypass_liveness.core.datasource.repository.LivenessRepository
import id.lanvira.privypass_merchant_core.base.BaseViewModel
import id.lanvira.privypass_merchant_core.base.State
import id.lanvira.privypass_merchant_core.utils.getPreferenceString
import model.TextItem
import model.UiApplicationSetup
import model.UiComponentConfig
import model.UiComponentResponse
import model.UiStep
import model.UiStepContent
import model.UiStepFlag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import id.lanvira.privypass_liveness.core.model.ApplicationSetupData as ApplicationSetup
import id.lanvira.privypass_liveness.core.model.LivenessResponse as LivenessResult
import okhttp3.RequestBody
import network.Resource
import session.EncryptionConfig
import id.lanvira.privypass_merchant_core.model.BaseResponse as Envelope

class LivenessViewModel(val repository : LivenessRepository) : BaseViewModel() {
    /**
     * Filled by fetchApplicationSetup: LOADING first, then the repository's Resource, whatever its
     * state.
     */
    val applicationSetupLiveData: MutableLiveData<Resource<Envelope<ApplicationSetup>>> = MutableLiveData()
    /**
     * Set only by getApplicationSetup, from the setup JSON cached in preferences, never from a
     * network call.
     */
    val applicationSetup: MutableLiveData<ApplicationSetup> = MutableLiveData()
    /**
     * Both liveness paths post here, so the signed-URL path posts LOADING twice: once itself and
     * once inside fetchLiveness.
     */
    val livenessLiveData: MutableLiveData<Resource<Envelope<LivenessResult>>> = MutableLiveData()
    val mediaTransactionLiveData : MutableLiveData<Resource<Envelope<String>>> = MutableLiveData()
    var lastSignature = ""
    var lastToken = ""
    /** The first encryption pass of the faces uses the flow's active encryption value. */
    val encryptionKey: String get() = EncryptionConfig.encActive
    /**
     * Holds the exception message, which may be null, when fetchLiveness, fetchLivenessSignedUrl
     * or fetchApplicationSetup throws.
     */
    val connectionErrorLiveData: MutableLiveData<String?> = MutableLiveData()

    // The capture screen's flow (CameraAutoCaptureActivity): its UI config, built from the
    // application setup, and the events of its requests.
    val uiComponent: MutableLiveData<UiComponentResponse> = MutableLiveData()
    /**
     * Gets the whole Resource, so observers can read its state and message.
     */
    val errorResponse: MutableLiveData<Resource<*>> = MutableLiveData()
    /**
     * Posted only when the signed-URL step throws, including when the URL has no token.
     */
    val retryEvent: MutableLiveData<Unit> = MutableLiveData()
    val failureEvent: MutableLiveData<Unit> = MutableLiveData()
    var filePath = ""

    fun setToken(token: String) {
        lastToken = token
    }

    /** A failed request posts failureEvent; a setup the server refuses posts errorResponse. */
    fun getUiComponent(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { repository.appSetup() }
                .onSuccess { result ->
                    val setup = result.data?.data
                    // Both checks are needed: a SUCCESS whose body has no data also goes to
                    // errorResponse rather than building an empty config.
                    if (result.state == State.SUCCESS && setup != null) {
                        uiComponent.postValue(toUiComponent(setup))
                    } else {
                        errorResponse.postValue(result)
                    }
                }.onFailure { failureEvent.postValue(Unit) }
        }
    }

    /**
     * Missing parts fall back to empty values: null workflows give no steps, missing wording gives
     * no text items, showSecondImage defaults to false, and logo and themeHex default to "".
     */
    private fun toUiComponent(setup: ApplicationSetup): UiComponentResponse {
        val assets = setup.applicationAssets
        val steps = setup.applicationConfigs?.workflows.orEmpty().map { workflow ->
            UiStep(
                code = workflow.code,
                content = UiStepContent(workflow.content?.wording.orEmpty().map { TextItem(it.name, it.en, it.id) }),
                flag = UiStepFlag(workflow.settings?.showSecondImage ?: false)
            )
        }
        return UiComponentResponse(UiApplicationSetup(assets?.logo.orEmpty(), assets?.themeHex.orEmpty()), UiComponentConfig(steps))
    }

    fun fetchLiveness(
        signature: String,
        body: RequestBody,
        token: String,
        mediaSignature: String,
        timestamp: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Status code 200 rides along with LOADING so observers can show progress before the
            // request returns.
            livenessLiveData.postValue(Resource(State.LOADING, null, 200, null))
            // Only thrown exceptions reach onFailure; an error Resource returned by the repository
            // is posted as a normal value.
            runCatching {
                livenessLiveData.postValue(
                    repository.liveness(
                        signature,
                        body,
                        token,
                        mediaSignature,
                        timestamp
                    )
                )
            }.onFailure {
                connectionErrorLiveData.postValue(it.message)
            }
        }

    }

    fun fetchLivenessSignedUrl(
        signature: String, body: RequestBody, mediaSignature: String, timestamp: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            livenessLiveData.postValue(Resource(State.LOADING, null, 200, null))
            runCatching {
                val it2 = repository.signedUrl()
                // A missing response body or URL becomes "", which fails the check below.
                val url = it2.data?.data?.userLandingUrl ?: ""
                // the token for the liveness call follows "token=" in the signed URL
                if (url.isNotEmpty() && url.contains("token=")) {
                    // The value after the first "token=" is taken up to the next "&", so later
                    // query parameters are left out: "…?token=abc&x=1" gives "abc".
                    val result =
                        url.split("token=")
                    // fetchLiveness launches its own coroutine and returns at once. Its failures
                    // therefore post to connectionErrorLiveData but never trigger retryEvent.
                    fetchLiveness(
                        signature,
                        body,
                        result[1].substringBefore("&"),
                        mediaSignature,
                        timestamp
                    )
                } else {
                    // error() throws IllegalStateException, which onFailure turns into a
                    // connection error plus a retry event.
                    error("Signed URL has no token")
                }
            }.onFailure {
                connectionErrorLiveData.postValue(it.message)
                retryEvent.postValue(Unit)
            }

        }
    }

    fun getApplicationSetup(context: Context) {
        // Reads the JSON cached under "application_setup". If it is null or empty, nothing is
        // posted and applicationSetup keeps its old value.
        val data = context.getPreferenceString("application_setup")
        if (data != null && data.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                // Gson parsing runs on IO so large setup JSON does not block the caller's thread.
                applicationSetup.postValue(
                    Gson().fromJson(
                        data,
                        ApplicationSetup::class.java
                    ) as ApplicationSetup
                )
            }
        }
    }

    fun saveMediaEvidence(signature: String, requestBody: RequestBody) {
        // GlobalScope with NonCancellable keeps the upload running after this ViewModel's scope is
        // cancelled. The result is discarded.
        GlobalScope.launch(Dispatchers.IO + NonCancellable) {
            runCatching {
                repository.saveMediaEvidence(
                    signature,requestBody
                )
            }.onFailure {
                // failures are ignored
            }
        }
    }
    /**
     * Calls the same appSetup as getUiComponent, but posts the raw Resource instead of mapping it.
     */
    fun fetchApplicationSetup() {
        viewModelScope.launch(Dispatchers.IO) {
            applicationSetupLiveData.postValue(Resource(State.LOADING, null, 200, null))
            runCatching {
                applicationSetupLiveData.postValue(

                    repository.appSetup()
                )

            }.onFailure {
                connectionErrorLiveData.postValue(it.message)
            }
        }
    }
    fun fetchMediaTransaction(signature: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mediaTransactionLiveData.postValue(Resource(State.LOADING, null, 200, null))
            runCatching {
                mediaTransactionLiveData.postValue(

                    repository.mediaTransaction(signature)
                )

            }.onFailure {
                // A null exception message becomes "", so observers always get a non-null text
                // here.
                mediaTransactionLiveData.postValue(Resource(
                    State.ERROR,message = it.message?:""
                ))
            }
        }
    }
}
