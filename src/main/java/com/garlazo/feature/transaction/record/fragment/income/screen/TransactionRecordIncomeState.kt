/*
 * Bundles, as one immutable value, everything an income-record form shows or checks: amounts,
 * date, payment status, chosen products and categories, note, customer, and the flags and error
 * texts that drive the display.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.data.transaction.api.model.PaymentStatus
import com.garlazo.data.transaction.api.model.TransactionCategory
import com.garlazo.data.transaction.api.model.TransactionProduct
import com.garlazo.feature.transaction.record.screen.SelectedTransactionCategory
import java.io.Serializable
import java.util.Date

/**
 * Being a data class, each change is made with copy, and equals compares all fields. Java
 * serialization succeeds only when every non-null field value, including list elements and the
 * contact, is itself serializable.
 */
data class TransactionRecordIncomeState constructor(
    val autoFocusBalanceForm: String?,
    val isEdit: Boolean,
    val cashTransactionId: String?,
    val selectedCategories: List<SelectedTransactionCategory>?,
    val selectedCategory: TransactionCategory?,
    val reorderCategories: Boolean,
    val isAddProductEnabled: Boolean,
    val selectedProducts: List<TransactionProduct>,
    val isSelectedProductsExpanded: Boolean,
    val incomeBalance: Double,
    val overwriteIncomeExpression: Boolean,
    val capitalBalance: Double,
    val isCapitalBalanceShown: Boolean,
    val overwriteCapitalExpression: Boolean,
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
    val errorMessage: String
) : Serializable
