/*
 * Kinds of event a product row passes to its check callback.
 */
package com.garlazo.activities.expense.adapter.viewholder

enum class ProductViewHolderEvent{
    Selection,
    Edit,
    Delete
}
