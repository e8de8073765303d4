/*
 * Divider rows; create() sets the DIVIDER tag, while direct construction leaves UNCHECKED.
 */
package com.garlazo.activities.expense.adapter.dataholder

class ProductDividerDataHolder : BaseProductDataHolder() {

    companion object {
        fun create() = ProductDividerDataHolder().apply {
            tag = DIVIDER
        }
    }
}
