/*
 * Derives a category's ID by passing its name, or an empty string when the name is null, to
 * toScopedId.
 */
package com.garlazo.bulk

import com.garlazo.bulk.model.CashCategory
import com.garlazo.utils.toScopedId

fun CashCategory.formatId() : String{
    return (name ?: "").toScopedId()
}
