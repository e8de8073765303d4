/*
 * Names the three load outcomes the transaction detail state can report.
 */
package com.garlazo.activities.customer.transactiondetail

enum class CustomerTransactionDetailStateType {
    Loading, Loaded, NotFound
}
