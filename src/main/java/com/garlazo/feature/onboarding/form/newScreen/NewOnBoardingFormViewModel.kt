/*
 * Drives a multi-page onboarding form. The fetch methods load forms, the redirection policy and a
 * tab name from the onboarding repository into OnBoardingFormState. The set methods store picks
 * not yet submitted, and the submit methods store a final pick and then move to the next page.
 * Every state change goes through produce, which is handed a function from the current state to
 * the next one. Separately, syncBusiness renames the stored business and sets isHandleNavigation,
 * while createUserAccount builds and saves a default business.
 */
package com.garlazo.feature.onboarding.form.newScreen

import android.app.Activity

import androidx.lifecycle.viewModelScope

import com.garlazo.base.data.api.Response
import com.garlazo.base.lector.api.Lector
import com.garlazo.base.telemetry.api.Telemetry
import com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry
import com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry
import com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry
import com.garlazo.base.tracker.api.Tracker
import com.garlazo.base.tracker.di.qualifier.TalsanoTracker
import com.garlazo.base.udf.api.screen.UdfViewModel
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.data.analytics.api.AnalyticsRepository
import com.garlazo.data.app.api.AppRepository
import com.garlazo.data.business.api.BusinessRepository
import com.garlazo.data.business.api.model.Business
import com.garlazo.data.onboarding.api.OnBoardingRepository
import com.garlazo.data.onboarding.api.model.OnBoardingCategory
import com.garlazo.data.onboarding.api.model.OnBoardingForm
import com.garlazo.data.onboarding.api.model.OnBoardingRedirectionPolicy
import com.garlazo.data.user.api.UserRepository
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormState
import com.garlazo.utils.AppIdGenerator

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The repositories marked internal can be reached from the same module; the rest, plus the tracker
 * and the three telemetry sinks, stay private to this view model.
 */
@HiltViewModel
class NewOnBoardingFormViewModel @Inject constructor(
    stateManager: StateManager<OnBoardingFormState>,
    private val lector: Lector,
    internal val appRepository: AppRepository,
    private val analyticsRepository: AnalyticsRepository,
    internal val businessRepository: BusinessRepository,
    private val onBoardingRepository: OnBoardingRepository,
    internal val userRepository: UserRepository,
    @TalsanoTracker private val talsanoTracker: Tracker,
    @AmplitudeTelemetry private val amplitudeTelemetry: Telemetry,
    @AppsFlyerTelemetry private val appsFlyerTelemetry: Telemetry,
    @FirebaseTelemetry private val firebaseTelemetry: Telemetry
) : UdfViewModel<OnBoardingFormState>(stateManager) {



    fun syncBusiness(businessName: String, businessCategory: OnBoardingCategory?) {
        viewModelScope.launch {
            // The sync and new-user flags are saved before the business is read, so they are set
            // even when no business is stored.
            appRepository.saveInitialSync(true)
            businessRepository.saveBusinessSync(true)
            userRepository.saveNewUser(true)
            userRepository.saveRequireProfileSetup(false)
            // The saved business id picks the business to update. Only the name and the category
            // id and name are replaced, and if the stored business has no category it stays null,
            // so businessCategory is not applied.
            val businessId = businessRepository.readBusinessId()
            val pulledBusiness = businessRepository.retrieveBusinessById(businessId)
            val newBusiness = pulledBusiness?.copy(
                name = businessName, category = pulledBusiness.category?.copy(
                    categoryId = businessCategory?.resourceId, name = businessCategory?.name
                )
            )
            // With no stored business nothing is written, but navigation is still handed over
            // below.
            if (newBusiness != null) {
                // The same updated business is passed first to createBusiness and then to
                // editBusiness.
                businessRepository.createBusiness(newBusiness)
                businessRepository.editBusiness(newBusiness)
            }
            produce { state ->
                state.copy(
                    isHandleNavigation = true
                )
            }
        }
    }





    /**
     * Any non-success response clears forms to an empty list, unlike the redirection handler,
     * which keeps the old policy.
     */
    private fun handleOnBoardingFormResponse(response: Response<List<OnBoardingForm>>) {
        produce { state ->
            if (response is Response.Success){ state.copy(forms = response.data) }
            else{ state.copy(forms = emptyList()) }
        }
    }


    private fun handleOnBoardingRedirectionResponse(response: Response<OnBoardingRedirectionPolicy>) {
        // A non-success response returns early and leaves the previous onBoardingRedirectionPolicy
        // in state.
        if (response !is Response.Success)
            return
        produce { state ->
            state.copy(
                onBoardingRedirectionPolicy = response.data
            )
        }
    }

    private fun handleTabRedirectionResponse(tabName: String) {
        produce { state ->
            state.copy(
                tabRedirection = tabName
            )
        }
    }

    /**
     * Pages are zero-based. With totalPages 3, currentPage 1 moves to 2, and currentPage 2 sets
     * isFormCompleted without changing currentPage.
     */
    private fun proceedNextPage() {
        produce { state ->
            val totalPages = state.totalPages
            val currentPage = state.currentPage
            // Leaving the last page completes the form instead of moving on
            if (currentPage == totalPages - 1) {
                state.copy(isFormCompleted = true)
            } else {
                state.copy(currentPage = currentPage + 1)
            }
        }
    }

    /**
     * Each call makes a new business with a fresh UUID, with dirty 0 and serverSeq 0.
     */
    private suspend fun createDefaultBusiness(): Business {
        // These three values are read first because the owner, phone, device fields and temp block
        // are all built from them.
        val isGuestUser = userRepository.readIsGuestUser()
        val userId = userRepository.readUserId()
        val deviceId = userRepository.readDeviceId()
        // The category id is fixed to "-1" with an empty name. A non-guest with user id U gets
        // phone U. createdAt and lastModifiedAt each take their own Date(), so they can differ by
        // the time between the two calls.
        return Business.getDefault().copy(
            businessId = AppIdGenerator.generateUuid(),
            ownerId = userId,
            ownerName = "Ledgerly",
            category = Business.Category.getDefault().copy(categoryId = "-1", name = ""),
            name = "Usaha Saya",
            // Guests get no phone number on their default business
            phone = (if (!isGuestUser) userId else null).orEmpty(),
            createdByDevice = deviceId,
            modifiedByDevice = deviceId,
            createdAt = Date(),
            lastModifiedAt = Date(),
            temp = Business.Temp.getDefault().copy(
                dirty = 0,
                createdByUser = userId,
                serverSeq = 0L,
                isGuest = isGuestUser
            )
        )
    }

    /**
     * Forwards straight to the tracker qualified by TalsanoTracker, passing the activity through
     * unchanged.
     */
    fun trackActivity(activity: Activity, event: String, parameter: Map<String, Any>) {
        talsanoTracker.track(activity, event, parameter)
    }

    /**
     * Reads the user id and advertising id inside the coroutine, then posts both in one call.
     */
    fun postAppsFlyerId() {
        viewModelScope.launch {
            val userId = userRepository.readUserId()
            val advertisingId = appRepository.readAdvertisingId()
            analyticsRepository.postAppsFlyerId(userId, advertisingId)
        }
    }

    /**
     * Each event goes to the Amplitude, AppsFlyer and Firebase telemetry in that order, with the
     * same parameters.
     */
    fun recordAnalytics(event: String, parameter: Map<String, Any>) {
        amplitudeTelemetry.record(event, parameter)
        appsFlyerTelemetry.record(event, parameter)
        firebaseTelemetry.record(event, parameter)
    }

    /**
     * Profile properties go only to the Amplitude telemetry.
     */
    fun recordProfile(parameter: Map<String, Any>) {
        amplitudeTelemetry.recordProfile(parameter)
    }

    /**
     * Builds a default business, then creates and stores it and saves its id and name, writing an
     * empty string where either is null.
     */
    fun createUserAccount() {
        viewModelScope.launch {
            userRepository.saveNewUser(true)
            val business = createDefaultBusiness()
            businessRepository.createBusiness(business)
            businessRepository.storeBusiness(business)
            businessRepository.saveBusinessId(business.businessId.orEmpty())
            businessRepository.saveBusinessName(business.name.orEmpty())
            businessRepository.saveBusinessSync(true)
            // The onboarding tutorial flag is cleared only when the streak feature flag fetch
            // returns true; otherwise it is left as it was.
            if (onBoardingRepository.fetchStreakFeatureFlag()) {
                onBoardingRepository.saveOnBoardingTutorial(false)
            }
        }
    }

    /**
     * The result replaces forms in state through handleOnBoardingFormResponse.
     */
    fun fetchOnBoardingForms() {
        viewModelScope.launch {
            val response = onBoardingRepository.fetchOnBoardingForms()
            handleOnBoardingFormResponse(response)
        }
    }

    fun fetchOnBoardingRedirectionPolicy() {
        viewModelScope.launch {
            val response = onBoardingRepository.fetchOnBoardingRedirectionPolicy()
            handleOnBoardingRedirectionResponse(response)
        }
    }

    fun fetchTabRedirection() {
        viewModelScope.launch {
            // A null tab name is stored as an empty string.
            val tabRedirectionName = onBoardingRepository.readTabRedirection()
            handleTabRedirectionResponse(tabRedirectionName.orEmpty())
        }
    }

    /**
     * The temp fields hold a pick that has not been submitted yet; passing null sets the field to
     * null.
     */
    fun setTempBusinessPastUsage(selectedBusinessPastUsage: OnBoardingCategory?) {
        produce { state ->
            state.copy(tempBusinessPastUsage = selectedBusinessPastUsage)
        }
    }

    fun setTempBusinessCategory(selectedBusinessCategory: OnBoardingCategory?) {
        produce { state ->
            state.copy(
                tempBusinessCategory = selectedBusinessCategory
            )
        }
    }

    fun setTempBusinessGoal(selectedBusinessGoal: OnBoardingCategory?) {
        produce { state ->
            state.copy(
                tempBusinessGoal = selectedBusinessGoal
            )
        }
    }

    /**
     * proceedNextPage compares currentPage against this value, so it decides which submit
     * completes the form.
     */
    fun setTotalPages(totalPages: Int) {
        produce { state ->
            state.copy(
                totalPages = totalPages
            )
        }
    }

    /**
     * Marks the form completed directly, skipping the page check in proceedNextPage.
     */
    fun setFormCompleted() {
        produce { state ->
            state.copy(
                isFormCompleted = true
            )
        }
    }

    /**
     * Stores the final pick, then advances or completes the form through proceedNextPage; all four
     * submit methods follow this pattern.
     */
    fun submitBusinessPastUsage(businessPastUsage: OnBoardingCategory) {
        produce { state ->
            state.copy(
                selectedBusinessPastUsage = businessPastUsage
            )
        }
        proceedNextPage()
    }

    fun submitBusinessCategory(businessCategory: OnBoardingCategory) {
        produce { state ->
            state.copy(
                selectedBusinessCategory = businessCategory
            )
        }
        proceedNextPage()
    }

    fun submitBusinessGoal(businessGoal: OnBoardingCategory) {
        produce { state ->
            state.copy(
                selectedBusinessGoal = businessGoal
            )
        }
        proceedNextPage()
    }

    /**
     * Only the draft name changes; the page does not move.
     */
    fun setTempBusinessName(businessName: String) {
        produce { state ->
            state.copy(
                tempBusinessName = businessName
            )
        }
    }

    /**
     * Follows the same pattern as the other submit methods, with the name given as a String.
     */
    fun submitBusinessName(businessName: String) {
        produce { state ->
            state.copy(
                selectedBusinessName = businessName
            )
        }
        proceedNextPage()
    }
}
