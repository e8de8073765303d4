/*
 * Drives the onboarding form screen. Public methods either launch coroutines on viewModelScope
 * that read or write repositories, or pass reducer lambdas to produce; the companion object builds
 * those reducers as copies of OnBoardingFormState. Submitting a category, goal, past usage or name
 * first stores the choice and then applies the next-page reducer, so page advance and form
 * completion both come from withNextPage. Fetch results pass through handler methods before they
 * reach state, and syncBusiness ends by setting isHandleNavigation. Telemetry and tracker calls
 * run on the caller's thread and never touch state.
 */
package com.garlazo.feature.onboarding.form.screen

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.garlazo.base.data.api.Response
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
import com.garlazo.utils.AppIdGenerator
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Three Telemetry instances share one type and are told apart only by their qualifier annotations,
 * so swapping a qualifier sends events to a different sink without any compile error.
 */
@HiltViewModel
class OnBoardingFormViewModel @Inject constructor(
    stateManager: StateManager<OnBoardingFormState>,
    private val appRepository: AppRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val businessRepository: BusinessRepository,
    private val onBoardingRepository: OnBoardingRepository,
    private val userRepository: UserRepository,
    @TalsanoTracker private val talsanoTracker: Tracker,
    @AmplitudeTelemetry private val amplitudeTelemetry: Telemetry,
    @AppsFlyerTelemetry private val appsFlyerTelemetry: Telemetry,
    @FirebaseTelemetry private val firebaseTelemetry: Telemetry
) : UdfViewModel<OnBoardingFormState>(stateManager) {

    /**
     * Each call generates a new businessId, so repeated calls build separate businesses. Guest
     * users get an empty ownerId, while the creating user always takes the user id.
     */
    private suspend fun createDefaultBusiness(): Business {
        val isGuestUser = userRepository.readIsGuestUser()
        val userId = userRepository.readUserId()
        val deviceId = userRepository.readDeviceId()
        // The category is fixed at id "-1" with an empty name, and syncBusiness can later replace
        // it with the user's chosen category.
        return Business.getDefault().copy(
            createdByDevice = deviceId,
            modifiedByDevice = deviceId,
            name = "Usaha Saya",
            ownerName = "ShopLedger",
            category = Business.Category.getDefault().copy(
                categoryId = "-1",
                name = ""
            ),
            ownerId = userId.takeUnless { isGuestUser } ?: "",
            businessId = AppIdGenerator.generateUuid(),
            createdAt = Date(),
            lastModifiedAt = Date(),
            temp = Business.Temp.getDefault().copy(
                createdByUser = userId,
                dirty = 1,
                serverSeq = 0L,
                isGuest = isGuestUser
            )
        )
    }

    /**
     * Every response reaches the reducer, success or not, and withOnBoardingForms decides what is
     * stored.
     */
    private fun handleOnBoardingFormResponse(response: Response<List<OnBoardingForm>>) {
        produce(onBoardingFormResponse(response))
    }

    private fun handleOnBoardingRedirectionResponse(response: Response<OnBoardingRedirectionPolicy>) {
        // Non-success responses return here without touching state. withRedirectionPolicy casts
        // straight to Response.Success, so it depends on this check.
        if (response !is Response.Success) {
            return
        }
        produce(onBoardingRedirectionResponse(response))
    }

    private fun handleTabRedirectionResponse(tabName: String) {
        produce(onTabNameChanged(tabName))
    }

    /**
     * All four submit methods share this, so the advance-or-complete rule lives only in
     * withNextPage.
     */
    private fun proceedNextPage() {
        produce(nextPage)
    }

    /**
     * Runs its steps in order inside one coroutine: it marks the user as new, builds a fresh
     * default business, passes it to createBusiness and then storeBusiness, and finally saves its
     * id, name and sync flag. Because createDefaultBusiness generates a new id each time, calling
     * this twice creates two businesses.
     */
    fun createUserAccount() {
        viewModelScope.launch {
            userRepository.saveNewUser(true)

            val business = createDefaultBusiness()
            businessRepository.createBusiness(business)
            businessRepository.storeBusiness(business)

            // createDefaultBusiness always sets businessId and name, so these empty-string
            // fallbacks only satisfy the nullable types.
            businessRepository.saveBusinessId(business.businessId ?: "")
            businessRepository.saveBusinessName(business.name ?: "")
            businessRepository.saveBusinessSync(true)

            // The tutorial flag is written as false only when the streak flag is on; otherwise its
            // stored value is left as it was.
            if(onBoardingRepository.fetchStreakFeatureFlag()) {
                onBoardingRepository.saveOnBoardingTutorial(false)
            }
        }
    }

    /**
     * The result arrives asynchronously. Calling this twice launches two fetches, and whichever
     * finishes last sets the forms.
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
            // A null tab name becomes an empty string before it reaches state.
            val tabName = onBoardingRepository.readTabRedirection()
            handleTabRedirectionResponse(tabName.orEmpty())
        }
    }

    /**
     * Reads the user id and then the advertising id, and posts both together; nothing is written
     * to state.
     */
    fun postAppsFlyerId() {
        viewModelScope.launch {
            val userId = userRepository.readUserId()
            val adId = appRepository.readAdvertisingId()
            analyticsRepository.postAppsFlyerId(userId, adId)
        }
    }

    /**
     * Sends the same event and parameters to all three telemetry sinks, one after another in this
     * order.
     */
    fun recordAnalytics(event: String, parameter: Map<String, Any>) {
        amplitudeTelemetry.record(event, parameter)
        appsFlyerTelemetry.record(event, parameter)
        firebaseTelemetry.record(event, parameter)
    }

    /**
     * Profile properties go only to the Amplitude sink.
     */
    fun recordProfile(parameter: Map<String, Any>) {
        amplitudeTelemetry.recordProfile(parameter)
    }

    /**
     * withNextPage compares currentPage against this value, so it must be set before the last page
     * is reached, or completion is never flagged.
     */
    fun setTotalPages(totalPages: Int) {
        produce(onTotalPagesChanged(totalPages))
    }

    /**
     * The selection reducer is produced before the next-page reducer, so the choice is stored
     * before the page advances.
     */
    fun submitBusinessCategory(businessCategory: OnBoardingCategory) {
        produce(onBusinessCategorySubmit(businessCategory))
        proceedNextPage()
    }

    fun submitBusinessGoal(businessGoal: OnBoardingCategory) {
        produce(onBusinessGoalSubmit(businessGoal))
        proceedNextPage()
    }

    fun submitBusinessName(businessName: String) {
        produce(onBusinessNameChanged(businessName))
        proceedNextPage()
    }

    fun submitBusinessPastUsage(businessPastUsage: OnBoardingCategory) {
        produce(onBusinessPastUsageSubmit(businessPastUsage))
        proceedNextPage()
    }

    /**
     * Sets four flags first. It then loads the business whose id was saved earlier and replaces
     * that business's name and category fields. Null arguments overwrite the stored name, category
     * id and category name with null. If no business matches the saved id, nothing is written, but
     * the welcome-page reducer still runs.
     */
    fun syncBusiness(businessName: String?, businessCategory: OnBoardingCategory?) {
        viewModelScope.launch {
            appRepository.saveInitialSync(true)
            businessRepository.saveBusinessSync(true)
            userRepository.saveNewUser(true)
            userRepository.saveRequireProfileSetup(false)

            val business = businessRepository
                .retrieveBusinessById(businessRepository.readBusinessId())
                ?.let { storedBusiness ->
                    storedBusiness.copy(
                        category = storedBusiness.category?.copy(
                            categoryId = businessCategory?.resourceId,
                            name = businessCategory?.name
                        ),
                        name = businessName
                    )
                }

            business?.let{
                // The same edited business is passed to createBusiness and then to editBusiness,
                // in that order.
                businessRepository.createBusiness(business)
                businessRepository.editBusiness(business)
            }

            // Runs whether or not a business was found, so navigation proceeds even when no edit
            // happened.
            produce(proceedWelcomePage)
        }
    }

    /**
     * Unlike recordAnalytics, this needs the Activity, because the tracker takes it as its first
     * argument.
     */
    fun trackActivity(activity: Activity, event: String, parameter: Map<String, Any>) {
        talsanoTracker.track(activity, event, parameter)
    }

    /**
     * Each helper returns a reducer lambda for produce to apply. The with* extensions return
     * copies and never change the state they receive.
     */
    companion object {

        private fun onBusinessGoalSubmit(
            businessGoal: OnBoardingCategory
        ): (OnBoardingFormState) -> OnBoardingFormState = { state ->
            state.withBusinessGoal(businessGoal)
        }

        private fun onBusinessCategorySubmit(
            businessCategory: OnBoardingCategory
        ): (OnBoardingFormState) -> OnBoardingFormState = { state ->
            state.withBusinessCategory(businessCategory)
        }

        private fun onBusinessPastUsageSubmit(
            businessPastUsage: OnBoardingCategory
        ): (OnBoardingFormState) -> OnBoardingFormState = { state ->
            state.withBusinessPastUsage(businessPastUsage)
        }

        private fun onBusinessNameChanged(businessName: String):
                (OnBoardingFormState) -> OnBoardingFormState = { state ->
            state.withBusinessName(businessName)
        }

        private fun onBoardingRedirectionResponse(
            response: Response<OnBoardingRedirectionPolicy>
        ): (OnBoardingFormState) -> OnBoardingFormState = { state ->
            state.withRedirectionPolicy(response)
        }

        private fun onBoardingFormResponse(
            response: Response<List<OnBoardingForm>>
        ): (OnBoardingFormState) -> OnBoardingFormState = { state ->
            state.withOnBoardingForms(response)
        }

        private fun onTotalPagesChanged(totalPages: Int):
                (OnBoardingFormState) -> OnBoardingFormState = { state ->
            state.withTotalPages(totalPages)
        }

        private fun onTabNameChanged(tabName: String):
                (OnBoardingFormState) -> OnBoardingFormState = { state ->
            state.withTabName(tabName)
        }

        /**
         * Declared as a value because it takes no argument, so the same lambda instance is reused
         * for every page advance.
         */
        private val nextPage: (OnBoardingFormState) -> OnBoardingFormState = { state ->
            state.withNextPage()
        }

        private val proceedWelcomePage: (OnBoardingFormState) -> OnBoardingFormState = {
            it.withWelcomePage()
        }

        private fun OnBoardingFormState.withBusinessGoal(
            businessGoal: OnBoardingCategory
        ): OnBoardingFormState {
            return copy(selectedBusinessGoal = businessGoal)
        }

        private fun OnBoardingFormState.withBusinessCategory(
            businessCategory: OnBoardingCategory
        ): OnBoardingFormState {
            return copy(selectedBusinessCategory = businessCategory)
        }

        private fun OnBoardingFormState.withBusinessPastUsage(
            businessPastUsage: OnBoardingCategory
        ): OnBoardingFormState {
            return copy(selectedBusinessPastUsage = businessPastUsage)
        }

        private fun OnBoardingFormState.withBusinessName(
            businessName: String
        ): OnBoardingFormState {
            return copy(selectedBusinessName = businessName)
        }

        private fun OnBoardingFormState.withRedirectionPolicy(
            response: Response<OnBoardingRedirectionPolicy>
        ): OnBoardingFormState {
            // Precondition: response must be Response.Success, or the cast throws
            // ClassCastException. handleOnBoardingRedirectionResponse returns early for every
            // other case.
            return copy(onBoardingRedirectionPolicy = (response as Response.Success).data)
        }

        private fun OnBoardingFormState.withOnBoardingForms(
            response: Response<List<OnBoardingForm>>
        ): OnBoardingFormState {
            return if (response is Response.Success) {
                copy(forms = response.data)
            } else {
                // A failed fetch replaces any earlier forms with an empty list instead of keeping
                // them.
                copy(forms = listOf())
            }
        }

        /**
         * On the last page this sets isFormCompleted instead of advancing, so currentPage never passes
         * totalPages - 1. With totalPages = 4, pages run 0..3 and a call at page 3 only sets
         * isFormCompleted. With totalPages of 0 the check compares against -1, so the page keeps
         * advancing.
         */
        private fun OnBoardingFormState.withNextPage(): OnBoardingFormState {
            return if (currentPage == totalPages - 1) {
                copy(isFormCompleted = true)
            } else {
                copy(currentPage = currentPage + 1)
            }
        }

        private fun OnBoardingFormState.withTotalPages(totalPages: Int): OnBoardingFormState {
            return copy(totalPages = totalPages)
        }

        private fun OnBoardingFormState.withTabName(tabName: String): OnBoardingFormState {
            return copy(tabRedirection = tabName)
        }

        private fun OnBoardingFormState.withWelcomePage(): OnBoardingFormState {
            // Sets only the navigation flag; currentPage, totalPages and isFormCompleted stay as
            // they were.
            return copy(isHandleNavigation = true)
        }
    }
}
