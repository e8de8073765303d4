/*
 * Lists the search contexts a ContactSearchResultsFragment can be created for.
 */
package com.garlazo.contact.ui

enum class CustomerSearchUseCase {
    FAVORITE,
    PAYMENT,
    ACCOUNTING
}
