package com.garlazo.feature.transaction.record.fragment.expense.screen

import android.os.Bundle
import com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeState
import com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeViewModel
import com.garlazo.utils.RemoteConfigUtils

/**
 * Shared function object; [kind] selects which state update (or bundle setup) is applied with [flag].
 */
class ExpenseActionFunction(
    private val flag: Boolean,
    private val kind: Int,
) : Function1<Any, Any?> {
    /**
     * Kinds 0–3 cast state to expense or income state, and the caller must pass the matching type
     * or a ClassCastException follows. Any other kind expects a Bundle and returns Unit.
     */
    override fun invoke(state: Any): Any? = when (kind) {
        0 -> TransactionRecordExpenseViewModel.updateExtraInfoExpansionState(
            flag,
            state as TransactionRecordExpenseState,
        )

        1 -> TransactionRecordExpenseViewModel.updatePaymentStatusState(
            flag,
            state as TransactionRecordExpenseState,
        )

        2 -> TransactionRecordIncomeViewModel.applyPaymentStatus(
            flag,
            state as TransactionRecordIncomeState,
        )

        3 -> TransactionRecordIncomeViewModel.applyExtraInfoExpansion(
            flag,
            state as TransactionRecordIncomeState,
        )

        // Puts the forgot-PIN link into the activity's extras
        else -> (state as Bundle).run {
            val baseUrl = "${RemoteConfigUtils.getPinConfig().forgotPinUrl}?landing=GARLAZO"
            // "&" is right because baseUrl already opens the query with "?landing=". A true flag
            // gives "…?landing=GARLAZO&entryPoint=initial_screen".
            putString("link", if (flag) "$baseUrl&entryPoint=initial_screen" else baseUrl)
        }
    }
}
