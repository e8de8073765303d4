/*
 * Adds a payment contact as a favourite for the current business and reports the outcome to
 * observers as an event. addFavourite calls FinproUseCase on the IO dispatcher and turns the API
 * response into an onAddFavourite event that carries the saved detail and a message. Events go out
 * through a private MutableLiveData that is exposed read-only as observeEvent. viewState holds a
 * separate ViewState whose main-thread updates go through setViewState.
 */
package com.garlazo.payments.viewmodels

import com.garlazo.session.User.getBusinessId
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.R
import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.model.FavouriteRequest
import com.garlazo.payments.data.model.ppob.AddFavouriteResponse
import com.garlazo.payments.data.model.ppob.FavouriteDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PaymentContactViewModel @Inject constructor(
    private val finproUseCase: FinproUseCase
) : BaseViewModel() {

    /**
     * Starts with a default ViewState, so currentViewState's non-null assertion holds unless null
     * is assigned later.
     */
    val viewState = MutableLiveData(ViewState())

    private val event = MutableLiveData<Event>()
    val observeEvent: LiveData<Event> = event

    private fun currentViewState(): ViewState = viewState.value!!

    private suspend fun setViewState(viewState: ViewState) {
        // LiveData.setValue must run on the main thread, so the update is switched to
        // Dispatchers.Main.
        withContext(Dispatchers.Main) {
            this@PaymentContactViewModel.viewState.value = viewState
        }
    }

    fun addFavourite(favouriteRequest: FavouriteRequest, entryPoint: String?, context: Context): Job =
        viewModelScope.launch {
            // The call runs off the main thread, so results are published with postValue rather
            // than setValue.
            withContext(Dispatchers.IO) {
                // A response that is neither success nor error posts no event.
                when (val response =
                    finproUseCase.addFavourite(getBusinessId(), favouriteRequest)) {
                    is ApiSuccessResponse -> {
                        val favouriteDetail =
                            (response.body as AddFavouriteResponse).favouriteDetail
                        // When the server sends no message, a localized generic error string is
                        // used, so the event's message is never null.
                        val message = (response.body as AddFavouriteResponse).message
                            ?: context.getString(R.string.string_something_wrong)
                        event.postValue(Event.onAddFavourite(favouriteDetail, message))
                    }
                    is ApiErrorResponse -> {
                        val message = response.errorMessage
                        // A null favouriteDetail tells observers that the add failed.
                        event.postValue(Event.onAddFavourite(null, message))
                    }
                    else -> {
                    }
                }
            }
        }



    data class ViewState(
        val message: String? = ""
    )

    sealed class Event {
        data class onAddFavourite(
            val favouriteDetail: FavouriteDetail?,
            val message: String
        ) : Event()
    }
}
