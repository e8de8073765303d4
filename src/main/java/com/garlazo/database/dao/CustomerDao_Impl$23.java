/*
 * Performs the same row-to-CustomerEntity mapping as CustomerDao_Impl$22 for whichever prepared
 * query it is given. The constructor keeps the DAO, whose __db handle is the only part read, and
 * the query. call() runs the query, looks up each column index once by name, copies every column
 * of every row into a fresh entity with NULL kept as null, and closes the cursor before returning.
 * Releasing the query is left to finalize(), so the same instance can be called again until it is
 * garbage-collected.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.database.entity.CustomerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class CustomerDao_Impl$23 implements Callable<List<CustomerEntity>> {
  /**
   * Used only for its __db handle, the database the query runs against.
   */
  public final CustomerDao_Impl dao;
  /**
   * Read by every call() and released once in finalize(), so it outlives individual calls.
   */
  public final RoomSQLiteQuery query;
  
  public CustomerDao_Impl$23(CustomerDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }
  
  // Maps every row of the query result to a CustomerEntity.
  @Override
  public final List<CustomerEntity> call() {
    RoomSQLiteQuery roomSQLiteQuery = this.query;
    // With false as the last argument, DBUtil hands back the database cursor uncopied; the finally
    // block below closes it.
    Cursor cursor = DBUtil.query(this.dao.__db, roomSQLiteQuery, false);
    try {
      // If any named column is absent from the result, getColumnIndexOrThrow throws
      // IllegalArgumentException here, so no partial list is ever returned; the cursor is still
      // closed.
      int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
      int altCustomerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alt_customer_id");
      int balanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
      int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
      int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
      int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
      int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
      int dueDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "due_date");
      int enableSmsAlertsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enable_sms_alerts");
      int enableTxnDetailSharingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enable_txn_detail_sharing");
      int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
      int imageUploadPendingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_upload_pending");
      int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
      int lastModifiedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified_at");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
      int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
      int createdByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_device");
      int createdByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_user");
      int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
      int serverSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_seq");
      int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
      int updatedByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_device");
      int updatedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_user");
      // getCount() only sizes the list; with zero rows the loop never runs and an empty list comes
      // back.
      ArrayList arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        CustomerEntity customerEntity = new CustomerEntity();
        // The isNull check comes first for every column because getInt, getLong and getDouble
        // report NULL as 0; boxing keeps that distinction in the entity.
        if (cursor.isNull(addressIndex)) {
          customerEntity.address = null;
        } else {
          customerEntity.address = cursor.getString(addressIndex);
        } 
        if (cursor.isNull(altCustomerIdIndex)) {
          customerEntity.altCustomerId = null;
        } else {
          customerEntity.altCustomerId = cursor.getString(altCustomerIdIndex);
        } 
        if (cursor.isNull(balanceIndex)) {
          customerEntity.balance = null;
        } else {
          // Worked case: a row holding balance 0 yields Double 0.0, whereas NULL yields null, so
          // callers must null-check before unboxing.
          customerEntity.balance = Double.valueOf(cursor.getDouble(balanceIndex));
        } 
        if (cursor.isNull(bookIdIndex)) {
          customerEntity.bookId = null;
        } else {
          customerEntity.bookId = cursor.getString(bookIdIndex);
        } 
        if (cursor.isNull(countryCodeIndex)) {
          customerEntity.countryCode = null;
        } else {
          customerEntity.countryCode = cursor.getString(countryCodeIndex);
        } 
        if (cursor.isNull(customerIdIndex)) {
          customerEntity.customerId = null;
        } else {
          customerEntity.customerId = cursor.getString(customerIdIndex);
        } 
        if (cursor.isNull(deletedIndex)) {
          customerEntity.deleted = null;
        } else {
          // Integer columns such as deleted, dirty and language keep their raw numeric value; no
          // conversion to boolean happens here.
          customerEntity.deleted = Integer.valueOf(cursor.getInt(deletedIndex));
        } 
        if (cursor.isNull(dueDateIndex)) {
          customerEntity.dueDate = null;
        } else {
          customerEntity.dueDate = cursor.getString(dueDateIndex);
        } 
        if (cursor.isNull(enableSmsAlertsIndex)) {
          customerEntity.enableSmsAlerts = null;
        } else {
          customerEntity.enableSmsAlerts = Integer.valueOf(cursor.getInt(enableSmsAlertsIndex));
        } 
        if (cursor.isNull(enableTxnDetailSharingIndex)) {
          customerEntity.enableTxnDetailSharing = null;
        } else {
          customerEntity.enableTxnDetailSharing = Integer.valueOf(cursor.getInt(enableTxnDetailSharingIndex));
        } 
        if (cursor.isNull(imageIndex)) {
          customerEntity.image = null;
        } else {
          customerEntity.image = cursor.getString(imageIndex);
        } 
        if (cursor.isNull(imageUploadPendingIndex)) {
          customerEntity.imageUploadPending = null;
        } else {
          customerEntity.imageUploadPending = Integer.valueOf(cursor.getInt(imageUploadPendingIndex));
        } 
        if (cursor.isNull(languageIndex)) {
          customerEntity.language = null;
        } else {
          customerEntity.language = Integer.valueOf(cursor.getInt(languageIndex));
        } 
        if (cursor.isNull(lastModifiedAtIndex)) {
          customerEntity.lastModifiedAt = null;
        } else {
          // Timestamps and server_seq are read with getLong so large values do not wrap as they
          // would in an int.
          customerEntity.lastModifiedAt = Long.valueOf(cursor.getLong(lastModifiedAtIndex));
        } 
        if (cursor.isNull(nameIndex)) {
          customerEntity.name = null;
        } else {
          customerEntity.name = cursor.getString(nameIndex);
        } 
        if (cursor.isNull(phoneIndex)) {
          customerEntity.phone = null;
        } else {
          customerEntity.phone = cursor.getString(phoneIndex);
        } 
        if (cursor.isNull(createdAtIndex)) {
          customerEntity.createdAt = null;
        } else {
          customerEntity.createdAt = Long.valueOf(cursor.getLong(createdAtIndex));
        } 
        if (cursor.isNull(createdByDeviceIndex)) {
          customerEntity.createdByDevice = null;
        } else {
          customerEntity.createdByDevice = cursor.getString(createdByDeviceIndex);
        } 
        if (cursor.isNull(createdByUserIndex)) {
          customerEntity.createdByUser = null;
        } else {
          customerEntity.createdByUser = cursor.getString(createdByUserIndex);
        } 
        if (cursor.isNull(dirtyIndex)) {
          customerEntity.dirty = null;
        } else {
          customerEntity.dirty = Integer.valueOf(cursor.getInt(dirtyIndex));
        } 
        if (cursor.isNull(serverSeqIndex)) {
          customerEntity.serverSeq = null;
        } else {
          customerEntity.serverSeq = Long.valueOf(cursor.getLong(serverSeqIndex));
        } 
        if (cursor.isNull(updatedAtIndex)) {
          customerEntity.updatedAt = null;
        } else {
          customerEntity.updatedAt = Long.valueOf(cursor.getLong(updatedAtIndex));
        } 
        if (cursor.isNull(updatedByDeviceIndex)) {
          customerEntity.updatedByDevice = null;
        } else {
          customerEntity.updatedByDevice = cursor.getString(updatedByDeviceIndex);
        } 
        if (cursor.isNull(updatedByUserIndex)) {
          customerEntity.updatedByUser = null;
        } else {
          customerEntity.updatedByUser = cursor.getString(updatedByUserIndex);
        } 
        // Entities are appended in the cursor's row order.
        arrayList.add(customerEntity);
      } 
      return arrayList;
    } finally {
      // The finally block guarantees the close whether the mapping finishes or throws.
      cursor.close();
    } 
  }
  
  @Override
  public final void finalize() {
    // Hands the query back to Room when the object is finalized; until then it stays bound and
    // reusable.
    this.query.release();
  }
}
