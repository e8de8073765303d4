/*
 * Drives the cash transaction entry screen. The screen sends Event objects to onEventReceived,
 * which passes each one to a handler. Handlers read or write records through the injected use
 * cases and answer with State objects, each wrapped in EventWrapper, on the state LiveData. The
 * handlers share mutable fields such as trxType, selectedCategory, contact, productList and
 * transactionEntity, so results depend on the order in which events arrive. OnCreateView is
 * expected first: whether it loads a transactionEntity later decides whether
 * SaveCustomerTransaction creates or updates a record. Image attachments go through Firebase
 * Storage, and its async callbacks report back on the same state stream.
 */
package com.garlazo.activities.expense

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlazo.Application
import com.garlazo.activities.expense.category.Category
import com.garlazo.activities.expense.category.CategoryUtil
import com.garlazo.activities.home.TabName
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CashCategoryEntity
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.TransactionItemsEntity
import com.garlazo.database.entity.extension.getCustomerForInvoice
import com.garlazo.database.entity.extension.getNonExistCustomerContact
import com.garlazo.database.repository.ReferralRepository
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.cash.CashDto
import com.garlazo.domain.cash.CashUseCase
import com.garlazo.domain.customer.CustomerUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.domain.product.ProductUseCase
import com.garlazo.domain.transaction.TransactionUseCase
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.viewmodels.BasePaymentViewModel
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.AppIdGenerator
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.recordException
import com.garlazo.utils.toScopedId
import com.garlazo.wrapper.EventWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.os.Looper

/**
 * The PaymentUseCase is also handed to BasePaymentViewModel. The unqualified launch calls below
 * are the kotlinx CoroutineScope extension, so the class gets its coroutine scope through that
 * base class.
 */
@HiltViewModel
class CashTransactionViewModel @Inject constructor(
    private val cashUseCase: CashUseCase,
    private val transactionUseCase: TransactionUseCase,
    private val productUseCase: ProductUseCase,
    private val businessUseCase: BusinessUseCase,
    private val paymentUseCase: PaymentUseCase,
    private val customerUseCase: CustomerUseCase,
    private val onboardingPrefManager: OnboardingPrefManager,
    private val sessionManager: SessionManager
) : BasePaymentViewModel(paymentUseCase) {

    /**
     * setState sets the value on the main thread, so each state of a burst reaches the observer,
     * and posts it from other threads.
     */
    private val _state: MutableLiveData<EventWrapper<State>> = MutableLiveData()
    /**
     * Read-only view of _state for observers; every State passes through setState before it
     * appears here.
     */
    val state: LiveData<EventWrapper<State>> = _state

    private var category: String? = null

    /**
     * Set by saveCustomerTransaction to "not_filled" when no category was picked, otherwise to the
     * picked category's name, and sent as the category_filled analytics value.
     */
    private var categoryFilled: String? = null

    /**
     * Id passed with OnCreateView; a non-blank value loads the stored transaction, and
     * convertTransactionItemsToDto stamps it onto every product DTO.
     */
    private var cashTransactionId: String? = null

    /**
     * Set by OnCustomerSelected, or from getNonExistCustomerContact when an existing transaction
     * is opened; it goes into the CashDto on save.
     */
    private var contact: Contact? = null

    /**
     * Comes from OnCustomerSelected; createNewCashTransaction may replace it with "not_filled" or
     * "create_manual" before logging it.
     */
    private var customerSource: String? = null

    /**
     * Date string taken from the stored transaction or from OnTransactionDateChanged; it seeds the
     * date picker and is saved through CashDto.
     */
    private var transactionDate: String? = null

    /**
     * Loaded on each create only to decide whether referral points are added.
     */
    private var bookEntity: BookEntity? = null

    /**
     * Non-null means edit mode: saveCustomerTransaction then updates this record instead of
     * creating a new one.
     */
    var transactionEntity: CashTransactionEntity? = null

    /**
     * Only handleOnCustomerSelected assigns this field; it feeds the SMS step and the customer_id
     * value in update analytics.
     */
    private var customerEntity: CustomerEntity? = null

    /**
     * A value of 1 selects the cash-in categories and "credit"; any other value, including the
     * initial -1, selects the cash-out categories and "debit". Only -1 makes
     * saveCustomerTransaction negate the amount.
     */
    private var trxType = -1

    /**
     * Category that is saved with the transaction. createNewCashTransaction and
     * updateExistingCashTransaction dereference it with !!, so saveCustomerTransaction fills it in
     * first when it is null.
     */
    private var selectedCategory: Category? = null

    /**
     * Category record looked up by the categoryId of OnCreateView; its type drives UpdateUi and
     * its id yields ppob_type in update analytics.
     */
    private var cashCategoryEntity: CashCategoryEntity? = null

    /**
     * Only OnProductListSelected replaces this list; saving, the product dialog and trx type
     * changes all read it.
     */
    private var productList = listOf<TransactionItemDto>()

    /**
     * Reported as collapse_menu_open in create and update analytics.
     */
    private var optionalMenuState = false

    /**
     * Root folder for uploaded images; the full path adds the user id and a generated uuid.
     */
    private var FIREBASE_PATH: String = "ocr_demo"

    private var hasInitBankAccount: Boolean = false

    /**
     * Starts with a default PaymentViewState, which is what lets currentPaymentViewState use !! on
     * its value.
     */
    val paymentViewState: MutableLiveData<PaymentViewState> = MutableLiveData(PaymentViewState())

    /**
     * Written only by PaidStatusChange events; it defaults to fully paid.
     */
    private var currentMode: NewCashTransactionActivity.Companion.TransactionStatus =
        NewCashTransactionActivity.Companion.TransactionStatus.MODE_FULLY_PAID

    data class PaymentViewState(
        val showLoading: Boolean = false,
        val hasBankAccount: Boolean = false,
        val showError: Boolean = false
    )

    /**
     * One-shot instructions to the screen; several may be emitted in a row by a single handler.
     */
    sealed class State {
        data class SetCategoryData(val selectedCategory: Category?) : State()
        data class ShowSelectedCustomer(val customerEntity: CustomerEntity?, val contact: Contact? = null) : State()
        /**
         * isExpense follows the sign of the stored amount or category type, while trxType selects
         * which category set the screen uses.
         */
        data class UpdateUi(val isExpense: Boolean, val trxType: Int) : State()
        data class InitKeyboardView(
            val cashTransactionEntity: CashTransactionEntity?
        ) : State()
        data class SetCategoryByFrequency(val topfiveCategory: List<CashCategoryEntity>?) : State()
        data class ShowCategoryDialog(
            val categoryList: List<Category>,
            val trxType: Int,
            val selectedCategory: Category?
        ) : State()
        data class ShowProductDialog(val existingProducts: List<TransactionItemDto>) :
            State()
        data class SetSelectedProduct(val products: List<TransactionItemDto>) :
            State()
        data class ShowDatePicker(val transactionDate: String?) : State()
        data class SetTransactionEntityData(
            val cashTransactionEntity: CashTransactionEntity,
            val selectedCategory: Category?
        ) : State()
        /**
         * cashTrxId carries the new id after a create and is null after an update.
         */
        data class OnAddCashFinished(
            val cashTrxId: String?,
            val showMessage: Boolean = false,
            val status: Int
        ) : State()
        /**
         * Controls which optional parts of the form are shown; showLabel is set only by
         * handleKeyboardSubmit.
         */
        data class SetFieldsState(
            val showDetailFields: Boolean,
            val showProductField: Boolean,
            val showLabel: Boolean = false
        ) : State()

        data class ShowCategorySelectionOption(
            val trxType: Int,
            val trxCategory: String?,
        ) : State()
        data class SetExistingTrxStatus(val isPaid: Boolean) : State()
        data class ShowProductDetailTutorial(val isInventoryEnabled: Boolean) : State()
        object ShowModalTutorial : State()
        object InventoryFeatureEnabled : State()
        object StartMainActivity : State()
        data class GetLanguage(val language: Int) : State()
        object OnDeleteAttachment : State()
        /**
         * Carries the download URL of a finished upload so the screen can attach it.
         */
        data class SelectedUrlForAttachment(val firebaseUrl: String?) : State()
    }

    sealed class Event {
        data class OnTrxTypeChange(val type: Int) : Event()
        data class OnNewCategoryClicked(val category: String?) : Event()
        data class OnCreateView(val id: String?, val type: String?, val categoryId: String?) : Event()

        object OnCategoryLayoutClicked : Event()
        data class OnCategorySelected(val selectedCategory: Category?) : Event()

        object OnProductClicked : Event()
        object OnBalanceModalClicked : Event()
        data class OnProductListSelected(val productList: List<TransactionItemDto>) :
            Event()
        data class OnTransactionDateChanged(val transactionDate: String?) : Event()
        object OnDateClicked : Event()
        /**
         * balanceText and balanceModal are raw text in the user's number format; transactionType
         * replaces trxType only after the amount's sign has been decided.
         */
        data class SaveCustomerTransaction(
            val balanceText: String,
            val balanceModal: String,
            val note: String,
            val status: Int,
            val categorySelectedStatus: Int,
            val sendSms: Boolean,
            val attachment: String?,
            var imgSrc: String?,
            val fromDailyBusinessUpdate: Boolean,
            val from: String? = null,
            val categorySelected: String? = null,
            val transactionType: Int
        ) : Event()

        data class OnProductSelectionComplete(val products: List<TransactionItemDto>) :
            Event()
        data class OnKeyboardSubmit(val balanceStr: String, val modalStr: String) : Event()
        data class OnCustomerSelected(
            val contact: Contact?,
            val customerSource: String? = null
        ) : Event()

        data class OptionalMenuStateChange(val state: Boolean) : Event()
        data class PaidStatusChange(
            val status: NewCashTransactionActivity.Companion.TransactionStatus
        ) : Event()
        data class OnImageCaptured(val bitmap: Bitmap?) : Event()
        data class OnDeleteAttachment(val attachmentUrl: String?) : Event()
    }

    /**
     * Some events only store a field and emit nothing: OnCategorySelected, OnProductListSelected,
     * OnTransactionDateChanged, OptionalMenuStateChange and PaidStatusChange. Their values take
     * effect at the next save or dialog.
     */
    fun onEventReceived(event: Event) {
        when (event) {
            is Event.OnCreateView -> handleOnCreateView(event.id, event.type, event.categoryId)
            is Event.OnTrxTypeChange -> handleTrxTypeChange(event.type)
            Event.OnCategoryLayoutClicked -> categoryLayoutClicked()
            is Event.OnNewCategoryClicked -> categoryClicked(event.category)
            is Event.OnCategorySelected -> selectedCategory = event.selectedCategory
            Event.OnProductClicked -> {
                setState(
                    State.ShowProductDialog(existingProducts = productList)
                )
            }
            Event.OnBalanceModalClicked -> checkModalTutorial()
            is Event.OnProductListSelected -> productList = event.productList
            is Event.OnTransactionDateChanged -> transactionDate = event.transactionDate
            is Event.OnDateClicked -> {
                setState(
                    State.ShowDatePicker(transactionDate = transactionDate)
                )
            }
            is Event.SaveCustomerTransaction -> {
                saveCustomerTransaction(
                    event.balanceText, event.balanceModal, event.note,
                    event.status, event.categorySelectedStatus, event.sendSms, event.attachment,
                    event.imgSrc, event.fromDailyBusinessUpdate, event.from,
                    event.categorySelected, event.transactionType
                )
            }
            is Event.OnProductSelectionComplete -> setProductSelected(event.products)
            is Event.OnKeyboardSubmit -> handleKeyboardSubmit(event.balanceStr, event.modalStr)
            is Event.OnCustomerSelected -> handleOnCustomerSelected(event.contact, event.customerSource)
            is Event.OptionalMenuStateChange -> optionalMenuState = event.state
            is Event.PaidStatusChange -> handlePaidStatusChange(event.status)
            is Event.OnImageCaptured -> uploadToFirebase(event.bitmap)
            is Event.OnDeleteAttachment -> deleteAttachment(event.attachmentUrl)
        }
    }

    /**
     * Runs in a coroutine, so its states arrive through postValue unless the scope dispatches on
     * the main thread. It first restores the type and id, then loads either the existing
     * transaction or the preselected category. It ends by emitting the keyboard, frequency and
     * inventory states.
     */
    private fun handleOnCreateView(id: String?, type: String?, categoryId: String?): Job {
        return launch {
            setState(State.GetLanguage(SessionManager.getInstance().appLanguage))
            this@CashTransactionViewModel.cashTransactionId = id
            // Only "-1" and "1" are accepted, so parseInt cannot fail here; any other or null type
            // leaves trxType unchanged.
            type?.let { value ->
                if (value == "-1" || value == "1") {
                    trxType = Integer.parseInt(value)
                }
            }

            // A null or blank id leaves transactionEntity null, which keeps the screen in create
            // mode.
            if (!cashTransactionId.isNullOrBlank()) {
                transactionEntity =
                    cashUseCase.getSingleRawCashTransaction(cashTransactionId!!)
            }
            // The category is looked up even when categoryId is null; the result decides which
            // branch below runs for a new transaction.
            cashCategoryEntity = cashUseCase.getCashCategoryById(categoryId)
            transactionEntity?.run {
                // A stored amount of -5000 marks an expense; 0 or more counts as income.
                val isExpense: Boolean = this.amount < 0
                // In edit mode the trxType in UpdateUi comes from the category record, which must
                // be present with a non-null type.
                setState(State.UpdateUi(isExpense = isExpense, trxType = cashCategoryEntity?.type!!))
                // getCategoryById reads the trxType field, which at this point still holds the
                // value parsed from the type argument.
                selectedCategory = getCategoryById(this.cashCategoryId)
                transactionDate = this.date
                val products = getTransactionProducts(this.cashTransactionId)
                setState(State.SetSelectedProduct(products))
                setState(State.SetTransactionEntityData(this, selectedCategory))

                // Number of cash transactions in the current business; any count above 0 shows the
                // product field below.
                val isCustomerExisting =
                    cashUseCase.getCashTrxCountForCurrentBusinessId()
                // A linked customer transaction leads to its customer. ShowSelectedCustomer is
                // emitted again further down with getCustomerForInvoice, so the observer sees that
                // later value last.
                this.customerTransactionId?.let { customerTransactionId ->
                    if (customerTransactionId.isNotBlank()) {
                        transactionUseCase.getCustomerTransactionById(customerTransactionId)?.let { customerTransactionEntity ->
                            transactionUseCase.getCustomerById(customerTransactionEntity.customerId)?.let { customerEntity ->
                                setState(State.ShowSelectedCustomer(customerEntity = customerEntity))
                            }
                        }
                    }
                }

                setState(
                    State.SetFieldsState(
                        showDetailFields = true,
                        showProductField = isCustomerExisting > 0
                    )
                )

                // Status 0 is unpaid; any other value counts as paid.
                val isPaid = this.status != 0
                setState(State.SetExistingTrxStatus(isPaid))
                val customerEntity = getCustomerForInvoice()
                this@CashTransactionViewModel.contact = getNonExistCustomerContact()
                setState(State.ShowSelectedCustomer(customerEntity = customerEntity))
            } ?: kotlin.run {
                cashCategoryEntity?.run {
                    selectedCategory = getCategoryById(this.cashCategoryId)
                    setState(State.SetCategoryData(selectedCategory))
                    // isExpense follows the sign of the category record's type, while trxType
                    // comes from the resolved Category's category_type.
                    setState(State.UpdateUi(isExpense = this.type!! < 0, trxType = selectedCategory?.category_type!!))
                    setState(State.SetFieldsState(showDetailFields = false, showProductField = false))
                }
                    ?: if (trxType == 1) {
                        setState(State.UpdateUi(isExpense = false, trxType = trxType))
                    } else {
                        setState(State.SetFieldsState(showDetailFields = false, showProductField = false))
                    }
            }
            // A null entity here tells the keyboard view to start empty.
            setState(State.InitKeyboardView(cashTransactionEntity = transactionEntity))
            // Uses the trxType field as it stands after the branches above, which never change it.
            getCategoryByFrequency(trxType)
            if (FeaturePrefManager.getInstance().isInventoryEnabled) {
                setState(State.InventoryFeatureEnabled)
            }
        }
    }

    /**
     * Product names and prices come from the current product records, not from the stored item.
     * Items whose product lookup returns null are dropped. If an exception interrupts the loop,
     * the DTOs built before it are still returned.
     */
    private fun convertTransactionItemsToDto(items: List<TransactionItemsEntity>?): List<TransactionItemDto> {
        val transactionItemDtos: MutableList<TransactionItemDto> =
            ArrayList<TransactionItemDto>()
        try {
            if (items == null) {
                return transactionItemDtos
            }
            for (item in items) {
                val product =
                    productUseCase.getProductsById(item.productId)
                product?.let {
                    val itemDto = TransactionItemDto()
                    // The DTO's transactionId comes from the view model's id field, so it stays
                    // unset when that field is null.
                    this.cashTransactionId?.let { trxId -> itemDto.transactionId = trxId }
                    itemDto.productId = item.productId
                    itemDto.productName = product.name
                    itemDto.quantity = item.quantity
                    itemDto.sellingPrice = product.unitPrice
                    itemDto.buyingPrice = product.buyingPrice
                    itemDto.measurementUnit = product.measurementName
                    transactionItemDtos.add(itemDto)
                }
            }
            return transactionItemDtos
        } catch (e: Exception) {
            e.recordException()
        }
        return transactionItemDtos
    }

    /**
     * A null id or any failure while loading yields an empty list, so callers never receive null.
     */
    private fun getTransactionProducts(cashTransactionId: String?): List<TransactionItemDto> {
        try {
            if (cashTransactionId == null) {
                return ArrayList()
            }
            val items = transactionUseCase.getTransactionItems(cashTransactionId)
            return convertTransactionItemsToDto(items)
        } catch (e: Exception) {
            e.recordException()
        }
        return ArrayList()
    }

    /**
     * Scoped ids such as "abc::123" are matched by their part before the first "::" ("abc") or by
     * the whole id, first against the built-in list for the current trxType. Otherwise the record
     * is looked up by the full id, and its name, or the id itself when no record exists, becomes
     * the label. An empty prefix, as from "" or "::abc", or a failed lookup logs trx_category_null
     * and returns the "none" category.
     */
    fun getCategoryById(id: String): Category {
        val category = if (!id.contains("::")) id else Regex("::").split(id).first()
        for (cat in if (trxType == 1) CategoryUtil.getCashInCategories() else CategoryUtil.getCashOutCategories()) {
            if (Utility.areStringsEqual(category, cat.id) ||
                Utility.areStringsEqual(id, cat.id)
            ) {
                return cat
            }
        }
        if (category.isNotEmpty()) {
            try {
                val cashCategoryEntity = cashUseCase.getCashCategoryById(id)
                val categ = if (cashCategoryEntity != null) {
                    val name = cashCategoryEntity.name
                    Category(category, name, name, trxType, 1)
                } else {
                    Category(category, id, id, trxType, 1)
                }
                // A built category that equals an entry of the built-in list is marked with type
                // 0; categoryLayoutClicked marks user-only entries with 1.
                if ((if (trxType == 1) CategoryUtil.getCashInCategories() else CategoryUtil.getCashOutCategories()).contains(
                        categ
                    )
                ) {
                    categ.type = 0
                }
                return categ
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Reached when the prefix is empty or the lookup above throws.
        val analyticsProperty = AppAnalytics.PropBuilder()
        analyticsProperty.putValue("category_id", category)
        transactionEntity?.cashTransactionId?.let { analyticsProperty.putValue("cash_transaction_id", it) }
        AppAnalytics.logEventWithProps("trx_category_null", analyticsProperty, true, true)
        return Category("none", "None", "None",
            -1)
    }

    /**
     * Emits the most frequent categories for the given type, as returned by the use case.
     */
    private fun getCategoryByFrequency(trxType: Int) {
        val topfiveCategory =
            cashUseCase.getCategoryByFrequency(trxType)
        setState(State.SetCategoryByFrequency(topfiveCategory))
    }

    /**
     * Runs inside saveCustomerTransaction's coroutine after the amount has been signed. Creating
     * the record comes first, then referral points and the finished state, then analytics, then
     * the optional SMS. Each later step is in its own try, so a failure there does not undo the
     * save.
     */
    private fun createNewCashTransaction(
        balance: Double,
        currentModal: Double,
        note: String,
        status: Int,
        categorySelectedStatus: Int,
        sendSms: Boolean,
        attachment: String?,
        imgSrc: String?,
        fromDailyBusinessUpdate: Boolean,
        from: String? = null,
        categorySelected: String? = null
    ) {
        // The null slot is the current transaction, which marks this CashDto as new;
        // selectedCategory has been filled in by saveCustomerTransaction.
        val cashDto = CashDto(
            selectedCategory!!, contact, status, transactionDate, balance, currentModal,
            note, null, productList
        )
        val trxId = cashUseCase.createCashTransaction(
            cashDto,
            categorySelectedStatus, attachment, trxType
        )
        try {
            val config = AppConfigManager.getInstance()
            bookEntity = businessUseCase.getCurrentBusiness()
            // Points are added only when abs(balance) is strictly above point_txn_min_value, which
            // defaults to 10000. An expense of -15000 qualifies; exactly 10000 does not.
            if (config.isReferralActive() && bookEntity != null) {
                val amount = abs(balance)
                val referralOfferMinLimit = config.preferences.getInt("point_txn_min_value", 10000)
                if (amount > referralOfferMinLimit) {
                    ReferralRepository.getInstance().addTransactionPoints(bookEntity, false)
                }
            }
            // It sits after the referral step in the same try, so it is emitted only when that
            // step completes without throwing.
            setState(
                State.OnAddCashFinished(
                    cashTrxId = trxId,
                    status = status
                )
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        try {
            // A linked customer id keeps the given source. No name, including a null contact,
            // gives "not_filled". A name without a mobile gives "create_manual". Anything else
            // keeps the given source.
            this.customerSource = when {
                contact?.customerId.isNotNullOrBlank() -> customerSource
                contact?.name.isNullOrBlank() -> "not_filled"
                contact?.mobile.isNullOrBlank() -> "create_manual"
                else -> customerSource
            }
            // Item subtotal as sellingPrice × quantity. Example: 2 × 5000 + 1 × 3000 = 13000.
            // Expense balances are negative, so the sum is compared with the amount's size.
            var sum = 0.0
            for (transactionProduct in productList) {
                val d = transactionProduct.sellingPrice * transactionProduct.quantity
                sum += d
            }
            // Exact double comparison. A balance of -13000 against a subtotal of 13000 gives
            // "equals", and -15000 gives "greater".
            val totalPenjualanVsItemSubtotal: String = when {
                abs(balance) == sum -> "equals"
                abs(balance) > sum -> "greater"
                else -> "less"
            }
            val analyticsData = AppAnalytics.PropBuilder()
            analyticsData.putValue("cashTransaction_type", if (trxType==1) "credit" else "debit")
            analyticsData.putValue("cashTransaction_amount", balance.toString())
            analyticsData.putValue("buyingprice", currentModal)
            analyticsData.putValue("transaction_id", trxId)
            // Status 1 is reported as fully paid.
            analyticsData.putValue("fully_paid", status == 1)
            analyticsData.putValue("customer_filled", ((contact?.name?.length ?: 0) > 0))
            analyticsData.putValue("customer_source", customerSource)
            analyticsData.putValue("description_filled", note.isNotEmpty())
            // A second category_filled put follows in the default-category check below.
            analyticsData.putValue("category_filled", categoryFilled)
            analyticsData.putValue(
                "default_category",
                if (trxType == -1) TransactionCategory.PEMBELIAN_STOCK.category else TransactionCategory.PENJUALAN.category
            )
            analyticsData.putValue("collapse_menu_open", optionalMenuState)
            analyticsData.putValue("product_count", productList.size)
            analyticsData.putValue("sum_of_item_subtotal", sum)
            analyticsData.putValue("total_penjualan", balance)
            analyticsData.putValue("send_sms_reminder", sendSms)
            analyticsData.putValue("total_penjualan_vs_item_subtotal", totalPenjualanVsItemSubtotal)
            analyticsData.putValue(
                "form",
                if (RemoteConfigUtils.TransactionTabConfig.isOldForm()) "old_transaksi_form" else "new_transaksi_form"
            )
            // The counts are read after the record was created, so a count of 1 or less means this
            // save was the first, overall or for the category.
            val isFirstCashTrx = cashUseCase.getCashTrxCountForCurrentBusinessId() <= 1
            val isFirstCategoryTrx =
                cashUseCase.getCashCategoryTrxCountForCurrentBusinessId(
                    selectedCategory!!.toScopedId()
                ) <= 1

            // image_source is added only when the remote flag is on and imgSrc is non-empty.
            if (RemoteConfigUtils.getRemoteConfig()
                .getBoolean("show_transaksi_image")
            ) {
                if (imgSrc.isNotNullOrEmpty()) {
                    analyticsData.putValue("image_source", imgSrc)
                }
            }
            // Buying-price subtotal, for example 2 × 4000 + 1 × 2500 = 10500.
            var sumBuyingPrice = 0.0
            for (transactionProduct in productList) {
                val d = transactionProduct.buyingPrice * transactionProduct.quantity
                sumBuyingPrice += d
            }
            analyticsData.putValue("sum_product_buying_price", sumBuyingPrice.toString())

            analyticsData.putValue(
                "entry_point",
                (if (fromDailyBusinessUpdate) "BW_story" else "non_BW_story")
            )
            // Any non-empty from replaces the entry_point value put just above.
            if (from.isNotNullOrEmpty()) {
                analyticsData.putValue("entry_point", "homepage")
            }
            val showMandatoryCategory = RemoteConfigUtils.getRemoteConfig().getBoolean(
                "show_mandatory_transaction_category"
            )
            analyticsData.putValue(
                "mandatory_category_enabled", showMandatoryCategory
            )
            val defaultCategoryExpenses =
                RemoteConfigUtils.getDefaultCategoryExpenses()
            analyticsData.putValue(
                "default_category_expenses",
                defaultCategoryExpenses
            )
            // Remote variant 2 is reported as "list"; every other value is reported as "grid".
            val categoryNamePageViewVariant = if (RemoteConfigUtils.getCategoryPageViewVariant() == 2) "list" else "grid"
            analyticsData.putValue(
                "trx_category_source",
                if (categorySelected!=null && categorySelected.isNotEmpty()) "category_page" else "category_pin"
            )
            // Picking either default category is reported as no category chosen.
            if (selectedCategory!!.name == TransactionCategory.PENJUALAN.category
                || selectedCategory!!.name == TransactionCategory.PEMBELIAN_STOCK.category
            ) {
                analyticsData.putValue("default_category_choosen", true)
                analyticsData.putValue("category_filled", "none")
            } else {
                analyticsData.putValue("default_category_choosen", false)
                analyticsData.putValue("category_filled", selectedCategory!!.name)
            }
            analyticsData.putValue(
                "new_ux_category_selection_variant",
                RemoteConfigUtils.getRemoteConfig().getLong("show_new_transaction_category").toInt()
            )
            analyticsData.putValue("category_page_view_variant", categoryNamePageViewVariant)
            analyticsData.putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled())
            analyticsData.putValue("UI_form", "old_UI_Pre_june2022")
            analyticsData.putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled())

            // A first transaction, overall or in this category, is logged under a different event
            // name than later ones.
            val key = if ((isFirstCashTrx || isFirstCategoryTrx)) {
                "create_new_cash_transaction"
            } else {
                "customer_detail_tap_saved_cash"
            }
            AppAnalytics.logEventWithProps(key, analyticsData, true, true)
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // The SMS goes out only when customerEntity was set through OnCustomerSelected. A positive
        // balance is sent as type 1; zero or negative is sent as -1.
        if (sendSms) {
            try {
                customerEntity?.apply {
                    val trxTypeBalance = if (balance > 0) 1 else -1
                    Utility.sendTransactionSms(
                        phone, balance,
                        trxTypeBalance,
                        Application.appContext, this.altCustomerId, -1, -1.0
                    )
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Unlike the create path, the finished state is emitted after analytics and outside any try,
     * and no referral or SMS step runs.
     */
    private fun updateExistingCashTransaction(
        balance: Double,
        currentModal: Double,
        note: String,
        status: Int,
        categorySelectedStatus: Int,
        sendSms: Boolean,
        attachment: String?,
        trxType: Int
    ) {
        // Passing transactionEntity as the current transaction is what makes the use case update
        // rather than insert.
        val cashDto = CashDto(
            selectedCategory!!, this.contact, status, transactionDate, balance, currentModal,
            note, transactionEntity, productList
        )
        // The id comes from the existing record, because the update call returns nothing here.
        val trxid = cashDto.currentCashTransaction?.cashTransactionId
        cashUseCase.updateCashTransaction(
            cashDto,
            categorySelectedStatus, attachment, trxType
        )
        try {
            val analyticsData = AppAnalytics.PropBuilder()
            analyticsData.putValue("buyingprice", currentModal)
            analyticsData.putValue("cashTransaction_amount", balance.toString())
            analyticsData.putValue("cashTransaction_type", if (trxType == 1) "credit" else "debit")
            analyticsData.putValue("category_filled", categoryFilled)
            analyticsData.putValue("collapse_menu_open", optionalMenuState)
            analyticsData.putValue("customer_filled", ((contact?.name?.length ?: 0) > 0))
            analyticsData.putValue("description_filled", note.isNotEmpty())
            analyticsData.putValue(
                "form",
                if (RemoteConfigUtils.TransactionTabConfig.isOldForm()) "old_transaksi_form" else "new_transaksi_form"
            )
            analyticsData.putValue(
                "action_by",
                if (transactionEntity?.orderId.isNotNullOrEmpty()) "payments" else "accounting"
            )
            analyticsData.putValue("fully_paid", status == 1)
            analyticsData.putValue("transaction_id", trxid)
            analyticsData.putValue("update_type", "edit")
            analyticsData.putValue("customer_id", customerEntity?.customerId)
            analyticsData.putValue("order_id", cashDto.currentCashTransaction?.orderId)

            // The category id's part before the first ":" (for "abc:1", "abc") is looked up in
            // PpobConst.productCategoryFeatureNames; with no match, ppob_type is left out.
            cashCategoryEntity?.cashCategoryId?.let { catId ->
                val productType =
                    catId.substringBefore(":")
                PpobConst.productCategoryFeatureNames.get(productType)?.let { productName ->
                    analyticsData.putValue("ppob_type", productName)
                }
            }
            AppAnalytics.logEventWithProps("update_cash_transaction", analyticsData, true, true)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        setState(State.OnAddCashFinished(null, status = status))
    }

    /**
     * Save customer transaction based on the input
     * @param balanceText Payable Value
     * @param balanceModal Buying Price
     * @param note Note Value
     * @param status Transaction Status
     */
    private fun saveCustomerTransaction(
        balanceText: String,
        balanceModal: String,
        note: String,
        status: Int,
        categorySelectedStatus: Int,
        sendSms: Boolean,
        attachment: String?,
        imgSrc: String?,
        fromDailyBusinessUpdate: Boolean,
        from: String? = null,
        categorySelected: String? = null,
        transactionType: Int
    ): Job {
        // Normalises both amount texts, signs the balance by the current trxType, adopts the
        // event's transactionType, then either creates or updates.
        return launch {
            // Without a picked category, a default is resolved through getCategoryById: "Pembelian
            // stok" or "cashOut" for trxType -1, depending on the remote flag, and otherwise
            // "cashIn". An unknown id resolves to the "none" category.
            if (selectedCategory == null) {
                if (RemoteConfigUtils.getRemoteConfig().getBoolean("show_mandatory_transaction_category")) {
                    selectedCategory = getCategoryById(if (trxType == -1) "Pembelian stok" else "cashIn")
                } else {
                    selectedCategory = getCategoryById(if (trxType == -1) "cashOut" else "cashIn")
                }
                categoryFilled = "not_filled"
            } else {
                categoryFilled = selectedCategory?.name
            }

            // For country codes starting with "62" or "+62", dots are grouping and the comma is
            // the decimal mark, so "1.250.000,50" becomes "1250000.50". Elsewhere commas are
            // dropped, so "1,250,000.50" becomes "1250000.50".
            var amount = try {
                if (SessionManager.getInstance()
                        .getCountryCode().startsWith("62") || SessionManager.getInstance()
                        .getCountryCode().startsWith("+62")
                ) {
                    balanceText.replace(".", "")
                        .replace(",", ".")
                } else {
                    balanceText.replace(",", "")
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                "0"
            }

            // indexOf returns -1 when the transaction tab is not visible, and max clamps that to
            // 0.
            SessionManager.getInstance().setPrevTab(
                Math.max(
                    FeaturePrefManager.getVisibleTabs()
                        .indexOf(TabName.TRANSACTION),
                    0
                )
            )

            var currentAmount = if (!Utility.isEmptyString(amount)) {
                amount.toDouble()
            } else 0.0

            var currentModal = 0.0

            // With trxType -1, "5000" becomes -5000.0 and the buying price stays 0. Otherwise
            // balanceModal is parsed with the dot-grouping rule whatever the country, so "2.500"
            // gives 2500.0.
            if (trxType == -1) {
                currentAmount = 0 - currentAmount
            } else {
                amount = balanceModal.replace(".", "").replace(",", ".")
                if (amount.isNotEmpty()) {
                    currentModal = amount.toDouble()
                }
            }
            // The sign above used the previous trxType; create, update and their analytics use
            // this new one.
            this@CashTransactionViewModel.trxType = transactionType
            // No loaded transaction means create mode; the first-transaction flag is written
            // before saving, and a failure there is only logged.
            if (transactionEntity == null) {
                Utility.trackPowerUserProgress()
                try {
                    val editor = FeaturePrefManager.getInstance().editor
                    editor.putBoolean("first_cash_transaction_recorded", true)
                    editor.apply()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log(e.localizedMessage)
                }

                createNewCashTransaction(
                    currentAmount, currentModal, note, status, categorySelectedStatus,
                    sendSms, attachment, imgSrc, fromDailyBusinessUpdate, from,
                    categorySelected
                )
            } else {
                updateExistingCashTransaction(
                    currentAmount, currentModal, note, status, categorySelectedStatus,
                    sendSms, attachment, this@CashTransactionViewModel.trxType
                )
            }
        }
    }

    private fun setState(state: State) {
        if (Looper.myLooper() == Looper.getMainLooper()) _state.value = EventWrapper(state) else _state.postValue(EventWrapper(state))
    }

    /**
     * Only the frequency list and the product display are refreshed; selectedCategory keeps its
     * value, even if it belongs to the other type.
     */
    private fun handleTrxTypeChange(trxType: Int) {
        this.trxType = trxType
        getCategoryByFrequency(trxType)
        setState(State.SetSelectedProduct(productList))
    }

    /**
     * isValid holds when either amount is above 0, for example balance 0 with buying price 500.
     * The product tutorial fires only when the business has exactly one cash transaction and the
     * tutorial is not yet shown; this method does not mark it as shown.
     */
    private fun handleKeyboardSubmit(balanceStr: String, modalStr: String) {
        val balance = Utilities.parseAmount(balanceStr)
        val buyingPrice = Utilities.parseAmount(modalStr)
        val isCustomerExisting = cashUseCase.getCashTrxCountForCurrentBusinessId()
            val isValid = !(balance <= 0 && buyingPrice <= 0)
            if (!onboardingPrefManager.isShown("TUTOR_PRODUCT_DETAIL")) {
                if (isCustomerExisting == 1) {
                    setState(State.ShowProductDetailTutorial(false)) //for the first transaction
                }
            }
            setState(
                State.SetFieldsState(
                    isValid,
                    isCustomerExisting > 0 && isValid,
                    showLabel = FeaturePrefManager.getInstance().isInventoryEnabled && isCustomerExisting >= 1
                )
            )
    }

    /**
     * Public path that both stores the category and tells the screen to show it.
     */
    fun onCategoryChosen(category: Category) {
        selectedCategory = category
        setState(State.SetCategoryData(category))
    }

    /**
     * Copies the built-in list so appending does not touch CategoryUtil's list. User categories
     * not already in it are appended with type 1. The current selection is added only when the
     * user has categories and the list lacks it.
     */
    private fun categoryLayoutClicked() {
        val mainCategoryList =  if (trxType == 1)
            ArrayList(CategoryUtil.getCashInCategories())
        else ArrayList(CategoryUtil.getCashOutCategories())

        val userCategoryList = cashUseCase.getUniqueCategoryEntries(trxType)
        val bwCategories = CategoryUtil.convertToCategory(userCategoryList)

        for (category in bwCategories) {
            if (!mainCategoryList.contains(category)) {
                category.type = 1
                mainCategoryList.add(category)
            }
        }
        if (!userCategoryList.isNullOrEmpty() &&
            (selectedCategory != null) &&
            !mainCategoryList.contains(selectedCategory!!)
        ) {
            mainCategoryList.add(selectedCategory!!)
        }

        // Fire State to show the Category Dialog
        setState(
            State.ShowCategoryDialog(
                categoryList = mainCategoryList,
                trxType = trxType,
                selectedCategory = selectedCategory
            )
        )
    }

    /**
     * Only forwards the trxType and the clicked category to the screen.
     */
    private fun categoryClicked(category: String?) {
        setState(
            State.ShowCategorySelectionOption(
                trxType = trxType,
                trxCategory = category
            )
        )
    }

    /**
     * Products with a selling price of 0.0 come first, then priced ones, and each group is sorted
     * by productId. For example, ids B(0), A(500) and C(0) come out as B, C, A. The result is
     * emitted but not stored in productList.
     */
    private fun setProductSelected(products: List<TransactionItemDto>) {
        val uniqueProducts = ArrayList<TransactionItemDto>()
        val singleProducts = ArrayList<TransactionItemDto>()

        for (dto in products) {
            if (dto.sellingPrice == 0.0) {
                uniqueProducts.add(dto)
            } else singleProducts.add(dto)
        }

        if (uniqueProducts.size > 1) {
            uniqueProducts.sortBy { it.productId }
        }
        if (singleProducts.size > 1) {
            singleProducts.sortBy { it.productId }
        }

        uniqueProducts.addAll(singleProducts)

        setState(State.SetSelectedProduct(uniqueProducts))
    }

    /**
     * Shown at most once: it is marked as shown right after being emitted.
     */
    private fun checkModalTutorial() {
        // Check for the modal onboarding tutorial
        if (!onboardingPrefManager.isShown("TUTORIAL_CASH_MODAL")) {
            setState(State.ShowModalTutorial)
            onboardingPrefManager.markShown("TUTORIAL_CASH_MODAL")
        }
    }

    /**
     * A null bitmap does nothing. Otherwise the bitmap is encoded as JPEG at quality 100 and
     * stored under FIREBASE_PATH, then the user id or "user_upload", then a fresh uuid, so uploads
     * do not overwrite one another. A failure is only recorded; a success goes on to request the
     * download URL.
     */
    private fun uploadToFirebase(bitmap: Bitmap?) {
        if (bitmap != null) {
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, /* quality = */ 100, baos)
            val imageData = baos.toByteArray()

            val firebaseUserId = if (Utility.isEmptyString(User.getUserId())) "user_upload" else User.getUserId()
            val storageReference = FirebaseStorage.getInstance()
                .reference.child("$FIREBASE_PATH/$firebaseUserId/${AppIdGenerator.generateUuid()}")

            val uploadTask = storageReference.putBytes(imageData)

            uploadTask.addOnFailureListener { exception -> exception.recordException() }
                    .addOnSuccessListener { taskSnapshot ->
                        requestDownloadUrl(taskSnapshot)
                    }
        }
    }

    /**
     * A second async step: the URL reaches the screen only when this request succeeds, and a
     * failure emits nothing.
     */
    private fun requestDownloadUrl(taskSnapshot: UploadTask.TaskSnapshot) {
        taskSnapshot.metadata!!.reference!!.downloadUrl.addOnSuccessListener { uri ->
            onDownloadUrlReceived(uri)
        }
    }

    private fun onDownloadUrlReceived(uri: Uri) {
        setState(State.SelectedUrlForAttachment(firebaseUrl = uri.toString()))
    }

    /**
     * A null URL is ignored, and a failed delete emits nothing, so the screen keeps the
     * attachment.
     */
    private fun deleteAttachment(attachmentUrl: String?) {
        attachmentUrl?.let {
            FirebaseStorage.getInstance().getReferenceFromUrl(it)
                .delete()
                .addOnSuccessListener {
                    onAttachmentDeleted()
                }
                .addOnFailureListener { }
        }
    }

    private fun onAttachmentDeleted() {
        setState(State.OnDeleteAttachment)
    }

    /**
     * Relies on paymentViewState never being set to null.
     */
    private fun currentPaymentViewState(): PaymentViewState {
        return paymentViewState.value!!
    }

    /**
     * A contact with a customer id loads and stores that customer entity, which the SMS step later
     * uses; a contact without one is shown as a contact only, with a null entity.
     */
    private fun handleOnCustomerSelected(contact: Contact?, customerSource: String?) {
        this.contact = contact
        this.customerSource = customerSource
        if (!contact?.customerId.isNullOrBlank()) {
            val customerEntity = customerUseCase.getCustomerById(contact?.customerId!!)
            this.customerEntity = customerEntity
            setState(State.ShowSelectedCustomer(customerEntity))
            return
        }
        setState(State.ShowSelectedCustomer(null, contact))
    }

    private fun handlePaidStatusChange(status: NewCashTransactionActivity.Companion.TransactionStatus) {
        this.currentMode = status
    }
}
