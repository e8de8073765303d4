/*
 * Each method that reads Room or parses config switches to the injected IO dispatcher. The flag
 * readers call matrix.fetchConfig directly in the caller's context. postCashTransaction is the
 * only method that uses transactionRemote; it maps the ApiResponse variants onto Response values
 * and turns any exception into Response.Error. The two category fetches share fetchCategories,
 * which parses a JSON list stored under a config key. Config keys and the preference key live in
 * the private companion.
 */
package com.garlazo.data.transaction.implementation

import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.base.data.api.Response
import com.garlazo.base.matrix.api.Matrix
import com.garlazo.base.pin.api.Pin
import com.garlazo.base.pin.di.qualifier.AppConfigPin
import com.garlazo.data.product.api.ProductRepository
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.data.transaction.api.TransactionRepository
import com.garlazo.data.transaction.api.model.CashCategory
import com.garlazo.data.transaction.api.model.CashTransaction
import com.garlazo.data.transaction.api.model.TransactionCategory
import com.garlazo.data.transaction.api.model.TransactionProduct
import com.garlazo.data.transaction.implementation.mapper.toCashCategory
import com.garlazo.data.transaction.implementation.mapper.toCashTransaction
import com.garlazo.data.transaction.implementation.mapper.toCashTransactionBody
import com.garlazo.data.transaction.implementation.mapper.toCashTransactionEntity
import com.garlazo.data.transaction.implementation.mapper.toTransactionCategory
import com.garlazo.data.transaction.implementation.matrix.api.model.TransactionCategoryMatrix
import com.garlazo.data.transaction.implementation.remote.api.TransactionRemote
import com.garlazo.database.dao.CashDao
import com.garlazo.database.dao.TransactionDao
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The transaction-record screens' repository, written from TransactionRepository, its factory's
 * constructor and the mappers beside it: transactions and categories come from Room, category
 * lists and feature flags from the remote config (the keys RemoteConfigUtils reads), the last
 * transaction type from the app-config preferences, and a saved transaction is synced to the
 * server as a CashTransactionBody.
 */
class DefaultTransactionRepository @Inject constructor(
    private val matrix: Matrix,
    private val transactionRemote: TransactionRemote,
    private val cashDao: CashDao,
    private val productRepository: ProductRepository,
    private val transactionDao: TransactionDao,
    @AppConfigPin private val appConfigPin: Pin,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : TransactionRepository {

    override suspend fun retrieveCashTransactionById(id: String): CashTransaction? = withContext(ioDispatcher) {
        // Null when no row has this id; the mapper runs only on a found row.
        transactionDao.getCashTransactionById(id)?.toCashTransaction()
    }

    /**
     * Sends the stored row of this transaction, with all its sync fields; a transaction that is
     * not stored is sent as the mapper builds it.
     */
    override suspend fun postCashTransaction(cashTransaction: CashTransaction): Response<Unit?> = withContext(ioDispatcher) {
        // The database lookup sits inside the try, so a failing read also ends as Response.Error.
        try {
            val entity = transactionDao.getCashTransactionById(cashTransaction.id)
                ?: cashTransaction.toCashTransactionEntity()
            // The when is exhaustive over the sealed ApiResponse, so a new subtype must be handled
            // here before this compiles.
            when (val response = transactionRemote.syncCashTransaction(entity.toCashTransactionBody())) {
                is ApiSuccessResponse -> Response.Success(response.body)
                is ApiEmptyResponse -> Response.Empty
                is ApiErrorResponse -> Response.Error(response.errorMessage)
            }
        } catch (e: Exception) {
            // An exception without a message yields an empty error text.
            Response.Error(e.message.orEmpty())
        }
    }

    /**
     * Reads the expense list stored under the debit key.
     */
    override suspend fun fetchExpenseCategories(): Response<List<TransactionCategory>?> =
        fetchCategories(EXPENSE_CATEGORIES)

    /**
     * Reads the income list stored under the credit key.
     */
    override suspend fun fetchIncomeCategories(): Response<List<TransactionCategory>?> =
        fetchCategories(INCOME_CATEGORIES)

    override suspend fun retrieveCashCategory(cashCategoryId: String): CashCategory? = withContext(ioDispatcher) {
        // Null when no category is stored under this id.
        cashDao.getCashCategoryById(cashCategoryId)?.toCashCategory()
    }

    /**
     * Items whose product is no longer stored are left out; quantities are whole numbers.
     */
    override suspend fun retrieveTransactionProducts(cashTransactionId: String): List<TransactionProduct> = withContext(ioDispatcher) {
        // A null item list from the DAO gives an empty result.
        transactionDao.getTransactionItems(cashTransactionId).orEmpty().mapNotNull { item ->
            val product = item.productId?.let { productRepository.retrieveProductById(it) }
            // toInt truncates toward zero: a quantity of 2.7 becomes 2, and a missing quantity
            // becomes 0.
            product?.let { TransactionProduct(it, (item.quantity ?: 0.0).toInt()) }
        }
    }

    /**
     * This and the next three reads do not switch to ioDispatcher; they run on the caller's
     * dispatcher.
     */
    override suspend fun fetchIsCategoryMandatory(): Boolean = matrix.fetchConfig(CATEGORY_MANDATORY, false)

    override suspend fun fetchIsDefaultExpenseCategory(): Boolean = matrix.fetchConfig(DEFAULT_EXPENSE_CATEGORY, false)

    override suspend fun fetchShowImageTransaction(): Boolean = matrix.fetchConfig(SHOW_IMAGE, false)

    /** The remote config serves whole numbers as Long. */
    override suspend fun fetchShowNewCategory(): Int = matrix.fetchConfig(CATEGORY_VERSION, 0L).toInt()

    /**
     * Pairs with readLastTransactionType through the same LAST_TRANSACTION_TYPE key; 0 is the
     * fallback on read.
     */
    override suspend fun saveLastTransactionType(type: Int): Boolean = appConfigPin.save(LAST_TRANSACTION_TYPE, type)

    override suspend fun readLastTransactionType(): Int = appConfigPin.read(LAST_TRANSACTION_TYPE, 0)

    private suspend fun fetchCategories(key: String): Response<List<TransactionCategory>?> = withContext(ioDispatcher) {
        try {
            val json = matrix.fetchConfig(key, "")
            // The anonymous TypeToken subclass keeps the List element type, which Gson needs to
            // build TransactionCategoryMatrix objects rather than generic maps.
            val type = object : TypeToken<List<TransactionCategoryMatrix>>() {}.type
            val categories = Gson().fromJson<List<TransactionCategoryMatrix>?>(json, type)
            // A null result from Gson passes through as Success(null), not as an error.
            Response.Success(categories?.map { it.toTransactionCategory() })
        } catch (e: Exception) {
            Response.Error(e.message.orEmpty())
        }
    }

    /**
     * Keys for the remote config, plus the one preference key used for the last transaction type.
     */
    private companion object {
        const val EXPENSE_CATEGORIES = "category_transaction_debit_new"
        const val INCOME_CATEGORIES = "category_transaction_credit_new"
        const val CATEGORY_MANDATORY = "show_mandatory_transaction_category"
        const val DEFAULT_EXPENSE_CATEGORY = "default_category_expenses"
        const val SHOW_IMAGE = "show_transaksi_image"
        const val CATEGORY_VERSION = "category_version"
        const val LAST_TRANSACTION_TYPE = "last_transaction_type"
    }
}
