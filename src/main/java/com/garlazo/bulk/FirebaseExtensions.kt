/*
 * Exposes a fixed name for the expense-transaction collection as an extension property on any
 * FirebaseFirestore instance.
 */
package com.garlazo.bulk

import com.google.firebase.firestore.FirebaseFirestore

val FirebaseFirestore.EXPENSE_TRANSACTION_STORE: String
    get() = "app_expense_transaction_store"
