/*
 * Backs a payout input screen: it loads the customer's payout limits and the payout categories,
 * decides whether the amount can go ahead, and adds or removes favourite bank accounts. Limits and
 * categories are fetched once and kept in fields, and later calls reuse them. Category loading
 * also picks a default category. Every result reaches the UI as an Event posted on one LiveData.
 * checkDisableButton reads the cached limits and the chosen category, so its answer depends on
 * which fetches have finished.
 */
package com.garlazo.payments.core.viewmodel

import com.garlazo.session.User.getBusinessId
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.R
import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.customer.CustomerUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.database.entity.Bank
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.core.model.BankAccountResponse
import com.garlazo.payments.data.model.PaymentCategory
import com.garlazo.payments.data.model.PaymentCategoryItem
import com.garlazo.payments.data.model.PaymentTransactionLimits
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.orZero
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PaymentInputViewModel @Inject constructor(
    val paymentUseCase: PaymentUseCase,
    val businessUseCase: BusinessUseCase,
    val customerUseCase: CustomerUseCase
) : BaseViewModel() {

    /**
     * One-shot messages for the screen; observers tell the cases apart by subtype.
     */
    sealed class Event {
        /**
         * Carries either a raw message or a string resource id. The two flags tell the observer
         * which favourite action succeeded.
         */
        data class ShowToast(
            val message: String? = null,
            val stringId: Int = 0,
            val successAddFav:Boolean = false,
            val successRemoveFav:Boolean = false,
        ) : Event()

        data class SetSelectedCategory(val category: PaymentCategoryItem) : Event()
        data class ShowCategories(val categories: List<PaymentCategoryItem>) : Event()
        data class OpenConfirmationPage(
            val amount: Long,
            val bankAccountDetail: BankAccountDetail,
            val category: PaymentCategoryItem?
        ) : Event()
    }

    /** After the amount changes, the customer's payout limits are loaded for the button check. */
    fun canUhAllocateSendAmount(customerId: String?, hasAmountChanged: Boolean) {
        // An unchanged amount triggers no fetch; fetchLimits also returns early once limits are
        // cached.
        if (hasAmountChanged) fetchLimits(customerId)
    }

    /**
     * Gives null when no bank in the static list has this code.
     */
    fun getBankFromId(bankId: String?): Bank? = Bank.BANKS.firstOrNull { it.bankCode == bankId }

    /** With an account chosen and the amount within limits, the confirmation page opens. */
    fun onNextClicked(amount: Long, bankAccountDetail: BankAccountDetail?) {
        if (bankAccountDetail == null || checkDisableButton(amount)) return
        // The category may still be null here when the remote flag does not make it mandatory.
        eventStatus.value = Event.OpenConfirmationPage(amount, bankAccountDetail, paymentOutCategory)
    }

    /**
     * Set only through value, which must happen on the main thread, so coroutines switch to
     * Dispatchers.Main before posting.
     */
    private val eventStatus = MutableLiveData<Event>()
    val observeEvent: LiveData<Event> = eventStatus

    var paymentOutLimits: PaymentTransactionLimits? = null
        private set
    /**
     * Its setter is public: any non-null list assigned here makes fetchCategories replay it
     * instead of calling the network.
     */
    var paymentOutCategories: List<PaymentCategoryItem>? = null

    var paymentOutCategory: PaymentCategoryItem? = null
        private set

    /**
     * A failed or error response leaves paymentOutLimits null, so the next call tries again.
     */
    fun fetchLimits(customerId: String?): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // Once limits are loaded they are never refreshed, even for a different customerId.
            if (paymentOutLimits != null)
                return@withContext

            val response = paymentUseCase.getPaymentOutLimits(getBusinessId(), customerId.orEmpty())
            if (response is ApiSuccessResponse) {
                paymentOutLimits = response.body as PaymentTransactionLimits
            }
        }
    }

    /**
     * Error responses are dropped with no event, and the cache stays null.
     */
    fun fetchCategories(): Job = viewModelScope.launch {
        // A cached list is shown again without running autoAssignCategory, so the current
        // selection stays.
        if (paymentOutCategories != null) {
            eventStatus.value = Event.ShowCategories(paymentOutCategories!!)
            return@launch
        }

        withContext(Dispatchers.IO) {
            val response: ApiResponse<List<PaymentCategory>> = paymentUseCase.getPaymentCategoryList("DisbursementRequest")
            if (response is ApiSuccessResponse) {
                // Switches back to Main because the following lines post events and read
                // preferences for the default category.
                withContext(Dispatchers.Main) {
                    val responseBody: List<PaymentCategory> = response.body as List<PaymentCategory>
                    val categories: MutableList<PaymentCategoryItem> = mutableListOf()

                    // Keep only the first item for each category name
                    responseBody.forEach { category ->
                        category.categoryList.forEach { item ->
                            val hasItem = categories.find { it.name == item.name } != null
                            if (!hasItem)
                                categories.add(item)
                        }
                    }

                    // Orders by priority, lowest first; a list with one item or none is left as it
                    // is.
                    if (categories.size > 1)
                        categories.sortBy { it.priority }

                    paymentOutCategories = categories
                    eventStatus.value = Event.ShowCategories(categories)
                    // Runs after ShowCategories so the screen has the list before the selection
                    // event arrives.
                    autoAssignCategory(categories)
                }
            }
        }
    }

    fun setPaymentCategory(paymentCategory: PaymentCategoryItem) {
        paymentOutCategory = paymentCategory
        // Saves the choice to preferences so the filled-in payout data keeps it.
        PaymentPrefManager.getInstance().savePayOutFilledData(category = paymentCategory)
    }

    /**
     * Returns true, meaning disabled, when the amount is out of range or a mandatory category is
     * missing. Example: if the threshold is 10000, an amount of 9999 is disabled whatever the
     * limits are.
     */
    fun checkDisableButton(amount: Long): Boolean {
        if (isAboveThreshold(amount) || isBelowThreshold(amount)) {
            return true
        }

        // Only reached when the amount passes both range checks.
        return RemoteConfigUtils.getRemoteConfig().getBoolean("is_payment_category_mandatory") && paymentOutCategory == null
    }

    fun addFavourite(id: String): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val response: ApiResponse<BankAccountResponse> = paymentUseCase.addFavourite(getBusinessId(), id)
            // A success body may still report failure; its own message is shown in that case.
            if (response is ApiSuccessResponse) {
                withContext(Dispatchers.Main) {
                    val responseBody = response.body as BankAccountResponse
                    if (responseBody.success == true) {
                        eventStatus.value = Event.ShowToast(stringId = R.string.rupiah_bebas_formatted,
                            successAddFav = true)
                    } else {
                        eventStatus.value = Event.ShowToast(message = responseBody.message)
                    }
                }
            } else if (response is ApiErrorResponse) {
                // A response that is neither success nor error posts nothing.
                withContext(Dispatchers.Main) {
                    eventStatus.value = Event.ShowToast(message = response.errorMessage)
                }
            }
        }
    }

    fun deleteFavourite(id: String): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val response: ApiResponse<BankAccountResponse> = paymentUseCase.removeFavourite(getBusinessId(), id)
            if (response is ApiSuccessResponse) {
                withContext(Dispatchers.Main) {
                    val responseBody = response.body as BankAccountResponse
                    if (responseBody.success == true) {
                        eventStatus.value = Event.ShowToast(stringId = R.string.time_to_end,
                        successRemoveFav = true)
                    } else {
                        eventStatus.value = Event.ShowToast(message = responseBody.message)
                    }
                }
            } else if (response is ApiErrorResponse) {
                withContext(Dispatchers.Main) {
                    eventStatus.value = Event.ShowToast(message = response.errorMessage)
                }
            }
        }
    }

    /**
     * The saved category id is matched first, then the first item in the list. An empty list
     * selects nothing.
     */
    private fun autoAssignCategory(categories: List<PaymentCategoryItem>) {
        val preferredCategory = PaymentPrefManager.getInstance().prefs.getString(
            PaymentUtils.getPaymentCategoryKey(1),
            null)

        val selectedCategory = categories.find { it.paymentCategoryId == preferredCategory} ?: categories.firstOrNull() ?: return
        setPaymentCategory(selectedCategory)
        eventStatus.value = Event.SetSelectedCategory(selectedCategory)
    }

    /**
     * With no limits loaded yet, or with either core limit missing, nothing counts as too high.
     * Example: remaining daily 500000 and per-transaction 1000000 with amount 600000 gives true,
     * because it exceeds the daily remainder.
     */
    fun isAboveThreshold(amount: Long): Boolean {
        paymentOutLimits?.let {
            if (paymentOutLimits?.remainingDailyTrxLimit == null || paymentOutLimits?.perTrxLimit == null)
                return false

            var isAboveTrxLimit = amount > it.remainingDailyTrxLimit.orZero()
                    || amount > it.perTrxLimit.orZero()

            // A whitelist adds a third ceiling, and exceeding any one of the three is enough.
            if (it.whitelistLimits != null) {
                isAboveTrxLimit = isAboveTrxLimit ||
                        amount > it.whitelistLimits?.remainingTrxAmountLimit.orZero()
            }

            return isAboveTrxLimit
        }

        return false
    }

    /**
     * The lower bound comes from remote config, not from the fetched limits, so it holds even
     * before fetchLimits finishes.
     */
    fun isBelowThreshold(amount: Long): Boolean {
        return amount < RemoteConfigUtils.getThreshold()
    }
}
