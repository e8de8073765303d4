/*
 * Loads business categories from the repository into the screen state, records the user's choice
 * and two one-way flags, and forwards analytics events. Every state change goes through produce
 * with a function from the current state to a copy, and only the category list changes
 * asynchronously, inside viewModelScope.
 */
package com.garlazo.feature.onboarding.form.fragment.category.screen

import androidx.lifecycle.viewModelScope
import com.garlazo.base.data.api.Response
import com.garlazo.base.telemetry.api.Telemetry
import com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry
import com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry
import com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry
import com.garlazo.base.udf.api.screen.UdfViewModel
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.data.onboarding.api.OnBoardingRepository
import com.garlazo.data.onboarding.api.model.OnBoardingCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OnBoardingBusinessCategoryFormViewModel @Inject constructor(
    stateManager: StateManager<OnBoardingBusinessCategoryFormState>,
    private val onBoardingRepository: OnBoardingRepository,
    @AmplitudeTelemetry private val amplitudeTelemetry: Telemetry,
    @AppsFlyerTelemetry private val appsFlyerTelemetry: Telemetry,
    @FirebaseTelemetry private val firebaseTelemetry: Telemetry
) : UdfViewModel<OnBoardingBusinessCategoryFormState>(
    stateManager = stateManager
) {

    /**
     * A Success stores its data as the category list; any other response sets an empty list, which
     * the screen can tell apart from the initial null.
     */
    private fun handleResponse(response: Response<List<OnBoardingCategory>>) =
        produce { state ->
            when (response) {
                is Response.Success -> {
                    val data = response.data
                    state.copy(
                        businessCategories = data as List<OnBoardingCategory>
                    )
                }
                else -> {
                    // Any failed response leaves an empty category list
                    state.copy(
                        businessCategories = emptyList()
                    )
                }
            }
        }

    fun fetchBusinessCategories() {
        // The coroutine is tied to the ViewModel's lifetime; calling again starts another request,
        // and whichever finishes last sets the list.
        viewModelScope.launch {
            handleResponse(onBoardingRepository.fetchOnBoardingBusinessCategories())
        }
    }

    /**
     * Sends the same event and parameters to the three qualified Telemetry instances in this
     * order; a throw from one skips the ones after it.
     */
    fun recordAnalytics(event: String, parameter: Map<String, Any>) {
        amplitudeTelemetry.record(event, parameter)
        appsFlyerTelemetry.record(event, parameter)
        firebaseTelemetry.record(event, parameter)
    }

    /**
     * Replaces any earlier selection and leaves the category list as it is.
     */
    fun selectBusinessCategory(businessCategory: OnBoardingCategory) {
        produce { state ->
            state.copy(
                selectedBusinessCategory = businessCategory
            )
        }
    }

    /**
     * No method sets this flag or isProgressCompleted back to false.
     */
    fun setBusinessCategoriesInitialized() {
        produce { state ->
            state.copy(
                isBusinessCategoriesInitialized = true
            )
        }
    }

    fun setProgressCompleted() {
        produce { state ->
            state.copy(
                isProgressCompleted = true
            )
        }
    }
}
