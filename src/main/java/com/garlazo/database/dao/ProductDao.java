/*
 * Declares Room access to product rows, plus one measurement insert and lookup, and Room generates
 * the implementation. Most reads hide rows with deleted set and filter by book. The
 * track_inventory column, which the three small updates set to 0, 1 or 2, decides which lists a
 * product appears in. Reads come back as plain lists, LiveData or Flow, and the latter two re-run
 * when the products table changes.
 */
package com.garlazo.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garlazo.database.entity.MeasurementEntity;
import com.garlazo.database.entity.ProductEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public abstract class ProductDao {
  @Insert
  public abstract Long insert(ProductEntity product);
  
  @Update
  public abstract void update(ProductEntity product);
  
  @Update
  public abstract void updateProduct(ProductEntity product);
  
  @Insert
  public abstract void insertAll(List<ProductEntity> products);
  
  /**
   * Rows that clash on a unique key are skipped instead of aborting the whole batch, as the plain
   * insertAll above would.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  public abstract void insertAllIgnore(List<ProductEntity> products);
  
  @Delete
  public abstract void deleteProduct(ProductEntity product);
  
  @Query("UPDATE products SET track_inventory = 2 WHERE product_id = ?")
  public abstract void suspendInventoryProduct(String productId);
  
  @Query("UPDATE products SET track_inventory = 1 WHERE product_id = ?")
  public abstract void enableInventoryTracking(String id);
  
  @Query("UPDATE products SET track_inventory = 0 WHERE product_id = ?")
  public abstract void disableInventoryTracking(String id);
  
  @Query("UPDATE products SET name = :name WHERE product_id = :productId")
  public abstract void updateProductName(String productId, String name);
  
  @Insert
  public abstract void insertMeasurementUnit(MeasurementEntity measurement);
  
  @Query("Select * from measurements where measurement_name=?")
  public abstract MeasurementEntity findMeasurementByName(String name);
  
  /**
   * Returns null when no undeleted product has this id.
   */
  @Query("SELECT * FROM products WHERE product_id=? AND deleted=0")
  public abstract ProductEntity getProductById(String productId);
  
  @Query("SELECT * FROM products WHERE product_id=? AND deleted=0")
  public abstract List<ProductEntity> getProductsById(String productId);
  
  @Query("SELECT * FROM products WHERE product_id=? AND deleted=0")
  public abstract LiveData<List<ProductEntity>> getProductLiveDataById(String productId);
  
  @Query("SELECT * FROM products WHERE name=? AND deleted=0")
  public abstract List<ProductEntity> getProductByName(String name);
  
  @Query("SELECT name FROM products WHERE book_id=? AND deleted=0")
  public abstract List<String> getAllProductNames(String bookId);
  
  @Query("SELECT * FROM products WHERE book_id=? AND deleted=0")
  public abstract List<ProductEntity> getProductByBusiness(String bookId);
  
  /**
   * Returns tracked products above their minimum; the running-out queries take the rest, so stock
   * 5 with minimum 5 counts as running out.
   */
  @Query("SELECT * FROM products WHERE book_id=? AND deleted=0 AND stock > minimum_stock  AND track_inventory=1")
  public abstract List<ProductEntity> getProductListInStockByBusiness(String bookId);
  
  /**
   * track_inventory<2 keeps values 0 and 1 and drops products that suspendInventoryProduct set to
   * 2.
   */
  @Query("SELECT * FROM products WHERE book_id=? AND deleted=0 AND track_inventory<2")
  public abstract LiveData<List<ProductEntity>> getLiveProductByBusiness(String bookId);
  
  @Query("SELECT * FROM products WHERE book_id=? AND deleted=0 AND stock <= minimum_stock  AND track_inventory=1")
  public abstract LiveData<List<ProductEntity>> getLiveRunningOutProductByBusiness(String bookId);
  
  /**
   * There is no track_inventory filter, so products set to 2 are included.
   */
  @Query("SELECT * FROM products WHERE book_id=? AND deleted=0")
  public abstract List<ProductEntity> getProductListIncludingDisabledStock(String bookId);
  
  @Query("SELECT * FROM products WHERE book_id=? AND deleted=0")
  public abstract LiveData<List<ProductEntity>> getLiveProductListIncludingDisabledStock(String bookId);
  
  @Query("SELECT * FROM products WHERE book_id=? AND deleted=0 AND stock <= minimum_stock  AND track_inventory=1")
  public abstract List<ProductEntity> getRunningOutProductListByBusiness(String bookId);
  
  /**
   * Unlike getProductById, this ignores the deleted flag.
   */
  @Query("SELECT * FROM products WHERE product_id=?")
  public abstract ProductEntity getAllProductById(String productId);
  
  @Query("SELECT * FROM products WHERE book_id=? AND deleted=0 AND track_inventory<2")
  public abstract Flow<List<ProductEntity>> getFlowProductByBusiness(String bookId);
  
  /**
   * Counts across every book; a row whose deleted is NULL is left out, since NOT NULL is not true.
   */
  @Query("SELECT count(*) FROM products WHERE NOT deleted")
  public abstract Integer getProductCount();
  
  /**
   * Counts deleted rows too, and returns 0 rather than null when the book has no products.
   */
  @Query("SELECT count(*) FROM products WHERE book_id=?")
  public abstract int getProductCount(String bookId);
  
  /**
   * Writes the bookId argument into both user columns of rows in the guest book; book_id itself is
   * not changed.
   */
  @Query("UPDATE products SET created_by_user = :bookId, updated_by_user = :bookId WHERE book_id = :guestBookId")
  public abstract void mergeGuestProductData(String bookId, String guestBookId);
}
