/*
 * Packs a captured value and a branch index into one function of a TransactionRecordIncomeState;
 * invoke casts both to the types the chosen branch needs and returns its result.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import android.net.Uri
import java.util.Date
import kotlin.jvm.internal.Ref

// Runs one of several state updates with a bound value, chosen by index.
class BoundFunction1(val bound: Any?, val index: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any index other than 0 or 1 takes the Uri branch, so a bound value of the wrong type
        // fails with ClassCastException.
        return when (index) {
            0 -> com.garlazo.feature.transaction.record.fragment.income.screen.withTransactionId(
                bound as Ref.ObjectRef<com.garlazo.database.entity.Transaction?>,
                p1 as TransactionRecordIncomeState
            )

            1 -> TransactionRecordIncomeViewModel.applyDate(
                bound as Date,
                p1 as TransactionRecordIncomeState
            )

            else -> TransactionRecordIncomeViewModel.applyImage(
                bound as Uri,
                p1 as TransactionRecordIncomeState
            )
        }
    }
}
