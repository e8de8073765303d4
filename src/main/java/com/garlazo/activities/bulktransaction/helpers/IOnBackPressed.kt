/*
 * Declares how a fragment hands back its unsaved bulk entries on back press.
 */
package com.garlazo.activities.bulktransaction.helpers

import com.garlazo.activities.bulktransaction.data.BulkTransactionData

interface IOnBackPressed {

    fun onBackPressed(): MutableList<BulkTransactionData>
}
