/*
 * Runs a multi-step onboarding form whose list of steps comes from a comma-separated remote config
 * value. The UI sends each answer to formAction, which passes it by FormType to a setter. The
 * setter stores the answer in onboardingData, moves formStep forward and logs an analytics event.
 * A business name is first checked against a character rule and then validated remotely, and only
 * a successful validation moves the step on. After the last configured step is answered,
 * onboardingData is published on onboardingDataLive, and name errors go out through observeEvent.
 */
package com.garlazo.activities.onboarding.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.activities.ViewModelEvent
import com.garlazo.analytics.AppAnalytics
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.RiskUseCase
import com.garlazo.payments.data.model.BookValidationRequest
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.utils.RemoteConfigUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FormViewModel @Inject constructor(
    private val riskUseCase: RiskUseCase
) : BaseViewModel() {

    /**
     * Zero-based index into formOption for the step now shown. It starts at 0, and every
     * successful answer adds one.
     */
    private val _formStep = MutableLiveData(0)
    val formStep: LiveData<Int> = _formStep

    /**
     * Collects answers as the steps run. Its fields are written one step at a time, so it holds a
     * partial answer set until submission.
     */
    var onboardingData = OnboardingData()
    /**
     * Set only by submitForm. Observers get the finished answer set here.
     */
    val onboardingDataLive = MutableLiveData<OnboardingData>()

    /**
     * Carries business name errors. The UI reads them through observeEvent.
     */
    private val eventStatus = MutableLiveData<Event>()
    val observeEvent: LiveData<Event> = eventStatus


    // Comma-separated list of form steps from remote config
    val formOption: List<String> =
        try {
            // A read failure leaves an empty list, so no step is dispatched and the first
            // formAction call submits at once.
            RemoteConfigUtils.getString("user_onboarding_forms")
                .split(",")
                .map { it.trim() }

        } catch (e: Exception) {
            emptyList()
        }


    /**
     * Moves to the next step before storing the category. Observers of formStep may therefore see
     * the new step before onboardingData holds the category.
     */
    private fun setBusinessCategory(businessCategory: String, businessCategoryId: String) {
        // Go to next step
        _formStep.value = (_formStep.value ?: 0) + 1
        onboardingData.businessCategory = businessCategory
        onboardingData.businessCategoryId = businessCategoryId

        AppAnalytics.logEventWithProps(
            "continue_business_detail_dialogue",
            AppAnalytics.PropBuilder()
                .putValue("page_name", "business_category")
                .putValue("type", businessCategoryId),
            true,
            true
        )
    }

    /**
     * Does not advance the step itself. The step moves only after checkBusinessNameValidation gets
     * a success response, so a rejected name keeps the user on this step.
     */
    private fun setBusinessName(businessName: String) {
        // Only letters, digits and spaces are allowed
        if (businessName.matches("[A-Za-z0-9 ]*".toRegex())) {
            checkBusinessNameValidation(businessName)
        } else {
            eventStatus.value = Event.BookNameInvalidCharError(businessName)


        }
    }

    /**
     * Advances the step before parsing. If tabId is not a decimal integer, toInt throws after the
     * step has already moved.
     */
    private fun setUsageGoal(goalUsage: String, tabId: String) {
        // Go to next step
        _formStep.value = (_formStep.value ?: 0) + 1
        onboardingData.goalUsage = goalUsage
        onboardingData.tabId = tabId.toInt()
        AppAnalytics.logEventWithProps(
            "continue_business_detail_dialogue",
            AppAnalytics.PropBuilder()
                .putValue("page_name", "usage_goal")
                .putValue("usage_goal", goalUsage),
            true,
            true
        )
    }

    /**
     * The step does not depend on the content of pastUsage. Any string advances it.
     */
    private fun setUsagePast(pastUsage: String) {
        // Go to next step
        _formStep.value = (_formStep.value ?: 0) + 1
        onboardingData.pastUsage = pastUsage


        AppAnalytics.logEventWithProps(
            "continue_business_detail_dialogue",
            AppAnalytics.PropBuilder()
                .putValue("page_name", "usage_past")
                .putValue("usage_past", pastUsage),
            true,
            true
        )
    }

    private fun submitForm() {
        // Publishes the onboardingData instance itself, not a copy, so later writes to its fields
        // change what observers hold.
        onboardingDataLive.value = onboardingData
    }

    /**
     * The returned Job completes only after the remote check and its handling finish, because
     * coroutineScope waits for the child launch. With a null name nothing is requested and the
     * step stays put.
     */
    fun checkBusinessNameValidation(name: String?): Job =
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                var bookValidation: ApiResponse<Any>? = null
                coroutineScope {

                    //to check name is blacklisted or not
                    name?.let {
                        launch {
                            bookValidation =
                                withContext(Dispatchers.IO) {
                                    // The network call runs on the IO dispatcher. Execution then
                                    // returns to Main, where the LiveData value setters below must
                                    // run.
                                    riskUseCase.validateBookName(BookValidationRequest(name = name))
                                }
                            bookValidation?.let { validation ->

                                when (validation) {
                                    is ApiErrorResponse<*> -> {
                                        when (validation.statusCode) {
                                            // Only status 422 is reported to the UI. Other error
                                            // codes and non-error responses leave the step
                                            // unchanged and send no event.
                                            422 -> {
                                                val message =
                                                    PaymentUtils.parseBlacklistedBookName(
                                                        validation.errorMessage
                                                    )
                                                // Falls back to the submitted name when the
                                                // blacklist message cannot be parsed into a name.
                                                eventStatus.value =
                                                    Event.BookValidationError(bookName = message
                                                        ?: name)
                                            }
                                            else -> {}
                                        }
                                    }
                                    is ApiSuccessResponse<*> -> {
                                        // Update business name go to next step
                                        _formStep.value = (_formStep.value ?: 0) + 1
                                        onboardingData.businessName = name
                                        // Submits from here because formAction skips submission
                                        // when the business name is the answer to the last step.
                                        // For example, with 3 steps, a valid name at step 2 raises
                                        // the step to 3, and 3 >= 3 submits.
                                        if ((_formStep.value ?: 0) >= formOption.size) {
                                            submitForm()
                                        }
                                        AppAnalytics.logEventWithProps(
                                            "continue_business_detail_dialogue",
                                            AppAnalytics.PropBuilder()
                                                .putValue(
                                                    "page_name",
                                                    "business_name"
                                                )
                                                .putValue("business_name", name),
                                            true,
                                            true
                                        )
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }
        }


    fun formAction(
        formType: FormType,
        formValue: String,
        formValueId: String = ""
    ) = viewModelScope.launch {
        // Taken from the step before dispatch, so it is the position after the step being
        // answered.
        val nextFormPos: Int = (_formStep.value ?: 0) + 1
        // The type is not matched against formOption[step]. Any FormType is accepted at any
        // in-range step, and an out-of-range step dispatches nothing.
        if (formOption.indices.contains(_formStep.value)) {
            when (formType) {
                FormType.BusinessName -> {
                    setBusinessName(formValue)
                }

                FormType.BusinessCategory -> {
                    setBusinessCategory(formValue, formValueId)
                }
                FormType.UsageGoal -> {
                    setUsageGoal(formValue, formValueId)
                }
                FormType.UsagePast -> {
                    setUsagePast(formValue)
                }
                else -> {}
            }
        }

        // Submits when the answer just given was for the last configured step, or when there are
        // no steps at all. A business name answer submits only after it is validated.
        if ((nextFormPos < 0 || nextFormPos >= formOption.size) &&
            !(formType == FormType.BusinessName && formOption.indices.contains(nextFormPos - 1))
        ) {
            // Example with 3 steps: an answer at step 2 gives nextFormPos 3 >= 3, so it submits. A
            // call made when formStep is already 3 dispatches nothing, but nextFormPos 4 still
            // submits again.
            submitForm()
        }

    }

    sealed class Event : ViewModelEvent {
        /**
         * Carries the rejected name for a local character-rule failure. No request is sent in this
         * case.
         */
        data class BookNameInvalidCharError(val bookName: String?) : Event()
        /**
         * Holds either the name parsed from a 422 response or the original name.
         */
        data class BookValidationError(val bookName: String?) : Event()
        object BookValidationSuccess : Event()
    }
}
