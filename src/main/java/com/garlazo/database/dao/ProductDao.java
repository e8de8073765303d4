package com.garlazo.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.garlazo.database.entity.MeasurementEntity;
import com.garlazo.database.entity.ProductEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public abstract class ProductDao {
  /**
   * Returns the row id of the inserted product.
   */
  @Insert
  public abstract Long insert(ProductEntity product);
  
  /**
   * update and updateProduct carry the same annotation, and both match rows by primary key.
   */
  @Update
  public abstract void update(ProductEntity product);
  
  @Update
  public abstract void updateProduct(ProductEntity product);
  
  @Insert
  public abstract void insertAll(List<ProductEntity> products);
  
  @Insert
  public abstract void insertAllIgnore(List<ProductEntity> products);
  
  /**
   * Deletes by the entity's primary key; the other fields are not compared.
   */
  @Delete
  public abstract void deleteProduct(ProductEntity product);
  
  @Query
  public abstract void suspendInventoryProduct(String productId);
  
  @Query
  public abstract void enableInventoryTracking(String id);
  
  @Query
  public abstract void disableInventoryTracking(String id);
  
  @Query
  public abstract void updateProductName(String productId, String name);
  
  @Insert
  public abstract void insertMeasurementUnit(MeasurementEntity measurement);
  
  @Query
  public abstract MeasurementEntity findMeasurementByName(String name);
  
  /**
   * Returns a single result, or null when no row matches. getProductsById returns every match as a
   * list instead.
   */
  @Query
  public abstract ProductEntity getProductById(String productId);
  
  @Query
  public abstract List<ProductEntity> getProductsById(String productId);
  
  /**
   * The LiveData and Flow variants deliver results asynchronously and re-emit on table changes.
   * The plain-list methods block the calling thread.
   */
  @Query
  public abstract LiveData<ProductEntity> getProductLiveDataById(String productId);
  
  @Query
  public abstract List<ProductEntity> getProductByName(String name);
  
  @Query
  public abstract List<String> getAllProductNames(String bookId);
  
  @Query
  public abstract List<ProductEntity> getProductByBusiness(String bookId);
  
  @Query
  public abstract List<ProductEntity> getProductListInStockByBusiness(String bookId);
  
  @Query
  public abstract LiveData<List<ProductEntity>> getLiveProductByBusiness(String bookId);
  
  @Query
  public abstract LiveData<List<ProductEntity>> getLiveRunningOutProductByBusiness(String bookId);
  
  @Query
  public abstract List<ProductEntity> getProductListIncludingDisabledStock(String bookId);
  
  @Query
  public abstract LiveData<List<ProductEntity>> getLiveProductListIncludingDisabledStock(String bookId);
  
  @Query
  public abstract List<ProductEntity> getRunningOutProductListByBusiness(String bookId);
  
  @Query
  public abstract ProductEntity getAllProductById(String productId);
  
  @Query
  public abstract Flow<List<ProductEntity>> getFlowProductByBusiness(String bookId);
  
  /**
   * This is the boxed overload with no arguments. The bookId overload returns a primitive int.
   */
  @Query
  public abstract Integer getProductCount();
  
  @Query
  public abstract int getProductCount(String bookId);
  
  /**
   * The argument order is bookId first, then guestBookId.
   */
  @Query
  public abstract void mergeGuestProductData(String bookId, String guestBookId);
}
