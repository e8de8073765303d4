/*
 * Builds a new CustomerEntity from a possibly null contact and a customer ID.
 */
package com.garlazo.utils.extensions

import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.database.entity.CustomerEntity

fun Contact?.toCustomerEntity(customerId: String?): CustomerEntity {

    val customer = CustomerEntity()
    // A null contact, name, mobile or ID becomes an empty string.
    customer.name = this?.name ?: ""
    customer.phone = this?.mobile ?: ""
    customer.customerId = customerId ?: ""
    return customer
}
