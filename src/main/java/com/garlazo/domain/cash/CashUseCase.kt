/*
 * Records and edits cash-book entries and keeps related rows in step: the cash category and its
 * use frequency, an optional customer ledger transaction, the cash transaction row, and its
 * product line items with inventory. Both creation and update resolve the category, create or
 * replace the linked customer transaction, and write the cash row and its line items, keyed by the
 * cash transaction id. Status 0 (BELUM_LUNAS) marks a debt, which goes on the customer ledger as a
 * negative amount. Category writes are stamped with the session user, device and business ids, and
 * counts are scoped to the session business.
 */
package com.garlazo.domain.cash

import com.garlazo.Application
import com.garlazo.activities.expense.category.Category
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.database.entity.AppEntity
import com.garlazo.database.entity.CashCategoryEntity
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.ProductEntity
import com.garlazo.database.entity.TransactionItemsEntity
import com.garlazo.database.helper.EntityHelper
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.ProductRepository
import com.garlazo.domain.customer.CustomerUseCase
import com.garlazo.domain.product.ProductUseCase
import com.garlazo.domain.transaction.TransactionUseCase
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.preference.TransactionConfigUseCase
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.AppIdGenerator
import com.garlazo.utils.ListUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.toScopedId
import com.garlazo.utils.extensions.toCustomerEntity

/**
 * Holds no state beyond its injected collaborators. Session ids are read from sessionManager on
 * each call, while line items and new products read them from the static User helpers.
 */
class CashUseCase(
    private val repository: CashRepository,
    private val transactionUseCase: TransactionUseCase,
    private val customerUseCase: CustomerUseCase,
    private val productUseCase: ProductUseCase,
    private val transactionConfigUseCase: TransactionConfigUseCase,
    private val sessionManager: SessionManager
) {

    /**
     * Replaces every line item of a cash transaction. Old item and history rows are always deleted
     * first, so an empty product list clears the items and inserts nothing.
     */
    private fun saveCashProduct(
        cashOrBankTransactionId: String,
        trxAmount: Double,
        products: List<TransactionItemDto>,
        trxType: Int = -1
    ) {
        // Deleting before inserting lets creation and update share this path without duplicating
        // items when a transaction is saved again.
        transactionUseCase.deleteAllHistoryItemsForTransaction(cashOrBankTransactionId)
        transactionUseCase.deleteAllItemsForTransaction(cashOrBankTransactionId)

        if (products.isNotEmpty()) {
            val transactionItems = ArrayList<TransactionItemsEntity>()
            for (productDto in products) {
                // Only the first product returned for the id is used.
                val productList =
                    ProductRepository.getInstance(Application.appContext)
                        .getProducstById(productDto.productId)
                val product: ProductEntity = if (!ListUtils.isEmptyList(productList)) {
                    productList[0]
                } else {
                    // An unknown product is created under the current business with a fresh UUID
                    // and the dto's name, then inserted. The item then refers to this new
                    // product's id, not to productDto.productId.
                    ProductEntity(
                        User.getBusinessId(),
                        AppIdGenerator.generateUuid(),
                        productDto.productName
                    ).also { entity ->
                        EntityHelper.stampProductAudit(entity)
                    }
                        .also {
                            ProductRepository.getInstance(Application.appContext).insertProduct(it)
                        }
                }
                val transactionItem =
                    TransactionItemsEntity(
                        productDto.productName,
                        productDto.buyingPrice,
                        productDto.sellingPrice,
                        productDto.measurementUnit, cashOrBankTransactionId,
                        product.productId,
                        productDto.quantity
                    ).apply {
                        // Created and updated stamps use the same user and device, but the time is
                        // read twice, so the two timestamps can differ by the gap between the
                        // calls.
                        createdAt = Utility.currentTimeMillis()
                        createdByUser = com.garlazo.session.User.getUserId()
                        createdByDevice = com.garlazo.session.User.getDeviceId()
                        updatedAt = Utility.currentTimeMillis()
                        updatedByUser = com.garlazo.session.User.getUserId()
                        updatedByDevice = com.garlazo.session.User.getDeviceId()
                        serverSeq = 0
                        dirty = 1
                    }
                transactionItems.add(transactionItem)
            }

            // Increment product transaction count
            val featurePrefManager = transactionConfigUseCase.featurePrefManager
            // The counter rises by one per call with a non-empty list, not per product, and
            // updates that re-save items count again. For example, three products with a stored
            // count of 10 write 11.
            val prodCount = featurePrefManager.preferences.getInt("product_transaction_count", 0) + 1
            val sharedPreferenceEditor = featurePrefManager.editor
            sharedPreferenceEditor.putInt("product_transaction_count", prodCount)
            sharedPreferenceEditor.apply()
            // Inventory is adjusted from the built items, the trxType (default -1) and the
            // original dtos before the items are inserted.
            productUseCase.updateProductInventoryAfterTransaction(transactionItems, trxType, products)
            transactionUseCase.insertTransactionItems(transactionItems)
        }
    }

    private fun saveNewCashTransaction(
        categoryId: String,
        amount: Double,
        totalPrice: Double,
        createdAt: String?,
        note: String?,
        customerTransactionId: String?,
        customerEntity: CustomerEntity?,
        status: Int,
        posGrossAmount: Double = 0.0,
        imageData: String?,
        paymentMethod: String?,
        transactingProducts: List<TransactionItemDto>?,
    ): String {
        // The POS save is chosen when the gross amount is positive or the category id has the
        // "pos::" prefix. For example, a "pos::" category with customAmount 0.0 still goes this
        // way and passes 0.0 as the gross amount. imageData is forwarded only on the other path.
        if (posGrossAmount > 0.0 || categoryId.startsWith("pos::")) {
            // The !! means a null id from the repository throws NullPointerException, so callers
            // get either an id or an exception.
            return repository.saveNewCashTransactionForPos(
                categoryId,
                amount,
                posGrossAmount,
                totalPrice,
                createdAt,
                note,
                customerTransactionId,
                customerEntity,
                status,
                paymentMethod
            )!!
        } else {
            return repository.saveNewCashTransaction(
                categoryId,
                amount,
                totalPrice,
                createdAt,
                note,
                customerTransactionId,
                customerEntity,
                status,
                imageData,
                paymentMethod
            )!!
        }
    }

    /**
     * Runs the creation steps in a fixed order: the category (bumping its frequency), an optional
     * customer ledger entry, the cash row, and then the line items, which need the new cash id.
     * Returns that id.
     */
    fun createCashTransaction(
        dto: CashDto,
        categorySelectedStatus: Int,
        attachment: String?,
        trxType: Int = -1
    ): String {
        val categoryId = ensureCategoryId(dto.category, dto.amount, trxType)
        var customerId: String? = null
        var customerTransactionId: String? = null
        // A ledger entry is made only when the contact has a name and either the status is debt
        // (0) or categorySelectedStatus is positive.
        if (dto.contact?.name.isNotNullOrEmpty() && (dto.status == 0 || categorySelectedStatus > 0)) {
            customerId = dto.contact?.customerId
            // A blank id counts as absent, so the contact is saved as a new customer and the
            // returned id is used.
            if (!customerId.isNotNullOrBlank()) {
                customerId = null
            }
            if (customerId == null) {
                customerId = customerUseCase.saveContactAsCustomer(dto.contact)
            }
            // The sign depends on categorySelectedStatus alone: 1 or 2 posts the amount as
            // positive, and any other value posts it as negative. For example, amount 25000 with
            // status 0 and categorySelectedStatus 0 posts -25000.
            customerTransactionId = when (categorySelectedStatus) {
                1, 2 -> transactionUseCase.saveCustomerTransactionForCash(
                    customerId,
                    dto.amount,
                    dto.transactionDate,
                    dto.note,
                    attachment
                )

                else -> transactionUseCase.saveCustomerTransactionForCash(
                    customerId,
                    -dto.amount,
                    dto.transactionDate,
                    dto.note,
                    attachment
                )
            }
        }
        // customerId stays null when no ledger entry was made, but the entity is still built from
        // the contact.
        val customerEntity = dto.contact.toCustomerEntity(customerId)
        // buyingPrice fills the totalPrice slot and customAmount fills posGrossAmount, so any
        // positive custom amount routes to the POS save.
        val cashTransactionId = saveNewCashTransaction(
            categoryId,
            dto.amount,
            dto.buyingPrice,
            dto.transactionDate,
            dto.note,
            customerTransactionId,
            customerEntity,
            dto.status,
            dto.customAmount,
            attachment,
            dto.paymentMethod,
            dto.transactingProducts,
        )
        saveCashProduct(
            cashTransactionId, dto.amount, dto.transactingProducts, trxType
        )
        return cashTransactionId
    }

    /**
     * Looks up the category by its scoped key and writes frequency + 1, or 1 when no row exists.
     * For example, a stored frequency of 4 becomes 5. The update runs even when no row was found.
     * In that case a new category is saved with the same key and frequency, and its returned id is
     * used. Otherwise the existing row's cashCategoryId is returned.
     */
    fun ensureCategoryId(category: Category, amount: Double, trxType: Int): String {
        val categoryIdKey = category.toScopedId()
        val cashCategoryEntity = getCashCategoryById(categoryIdKey)
        val frequency = (cashCategoryEntity?.frequency ?: 0) + 1
        val cashCategoryName = category.name ?: ""
        updateNewCashCategory(
            categoryIdKey,
            cashCategoryName,
            amount,
            trxType,
            frequency
        )
        return cashCategoryEntity?.cashCategoryId ?: saveNewCashCategory(
            categoryIdKey, cashCategoryName, amount, trxType, frequency
        )
    }

    fun getCashCategoryById(categoryId: String?): CashCategoryEntity? =
        repository.getCashCategoryById(categoryId)

    /**
     * Counts are scoped to the session's business id, while the plain lookups below pass their
     * arguments straight through.
     */
    fun getCashCategoryTrxCountForCurrentBusinessId(categoryId: String): Int =
        repository.getCountCashCategoryTransaction(sessionManager.businessId, categoryId)

    fun getCashTrxCountForCurrentBusinessId(): Int =
        repository.getCountCashTransaction(sessionManager.businessId)

    fun getCategoryByFrequency(categoryType: Int): List<CashCategoryEntity>? =
        repository.getCategoryByFrequency(categoryType)

    fun getSingleRawCashTransaction(cashTransactionId: String?): CashTransactionEntity? =
        repository.getSingleRawCashTransaction(cashTransactionId)

    fun getUniqueCategoryEntries(categoryType: Int): List<CashCategoryEntity>? =
        repository.getUniqueCategoryEntries(categoryType)

    fun mergeGuestRecords() = repository.mergeGuestRecords()

    /**
     * The returned String is what ensureCategoryId hands back as the new category id.
     */
    fun saveNewCashCategory(
        categoryId: String,
        name: String,
        amount: Double,
        type: Int,
        freqency: Int
    ): String {

        return repository.saveNewCashCategory(
            sessionManager.userId,
            sessionManager.deviceId,
            sessionManager.businessId,
            categoryId,
            name,
            amount,
            type,
            freqency
        )
    }

    /**
     * Does nothing without a currentCashTransaction. Otherwise it settles the customer ledger
     * link, keeps or re-resolves the category, rewrites the line items, and then updates the cash
     * row in place under its existing id.
     */
    fun updateCashTransaction(
        dto: CashDto,
        categorySelectedStatus: Int,
        attachment: String?,
        trxType: Int,
    ) {
        val currentCashTransaction = dto.currentCashTransaction ?: return
        var customerId: String? = null
        var customerTransactionId: String? = null

        // For a non-debt status, the cash row links to the id returned by this save, which
        // replaces the previously linked customer transaction.
        if (categorySelectedStatus > 0 && dto.status != BELUM_LUNAS) {
            customerId = dto.contact?.customerId
            if (!customerId.isNotNullOrBlank()) {
                customerId = null
            }
            if (customerId == null) {
                customerId = customerUseCase.saveContactAsCustomer(dto.contact)
            }
            // Here an old ledger row is deleted only when the old status was not debt. An old debt
            // row is instead removed by the non-debt branch below, so a prior entry is cleared
            // before the positive one is saved.
            if (currentCashTransaction.status != BELUM_LUNAS) {
                this.transactionUseCase.getCustomerTransactionById(
                    currentCashTransaction.customerTransactionId ?: ""
                )?.let { this.transactionUseCase.deleteCustomerTransactionById(it) }
            }
            customerTransactionId = this.transactionUseCase
                .saveCustomerTransactionForCash(
                    customerId,
                    dto.amount,
                    dto.transactionDate,
                    dto.note,
                    attachment
                )
        }


        // Cases for a new debt status: if the old status was not debt, or a category is selected,
        // a fresh negative entry replaces whatever was linked. Otherwise the old debt entry is
        // replaced, for either the same customer or a newly resolved one.
        when (dto.status) {
            // -> debt
            BELUM_LUNAS -> {
                // -> NO earlier debt transaction
                // -> Or debt transaction for different customer
                if ((currentCashTransaction.status != BELUM_LUNAS) || (categorySelectedStatus > 0)) {
                    // -> add fresh debt transaction
                    customerId = dto.contact?.customerId
                    if (!customerId.isNotNullOrBlank()) {
                        customerId = null
                    }
                    if (customerId == null) {
                        customerId = customerUseCase.saveContactAsCustomer(dto.contact)
                    }
                    // An empty id is passed when nothing was linked, and the deletion happens only
                    // if that lookup finds a row.
                    this.transactionUseCase.getCustomerTransactionById(
                        currentCashTransaction.customerTransactionId ?: ""
                    )?.let { this.transactionUseCase.deleteCustomerTransactionById(it) }
                    // -> Debt added for other Customer
                    customerTransactionId =
                        this.transactionUseCase.saveCustomerTransactionForCash(
                            customerId,
                            -dto.amount,
                            dto.transactionDate,
                            dto.note,
                            attachment
                        )
                } else {
                    // -> earlier transaction was debt for the same/current customer
                    // -> if customer is changed, a. delete previous debt tx, b. add fresh debt tx
                    // -> if customer is same, replace the debt tx
                    val prevCustomerTransaction =
                        this.transactionUseCase.getCustomerTransactionById(
                            currentCashTransaction.customerTransactionId
                                ?: ""
                        )
                    // Two null ids compare equal, so this branch also runs when neither the stored
                    // row nor the contact has a customer id.
                    if (currentCashTransaction.customerId == dto.contact?.customerId) {
                        // -> Customer ID is same (as before)
                        if (prevCustomerTransaction != null) {
                            this.transactionUseCase.deleteCustomerTransactionById(
                                prevCustomerTransaction
                            )
                        }
                        // The cash row links to the id returned by this save.
                        customerTransactionId = this.transactionUseCase
                            .saveCustomerTransactionForCash(
                                dto.contact?.customerId,
                                -dto.amount,
                                dto.transactionDate,
                                dto.note,
                                attachment
                            )
                        // The stored customer id is kept, which the check above proved equal to
                        // the contact's.
                        customerId = currentCashTransaction.customerId
                    } else {
                        // -> Customer ID is different (from before now)
                        // -> previous customer earlier debt is taken care of now.
                        customerId = dto.contact?.customerId
                        if (!customerId.isNotNullOrBlank()) {
                            customerId = null
                        }
                        if (customerId == null) {
                            customerId = customerUseCase
                                .saveContactAsCustomer(dto.contact)
                        }

                        if (prevCustomerTransaction != null) {
                            this.transactionUseCase
                                .deleteCustomerTransactionById(prevCustomerTransaction)
                        }
                        customerTransactionId = this.transactionUseCase
                            .saveCustomerTransactionForCash(
                                customerId,
                                -dto.amount,
                                dto.transactionDate,
                                dto.note,
                                attachment
                            )

                    }
                }
            }

            // -> tunai
            else -> {
                // -> delete prev debt tx IF any
                if (currentCashTransaction.status == 0) {
                    // Runs only when the old status was debt. When the old status was not debt and
                    // categorySelectedStatus is not positive, customerTransactionId stays null and
                    // is written as null below.
                    val prevCustomerTransaction =
                        this.transactionUseCase.getCustomerTransactionById(
                            currentCashTransaction.customerTransactionId
                                ?: ""
                        )
                    if (prevCustomerTransaction != null) {
                        this.transactionUseCase.deleteCustomerTransactionById(prevCustomerTransaction)
                    }
                    // The contact's id is taken as it is, without the blank check used in the
                    // other branches, and it replaces any id set in the first block.
                    customerId = dto.contact?.customerId
                }
            }
        }

        // -> Modifying record with old category id IF the category is same or a PPOB product
        // -> Else generate category UID for type
        var categoryId = currentCashTransaction.cashCategoryId
        // The stored category is kept when it starts with the selected id or is a PPOB product, so
        // its frequency is not bumped. For example, a stored "abc-1" with a selected "abc" is
        // kept. Otherwise ensureCategoryId resolves the new category and bumps its frequency. The
        // !! throws if the stored id is null while a selected id exists.
        val selectedCategoryId = dto.category.id
        val updateCategoryId =
            (if ((selectedCategoryId != null && categoryId!!.startsWith(selectedCategoryId))
                || PaymentUtils.isPpobProduct(categoryId)
            ) {
                categoryId
            } else {
                null
            }) ?: ensureCategoryId(
                dto.category, dto.amount, trxType
            )

        categoryId = updateCategoryId
        val cashTransactionId = currentCashTransaction.cashTransactionId
        // Line items are rewritten before the cash row update, under the unchanged cash
        // transaction id.
        saveCashProduct(cashTransactionId, dto.amount, dto.transactingProducts, trxType)

        val customerEntity = dto.contact.toCustomerEntity(customerId)

        // The Int result of the repository update is not used by this method.
        updateCashTransaction(
            cashTransactionId,
            categoryId,
            dto.amount,
            dto.buyingPrice,
            dto.transactionDate,
            dto.note,
            customerTransactionId,
            customerEntity,
            dto.status,
            attachment
        )
    }

    /**
     * Writes the name, amount, type and frequency for the key, stamped with the session user,
     * device and business. It returns the repository's String, which ensureCategoryId ignores.
     */
    fun updateNewCashCategory(
        categoryId: String,
        name: String,
        amount: Double,
        type: Int,
        freqency: Int
    ): String {
        return repository.updateCashCategoryEntity(
            sessionManager.userId,
            sessionManager.deviceId,
            sessionManager.businessId,
            categoryId,
            name,
            amount,
            type,
            freqency
        )
    }

    /**
     * Maps the arguments into the repository's order: a literal 0 is inserted after notes, and
     * totalBuyPrice follows it. It returns the repository's Int.
     */
    private fun updateCashTransaction(
        cashTransactionId: String,
        categoryId: String,
        newTotal: Double,
        totalBuyPrice: Double,
        createdAt: String?,
        notes: String?,
        customerTransactionId: String?,
        customerEntity: CustomerEntity?,
        status: Int,
        imageUrl: String?
    ): Int = repository.updateCashTransaction(
        cashTransactionId,
        categoryId,
        newTotal,
        createdAt,
        notes,
        0,
        totalBuyPrice,
        customerTransactionId,
        status,
        customerEntity,
        imageUrl
    )

    companion object {
        // A status of 0 is the debt case in updateCashTransaction. createCashTransaction compares
        // dto.status with the literal 0 rather than this constant.
        private const val BELUM_LUNAS = 0
        private const val LUNAS = 1
    }
}
