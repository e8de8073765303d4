package com.garlazo.feature.transaction.record.screen

import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.data.transaction.api.model.PaymentStatus

/**
 * State of the transaction record screen (missing from the first commit), with the fields that
 * TransactionRecordViewModel produces and the activity and its pages read: the selected page, the
 * contact picker and the completed record.
 */
data class TransactionRecordState(
    val selectedTab: Tab = Tab.Income,
    val openContact: Boolean = false,
    val customer: Contact? = null,
    val isRecordCompleted: Boolean = false,
    val isEdit: Boolean = false,
    val cashTransactionId: String? = null,
    val paymentStatus: PaymentStatus? = null
)
