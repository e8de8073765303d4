/*
 * Runs an add-bank-account screen: it keeps a ViewState in LiveData, checks that a bank and an
 * account number were entered, verifies the account with the server and then saves it as a
 * merchant, customer or refund account, logging analytics along the way. init is called first,
 * because paymentType, entryPoint, customer and book decide which endpoint and which analytics
 * names each action uses. verifyBankAccount stores the server's answer in bankAccount, and
 * buildRefundBankAccount later reads that field, so a refund save relies on an earlier
 * verification. Request work starts on Dispatchers.IO, and every LiveData write goes through
 * setViewState or setEventStatus, which switch to the main thread.
 */
package com.garlazo.payments.addbank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.constants.PaymentConst
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.Bank
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.RefundBankAccount
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.payments.data.model.BankValidationRequest
import com.garlazo.payments.data.model.FinproRefunds
import com.garlazo.payments.data.model.PaymentExitIntentData
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt view model whose three use cases do the network and database work. SessionManager is read
 * only once, to seed bookId.
 */
@HiltViewModel
class AddBankAccountViewModel @Inject constructor(
    private val paymentUseCase: PaymentUseCase,
    private val businessUseCase: BusinessUseCase,
    private val finProUseCase: FinproUseCase,
    sessionManager: SessionManager
) : BaseViewModel() {

    /**
     * Immutable screen snapshot. Every change copies the current value, so flags a step does not
     * name keep their old value. verificationLoader covers the validate call, and addingLoader
     * covers both save calls.
     */
    data class ViewState(
        val bankAccountNumber: String,
        val bankVerificationError: String,
        val verificationLoader: Boolean,
        val addingLoader: Boolean,
        val showBankError: Boolean,
        val showAccountInputError: Boolean,
        val showAccountDetails: Boolean,
        val showVerificationError: Boolean,
        val isButtonEnabled: Boolean,
        val showBlockedError: Boolean
    )

    /**
     * One-shot outcomes posted to eventStatus for the screen to act on.
     */
    sealed class Event {
        /**
         * Carries the account body returned by the merchant or customer save.
         */
        data class SetResultSuccess(val bankAccount: BankAccount) : Event()

        /**
         * Carries the first refund payment method the refund save returned.
         */
        data class AddRefundBankSuccess(
            val refundBankAccount: RefundBankAccount
        ) : Event()

        /**
         * Posted with all defaults when the server answers with success but leaves out the holder
         * name or number. Otherwise it carries the server's message and code, or "NOT_SUPPORTED"
         * for a disabled account, plus the bank code and number that were submitted.
         */
        data class ShowErrorMessage(
            val message: String? = null,
            val code: String = "",
            val bankDetails: BankValidationRequest? = null
        ) : Event()

        /**
         * Posted only when verification returns both a holder name and an account number for an
         * account that is not disabled.
         */
        data class ShowBankAccountDetail(val bankAccount: BankAccount) : Event()

        /**
         * Posted just before the validate request starts.
         */
        object StartTimer : Event()

        /**
         * Posted right after the validate request returns, whatever the outcome.
         */
        object StopTimer : Event()

        data class ReturnSelectedAccount(val currentSelectedAccount: BankAccount?) : Event()
    }

    /**
     * Kept apart from Event and posted on its own LiveData, so the profile prompt does not replace
     * a pending screen event.
     */
    sealed class ProfileIncompleteEvent {
        object ShowProfileDialog : ProfileIncompleteEvent()
    }

    /**
     * The first two positional arguments are the empty account number and the empty verification
     * error text. Every flag starts false, so the button stays disabled until a verification
     * succeeds.
     */
    val viewState = MutableLiveData(
        ViewState( //initial state
            "",
            "",
            false,
            false,
            showBankError = false,
            showAccountInputError = false,
            showAccountDetails = false,
            showVerificationError = false,
            isButtonEnabled = false,
            showBlockedError = false
        )
    )
    /**
     * Holds the latest Event. It is written only on the main thread, through setEventStatus.
     */
    val eventStatus = MutableLiveData<Event>()
    /**
     * Set directly by checkProfileCompletion, so it is written on whatever thread calls init or
     * that method.
     */
    val profileIncompleteEvent = MutableLiveData<ProfileIncompleteEvent>()

    /**
     * Null until setSelectedBank runs. canProceed refuses every request while it is null, which is
     * what lets the later !! dereferences hold.
     */
    private var selectedBank: Bank? = null
    /**
     * Starts as the session's business id. init replaces it only when it gets a non-null bookId.
     */
    private var bookId: String = sessionManager.getBusinessId()
    /**
     * Set to the account body after a verification that returns complete details.
     */
    private var currentSelectedAccount: BankAccount? = null
    /**
     * Chooses between the qris_set and qris_change events, and between the onboarding and
     * post_onboarding entry point in the matching event.
     */
    private var settingFirstTime = false
    /**
     * Required when saving a customer account, that is, when paymentType is neither payment-in nor
     * QRIS. That path dereferences it with !!.
     */
    private var customerId: String? = null
    /**
     * Last body returned by validateBankAccount. It is public, and it is the only source of the
     * refund account's fields.
     */
    var bankAccount: BankAccount? = null
    /**
     * Sent as the entry_point property. The value "push_notif" also stops init from setting the
     * exit flag.
     */
    private var entryPoint: String = ""
    /**
     * Loaded by checkProfileCompletion and read only for the business_category property of the
     * refund event.
     */
    private var bookEntity: BookEntity? = null
    /**
     * Read only through the predicates at the end of the class: 0 is payment-in, 1 payment-out, 4
     * PPOB and 5 QRIS. Until init runs, the default 0 makes every check treat the screen as
     * payment-in.
     */
    private var paymentType: Int = 0
    /**
     * Passed unchanged into the success and failure analytics.
     */
    private var product: String? = ""
    private var transactionId: String? = ""

    /**
     * viewState is created with an initial state, and this class assigns it only non-null states,
     * so the !! holds for code in this class.
     */
    private fun currentViewState(): ViewState {
        return viewState.value!!
    }

    /**
     * Precondition: selectedBank is set, which canProceed checks first. isQrisBank is true only
     * when paymentType is 5 and the caller passes true. The customer path always passes false.
     */
    private fun buildBankAccount(setQrisBank: Boolean): BankAccount {
        return BankAccount(
            bankCode = selectedBank!!.bankCode,
            accountNumber = currentViewState().bankAccountNumber,
            isQrisBank = isForQris() && setQrisBank
        )
    }

    /**
     * Builds the refund account from the verified bankAccount, not from the typed input. When
     * bankAccountId is null or blank, the current epoch milliseconds as a string fill both
     * bankAccountId and id. For example, no id at 1234567 ms gives "1234567" for both. A missing
     * bankName becomes "".
     */
    private fun buildRefundBankAccount(isChecked: Boolean): RefundBankAccount {
        val bankAccountId = System.currentTimeMillis().toString()
        return RefundBankAccount(
            bookId,
            bankAccount?.accountNumber,
            bankAccount?.accountHolderName,
            bankAccount?.customerId,
            bankAccount?.bankCode,
            bankName = bankAccount?.bankName ?: "",
            bankAccountId = if (bankAccount?.bankAccountId?.toString().isNullOrBlank()) bankAccountId else bankAccount?.bankAccountId.toString(),
            isSelected = isChecked,
            id = if (bankAccount?.bankAccountId?.toString().isNullOrBlank()) bankAccountId else bankAccount?.bankAccountId.toString()
        )
    }

    /**
     * The checks run in order, and only the first one that fails raises its flag. With no bank and
     * no number, only showBankError is set. It returns false before any network call. It is
     * suspend only because setViewState switches to the main thread.
     */
    private suspend fun canProceed(): Boolean {
        return when {
            (selectedBank == null) -> {
                setViewState(
                    currentViewState().copy(
                        showBankError = true,
                        showBlockedError = false
                    )
                )
                return false
            }
            (currentViewState().bankAccountNumber.isEmpty()) -> {
                setViewState(
                    currentViewState().copy(
                        showAccountInputError = true,
                        showBlockedError = false
                    )
                )
                return false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Callers run on the IO dispatcher, but LiveData.setValue must run on the main thread, so the
     * write is switched there and suspends until it is done.
     */
    private suspend fun setEventStatus(event: Event) {
        withContext(Dispatchers.Main) {
            eventStatus.value = event
        }
    }

    /**
     * Same main-thread switch as setEventStatus, used for every state change made from a request
     * coroutine.
     */
    private suspend fun setViewState(vs: ViewState) {
        withContext(Dispatchers.Main) {
            viewState.value = vs
        }
    }

    /**
     * Has to run before any add or verify call, because those read paymentType, customerId, bookId
     * and the analytics fields stored here.
     */
    fun init(
        paymentType: Int,
        entryPoint: String,
        cstId: String?,
        bookId: String?,
        hasBankAccount: Boolean,
        settingFirstTime: Boolean = false,
        product: String?,
        transactionId: String?
    ) {
        // Sent as entry_point by the success and failure analytics of the save and verify calls.
        this.entryPoint = entryPoint
        // Fixes which of isPaymentIn, isPaymentOut, isPaymentPpob and isForQris hold for every
        // later call.
        this.paymentType = paymentType
        // Read later by logMatchingResultEvent and by the QRIS event choice.
        this.settingFirstTime = settingFirstTime
        // Passed as the product property of the analytics events.
        this.product = product
        // Passed as the transaction_id property of the analytics events.
        this.transactionId = transactionId
        // Must be non-null before addBankAccount takes the customer path, which dereferences it.
        this.customerId = cstId
        // A null bookId leaves the session default in place.
        if (bookId != null) this.bookId = bookId
        // When no account exists yet and the screen did not open from a push notification, this
        // records an exit-without-adding flag. A successful addBankAccount clears it. The bookId
        // argument is passed as given, even if it is null.
        if (!hasBankAccount && !entryPoint.equals("push_notif")) {
            FeaturePrefManager.getInstance()
                .setExitWithoutAddBankAccount(
                    true,
                    paymentType,
                    PaymentExitIntentData(null, this.customerId, bookId)
                )
        }
        // Runs after bookId is settled, because the business lookup is keyed by bookId.
        checkProfileCompletion()
    }

    /**
     * Sets the value directly, so the caller must be on the main thread. It clears only the bank
     * and blocked errors.
     */
    fun setSelectedBank(bank: Bank) {
        selectedBank = bank
        viewState.value = currentViewState().copy(
            showBankError = false,
            showBlockedError = false
        )
    }

    /**
     * Every edit clears all error flags but leaves showAccountDetails and isButtonEnabled as they
     * were. Main thread only, like setSelectedBank.
     */
    fun onAccountNumberChanged(accountNumber: String) {
        viewState.value = currentViewState().copy(
            bankAccountNumber = accountNumber,
            showBankError = false,
            showAccountInputError = false,
            showVerificationError = false,
            showBlockedError = false
        )
    }

    /**
     * Validation runs on IO, and the save then runs in a new viewModelScope coroutine. The
     * returned Job covers only the validation step, not the save.
     */
    fun addBankAccount(setQrisBank: Boolean) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            if (canProceed()) {
                // The number is captured before the request, so the error event reports the number
                // that was submitted even if the field changes while the call runs.
                val addedAccountNumber = currentViewState().bankAccountNumber
                // Launched into viewModelScope rather than as a child of the IO block, so the save
                // runs on the scope's default dispatcher.
                viewModelScope.launch {
                    setViewState(
                        currentViewState().copy(
                            verificationLoader = false,
                            addingLoader = true
                        )
                    )

                    // Payment-in and QRIS save the account as the merchant's own. Every other
                    // paymentType saves it under customerId.
                    val apiCall = if (isPaymentIn() || isForQris()) {
                        paymentUseCase.addMerchantBankAccount(
                            bookId, buildBankAccount(
                                setQrisBank
                            )
                        )
                    } else {
                        // Reached for payment-out, PPOB and any other unlisted paymentType.
                        // customerId must be set here.
                        paymentUseCase.addCustomerBankAccounts(
                            bookId, customerId!!,
                            buildBankAccount(false)
                        )
                    }
                    // Collects bank and status for the QRIS events logged after the response is
                    // handled. It is not logged for other payment types.
                    val prop = AppAnalytics.PropBuilder()
                    when (apiCall) {

                        is ApiSuccessResponse -> {
                            // Shadows the bankAccount field. The field keeps the value from
                            // verification.
                            val bankAccount = apiCall.body

                            val accountHolderName = bankAccount.accountHolderName
                            val accountNumber = bankAccount.accountNumber

                            // A success response is still treated as failure when the holder name
                            // or number comes back null or blank.
                            if (accountHolderName.isNullOrBlank() || accountNumber.isNullOrBlank()) {
                                setViewState(
                                    currentViewState().copy(
                                        verificationLoader = false,
                                        addingLoader = false,
                                        showBankError = false,
                                        showAccountDetails = false,
                                        showVerificationError = true,
                                        showBlockedError = false
                                    )
                                )
                                // Default event with no message, code or bank details.
                                setEventStatus(Event.ShowErrorMessage())
                                prop.putValue("bank", bankAccount.bankCode)
                                prop.putValue("status", "fail")
                            } else {
                                setViewState(
                                    currentViewState().copy(
                                        verificationLoader = false,
                                        addingLoader = false,
                                        showAccountDetails = true,
                                        showVerificationError = false,
                                        showBlockedError = false
                                    )
                                )
                                // The event name follows the same merchant-or-customer split as
                                // the endpoint choice.
                                val event =
                                    if (isPaymentIn() || isForQris()) "payment_user_bank_saved" else "payment_recipient_bank_saved"
                                val builder = AppAnalytics.PropBuilder()
                                builder.putValue("entry_point", entryPoint)
                                // With the default locale, "success" comes out as "SUCCESS".
                                builder.putValue(
                                    "status",
                                    "success".uppercase(Locale.getDefault())
                                )
                                // Since paymentType holds one value, this reduces to paymentType
                                // == 1. PPOB (4) falls to user_bank because isPaymentOut is false.
                                if (!isPaymentIn() && !isForQris() && isPaymentOut()) {
                                    builder.putValue(
                                        "recipient_bank",
                                        bankAccount.bankCode
                                    )
                                } else {
                                    builder.putValue(
                                        "user_bank",
                                        bankAccount.bankCode
                                    )
                                }
                                builder.putValue("product", product)
                                builder.putValue("transaction_id", transactionId)

                                AppAnalytics.logEventWithProps(
                                    event, builder, true, true
                                )
                                // Fills the QRIS properties from the server's bank code on
                                // success.
                                prop.putValue("bank", bankAccount.bankCode)
                                prop.putValue("status", "success")
                                // Posts the server's body, not the account built from the input.
                                setEventStatus(Event.SetResultSuccess(apiCall.body))
                                // Only merchant-side saves mark the book as having a bank account.
                                if (isPaymentIn() || isForQris())
                                    FeaturePrefManager.getInstance().setHasBankAccount(bookId, true)
                                // Clears the exit flag that init may have set, whatever the
                                // payment type.
                                FeaturePrefManager.getInstance().setExitWithoutAddBankAccount(false, paymentType, null)
                            }
                        }

                        else -> {
                            // Any response that is neither success nor ApiErrorResponse gets an
                            // empty code and a null message.
                            val code = if (apiCall is ApiErrorResponse) apiCall.code else ""
                            // The blocked flag is set only for the code "BLOCKED", compared
                            // case-insensitively. For example, "blocked" sets it and any other
                            // code leaves it false.
                            setViewState(
                                currentViewState().copy(
                                    verificationLoader = false,
                                    addingLoader = false,
                                    showBankError = false,
                                    showAccountDetails = false,
                                    showVerificationError = true,
                                    showBlockedError = (code.equals(
                                        "BLOCKED",
                                        ignoreCase = true
                                    ))
                                )
                            )
                            // The bank code comes from selectedBank, which canProceed required and
                            // which is never reset to null, so the !! holds here.
                            setEventStatus(
                                Event.ShowErrorMessage(
                                    if (apiCall is ApiErrorResponse) apiCall.errorMessage else null,
                                    code,
                                    BankValidationRequest(
                                        selectedBank!!.bankCode,
                                        addedAccountNumber,
                                    )
                                )
                            )

                            // BANK FAIL PROPS
                            prop.putValue("bank", selectedBank?.bankCode)
                            // On failure the QRIS properties use the selected bank's code, because
                            // there is no response body to read.
                            prop.putValue("status", "fail")
                        }
                    }

                    // QRIS EVENTS
                    if (isForQris()) {
                        // Runs after both branches of the response, so a QRIS screen logs set or
                        // change with success or fail. settingFirstTime picks the event name.
                        if (settingFirstTime) {
                            // First-time setup logs qris_set_bank_account.
                            AppAnalytics.logEventWithProps(
                                "qris_set_bank_account",
                                prop,
                                true,
                                true
                            )
                        } else {
                            // Any later change logs qris_change_bank_account.
                            AppAnalytics.logEventWithProps(
                                "qris_change_bank_account",
                                prop,
                                true,
                                true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Same threading as addBankAccount. The account data comes from the earlier verification, so
     * without it every field but bookId, the generated id and isSelected is null.
     */
    fun addRefundBankAccount(isChecked: Boolean) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // Still checks the typed input, even though the refund account itself is built from
            // bankAccount.
            if (canProceed()) {
                // The refund save runs in its own viewModelScope coroutine, outside the IO block.
                viewModelScope.launch {

                    // Unlike addBankAccount, this first state also clears the blocked error.
                    setViewState(
                        currentViewState().copy(
                            verificationLoader = false,
                            addingLoader = true,
                            showBlockedError = false
                        )
                    )

                    // Sends exactly one account under the method "BANK_TRANSFER".
                    val finproRefunds = FinproRefunds(
                        "BANK_TRANSFER",
                        arrayListOf(buildRefundBankAccount(isChecked))
                    )
                    // Uses the fin-pro use case rather than paymentUseCase, keyed by the same
                    // bookId.
                    val apiCall = finProUseCase.addRefundBankAccounts(bookId, finproRefunds)
                    // A success response is handled first. Any other response type clears the
                    // loader and shows the verification error.
                    when (apiCall) {
                        is ApiSuccessResponse -> {
                            // Takes the first returned refund method. A null or empty list leaves
                            // it null, and the blank check below treats that as missing details.
                            val refundBankAccount =
                                apiCall.body.refundPaymentMethod?.firstOrNull()
                            val accountHolderName = refundBankAccount?.accountHolderName
                            val accountNumber = refundBankAccount?.accountNumber

                            // A null refundBankAccount makes both fields null, so this guard also
                            // covers the case where nothing came back.
                            if (accountHolderName.isNullOrBlank() || accountNumber.isNullOrBlank()) {
                                setViewState(
                                    currentViewState().copy(
                                        verificationLoader = false,
                                        addingLoader = false,
                                        showBankError = false,
                                        showAccountDetails = false,
                                        showVerificationError = true,
                                        showBlockedError = false
                                    )
                                )
                                setEventStatus(Event.ShowErrorMessage())
                                // Ends the inner coroutine, so no analytics are logged for
                                // incomplete details.
                                return@launch
                            }
                            // Complete details: show them and clear the verification and blocked
                            // errors.
                            setViewState(
                                currentViewState().copy(
                                    verificationLoader = false,
                                    addingLoader = false,
                                    showAccountDetails = true,
                                    showVerificationError = false,
                                    showBlockedError = false
                                )
                            )
                            // Same success properties as addBankAccount, plus business_category.
                            val builder = AppAnalytics.PropBuilder()
                            builder.putValue("entry_point", entryPoint)
                            builder.putValue("status", "success".uppercase(Locale.getDefault()))
                            // Reduces to paymentType == 1, as in addBankAccount.
                            if (!isPaymentIn() && !isForQris() && isPaymentOut()) {
                                builder.putValue("recipient_bank", refundBankAccount?.bankCode)
                            } else {
                                builder.putValue("user_bank", refundBankAccount?.bankCode)
                            }
                            // The value is null when checkProfileCompletion found no business for
                            // bookId.
                            builder.putValue("business_category", bookEntity?.bookType)
                            builder.putValue("product", product)
                            builder.putValue("transaction_id", transactionId)
                            AppAnalytics.logEventWithProps(
                                "payment_refund_bank_saved", builder, true,
                                true
                            )
                            // The guard above has already returned whenever refundBankAccount was
                            // null, so the !! holds.
                            setEventStatus(Event.AddRefundBankSuccess(refundBankAccount!!))
                        }
                        else -> {
                            // Unlike addBankAccount, this path never sets showBlockedError, and
                            // the error event carries no bank details.
                            val code = if (apiCall is ApiErrorResponse) apiCall.code else ""
                            setViewState(
                                currentViewState().copy(
                                    verificationLoader = false,
                                    addingLoader = false,
                                    showAccountDetails = false,
                                    showVerificationError = true,
                                    showBlockedError = false
                                )
                            )
                            setEventStatus(
                                Event.ShowErrorMessage(
                                    if (apiCall is ApiErrorResponse) apiCall.errorMessage else null,
                                    code
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Validates the input, captures the bank and number, then asks the server to validate the
     * account in a viewModelScope coroutine. The response is sorted into four outcomes: disabled,
     * incomplete, matched, or failed. Each outcome logs a matching event with its own failure
     * reason.
     */
    fun verifyBankAccount(addingBankAccountFor: PaymentConst.BankAccountOwner) = launch {
        withContext(Dispatchers.IO) {
            if (canProceed()) {
                // canProceed has already returned false for a null bank, so this only returns when
                // the bank is cleared between the two checks.
                if (selectedBank == null) return@withContext
                // This local copy shadows the field, so the request, the error details and the
                // analytics all use the bank captured here even if another bank is picked
                // meanwhile.
                val selectedBank = selectedBank!!
                // Captured before the request, so the error details match what was sent.
                val verifiedAccountNumber = currentViewState().bankAccountNumber
                // The request runs in a separate viewModelScope coroutine, like the save calls.
                viewModelScope.launch {
                    // Posted before the loader state, so the timer starts before the request is
                    // sent.
                    setEventStatus(Event.StartTimer)
                    // Turns the verification loader on and the adding loader off while the request
                    // runs.
                    setViewState(
                        currentViewState().copy(
                            verificationLoader = true,
                            addingLoader = false,
                            showBlockedError = false
                        )
                    )
                    // The third flag is true for payment-in or QRIS, the fourth for QRIS, and the
                    // fifth for PPOB. The owner enum goes last.
                    val sendCall =
                        paymentUseCase.validateBankAccount(
                            bookId,
                            BankValidationRequest(
                                selectedBank.bankCode,
                                verifiedAccountNumber,
                                isPaymentIn() || isForQris(),
                                isForQris(),
                                isPaymentPpob(),
                            addingBankAccountFor
                            )
                        )
                    // Payment-in and QRIS take the user name first, then payment-out takes the
                    // recipient name. Everything else, including PPOB (4), logs
                    // payment_refund_bank_checked.
                    val event =
                        if (isPaymentIn() || isForQris()) "payment_user_bank_checked" else if (isPaymentOut()) "payment_recipient_bank_checked" else "payment_refund_bank_checked"
                    // stop timer
                    setEventStatus(Event.StopTimer)
                    // The outcome is either a success body, split further below, or any other
                    // response, treated as failure.
                    when (sendCall) {
                        is ApiSuccessResponse -> {
                            // Stored in the field before any check, so a later refund save uses
                            // this body even if it is disabled or incomplete. A null body ends the
                            // coroutine at the next line.
                            bankAccount = sendCall.body
                            val bankAccount = bankAccount ?: return@launch
                            // A disabled account shows both the verification and blocked errors,
                            // disables the button and reports the code "NOT_SUPPORTED".
                            if (bankAccount.isDisabled == true) {
                                setViewState(
                                    currentViewState().copy(
                                        verificationLoader = false,
                                        showBankError = false,
                                        showAccountDetails = false,
                                        showVerificationError = true,
                                        isButtonEnabled = false,
                                        showBlockedError = true
                                    )
                                )
                                // The error event carries only the code and the bank details, with
                                // no message.
                                setEventStatus(
                                    Event.ShowErrorMessage(
                                        code = "NOT_SUPPORTED",
                                        bankDetails = BankValidationRequest(
                                            selectedBank.bankCode,
                                            verifiedAccountNumber,
                                        )
                                    )
                                )
                                // auto_matching is true whenever matchingStatus is present. The
                                // status is "success" only when it is true, so a null status logs
                                // as "fail".
                                logMatchingResultEvent(
                                    bankAccount.matchingStatus != null,
                                    if (bankAccount.matchingStatus == true) "success" else "fail",
                                    bankAccount.matchingScore,
                                    addingBankAccountFor.name,
                                    "account_disabled"
                                )
                            } else {
                                // Checked only for accounts that are not disabled.
                                val accountHolderName = bankAccount.accountHolderName
                                val accountNumber = bankAccount.accountNumber

                                // A success body without a holder name or number counts as
                                // incomplete: error shown, button disabled, FAILURE logged.
                                if (accountHolderName.isNullOrBlank() || accountNumber.isNullOrBlank()) {
                                    setViewState(
                                        currentViewState().copy(
                                            verificationLoader = false,
                                            showBankError = false,
                                            showAccountDetails = false,
                                            showVerificationError = true,
                                            isButtonEnabled = false,
                                            showBlockedError = false
                                        )
                                    )
                                    // Default error event, the same as the one posted after an
                                    // incomplete save.
                                    setEventStatus(
                                        Event.ShowErrorMessage()
                                    )
                                    // The verification FAILURE event uses the check event name
                                    // chosen before the response was read.
                                    val builder = AppAnalytics.PropBuilder()
                                    builder.putValue("entry_point", entryPoint)
                                    builder.putValue("status", "FAILURE")
                                    builder.putValue("product", product)
                                    builder.putValue("transaction_id", transactionId)
                                    AppAnalytics.logEventWithProps(
                                        event,
                                        builder,
                                        true,
                                        true
                                    )
                                    // Logged with failed_reason "missing_info".
                                    logMatchingResultEvent(
                                        bankAccount.matchingStatus != null,
                                        if (bankAccount.matchingStatus == true) "success" else "fail",
                                        bankAccount.matchingScore,
                                        addingBankAccountFor.name,
                                        "missing_info"
                                    )
                                } else {
                                    // success
                                    // map to view model event
                                    setViewState(
                                        currentViewState().copy(
                                            verificationLoader = false,
                                            showAccountDetails = true,
                                            showVerificationError = false,
                                            isButtonEnabled = if (!isForQris()) (bankAccount.matchingStatus != false) && bankAccount.accountAlreadyExists != true else true,
                                            showBlockedError = false
                                        )
                                    )
                                    // Kept as the verified account. It is not read anywhere else
                                    // in this class.
                                    currentSelectedAccount = bankAccount
                                    // Posts the same object that was stored in the bankAccount
                                    // field.
                                    setEventStatus(Event.ShowBankAccountDetail(bankAccount))
                                    // The success branch logs the check event name chosen before
                                    // the response was read.
                                    val builder = AppAnalytics.PropBuilder()
                                    builder.putValue("entry_point", entryPoint)
                                    // With no locale argument, this still yields "SUCCESS".
                                    builder.putValue("status", "success".uppercase())
                                    builder.putValue("product", product)
                                    builder.putValue("transaction_id", transactionId)
                                    AppAnalytics.logEventWithProps(
                                        event,
                                        builder,
                                        true,
                                        true
                                    )
                                    // A null failure reason marks a full match result.
                                    logMatchingResultEvent(
                                        bankAccount.matchingStatus != null,
                                        if (bankAccount.matchingStatus == true) "success" else "fail",
                                        bankAccount.matchingScore,
                                        addingBankAccountFor.name,
                                        null
                                    )
                                }
                            }
                        }
                        else -> {
                            // Only ApiErrorResponse supplies a code. Any other non-success
                            // response gets "".
                            val code = if (sendCall is ApiErrorResponse) sendCall.code else ""
                            // The codes "BLOCKED" and "INACTIVE" hide the verification error, and
                            // only "BLOCKED" shows the blocked error. For example, "inactive"
                            // leaves both false, while any other code, including "", shows the
                            // verification error alone.
                            setViewState(
                                currentViewState().copy(
                                    verificationLoader = false,
                                    showBankError = false,
                                    showAccountDetails = false,
                                    showVerificationError = !(code.equals(
                                        "BLOCKED",
                                        ignoreCase = true
                                    ) || code.equals("INACTIVE", ignoreCase = true)),
                                    isButtonEnabled = false,
                                    showBlockedError = (code.equals(
                                        "BLOCKED",
                                        ignoreCase = true
                                    ))
                                )
                            )
                            // Carries the server's message and code together with the bank and
                            // number that were submitted.
                            setEventStatus(
                                Event.ShowErrorMessage(
                                    if (sendCall is ApiErrorResponse) sendCall.errorMessage else null,
                                    code,
                                    BankValidationRequest(
                                        selectedBank.bankCode,
                                        verifiedAccountNumber
                                    )
                                )
                            )
                            // Failure properties carry the entry point, product and transaction,
                            // with no bank code.
                            val builder = AppAnalytics.PropBuilder()
                            builder.putValue("entry_point", entryPoint)
                            builder.putValue("status", "FAILURE")
                            builder.putValue("product", product)
                            builder.putValue("transaction_id", transactionId)
                            AppAnalytics.logEventWithProps(
                                event,
                                builder,
                                true,
                                true
                            )
                            // No body came back, so every matching field is null and the reason is
                            // "api_failure".
                            logMatchingResultEvent(
                                null,
                                null,
                                null,
                                addingBankAccountFor.name,
                                "api_failure"
                            ) // if Api fails
                            // Ends the inner coroutine after the failure is reported.
                            return@launch
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs matching_input_bank_account with whatever values it is given. Null values are passed
     * straight to putValue.
     */
    private fun logMatchingResultEvent(
        autoMatching: Boolean?,
        matchingStatus: String?,
        matchingScore: Double?,
        owner: String?,
        failureReason: String?
    ) {
        // Shadows the entryPoint field. This event reports onboarding or post_onboarding based
        // only on settingFirstTime.
        val entryPoint = if (settingFirstTime) "onboarding" else "post_onboarding"
        // The feature is "qris" only for paymentType 5. All other types report "payment".
        val feature = if (isForQris()) "qris" else "payment"
        val builder = AppAnalytics.PropBuilder().apply {
            putValue("auto_matching", autoMatching)
            putValue("matching_status", matchingStatus)
            putValue("matching_score", matchingScore)
            putValue("entry_point", entryPoint)
            putValue("feature", feature)
            putValue("owner", owner)
            putValue("failed_reason", failureReason)
        }
        AppAnalytics.logEventWithProps(
            "matching_input_bank_account", builder,
            true, true
        )
    }

    /**
     * Looks up the business on the caller's thread and sets profileIncompleteEvent directly. It is
     * public and is also called from init. If no business is found, nothing is posted.
     */
    fun checkProfileCompletion() {
        bookEntity = businessUseCase.getBusinessById(bookId)
        if (bookEntity != null) {
            // The dialog event is posted only when hasCompletedProfileWithoutOwnerName returns
            // false.
            if (!bookEntity!!.hasCompletedProfileWithoutOwnerName()) {
                // Trigger dialog event if profile is incomplete
                profileIncompleteEvent.value = ProfileIncompleteEvent.ShowProfileDialog
            }
        }
    }

    /**
     * The four predicates test different values of paymentType, so at most one is true. Any other
     * value, such as 2, matches none of them and takes the customer endpoint and the refund check
     * event name.
     */
    fun isPaymentOut() = paymentType == 1

    /**
     * Also true before init, because paymentType starts at 0.
     */
    fun isPaymentIn() = paymentType == 0

    /**
     * Selects the merchant endpoint, the QRIS analytics events and the "qris" feature value.
     */
    fun isForQris() = paymentType == 5

    /**
     * Read only for the PPOB flag in the validation request.
     */
    fun isPaymentPpob() = paymentType == 4
}
