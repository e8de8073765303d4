/*
 * Drives the income-recording form: it loads income categories and, when editing, an existing cash
 * transaction, then keeps one TransactionRecordIncomeState up to date through produce calls.
 * fetchCashTransaction seeds the state, selectCategory rebuilds the category list and switches
 * which form sections and rules apply, and the update methods apply single-field edits from the
 * screen. Product picks and loaded transactions both derive income and capital totals as sums of
 * price times quantity. saveTransaction checks the customer and the network first and only then
 * starts the save coroutine; image uploads run in their own coroutines and may replace imageUrl
 * later.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.garlazo.R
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
import com.garlazo.data.user.api.UserRepository
import com.garlazo.domain.cash.CashUseCase
import com.garlazo.feature.transaction.record.screen.SelectedTransactionCategory
import com.garlazo.feature.transaction.record.fragment.income.screen.saveTransaction as saveIncomeTransaction
import com.garlazo.feature.transaction.record.screen.TransactionRecord
import com.garlazo.utils.AppIdGenerator
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Every state change goes through produce, whose lambda gets the current state and returns the
 * next one via copy; repository and telemetry calls stay in this class, with suspend work run in
 * viewModelScope.
 */
@HiltViewModel
internal class TransactionRecordIncomeViewModel @Inject constructor(
    stateManager: StateManager<TransactionRecordIncomeState>,
    private val lector: Lector,
    private val networkMonitor: NetworkMonitor,
    private val customerRepository: CustomerRepository,
    internal val imageRepository: ImageRepository,
    private val productRepository: ProductRepository,
    internal val transactionRepository: TransactionRepository,
    internal val userRepository: UserRepository,
    internal val cashUseCase: Lazy<CashUseCase>,
    @AmplitudeTelemetry
    private val amplitudeTelemetry: Telemetry,
    @AppsFlyerTelemetry
    private val appsFlyerTelemetry: Telemetry,
    @FirebaseTelemetry
    private val firebaseTelemetry: Telemetry
) : UdfViewModel<TransactionRecordIncomeState>(stateManager) {

    /**
     * Sends the same event and parameters to the Amplitude, AppsFlyer and Firebase sinks, one
     * after another.
     */
    fun recordAnalytics(
        event: String,
        parameter: Map<String, Any>
    ) {
        amplitudeTelemetry.record(event, parameter)
        appsFlyerTelemetry.record(event, parameter)
        firebaseTelemetry.record(event, parameter)
    }

    /**
     * A record whose transaction id resolves to a stored transaction opens in edit mode with its
     * saved values; otherwise only the categories and image flag are loaded, and the record's
     * cashCategoryId picks the category.
     */
    fun fetchCashTransaction(record: TransactionRecord) {
        val cashTransactionId = record.cashTransactionId
        val cashCategoryId = record.cashCategoryId
        viewModelScope.launch {
            val cashTransaction = retrieveCashTransaction(cashTransactionId)
            val cashCategory: CashCategory?
            if (cashTransaction != null) {
                // Categories start unselected; selectCategory below marks the chosen one. A failed
                // category fetch gives an empty list.
                val categories = retrieveCategories().map {
                    SelectedTransactionCategory(it, false)
                }
                // Taken from the transaction's own category id, not from the record, so an edit
                // always reopens under the stored category.
                cashCategory = retrieveCashCategory(cashTransaction.cashCategoryId)
                val transactionProducts = retrieveTransactionProducts(cashTransaction.id)
                // overwriteIncomeExpression and overwriteCapitalExpression are set here from
                // whether each balance is above zero, but setAutoFocusBalanceForm at the end of
                // this coroutine sets both to true.
                val incomeBalance = retrieveIncomeBalance(cashTransaction)
                val capitalBalance = retrieveCapitalBalance(cashTransaction)
                val customer = retrieveCustomer(cashTransaction.customerId)
                val isImageShown = isImageShown()
                produce {
                    it.copy(
                        isEdit = true,
                        cashTransactionId = cashTransactionId,
                        selectedCategories = categories,
                        selectedProducts = transactionProducts,
                        incomeBalance = incomeBalance,
                        overwriteIncomeExpression = incomeBalance > 0.0,
                        capitalBalance = capitalBalance,
                        overwriteCapitalExpression = capitalBalance > 0.0,
                        date = cashTransaction.date,
                        paymentStatus = cashTransaction.paymentStatus,
                        isExtraInfoExpanded = true,
                        imageUrl = cashTransaction.image,
                        isImageShown = isImageShown,
                        note = cashTransaction.note,
                        customer = customer
                    )
                }
            } else {
                val categories = retrieveCategories().map {
                    SelectedTransactionCategory(it, false)
                }
                cashCategory = retrieveCashCategory(cashCategoryId)
                val isImageShown = isImageShown()
                produce {
                    it.copy(
                        selectedCategories = categories,
                        isImageShown = isImageShown
                    )
                }
            }
            // Must run after the produce above, because selectCategory reads selectedCategories
            // from state. In edit mode reorder is true, so the stored category moves to the front;
            // a null name falls back to the first category.
            selectCategory(cashCategory?.name, cashTransaction != null)
            setAutoFocusBalanceForm()
        }
    }

    /**
     * The category id, compared in lower case, decides which form options apply; an unknown id, or
     * an empty category list, returns the state unchanged, so the rebuilt list and reorder flag
     * are not stored either.
     */
    fun selectCategory(name: String?, reorder: Boolean = false) {
        produce {
            val selectedCategories =
                buildSelectedCategories(it.selectedCategories, name, reorder)
            // Picks the category matching the name, ignoring case; with no match it takes the
            // first entry, which buildSelectedCategories has already marked as selected in that
            // case.
            val category = selectedCategories.find { category ->
                category.category.name.lowercase() == name?.lowercase()
            }?.category ?: selectedCategories.firstOrNull()?.category
            when (category?.id?.lowercase()) {
                "pendapatandiluarusaha", "penambahan" -> {
                    it.copy(
                        selectedCategories = selectedCategories,
                        selectedCategory = category,
                        reorderCategories = reorder,
                        isAddProductEnabled = false,
                        isCapitalBalanceShown = false,
                        isPaymentStatusEnabled = true,
                        isCustomerRequired = false
                    )
                }
                "piutang" -> {
                    // This id forces the status to Paid, locks it and makes a customer required.
                    it.copy(
                        selectedCategories = selectedCategories,
                        selectedCategory = category,
                        reorderCategories = reorder,
                        isAddProductEnabled = false,
                        isCapitalBalanceShown = false,
                        paymentStatus = PaymentStatus.Paid,
                        isPaymentStatusEnabled = false,
                        isCustomerRequired = true
                    )
                }
                "jasa", "penjualan", "pendapatan" -> {
                    // Only these ids enable adding products and show the capital balance, which
                    // lets setAutoFocusBalanceForm choose "primary".
                    it.copy(
                        selectedCategories = selectedCategories,
                        selectedCategory = category,
                        reorderCategories = reorder,
                        isAddProductEnabled = true,
                        isCapitalBalanceShown = true,
                        isPaymentStatusEnabled = true,
                        isCustomerRequired = false
                    )
                }
                "lending" -> {
                    // This id forces the status to NotPaid, locks it and makes a customer
                    // required.
                    it.copy(
                        selectedCategories = selectedCategories,
                        selectedCategory = category,
                        reorderCategories = reorder,
                        isAddProductEnabled = false,
                        isCapitalBalanceShown = false,
                        paymentStatus = PaymentStatus.NotPaid,
                        isPaymentStatusEnabled = false,
                        isCustomerRequired = true
                    )
                }
                else -> {
                    it
                }
            }
        }
    }

    fun updateCapitalBalance(balance: Double) {
        produce {
            it.copy(
                capitalBalance = balance
            )
        }
    }

    /**
     * The pair holds the chosen contact, which may be null, and a source label; picking one clears
     * any customer error raised by checkIfCustomerFormInvalid.
     */
    fun updateCustomer(info: Pair<Contact?, String>) {
        val customer = info.first
        val contactSource = info.second
        produce {
            it.copy(
                customer = customer,
                contactSource = contactSource,
                customerErrorMessage = ""
            )
        }
    }

    fun updateDate(date: Date) {
        produce {
            it.copy(
                date = date
            )
        }
    }

    fun updateExtraInfoExpansion(isExpanded: Boolean) {
        produce {
            it.copy(
                isExtraInfoExpanded = isExpanded
            )
        }
    }

    /**
     * imageUrl first shows the local uri string; for a non-null uri the upload coroutine may later
     * replace it with the uploaded url. A null uri clears the image.
     */
    fun updateImage(uri: Uri?) {
        if (uri != null) {
            uploadImage(uri)
        }
        produce {
            it.copy(
                imageUrl = uri?.toString()
            )
        }
    }

    fun updateIncomeBalance(balance: Double) {
        produce {
            it.copy(
                incomeBalance = balance
            )
        }
    }

    fun updateNote(note: String) {
        produce {
            it.copy(
                note = note
            )
        }
    }

    /**
     * Also clears the customer error, since moving to Paid can lift the customer requirement.
     */
    fun updatePaymentStatus(paid: Boolean) {
        produce {
            it.copy(
                paymentStatus = if (paid) PaymentStatus.Paid else PaymentStatus.NotPaid,
                customerErrorMessage = ""
            )
        }
    }

    /**
     * Each pair is a product id and a quantity. Ids the repository can't find are dropped, and
     * both totals are recomputed from the remaining products.
     */
    fun updateSelectedProducts(selectedProductIds: List<Pair<String, Int>>) {
        viewModelScope.launch {
            val selectedProducts = selectedProductIds.mapNotNull {
                val product = productRepository.retrieveProductById(it.first)
                product?.let { found -> TransactionProduct(found, it.second) }
            }
            // A missing price counts as zero. For example, 2 units with capitalPrice 3000 and
            // unitPrice 5000 give capitalBalance 6000 and incomeBalance 10000.
            var capitalBalance = 0.0
            selectedProducts.forEach {
                val product = it.product
                val quantity = it.quantity
                capitalBalance += (product.capitalPrice ?: 0.0) * quantity
            }
            var incomeBalance = 0.0
            selectedProducts.forEach {
                val product = it.product
                val quantity = it.quantity
                incomeBalance += (product.unitPrice ?: 0.0) * quantity
            }
            // Typed balances are replaced by the product totals.
            produce {
                it.copy(
                    selectedProducts = selectedProducts,
                    capitalBalance = capitalBalance,
                    incomeBalance = incomeBalance
                )
            }
            // Runs after the produce above, so the focus choice sees the new product list.
            setAutoFocusBalanceForm()
        }
    }

    /**
     * Runs on its own, so a save started before the upload ends uses whatever imageUrl the state
     * held then.
     */
    private fun uploadImage(uri: Uri) {
        viewModelScope.launch {
            // As on the expense form: the image goes to a fresh path under the user's folder, and a
            // blank upload result keeps the current imageUrl.
            val userId = userRepository.readUserId().takeIf { it.isNotBlank() } ?: "user_upload"
            // A fresh UUID per upload keeps earlier images from being overwritten; a blank user id
            // uses the "user_upload" folder.
            val filePath = "ocr_demo/$userId/${AppIdGenerator.generateUuid()}"
            val uploadedImageUrl = imageRepository.uploadImage(uri, filePath)
            produce {
                // Reads imageUrl inside produce, so a blank result keeps whatever the state holds
                // when the upload ends.
                it.copy(imageUrl = uploadedImageUrl.takeIf { url -> !url.isNullOrBlank() } ?: it.imageUrl)
            }
        }
    }

    fun removeOverwriteCapitalExpression() {
        produce {
            it.copy(
                overwriteCapitalExpression = false
            )
        }
    }

    fun removeOverwriteIncomeExpression() {
        produce {
            it.copy(
                overwriteIncomeExpression = false
            )
        }
    }

    /**
     * Takes every value as arguments, not from state, so the caller passes the form as it was
     * shown.
     */
    fun saveTransaction(
        isFromDailyBusiness: Boolean,
        isEdit: Boolean,
        cashTransactionId: String?,
        category: TransactionCategory?,
        isAddProductEnabled: Boolean,
        selectedProducts: List<TransactionProduct>,
        incomeBalance: Double,
        capitalBalance: Double,
        date: Date,
        paymentStatus: PaymentStatus,
        isExtraInfoExpanded: Boolean,
        imageUrl: String?,
        note: String,
        customer: Contact?,
        contactSource: String,
        isCustomerRequired: Boolean
    ) {
        // The customer check comes first, so when both checks would fail only the customer error
        // is shown.
        if (checkIfCustomerFormInvalid(paymentStatus, customer, isCustomerRequired)) {
            return
        }
        // Runs before the coroutine starts, so no save is attempted offline and errorMessage tells
        // the user why.
        if (checkIfNetworkDisconnected()) {
            return
        }
        viewModelScope.launch {
            // SaveTransaction.kt holds the save: update or create, analytics, post and the
            // completed state.
            saveIncomeTransaction(
                cashTransactionId = cashTransactionId,
                date = date,
                selectedProducts = selectedProducts,
                incomeBalance = incomeBalance,
                isEdit = isEdit,
                customer = customer,
                capitalBalance = capitalBalance,
                note = note,
                imageUrl = imageUrl,
                category = category,
                contactSource = contactSource,
                isExtraInfoExpanded = isExtraInfoExpanded,
                paymentStatus = paymentStatus,
                isAddProductEnabled = isAddProductEnabled,
                isCustomerRequired = isCustomerRequired,
                isFromDailyBusiness = isFromDailyBusiness
            )
        }
    }

    /**
     * Returns a new list in which only the chosen category is marked selected. For A, B, C and
     * name "c": reorder gives C(true), A, B; no reorder gives A, B, C(true). An unknown name
     * selects index 0.
     */
    private fun buildSelectedCategories(
        selectedCategories: List<SelectedTransactionCategory>?,
        categoryName: String?,
        reorder: Boolean
    ): List<SelectedTransactionCategory> {
        // A null or empty input list yields an empty list, which selectCategory then treats as no
        // category.
        val categories = (selectedCategories ?: return emptyList()).toMutableList()
        if (categories.isEmpty()) {
            return emptyList()
        }
        // Falls back to the first category when the name is not found
        val selectedCategoryIndex = (categoryName ?: categories.firstOrNull()?.category?.name)?.let {
            categories.indexOfFirst { category ->
                category.category.name.lowercase() == it.lowercase()
            }.takeIf { index -> index != -1 }
        } ?: 0
        return mutableListOf<SelectedTransactionCategory>().apply {
            if (reorder) {
                // Selected category goes first; the loop then appends the rest in their existing
                // order.
                add(SelectedTransactionCategory(categories[selectedCategoryIndex].category, true))
                for (index in categories.indices) {
                    if (index != selectedCategoryIndex) {
                        add(
                            SelectedTransactionCategory(
                                categories[index].category,
                                false
                            )
                        )
                    }
                }
            } else {
                for (index in categories.indices) {
                    add(
                        SelectedTransactionCategory(
                            categories[index].category,
                            index == selectedCategoryIndex
                        )
                    )
                }
            }
        }
    }

    /**
     * A customer is needed when the status is NotPaid or the category requires one; a missing
     * customer sets the error text and stops the save.
     */
    private fun checkIfCustomerFormInvalid(
        paymentStatus: PaymentStatus,
        customer: Contact?,
        isCustomerRequired: Boolean
    ): Boolean {
        if ((paymentStatus == PaymentStatus.NotPaid || isCustomerRequired) && customer == null) {
            produce { it.copy(customerErrorMessage = lector.literate(R.string.invalid_customer)) }
            return true
        }
        return false
    }

    /**
     * Returns true after setting errorMessage, which clearErrorMessage resets.
     */
    private fun checkIfNetworkDisconnected(): Boolean {
        if (!networkMonitor.isConnected()) {
            produce { it.copy(errorMessage = lector.literate(R.string.err_not_connected_to_internet)) }
            return true
        }
        return false
    }

    /**
     * Reads a repository flag that decides whether the image section is shown.
     */
    private suspend fun isImageShown(): Boolean {
        return transactionRepository.fetchShowImageTransaction()
    }

    /**
     * Reloads the stored transaction by id and posts it; a null or unknown id does nothing,
     * including not saving the last transaction type.
     */
    internal fun postCashTransaction(id: String?) {
        viewModelScope.launch {
            val cashTransaction = retrieveCashTransaction(id) ?: return@launch
            transactionRepository.postCashTransaction(cashTransaction)
            transactionRepository.saveLastTransactionType(1)
        }
    }

    /**
     * For a category of type 1 the stored capitalBalance is used as is; for any other type, or no
     * category, it is the sum of capitalPrice times quantity over the stored products, with a
     * missing price as zero.
     */
    private suspend fun retrieveCapitalBalance(cashTransaction: CashTransaction): Double {
        val cashCategory = retrieveCashCategory(cashTransaction.cashCategoryId)
        if (cashCategory != null) {
            if (cashCategory.type == 1) {
                return cashTransaction.capitalBalance
            }
        }
        val transactionProducts = retrieveTransactionProducts(cashTransaction.id)
        var capitalBalance = 0.0
        transactionProducts.forEach {
            val product = it.product
            val quantity = it.quantity
            capitalBalance += (product.capitalPrice ?: 0.0) * quantity
        }
        return capitalBalance
    }

    /**
     * A null id short-circuits to null without calling the repository.
     */
    private suspend fun retrieveCashCategory(cashCategoryId: String?): CashCategory? {
        if (cashCategoryId == null) {
            return null
        }
        return transactionRepository.retrieveCashCategory(cashCategoryId)
    }

    internal suspend fun retrieveCashTransaction(id: String?): CashTransaction? {
        if (id == null) {
            return null
        }
        return transactionRepository.retrieveCashTransactionById(id)
    }

    /**
     * Any response other than Response.Success, or null data, becomes an empty list rather than an
     * error.
     */
    private suspend fun retrieveCategories(): List<TransactionCategory> {
        val response = transactionRepository.fetchIncomeCategories()
        if (response !is Response.Success) {
            return emptyList()
        }
        return response.data.orEmpty()
    }

    private suspend fun retrieveCustomer(customerId: String?): Contact? {
        if (customerId == null) {
            return null
        }
        return customerRepository.retrieveContact(customerId)
    }

    /**
     * Same rule as retrieveCapitalBalance but with balance and unitPrice: type 1 returns the
     * stored balance, otherwise unitPrice times quantity is summed over the stored products.
     */
    private suspend fun retrieveIncomeBalance(cashTransaction: CashTransaction): Double {
        val cashCategory = retrieveCashCategory(cashTransaction.cashCategoryId)
        if (cashCategory != null) {
            if (cashCategory.type == 1) {
                return cashTransaction.balance
            }
        }
        val transactionProducts = retrieveTransactionProducts(cashTransaction.id)
        var incomeBalance = 0.0
        transactionProducts.forEach {
            val product = it.product
            val quantity = it.quantity
            incomeBalance += (product.unitPrice ?: 0.0) * quantity
        }
        return incomeBalance
    }

    /**
     * A null id gives an empty list, so the product sums above come out as zero.
     */
    private suspend fun retrieveTransactionProducts(cashTransactionId: String?): List<TransactionProduct> {
        if (cashTransactionId == null) {
            return emptyList()
        }
        return transactionRepository.retrieveTransactionProducts(cashTransactionId)
    }

    /**
     * Setting null resets the focus request, so a later setAutoFocusBalanceForm triggers it again.
     */
    fun clearAutoFocusBalanceForm() {
        produce { it.copy(autoFocusBalanceForm = null) }
    }

    fun clearErrorMessage() {
        produce { it.copy(errorMessage = "") }
    }

    /**
     * Resets the flag that selectCategory sets when it moves the chosen category to the front.
     */
    fun clearReorderCategories() {
        produce { it.copy(reorderCategories = false) }
    }

    /**
     * Focus goes to "primary" only when products can be added and some are selected, else to
     * "main"; both overwrite flags are set true each time.
     */
    fun setAutoFocusBalanceForm() {
        produce {
            it.copy(
                autoFocusBalanceForm = if (it.isAddProductEnabled && it.selectedProducts.isNotEmpty()) "primary" else "main",
                overwriteIncomeExpression = true,
                overwriteCapitalExpression = true
            )
        }
    }

    /**
     * Flips the current flag, so each call opens or closes the selected-products list.
     */
    fun toggleSelectedProductsExpansion() {
        produce {
            it.copy(isSelectedProductsExpanded = !it.isSelectedProductsExpanded)
        }
    }
}
