/*
 * Passes edits from the business profile form to the repositories and config use cases. Both
 * update methods launch a coroutine in viewModelScope, so the work stops when the view model is
 * cleared. The tab toggles instead call their use case right away on the caller's thread, passing
 * that use case's own selected constant.
 */
package com.garlazo.activities.profile.update

import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.domain.config.AutoRecordUseCase
import com.garlazo.domain.config.StockConfigUseCase
import com.garlazo.payments.data.repository.PaymentsRepository
import com.garlazo.session.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BusinessProfileFormViewModel @Inject constructor(
    private val paymentsRepository: PaymentsRepository,
    private val businessRepository: BusinessRepository,
    private val stockConfigUseCase: StockConfigUseCase,
    private val autoRecordConfigUseCase: AutoRecordUseCase
) : BaseViewModel() {
    /**
     * Returns the launched Job, so a caller can wait on it or cancel it. The user, device and
     * business ids are read from User when this runs, not when the view model is built.
     */
    fun updateBusiness(businessName: String, bookType: Int, bookTypeName: String) = viewModelScope.launch{
        businessRepository.updateBusinessProfile(User.getUserId(), User.getDeviceId(), User.getBusinessId(), businessName, bookType, bookTypeName, "")
    }
    fun updateBusinessName(businessName: String) = viewModelScope.launch{
        paymentsRepository.updateBusinessName(businessName)
    }

    fun setStockTabEnabled(isEnabled: Boolean){
        stockConfigUseCase.setStockTabEnabledFromSettings(stockConfigUseCase.STOCK_SELECTED)
    }
    fun setAutoRecordTabEnabled(isEnabled: Boolean){
        autoRecordConfigUseCase.setAutoRecordTabEnabledFromSettings(autoRecordConfigUseCase.AUTO_RECORD_SELECTED)
    }
}
