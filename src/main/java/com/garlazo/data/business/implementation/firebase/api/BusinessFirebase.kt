/*
 * Declares one call that takes a possibly null book entity for syncing.
 */
package com.garlazo.data.business.implementation.firebase.api

import com.garlazo.database.entity.BookEntity

interface BusinessFirebase {
    fun syncBook(bookEntity: BookEntity?)
}
