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
  /**
   * Returns the row id assigned to the inserted history row.
   */
  @Insert
  public abstract Long insert(InventoryHistoryEntity historyEntity);
  
  @Insert
  public abstract void insert(MeasurementEntity measurement);
  
  @Insert
  public abstract void insert(List<MeasurementEntity> measurements);
  
  @Insert
  public abstract void insertAll(List<InventoryHistoryEntity> histories);
  
  /**
   * Takes a Double quantity, whereas the after-delete variant below takes an int.
   */
  @Query
  public abstract void adjustInventoryBeforeStockDelete(Double quantity, String productId, long timestamp);
  
  @Query
  public abstract void adjustInventoryAdjutStockAfterDelete(int quantity, String productId, long timestamp);
  
  @Query
  public abstract void deleteByHistoryId(String historyId);
  
  @Query
  public abstract void deleteByProductId(String productId);
  
  /**
   * The LiveData emits again whenever the queried tables change.
   */
  @Query
  public abstract LiveData<List<InventoryHistoryEntity>> getInventoryHistory(String productId);
  
  @Query
  public abstract String getInventoryHistoryTransactionId(String historyId);
  
  @Query
  public abstract InventoryHistoryEntity getInventoryHistoryById(String historyId);
  
  /**
   * Returns a primitive int, unlike the boxed Integer count further down.
   */
  @Query
  public abstract int totalStockAdd(String productId);
  
  @Query
  public abstract int totalStockRemove(String productId);
  
  @Query
  public abstract List<MeasurementEntity> getAllMeasurements();
  
  /**
   * Returns null when no row matches, as the other single-entity lookups here do.
   */
  @Query
  public abstract MeasurementEntity getDefaultMeasurement();
  
  @Query
  public abstract MeasurementEntity findMeasurementByName(String name);
  
  @Query
  public abstract Integer findMeasurementCountByName(String name);
  
  @Query
  public abstract MeasurementEntity getMeasurementById(String measurementId);
  
  @Query
  public abstract List<MeasurementEntity> getMeasurementListByBook(String bookId);
  
  @Query
  public abstract void updateMeasurementName(String measurementId, String name);
  
  @Query
  public abstract void setDefaultMeasurement(String measurementId, int isDefault);
}
