/*
 * Keeps a business-profile form's data in one mutable BookEntity. Setters for category, address,
 * hours and whole-entity replacement each republish it through bookDataLive. Server calls run in
 * viewModelScope: book-name validation posts a success or error Event, and device lookup fills
 * edcPaymentBook and the session's payment account id. A profile bitmap goes to Firebase Storage
 * as a JPEG, and the companion turns upload success into a download URL that is written into the
 * book. saveBusinessDetails gives a new book its id and owner, stamps audit fields and inserts the
 * book.
 */
package com.garlazo.activities.onboarding.form

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.Application
import com.garlazo.activities.BaseViewModelEventState
import com.garlazo.activities.ViewModelEvent
import com.garlazo.activities.ViewModelState
import com.garlazo.activities.geolocation.data.model.Address
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.helper.EntityHelper
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.domain.payments.BankingUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.domain.payments.RiskUseCase
import com.garlazo.payments.data.model.BookValidationRequest
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.AppIdGenerator
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

@HiltViewModel
class DetailedBusinessFormViewModel @Inject constructor(
    internal val riskUseCase: RiskUseCase,
    private val bankingUseCase: BankingUseCase,
    private val paymentUseCase: PaymentUseCase
) : BaseViewModelEventState<DetailedBusinessFormViewModel.State, DetailedBusinessFormViewModel.Event>() {

    /**
     * Set only by setBusinessTiming and kept beside the book rather than in it, so callers read it
     * from here.
     */
    var alwaysOpenFlag = false
    /**
     * The setters change this instance in place and post the same reference again, so observers of
     * bookDataLive receive this object; only setBusinessData swaps in a different one.
     */
    var bookData: BookEntity = BookEntity()
    val bookDataLive = MutableLiveData<BookEntity>()
    /**
     * Holds the payment account id from the last device lookup; it is null after an error response
     * or when the success body has no data.
     */
    val edcPaymentBook = MutableLiveData<String?>()
    /**
     * Stays -1 until setBusinessTiming records the chosen option.
     */
    var checkedRadioId = -1

    private val eventStatus = MutableLiveData<Event>()
    val observeEvent: LiveData<Event>
        get() = eventStatus

    /**
     * Only BusinessCategory changes the book here, and its formValueId must be an integer string
     * such as "12", since setBusinessCategory parses it with toInt.
     */
    fun categoryFormAction(formType: FormType, formValue: String, formValueId: String = "") = viewModelScope.launch {
        when (formType) {
            FormType.BusinessCategory -> {
                setBusinessCategory(formValue, formValueId)
            }
            FormType.BusinessTiming -> {
                // Hours arrive through setBusinessTiming; the book's category stays as it is.
            }
            else -> {}
        }
    }

    /**
     * coroutineScope waits for its child launch, so bookValidation is already assigned when it is
     * read below; a null name skips the request and posts no event.
     */
    fun checkBusinessNameValidation(name: String?) = viewModelScope.launch {
        withContext(Dispatchers.Main) {
            var bookValidation: ApiResponse<Any>? = null
            coroutineScope {
                name?.let {
                    launch {
                        bookValidation = riskUseCase.validateBookName(BookValidationRequest(it))
                    }
                }
            }
            bookValidation?.let {
                handleBookValidation(it, name)
            }
        }
    }

    /**
     * Only a 422 error yields BookValidationError, carrying the name parsed from the error message
     * or else the name that was sent; any other error posts nothing.
     */
    private fun handleBookValidation(validationResponse: ApiResponse<Any>, bookName: String?) = viewModelScope.launch {
        if (validationResponse is ApiErrorResponse) {
            if (validationResponse.statusCode == 422) {
                eventStatus.postValue(
                    Event.BookValidationError(
                        PaymentUtils.parseBlacklistedBookName(validationResponse.errorMessage) ?: bookName,
                    )
                )
            }
        } else if (validationResponse is ApiSuccessResponse) {
            eventStatus.postValue(Event.BookValidationSuccess)
        }
    }

    /**
     * Sets both the display name and the numeric type id, then republishes the book.
     */
    private fun setBusinessCategory(businessCategory: String, businessCategoryId: String) {
        bookData.bookTypeName = businessCategory
        bookData.bookType = businessCategoryId.toInt()
        bookDataLive.value = bookData
    }

    /**
     * viewModelScope runs on the main thread, so the LiveData value is assigned directly rather
     * than posted.
     */
    fun fetchEDCDeviceDetails() = viewModelScope.launch {
        val response = paymentUseCase.fetchDeviceDetails()
        when (response) {
            is ApiSuccessResponse -> {
                // The account id is stored in the session before it is published, and it may be
                // null when the body has no data.
                SessionManager.getInstance().setPaymentAccountId(response.body.data?.paymentAccountId)
                edcPaymentBook.value = response.body.data?.paymentAccountId
            }
            is ApiErrorResponse -> {
                edcPaymentBook.value = null
            }
            else -> {}
        }
    }

    fun saveBusinessDetails() {
        // An id is generated only when it is null or empty, so saving an existing book again keeps
        // its id and owner.
        if (bookData.bookId.isNullOrEmpty()) {
            bookData.bookId = AppIdGenerator.generateUuid()
            bookData.ownerId = User.getUserId()
        }
        EntityHelper.stampBookAudit(bookData)
        BusinessRepository.getInstance(Application.appContext).insertBookSync(bookData)
    }

    /**
     * Copies every address part from the picked Address, replacing all earlier values, even where
     * the new part is empty.
     */
    fun setBusinessAddress(address: Address) {
        bookData.businessAddress = address.fullAddress
        bookData.province = address.province
        bookData.city = address.city
        bookData.district = address.district
        bookData.subdistrict = address.subDistrict
        bookData.postalCode = address.postalCode
        bookDataLive.value = bookData
    }

    fun setBusinessData(bookEntity: BookEntity) {
        bookData = bookEntity
        bookDataLive.value = bookEntity
    }

    /**
     * The id is kept only so the form can restore its selected option; the three strings are
     * stored as given, without parsing.
     */
    fun setBusinessTiming(id: Int, operationDays: String, operationHourStart: String, operationHourEnd: String, cdAlwaysOpen: Boolean = false) {
        checkedRadioId = id
        bookData.operatingDays = operationDays
        bookData.operatingHourStart = operationHourStart
        bookData.operatingHourEnd = operationHourEnd
        alwaysOpenFlag = cdAlwaysOpen
        bookDataLive.value = bookData
    }

    fun updateQrisBookName(bookId: String, bookName: String) = viewModelScope.launch {
        bankingUseCase.updateQrisBookName(bookId, bookName)
    }

    /**
     * A null bitmap does nothing. An empty businessId gets a fresh UUID, so the image goes to
     * profile/<userId>/<that id>.jpg.
     */
    fun uploadToFirebase(businessId: String, bitmap: Bitmap?, forceSave: Boolean = false) {
        val userId = User.getUserId()
        @Suppress("NAME_SHADOWING")
        val businessId = businessId.ifEmpty { AppIdGenerator.generateUuid() }
        if (null != bitmap) {
            val baos = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG setting, so the bytes are compressed as little as
            // the format allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val data = baos.toByteArray()
            val sRef = FirebaseStorage.getInstance().reference.child("profile/" + userId + "/" + businessId + ".jpg")
            val uploadTask = sRef.putBytes(data)
            // Upload failures are ignored.
            uploadTask.addOnFailureListener { }
            // The id is wrapped in a Ref.ObjectRef so the companion handlers later in the chain
            // can read it.
            uploadTask.addOnSuccessListener { taskSnapshot ->
                handleUploadSnapshot(forceSave, Ref.ObjectRef<Any?>().also { it.element = businessId }, this, taskSnapshot)
            }
        }
    }

    companion object {
        /** TaskSuccessListener kinds 2 and 3: the task's result goes on to its UploadCallback. */
        @JvmStatic
        fun onLegalDocumentUploaded(callback: UploadCallback, result: Any?) {
            callback.invoke(result)
        }

        @JvmStatic
        fun onImageUploaded(callback: UploadCallback, result: Any?) {
            callback.invoke(result)
        }

        /** The upload's success (UploadCallback mode 1): asks for the download URL. */
        internal fun handleUploadSnapshot(forceSave: Boolean, businessId: Ref.ObjectRef<Any?>, viewModel: DetailedBusinessFormViewModel, taskSnapshot: UploadTask.TaskSnapshot) {
                // This is the second step: after the upload succeeds, a second request fetches the
                // download URL, and only when that succeeds does the book change. A failure of
                // that request has no listener and leaves the book as it was.
                taskSnapshot.metadata!!.reference!!.downloadUrl.addOnSuccessListener { it ->
                    handleUri(forceSave, businessId, viewModel, it)
                }
        }

        /** The download URL (UploadCallback mode 0). */
        internal fun handleUri(forceSave: Boolean, businessId: Ref.ObjectRef<Any?>, viewModel: DetailedBusinessFormViewModel, it: Uri) = with(viewModel) {
                    // With forceSave the stored profile is updated at once, using the id stored in
                    // the Ref and a pending flag of 0. In every case the in-memory book then gets
                    // the URL, has its pending flag cleared and is republished.
                    val resultURL = it.toString()
                    if (forceSave) {
                        BusinessRepository.getInstance(Application.appContext)
                            .updateBusinessProfileImage(
                                businessId.element as String,
                                resultURL,
                                0
                            )
                    }
                    bookData.businessImage = resultURL
                    bookData.businessImageUploadPending = 0
                    bookDataLive.value = bookData
        }
    }

    sealed class State : ViewModelState {
        object OpenAddressFlow : State()
    }

    /**
     * BookValidationError and BookValidationSuccess come out through observeEvent;
     * RequestToOpenAddressFlow comes in through onEventReceipt.
     */
    sealed class Event : ViewModelEvent {
        data class BookValidationError(val bookName: String?) : Event()
        object BookValidationSuccess : Event()
        object RequestToOpenAddressFlow : Event()
    }

    /**
     * Only RequestToOpenAddressFlow is acted on, and it becomes the OpenAddressFlow state; every
     * other event is ignored.
     */
    override fun onEventReceipt(event: Event) {
        when (event) {
            Event.RequestToOpenAddressFlow -> {
                setState(State.OpenAddressFlow)
            }
            else -> {}
        }
    }
}
