/*
 * Declares IncomeExpenseSort as a final class with no members.
 */
package com.garlazo.constants;

public final class IncomeExpenseSort {
}
