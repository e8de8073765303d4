/*
 * Converts a cash transaction's customer fields into other types: an invoice CustomerEntity with
 * only name and phone, and a phonebook Contact with an empty third field.
 */
package com.garlazo.database.entity.extension

import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.entity.CustomerEntity

fun CashTransactionEntity.getCustomerForInvoice(): CustomerEntity {
    return CustomerEntity().apply {
        name = customerName
        phone = customerPhoneNumber
    }
}

fun CashTransactionEntity.getNonExistCustomerContact(): Contact {
    return Contact(customerName, customerPhoneNumber, "", customerId)
}
