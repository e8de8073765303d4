/*
 * Static helpers that stamp audit fields on book, customer, app, product and transaction entities
 * from the clock and the session's user and device. Each one changes the passed entity in place.
 * It sets the created and updated fields to the same user and device, puts serverSeq back to 0 and
 * sets dirty to 1. Because the created fields are overwritten too, calling one on an entity that
 * already exists resets its creation stamp.
 */
package com.garlazo.database.helper;

import com.garlazo.database.entity.AppEntity;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.entity.ProductEntity;
import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.session.User;
import com.garlazo.utils.AppIdGenerator;
import com.garlazo.utils.Utility;

public class EntityHelper {
    public static void stampBookAudit(BookEntity bookEntity) {
        if (bookEntity == null) {
            bookEntity = new BookEntity();
            bookEntity.bookId = AppIdGenerator.generateUuid();
            bookEntity.ownerId = User.getUserId();
        }
        // The clock is read separately for each field, so createdAt and updatedAt may differ by a
        // millisecond if the tick falls between the reads.
        bookEntity.createdAt = Utility.currentTimeMillis();
        bookEntity.createdByUser = User.getUserId();
        bookEntity.createdByDevice = User.getDeviceId();

        bookEntity.updatedAt = Utility.currentTimeMillis();
        bookEntity.updatedByUser = User.getUserId();
        bookEntity.updatedByDevice = User.getDeviceId();

        bookEntity.serverSeq = 0L;
        bookEntity.dirty = 1;
    }
    /**
     * Same stamping as stampBookAudit but with no null branch, so a null entity throws
     * NullPointerException on the first write.
     */
    public static void stampCustomerAudit(CustomerEntity customerEntity) {
        customerEntity.createdAt = Utility.currentTimeMillis();
        customerEntity.createdByUser = User.getUserId();
        customerEntity.createdByDevice = User.getDeviceId();

        customerEntity.updatedAt = Utility.currentTimeMillis();
        customerEntity.updatedByUser = User.getUserId();
        customerEntity.updatedByDevice = User.getDeviceId();

        customerEntity.serverSeq = 0L;
        customerEntity.dirty = 1;
    }

    public static void stampAppAudit(AppEntity appEntity) {
        appEntity.createdAt = Utility.currentTimeMillis();
        appEntity.createdByUser = User.getUserId();
        appEntity.createdByDevice = User.getDeviceId();

        appEntity.updatedAt = Utility.currentTimeMillis();
        appEntity.updatedByUser = User.getUserId();
        appEntity.updatedByDevice = User.getDeviceId();

        appEntity.serverSeq = 0L;
        appEntity.dirty = 1;
    }

    /**
     * Its body is identical to stampAppAudit.
     */
    public static void stampAppAuditAlt(AppEntity appEntity) {
        appEntity.createdAt = Utility.currentTimeMillis();
        appEntity.createdByUser = User.getUserId();
        appEntity.createdByDevice = User.getDeviceId();

        appEntity.updatedAt = Utility.currentTimeMillis();
        appEntity.updatedByUser = User.getUserId();
        appEntity.updatedByDevice = User.getDeviceId();

        appEntity.serverSeq = 0L;
        appEntity.dirty = 1;
    }

    public static void stampProductAudit(ProductEntity productEntity) {
        productEntity.createdAt = Utility.currentTimeMillis();
        productEntity.createdByUser = User.getUserId();
        productEntity.createdByDevice = User.getDeviceId();

        productEntity.updatedAt = Utility.currentTimeMillis();
        productEntity.updatedByUser = User.getUserId();
        productEntity.updatedByDevice = User.getDeviceId();

        productEntity.serverSeq = 0L;
        productEntity.dirty = 1;
        // Fills bookId from User.getBusinessId only when it is unset, so a product already tied to
        // a book keeps it; for example, bookId "b1" stays "b1".
        if (productEntity.bookId == null)
        {
            productEntity.bookId = User.getBusinessId();
        }
    }

    /**
     * Same stamping as the other methods; no book or owner field is touched here.
     */
    public static void stampTransactionAudit(TransactionEntity tnxEntity) {
        tnxEntity.createdAt = Utility.currentTimeMillis();
        tnxEntity.createdByUser = User.getUserId();
        tnxEntity.createdByDevice = User.getDeviceId();

        tnxEntity.updatedAt = Utility.currentTimeMillis();
        tnxEntity.updatedByUser = User.getUserId();
        tnxEntity.updatedByDevice = User.getDeviceId();

        tnxEntity.serverSeq = 0L;
        tnxEntity.dirty = 1;
    }
}
