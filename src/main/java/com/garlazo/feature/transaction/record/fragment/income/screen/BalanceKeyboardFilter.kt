/*
 * Lets strings through only while the fragment's balance primary keyboard is shown; strings
 * arriving at other times are dropped.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

internal fun Flow<String>.whenBalanceKeyboardShown(
    screen: TransactionRecordIncomeFragment
): Flow<String> = filter { screen.isBalancePrimaryKeyboardShown }
