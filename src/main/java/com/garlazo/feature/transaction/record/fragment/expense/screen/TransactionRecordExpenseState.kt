/*
 * Holds the expense-recording screen state as an immutable Kotlin data class. Because it is
 * Serializable, it can go through Java serialization, which succeeds only if each non-null field
 * value is itself serializable.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.data.transaction.api.model.PaymentStatus
import com.garlazo.data.transaction.api.model.TransactionCategory
import com.garlazo.data.transaction.api.model.TransactionProduct
import com.garlazo.feature.transaction.record.screen.SelectedTransactionCategory
import java.io.Serializable
import java.util.Date

/**
 * Every property is a val, so a changed screen needs a new instance. The generated equals and
 * hashCode compare all 24 properties, so two states differing only in, say, errorMessage are
 * unequal.
 */
data class TransactionRecordExpenseState(
    val autoFocusBalanceForm: String?,
    val isEdit: Boolean,
    val cashTransactionId: String?,
    val selectedCategories: List<SelectedTransactionCategory>?,
    val selectedCategory: TransactionCategory?,
    val reorderCategories: Boolean,
    val isAddProductEnabled: Boolean,
    val selectedProducts: List<TransactionProduct>,
    val isSelectedProductsExpanded: Boolean,
    val expenseBalance: Double,
    val overwriteExpenseExpression: Boolean,
    val date: Date,
    val paymentStatus: PaymentStatus,
    val isPaymentStatusEnabled: Boolean,
    val isExtraInfoExpanded: Boolean,
    val imageUrl: String?,
    val isImageShown: Boolean,
    val note: String,
    val customer: Contact?,
    val contactSource: String,
    val isCustomerRequired: Boolean,
    val customerErrorMessage: String,
    val isRecordCompleted: Boolean,
    val errorMessage: String,
) : Serializable
