/*
 * Implements BusinessFirebase by forwarding each book entity to the shared sync manager.
 */
package com.garlazo.data.business.implementation.firebase.implementation

import com.garlazo.data.business.implementation.firebase.api.BusinessFirebase
import com.garlazo.database.entity.BookEntity
import com.garlazo.datasync.AppBookSyncManager
import javax.inject.Inject

class DefaultBusinessFirebase @Inject constructor(
) : BusinessFirebase {

    override fun syncBook(
        bookEntity: BookEntity?
    ) {
        // Passes the entity through unchanged, null included; this class keeps no state of its
        // own.
        AppBookSyncManager.getInstance().updateBook(bookEntity)
    }
}
