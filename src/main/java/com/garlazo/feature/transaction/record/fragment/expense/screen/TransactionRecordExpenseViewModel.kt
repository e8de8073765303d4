/*
 * Drives an expense-recording form: it loads either a blank form or a stored cash transaction,
 * keeps every field in an immutable TransactionRecordExpenseState, and saves the result through
 * CashUseCase. Every change goes through produce, whose lambda receives the current state and
 * returns a modified copy, so later calls see earlier results. fetchCashTransaction has to fill
 * selectedCategories before selectCategory can mark one of them, and setAutoFocusBalanceForm then
 * reads the product flags that selectCategory set. Saving checks the customer and the network
 * first, then, in a coroutine, creates or updates the transaction, sends telemetry to three sinks,
 * posts the transaction and sets isRecordCompleted.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import android.net.Uri
import com.garlazo.R
import com.garlazo.activities.expense.category.Category
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.base.data.api.Response
import com.garlazo.base.lector.api.Lector
import com.garlazo.base.remote.api.NetworkMonitor
import com.garlazo.base.telemetry.api.Telemetry
import com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry
import com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry
import com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry
import com.garlazo.base.udf.api.screen.UdfViewModel
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.data.customer.api.CustomerRepository
import com.garlazo.data.image.api.ImageRepository
import com.garlazo.data.product.api.ProductRepository
import com.garlazo.data.transaction.api.TransactionRepository
import com.garlazo.data.transaction.api.model.CashCategory
import com.garlazo.data.transaction.api.model.CashTransaction
import com.garlazo.data.transaction.api.model.PaymentStatus
import com.garlazo.data.transaction.api.model.TransactionCategory
import com.garlazo.data.transaction.api.model.TransactionProduct
import com.garlazo.data.transaction.implementation.mapper.toCashTransactionEntity
import com.garlazo.data.user.api.UserRepository
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.domain.cash.CashDto
import com.garlazo.domain.cash.CashUseCase
import com.garlazo.feature.transaction.record.screen.SelectedTransactionCategory
import com.garlazo.feature.transaction.record.screen.TransactionRecord
import com.garlazo.utils.AppIdGenerator
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.toScopedId
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Holds no mutable fields of its own; all form data lives in the state behind stateManager.
 * cashUseCase is injected as a dagger Lazy, and get() is first called only while saving. The three
 * Telemetry instances are told apart only by their qualifiers and always receive the same events.
 */
@HiltViewModel
class TransactionRecordExpenseViewModel @Inject constructor(
    stateManager: StateManager<TransactionRecordExpenseState>,
    private val lector: Lector,
    private val networkMonitor: NetworkMonitor,
    private val customerRepository: CustomerRepository,
    private val imageRepository: ImageRepository,
    private val productRepository: ProductRepository,
    private val transactionRepository: TransactionRepository,
    private val userRepository: UserRepository,
    private val cashUseCase: Lazy<CashUseCase>,
    @AmplitudeTelemetry private val amplitudeTelemetry: Telemetry,
    @AppsFlyerTelemetry private val appsFlyerTelemetry: Telemetry,
    @FirebaseTelemetry private val firebaseTelemetry: Telemetry,
) : UdfViewModel<TransactionRecordExpenseState>(stateManager) {

    /**
     * Resets the focus target that setAutoFocusBalanceForm sets to "primary" or "main".
     */
    fun clearAutoFocusBalanceForm() = produce {
        it.copy(autoFocusBalanceForm = null)
    }

    /**
     * Resets the network error text that checkIfNetworkDisconnected writes into errorMessage.
     */
    fun clearErrorMessage() = produce {
        it.copy(errorMessage = "")
    }

    /**
     * Resets the flag that selectCategory sets from its reorder argument.
     */
    fun clearReorderCategories() = produce {
        it.copy(reorderCategories = false)
    }

    /**
     * Takes one of two paths. If record.cashTransactionId is null or matches no stored
     * transaction, it builds a new form. Otherwise it fills the form from the stored transaction.
     * In both paths, each step runs in order inside one coroutine.
     */
    fun fetchCashTransaction(record: TransactionRecord) {
        val cashTransactionId = record.cashTransactionId
        val cashCategoryId = record.cashCategoryId
        viewModelScope.launch {
            val cashTransaction = retrieveCashTransaction(id = cashTransactionId)
            when (cashTransaction) {
                // New form: all categories start unselected. The category to preselect comes from
                // record.cashCategoryId. If that id is null or not found, selectCategory receives
                // a null name and falls back to the first category.
                null -> {
                    val categories = retrieveCategories()
                        .map {
                            SelectedTransactionCategory(category = it)
                        }
                    val cashCategory = retrieveCashCategory(cashCategoryId)
                    val isShowImage = isImageShown()
                    // This must run before selectCategory, because selectCategory rebuilds the
                    // list from it.selectedCategories and gets an empty list while that field is
                    // still null.
                    produce { it.copy(selectedCategories = categories,isImageShown = isShowImage) }
                    selectCategory(name = cashCategory?.name)
                    // Runs after selectCategory so that it reads the isAddProductEnabled value the
                    // chosen category set.
                    setAutoFocusBalanceForm()
                }

                else -> {
                    // Edit path: the categories, products, balance and customer are all read from
                    // the stored transaction before a single produce call applies them together.
                    val categories = retrieveCategories()
                        .map { SelectedTransactionCategory(category = it) }
                    val cashCategory = retrieveCashCategory(cashTransaction.cashCategoryId)
                    val cashProducts = retrieveTransactionProducts(cashTransactionId = cashTransaction.id)
                    // For a category of type -1 this is the absolute stored balance. For example,
                    // a balance of -13000 gives 13000. Any other category gives the sum of the
                    // product buying prices.
                    val expenseBalance = retrieveExpenseBalance(cashTransaction)
                    val customer = retrieveCustomer(customerId = cashTransaction.customerId)
                    val isShowImage = isImageShown()

                    // cashTransactionId here is the id that the record was looked up by.
                    // overwriteExpenseExpression becomes true only for a positive balance, so a
                    // zero balance leaves it false at this step.
                    produce {
                        it.copy(
                            cashTransactionId = cashTransactionId,
                            isEdit = true,
                            selectedCategories = categories,
                            selectedProducts = cashProducts,
                            overwriteExpenseExpression = expenseBalance > 0.0,
                            expenseBalance = expenseBalance,
                            isExtraInfoExpanded = true,
                            date = cashTransaction.date,
                            paymentStatus = cashTransaction.paymentStatus,
                            imageUrl = cashTransaction.image,
                            isImageShown = isShowImage,
                            note = cashTransaction.note,
                            customer = customer,
                        )
                    }
                    // reorder = true moves the transaction's category to the front of the list and
                    // marks it selected. A missing category name selects the first entry instead.
                    selectCategory(name = cashCategory?.name, reorder = true)
                    // This produce call always sets overwriteExpenseExpression to true. It
                    // therefore replaces both the balance check above and any value that
                    // selectCategory chose.
                    setAutoFocusBalanceForm()
                }
            }
        }
    }

    /**
     * Sends one event, with the same parameter map, to Amplitude, AppsFlyer and Firebase, in that
     * order. It is public, so the screen can send its own events through the same three sinks.
     */
    fun recordAnalytics(event: String, parameter: Map<String, Any>) {
        amplitudeTelemetry.record(event, parameter)
        appsFlyerTelemetry.record(event, parameter)
        firebaseTelemetry.record(event, parameter)
    }

    fun removeOverwriteExpenseExpression() = produce {
        it.copy(overwriteExpenseExpression = false)
    }

    /**
     * Every form value arrives as an argument, not read from the state, so the caller has to pass
     * the current values. isEdit decides between updating the transaction and creating a new one.
     */
    fun saveTransaction(
        isFromDailyBusiness: Boolean,
        isEdit: Boolean,
        cashTransactionId: String?,
        category: TransactionCategory?,
        isAddProductEnabled: Boolean,
        selectedProducts: List<TransactionProduct>,
        expenseBalance: Double,
        date: Date,
        paymentStatus: PaymentStatus,
        isExtraInfoExpanded: Boolean,
        imageUrl: String?,
        note: String,
        customer: Contact?,
        contactSource: String,
        isCustomerRequired: Boolean
    ) {
        // Both checks run synchronously and return before any coroutine starts, and each writes
        // its own message into the state. The customer check comes first, so an offline save with
        // a missing customer shows only the customer error.
        if (checkIfCustomerFormInvalid(paymentStatus, customer, isCustomerRequired)) return
        if (checkIfNetworkDisconnected()) return

        viewModelScope.launch {
            // For an edit, this keeps the caller's id. For a create, it is replaced by the id that
            // createCashTransaction returns, and that id then feeds the analytics,
            // postCashTransaction and the final state.
            var transactionId = cashTransactionId
            val userId = userRepository.readUserId()
            // The selected category's name goes into both name fields. category_type -1 matches
            // the trxType and the saveLastTransactionType value used later in this flow.
            val expenseCategory = Category().apply {
                id = category?.id
                category_name_en = category?.name
                category_name_id = category?.name
                category_type = -1
            }
            // Only PaymentStatus.Paid maps to 1. Every other status maps to 0, and "fully_paid" in
            // the analytics is derived from this value.
            val status = if (paymentStatus == PaymentStatus.Paid) 1 else 0
            // The item list is built first and then dropped by takeIf when product entry is
            // disabled. In that case both sums below are 0.0, and product_count is 0.
            val transactionItemDtos = selectedProducts.map {
                TransactionItemDto().apply {
                    this.transactionId = transactionId
                    productId = it.product.productId
                    productName = it.product.name
                    quantity = it.quantity.toDouble()
                    sellingPrice = it.product.unitPrice
                    buyingPrice = it.product.capitalPrice
                    measurementUnit = it.product.unit
                }
            }.takeIf {
                isAddProductEnabled
            } ?: listOf()
            // Example: 2 items at 5000 and 1 item at 3000 give a subtotal of 13000.
            // sumProductBuyingPrice applies the same sum to the buying price instead of the
            // selling price.
            val sumItemSubtotals = transactionItemDtos.sumOf { it.quantity * it.sellingPrice }
            val sumProductBuyingPrice = transactionItemDtos.sumOf { it.quantity * it.buyingPrice }
            // The entered amount is compared with the item subtotal as a positive value
            val totalTransaction = expenseBalance
            // The Double values are compared exactly. A balance of 13000 against a subtotal of
            // 13000 gives "equals". With no products the subtotal is 0.0, so any positive balance
            // gives "greater".
            val totalPenjualanVsItemSubtotal = when {
                totalTransaction == sumItemSubtotals -> "equals"
                totalTransaction > sumItemSubtotals -> "greater"
                else -> "less"
            }
            // Passed as categorySelectedStatus: 2 when the chosen category requires a customer, 0
            // otherwise.
            val dueDateReminderSatus = if (isCustomerRequired) 2 else 0
            when {
                isEdit -> {
                    // The stored transaction is read again, here inside the coroutine. It is
                    // passed as currentCashTransaction, and its orderId decides the action_by
                    // value. The amount is passed as -expenseBalance, so 13000 entered becomes
                    // -13000.
                    val originalTransaction = retrieveCashTransaction(id = transactionId)
                    cashUseCase.get().updateCashTransaction(
                        dto = CashDto(
                            category = expenseCategory,
                            contact = customer,
                            status = status,
                            transactionDate = Utility.formatIsoDate(date),
                            amount = -expenseBalance,
                            buyingPrice = 0.0,
                            note = note,
                            currentCashTransaction = originalTransaction?.toCashTransactionEntity(),
                            transactingProducts = transactionItemDtos
                        ),
                        categorySelectedStatus = dueDateReminderSatus,
                        attachment = imageUrl,
                        trxType = -1
                    )
                    // An edit sends two events: a general update event, and a detailed one below.
                    recordAnalytics(
                        event = "transaction_updated",
                        mapOf(
                            "added_by" to userId,
                            "date" to Date(),
                            "feature" to "transaksi",
                            "amount" to expenseBalance,
                            "type" to "debit"
                        )
                    )
                    // If the original transaction has a non-empty orderId, the event reports
                    // "payments"; otherwise it reports "accounting".
                    val associatedAccount = if (originalTransaction?.orderId.isNotNullOrEmpty()) "payments" else "accounting"
                    recordAnalytics(
                        event = "update_cash_transaction",
                        mapOf(
                            "buying_price" to 0.0,
                            "cashTransaction_amount" to (-expenseBalance).toString(),
                            "cashTransaction_type" to "debit",
                            "category_filled" to ((category?.name?.takeIf { it != "Pembelian Stok" } ?: "none")),
                            "collapse_menu_open" to isExtraInfoExpanded,
                            "customer_filled" to customer?.name.orEmpty().isNotEmpty(),
                            "description_filled" to note.isNotEmpty(),
                            "action_by" to associatedAccount,
                            "fully_paid" to (status == 1),
                            "transaction_id" to (transactionId ?: ""),
                            "update_type" to "edit",
                            "customer_id" to (customer?.customerId ?: ""),
                            "order_id" to (originalTransaction?.orderId ?: "")
                        )
                    )
                }

                else -> {
                    // Create path: power-user progress is tracked before the transaction is
                    // created, and the new id replaces transactionId.
                    Utility.trackPowerUserProgress()
                    transactionId = cashUseCase.get().createCashTransaction(
                        dto = CashDto(
                            category = expenseCategory,
                            contact = customer,
                            status = status,
                            transactionDate = Utility.formatIsoDate(date),
                            amount = -expenseBalance,
                            buyingPrice = 0.0,
                            note = note,
                            currentCashTransaction = null,
                            transactingProducts = transactionItemDtos
                        ),
                        categorySelectedStatus = dueDateReminderSatus,
                        attachment = imageUrl,
                        trxType = -1
                    )
                    // Both counts are read after createCashTransaction returns. If either is at
                    // most one, the event below is named "create_new_cash_transaction"; otherwise
                    // it is "customer_detail_tap_saved_cash".
                    val isFirstTransaction = cashUseCase.get().getCashTrxCountForCurrentBusinessId() <= 1
                    val isFirstCategoryTransaction = cashUseCase.get().getCashCategoryTrxCountForCurrentBusinessId(expenseCategory.toScopedId()) <= 1
                    val isDefaultExpenseCategory = transactionRepository.fetchIsDefaultExpenseCategory()
                    val isCategoryMandatory = transactionRepository.fetchIsCategoryMandatory()
                    recordAnalytics(
                        event = "transaction_added",
                        mapOf(
                            "added_by" to userId,
                            "date" to Date(),
                            "feature" to "transaksi",
                            "amount" to expenseBalance,
                            "type" to "debit",
                        )
                    )
                    // "category_filled" reports "none" both when no category is chosen and when
                    // the category name is "Pembelian Stok". "default_category_choosen" is true
                    // only in the second case.
                    recordAnalytics(
                        when {
                            isFirstTransaction || isFirstCategoryTransaction -> "create_new_cash_transaction"
                            else -> "customer_detail_tap_saved_cash"
                        },
                        parameter = mapOf(
                            "buying_price" to 0.0,
                            "entry_point" to if (isFromDailyBusiness) "BW_story" else "non_BW_story",
                            "product_count" to transactionItemDtos.size,
                            "transaction_id" to transactionId,
                            "category_filled" to ((category?.name?.takeIf { it != "Pembelian Stok" } ?: "none")),
                            "trx_category_source" to "category_page",
                            "default_category" to "Pembelian Stok",
                            "default_category_choosen" to (category?.name == "Pembelian Stok"),
                            "default_category_expenses" to isDefaultExpenseCategory,
                            "mandatory_category_enabled" to isCategoryMandatory,
                            "customer_filled" to customer?.name.orEmpty().isNotEmpty(),
                            "customer_source" to contactSource,
                            "total_penjualan" to (-expenseBalance),
                            "send_sms_reminder" to false,
                            "collapse_menu_open" to isExtraInfoExpanded,
                            "description_filled" to note.isNotEmpty(),
                            "cashTransaction_type" to "debit",
                            "sum_of_item_subtotal" to sumItemSubtotals,
                            "cashTransaction_amount" to (-expenseBalance).toString(),
                            "sum_product_buying_price" to sumProductBuyingPrice,
                            "total_penjualan_vs_item_subtotal" to totalPenjualanVsItemSubtotal,
                            "fully_paid" to (status == 1),
                            "UI_form" to "new_UI_post_june2022",
                            "nota_standard_enabled" to RemoteConfigUtils.isNotaStandardEnabled()
                        )
                    )
                }
            }
            // This posts in its own coroutine, so isRecordCompleted below is set without waiting for the
            // post to finish.
            postCashTransaction(transactionId)
            // For a create, this stores the new id. isRecordCompleted is set to true in both
            // paths.
            produce {
                it.copy(
                    cashTransactionId = transactionId,
                    isRecordCompleted = true,
                )
            }
        }
    }

    /**
     * Rebuilds the category list with the matching entry marked selected. The name is compared
     * case-insensitively; with no match it falls back to the first entry. Each known id then sets
     * its own product, customer and payment flags.
     */
    fun selectCategory(name: String?, reorder: Boolean = false) = produce {
        // With reorder set, the matched category moves to index 0. Otherwise the order stays as it
        // is.
        val selectedCategories = buildSelectedCategories(it.selectedCategories, name, reorder)
        // An empty list leaves selectedCategory null, and the else branch then returns the state
        // unchanged. The same happens for an unknown id, so the rebuilt list is not applied
        // either. Only "pembarayan" and "pemberian" change paymentStatus, to Paid and NotPaid, and
        // only those two drop the customer requirement. Only "baku" and "stok" enable product
        // entry.
        val selectedCategory = selectedCategories.firstOrNull { it.category.name?.lowercase() == name?.lowercase() }
            ?: selectedCategories.firstOrNull()
        // The category id decides the payment status, product entry and whether a customer is required
        when (selectedCategory?.category?.id?.lowercase()) {
            "pembarayan" -> ({ selectedCategories: List<SelectedTransactionCategory>, selectedCategory: TransactionCategory?, shouldReorderCategories: Boolean ->
                it.copy(
                    selectedCategories = selectedCategories,
                    selectedCategory = selectedCategory,
                    reorderCategories = shouldReorderCategories,
                    isAddProductEnabled = false,
                    paymentStatus = PaymentStatus.Paid,
                    isCustomerRequired = false,
                    overwriteExpenseExpression = true,
                )
            })(selectedCategories, selectedCategory?.category, reorder)

            "gajikaryawan" -> ({ selectedCategories: List<SelectedTransactionCategory>, selectedCategory: TransactionCategory?, shouldReorderCategories: Boolean ->
                it.copy(
                    selectedCategories = selectedCategories,
                    selectedCategory = selectedCategory,
                    reorderCategories = shouldReorderCategories,
                    isAddProductEnabled = false,
                    isCustomerRequired = true,
                    overwriteExpenseExpression = false,
                )
            })(selectedCategories, selectedCategory?.category, reorder)

            "baku" -> ({ selectedCategories: List<SelectedTransactionCategory>, selectedCategory: TransactionCategory?, shouldReorderCategories: Boolean ->
                it.copy(
                    selectedCategories = selectedCategories,
                    selectedCategory = selectedCategory,
                    reorderCategories = shouldReorderCategories,
                    isAddProductEnabled = true,
                    isCustomerRequired = true,
                    overwriteExpenseExpression = false,
                )
            })(selectedCategories, selectedCategory?.category, reorder)

            "lain" -> ({ selectedCategories: List<SelectedTransactionCategory>, selectedCategory: TransactionCategory?, shouldReorderCategories: Boolean ->
                it.copy(
                    selectedCategories = selectedCategories,
                    selectedCategory = selectedCategory,
                    reorderCategories = shouldReorderCategories,
                    isAddProductEnabled = false,
                    isCustomerRequired = true,
                    overwriteExpenseExpression = false,
                )
            })(selectedCategories, selectedCategory?.category, reorder)

            "stok" -> ({ selectedCategories: List<SelectedTransactionCategory>, selectedCategory: TransactionCategory?, shouldReorderCategories: Boolean ->
                it.copy(
                    selectedCategories = selectedCategories,
                    selectedCategory = selectedCategory,
                    reorderCategories = shouldReorderCategories,
                    isAddProductEnabled = true,
                    isCustomerRequired = true,
                    overwriteExpenseExpression = false,
                )
            })(selectedCategories, selectedCategory?.category, reorder)

            "pemberian" -> ({ selectedCategories: List<SelectedTransactionCategory>, selectedCategory: TransactionCategory?, shouldReorderCategories: Boolean ->
                it.copy(
                    selectedCategories = selectedCategories,
                    selectedCategory = selectedCategory,
                    reorderCategories = shouldReorderCategories,
                    isAddProductEnabled = false,
                    paymentStatus = PaymentStatus.NotPaid,
                    isCustomerRequired = false,
                    overwriteExpenseExpression = true,
                )
            })(selectedCategories, selectedCategory?.category, reorder)

            "pengeluarandiluarusaha" -> ({ selectedCategories: List<SelectedTransactionCategory>, selectedCategory: TransactionCategory?, shouldReorderCategories: Boolean ->
                it.copy(
                    selectedCategories = selectedCategories,
                    selectedCategory = selectedCategory,
                    reorderCategories = shouldReorderCategories,
                    isAddProductEnabled = false,
                    isCustomerRequired = true,
                    overwriteExpenseExpression = false,
                )
            })(selectedCategories, selectedCategory?.category, reorder)

            "biayaoperasional" -> ({ selectedCategories: List<SelectedTransactionCategory>, selectedCategory: TransactionCategory?, shouldReorderCategories: Boolean ->
                it.copy(
                    selectedCategories = selectedCategories,
                    selectedCategory = selectedCategory,
                    reorderCategories = shouldReorderCategories,
                    isAddProductEnabled = false,
                    isCustomerRequired = true,
                    overwriteExpenseExpression = false,
                )
            })(selectedCategories, selectedCategory?.category, reorder)

            else -> it
        }
    }

    /**
     * Returns "primary" only when product entry is enabled and at least one product is chosen. A
     * category with products disabled gives "main", even if products remain in the state.
     */
    fun setAutoFocusBalanceForm() = produce {
        it.copy(
            autoFocusBalanceForm = when {
                it.isAddProductEnabled && it.selectedProducts.isNotEmpty() -> "primary"
                else -> "main"
            },
            overwriteExpenseExpression = true,
        )
    }

    /**
     * Flips the current value, so two calls in a row restore the original.
     */
    fun toggleSelectedProductsExpansion() = produce {
        it.copy(isSelectedProductsExpanded = !it.isSelectedProductsExpanded)
    }

    /**
     * The Pair carries the chosen contact and a source string. The source is later sent as
     * "customer_source" when a new transaction is created.
     */
    fun updateCustomer(
        info: Pair<Contact?, String>,
    ) {
        // The customer may be null. Picking a customer also clears any customer error.
        val (customer, source) = info
        produce {
            it.copy(
                customer = customer,
                contactSource = source,
                customerErrorMessage = "",
            )
        }
    }

    fun updateDate(date: Date) = produce {
        it.copy(date = date)
    }

    /**
     * Changes only the amount. overwriteExpenseExpression stays as it is, unlike in
     * updateSelectedProducts.
     */
    fun updateExpenseBalance(balance: Double) = produce {
        it.copy(expenseBalance = balance)
    }

    fun updateExtraInfoExpansion(isExpanded: Boolean) = produce {
        it.copy(isExtraInfoExpanded = isExpanded)
    }

    /**
     * The local uri string is stored at once. The upload runs in its own coroutine and later
     * replaces this value only if it returns a non-blank URL. A null uri skips the upload and
     * clears imageUrl.
     */
    fun updateImage(uri: Uri?) {
        if (uri != null) {
            uploadImage(uri)
        }
        produce { it.copy(imageUrl = uri?.toString()) }
    }

    fun updateNote(note: String) = produce {
        it.copy(note = note)
    }

    /**
     * Clears the customer error, because NotPaid is one of the conditions that makes
     * checkIfCustomerFormInvalid require a customer.
     */
    fun updatePaymentStatus(paid: Boolean) = produce {
        it.copy(
            paymentStatus = if (paid) PaymentStatus.Paid else PaymentStatus.NotPaid,
            customerErrorMessage = "",
        )
    }

    /**
     * Each id is looked up in order. Ids that resolve to no product are dropped, so the result can
     * be shorter than the input.
     */
    fun updateSelectedProducts(selectedProductIds: List<Pair<String, Int>>) {
        viewModelScope.launch {
            val selectedProducts = selectedProductIds.map { (productId, quantity) ->
                productRepository.retrieveProductById(productId)?.let {
                    TransactionProduct(
                        product = it,
                        quantity = quantity,
                    )
                }
            }.filterNotNull()
            // The balance uses the buying price and treats a missing price as 0.0. Example: 3 ×
            // 2000 plus 1 × null gives 6000. This replaces any amount typed earlier.
            val balance = selectedProducts.sumOf { (it.product.capitalPrice ?: 0.0) * it.quantity }
            produce {
                it.copy(
                    selectedProducts = selectedProducts,
                    expenseBalance = balance,
                    overwriteExpenseExpression = true,
                )
            }
            // Runs after the products are stored, so it can pick "primary" when product entry is
            // enabled.
            setAutoFocusBalanceForm()
        }
    }

    /**
     * Returns new SelectedTransactionCategory objects and never the input ones. Exactly one entry
     * is selected unless the list is empty.
     */
    private fun buildSelectedCategories(
        selectedCategories: List<SelectedTransactionCategory>?,
        categoryName: String?,
        reorder: Boolean,
    ) = when (selectedCategories) {
        // A null list, as before fetchCashTransaction fills it, gives an empty list.
        null -> listOf()
        else -> {
            // The lambda runs only for existing elements, so first() is evaluated only on a
            // non-empty list. A null categoryName compares each entry with the first entry's name.
            // Both that case and a name with no match resolve to index 0.
            val desiredCategoryIndex = selectedCategories.indexOfFirst {
                it.category.name?.lowercase() == (categoryName ?: selectedCategories.first().category.name)?.lowercase()
            }.takeIf { it != -1 } ?: 0
            when {
                // Example: for [A, B, C] and name "c", reordering gives [C (selected), A, B], and
                // no reordering gives [A, B, C (selected)].
                reorder && selectedCategories.isNotEmpty() -> listOf(
                    SelectedTransactionCategory(
                        category = selectedCategories[desiredCategoryIndex].category,
                        isSelected = true,
                    )
                ) + selectedCategories.indices.filter { it != desiredCategoryIndex }.map { index ->
                    SelectedTransactionCategory(
                        category = selectedCategories[index].category,
                    )
                }
                else -> selectedCategories.indices.map { index ->
                    SelectedTransactionCategory(
                        category = selectedCategories[index].category,
                        isSelected = index == desiredCategoryIndex,
                    )
                }
            }
        }
    }

    /**
     * Fails when no customer is given while the transaction is NotPaid or the category requires a
     * customer. Example: Paid with "pembarayan" passes without a customer; NotPaid fails.
     */
    private fun checkIfCustomerFormInvalid(
        paymentStatus: PaymentStatus,
        customer: Contact?,
        isCustomerRequired: Boolean,
    ) = when {
        (paymentStatus == PaymentStatus.NotPaid || isCustomerRequired) && customer == null -> {
            produce {
                it.copy(customerErrorMessage = lector.literate(R.string.transaction_customer_should_be_selected))
            }
            true
        }

        else -> false
    }

    /**
     * Reads the connection state once, at save time, and writes a localized message into
     * errorMessage when it is offline.
     */
    private fun checkIfNetworkDisconnected() = when {
        !networkMonitor.isConnected() -> {
            produce {
                it.copy(errorMessage = lector.literate(R.string.network_connection_disconnected))
            }
            true
        }

        else -> false
    }

    /**
     * Whether the image field is shown comes from the repository each time a form loads.
     */
    private suspend fun isImageShown() = transactionRepository.fetchShowImageTransaction()

    /**
     * Reloads the saved transaction by id before posting it. A null id or an id not found ends the
     * coroutine without posting and without saving the last transaction type.
     */
    private fun postCashTransaction(transactionId: String?) {
        viewModelScope.launch {
            val transaction = retrieveCashTransaction(transactionId) ?: return@launch
            transactionRepository.postCashTransaction(transaction)
            transactionRepository.saveLastTransactionType(-1)
        }
    }

    /**
     * A null id returns null without touching the repository. retrieveCashTransaction and
     * retrieveCustomer below use the same guard.
     */
    private suspend fun retrieveCashCategory(cashCategoryId: String?): CashCategory? {
        if (cashCategoryId == null) return null
        return transactionRepository.retrieveCashCategory(cashCategoryId)
    }

    private suspend fun retrieveCashTransaction(id: String?): CashTransaction? {
        if (id == null) return null
        return transactionRepository.retrieveCashTransactionById(id)
    }

    /**
     * Any result other than Response.Success gives an empty list, and so does a Success with null
     * data. Callers cannot tell a failure from having no categories.
     */
    private suspend fun retrieveCategories() = when (val result = transactionRepository.fetchExpenseCategories()) {
        is Response.Success -> result.data.orEmpty()
        else -> listOf()
    }

    private suspend fun retrieveCustomer(customerId: String?): Contact? {
        if (customerId == null) return null
        return customerRepository.retrieveContact(customerId)
    }

    /**
     * Example: type -1 with a balance of -13000 gives 13000. For any other type, or a missing
     * category, it sums the stored products, for example 2 × 4000 + 1 × 1500 = 9500, with a
     * missing capitalPrice counted as 0.0.
     */
    private suspend fun retrieveExpenseBalance(cashTransaction: CashTransaction): Double {
        val cashCategory = retrieveCashCategory(cashTransaction.cashCategoryId)
        if (cashCategory?.type == -1) return abs(cashTransaction.balance)
        return retrieveTransactionProducts(cashTransaction.id)
            .sumOf { (product, quantity) -> (product.capitalPrice ?: 0.0) * quantity }
    }

    /**
     * A null id gives an empty list, so retrieveExpenseBalance returns 0.0 in that case.
     */
    private suspend fun retrieveTransactionProducts(cashTransactionId: String?): List<TransactionProduct> {
        if (cashTransactionId == null) return listOf()
        return transactionRepository.retrieveTransactionProducts(cashTransactionId)
    }

    /**
     * A blank user id is replaced by "user_upload" in the upload path. The uuid gives each upload
     * its own file name.
     */
    private fun uploadImage(uri: Uri) {
        viewModelScope.launch {
            val userId = userRepository.readUserId().takeIf { it.isNotBlank() } ?: "user_upload"
            val filePath = "ocr_demo/$userId/${AppIdGenerator.generateUuid()}"
            val uploadedImageUrl = imageRepository.uploadImage(uri, filePath)
            produce {
                // A null or blank upload result keeps the current imageUrl, which is the local uri
                // string stored by updateImage unless it has changed since.
                it.copy(imageUrl = uploadedImageUrl.takeIf { url -> !url.isNullOrBlank() } ?: it.imageUrl)
            }
        }
    }

}
