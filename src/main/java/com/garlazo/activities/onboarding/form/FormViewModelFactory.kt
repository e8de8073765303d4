/*
 * Creates a FormViewModel with the injected RiskUseCase for any requested class and casts it to
 * the requested type.
 */
package com.garlazo.activities.onboarding.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlazo.domain.payments.RiskUseCase
import javax.inject.Inject

class FormViewModelFactory @Inject constructor(
    private val riskUseCase: RiskUseCase
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The modelClass argument is never checked.
        return FormViewModel(riskUseCase) as T
    }
}
