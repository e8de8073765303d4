/*
 * Loads the e-money biller list on an IO coroutine and reports the outcome through one LiveData of
 * PpobEvent, switching to the main thread before each write.
 */
package com.garlazo.payments.ppob.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.ppob.base.model.PpobEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class EwalletBillersViewModel @Inject constructor(
    private val finproUseCase: FinproUseCase
) : BaseViewModel() {
    val eventStatus = MutableLiveData<PpobEvent>()
    /**
     * LiveData.value may only be set on the main thread, so results from the IO coroutine are
     * posted through here.
     */
    private suspend fun setEventStatus(value: PpobEvent) {
        withContext(Dispatchers.Main) {
            eventStatus.value = value
        }
    }

    fun getBillerList() = viewModelScope.launch(Dispatchers.IO) {
        val billerResponse = finproUseCase.getBillers("EMONEY")
        if (billerResponse is ApiSuccessResponse) {
            setEventStatus(PpobEvent.ShowBillerList(billerResponse.body))
        } else if (billerResponse is ApiErrorResponse) {
            // Only an error message equal to this exact text becomes InternetError, and any other
            // message becomes ServerError. A response that is neither a success nor an error sends
            // no event.
            if (billerResponse.errorMessage == "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") {
                setEventStatus(PpobEvent.InternetError(billerResponse.errorMessage))
            } else {
                setEventStatus(PpobEvent.ServerError(billerResponse.errorMessage))
            }
        }
    }
}
