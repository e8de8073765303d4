/*
 * Holds the state behind a bank account list screen that serves several payment types, each chosen
 * by an integer code, and reports outcomes to the screen through LiveData events. init stores the
 * caller's parameters and then calls checkProfileCompletion, which asks for a profile dialog,
 * loads bank accounts, or, for payment type 4, loads refund methods. Merchant accounts (payment in
 * and QRIS) come from a LiveData that is attached to mediatorLiveData, while customer accounts
 * come from one API call. Both paths end in handleBankAccounts, and later deletions, additions and
 * QRIS changes edit the cached bankAccounts list and currentSelectedAccount.
 */
package com.garlazo.payments.banklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlazo.activities.BaseViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.AppAnalytics.PropBuilder
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.RefundBankAccount
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.payments.data.model.FinproRefunds
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BankAccountListViewModel @Inject constructor(
    private val paymentUseCase: PaymentUseCase,
    private val businessUseCase: BusinessUseCase,
    private val sessionManager: SessionManager,
    private val finProUseCase: FinproUseCase
) : BaseViewModel() {

    /**
     * Background coroutines write this through setEventStatus, which switches to Dispatchers.Main
     * first, because LiveData.setValue must run on the main thread.
     */
    private val eventStatus = MutableLiveData<Event>()
    val observeEvent: LiveData<Event> = eventStatus
    val profileIncompleteEvent = MutableLiveData<ProfileIncompleteEvent>()
    private var customerId: String? = null
    private var bookEntity: BookEntity? = null

    /**
     * Defaults to the session's business id, and init replaces it only when a non-null bookId is
     * passed.
     */
    private var bookId: String = sessionManager.businessId
    /**
     * Together with selectedAccountNumber, this is a second match key in handleBankAccounts that
     * is used alongside the account id.
     */
    private var selectedBankCode: String? = null
    private var selectedAccountNumber: String? = null
    private var entryPoint: String = ""
    /**
     * Only the LiveData from the first merchant load is attached as a source. Later loads replace
     * liveDataBankAccount without adding it again.
     */
    private var hasAddedSource: Boolean = false
    /**
     * Set after a successful delete and reported to the screen by onBackPressed.
     */
    private var hasDeletedAnAccount: Boolean = false

    /**
     * Default target of deleteBankAccount, filled by setTempDeletedAccount. deleteBankAccount
     * returns without a request whenever its bankAccountId is null.
     */
    private var deletedAccount = BankAccount()
    internal var currentSelectedAccount: BankAccount? = null

    /**
     * The cached list is replaced with a new list on each add or delete rather than changed in
     * place.
     */
    private var bankAccounts = listOf<BankAccount>()
    var mediatorLiveData = MediatorLiveData<List<BankAccount>>()
    private lateinit var liveDataBankAccount: LiveData<List<BankAccount>>
    private var refundBankAccounts = listOf<RefundBankAccount>()
    /**
     * Codes as read by the helpers below: 0 is payment in, 1 is payment out, 4 is PPOB and 5 is
     * QRIS.
     */
    private var paymentType: Int = 0

    /**
     * Merchant types (0 and 5) observe a local-and-server LiveData. Every other type makes a
     * single customer request. Either way, results reach handleBankAccounts.
     */
    private fun getBankAccounts(selectedBankAccountId: String?) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            if (bookId == null) return@withContext
            if (isPaymentIn() || isForQris()) {
                var paymentType: String? = null
                if (isForQris()) {
                    // QRIS asks only for compatible accounts, and payment in passes null for no
                    // filter. This local variable shadows the Int field of the same name.
                    paymentType = "QRIS_COMPATIBLE"
                }
                liveDataBankAccount =
                    paymentUseCase.getBankAccountsFromLocalAndServer(bookId, false, paymentType)
                if (!hasAddedSource) {
                    // MediatorLiveData.addSource must be called on the main thread, so this step
                    // leaves the IO context.
                    withContext(Dispatchers.Main) {
                        mediatorLiveData.addSource(liveDataBankAccount) {
                            handleBankAccounts(selectedBankAccountId, it)
                        }
                        hasAddedSource = true
                    }
                }
            } else {
                // This path needs customerId, which init sets from cstId.
                when (val resource =
                    paymentUseCase.getCustomerBankAccounts(bookId, customerId!!)) {
                    is ApiSuccessResponse -> {
                        val list = resource.body as List<BankAccount>
                        handleBankAccounts(selectedBankAccountId, list)
                    }
                    is ApiErrorResponse -> {
                        setEventStatus(Event.ApiError(resource.errorMessage))
                    }
                    else -> {
                        setEventStatus(Event.ApiError("Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu"))
                    }
                }
            }
        }
    }

    private fun getRefundMethods() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            when (val resource = finProUseCase.getRefundMethods(bookId)) {
                is ApiSuccessResponse -> {
                    val list = resource.body as List<FinproRefunds>
                    // Only the first refund entry's methods are used. An empty response list gives
                    // an empty refund list, not an error.
                    refundBankAccounts = list.firstOrNull()?.refundPaymentMethod ?: emptyList()
                    setEventStatus(Event.ShowRefundBankList(refundBankAccounts))
                }
                is ApiErrorResponse -> {
                    setEventStatus(Event.ApiError(resource.errorMessage))
                }
                else -> {
                    setEventStatus(Event.ApiError("Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu"))
                }
            }
        }
    }

    /**
     * Marks the account matching [selectedBankAccountId], or the selected bank code and account number,
     * as selected, then publishes the list. For payment in and QRIS it also stores whether any account exists.
     */
    fun handleBankAccounts(selectedBankAccountId: String?, list: List<BankAccount>?) =
        viewModelScope.launch {
            // A null list is treated as empty, so the has-bank-account flag below is stored as
            // false.
            val temp = list ?: listOf()
            // Every account whose id matches, or whose bank code and account number both match,
            // gets isSelected = 1, and the last match becomes currentSelectedAccount. For example,
            // with id A2 and the list [A1, A2], only A2 is marked. Accounts that don't match keep
            // their previous isSelected value.
            for (i in temp.indices) {
                if (selectedBankAccountId == temp[i].bankAccountId
                    ||
                    (selectedBankCode == temp[i].bankCode && selectedAccountNumber == temp[i].accountNumber)
                ) {
                    temp[i].apply {
                        isSelected = 1
                    }
                    currentSelectedAccount = temp[i]
                }
            }
            bankAccounts = temp
            // viewModelScope runs on the main dispatcher, so the value is assigned directly here.
            mediatorLiveData.value = temp

            if (isPaymentIn() || isForQris()) FeaturePrefManager.getInstance().setHasBankAccount(bookId, temp.isNotEmpty())
        }

    private suspend fun setEventStatus(status: Event) {
        withContext(Dispatchers.Main) {
            eventStatus.value = status
        }
    }

    /**
     * Appends the account without selecting it and sets the event directly, so this must be called
     * on the main thread.
     */
    fun addNewBankAccount(bankAccount: BankAccount?) {
        if (bankAccount == null) return
        val list = bankAccounts.toMutableList().apply {
            add(bankAccount)
        }
        bankAccounts = list.toList()
        eventStatus.value = Event.ShowBankList(bankAccounts)
    }

    /**
     * When no business is found for bookId, nothing is loaded and no event is emitted.
     */
    fun checkProfileCompletion(selectedBankAccountId: String?) {
        bookEntity = businessUseCase.getBusinessById(bookId)
        bookEntity?.let {
            if (!it.hasCompletedProfileWithoutOwnerName()) {
                profileIncompleteEvent.value = ProfileIncompleteEvent.ShowProfileDialog
            } else if (!isPaymentPpob()) {
                getBankAccounts(selectedBankAccountId)
            } else {
                getRefundMethods()
            }
        }
    }

    /**
     * The default argument is read at call time, so it uses whatever setTempDeletedAccount stored
     * last.
     */
    fun deleteBankAccount(bankAccount: BankAccount = deletedAccount) =
        viewModelScope.launch {
            if (bankAccount.bankAccountId == null) return@launch
            withContext(Dispatchers.IO) {
                // Merchant types delete from the business's own accounts. Other types delete from
                // the customer's saved recipients.
                val resource = if (isPaymentIn() || isForQris()) {
                    paymentUseCase.deleteMerchantBankAccount(bookId, bankAccount.bankAccountId)
                } else {
                    paymentUseCase.deleteCustomerBankAccount(
                        bookId,
                        customerId!!,
                        bankAccount.bankAccountId
                    )
                }

                when (resource) {
                    is ApiEmptyResponse -> {
                        val eventName = if (isPaymentIn() || isForQris()) {
                            "payment_delete_user_bank"
                        } else {
                            "payment_recipient_bank_deleted"
                        }
                        val params = PropBuilder().apply {
                            putValue("entry_point", entryPoint)
                            putValue(
                                if (isPaymentIn() || isForQris()) "delete_user_bank" else "deleted_recipient_bank",
                                bankAccount.bankCode
                            )
                        }
                        AppAnalytics.logEventWithProps(
                            eventName,
                            params,
                            true,
                            true
                        )

                        // The cached list, the flags and the selection are changed on the main
                        // thread, the same thread that handleBankAccounts and addNewBankAccount
                        // use.
                        withContext(Dispatchers.Main) {
                        // Removes the first cached account with the deleted id. If none matches,
                        // the list is unchanged.
                        val list = bankAccounts.toMutableList().apply {
                            find { it.bankAccountId == bankAccount.bankAccountId }
                                ?.let { remove(it) }
                        }.toList()
                        bankAccounts = list
                        hasDeletedAnAccount = true
                        // update current selected account, if needed
                        if (
                            this@BankAccountListViewModel.currentSelectedAccount == null ||
                            this@BankAccountListViewModel.currentSelectedAccount?.bankAccountId == bankAccount.bankAccountId
                        ) {
                            // If the deleted account was selected, or nothing was selected, the
                            // first remaining account takes over. For example, deleting the
                            // selected A1 from [A1, A2] selects A2, and deleting the only account
                            // leaves null.
                            currentSelectedAccount = if (list.isNotEmpty()) list.first() else null
                            this@BankAccountListViewModel.currentSelectedAccount?.isSelected = 1
                        }
                        setEventStatus(Event.ShowBankList(list))
                        // Only payment in clears the flag. A null selection here means the list is
                        // now empty.
                        if (isPaymentIn() && currentSelectedAccount == null) FeaturePrefManager.getInstance()
                            .setHasBankAccount(bookId, false)
                        }
                    }
                    is ApiErrorResponse -> {
                        // HTTP 422 is reported as an ongoing transaction rather than as a generic
                        // error.
                        if (resource.statusCode == 422) setEventStatus(Event.HasOngoingTransaction)
                        else setEventStatus(Event.ApiError(resource.errorMessage))
                    }
                    else -> {
                        setEventStatus(Event.ApiError(""))
                    }
                }
            }
        }

    /**
     * Emits nothing when no account is selected.
     */
    fun getCurrentSelectedAccount() {
        currentSelectedAccount?.let { eventStatus.value = Event.ReturnSelectedAccount(it) }
    }

    /**
     * Every field is set before checkProfileCompletion, because the loading path reads
     * paymentType, bookId, customerId and the selection keys.
     */
    fun init(
        paymentType: Int,
        entryPoint: String,
        cstId: String?,
        bookId: String?,
        selectedBankAccountId: String?,
        selectedBankCode: String? = null,
        selectedAccountNumber: String? = null
    ) {
        this.entryPoint = entryPoint
        this.paymentType = paymentType
        this.selectedBankCode = selectedBankCode
        this.selectedAccountNumber = selectedAccountNumber
        customerId = cstId
        bookId?.let { this.bookId = it }
        checkProfileCompletion(selectedBankAccountId)
    }

    fun isForQris(): Boolean {
        return paymentType == 5
    }

    fun isPaymentIn(): Boolean {
        return paymentType == 0
    }

    fun isPaymentOut(): Boolean {
        return paymentType == 1
    }

    fun isPaymentPpob(): Boolean {
        return paymentType == 4
    }

    /**
     * Hands the screen the deletion flag and the current selection, which may be null.
     */
    fun onBackPressed() {
        eventStatus.value = Event.OnBackPressed(hasDeletedAnAccount, currentSelectedAccount)
    }

    fun setCurrentSelectedAccount(bankAccount: BankAccount) {
        currentSelectedAccount = bankAccount
    }

    /**
     * Sets isQrisBank on the selected account before the server call, then restores it on any
     * failure. The analytics event and its properties depend on whether this is the first setting
     * or a change.
     */
    fun setQrisBankAccount(
        settingFirstTime: Boolean,
        previousSelectedBank: String?,
        setQrisBank: Boolean
    ) = viewModelScope.launch {
        if (currentSelectedAccount == null) return@launch
        // Holds a reference to the same object so the rollback below reaches it even if
        // currentSelectedAccount is reassigned while the call is suspended.
        val qrisAccount = currentSelectedAccount!!
        val previousQrisBank = qrisAccount.isQrisBank
        currentSelectedAccount?.isQrisBank = setQrisBank
        val eventName: String
        val params = PropBuilder()
        if (settingFirstTime) {
            params.putValue("bank", currentSelectedAccount?.bankCode)
            eventName = "qris_set_bank_account"
        } else {
            params.putValue("current_bank", previousSelectedBank)
            eventName = "qris_change_bank_account"
        }


        when (val res = paymentUseCase.addMerchantBankAccount(bookId, currentSelectedAccount!!)) {
            is ApiSuccessResponse -> {
                val bankResp = res.body as BankAccount
                params.putValue("status", "success")
                if (!settingFirstTime) {
                    params.putValue("new_bank", bankResp.bankCode)
                }
                AppAnalytics.logEventWithProps(
                    eventName,
                    params,
                    true,
                    true
                )
                // Returns the server's copy of the account, not the locally changed object.
                setEventStatus(Event.ReturnSelectedAccount(bankResp))
            }
            is ApiErrorResponse -> {
                params.putValue("status", "fail")
                AppAnalytics.logEventWithProps(
                    eventName,
                    params,
                    true,
                    true
                )
                qrisAccount.isQrisBank = previousQrisBank
                setEventStatus(Event.ApiError(res.errorMessage))
            }
            else -> {
                params.putValue("status", "fail")
                AppAnalytics.logEventWithProps(
                    eventName,
                    params,
                    true,
                    true
                )
                qrisAccount.isQrisBank = previousQrisBank
                setEventStatus(Event.ApiError("Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu"))
            }
        }
    }

    /**
     * Must be called before deleteBankAccount is called without an argument. Otherwise the default
     * empty account is used.
     */
    fun setTempDeletedAccount(bankAccount: BankAccount) {
        deletedAccount = bankAccount
    }

    sealed class ProfileIncompleteEvent {
        object ShowProfileDialog : ProfileIncompleteEvent()
    }

    /**
     * Every outcome the screen handles comes through observeEvent as one of these types.
     */
    sealed class Event {
        data class OnBackPressed(
            val hasDeletedAnAccount: Boolean,
            val currentSelectedAccount: BankAccount?
        ) : Event()

        data class ShowBankList(val list: List<BankAccount>) : Event()
        data class ShowRefundBankList(val list: List<RefundBankAccount>) : Event()
        data class ApiError(val message: String?) : Event()
        data class ReturnSelectedAccount(val currentSelectedAccount: BankAccount) :
            Event()

        object HasOngoingTransaction : Event()
    }
}
