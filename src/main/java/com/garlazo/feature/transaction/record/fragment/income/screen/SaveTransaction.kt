/*
 * Saves an income transaction from the record screen, by updating an existing one or creating a
 * new one, then records analytics and updates the screen state. It builds a Category and a list of
 * TransactionItemDto from the inputs and derives a paid flag and sale totals. It then passes one
 * CashDto to the cash use case's update or create call, chosen by isEdit. Only the create path
 * changes transactionId, to the id that createCashTransaction returns, and that id then goes to
 * postCashTransaction and the final state update.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import com.garlazo.activities.expense.category.Category
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.data.transaction.api.model.PaymentStatus
import com.garlazo.data.transaction.api.model.TransactionCategory
import com.garlazo.data.transaction.api.model.TransactionProduct
import com.garlazo.data.transaction.implementation.mapper.toCashTransactionEntity
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.domain.cash.CashDto
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.toScopedId
import java.util.Date

/**
 * Runs as a suspend extension, so it uses the view model's repositories, cash use case,
 * recordAnalytics and produce directly.
 */
internal suspend fun TransactionRecordIncomeViewModel.saveTransaction(
    cashTransactionId: String?,
    date: Date,
    selectedProducts: List<TransactionProduct>,
    incomeBalance: Double,
    isEdit: Boolean,
    customer: Contact?,
    capitalBalance: Double,
    note: String,
    imageUrl: String?,
    category: TransactionCategory?,
    contactSource: String,
    isExtraInfoExpanded: Boolean,
    paymentStatus: PaymentStatus,
    isAddProductEnabled: Boolean,
    isCustomerRequired: Boolean,
    isFromDailyBusiness: Boolean
) {
    // Kept as a var because the create branch replaces it with the returned id. In edit mode it
    // stays the incoming id and is used to load the existing transaction.
    var transactionId = cashTransactionId
    val addedBy = userRepository.readUserId()
    // When category is null its id and both name fields stay null; the single name fills both
    // language fields, and category_type is 1 on every save here.
    val getCategory = Category().apply {
        id = category?.id
        category_name_en = category?.name
        category_name_id = category?.name
        category_type = 1
    }

    // Only PaymentStatus.Paid gives 1; every other status gives 0.
    val fullyPaid = if (paymentStatus == PaymentStatus.Paid) 1 else 0
    val formattedDate = Utility.formatIsoDate(date)
    // With product entry off the list is empty, so both sums below are 0.0 and the status compares
    // incomeBalance against zero.
    val productList = if (isAddProductEnabled) {
        selectedProducts.map { product ->
            TransactionItemDto().apply {
                // Items take the id passed in, not the id that the create call returns later.
                this.transactionId = cashTransactionId
                productId = product.product.productId
                productName = product.product.name
                quantity = product.quantity.toDouble()
                sellingPrice = product.product.unitPrice
                buyingPrice = product.product.capitalPrice
                measurementUnit = product.product.unit
            }
        }
    } else {
        emptyList()
    }
    // Sum of quantity times selling price, e.g. 2 × 5000 + 1 × 3000 = 13000.
    val totalItemCheck = productList.sumOf { it.quantity * it.sellingPrice }
    val totalExpenseCheck = productList.sumOf { it.quantity * it.buyingPrice }
    // Uses exact Double equality: with item sum 13000, an income of 13000 gives "equals", 15000
    // gives "greater" and 12000 gives "less".
    val totalStatus = when {
        incomeBalance == totalItemCheck -> "equals"
        incomeBalance > totalItemCheck -> "greater"
        else -> "less"
    }
    // True when the caller requires a customer, or when the category id is "penambahan" and the
    // transaction is not fully paid. Both the create and update calls receive it as
    // categorySelectedStatus 1 or 0.
    val isCustomerMandatory =
        isCustomerRequired || (getCategory.id == "penambahan" && fullyPaid == 0)

    if (isEdit) {
        // May return null; then currentCashTransaction is null and the order id reported below is
        // empty.
        val trx = retrieveCashTransaction(transactionId)
        cashUseCase.get().updateCashTransaction(
            CashDto(
                category = getCategory,
                contact = customer,
                status = fullyPaid,
                transactionDate = formattedDate,
                amount = incomeBalance,
                buyingPrice = capitalBalance,
                note = note,
                currentCashTransaction = trx?.toCashTransactionEntity(),
                transactingProducts = productList
            ),
            categorySelectedStatus = if (isCustomerMandatory) 1 else 0,
            attachment = imageUrl,
            trxType = 1
        )
        // The type is "credit" only when income exceeds capital, e.g. 10000 against 7000; equal
        // amounts give "debit".
        recordAnalytics(
            event = "transaction_updated",
            parameter = mapOf(
                "added_by" to addedBy,
                "date" to Date(),
                "feature" to "transaksi",
                "amount" to incomeBalance,
                "buying_modal" to capitalBalance,
                "type" to if (incomeBalance - capitalBalance > 0) "credit" else "debit"
            )
        )
        // category_filled reports "none" both for no category and for the default "Penjualan".
        // action_by is "payments" when the loaded transaction carries an order id, otherwise
        // "accounting".
        recordAnalytics(
            event = "update_cash_transaction",
            parameter = mapOf(
                "buying_price" to capitalBalance,
                "cashTransaction_amount" to incomeBalance.toString(),
                "cashTransaction_type" to "credit",
                "category_filled" to (category?.name
                    ?.takeIf { it != "Penjualan" }
                    ?: "none"),
                "collapse_menu_open" to isExtraInfoExpanded,
                "customer_filled" to (customer?.name ?: "").isNotEmpty(),
                "description_filled" to note.isNotEmpty(),
                "action_by" to (if (trx?.orderId.isNotNullOrEmpty()) "payments" else "accounting"),
                "fully_paid" to (fullyPaid == 1),
                "transaction_id" to (transactionId ?: ""),
                "update_type" to "edit",
                "customer_id" to (customer?.customerId ?: ""),
                "order_id" to (trx?.orderId ?: "")
            )
        )
    } else {
        // Called only when a new transaction is created, never on edit.
        Utility.trackPowerUserProgress()
        // The returned id replaces transactionId, so the analytics, postCashTransaction and UI
        // state all get the new id.
        transactionId = cashUseCase.get().createCashTransaction(
            CashDto(
                category = getCategory,
                contact = customer,
                status = fullyPaid,
                transactionDate = formattedDate,
                amount = incomeBalance,
                buyingPrice = capitalBalance,
                note = note,
                currentCashTransaction = null,
                transactingProducts = productList
            ),
            categorySelectedStatus = if (isCustomerMandatory) 1 else 0,
            attachment = imageUrl,
            trxType = 1
        )
        // Both counts are read after the create call and decide which event name is sent below.
        val cashExist = cashUseCase.get().getCashTrxCountForCurrentBusinessId()
        val cashCategoryExist = cashUseCase.get().getCashCategoryTrxCountForCurrentBusinessId(getCategory.toScopedId())
        // These two settings are only reported in the analytics parameters and do not change what
        // is saved.
        val isDefaultExpenseCategory = transactionRepository.fetchIsDefaultExpenseCategory()
        val isCategoryMandatory = transactionRepository.fetchIsCategoryMandatory()
        recordAnalytics(
            "transaction_added",
            mapOf(
                "added_by" to addedBy,
                "date" to Date(),
                "feature" to "transaksi",
                "amount" to incomeBalance,
                "buying_modal" to capitalBalance,
                "type" to if (incomeBalance - capitalBalance > 0) "credit" else "debit"
            )
        )
        // Either count at 1 or less picks "create_new_cash_transaction", e.g. counts 5 and 1;
        // counts 5 and 3 pick "customer_detail_tap_saved_cash".
        val eventName = if (cashExist <= 1 || cashCategoryExist <= 1) {
            "create_new_cash_transaction"
        } else {
            "customer_detail_tap_saved_cash"
        }
        // product_count is 0 whenever product entry is off, because productList is empty then.
        recordAnalytics(
            event = eventName,
            parameter = mapOf(
                "buying_price" to capitalBalance,
                "entry_point" to if (isFromDailyBusiness) "BW_story" else "non_BW_story",
                "product_count" to productList.size,
                "transaction_id" to (transactionId ?: ""),
                "category_filled" to (category?.name
                    ?.takeIf { it != "Penjualan" }
                    ?: "none"),
                "trx_category_source" to "category_page",
                "default_category" to "Penjualan",
                "default_category_choosen" to (category?.name == "Penjualan"),
                "default_category_expenses" to isDefaultExpenseCategory,
                "mandatory_category_enabled" to isCategoryMandatory,
                "customer_filled" to (customer?.name ?: "").isNotEmpty(),
                "customer_source" to contactSource,
                "total_penjualan" to incomeBalance,
                "send_sms_reminder" to false,
                "collapse_menu_open" to isExtraInfoExpanded,
                "description_filled" to note.isNotEmpty(),
                "cashTransaction_type" to "credit",
                "sum_of_item_subtotal" to totalItemCheck,
                "cashTransaction_amount" to incomeBalance.toString(),
                "sum_product_buying_price" to totalExpenseCheck,
                "total_penjualan_vs_item_subtotal" to totalStatus,
                "fully_paid" to (fullyPaid == 1),
                "UI_form" to "new_UI_post_june2022",
                "nota_standard_enabled" to RemoteConfigUtils.isNotaStandardEnabled()
            )
        )
    }
    // Runs on both paths, with the incoming id after an edit or the newly created id after a
    // create.
    postCashTransaction(transactionId)
    // Publish the saved transaction id and mark the save as done in the UI state
    produce { it.copy(cashTransactionId = transactionId, isRecordCompleted = true) }
}
