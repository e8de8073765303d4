/*
 * Immutable pair of a category's name and its description text.
 */
package com.garlazo.activities.expense.data

data class CategoryInfo(val categoryName: String, val categoryDescription: String)
