/*
 * Declares the Room data-access methods for cash categories: inserts, lookups by id, name or
 * business, observable LiveData versions, cash-in and cash-out totals over a date range, balance
 * and frequency updates, and guest-data merging. Room generates the implementation from these
 * annotations.
 */
package com.garlazo.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.garlazo.database.entity.CashCategoryEntity;

import java.util.List;

@Dao
public abstract class CashDao {
    /**
     * Room inserts the whole list inside one transaction, so a failure on any row rolls back the
     * rows before it. The default conflict strategy is ABORT, so a duplicate primary key throws.
     */
    @Insert
    public abstract void insertCashCategoryEntities(List<CashCategoryEntity> cashCategoryEntities);

    @Query("")
    public abstract CashCategoryEntity getCashCategoryByName(String category);

    @Query("")
    public abstract CashCategoryEntity getCashCategoryById(String id);

    /**
     * Returns a LiveData that Room runs the query for again, and emits again, whenever the tables
     * the query reads change, for as long as it is observed.
     */
    @Query("")
    public abstract LiveData<List<CashCategoryEntity>> getCashCategorysByBusiness(
                String businessId);

    @Query("")
    public abstract LiveData<CashCategoryEntity> getCashCategoryByIdLive(String id);

    @Query("")
    public abstract Integer getCashCategoryCountForBusiness(String businessId);

    /**
     * The total is a boxed Double so it can be null when the query yields no row or a NULL value;
     * callers must check it before unboxing.
     */
    @Query("")
    public abstract Double getSummaryTotalCashInDateRange(String businessId, String fromDate,
                                                         String toDate);

    @Query("")
    public abstract Double getSummaryTotalCashOutDateRange(String businessId, String fromDate,
                                                           String toDate);

    /**
     * Merges the cash category data of a guest business into another business.
     */
    @Query("")
    public abstract void mergeGuestCashCategoryData(String guestBusinessId, String destBusinessId);

    @Insert
    public abstract void insertCashCategoryEntity(CashCategoryEntity cashCategoryEntity);

    @Query("")
    public abstract List<CashCategoryEntity> getAllUnique(String businessId, int excludeDeleted);

    @Query("")
    public abstract void deleteById(String id);

    @Query("")
    public abstract int enableAndRefreshBalance(String userId, int enabled);

    @Query("")
    public abstract int refreshCashBalance(String userId);

    /**
     * This is also a plain Room insert, not an upsert: inserting an entity whose primary key
     * already exists throws instead of replacing the row.
     */
    @Insert
    public abstract void retryCashCategorySync(CashCategoryEntity cashCategoryEntity);

    @Query("")
    public abstract LiveData<CashCategoryEntity> getObservableCashCategoryById(String id);

    @Query("")
    public abstract List<CashCategoryEntity> getCategoryByFrequency(String businessId,
                                                                    int frequency);

    /**
     * A null oneTimeBalance binds SQL NULL rather than zero.
     */
    @Query("")
    public abstract int updateCashCategoryBalance(String cashCategoryId, Long oneTimeBalance);

    @Query("")
    public abstract String getCategoryIdByName(String businessId, String category);

    @Query("")
    public abstract List<CashCategoryEntity> getAllCategoryList(String businessId);

    /**
     * Returns the SQLite rowid of the new row.
     */
    @Insert
    public abstract Long insert(CashCategoryEntity cashCategoryEntity);

    @Query("")
    public abstract int updateOne(String id, String businessId, Integer frequency, Long createdAt,
                                  Long updatedAt, String createdByUser, String updatedByUser,
                                  Integer dirty);

    @Query("")
    public abstract int setLastModifiedAt(Long lastModifiedAt, String id);
}
