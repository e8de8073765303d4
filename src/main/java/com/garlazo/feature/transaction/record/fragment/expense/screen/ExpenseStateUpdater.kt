/*
 * Wraps one of three static expense-state updates as a Function1, fixing the update and its
 * argument at construction so that invoke only needs the current state.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import android.net.Uri
import kotlin.jvm.internal.Ref
import java.util.Date

/**
 * Shared function object; [kind] selects which expense state update is applied with [argument].
 */
class ExpenseStateUpdater(
    private val argument: Any?,
    private val kind: Int,
) : Function1<Any, Any?> {
    /**
     * The casts throw ClassCastException if the argument or the state does not match the chosen
     * kind, and any kind other than 0 or 1 goes to the Uri image update.
     */
    override fun invoke(state: Any): Any? = when (kind) {
        0 -> TransactionRecordExpenseViewModelSaveTransaction1.applySavedTransactionState(
            argument as Ref.ObjectRef<*>,
            state as TransactionRecordExpenseState,
        )

        1 -> TransactionRecordExpenseViewModel.updateDateState(
            argument as Date,
            state as TransactionRecordExpenseState,
        )

        else -> TransactionRecordExpenseViewModel.updateImageState(
            argument as Uri,
            state as TransactionRecordExpenseState,
        )
    }
}
