/*
 * Loads the current business and its card designs and exposes them as LiveData. On creation it
 * reads the business synchronously, then builds the designs from remote config. Unlocked cards are
 * added in front only when the business details are filled. Saving writes the entity's fields and
 * an optional address to the repository, reloads the entity and emits OnSaved.
 */
package com.garlazo.activities.card.newcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.activities.geolocation.data.model.Address
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.session.SessionManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.wrapper.EventWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BusinessCardViewModel @Inject constructor(
    private val businessRepository: BusinessRepository,
    private val sessionManager: SessionManager
) : BaseViewModel() {

    private val _bookEntity = MutableLiveData<BookEntity>()
    val bookEntity: LiveData<BookEntity>
        get() = _bookEntity

    private val _businessCardDesignLiveData = MutableLiveData<List<BusinessCardDesign>>()
    val businessCardDesignLiveData: LiveData<List<BusinessCardDesign>>
        get() = _businessCardDesignLiveData

    private val _state = MutableLiveData<EventWrapper<State>>()
    val state: LiveData<EventWrapper<State>>
        get() = _state


    /**
     * The entity must be set before the designs are built, because getUnlockedCard reads
     * _bookEntity.value.
     */
    init {
        _bookEntity.value = businessRepository.getBusinessByIdSync(sessionManager.businessId)
        _businessCardDesignLiveData.value = getBusinessCardDesigns()
    }

    /**
     * Any config or parse failure is recorded and yields an empty list, which drops the unlocked
     * cards too. A null JSON result counts as no remote designs.
     */
    private fun getBusinessCardDesigns(): List<BusinessCardDesign> {
        return try {
            val cardDesigns = RemoteConfigUtils.getConfigString("new_business_card_design")
            val type = object : TypeToken<List<BusinessCardDesign>>() {}.type
            val designs = Gson().fromJson<List<BusinessCardDesign>>(cardDesigns, type)
            // Unlocked cards lead the list: two unlocked plus three remote designs gives five
            // pages, with the unlocked ones at positions 0 and 1.
            getUnlockedCard() + (designs ?: listOf())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            listOf()
        }
    }

    private fun getUnlockedCard(): List<BusinessCardDesign> {
        val entity = _bookEntity.value

        return if (Utility.isSectionFilled(entity, Utility.businessDetailFieldNames)) {
            RemoteConfigUtils.NewBusinessCard.getCards()
        } else {
            listOf()
        }
    }

    private fun setState(state: State) {
        _state.value = EventWrapper(state)
    }

    fun refreshBookData() {
        _bookEntity.value = businessRepository.getBusinessByIdSync(sessionManager.businessId)
    }

    /**
     * Does nothing when no entity is loaded. Otherwise it saves the profile fields, then the
     * address if one is given, and reloads the entity so observers see the stored values before
     * OnSaved is signalled.
     */
    fun saveBusinessCard(address: Address?) = viewModelScope.launch {
        _bookEntity.value?.let {
            // Saving the business
            businessRepository.updateBusinessProfileComplete(
                sessionManager.userId,
                sessionManager.deviceId,
                sessionManager.businessId,
                it.businessName,
                it.businessOwnerName,
                it.businessTagLine,
                it.businessPhone,
                it.businessAddress,
                it.businessEmail
            )

            // Saving address
            address?.let { address ->
                businessRepository.updateBusinessAdministrativeData(it.bookId, address)
            }

            // Updating the view model data
            _bookEntity.value = businessRepository.getBusinessByIdSync(sessionManager.businessId)

            setState(State.OnSaved)
        }
    }

    /**
     * Replaces the entity in memory only. Nothing is persisted, and the design list, including the
     * unlocked cards, is not rebuilt.
     */
    fun updateBusinessData(book: BookEntity?) {
        _bookEntity.value = book
    }

    sealed class State {
        object OnSaved : State()
    }
}
