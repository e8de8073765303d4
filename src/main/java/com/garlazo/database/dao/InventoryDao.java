/*
 * Declares Room queries for stock history rows and measurement units, and Room generates their
 * implementation. History rows are inserted singly or in bulk, shifted in place by timestamp when
 * stock entries are removed, deleted by history or product id, and summed by operation type to
 * give the stock added and removed per product. Measurement methods insert, list, look up by id,
 * name or book, rename, and toggle the default flag.
 */
package com.garlazo.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.garlazo.database.entity.InventoryHistoryEntity;
import com.garlazo.database.entity.MeasurementEntity;

import java.util.List;

@Dao
public abstract class InventoryDao {
  @Insert
  public abstract Long insert(InventoryHistoryEntity historyEntity);
  
  @Insert
  public abstract void insert(MeasurementEntity measurement);
  
  @Insert
  public abstract void insert(List<MeasurementEntity> measurements);
  
  @Insert
  public abstract void insertAll(List<InventoryHistoryEntity> histories);
  
  /**
   * Adds quantity to current_stock on every row of the product created strictly after timestamp;
   * for example, stock 8 plus quantity 2 gives 10. A null quantity makes current_stock NULL.
   */
  @Query("update inventory_history set current_stock=current_stock+? where product_id=? and created_at>?")
  public abstract void adjustInventoryBeforeStockDelete(Double quantity, String productId, long timestamp);
  
  /**
   * Unlike the method above, this replaces current_stock: a row with quantity_change 3 and
   * quantity 10 ends at 13, whatever it held before.
   */
  @Query("update inventory_history set current_stock=quantity_change+? where product_id=? and created_at>?")
  public abstract void adjustInventoryAdjutStockAfterDelete(int quantity, String productId, long timestamp);
  
  @Query("DELETE FROM inventory_history where history_id=?")
  public abstract void deleteByHistoryId(String historyId);
  
  @Query("DELETE FROM inventory_history where product_id=?")
  public abstract void deleteByProductId(String productId);
  
  @Query("SELECT * FROM inventory_history WHERE product_id=? ORDER by created_at asc")
  public abstract LiveData<List<InventoryHistoryEntity>> getInventoryHistory(String productId);
  
  /**
   * Returns a single id; with no matching row it is null.
   */
  @Query("SELECT transaction_id FROM transaction_items where inventory_history_id =? ")
  public abstract String getInventoryHistoryTransactionId(String historyId);
  
  @Query("Select * from inventory_history where history_id=?")
  public abstract InventoryHistoryEntity getInventoryHistoryById(String historyId);
  
  /**
   * Returns a primitive double, unlike the boxed Integer count further down.
   */
  @Query("SELECT SUM(quantity_change) FROM inventory_history WHERE product_id=? AND (operation_type='ADD_STOCK' OR operation_type='EXPENSE_TRANSACTION')")
  public abstract double totalStockAdd(String productId);
  
  /**
   * With no matching rows SUM gives NULL, which this primitive double reports as 0.
   */
  @Query("SELECT SUM(quantity_change) FROM inventory_history WHERE product_id=? AND (operation_type='REMOVE_STOCK' OR operation_type='SALE_TRANSACTION')")
  public abstract double totalStockRemove(String productId);
  
  @Query("SELECT * FROM measurements")
  public abstract List<MeasurementEntity> getAllMeasurements();
  
  @Query("Select * from measurements where is_default=1")
  public abstract MeasurementEntity getDefaultMeasurement();
  
  @Query("Select * from measurements where measurement_name=?")
  public abstract MeasurementEntity findMeasurementByName(String name);
  
  /**
   * Only the stored name is lowercased; the argument is compared as passed, so it must already be
   * lowercase to match.
   */
  @Query("Select count(*) from measurements where lower(measurement_name)=?")
  public abstract Integer findMeasurementCountByName(String name);
  
  @Query("SELECT * FROM measurements where measurement_id=?")
  public abstract MeasurementEntity getMeasurementById(String measurementId);
  
  @Query("SELECT * FROM measurements WHERE book_id=?")
  public abstract List<MeasurementEntity> getMeasurementListByBook(String bookId);
  
  @Query("UPDATE measurements SET measurement_name=:name WHERE measurement_id=:measurementId")
  public abstract void updateMeasurementName(String measurementId, String name);
  
  @Query("UPDATE measurements SET is_default=:isDefault WHERE measurement_id=:measurementId")
  public abstract void setDefaultMeasurement(String measurementId, int isDefault);
}
