/*
 * Base for product list rows; tag marks checked, divider or unchecked, defaulting to unchecked.
 */
package com.garlazo.activities.expense.adapter.dataholder

abstract class BaseProductDataHolder {

    companion object {
        const val CHECKED = 0x01
        const val DIVIDER = 0x02
        const val UNCHECKED = 0x03
    }
    var tag: Int = UNCHECKED

}
